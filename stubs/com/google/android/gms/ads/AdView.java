// Stand-in for the Google Mobile Ads SDK (not served): a banner that, once loaded, shows a plain
// "Ad" label at its size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinimumWidth(adSize.getWidthInPixels(getContext()));
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // The request is ignored, and a loaded banner is only a centred "Ad" label rather than a
        // served creative.
        AdLoading.load(adUnitId, new AdLoading.Answer() {
            @Override
            public void loaded() {
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setGravity(Gravity.CENTER);
                removeAllViews();
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                adListener.onAdLoaded();
            }

            @Override
            public void failed(LoadAdError error) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
