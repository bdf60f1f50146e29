/*
 * Builds the home screen: a banner slider, a promo card that opens an external link, a Ludo card
 * and a bottom navigation bar, with each route to another screen passing through an
 * interstitial-ad gate. Every such route first calls LoadAds.interAdsDialog and then one of
 * OpenAds, OpenAds1 or OpenAds2, which read flags and preloaded interstitials held as static
 * fields of SplashActivity. Each gate either starts the target at once, or waits 500 ms, starts
 * the target, hides the dialog and shows the ad, or checks again every 500 ms until the ad exists.
 * The three gates differ only in which flag and ad field they read.
 */
package com.games.chopat.amdavadi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.games.chopat.amdavadi.Ludo.amdvadi_Ludo_MainActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class amdvadi_MainActivity extends AppCompatActivity {
    private int adnum;
    private LinearLayout mNativeAdContainer;
    LinearLayout qu1, qu2;
    private RelativeLayout mRelative;
    private CardView mAdcard;
    private AdView mAdView;
    /**
     * lunative and luclick are two views inside the Ludo include that do the same thing; qunative
     * and click play the same pair of roles for the promo include.
     */
    private View luclick;
    private View lunative;
    private LinearLayout qunative;
    private View click;
    RelativeLayout mainlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mNativeAdContainer = findViewById(R.id.templateContainer);

        // The promo card is an included layout, so its inner views are looked up on that view
        // rather than on the whole activity.
        View nativequreka = findViewById(R.id.qurekanative);

        qunative = nativequreka.findViewById(R.id.nativead);
        click = nativequreka.findViewById(R.id.clickqu);
        View quimgs = nativequreka.findViewById(R.id.quimgs);
        quimgs.setBackgroundResource(R.drawable.native4);

        // The promo container goes to LoadAds.refreshAda before the GameZob check below decides
        // whether it is shown.
        LoadAds.refreshAda(this, qunative);

        View nativeludo = findViewById(R.id.ludo);

        lunative = nativeludo.findViewById(R.id.ludoimg);
        luclick = nativeludo.findViewById(R.id.clicklu);

        qu2 = findViewById(R.id.qu2);

        // An empty Constants.GameZob leaves the promo container at its layout visibility and gives
        // its views no listeners; any other value makes it visible and makes both the button and
        // the container open that string as a URI.
        if (Constants.GameZob.equals("")) {
            Log.e("Test", "Empty");
        } else {
            Log.e("Test", "Not Empty");
            qunative.setVisibility(View.VISIBLE);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Uri.parse does not check the string, so a bad value only fails once
                        // startActivity looks for a handler; the new-task flag and a fixed browser
                        // package are set before that attempt.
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
            // Same handling as the button above, so a tap anywhere on the container opens the link
            // too.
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
        }

        // Both Ludo views show the ad dialog and then let OpenAds decide when the Ludo screen
        // starts and whether the first interstitial appears.
        lunative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.interAdsDialog(amdvadi_MainActivity.this);
                Intent i = new Intent(amdvadi_MainActivity.this, amdvadi_Ludo_MainActivity.class);
                OpenAds(i);
            }
        });
        luclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadAds.interAdsDialog(amdvadi_MainActivity.this);
                Intent i = new Intent(amdvadi_MainActivity.this, amdvadi_Ludo_MainActivity.class);
                OpenAds(i);
            }
        });

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);

        bottomNavigationView.setItemBackgroundResource(R.color.background);

        // Returning false keeps the tapped item from being drawn as selected, so the highlighted
        // tab does not change; the home item opens the Ludo screen through OpenAds1, gamezone
        // opens its screen through OpenAds1, and spin goes through OpenAds.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        Home();
                        break;
                    case R.id.gamezone:
                        LoadAds.interAdsDialog(amdvadi_MainActivity.this);
                        Intent i1 = new Intent(amdvadi_MainActivity.this, amdvadi_Gamezone_MainActivity.class);
                        OpenAds1(i1);
                        break;
                    case R.id.spin:
                        spin();
                        break;

                }
                return false;
            }
        });

        // Three banners cycle left to right, each staying 3 seconds, so one full loop takes 9
        // seconds; tapping an indicator dot only shows a toast.
        ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();

        // initializing the slider view.
        SliderView sliderView = findViewById(R.id.slider);
        // adding the banner images inside array list

        sliderDataArrayList.add(new SliderData(R.drawable.banner03));
        sliderDataArrayList.add(new SliderData(R.drawable.banner04));
        sliderDataArrayList.add(new SliderData(R.drawable.banner02));

        // passing this array list inside our adapter class.
        SliderAdapter adapter = new SliderAdapter(this, sliderDataArrayList);

        // below method is used to set auto cycle direction in left to
        // right direction.
        sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);

        // below method is used to
        // setadapter to sliderview.
        sliderView.setSliderAdapter(adapter);

        // below method is use to set
        // scroll time in seconds.
        sliderView.setScrollTimeInSec(3);

        // to set it auto cycle true.
        sliderView.setAutoCycle(true);

        // to start auto cycle below method is used.
        sliderView.startAutoCycle();

        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                Toast.makeText(getApplicationContext(), "Available soon", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Gate on intrads1 and ad_interstitialAd1. With the flag false the target starts at once and
     * the dialog is hidden. With the flag true and the ad ready, after 500 ms the target starts,
     * the dialog hides and the ad is shown over this activity. With the flag true and the ad still
     * null, the method calls itself again every 500 ms for as long as both stay so, reusing the
     * same intent each time.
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
                        SplashActivity.ad_interstitialAd1.show(amdvadi_MainActivity.this);
                    }
                }, 500);

            } else {
                // Reached after intrads1 read true, so this normally schedules a retry; the last
                // else runs only if the flag was cleared between the two reads.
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
     * The spin item uses the OpenAds gate, while Home uses OpenAds1, so the two items can show
     * different interstitials.
     */
    private void spin() {
        LoadAds.interAdsDialog(amdvadi_MainActivity.this);
        Intent i2 = new Intent(amdvadi_MainActivity.this, amdvadi_Spin_MainActivity.class);
        OpenAds(i2);
    }

    private void Home() {
        LoadAds.interAdsDialog(amdvadi_MainActivity.this);
        Intent i3 = new Intent(amdvadi_MainActivity.this, amdvadi_Ludo_MainActivity.class);
        OpenAds1(i3);
    }

    /**
     * Same three-way gate as OpenAds1 but reading intrads and ad_interstitialAd; the Ludo card and
     * the spin item use it.
     */
    public void OpenAds(Intent i2) {

        if (!SplashActivity.intrads) {
            startActivity(i2);
            LoadAds.hideinterAdsDialog();
        } else {
            if (SplashActivity.ad_interstitialAd != null) {
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(i2);
                        LoadAds.hideinterAdsDialog();
                        // Display the InterStitial Ad.
                        SplashActivity.ad_interstitialAd.show(amdvadi_MainActivity.this);
                    }
                }, 500);

            } else {
                if (SplashActivity.intrads) {
                    // ad not loaded yet, retry shortly
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            OpenAds(i2);
                        }
                    }, 500);
                } else {
                    startActivity(i2);
                    LoadAds.hideinterAdsDialog();
                }
            }
        }
    }

    /**
     * Same gate again on intrads2 and ad_interstitialAd2; only the back press uses it, and it does
     * so without first calling interAdsDialog.
     */
    public void OpenAds2(Intent i2) {

        if (!SplashActivity.intrads2) {
            startActivity(i2);
            LoadAds.hideinterAdsDialog();
        } else {
            if (SplashActivity.ad_interstitialAd2 != null) {
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(i2);
                        LoadAds.hideinterAdsDialog();
                        // Display the InterStitial Ad.
                        SplashActivity.ad_interstitialAd2.show(amdvadi_MainActivity.this);
                    }
                }, 500);

            } else {
                if (SplashActivity.intrads2) {
                    // ad not loaded yet, retry shortly
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            OpenAds2(i2);
                        }
                    }, 500);
                } else {
                    startActivity(i2);
                    LoadAds.hideinterAdsDialog();
                }
            }
        }
    }

    /**
     * super.onBackPressed is not called, so back does not close this screen; it opens
     * amdvadi_MainActivity2 through the OpenAds2 gate instead.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(amdvadi_MainActivity.this, amdvadi_MainActivity2.class);
        OpenAds2(i);
    }
}
