/*
 * Launches the launcher Activity through Host, runs queued main-looper work, and while the current
 * screen is finishing moves to the screen it started. It prints the class it lands on and walks
 * that screen's view tree from the decor view, printing visible texts and image resource names.
 */
package com.games.chopat.amdavadi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The README's start command (not one of the tests): starts the app from the launcher that the
 * manifest names, follows the screens it opens until one stays, and prints where it lands and
 * the words that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public final Host.App app = new Host.App(true);

    @Test
    public void start() throws Exception {
        ActivityController<?> screen = Host.launch();
        System.out.println("Launcher: " + screen.get().getClass().getName());
        // Runs posted work, so a screen that hands off after start has finished before the loop
        // checks it.
        Host.idle(Duration.ZERO);
        // A finishing screen has already started the next one, so the loop stops at the first
        // screen still running.
        while (screen.get().isFinishing()) {
            screen = Host.follow(screen);
            Host.idle(Duration.ZERO);
        }
        Activity landed = screen.get();
        System.out.println("Landed on: " + landed.getClass().getName());
        System.out.println("It shows:");
        print(landed.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false if this view or any ancestor is not visible, so whole hidden subtrees
        // print nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Robolectric's drawable shadow keeps the resource id the drawable was created from,
            // which is printed as its entry name.
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            System.out.println("  [image " + view.getResources().getResourceEntryName(image) + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
