// Stand-in for AndEngine GLES2's EaseSineOut: starts fast, ends slow.
package org.andengine.util.modifier.ease;

public class EaseSineOut implements IEaseFunction {
	private static final EaseSineOut INSTANCE = new EaseSineOut();

	public static EaseSineOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pPercentageDone) {
		return (float) Math.sin(pPercentageDone * Math.PI / 2);
	}
}
