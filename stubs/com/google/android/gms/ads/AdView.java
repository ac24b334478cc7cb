// Stand-in for the AdMob SDK's AdView: the ad service is not rebuilt and there is no ad server. A load ends later
// on the main thread, as the real answer comes asynchronously, and then shows a plain solid placeholder with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

/**
 * Extends TextView here; the SDK's AdView is a ViewGroup.
 */
public class AdView extends TextView {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private String mAdUnitId;
	private AdSize mAdSize;
	private AdListener mAdListener = new AdListener() {};

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "AdView load " + mAdUnitId + " " + mAdSize);
		mHandler.post(() -> {
			setText("Ad");
			setTextColor(Color.WHITE);
			setBackgroundColor(Color.rgb(0, 110, 60));
			mAdListener.onAdLoaded();
		});
	}

	/** A load that has not ended yet never reports. */
	public void destroy() {
		mHandler.removeCallbacksAndMessages(null);
	}
}
