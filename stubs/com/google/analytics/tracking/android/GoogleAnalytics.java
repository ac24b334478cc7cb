// Small working replacement for the Google Analytics v3 SDK, which no registry here serves:
// one Tracker per tracking id.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;

public class GoogleAnalytics {
	private static final GoogleAnalytics sInstance = new GoogleAnalytics();
	private final HashMap<String, Tracker> mTrackers = new HashMap<String, Tracker>();

	public static GoogleAnalytics getInstance(Context context) {
		return sInstance;
	}

	public synchronized Tracker getTracker(String trackingId) {
		return mTrackers.computeIfAbsent(trackingId, Tracker::new);
	}
}
