// Stand-in for AndEngine GLES2's FontFactory: reads the typeface from the asset, so a missing one fails.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {
	public static Font createFromAsset(final FontManager pFontManager,
			final BitmapTextureAtlas pTexture, final AssetManager pAssetManager,
			final String pAssetPath, final float pSize, final boolean pAntiAlias,
			final int pColor) {
		Typeface.createFromAsset(pAssetManager, pAssetPath);
		return new Font(pFontManager, pTexture);
	}
}
