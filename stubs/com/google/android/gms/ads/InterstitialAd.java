// Stand-in for the AdMob SDK's InterstitialAd: the ad service is not rebuilt and there is no ad server. A load ends
// later on the main thread; a shown ad is dismissed at once, so it is no longer loaded and reports onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private String mAdUnitId;
	private AdListener mAdListener = new AdListener() {};
	private boolean mLoaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "InterstitialAd load " + mAdUnitId);
		mHandler.post(() -> {
			mLoaded = true;
			mAdListener.onAdLoaded();
		});
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (mLoaded) {
			Log.i("Ads", "InterstitialAd show " + mAdUnitId);
			mLoaded = false;
			mAdListener.onAdClosed();
		}
	}
}
