// Stand-in for AndEngine GLES2's Engine: no renderer; while started it runs frames on the main
// looper, each updating the scene by the seconds since the last frame.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {
	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			if (Engine.this.mScene != null) {
				Engine.this.mScene.onUpdate((now - Engine.this.mLastTick) / 1000f);
			}
			Engine.this.mLastTick = now;
			Engine.this.mHandler.postDelayed(this, Engine.this.getFrameMillis());
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	/** As often as a 60 Hz display asks for frames. */
	protected long getFrameMillis() {
		return 16;
	}

	/** The main looper is this stand-in's update thread; pRunnable runs there between frames. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mHandler.post(pRunnable);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public boolean isRunning() {
		return this.mRunning;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTick = SystemClock.uptimeMillis();
			this.mHandler.post(this.mFrame);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}
}
