/*
 * Launches Bridge through BridgeTest's helpers, makes each call game script makes once, and prints
 * what the shadows and the content view record. Ad loads finish only when idle drains the main
 * looper, so each print reflects the calls above it.
 */
package com.dorbevio.goingnative;

import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.view.ViewGroup;

import com.dorbevio.GameServices.GameServicesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import java.util.Arrays;

/** Does Unity's part: launches Bridge and makes game script's calls once each, printing what each did. */
@RunWith(RobolectricTestRunner.class)
public class BridgeExample {
	@Test
	public void run() {
		// Sends every Log line, including the ad and analytics messages, to standard output
		// alongside the prints.
		ShadowLog.stream = System.out;
		Bridge bridge = BridgeTest.launch().get();
		System.out.println("GetInstance() is the activity: " + (Bridge.GetInstance() == bridge));
		ShadowVibrator vibrator = shadowOf(bridge.getSystemService(Vibrator.class));
		bridge.Vibrate(300);
		System.out.println("Vibrate(300): " + vibrator.getMilliseconds() + " ms");
		bridge.Vibrate(new long[] {0, 100, 50, 200}, 1);
		System.out.println("Vibrate(pattern, 1): " + Arrays.toString(vibrator.getPattern()) + " repeat " + vibrator.getRepeat());
		ViewGroup content = BridgeTest.content(bridge);
		bridge.CreateBannerAd("banner-unit");
		BridgeTest.idle();
		System.out.println("banner frame in the content: " + (content.getChildCount() == 1));
		bridge.CreateInterstitialAd("interstitial-unit");
		BridgeTest.idle();
		bridge.DisplayInterstitialAd();
		bridge.SendHighScore(4200);
		bridge.NewGameStarted();
		new GameServicesManager(bridge);
		// The check expects two children: the banner frame added earlier plus the sign-in layout
		// the manager adds at once.
		System.out.println("sign-in layout in the content: " + (content.getChildCount() == 2));
	}
}
