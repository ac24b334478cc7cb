/*
 * Wraps one interstitial ad. CreateAd builds the ad and its request builder and starts a load, and
 * DisplayAd shows the ad only once a load has finished. Closing a shown ad starts the next load
 * through the listener, and Refresh and DisplayAd both need CreateAd to have run first.
 */
package com.dorbevio.AdMob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.player.UnityPlayerActivity;

public class InterAd {
	private AdRequest.Builder mAdRequestBuilder;
	private InterstitialAd mInterstitial = null;

	public void CreateAd(final UnityPlayerActivity activity, String adUnit) {
		mInterstitial = new InterstitialAd(activity);
		mAdRequestBuilder = new AdRequest.Builder();
		mAdRequestBuilder.setGender(AdRequest.GENDER_FEMALE);
		
		mInterstitial.setAdUnitId(adUnit);
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				 
			}
							
			@Override
			public void onAdClosed() {
				// Preload the next interstitial once the current one is dismissed
				Refresh();
			}

		});
		
		Refresh();
	}
	
	public void Refresh() {
		mInterstitial.loadAd(mAdRequestBuilder.build());
	}
	
	public void DisplayAd() {
		// If no load has completed yet, the call does nothing rather than waiting.
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
	}
}
