// Stand-in for AndEngine GLES2's TiledTextureRegion: only named as a type here.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion {
}
