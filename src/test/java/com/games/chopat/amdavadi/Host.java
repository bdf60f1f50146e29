package com.games.chopat.amdavadi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the phone does for the app under Robolectric: a fresh process's static state, the
 * manifest's providers, the launcher found from the manifest, the screens that the app starts,
 * and closing it all again.
 */
final class Host {
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private Host() {
    }

    /** Each test's app: a new process's state before it (providers started if asked), closed after. */
    static final class App extends ExternalResource {
        private final boolean providers;

        App(boolean providers) {
            this.providers = providers;
        }

        @Override
        protected void before() throws ReflectiveOperationException {
            reset();
            if (providers) {
                startProviders();
            }
        }

        @Override
        protected void after() {
            close();
        }
    }

    /** The app's static state as a new process has it, Constants as the owner leaves them: empty. */
    static void reset() throws ReflectiveOperationException {
        for (Field field : Constants.class.getFields()) {
            field.set(null, "");
        }
        SplashActivity.splash = false;
        SplashActivity.activitySplash = null;
        SplashActivity.intrads = SplashActivity.intrads1 = SplashActivity.intrads2 = false;
        SplashActivity.ad_interstitialAd = SplashActivity.ad_interstitialAd1 = SplashActivity.ad_interstitialAd2 = null;
        AppOpenManager.keepNextAd = false;
        setStatic(AppOpenManager.class, "isShowingAd", false);
        setStatic(AppInitializer.class, "sInstance", null);
    }

    /** Creates the manifest's startup provider, which starts ProcessLifecycleOwner. */
    static void startProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.games.chopat.amdavadi.androidx-startup");
    }

    /** Starts the activity that the manifest names the launcher. */
    static ActivityController<?> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the screen that `from` started last, and closes `from` if it is finishing. */
    static ActivityController<?> follow(ActivityController<?> from) throws ClassNotFoundException {
        Intent next = shadowOf(from.get()).getNextStartedActivity();
        if (from.get().isFinishing()) {
            from.pause().stop().destroy();
            screens.remove(from);
        }
        return open(next);
    }

    /** The class of the screen that `from` started last, or null. */
    static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The link that `from` opened last, or null. */
    static String openedLink(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getDataString();
    }

    static ActivityController<?> open(Class<? extends Activity> screen) throws ClassNotFoundException {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static ActivityController<?> open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<?> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller;
    }

    /** Sends the app to the background: every open screen stops. */
    static void background() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop();
        }
        idle(Duration.ofSeconds(1));
    }

    /** Brings the app back to the foreground: every open screen starts again. */
    static void foreground() {
        for (ActivityController<?> screen : screens) {
            screen.restart().resume();
        }
        idle(Duration.ZERO);
    }

    /** Closes every open screen and lets ProcessLifecycleOwner see the app leave. */
    static void close() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        idle(Duration.ofSeconds(1));
        ProcessLifecycleOwner.get().getLifecycle()
                .removeObserver(((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
