/*
 * Vibrates the device through one static Vibrator shared by every instance. The first context
 * passed in supplies it, and later contexts are ignored.
 */
package com.dorbevio.goingnative.Vibration;

import android.content.Context;
import android.os.Vibrator;

public class VibrationModule {
	private static Vibrator vibrator = null;

	public void setVibrator(Context context) {
		if (vibrator == null) {
			vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		}
	}
	
	public void Vibrate(Context context, long duration) {
		setVibrator(context);
		vibrator.vibrate(duration);
	}
	
	public void Vibrate(Context context, long[] pattern, int repeat) {
		setVibrator(context);
		vibrator.vibrate(pattern, repeat);
	}
}
