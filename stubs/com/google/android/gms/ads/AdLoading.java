// Stand-in for the Google Mobile Ads SDK (not served), no class of the SDK: the one rule of every
// load. An empty ad unit id fails with a LoadAdError, any other id loads; either answer comes
// afterwards on the main thread, never inside the load call.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdLoading {
    // The code of an invalid request.
    private static final int INVALID_REQUEST = 1;

    public interface Answer {
        void loaded();

        void failed(LoadAdError error);
    }

    private AdLoading() {
    }

    public static void load(final String adUnitId, final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    answer.failed(new LoadAdError(INVALID_REQUEST, "Ad unit id is empty"));
                } else {
                    answer.loaded();
                }
            }
        });
    }

    /** A full-screen ad's load: the callback gets the ad, or why it failed. */
    public static <AdT> void load(String adUnitId, final AdT ad, final AdLoadCallback<AdT> callback) {
        load(adUnitId, new Answer() {
            @Override
            public void loaded() {
                callback.onAdLoaded(ad);
            }

            @Override
            public void failed(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
