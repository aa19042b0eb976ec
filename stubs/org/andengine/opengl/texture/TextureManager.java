// Stand-in for AndEngine GLES2's TextureManager: keeps which textures are loaded; no GL.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Only records atlases in a set, unlike AndEngine, which queues them for GL upload.
 */
public class TextureManager {
	private final Set<BitmapTextureAtlas> mTexturesLoaded = new HashSet<BitmapTextureAtlas>();

	public void loadTexture(final BitmapTextureAtlas pTexture) {
		this.mTexturesLoaded.add(pTexture);
	}

	public void unloadTexture(final BitmapTextureAtlas pTexture) {
		this.mTexturesLoaded.remove(pTexture);
	}

	public boolean isTextureLoaded(final BitmapTextureAtlas pTexture) {
		return this.mTexturesLoaded.contains(pTexture);
	}
}
