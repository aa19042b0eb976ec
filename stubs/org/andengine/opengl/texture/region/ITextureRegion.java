// Stand-in for AndEngine GLES2's ITextureRegion: a part of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public interface ITextureRegion {
	float getWidth();

	float getHeight();

	BitmapTextureAtlas getTexture();
}
