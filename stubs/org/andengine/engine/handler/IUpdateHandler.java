// Stand-in for AndEngine GLES2's IUpdateHandler: called by its entity on every frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
