/*
 * Shows the ApplicationClass.Stars list in a RecyclerView and swaps between a list fragment and a
 * detail fragment when an item is tapped or back is pressed. A counter of engagement events gates
 * ad work: once it reaches three, an interstitial is preloaded and shown when the user leaves from
 * the main list. A banner and a first interstitial attempt start one second after creation.
 * Screen, content and ad events go to Firebase Analytics, and the activity subscribes to a push
 * topic.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends AppCompatActivity implements DA_jan23.ItemClicked {


    private RecyclerView recyclerView;
    private RecyclerView.Adapter myAdapter;



    /**
     * Holds "PR_Main" while the main list is showing and "Des" after an item is opened; the back
     * handler branches on it.
     */
    private String CurrentList = "PR_Main";
    private Fragment fragList, fragDesc;
    private boolean des = false;




    private RecyclerView.LayoutManager layoutManager;
    private FragmentManager manager;

    private ImageView ivLogo;

    private FirebaseAnalytics firebaseAnalytics;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    // Posts the delayed ad work, so that onDestroy can cancel whatever is still pending.
    private final Handler adHandler = new Handler();
    /**
     * Incremented by list loads, item taps, page loads and returns to the list, and never reset.
     */
    private int contentEngagementCounter = 0;
    private static final int CONTENT_ENGAGEMENT_REQUIRED = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        logScreenView("StarsActivity");

        recyclerView = findViewById(R.id.rv_List_LF2);

        CurrentList = "PR_Main";
        // Loading the list already counts one engagement, so the counter is 1 once onCreate has
        // run.
        LoadList(CurrentList);



        // Show banner ad with slight delay
        adHandler.postDelayed(() -> {
            // Runs after 1000 ms; the interstitial attempt does nothing unless three engagements
            // have already been counted by then.
            showBannerAd();
            loadInterstitialAd();
        }, 1000);

        manager = getSupportFragmentManager();
        fragList = manager.findFragmentById(R.id.frag_desc_List);
        fragDesc = manager.findFragmentById(R.id.frag_desc_Desc);

        // Both fragments must be found in the layout; if either is missing, every show/hide
        // transaction here and in the handlers is skipped and only the RecyclerView changes.
        if (fragList != null && fragDesc != null) {
            manager.beginTransaction()
                    .show(fragList)
                    .hide(fragDesc)
                    .commit();
        }

        // A failed subscription to the "Notification" topic is only logged and not retried.
        FirebaseMessaging.getInstance().subscribeToTopic("Notification")
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()){
                        Log.e("Firebase", "Push notification subscription failed");
                    }
                });

        // Handle back presses: return to the main list, or exit from it
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // From the main list, back closes the activity; from the detail view it reloads
                // the list, restores the fragments and counts another engagement.
                if(CurrentList.equals("PR_Main")){
                    // Show interstitial ad on exit if content engaged
                    if (contentEngagementCounter >= CONTENT_ENGAGEMENT_REQUIRED && mInterstitialAd != null) {
                        // Shows only once three engagements are counted and an ad has loaded;
                        // clearing the field keeps it from being shown twice, and finish runs
                        // right after show is called.
                        mInterstitialAd.show(MainActivity.this);
                        mInterstitialAd = null;
                    }
                    finish();
                } else{
                    CurrentList = "PR_Main";
                    // LoadList increments the counter too, so one back press from the detail view
                    // adds two engagements.
                    LoadList(CurrentList);
                    if (fragList != null && fragDesc != null) {
                        manager.beginTransaction()
                                .show(fragList)
                                .hide(fragDesc)
                                .commit();
                    }
                    markContentEngaged();
                }
            }
        });

    }

    /**
     * Switches to the detail fragment, then parses the tapped star's PR_Detail text as a number
     * and passes it minus one to LoadPage; non-numeric text throws NumberFormatException here,
     * outside LoadPage's try block. Each tap adds two engagements, one in LoadPage and one below:
     * starting from 1 after the first list load, a first tap goes to 2 and then 3, which triggers
     * the interstitial preload.
     */
    @Override
    public void onItemClicked(int index) {
        if (fragList != null && fragDesc != null) {
            manager.beginTransaction()
                    .hide(fragList)
                    .show(fragDesc)
                    .commit();
        }
        LoadPage(Integer.parseInt(ApplicationClass.Stars.get(index).getPR_Detail())-1);
        // Marks the detail state so the next back press returns to the list instead of closing the
        // activity.
        CurrentList = "Des";

        markContentEngaged();
        logContentViewed("star_detail", String.valueOf(index));
    }

    /**
     * Adds one engagement per call, which together with the tap handler's own increment makes two
     * per opened item.
     */
    private void LoadPage(int num) {
        try {
            // For AdMob integration, mark content engaged
            markContentEngaged();

        } catch (Exception e) {
            Toast.makeText(this, "Error loading PDF: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("PDFViewer", "Error loading PDF: " + e.getMessage());
        }
    }

    /**
     * Builds a new layout manager and a new adapter over the whole ApplicationClass.Stars list on
     * every call and counts one engagement; any exception is only logged.
     */
    private void LoadList(String pr){
        try {
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter receives this activity, which implements DA_jan23.ItemClicked and so
            // provides onItemClicked.
            myAdapter = new DA_jan23(this, ApplicationClass.Stars);
            recyclerView.setAdapter(myAdapter);
            markContentEngaged();

        } catch (Exception e) {
            Log.e("MainActivity", "Error loading list: " + e.getMessage());
        }
    }

    /**
     * Loads a banner into the layout's adView if one is present; the listener is attached after
     * loadAd is called, logs the outcome and records an opened banner as a click.
     */
    private void showBannerAd() {
        try {
            mAdView = findViewById(R.id.adView);
            if (mAdView != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        Log.d("AdMob", "Banner ad loaded successfully");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e("AdMob", "Banner ad failed to load: " + adError.getMessage());
                    }

                    @Override
                    public void onAdOpened() {
                        logAdClicked("banner");
                    }
                });
            }
        } catch (Exception e) {
            Log.e("AdMob", "Error showing banner ad: " + e.getMessage());
        }
    }

    /**
     * Does nothing below three engagements. Otherwise it requests an interstitial using the ad
     * unit id from the i_add string resource; a loaded ad is stored and given callbacks that clear
     * it after it is dismissed or fails to show, and a dismissal requests the next ad at once.
     */
    private void loadInterstitialAd() {
        if (contentEngagementCounter >= CONTENT_ENGAGEMENT_REQUIRED) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(this, getString(R.string.i_add), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Stored for the back handler, which shows it only when leaving
                                // from the main list.
                                mInterstitialAd = interstitialAd;
                                Log.d("AdMob", "Interstitial ad loaded successfully");

                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Clearing first keeps the back handler from reshowing a
                                        // dismissed ad; the reload passes the threshold check
                                        // because the counter only grows.
                                        mInterstitialAd = null;
                                        // Load next ad
                                        loadInterstitialAd();
                                        logAdCompleted("interstitial");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        // Unlike a dismissal, a show failure clears the ad without
                                        // requesting another.
                                        mInterstitialAd = null;
                                        Log.e("AdMob", "Interstitial ad failed to show: " + adError.getMessage());
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        logAdShown("interstitial");
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        logAdClicked("interstitial");
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                mInterstitialAd = null;
                                // Retries every 30000 ms (30 s) until a load succeeds or the screen
                                // is destroyed. Each retry still passes the threshold check.
                                Log.e("AdMob", "Interstitial ad failed to load: " + loadAdError.getMessage());

                                // Retry loading after delay
                                if (!isDestroyed()) adHandler.postDelayed(() -> loadInterstitialAd(), 30000);
                            }
                        });
            } catch (Exception e) {
                Log.e("AdMob", "Error loading interstitial ad: " + e.getMessage());
            }
        }
    }

    /**
     * The load starts only on the exact step to three; later increments never trigger it again, so
     * further loads come only from the dismiss and retry paths.
     */
    private void markContentEngaged() {
        contentEngagementCounter++;
        Log.d("Engagement", "Content engagement counter: " + contentEngagementCounter);

        // Preload interstitial ad once counter reaches threshold
        if (contentEngagementCounter == CONTENT_ENGAGEMENT_REQUIRED) {
            loadInterstitialAd();
        }
    }

    /* ---------- Firebase Logging helpers ---------- */

    private void logScreenView(String screenName) {
        // Sends the screen_view event with the caller's screen name and a fixed class value.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", "MainActivity");
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    /**
     * content_id carries the tapped list position as text, not the PR_Detail value.
     */
    private void logContentViewed(String contentType, String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString("content_id", contentId);
        firebaseAnalytics.logEvent("content_viewed", bundle);
    }

    /**
     * Each ad helper sends one event whose only parameter is the ad type, "banner" or
     * "interstitial".
     */
    private void logAdShown(String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", adType);
        firebaseAnalytics.logEvent("ad_shown", bundle);
    }

    private void logAdClicked(String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", adType);
        firebaseAnalytics.logEvent("ad_clicked", bundle);
    }

    private void logAdCompleted(String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", adType);
        firebaseAnalytics.logEvent("ad_completed", bundle);
    }

    /**
     * Keeps the banner in step with the activity lifecycle; mAdView stays null until the delayed
     * banner setup runs, so these calls are skipped before then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Drops the pending ad work and the loaded interstitial together with the activity.
        adHandler.removeCallbacksAndMessages(null);
        mInterstitialAd = null;
    }
}
