// Stand-in for AndEngine GLES2's IModifier: a change applied to an item over time.
package org.andengine.util.modifier;

public interface IModifier<T> {
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();
}
