/*
 * Builds the settings screen, where most panels open an external link taken from a Constants
 * string and an adaptive banner is requested from the Google Mobile Ads library. Each link panel
 * is shown and wired only when its string is non-empty: REWARDEDQU drives an overlay panel with
 * four tappable parts, QREKAGAME_ID drives qu2, and GameZob drives the promo container, its button
 * and a fallback banner view. googlebanner puts the library banner into rel_banr and hides that
 * fallback banner once an ad loads. Back opens amdvadi_MainActivity2 through an interstitial gate
 * that reads a static flag and ad on SplashActivity.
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

public class amdvadi_Setting_Activity extends AppCompatActivity {

    /**
     * qubanner is the fallback banner: the GameZob branch makes it visible and a loaded library
     * banner hides it again.
     */
    private LinearLayout mNativeAdContainer, qubanner;
    private LinearLayout full;
    private LinearLayout close;
    RelativeLayout fullimgnew,lay_install;
    ImageView interimgicon;
    private LinearLayout qu2;
    private LinearLayout qunative;
    private RelativeLayout mRelative;
    private CardView mAdcard;
    private AdView mAdView;
    private View click;
    RelativeLayout mainnew,dec;
    ImageView intermain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        mNativeAdContainer = findViewById(R.id.templateContainer);

        qu2 = findViewById(R.id.qu2);
        qubanner = findViewById(R.id.qurekabanner);

        // The promo card is an included layout, so its inner views are found on that view, not on
        // the activity.
        View nativequreka = findViewById(R.id.qurekanative);

        qunative = nativequreka.findViewById(R.id.nativead);
        click = nativequreka.findViewById(R.id.clickqu);
        View quimgs = nativequreka.findViewById(R.id.quimgs);
        quimgs.setBackgroundResource(R.drawable.native1);

        LoadAds.refreshAda(this, qunative);
        // The banner request starts here, before the GameZob block below makes qubanner visible;
        // since the ad loads asynchronously, onAdLoaded normally runs later and hides qubanner.
        googlebanner(this, findViewById(R.id.rel_banr));

        // full is the overlay panel made of a title, a main image, a description and an install
        // row; within this class only the REWARDEDQU branch sets it visible, so once closed it
        // stays hidden until onCreate runs again.
        full = findViewById(R.id.fullqureka);
        close = findViewById(R.id.lay_close_ad);
        fullimgnew = findViewById(R.id.lay_title);
        mainnew = findViewById(R.id.lay_inter_main_banner);
        dec = findViewById(R.id.lay_desc);
        lay_install = findViewById(R.id.lay_install);
        interimgicon = findViewById(R.id.iv_ad_icon);

        intermain = findViewById(R.id.iv_inter_main_banner);
        // The icon and the main image get the same drawable.
        interimgicon.setBackgroundResource(R.drawable.inter1);
        intermain.setBackgroundResource(R.drawable.inter1);

        // Closing only hides the panel; it does not remove its listeners.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                full.setVisibility(View.GONE);

            }
        });

        // With REWARDEDQU empty the panel keeps its layout visibility and none of its four parts
        // gets a listener; otherwise the panel is shown and the title, main image, description and
        // install row all open the same URI.
        if (Constants.REWARDEDQU.equals("")) {
            Log.e("Test", "Empty");
        } else {
            Log.e("Test", "Not Empty");
            full.setVisibility(View.VISIBLE);
            fullimgnew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Each handler builds a fresh ACTION_VIEW intent in a new task, pinned to
                        // a fixed browser package first.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.REWARDEDQU));

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            // Chrome browser presumably not installed so allow user
                            // to choose instead:
                            i.setPackage(null);
                            startActivity(Intent.createChooser(i, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            mainnew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.REWARDEDQU));

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            // Chrome browser presumably not installed so allow user
                            // to choose instead:
                            i.setPackage(null);
                            startActivity(Intent.createChooser(i, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            dec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.REWARDEDQU));

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            // Chrome browser presumably not installed so allow user
                            // to choose instead:
                            i.setPackage(null);
                            startActivity(Intent.createChooser(i, "Select Browser"));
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

                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.REWARDEDQU));

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            // Chrome browser presumably not installed so allow user
                            // to choose instead:
                            i.setPackage(null);
                            startActivity(Intent.createChooser(i, "Select Browser"));
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }

        // The setting row has no action of its own yet beyond the toast.
        LinearLayout settingLayout = findViewById(R.id.setting);
        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
            }
        });

        // qu2 is shown and made to open Constants.QREKAGAME_ID only when that string is non-empty;
        // otherwise it keeps its layout visibility and has no listener.
        if (Constants.QREKAGAME_ID.equals("")) {
            Log.e("Test", "Empty");
        } else {
            Log.e("Test", "Not Empty");
            qu2.setVisibility(View.VISIBLE);
            qu2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.QREKAGAME_ID));

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            // Chrome browser presumably not installed so allow user
                            // to choose instead:
                            i.setPackage(null);
                            startActivity(Intent.createChooser(i, "Select Browser"));

                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }
        // A non-empty GameZob shows both the promo container and the fallback banner, and all
        // three of click, qunative and qubanner open the same URI with the same browser fallback.
        if (Constants.GameZob.equals("")) {
            Log.e("Test", "Empty");
        } else {
            Log.e("Test", "Not Empty");
            qunative.setVisibility(View.VISIBLE);
            qubanner.setVisibility(View.VISIBLE);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GameZob));

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            // Chrome browser presumably not installed so allow user
                            // to choose instead:
                            i.setPackage(null);
                            startActivity(Intent.createChooser(i, "Select Browser"));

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
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GameZob));

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            // Chrome browser presumably not installed so allow user
                            // to choose instead:
                            i.setPackage(null);
                            startActivity(Intent.createChooser(i, "Select Browser"));

                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            qubanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GameZob));

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setPackage("com.android.chrome");
                        try {
                            Log.d("TAG", "onClick: inTryBrowser");
                            startActivity(i);
                        } catch (ActivityNotFoundException ex) {
                            Log.e("TAG", "onClick: in inCatchBrowser", ex);
                            // Chrome browser presumably not installed so allow user
                            // to choose instead:
                            i.setPackage(null);
                            startActivity(Intent.createChooser(i, "Select Browser"));

                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    /**
     * Creates a banner sized to the full screen width, adds it to admobad and requests an ad; the
     * listener puts the view back into admobad and hides qubanner once an ad arrives.
     */
    public void googlebanner(final Activity activity, final RelativeLayout admobad) {

        AdView mAdView = new AdView(activity);
        mAdView.setAdUnitId(Constants.BANNER_AD);
        admobad.addView(mAdView);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // adaptive banner width in dp
        int adWidth = (int) (adWidthPixels / density);
        mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (admobad != null) {
                    admobad.removeAllViews();
                }
                admobad.addView(mAdView);
                // A loaded ad replaces the fallback banner, so qubanner stays visible only while
                // no library ad has loaded.
                qubanner.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load is only logged; the fallback banner keeps whatever visibility the
                // GameZob branch gave it.
                super.onAdFailedToLoad(loadAdError);
                Log.e("Aderror", loadAdError.getMessage());
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // loadAd returns at once; the listener callbacks above arrive later.
        mAdView.loadAd(adRequest);

        // Right after the request the banner is detached again, so admobad stays empty until
        // onAdLoaded adds it back.
        if (admobad != null) {
            admobad.removeAllViews();
        }
    }

    /**
     * Gate on intrads1 and ad_interstitialAd1: flag false starts the target at once; flag true
     * with the ad ready starts it after 500 ms and shows the ad; flag true with no ad checks again
     * every 500 ms. For example, with the ad arriving 1.2 s after a back press, the checks at 0,
     * 0.5 and 1.0 s find null, the one at 1.5 s finds it, and the target starts with the ad at 2.0
     * s.
     */
    public void OpenAds1(Intent i1) {

        if (!SplashActivity.intrads1) {
            startActivity(i1);
            LoadAds.hideinterAdsDialog();
        } else {
            if (SplashActivity.ad_interstitialAd1 != null) {
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(i1);
                        LoadAds.hideinterAdsDialog();
                        // Display the InterStitial Ad.
                        SplashActivity.ad_interstitialAd1.show(amdvadi_Setting_Activity.this);
                    }
                }, 500);

            } else {
                // Reached after intrads1 read true, so this normally schedules another check; the
                // final else runs only if the flag was cleared in between.
                if (SplashActivity.intrads1) {
                    // ad not loaded yet, retry shortly
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            OpenAds1(i1);
                        }
                    }, 500);
                } else {
                    startActivity(i1);
                    LoadAds.hideinterAdsDialog();
                }
            }
        }
    }

    /**
     * super.onBackPressed is not called, so back leaves this screen in place and opens
     * amdvadi_MainActivity2 through OpenAds1, without first calling interAdsDialog.
     */
    @Override
    public void onBackPressed() {
        Intent i2 = new Intent(amdvadi_Setting_Activity.this, amdvadi_MainActivity2.class);
        OpenAds1(i2);
    }

}
