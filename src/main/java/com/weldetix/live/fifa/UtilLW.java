/*
 * Returns a uniformly random float from min up to, but not including, max, using a new Random on
 * each call.
 */
package com.weldetix.live.fifa;

import java.util.Random;

public class UtilLW {
	public static float getRandom(float min, float max) {
		return new Random().nextFloat() * (max - min) + min;
	}
}
