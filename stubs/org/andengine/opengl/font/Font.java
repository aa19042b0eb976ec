// Stand-in for AndEngine GLES2's Font, with no glyph drawing: its texture and whether it is loaded.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class Font {
	private final FontManager mFontManager;
	private final BitmapTextureAtlas mTexture;

	public Font(final FontManager pFontManager, final BitmapTextureAtlas pTexture) {
		this.mFontManager = pFontManager;
		this.mTexture = pTexture;
	}

	public void load() {
		this.mTexture.load();
		this.mFontManager.loadFont(this);
	}

	public void unload() {
		this.mFontManager.unloadFont(this);
	}

	public boolean isLoaded() {
		return this.mFontManager.isFontLoaded(this);
	}
}
