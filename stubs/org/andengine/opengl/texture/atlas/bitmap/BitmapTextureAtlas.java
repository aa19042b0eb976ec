// Stand-in for AndEngine GLES2's BitmapTextureAtlas, with no GL: it keeps the asset it was filled from.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	private final TextureManager mTextureManager;
	private final int mWidth, mHeight;
	private String mAssetPath;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth,
			final int pHeight, final TextureOptions pTextureOptions) {
		this.mTextureManager = pTextureManager;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	void addAsset(final String pAssetPath, final int pWidth, final int pHeight) {
		if (pWidth > this.mWidth || pHeight > this.mHeight) {
			throw new IllegalArgumentException(pAssetPath + " does not fit in the atlas");
		}
		this.mAssetPath = pAssetPath;
	}

	public void load() {
		this.mTextureManager.loadTexture(this);
	}

	public void unload() {
		this.mTextureManager.unloadTexture(this);
	}

	/**
	 * True as soon as load() runs here, while AndEngine's flag is set only after the GL thread
	 * uploads it.
	 */
	public boolean isLoadedToHardware() {
		return this.mTextureManager.isTextureLoaded(this);
	}
}
