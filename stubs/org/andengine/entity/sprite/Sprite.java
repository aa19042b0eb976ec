// Stand-in for AndEngine GLES2's Sprite, with no drawing: an entity the size of its texture region.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	public float getWidth() {
		return this.mTextureRegion.getWidth();
	}

	public float getHeight() {
		return this.mTextureRegion.getHeight();
	}
}
