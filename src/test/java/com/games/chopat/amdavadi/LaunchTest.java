/*
 * Launches the app the way the system would. The Host rule starts the manifest's startup provider,
 * so ProcessLifecycleOwner sees the app come and go. Each test sets AppOpen or an interstitial id
 * before launching and then idles the main looper so that loads finish. Results are read from the
 * shown dialogs, the splash's next started intent and its finishing state. close taps the Button
 * inside an ad dialog, and HomeTest uses it too.
 */
package com.games.chopat.amdavadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Rule
    public final Host.App app = new Host.App(true);

    @Test
    public void withoutAnAppOpenIdTheLoadFailsAndHomeOpens() throws Exception {
        ActivityController<?> splash = Host.launch();
        // Zero idling runs the queued work, here the app-open load that fails with an empty id,
        // after which the splash starts home and finishes.
        Host.idle(Duration.ZERO);

        assertEquals(SplashActivity.class, splash.get().getClass());
        assertOpened(splash.get(), amdvadi_MainActivity.class);
        assertTrue(splash.get().isFinishing());
        assertTrue(SplashActivity.splash);
        // No dialog was shown at all, neither an ad nor a loading dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withAnAppOpenIdTheAdShowsAndHomeOpensWhenItIsClosed() throws Exception {
        Constants.AppOpen = "app-open-unit";
        ActivityController<?> splash = Host.launch();
        Host.idle(Duration.ZERO);

        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // While the ad is up, the splash has started nothing and is not finishing.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());

        close(ad);
        Host.idle(Duration.ZERO);
        assertOpened(splash.get(), amdvadi_MainActivity.class);
        assertTrue(splash.get().isFinishing());
        // The next ad is loaded and held, not shown.
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(appOpenManager().isAdAvailable());
    }

    @Test
    public void aFailedLoadAfterTheSplashAdHoldsNoLaterSplashBack() throws Exception {
        Constants.AppOpen = "app-open-unit";
        Host.launch();
        Host.idle(Duration.ZERO);
        // With no ad unit id the load that follows the closed ad fails.
        Constants.AppOpen = "";
        close(ShadowDialog.getLatestDialog());
        Host.idle(Duration.ZERO);

        // The splash opens again in the same process: its load fails too, and home still opens.
        ActivityController<?> again = Host.launch();
        Host.idle(Duration.ZERO);
        assertOpened(again.get(), amdvadi_MainActivity.class);
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void backInTheForegroundAHeldAdShowsElseOneIsLoaded() throws Exception {
        // follow opens home and destroys the finishing splash, so only home takes part in the
        // background and foreground steps.
        Host.follow(Host.launch());
        Host.idle(Duration.ZERO);
        // AppOpen was still empty at launch, so no ad is held.
        assertFalse(appOpenManager().isAdAvailable());

        Constants.AppOpen = "app-open-unit";
        Host.background();
        Host.foreground();
        // The first return finds no ad held, so a load starts and finishes during idling; the ad
        // is held, not shown.
        assertTrue(appOpenManager().isAdAvailable());
        assertNull(ShadowDialog.getLatestDialog());

        Host.background();
        Host.foreground();
        // The second return shows the held ad, and closing that ad loads the next one.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        close(ad);
        Host.idle(Duration.ZERO);
        assertTrue(appOpenManager().isAdAvailable());
    }

    @Test
    public void anInterstitialSlotIsOnAndLoadsItsAdOnlyWhenItsIdIsSet() throws Exception {
        Constants.INTERTIALS_AD1 = "interstitial-unit";
        Host.launch();
        Host.idle(Duration.ZERO);

        // Only slot 1 has an id, so only intrads1 is true and only its ad field fills; the other
        // slots stay false and null.
        assertFalse(SplashActivity.intrads);
        assertNull(SplashActivity.ad_interstitialAd);
        assertTrue(SplashActivity.intrads1);
        assertNotNull(SplashActivity.ad_interstitialAd1);
        assertFalse(SplashActivity.intrads2);
        assertNull(SplashActivity.ad_interstitialAd2);
    }

    private static AppOpenManager appOpenManager() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), Host.opened(from));
    }

    /** Taps the full-screen ad's Close button. */
    static void close(Dialog ad) {
        // The dialog's content view has a single layout child, and each Button in that layout is
        // clicked as the Close tap.
        ViewGroup content = (ViewGroup) ad.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof Button) {
                child.performClick();
            }
        }
    }
}
