// Stand-in for the Google Mobile Ads SDK (not served): loads a native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        // The request is ignored and a failed load calls nothing, while the real AdLoader fetches
        // served ads.
        AdLoading.load(adUnitId, new AdLoading.Answer() {
            @Override
            public void loaded() {
                // Every native ad here has the fixed headline "Ad".
                listener.onNativeAdLoaded(new NativeAd("Ad"));
            }

            @Override
            public void failed(LoadAdError error) {
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
