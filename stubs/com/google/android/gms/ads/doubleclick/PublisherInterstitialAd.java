// Stand-in for Google's mobile ads SDK, which no registry here serves. There is no ad network:
// loadAd posts onAdLoaded to the main looper for whatever listener is set by then, and show()
// only logs that it stands in for an ad.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {
	private String adUnitId;
	private AdListener listener;

	public PublisherInterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(PublisherAdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	/**
	 * Logs even when no ad has loaded, unlike the SDK, which then shows nothing.
	 */
	public void show() {
		Log.i("PublisherInterstitialAd", "stand-in: an interstitial ad for " + adUnitId + " would show here");
	}
}
