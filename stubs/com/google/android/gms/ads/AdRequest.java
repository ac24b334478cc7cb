// Stand-in for the AdMob SDK's AdRequest: the ad service is not rebuilt, so no targeting is used.
package com.google.android.gms.ads;

public class AdRequest {
	public static final int GENDER_FEMALE = 2;

	public static class Builder {
		public Builder setGender(int gender) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
