// Stand-in for AndEngine GLES2's AccelerationData: the accelerometer's x, y and z.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
	private final float[] mValues;

	public AccelerationData(final float[] pValues) {
		this.mValues = pValues.clone();
	}
}
