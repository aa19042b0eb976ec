// Stand-in for AndEngine GLES2's GLState, with no GL: keeps the dither flag.
package org.andengine.opengl.util;

public class GLState {
	private boolean mDitherEnabled;

	public void enableDither() {
		this.mDitherEnabled = true;
	}

	public void setDitherEnabled(final boolean pEnabled) {
		this.mDitherEnabled = pEnabled;
	}
}
