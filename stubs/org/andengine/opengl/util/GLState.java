// Stand-in for AndEngine GLES2's GLState, with no GL: the dither calls are only accepted.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}

	public void setDitherEnabled(final boolean pEnabled) {
	}
}
