/*
 * Tests each call game script makes on a Bridge started from the manifest's launcher intent. Each
 * result is checked through Robolectric shadows, the activity's content view and messages read
 * back from the log. The static helpers are shared with BridgeExample: launch starts the activity,
 * content and logs read what it produced, and idle runs main-looper tasks, where ad loads finish.
 */
package com.dorbevio.goingnative;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dorbevio.AdMob.BannerAd;
import com.dorbevio.GameServices.GameServicesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import java.util.List;

/** Each job as game script reaches it, on a Bridge that the manifest's launcher intent starts. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
	/**
	 * Fails fast if the launcher intent names a different activity, then setup() drives the
	 * activity through create, start and resume so it is visible.
	 */
	static ActivityController<Bridge> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dorbevio.goingnative");
		assertEquals(Bridge.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Bridge.class, intent).setup();
	}

	static ViewGroup content(Bridge bridge) {
		return bridge.findViewById(android.R.id.content);
	}

	/**
	 * Returns only the message text for one tag, in logged order; Tracker writes under
	 * GoogleAnalytics and the ad classes under Ads.
	 */
	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	/**
	 * Runs the tasks posted to the main looper; AdView and InterstitialAd finish each load there,
	 * so nothing reports loaded until this is called.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startSendsAnAppviewAndStopEndsTheSession() {
		ActivityController<Bridge> controller = launch();
		assertSame(controller.get(), Bridge.GetInstance());
		controller.stop();
		// Tracker prints a TreeMap, so keys come sorted: &cd, &t, &tid; the id is the app's
		// ga_trackingId string, and the appview hit from start precedes the stop line.
		assertEquals(List.of("hit {&cd=com.dorbevio.goingnative.Bridge, &t=appview, &tid=UA-00000000-0}",
				"session ended com.dorbevio.goingnative.Bridge"), logs("GoogleAnalytics"));
	}

	@Test
	public void vibrateRunsForTheDuration() {
		Bridge bridge = launch().get();
		bridge.Vibrate(250);
		assertEquals(250, shadowOf(bridge.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void vibratePlaysThePatternWithItsRepeat() {
		Bridge bridge = launch().get();
		ShadowVibrator vibrator = shadowOf(bridge.getSystemService(Vibrator.class));
		long[] pattern = {0, 100, 50, 200};
		bridge.Vibrate(pattern, 2);
		assertArrayEquals(pattern, vibrator.getPattern());
		assertEquals(2, vibrator.getRepeat());
	}

	@Test
	public void bannerJoinsTheContentOnlyAfterItsFirstLoad() {
		Bridge bridge = launch().get();
		bridge.CreateBannerAd("banner-unit");
		// Still empty because the load's completion is only posted, not yet run.
		assertEquals(0, content(bridge).getChildCount());
		idle();
		FrameLayout frame = (FrameLayout) content(bridge).getChildAt(0);
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) frame.getChildAt(0).getLayoutParams()).gravity);
		assertEquals(List.of("AdView load banner-unit SMART_BANNER"), logs("Ads"));
	}

	@Test
	public void bannerCallsHideRefreshAndShowAgainAfterDestroy() {
		Bridge bridge = launch().get();
		BannerAd banner = new BannerAd();
		banner.CreateAd(bridge, "banner-unit");
		idle();
		banner.Refresh();
		idle();
		banner.HideAd();
		// A second HideAd with nothing shown must leave the content empty.
		banner.HideAd();
		assertEquals(0, content(bridge).getChildCount());
		// Destroy followed by CreateAd must bring back exactly one frame, not two.
		banner.Destroy();
		banner.CreateAd(bridge, "banner-unit");
		idle();
		assertEquals(1, content(bridge).getChildCount());
	}

	@Test
	public void interstitialShowsOnlyOnceLoadedAndLoadsAgainAfterClosing() {
		Bridge bridge = launch().get();
		bridge.CreateInterstitialAd("inter-unit");
		// Does nothing: isLoaded is false until idle runs the posted load, so the expected log has
		// one show; the second load follows that show's onAdClosed and the third comes from
		// RefreshInterstitialAd.
		bridge.DisplayInterstitialAd();
		idle();
		bridge.DisplayInterstitialAd();
		bridge.RefreshInterstitialAd();
		assertEquals(List.of("InterstitialAd load inter-unit", "InterstitialAd show inter-unit",
				"InterstitialAd load inter-unit", "InterstitialAd load inter-unit"), logs("Ads"));
	}

	@Test
	public void highScoreGoesOutWithTheNewGameHit() {
		Bridge bridge = launch().get();
		bridge.SendHighScore(1234);
		bridge.NewGameStarted();
		// Index 1 skips the appview hit from start; the score goes out as custom metric 1,
		// &cm1=1234, sorted between &cd and &t.
		assertEquals("hit {&cd=New Game Started, &cm1=1234, &t=appview, &tid=UA-00000000-0}", logs("GoogleAnalytics").get(1));
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void signInLayoutIsInTheContentAtOnce() {
		Bridge bridge = launch().get();
		new GameServicesManager(bridge);
		ViewGroup layout = (ViewGroup) content(bridge).getChildAt(0);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout.getChildAt(0).getLayoutParams();
		assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
		assertEquals(60, lp.topMargin);
		assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
		assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.CENTER_VERTICAL]);
		// Child 1 is the button that signInClickShowsTheSignOutButton expects to appear after a
		// click; it stays gone before sign-in.
		assertEquals(View.GONE, layout.getChildAt(1).getVisibility());
	}

	@Test
	public void hideLayoutTwiceThenShowLayoutShowsAgain() {
		Bridge bridge = launch().get();
		GameServicesManager manager = new GameServicesManager(bridge);
		manager.HideLayout();
		manager.HideLayout();
		assertEquals(0, content(bridge).getChildCount());
		manager.ShowLayout();
		assertEquals(1, content(bridge).getChildCount());
	}

	@Test
	public void signInClickShowsTheSignOutButton() {
		Bridge bridge = launch().get();
		new GameServicesManager(bridge);
		ViewGroup layout = (ViewGroup) content(bridge).getChildAt(0);
		layout.getChildAt(0).performClick();
		assertEquals(View.GONE, layout.getChildAt(0).getVisibility());
		assertEquals(View.VISIBLE, layout.getChildAt(1).getVisibility());
	}
}
