/*
 * Shows one dream passed in the launching Intent with a banner ad, and reports the screen and the
 * dream to Firebase Analytics. onCreate fills the views and starts the banner, and the lifecycle
 * methods pause, resume and destroy it. A Handler shared with the failure callback retries the
 * banner once a minute until it loads or the activity is destroyed.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DreamDetailActivity extends AppCompatActivity {

    /**
     * Null when the layout has no view with id adView, and after onDestroy; every use checks for
     * null first.
     */
    private AdView adView;
    // Posts the banner retries, so that onDestroy can cancel the one still pending.
    private final Handler adHandler = new Handler();
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream_detail);

        // Initialize Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Log screen view
        logScreenView("DreamDetailActivity");

        TextView tvTitle = findViewById(R.id.tvDetailTitle);
        TextView tvDescription = findViewById(R.id.tvDetailDescription);
        TextView tvReference = findViewById(R.id.tvDetailReference);
        adView = findViewById(R.id.adView);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // If the dream_item extra is absent or null, the text views keep their layout contents and
        // no dream event is logged. The screen view above is logged either way.
        if (getIntent().hasExtra("dream_item")) {
            DreamItem dreamItem = getIntent().getParcelableExtra("dream_item");
            if (dreamItem != null) {
                tvTitle.setText(dreamItem.getTitle());
                tvDescription.setText(dreamItem.getDescription());
                tvReference.setText("Reference: " + dreamItem.getReference());

                // Log dream detail view
                logDreamDetailViewed(dreamItem.getTitle());
            }
        }

        loadBannerAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Nulling the banner after destroying it makes any retry that still runs find null and
            // do nothing.
            adView.destroy();
            adView = null;
        }
        // Drops any retry still queued, so no load starts after the activity is gone.
        adHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Each failure queues exactly one more attempt 60000 ms later, so retries go on without limit
     * while loads keep failing.
     */
    private void loadBannerAd() {
        if (adView == null) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("AdMob", "DreamDetailActivity banner loaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("AdMob", "DreamDetailActivity banner failed: " + loadAdError.getMessage());
                // Retry after one minute
                adHandler.postDelayed(() -> {
                    if (adView != null) {
                        adView.loadAd(new AdRequest.Builder().build());
                    }
                }, 60000);
            }

            @Override
            public void onAdOpened() {
                // Log ad clicked event
                logAdClicked("banner");
            }
        });
    }

    /**
     * The screen class is fixed, whatever screenName is passed.
     */
    private void logScreenView(String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DreamDetailActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    private void logDreamDetailViewed(String dreamTitle) {
        Bundle params = new Bundle();
        params.putString("dream_title", dreamTitle);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dream_detail");
        mFirebaseAnalytics.logEvent("dream_detail_viewed", params);
    }

    private void logAdClicked(String adType) {
        Bundle params = new Bundle();
        params.putString("ad_type", adType);
        params.putString("activity", "DreamDetailActivity");
        mFirebaseAnalytics.logEvent("ad_clicked", params);
    }
}
