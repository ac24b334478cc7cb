package com.dorbevio.AdMob;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Owns one banner view inside a full-screen frame. CreateAd must run first, because HideAd,
 * Refresh and Destroy use the fields it sets.
 */
public class BannerAd {
	private AdRequest.Builder adRequestBuilder;
	
	private FrameLayout layout = null;
	private AdView adView = null;

	private boolean hasAdBeenLoaded = false;
	
	public void CreateAd(final UnityPlayerActivity activity, String adUnit) {
		if (adView != null) {
			Destroy();
		}
		CreateLayout(activity);
		adView.setAdUnitId(adUnit);
		adView.setAdSize(AdSize.SMART_BANNER);
		// The frame joins the activity's content only after a load succeeds, so no empty area
		// appears before an ad arrives.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Attach the banner layout only once, on the first successful load
				if (hasAdBeenLoaded == false) {
					activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					hasAdBeenLoaded = true;
				}
			}
		});
		
		adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.setGender(AdRequest.GENDER_FEMALE);
		
		Refresh();
	}
	
	private void CreateLayout(final UnityPlayerActivity activity) {
		layout = new FrameLayout(activity);
		adView = new AdView(activity);
        layout.addView(adView, new FrameLayout.LayoutParams(
                 FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                 Gravity.TOP));
	}
	
	/**
	 * Detaches the frame only if it is attached, so a second call in a row does nothing.
	 */
	public void HideAd() {
		if (layout.getParent() != null) {
			ViewGroup parent = (ViewGroup) layout.getParent();
			parent.removeView(layout);
		}
	}
	
	public void Refresh() {
		adView.loadAd(adRequestBuilder.build());
	}
	
	/**
	 * Afterwards adView and layout are null, so Refresh or HideAd would throw until CreateAd runs
	 * again. The flag goes with the frame, so the next CreateAd's frame joins on its first load.
	 */
	public void Destroy() {
		HideAd();
		adView.destroy();
		adView = null;
		layout = null;
		hasAdBeenLoaded = false;
	}
	
}
