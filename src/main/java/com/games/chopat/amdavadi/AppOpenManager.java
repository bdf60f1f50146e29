/*
 * Loads and shows full-screen app-open ads through the Google Mobile Ads AppOpenAd API, holding at
 * most one loaded ad in appOpenAd. It registers for two kinds of callback. Per-activity callbacks
 * keep currentActivity pointing at the latest started or resumed activity, and process-level
 * ON_START tries to show the held ad whenever the app comes to the foreground. The no-argument
 * fetchAd and showAdIfAvailable pair only preloads and shows. The Intent pair drives a splash
 * screen: once the ad closes, fails to show or fails to load, it starts the intent and finishes
 * the splash activity. The static keepNextAd and isShowingAd flags are shared by both paths.
 */
package com.games.chopat.amdavadi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    // When true, an ad loaded by fetchAd(Intent) is kept instead of being shown right away.
    public static Boolean keepNextAd = false;
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Set true only once the SDK reports the ad on screen, and back to false on dismissal; both
     * show methods refuse to start another ad while it is true.
     */
    private static boolean isShowingAd = false;
    private final MyApplication myApplication;
    /**
     * The single held ad. isAdAvailable is just a non-null test on it, so clearing it is what lets
     * the next fetch go ahead.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * The activity an ad is shown over and, on the splash path, the one that starts the intent.
     */
    private Activity currentActivity;

    /**
     * Both registrations happen here, so the manager must be created with the application before
     * activities start, or currentActivity stays unset.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Comes from ProcessLifecycleOwner, so it fires when the app as a whole moves to the
     * foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Preload only: a loaded ad is stored but not shown, and a failed load is ignored. The next
     * showAdIfAvailable call falls back to fetchAd and tries again.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AppOpenAd.load(
                myApplication, Constants.AppOpen, getAdRequest(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Splash variant. Whether the ad is dismissed or fails to show, the intent is started, the
     * splash activity finished and the ad dropped. With no ad held, it loads one and the load
     * callback carries the flow on.
     */
    public void showAdIfAvailable(final Intent intent) {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            // The failed-show and failed-load paths run the same steps: flag
                            // splash, start the target, finish the splash activity, hide the
                            // dialog.
                            SplashActivity.splash = true;
                            currentActivity.startActivity(intent);
                            SplashActivity.activitySplash.finish();
                            LoadAds.hideinterAdsDialog();
                            appOpenAd = null;
                            isShowingAd = false;
                            // Setting keepNextAd before fetchAd(intent) makes the next load only
                            // store its ad. Without it, that load would call
                            // showAdIfAvailable(intent) again and reopen the intent.
                            keepNextAd = true;
                            fetchAd(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            SplashActivity.splash = true;
                            currentActivity.startActivity(intent);
                            SplashActivity.activitySplash.finish();
                            LoadAds.hideinterAdsDialog();
                            appOpenAd = null;
                            adError.toString();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // With no ad held, fetchAd(intent) finishes the flow itself unless keepNextAd is set:
            // a successful load shows the ad, and a failed load goes straight to the intent.
            fetchAd(intent);
        }
    }

    private long loadTime = 0;

    /**
     * With keepNextAd false, a loaded ad is shown at once. Whether the load succeeds or fails,
     * keepNextAd goes back to false, so each setting holds back exactly one load.
     */
    public void fetchAd(final Intent intent) {

        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {

                appOpenAd = ad;
                loadTime = (new Date()).getTime();

                // Example: after a splash ad is dismissed, keepNextAd is true. This load stores
                // the ad and resets the flag to false, and a later showAdIfAvailable call uses the
                // stored ad.
                if (!keepNextAd)
                    showAdIfAvailable(intent);
                keepNextAd = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                if (!keepNextAd) {
                    SplashActivity.splash = true;
                    currentActivity.startActivity(intent);
                    SplashActivity.activitySplash.finish();
                    LoadAds.hideinterAdsDialog();
                }
                keepNextAd = false;
                loadAdError.toString();
            }
        };
        AppOpenAd.load(
                myApplication, Constants.AppOpen, getAdRequest(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Foreground variant. After dismissal it drops the ad and preloads the next one, after a failed
     * show it drops the ad; no navigation follows.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            // Preloads the next ad right after dismissal so one is ready for the
                            // next foreground start.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    /**
     * A fresh request with no extra targeting is built for each load.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updated on both start and resume so it tracks the latest visible activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only when it is the one held in
        // currentActivity.
        currentActivity = null;
    }
}
