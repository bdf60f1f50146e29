/*
 * Drives the Game zone screen under Robolectric. The Host rule empties every Constants field
 * before each test, so each test sets only the constant it checks and then opens a fresh screen.
 * Launched screens and links are read back through Host.opened and Host.openedLink. Both pop the
 * activity's next started intent, so each check consumes one launch.
 */
package com.games.chopat.amdavadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GamezoneTest {
    /**
     * Any non-empty string works here; the tests only compare it with the data of the intent that
     * a click starts.
     */
    private static final String LINK = "https://games.example/zone";

    @Rule
    public final Host.App app = new Host.App(false);

    @Before
    public void setUp() {
        // The blinking tiles would keep the choreographer busy for ever.
        ShadowChoreographer.setPaused(true);
    }

    private static Activity gamezone() throws ClassNotFoundException {
        return Host.open(amdvadi_Gamezone_MainActivity.class).get();
    }

    @Test
    public void withRewardedquTheOverlayShowsItsFourAreasOpenTheLinkAndCloseHidesIt() throws Exception {
        // The link is set before the screen is created, because the overlay's visibility is
        // checked right after setup.
        Constants.REWARDEDQU = LINK;
        Activity screen = gamezone();
        View overlay = screen.findViewById(R.id.fullqureka);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        for (int id : new int[] {R.id.lay_title, R.id.lay_inter_main_banner, R.id.lay_desc, R.id.lay_install}) {
            screen.findViewById(id).performClick();
            // Each click's intent is read at once, since openedLink pops it; the four areas make
            // four launches of the same link.
            assertEquals(LINK, Host.openedLink(screen));
        }
        screen.findViewById(R.id.lay_close_ad).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void withoutLinksTheOverlayTheTilesAndThePromoStayHidden() throws Exception {
        // The rule has left every constant empty, so nothing is set before opening.
        Activity screen = gamezone();

        for (int id : new int[] {R.id.fullqureka, R.id.qu1, R.id.qu2, R.id.nativead}) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void withAGameIdBothTilesShowBlinkAndOpenIt() throws Exception {
        Constants.QREKAGAME_ID = LINK;
        Activity screen = gamezone();

        for (int id : new int[] {R.id.qu1, R.id.qu2}) {
            View tile = screen.findViewById(id);
            assertEquals(View.VISIBLE, tile.getVisibility());
            // A non-null animation on the tile is taken as its blinking.
            assertNotNull(tile.getAnimation());
            tile.performClick();
            assertEquals(LINK, Host.openedLink(screen));
        }
    }

    @Test
    public void withGameZobTheNativePromoShowsAndBothItsPartsOpenIt() throws Exception {
        Constants.GameZob = LINK;
        Activity screen = gamezone();
        View promo = screen.findViewById(R.id.qurekanative);
        assertEquals(View.VISIBLE, promo.findViewById(R.id.nativead).getVisibility());

        for (int id : new int[] {R.id.nativead, R.id.clickqu}) {
            promo.findViewById(id).performClick();
            assertEquals(LINK, Host.openedLink(screen));
        }
    }

    @Test
    public void aLoadedBannerTakesItsPlaceAndHidesThePromoBannerAFailedOneLeavesIt() throws Exception {
        // The first screen opens while BANNER_AD is still empty, so its banner load fails; the
        // second opens after the id is set.
        Activity failed = gamezone();
        Constants.BANNER_AD = "banner-unit";
        Activity loaded = gamezone();
        // The paused choreographer holds posted work behind the first screen's pending layout until
        // a frame passes.
        Host.idle(Duration.ofMillis(100));

        // An empty rel_banr and a visible promo banner show that the failed load left the layout
        // as it was inflated.
        assertEquals(0, ((ViewGroup) failed.findViewById(R.id.rel_banr)).getChildCount());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.qurekabanner).getVisibility());
        ViewGroup banner = loaded.findViewById(R.id.rel_banr);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, loaded.findViewById(R.id.qurekabanner).getVisibility());
    }

    @Test
    public void startShowsTheLoadingDialogAndOpensExtraCoinAndBackOpensHome() throws Exception {
        Activity screen = gamezone();
        screen.findViewById(R.id.start).performClick();
        // Exactly one dialog was shown, and it is already dismissed by the time the click returns.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(amdvadi_ExtraCoin.class.getName(), Host.opened(screen));

        // Back is pressed on the same screen after Start; Start's intent was already consumed, so
        // the next started intent is home's.
        screen.onBackPressed();
        assertEquals(amdvadi_MainActivity.class.getName(), Host.opened(screen));
    }
}
