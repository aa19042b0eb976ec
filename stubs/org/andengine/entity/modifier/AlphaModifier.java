// Stand-in for AndEngine GLES2's AlphaModifier: fades its entity from one alpha to another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class AlphaModifier extends EntityModifier {
	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha,
			final IEaseFunction pEaseFunction) {
		super(pDuration, pFromAlpha, pToAlpha, pEaseFunction, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pValue) {
		pItem.setAlpha(pValue);
	}
}
