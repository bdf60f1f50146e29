/*
 * Exercises the home screen under Robolectric. The Host rule empties Constants and the
 * SplashActivity slot fields before each test. A test therefore turns on only what it checks,
 * either by setting a constant before opening home or, for interstitial slots, by writing
 * SplashActivity's public statics through reflection. Time advances only when Host.idle moves the
 * main looper, and the slider rotation and the ad waits both depend on that.
 */
package com.games.chopat.amdavadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.games.chopat.amdavadi.Ludo.amdvadi_Ludo_MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String LINK = "https://games.example/play";

    @Rule
    public final Host.App app = new Host.App(false);

    private static Activity home() throws ClassNotFoundException {
        return Host.open(amdvadi_MainActivity.class).get();
    }

    @Test
    public void theSliderShowsTheBannersInTurnEveryThreeSecondsAndItsDotsSayAvailableSoon() throws Exception {
        SliderView slider = home().findViewById(R.id.slider);

        // Banners start at banner03 and turn every three seconds to banner04, then banner02, then
        // back to banner03.
        assertEquals(R.drawable.banner03, shownBanner(slider));
        Host.idle(Duration.ofSeconds(3));
        assertEquals(R.drawable.banner04, shownBanner(slider));
        Host.idle(Duration.ofSeconds(3));
        assertEquals(R.drawable.banner02, shownBanner(slider));
        Host.idle(Duration.ofSeconds(3));
        assertEquals(R.drawable.banner03, shownBanner(slider));

        // The slider's second child holds the dots, three of them, one for each banner in the
        // rotation.
        ViewGroup dots = (ViewGroup) slider.getChildAt(1);
        assertEquals(3, dots.getChildCount());
        // Tapping a dot only shows the toast; the shown banner stays banner03.
        dots.getChildAt(1).performClick();
        assertEquals("Available soon", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.banner03, shownBanner(slider));
    }

    private static int shownBanner(SliderView slider) {
        // findViewById returns the first myimage in view order; getCreatedFromResId gives back the
        // drawable id that the adapter set on it.
        ImageView image = slider.findViewById(R.id.myimage);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theLudoImageAndItsClickAreaShowTheLoadingDialogAndOpenLudo() throws Exception {
        Activity home = home();
        View ludo = home.findViewById(R.id.ludo);
        for (int id : new int[] {R.id.ludoimg, R.id.clicklu}) {
            // Dialogs are counted before each click, because both clicks happen in one activity
            // and the list of shown dialogs keeps growing.
            int shown = ShadowDialog.getShownDialogs().size();
            ludo.findViewById(id).performClick();

            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            // With every slot flag false from the rule, the loading dialog is dismissed before
            // performClick returns and Ludo starts without waiting.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(amdvadi_Ludo_MainActivity.class.getName(), Host.opened(home));
        }
    }

    @Test
    public void withGameZobThePromoOpensInChromeElseInAChooserElseSaysAvailableSoon() throws Exception {
        Constants.GameZob = LINK;
        Activity home = home();
        View promo = home.findViewById(R.id.qurekanative);
        View nativead = promo.findViewById(R.id.nativead);
        assertEquals(View.VISIBLE, nativead.getVisibility());

        // checkActivities(true) makes startActivity fail for intents that no registered activity
        // resolves, so the package manager's contents choose which of the three cases the click
        // takes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        ComponentName chrome = new ComponentName("com.android.chrome", "com.android.chrome.Main");
        // First case: a browser that handles https views is registered, and the click starts it by
        // package, with the link and FLAG_ACTIVITY_NEW_TASK.
        packages.addActivityIfNotPresent(chrome);
        packages.addIntentFilterForActivity(chrome, browsing());
        promo.findViewById(R.id.clickqu).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("com.android.chrome", opened.getPackage());
        assertEquals(LINK, opened.getDataString());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Second case: with the browser gone, the click falls back to a chooser titled Select
        // Browser that wraps a view intent with no package.
        packages.removeActivity(chrome);
        ComponentName chooser = new ComponentName("com.android.intentresolver", "com.android.intentresolver.ChooserActivity");
        packages.addActivityIfNotPresent(chooser);
        IntentFilter choosing = new IntentFilter(Intent.ACTION_CHOOSER);
        choosing.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooser, choosing);
        nativead.performClick();
        opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, opened.getAction());
        assertEquals("Select Browser", opened.getStringExtra(Intent.EXTRA_TITLE));
        Intent link = opened.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(LINK, link.getDataString());
        assertNull(link.getPackage());

        // Third case: with no chooser either, nothing starts and the screen shows the Available
        // soon toast.
        packages.removeActivity(chooser);
        nativead.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Available soon", ShadowToast.getTextOfLatestToast());
    }

    private static IntentFilter browsing() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        return filter;
    }

    @Test
    public void withNoGameZobAndNoNativeAdThePromoSlotStaysHiddenAndAsItWas() throws Exception {
        Activity home = home();
        // Idling for zero time runs the queued work, so the native load with an empty id fails
        // before the slot is read.
        Host.idle(Duration.ZERO);
        LinearLayout nativead = home.findViewById(R.id.qurekanative).findViewById(R.id.nativead);

        assertEquals(View.GONE, nativead.getVisibility());
        // Two children means the inflated promo layout is untouched; a loaded ad would replace
        // them with a single NativeAdView.
        assertEquals(2, nativead.getChildCount());
    }

    @Test
    public void withANativeAdIdTheAdAndItsHeadlineFillThePromoSlot() throws Exception {
        // With an id set, refreshAda's loaded path runs: the slot is emptied, given one ad view
        // and made visible.
        Constants.NATIVE_AD = "native-unit";
        Activity home = home();
        Host.idle(Duration.ZERO);
        LinearLayout nativead = home.findViewById(R.id.qurekanative).findViewById(R.id.nativead);

        assertEquals(View.VISIBLE, nativead.getVisibility());
        assertEquals(1, nativead.getChildCount());
        TextView headline = nativead.findViewById(R.id.ad_headline);
        assertFalse(headline.getText().toString().isEmpty());
    }

    @Test
    public void theBottomBarOpensLudoGameZoneAndSpinAndItsSelectionStays() throws Exception {
        Activity home = home();
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        // The selection is read once; every tap opens a screen and must leave the selection as it
        // was.
        int selected = bar.getSelectedItemId();
        // Items pair by index with the screens they open: home opens Ludo, gamezone opens the Game
        // zone and spin opens Spin.
        int[] items = {R.id.home, R.id.gamezone, R.id.spin};
        Class<?>[] screens = {amdvadi_Ludo_MainActivity.class, amdvadi_Gamezone_MainActivity.class,
                amdvadi_Spin_MainActivity.class};
        for (int i = 0; i < items.length; i++) {
            bar.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), Host.opened(home));
            assertEquals(selected, bar.getSelectedItemId());
        }
    }

    @Test
    public void backOpensTheSecondScreen() throws Exception {
        Activity home = home();
        home.onBackPressed();
        assertEquals(amdvadi_MainActivity2.class.getName(), Host.opened(home));
    }

    @Test
    public void eachSlotWaitsForItsAdThenOpensTheScreenAndShowsTheAdHalfASecondLater() throws Exception {
        final Activity home = home();
        final BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        // The empty suffix is the Ludo click area's slot, 1 the Game zone tab's and 2 Back's,
        // matching intrads, intrads1 and intrads2.
        checkSlot(home, "", new Runnable() {
            public void run() {
                home.findViewById(R.id.clicklu).performClick();
            }
        }, amdvadi_Ludo_MainActivity.class);
        checkSlot(home, "1", new Runnable() {
            public void run() {
                bar.findViewById(R.id.gamezone).performClick();
            }
        }, amdvadi_Gamezone_MainActivity.class);
        checkSlot(home, "2", new Runnable() {
            public void run() {
                home.onBackPressed();
            }
        }, amdvadi_MainActivity2.class);
    }

    /** Turns slot on (intrads + slot), moves with no ad, gives it its ad, and sees the move end. */
    private static void checkSlot(Activity home, String slot, Runnable move, Class<?> screen) throws Exception {
        // The suffix selects intrads, intrads1 or intrads2 and the matching ad field; they are
        // public statics, so the receiver is null.
        SplashActivity.class.getField("intrads" + slot).setBoolean(null, true);
        final Field ad = SplashActivity.class.getField("ad_interstitialAd" + slot);
        move.run();
        // With the slot on but no ad, 1.5 seconds pass and nothing starts, so the move waits for
        // the ad.
        Host.idle(Duration.ofMillis(1500));
        assertNull(Host.opened(home));

        // Loads a test interstitial and stores it into the slot's field from the callback, in the
        // same way SplashActivity fills its slots.
        InterstitialAd.load(home, "interstitial-unit", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                try {
                    ad.set(null, interstitialAd);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        });
        // Half a second after the ad arrives nothing has started; after another half second the
        // screen has opened.
        Host.idle(Duration.ofMillis(500));
        assertNull(Host.opened(home));
        Host.idle(Duration.ofMillis(500));
        assertEquals(screen.getName(), Host.opened(home));
        // The latest dialog, the interstitial, is still showing, and every earlier one, such as
        // the loading dialog, is dismissed.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog == shown || !dialog.isShowing());
        }
        // Closing the ad through its button leaves no ad dialog open when the next slot is
        // checked.
        LaunchTest.close(shown);
    }
}
