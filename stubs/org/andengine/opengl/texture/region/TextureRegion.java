// Stand-in for AndEngine GLES2's TextureRegion: a rectangle of an atlas.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion implements ITextureRegion {
	private final BitmapTextureAtlas mTexture;
	private final float mWidth, mHeight;

	public TextureRegion(final BitmapTextureAtlas pTexture, final float pX, final float pY,
			final float pWidth, final float pHeight) {
		// Drops pX and pY, which AndEngine's TextureRegion keeps.
		this.mTexture = pTexture;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public BitmapTextureAtlas getTexture() {
		return this.mTexture;
	}
}
