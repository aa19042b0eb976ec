// Stand-in for Google Analytics v2, a service not rebuilt here: hands out one Tracker per id.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {
	private static GoogleAnalytics sInstance;
	private final Map<String, Tracker> mTrackers = new HashMap<String, Tracker>();

	public static synchronized GoogleAnalytics getInstance(final Context pContext) {
		if (sInstance == null) {
			sInstance = new GoogleAnalytics();
		}
		return sInstance;
	}

	public synchronized Tracker getTracker(final String pTrackingId) {
		return this.mTrackers.computeIfAbsent(pTrackingId, Tracker::new);
	}
}
