// Stand-in for AndEngine GLES2's Font, with no glyph drawing: a typeface at a size and colour.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class Font {
	private final FontManager mFontManager;
	private final BitmapTextureAtlas mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final boolean mAntiAlias;
	private final int mColor;

	public Font(final FontManager pFontManager, final BitmapTextureAtlas pTexture,
			final Typeface pTypeface, final float pSize, final boolean pAntiAlias,
			final int pColor) {
		this.mFontManager = pFontManager;
		this.mTexture = pTexture;
		this.mTypeface = pTypeface;
		this.mSize = pSize;
		this.mAntiAlias = pAntiAlias;
		this.mColor = pColor;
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
