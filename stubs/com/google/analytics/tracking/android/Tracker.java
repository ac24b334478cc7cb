// Small working replacement for the Google Analytics v3 SDK, which no registry here serves:
// keeps fields and writes each hit built from them to the log instead of sending it.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
	private final Map<String, String> mFields = new TreeMap<String, String>();

	Tracker(String trackingId) {
		mFields.put(Fields.TRACKING_ID, trackingId);
	}

	public void set(String key, String value) {
		mFields.put(key, value);
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<String, String>(mFields);
		hit.putAll(params);
		Log.i("GoogleAnalytics", "hit " + hit);
	}
}
