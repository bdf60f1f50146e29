/*
 * Robolectric tests of the settings screen, each setting the Constants link or banner fields it
 * needs, opening the screen through settings() and then checking which promo views show and what a
 * click opens. The Constants fields are static and are written before the screen is created,
 * because the checks expect the screen to reflect them from the start. Host supplies the rule, the
 * opened screen, the idle step and the link or Activity that a click started.
 */
package com.games.chopat.amdavadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private static final String REWARDED = "https://games.example/rewarded";
    private static final String GAME = "https://games.example/game";
    private static final String ZOB = "https://games.example/zob";

    @Rule
    public final Host.App app = new Host.App(false);

    /**
     * Opens the settings Activity by class through Host and returns the running instance; any
     * Constants a test relies on must be set before this call.
     */
    private static Activity settings() throws ClassNotFoundException {
        return Host.open(amdvadi_Setting_Activity.class).get();
    }

    @Test
    public void withTheLinksSetTheOverlayTheTileAndBothPromosShowAndOpenTheirLinks() throws Exception {
        // Set before the screen is opened, since the checks below expect the overlay, tile and
        // promos to be shown for these links from the start.
        Constants.REWARDEDQU = REWARDED;
        Constants.QREKAGAME_ID = GAME;
        Constants.GameZob = ZOB;
        Activity screen = settings();

        View overlay = screen.findViewById(R.id.fullqureka);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Each of the four parts of the full-screen overlay must open the rewarded link, and
        // Host.openedLink is expected to give the link the latest click opened.
        for (int id : new int[] {R.id.lay_title, R.id.lay_inter_main_banner, R.id.lay_desc, R.id.lay_install}) {
            screen.findViewById(id).performClick();
            assertEquals(REWARDED, Host.openedLink(screen));
        }
        // Closing must make the overlay GONE, not just INVISIBLE, so it no longer takes up layout
        // space.
        screen.findViewById(R.id.lay_close_ad).performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        View tile = screen.findViewById(R.id.qu2);
        assertEquals(View.VISIBLE, tile.getVisibility());
        tile.performClick();
        assertEquals(GAME, Host.openedLink(screen));

        // All three promo views share the GameZob link, so each click is expected to open ZOB.
        for (int id : new int[] {R.id.nativead, R.id.clickqu, R.id.qurekabanner}) {
            View promo = screen.findViewById(id);
            assertEquals(View.VISIBLE, promo.getVisibility());
            promo.performClick();
            assertEquals(ZOB, Host.openedLink(screen));
        }
    }

    @Test
    public void withoutLinksTheOverlayTheTileAndThePromosStayHidden() throws Exception {
        Activity screen = settings();

        // With no links set, each of these link-driven views must be GONE; clickqu is not part of
        // this check.
        for (int id : new int[] {R.id.fullqureka, R.id.qu2, R.id.nativead, R.id.qurekabanner}) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aLoadedBannerTakesItsPlaceAndHidesThePromoBanner() throws Exception {
        Constants.GameZob = ZOB;
        // A non-empty ad unit id makes the ad load succeed, while an empty one fails with a
        // LoadAdError.
        Constants.BANNER_AD = "banner-unit";
        Activity screen = settings();
        // The load answers through a post to the main looper, so queued work must run before the
        // banner can be checked.
        Host.idle(Duration.ZERO);

        ViewGroup banner = screen.findViewById(R.id.rel_banr);
        // Exactly one child, the loaded AdView, and its arrival must hide the GameZob promo
        // banner.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, screen.findViewById(R.id.qurekabanner).getVisibility());
    }

    @Test
    public void theSettingsRowSaysAvailableSoonAndBackOpensTheSecondScreen() throws Exception {
        Activity screen = settings();
        screen.findViewById(R.id.setting).performClick();
        assertEquals("Available soon", ShadowToast.getTextOfLatestToast());

        // Back is expected to start the second main screen, and Host.opened gives the class name
        // of the Activity started.
        screen.onBackPressed();
        assertEquals(amdvadi_MainActivity2.class.getName(), Host.opened(screen));
    }
}
