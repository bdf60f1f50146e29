package com.games.chopat.amdavadi;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The loading dialog shown while an ad may come, and the native ad put into a promo slot.
 */
public class LoadAds {
    private static Dialog dialog;

    public static void interAdsDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.ads_dialog);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hideinterAdsDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Loads a native ad for Constants.NATIVE_AD and shows it in the container once it loads; a
     * failed load, as with an empty id, leaves the container as it was.
     */
    public static void refreshAda(final Activity activity, final LinearLayout container) {
        new AdLoader.Builder(activity, Constants.NATIVE_AD).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_1, container, false);
                TextView headline = adView.findViewById(R.id.ad_headline);
                headline.setText(nativeAd.getHeadline());
                adView.setHeadlineView(headline);
                adView.setNativeAd(nativeAd);
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
