// Stand-in for AndEngine GLES2's LimitedFPSEngine: the stand-in Engine, at most pMaxFPS frames a second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	private final int mMaxFPS;

	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pMaxFPS) {
		super(pEngineOptions);
		this.mMaxFPS = pMaxFPS;
	}

	public int getMaxFPS() {
		return this.mMaxFPS;
	}

	@Override
	protected long getFrameMillis() {
		return 1000 / this.mMaxFPS;
	}
}
