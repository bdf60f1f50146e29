package com.games.chopat.amdavadi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Launcher. Turns on each interstitial slot whose id is set and loads its ad, then hands the home
 * intent to the AppOpenManager, whose callbacks start home and finish this screen.
 */
public class SplashActivity extends AppCompatActivity {
    public static boolean splash = false;
    public static Activity activitySplash;
    public static boolean intrads, intrads1, intrads2;
    public static InterstitialAd ad_interstitialAd, ad_interstitialAd1, ad_interstitialAd2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activitySplash = this;

        intrads = loadInterstitial(Constants.INTERTIALS_AD, 0);
        intrads1 = loadInterstitial(Constants.INTERTIALS_AD1, 1);
        intrads2 = loadInterstitial(Constants.INTERTIALS_AD2, 2);

        Intent intent = new Intent(SplashActivity.this, amdvadi_MainActivity.class);
        ((MyApplication) getApplication()).appOpenManager.showAdIfAvailable(intent);
    }

    /**
     * Returns whether the slot is on: it is when its id is set, and then its ad is loaded into
     * ad_interstitialAd, ad_interstitialAd1 or ad_interstitialAd2.
     */
    private boolean loadInterstitial(String adUnitId, final int slot) {
        if (adUnitId.equals("")) {
            return false;
        }
        InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                if (slot == 0) {
                    ad_interstitialAd = interstitialAd;
                } else if (slot == 1) {
                    ad_interstitialAd1 = interstitialAd;
                } else {
                    ad_interstitialAd2 = interstitialAd;
                }
            }
        });
        return true;
    }
}
