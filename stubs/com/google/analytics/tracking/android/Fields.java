// Small working replacement for the Google Analytics v3 SDK, which no registry here serves:
// the Measurement Protocol's parameter names.
package com.google.analytics.tracking.android;

public class Fields {
	public static final String TRACKING_ID = "&tid";
	public static final String HIT_TYPE = "&t";
	public static final String SCREEN_NAME = "&cd";

	public static String customMetric(int index) {
		return "&cm" + index;
	}
}
