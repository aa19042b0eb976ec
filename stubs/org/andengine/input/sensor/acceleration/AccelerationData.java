// Stand-in for AndEngine GLES2's AccelerationData: the accelerometer's x, y and z, which nothing
// here reads.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
	public AccelerationData(final float[] pValues) {
	}
}
