// Stand-in for the AdMob SDK's AdListener (the ad service is not rebuilt): callbacks that do nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
