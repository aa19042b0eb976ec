// Stand-in for AndEngine GLES2's Scene: the root entity that the engine updates each frame.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

public class Scene extends Entity {
	private Background mBackground;
	private boolean mTouchAreaBindingOnActionMoveEnabled;

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}
}
