// Stand-in for AndEngine GLES2's Background: the colour behind a scene's children.
package org.andengine.entity.scene.background;

public class Background {
	private final float mRed, mGreen, mBlue;

	public Background(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}
}
