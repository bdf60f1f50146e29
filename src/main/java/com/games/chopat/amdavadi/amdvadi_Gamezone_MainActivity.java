/*
 * Drives a screen made mostly of ad and link surfaces: an adaptive banner, a full-screen overlay,
 * two blinking tiles and a panel, each opening a link taken from Constants. onCreate binds the
 * views, starts the banner load through googlebanner, and attaches click handlers only for links
 * that are non-empty. The start button and the back key both show the LoadAds dialog and pass an
 * Intent to OpenAds. OpenAds reads the static SplashActivity.intrads flag and
 * SplashActivity.ad_interstitialAd to decide whether to launch at once, launch and show the
 * interstitial, or poll every 500 ms.
 */
package com.games.chopat.amdavadi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Views are looked up in onCreate and later read by click listeners, the banner listener and
 * OpenAds, so these fields hold usable values only after onCreate has run setContentView.
 */
public class amdvadi_Gamezone_MainActivity extends AppCompatActivity {
    /**
     * qu1 and qu2 get a looping blink animation and are made visible and clickable only when
     * QREKAGAME_ID is non-empty.
     */
    private LinearLayout gm1,gm2,gm3,gm4,gm5,gm6,gm7,qu1,qu2;
    private CardView mAdcard;
    /**
     * full is the overlay shown when REWARDEDQU is set, and close hides it. qubanner is the
     * fallback banner that googlebanner hides once a real banner loads. qunative is the panel tied
     * to GameZob.
     */
    private LinearLayout mNativeAdContainer,qubanner,qunative,fullimg,full,close;
    private AdView mAdView;
    private RelativeLayout mRelative;
    /**
     * Three of these are regions of the full overlay and lay_install is its install button. Each
     * gets a listener that opens REWARDEDQU, so a tap anywhere on the overlay body leads to the
     * same link.
     */
    RelativeLayout lay_install,mainnew,dec,fullimgnew;
    /**
     * A separate tap target inside the qurekanative include. It and qunative both open GameZob.
     */
    private View click;
    ImageView interimgicon,intermain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because every findViewById below returns null before the
        // layout is inflated.
        setContentView(R.layout.activity_game_main);
        mNativeAdContainer = findViewById(R.id.templateContainer);
        qubanner = findViewById(R.id.qurekabanner);
        // Both lookups go through the qurekanative include, so nativead, clickqu and quimgs
        // resolve inside that sub-layout.
        qunative = findViewById(R.id.qurekanative).findViewById(R.id.nativead);
        click = findViewById(R.id.qurekanative).findViewById(R.id.clickqu);
        findViewById(R.id.qurekanative).findViewById(R.id.quimgs).setBackgroundResource(R.drawable.native2);
        LoadAds.refreshAda(amdvadi_Gamezone_MainActivity.this, qunative);
        // The banner starts loading here, before the rest of the views are bound. Its listener
        // later reads qubanner, which is already assigned a few lines above.
        googlebanner(amdvadi_Gamezone_MainActivity.this, findViewById(R.id.rel_banr));

        full=findViewById(R.id.fullqureka);
        close=findViewById(R.id.lay_close_ad);
        fullimgnew=findViewById(R.id.lay_title);
        mainnew=findViewById(R.id.lay_inter_main_banner);
        dec=findViewById(R.id.lay_desc);
        lay_install=findViewById(R.id.lay_install);
        interimgicon=findViewById(R.id.iv_ad_icon);
        intermain=findViewById(R.id.iv_inter_main_banner);
        // The overlay's icon and its main image use the same drawable.
        interimgicon.setBackgroundResource(R.drawable.inter02);
        intermain.setBackgroundResource(R.drawable.inter02);
        qu1 = findViewById(R.id.qu1);
        qu2 = findViewById(R.id.qu2);
        gm1 = findViewById(R.id.gm1);
        gm2 = findViewById(R.id.gm2);
        gm3 = findViewById(R.id.gm3);
        gm4 = findViewById(R.id.gm4);
        gm5 = findViewById(R.id.gm5);
        gm6 = findViewById(R.id.gm6);
        // Each tile gets its own Animation instance loaded from R.anim.blink. The QREKAGAME_ID
        // check below decides whether the tiles are made visible.
        qu1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        qu2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));



        // Closing only hides the overlay. The listeners on its regions stay attached, so showing
        // it again needs no rewiring.
        close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                full.setVisibility(View.GONE);
            }
        });

        // A blank REWARDEDQU leaves the overlay's visibility as the layout sets it and attaches no
        // link handlers to its regions.
        if (Constants.REWARDEDQU.equals("")) {
            Log.e("Test","Empty");
        } else {
            Log.e("Test","Not Empty");
            full.setVisibility(View.VISIBLE);

            fullimgnew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Each handler first targets Chrome by package. With Chrome installed,
                        // startActivity opens the link there directly. Without it,
                        // ActivityNotFoundException is thrown, the package is cleared, and a
                        // chooser lists the apps that can view the URI.
                        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.REWARDEDQU));
                        // NEW_TASK makes the browser start in its own task instead of stacking on
                        // this activity's task.
                        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentBrowser.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intentBrowser);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser",ex );
                            intentBrowser.setPackage(null);
                            startActivity(Intent.createChooser(intentBrowser, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // This is the same Chrome-then-chooser flow as the title handler, applied to the main
            // image area.
            mainnew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.REWARDEDQU));
                        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentBrowser.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intentBrowser);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser",ex );
                            intentBrowser.setPackage(null);
                            startActivity(Intent.createChooser(intentBrowser, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The description and install regions repeat the same flow. A change to the link logic
            // must therefore be made in all four overlay handlers.
            dec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.REWARDEDQU));
                        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentBrowser.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intentBrowser);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser",ex );
                            intentBrowser.setPackage(null);
                            startActivity(Intent.createChooser(intentBrowser, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            lay_install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.REWARDEDQU));
                        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentBrowser.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intentBrowser);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser",ex );
                            intentBrowser.setPackage(null);
                            startActivity(Intent.createChooser(intentBrowser, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // QREKAGAME_ID gates both blinking tiles together: either both are shown with handlers, or
        // neither gets a listener.
        if (Constants.QREKAGAME_ID.equals("")) {
            Log.e("Test","Empty");
        } else {
            Log.e("Test","Not Empty");

            qu1.setVisibility(View.VISIBLE);
            qu1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.QREKAGAME_ID));
                        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentBrowser.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intentBrowser);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser",ex );
                            intentBrowser.setPackage(null);
                            startActivity(Intent.createChooser(intentBrowser, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            qu2.setVisibility(View.VISIBLE);
            qu2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.QREKAGAME_ID));
                        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentBrowser.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intentBrowser);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser",ex );
                            intentBrowser.setPackage(null);
                            startActivity(Intent.createChooser(intentBrowser, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // When GameZob is set, the panel becomes visible, and both it and the separate click view
        // open the same link. A tap on either region behaves the same way.
        if (Constants.GameZob.equals("")) {
            Log.e("Test","Empty");
        } else {
            Log.e("Test","Not Empty");
            qunative.setVisibility(View.VISIBLE);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GameZob));
                        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentBrowser.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intentBrowser);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser",ex );
                            intentBrowser.setPackage(null);
                            startActivity(Intent.createChooser(intentBrowser, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            qunative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GameZob));
                        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentBrowser.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(intentBrowser);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser",ex );
                            intentBrowser.setPackage(null);
                            startActivity(Intent.createChooser(intentBrowser, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        LinearLayout start=findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before OpenAds runs. Every path in OpenAds that launches the
                // next screen also calls hideinterAdsDialog, so these two calls must stay paired.
                LoadAds.interAdsDialog(amdvadi_Gamezone_MainActivity.this);
                final Intent intent = new Intent(amdvadi_Gamezone_MainActivity.this, amdvadi_ExtraCoin.class);
                OpenAds(intent);
            }
        });
    }
    /**
     * Builds an anchored adaptive banner sized to the screen width and loads it into admobad. The
     * method returns before loading finishes; the outcome is handled in the listener.
     */
    public void googlebanner(final Activity activity, final RelativeLayout admobad) {
        final AdView madView = new AdView(activity);
        madView.setAdUnitId(Constants.BANNER_AD);
        admobad.addView(madView);
        // The display metrics give the width in physical pixels, and dividing by density converts
        // it to dp. For example, 1080 px at density 3.0 gives 360 dp, which is the width passed to
        // the adaptive size call.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The int cast truncates the result. For example, 1080 / 2.625 = 411.43, which becomes 411
        // dp.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        // The ad unit and size are both set before loadAd, since AdView needs both before a
        // request.
        madView.setAdSize(adSize);
        madView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container is cleared first so that only one copy of the ad view is attached.
                // The view is re-added and the fallback qubanner is hidden only after a successful
                // load, so on failure the fallback keeps showing.
                super.onAdLoaded();
                if (admobad != null) {
                    admobad.removeAllViews();
                }
                admobad.addView(madView);
                qubanner.setVisibility(View.GONE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failure is only logged. rel_banr stays empty and qubanner stays visible.
                Log.e("Aderror",loadAdError.getMessage());
            }
            @Override
            public void onAdOpened() {

            }
            public void onAdLeftApplication() {

            }
            @Override
            public void onAdClosed() {

            }
            @Override
            public void onAdClicked() {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        madView.loadAd(adRequest);
        // This runs after loadAd starts, so rel_banr shows nothing until onAdLoaded re-attaches
        // the view.
        if (admobad != null) {
            admobad.removeAllViews();
        }
    }
    /**
     * OpenAds handles three cases. If intrads is false, it starts the Intent at once. If intrads
     * is true and ad_interstitialAd is set, it waits 500 ms, starts the activity, hides the
     * dialog, then calls show on the ad. If intrads is true and no ad is set yet, it reschedules
     * itself every 500 ms. Each retry re-runs all the checks, so polling ends once the ad is set
     * or intrads turns false. The code sets no retry limit.
     */
    public void OpenAds(final Intent intent) {
        if (!SplashActivity.intrads) {
            startActivity(intent);
            LoadAds.hideinterAdsDialog();
        } else if (SplashActivity.ad_interstitialAd != null) {
            // A Handler built with no argument binds to the current thread's Looper. OpenAds is
            // called from click and back handlers on the main thread, so the posted runnables run
            // there too.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(intent);
                    LoadAds.hideinterAdsDialog();
                    // ad_interstitialAd is read again when the runnable fires, 500 ms after the
                    // null check. It is left in SplashActivity and is not cleared here.
                    SplashActivity.ad_interstitialAd.show(amdvadi_Gamezone_MainActivity.this);
                }
            }, 500);
        } else {
            if (SplashActivity.intrads) {
                // Interstitial not loaded yet: retry shortly
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The retry goes through the handler rather than the call stack. Each call
                        // returns at once, so repeated retries do not deepen the stack.
                        OpenAds(intent);
                    }
                }, 500);
            } else {
                startActivity(intent);
                LoadAds.hideinterAdsDialog();
            }
        }
    }
    @Override
    public void onBackPressed() {
        LoadAds.interAdsDialog(amdvadi_Gamezone_MainActivity.this);
        final Intent intent = new Intent(amdvadi_Gamezone_MainActivity.this, amdvadi_MainActivity.class);
        OpenAds(intent);
    }
}
