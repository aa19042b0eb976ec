// Stand-in for AndEngine GLES2's AnimatedSprite: only named as a type here.
package org.andengine.entity.sprite;

public class AnimatedSprite {
}
