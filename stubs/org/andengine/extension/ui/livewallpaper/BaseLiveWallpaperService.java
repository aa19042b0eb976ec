// Stand-in for AndEngine's live-wallpaper extension, with no renderer: a WallpaperService whose
// wallpaper engine hands the surface, visibility and the launcher's scroll to this service.
package org.andengine.extension.ui.livewallpaper;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	private org.andengine.engine.Engine mEngine;
	private final GLState mGLState = new GLState();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private boolean mGameCreated;

	@Override
	public void onCreate() {
		super.onCreate();
		this.mEngine = this.onCreateEngine(this.onCreateEngineOptions());
	}

	public org.andengine.engine.Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new org.andengine.engine.Engine(pEngineOptions);
	}

	public org.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	/** The first surface builds the scene and hands it to the engine. */
	public synchronized void onSurfaceCreated(final GLState pGLState) {
		if (this.mGameCreated) {
			return;
		}
		this.mGameCreated = true;
		final Scene[] created = new Scene[1];
		// Here the three steps run back to back, their callbacks do nothing, and the scene reaches
		// the engine only after it is populated; AndEngine starts each step from the previous
		// step's callback and sets the scene before populating it.
		try {
			this.onCreateResources(() -> { });
			this.onCreateScene(pScene -> created[0] = pScene);
			this.onPopulateScene(created[0], () -> { });
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
		this.mEngine.setScene(created[0]);
	}

	protected void onResume() {
		this.mEngine.start();
	}

	protected void onPause() {
		this.mEngine.stop();
	}

	protected void onOffsetsChanged(final float pXOffset, final float pYOffset,
			final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset,
			final int pYPixelOffset) {
	}

	public void enableAccelerationSensor(final IAccelerationListener pListener) {
		final SensorManager sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
		sensorManager.registerListener(new SensorEventListener() {
			@Override
			public void onSensorChanged(final SensorEvent pEvent) {
				pListener.onAccelerationChanged(new AccelerationData(pEvent.values));
			}

			@Override
			public void onAccuracyChanged(final Sensor pSensor, final int pAccuracy) {
			}
		}, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	protected class LiveWallpaperEngine extends WallpaperService.Engine {
		@Override
		public void onSurfaceCreated(final SurfaceHolder pSurfaceHolder) {
			super.onSurfaceCreated(pSurfaceHolder);
			BaseLiveWallpaperService.this.onSurfaceCreated(BaseLiveWallpaperService.this.mGLState);
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			if (pVisible) {
				BaseLiveWallpaperService.this.onResume();
			} else {
				BaseLiveWallpaperService.this.onPause();
			}
		}

		@Override
		public void onOffsetsChanged(final float pXOffset, final float pYOffset,
				final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset,
				final int pYPixelOffset) {
			BaseLiveWallpaperService.this.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep,
					pYOffsetStep, pXPixelOffset, pYPixelOffset);
		}
	}
}
