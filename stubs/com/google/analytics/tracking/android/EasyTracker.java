// Small working replacement for the Google Analytics v3 SDK, which no registry here serves:
// an activity's session, tracked with the app's ga_trackingId string.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class EasyTracker {
	private final Tracker mTracker;

	private EasyTracker(Context context) {
		int id = context.getResources().getIdentifier("ga_trackingId", "string", context.getPackageName());
		mTracker = GoogleAnalytics.getInstance(context).getTracker(context.getString(id));
	}

	/**
	 * Builds a new EasyTracker each call; the SDK returns one shared instance.
	 */
	public static EasyTracker getInstance(Context context) {
		return new EasyTracker(context);
	}

	public void activityStart(Activity activity) {
		HashMap<String, String> hit = new HashMap<String, String>();
		hit.put(Fields.HIT_TYPE, "appview");
		hit.put(Fields.SCREEN_NAME, activity.getClass().getName());
		mTracker.send(hit);
	}

	public void activityStop(Activity activity) {
		Log.i("GoogleAnalytics", "session ended " + activity.getClass().getName());
	}
}
