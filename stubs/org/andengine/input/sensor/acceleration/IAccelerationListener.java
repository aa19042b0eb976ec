// Stand-in for AndEngine GLES2's IAccelerationListener.
package org.andengine.input.sensor.acceleration;

/**
 * Only declares the two sensor callbacks.
 */
public interface IAccelerationListener {
	void onAccelerationAccuracyChanged(AccelerationData pAccelerationData);

	void onAccelerationChanged(AccelerationData pAccelerationData);
}
