// Stand-in for AndEngine GLES2's BitmapTextureAtlasTextureRegionFactory: reads the image's size
// from the asset; a missing asset fails.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX,
			final int pTextureY) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Opens the path as given, while AndEngine first prepends the base path set with
		// setAssetBasePath.
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing asset: " + pAssetPath, e);
		}
		pBitmapTextureAtlas.addAsset(pAssetPath, pTextureX + options.outWidth,
				pTextureY + options.outHeight);
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, options.outWidth,
				options.outHeight);
	}
}
