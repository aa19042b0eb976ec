// Stand-in for AndEngine GLES2's DelayModifier: changes nothing, and tells its listener when its time is up.
package org.andengine.entity.modifier;

public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration, final IEntityModifierListener pListener) {
		super(pDuration, 0, 0, null, pListener);
	}
}
