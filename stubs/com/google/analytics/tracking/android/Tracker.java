// Stand-in for Google Analytics v2's Tracker, a service not rebuilt here: it writes each event
// to the log instead of sending it.
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	private final String mTrackingId;
	private boolean mStartSession;

	Tracker(final String pTrackingId) {
		this.mTrackingId = pTrackingId;
	}

	public void setStartSession(final boolean pStartSession) {
		this.mStartSession = pStartSession;
	}

	public void trackEvent(final String pCategory, final String pAction, final String pLabel,
			final Long pValue) {
		Log.i("GAV2", this.mTrackingId + (this.mStartSession ? " new session: " : ": ")
				+ pCategory + " / " + pAction + " / " + pLabel + " / " + pValue);
		this.mStartSession = false;
	}
}
