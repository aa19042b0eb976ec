// Stand-in for AndEngine GLES2's Scene: the root entity that the engine updates each frame.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

/** Nothing is drawn or touched here, so the background and touch binding are only accepted. */
public class Scene extends Entity {
	public void setBackground(final Background pBackground) {
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
	}
}
