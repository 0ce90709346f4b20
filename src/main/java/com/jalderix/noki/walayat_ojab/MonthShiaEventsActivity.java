/*
 * Shows a two-column grid of twelve month tiles, hosts an adaptive banner ad and reports screen
 * views and tile taps to Firebase Analytics. onCreate runs four steps in order: find the grid
 * view, set up analytics, build the ad, then fill the grid. Tapping a tile logs a "month_selected"
 * event and opens EventListActivity with that month's number and name as Intent extras. The banner
 * is created only in loadBannerAd, and the resume, pause and destroy overrides forward those
 * lifecycle events to it when it exists.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class MonthShiaEventsActivity extends AppCompatActivity {

    /**
     * Set by initializeViews; setupRecyclerView calls methods on it, so it must be assigned first.
     */
    RecyclerView rvMonths;
    List<MonthModel> months;
    MonthAdapter adapter;

    /**
     * Stays null when the container is missing or an exception is thrown before the view is
     * created, which is why every lifecycle override checks it.
     */
    private AdView mAdView;
    /**
     * Assigned in setupFirebase; the tile click callback reads it, and clicks can only happen
     * after onCreate has finished.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_shia_events);

        // Initialize views
        initializeViews();

        // Setup Firebase Analytics
        setupFirebase();

        // Load banner ad
        loadBannerAd();

        // Setup RecyclerView
        setupRecyclerView();
    }

    /**
     * Must run before setupRecyclerView, which uses rvMonths.
     */
    private void initializeViews() {
        rvMonths = findViewById(R.id.rvMonths);
    }

    private void setupFirebase() {
        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Log screen view
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MonthShiaEventsActivity");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MonthShiaEventsActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Builds the banner in code inside adContainer rather than declaring it in XML. Any exception
     * is caught and logged, so a failed ad leaves the rest of the screen working.
     */
    private void loadBannerAd() {
        try {
            // Find the ad container in the layout
            ViewGroup adContainer = findViewById(R.id.adContainer);

            if (adContainer == null) {
                Log.e("AdDebug", "adContainer not found in layout");
                return;
            }

            // Clear any existing ads
            adContainer.removeAllViews();

            // Create new AdView
            mAdView = new AdView(this);
            // The ad unit id comes from a string resource, so changing it needs no code edit.
            mAdView.setAdUnitId(getString(R.string.b_add));

            // Get display metrics for adaptive banner size
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // The adaptive size call expects a width in dp, not pixels. For example, 1080 px at
            // density 2.625 gives 411.43, which the cast truncates to 411.
            int adWidth = (int) (widthPixels / density);

            // Set adaptive banner size
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

            // Add AdView to container
            adContainer.addView(mAdView);

            // Load ad request
            AdRequest adRequest = new AdRequest.Builder().build();
            // The request is sent only after the view is sized and attached to its container.
            mAdView.loadAd(adRequest);

            // Log ad loading
            Log.d("AdDebug", "Adaptive banner loading started");

        } catch (Exception e) {
            Log.e("AdDebug", "Banner load error: " + e.getMessage());
        }
    }

    private void setupRecyclerView() {
        // Two columns, so the twelve tiles form six rows, filled left to right in list order.
        rvMonths.setLayoutManager(new GridLayoutManager(this, 2));

        months = new ArrayList<>();
        // List order fixes the order of the tiles.
        months.add(new MonthModel("Jan-2026", "Muharram", 1, R.drawable.jan));
        months.add(new MonthModel("Feb-2026", "Safar", 2, R.drawable.feb));
        months.add(new MonthModel("Mar-2026", "Rabi-ul-Awwal", 3, R.drawable.mar));
        months.add(new MonthModel("Apr-2026", "Rabi-ul-Thani", 4, R.drawable.apr));
        months.add(new MonthModel("May-2026", "Jamada-ul-Awwal", 5, R.drawable.may));
        months.add(new MonthModel("Jun-2026", "Jamada-ul-Thani", 6, R.drawable.jun));
        months.add(new MonthModel("Jul-2026", "Rajab", 7, R.drawable.jul));
        months.add(new MonthModel("Aug-2026", "Shaban", 8, R.drawable.aug));
        months.add(new MonthModel("Sep-2026", "Ramadan", 9, R.drawable.sep));
        months.add(new MonthModel("Oct-2026", "Shawwal", 10, R.drawable.oct));
        months.add(new MonthModel("Nov-2026", "Dhul Qadah", 11, R.drawable.nov));
        months.add(new MonthModel("Dec-2026", "Dhul Hijjah", 12, R.drawable.dec));

        // The callback receives the MonthModel of the tapped tile.
        adapter = new MonthAdapter(this, months, month -> {
            // Log month selection event
            Bundle bundle = new Bundle();
            bundle.putString("month_name", month.getMonthName());
            bundle.putInt("month_number", month.getMonthNumber());
            // This is a custom event name, separate from the built-in screen-view event logged in
            // setupFirebase.
            firebaseAnalytics.logEvent("month_selected", bundle);

            Intent i = new Intent(MonthShiaEventsActivity.this, EventListActivity.class);
            // Any screen that reads this Intent must use these same key strings.
            i.putExtra("monthNumber", month.getMonthNumber());
            i.putExtra("monthName", month.getMonthName());
            startActivity(i);
        });

        rvMonths.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume ad if it was paused
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause ad
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed after the superclass call, and only if it was ever created.
        super.onDestroy();
        // Destroy ad
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
