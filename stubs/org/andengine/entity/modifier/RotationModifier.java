// Stand-in for AndEngine GLES2's RotationModifier: turns its entity from one angle to another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationModifier extends EntityModifier {
	public RotationModifier(final float pDuration, final float pFromRotation,
			final float pToRotation, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromRotation, pToRotation, pEaseFunction, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pValue) {
		pItem.setRotation(pValue);
	}
}
