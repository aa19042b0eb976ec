// Stand-in for AndEngine GLES2's EngineOptions: what the engine is asked to run with.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;
	private final RenderOptions mRenderOptions = new RenderOptions();

	/**
	 * Fullscreen and the resolution policy are ignored here, while AndEngine's EngineOptions
	 * stores both and returns them.
	 */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mScreenOrientation = pScreenOrientation;
		this.mCamera = pCamera;
	}

	public ScreenOrientation getScreenOrientation() {
		return this.mScreenOrientation;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public RenderOptions getRenderOptions() {
		return this.mRenderOptions;
	}

	public static class RenderOptions {
		private boolean mDithering;

		public boolean isDithering() {
			return this.mDithering;
		}

		public void setDithering(final boolean pDithering) {
			this.mDithering = pDithering;
		}
	}
}
