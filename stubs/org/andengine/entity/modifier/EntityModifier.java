// Part of the AndEngine GLES2 stand-in: a modifier that runs for its duration, sets its value
// from pFrom to pTo along its ease (none: no value), then calls its finished hook and listener.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Each onUpdate uses at most the time left, e.g. 0.5 s of a 1 s update when 0.5 s of 2 s remain,
 * and returns it; once finished it returns 0 and never restarts.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration, mFrom, mTo;
	private final IEaseFunction mEaseFunction;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(final float pDuration, final float pFrom, final float pTo,
			final IEaseFunction pEaseFunction, final IEntityModifierListener pListener) {
		this.mDuration = pDuration;
		this.mFrom = pFrom;
		this.mTo = pTo;
		this.mEaseFunction = pEaseFunction;
		this.mListener = pListener;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mListener != null) {
				this.mListener.onModifierStarted(this, pItem);
			}
		}
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		if (this.mEaseFunction != null) {
			final float part = this.mEaseFunction.getPercentage(this.mSecondsElapsed / this.mDuration);
			this.onSetValue(pItem, this.mFrom + (this.mTo - this.mFrom) * part);
		}
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
			if (this.mListener != null) {
				this.mListener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	protected void onSetValue(final IEntity pItem, final float pValue) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
