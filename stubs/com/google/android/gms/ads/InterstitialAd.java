// Stand-in for the ads SDK: no ad is ever served here, so it never becomes loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		// Always false because loadAd does nothing here; the real class reports true once an ad
		// has finished loading.
		return false;
	}

	public void show() {
	}
}
