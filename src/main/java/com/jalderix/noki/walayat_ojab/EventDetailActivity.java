/*
 * Shows one event's title, date and body, taken from the launching intent's extras, and logs each
 * step to Firebase Analytics. Views are looked up first and the analytics instance is set next,
 * because content setup and every ad callback log through it. Ads start only after the Mobile Ads
 * SDK reports that it is initialized: the bottom banner and an interstitial load in parallel.
 * Three seconds after the content is set, one scheduled call shows the interstitial if it has
 * loaded by then, and then starts loading another. The event type picks a title color and a pulse
 * or pulse-plus-shake animation.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class EventDetailActivity extends AppCompatActivity {

    /**
     * Filled once from intent extras in setupContent and not changed afterwards.
     */
    private TextView tvDetailTitle, tvDetailDate, tvDetailBody;
    /**
     * Holds a loaded interstitial. It is null until a load succeeds, and null again after a failed
     * load, after it is shown and on destroy; showInterstitialAd relies on that null check.
     */
    private InterstitialAd mInterstitialAd;

    // YOUR AD UNIT IDs
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Paused, resumed and destroyed together with the activity in the lifecycle overrides below.
     */
    private AdView adViewBannerBottom;

    // Firebase Analytics
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * The order of calls matters: firebaseAnalytics must be set before setupContent, which calls
     * logEvent on it directly and would hit a null field if the two were swapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeViews, or every findViewById returns null.
        setContentView(R.layout.activity_event_detail);

        // Initialize views
        initializeViews();

        // Setup Firebase
        setupFirebase();

        // Initialize ads
        initializeAds();

        // Setup content
        setupContent();
    }

    /**
     * The layout must contain all four ids; a missing one leaves its field null.
     */
    private void initializeViews() {
        tvDetailTitle = findViewById(R.id.tvDetailTitle);
        tvDetailDate = findViewById(R.id.tvDetailDate);
        tvDetailBody = findViewById(R.id.tvDetailBody);
        adViewBannerBottom = findViewById(R.id.adViewBannerBottom);
    }

    /**
     * The screen-open event is logged here, so it is sent again each time the activity is created.
     */
    private void setupFirebase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Log screen open
        logScreenOpen();
    }

    /**
     * Both loads wait for the SDK's completion callback, so neither ad is requested before
     * initialization ends.
     */
    private void initializeAds() {
        // Initialize Google Mobile Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Ad SDK initialized
                loadBannerAd();
                loadInterstitialAd();
            }
        });
    }

    /**
     * Any exception thrown while building the request or loading is caught and logged, so a banner
     * problem never stops the screen. The listener reports only successful loads; failed banner
     * loads reach neither analytics nor the log.
     */
    private void loadBannerAd() {
        try {
            // Create ad request
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load banner ad
            adViewBannerBottom.loadAd(adRequest);

            Log.d("AdDebug", "Banner ad loading in EventDetailActivity");

            // Log ad load to Firebase once the banner has loaded
            adViewBannerBottom.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Bundle bundle = new Bundle();
                    bundle.putString("ad_type", "banner");
                    bundle.putString("screen", "event_detail");
                    bundle.putString("status", "loaded");
                    firebaseAnalytics.logEvent("ad_loaded", bundle);
                }
            });

        } catch (Exception e) {
            Log.e("AdDebug", "Error loading banner in EventDetail: " + e.getMessage());
        }
    }

    /**
     * The load is asynchronous, and its result arrives in one of the two callbacks below. Only a
     * success stores the ad, so showInterstitialAd can use it.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("InterstitialAd", "✅ Interstitial ad loaded successfully");

                        // Log ad load to Firebase
                        Bundle bundle = new Bundle();
                        bundle.putString("ad_type", "interstitial");
                        bundle.putString("screen", "event_detail");
                        bundle.putString("status", "loaded");
                        firebaseAnalytics.logEvent("ad_loaded", bundle);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field makes a later showInterstitialAd take its "nothing to
                        // show" branch instead of using an older ad.
                        mInterstitialAd = null;
                        Log.e("InterstitialAd", "❌ Failed to load interstitial ad: " + loadAdError.getMessage());

                        // Log ad failure to Firebase
                        Bundle bundle = new Bundle();
                        bundle.putString("ad_type", "interstitial");
                        bundle.putString("screen", "event_detail");
                        bundle.putString("error", loadAdError.getMessage());
                        firebaseAnalytics.logEvent("ad_failed", bundle);
                    }
                });
    }

    /**
     * With no loaded ad, this only writes a debug log. Otherwise it shows the ad, logs it, drops
     * the reference so the same ad can't be shown twice, and 2000 ms later requests a new one.
     * Example: if SDK initialization plus the load take longer than the 3000 ms delay set in
     * setupContent, this call finds null and nothing is shown. No other code here calls this
     * method again.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            Log.d("InterstitialAd", "🎯 Interstitial ad shown");

            // Log ad show to Firebase
            Bundle bundle = new Bundle();
            bundle.putString("ad_type", "interstitial");
            bundle.putString("screen", "event_detail");
            bundle.putString("action", "shown");
            firebaseAnalytics.logEvent("ad_shown", bundle);

            // Reset ad reference
            mInterstitialAd = null;

            // Reload for next time
            new Handler().postDelayed(() -> loadInterstitialAd(), 2000);
        } else {
            Log.d("InterstitialAd", "⚠️ No interstitial ad available to show");
        }
    }

    /**
     * Any missing extra comes back as null. TextView shows null as empty text, the analytics
     * bundle stores the null, and a null type skips the animation.
     */
    private void setupContent() {
        String title = getIntent().getStringExtra("eventTitle");
        String date = getIntent().getStringExtra("eventDate");
        String body = getIntent().getStringExtra("eventDetail");
        // The type is never displayed; it only feeds analytics and picks the title styling.
        String type = getIntent().getStringExtra("eventType");

        tvDetailTitle.setText(title);
        tvDetailDate.setText(date);
        tvDetailBody.setText(body);

        // LOG EVENT DETAIL VIEW
        Bundle eventBundle = new Bundle();
        eventBundle.putString("event_title", title);
        eventBundle.putString("event_type", type);
        eventBundle.putString("event_date", date);
        firebaseAnalytics.logEvent("event_detail_viewed", eventBundle);

        // APPLY EVENT-TYPE TITLE ANIMATION
        applyEventAnimations(type);

        // Show interstitial ad after 3 seconds
        new Handler().postDelayed(() -> showInterstitialAd(), 3000);
    }

    /**
     * The type is matched case-insensitively, so "wiladat" takes the first branch. Any other value
     * keeps the layout's title color and runs no animation.
     */
    private void applyEventAnimations(String type) {
        if (type == null) return;

        if (type.equalsIgnoreCase("WILADAT")) {
            // ARGB color with a full alpha byte (0xFF), so the text is opaque.
            tvDetailTitle.setTextColor(0xFF1B8E4F);
            Animation pulse = AnimationUtils.loadAnimation(this, R.anim.pulse_green);
            tvDetailTitle.startAnimation(pulse);
        } else if (type.equalsIgnoreCase("SHAHADAT")) {
            tvDetailTitle.setTextColor(0xFFB00020); // Red/Dark
            Animation pulseRed = AnimationUtils.loadAnimation(this, R.anim.pulse_red);

            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            // A view runs one animation at a time, so the pulse and the shake run together in a set.
            AnimationSet pulseAndShake = new AnimationSet(false);
            pulseAndShake.addAnimation(pulseRed);
            pulseAndShake.addAnimation(shake);
            tvDetailTitle.startAnimation(pulseAndShake);
        }
    }

    /**
     * Logs a "screen_view" event whose screen name and class are both fixed to this activity's
     * class name.
     */
    private void logScreenOpen() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "EventDetailActivity");
        bundle.putString("screen_class", "EventDetailActivity");
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null checks cover a layout without the banner view; pause, resume and destroy are
        // forwarded only when it exists.
        if (adViewBannerBottom != null) {
            adViewBannerBottom.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adViewBannerBottom != null) {
            adViewBannerBottom.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adViewBannerBottom != null) {
            adViewBannerBottom.destroy();
        }
        // Releases the reference so a pending ad is not kept past the activity's end.
        mInterstitialAd = null;
    }
}
