/*
 * Serves as the Unity activity and the Java-side entry point. onCreate stores the running instance
 * in a static field and creates the vibration and ad helpers, and the public methods forward to
 * them. onStart begins analytics activity tracking and fetches a tracker, which SendHighScore and
 * NewGameStarted use, so those two need onStart to have run first.
 */
package com.dorbevio.goingnative;

import android.os.Bundle;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.dorbevio.AdMob.BannerAd;
import com.dorbevio.AdMob.InterAd;
import com.dorbevio.goingnative.Vibration.VibrationModule;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;

public class Bridge extends UnityPlayerActivity {
	/**
	 * Null until onCreate runs, and each later onCreate replaces it with the newest activity.
	 */
	private static Bridge sInstance = null;

	//Objects
	private VibrationModule mVibrationModule;
	private BannerAd mBannerAd;
	private InterAd mInterstitialAd;
	private Tracker mTracker;
	
	public static Bridge GetInstance() {
		return sInstance;
	}
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sInstance = this;
	
		//Init objects
		mVibrationModule = new VibrationModule();
		mBannerAd = new BannerAd();
		mInterstitialAd = new InterAd();
	}
	
	//Easy Tracker
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		mTracker = GoogleAnalytics.getInstance(this).getTracker("UA-00000000-0");
	}
	
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	//Vibration Lib
	public void Vibrate(long duration) {
		// Uses the stored instance's application context, so this call needs onCreate to have run.
		mVibrationModule.Vibrate(sInstance.getApplicationContext(), duration);
	}
	
	public void Vibrate(long[] pattern, int repeat) {
		mVibrationModule.Vibrate(sInstance.getApplicationContext(), pattern, repeat);
	}
	
	//AdMob Module
	
	public void CreateBannerAd(String adUnit) {
		// Passing this activity lets the banner attach its frame to this activity's content view
		// on its first load.
		mBannerAd.CreateAd(this, adUnit);
	}
	
	public void CreateInterstitialAd(String adUnit) {
		mInterstitialAd.CreateAd(this, adUnit);
	}
	
	public void DisplayInterstitialAd() {
		mInterstitialAd.DisplayAd();
	}
	
	public void RefreshInterstitialAd() {
		mInterstitialAd.Refresh();
	}
	
	//Easy Tracker
	public void SendHighScore(int score) {
		// Stores the score as a string under custom metric index 1 on the tracker.
		mTracker.set(Fields.customMetric(1), Integer.toString(score));

	}
	
	
	public void NewGameStarted () {
		HashMap<String, String> hitParameters = new HashMap<String, String>();
		hitParameters.put(Fields.HIT_TYPE, "appview");
		hitParameters.put(Fields.SCREEN_NAME, "New Game Started");
		
		mTracker.send(hitParameters);
	}

}
