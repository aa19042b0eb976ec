// Stand-in for AndEngine GLES2's EaseSineIn: starts slow, ends fast.
package org.andengine.util.modifier.ease;

public class EaseSineIn implements IEaseFunction {
	private static final EaseSineIn INSTANCE = new EaseSineIn();

	public static EaseSineIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pPercentageDone) {
		return 1 - (float) Math.cos(pPercentageDone * Math.PI / 2);
	}
}
