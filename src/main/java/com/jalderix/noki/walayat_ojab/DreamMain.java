/*
 * Shows a searchable list of dream interpretations, with a banner ad, an interstitial ad and
 * analytics events. onCreate logs the screen view, finds the views, builds the list data, wires
 * the list and the search box, then starts loading both ads. Each tap on a list row counts as an
 * engagement and opens the detail screen. An interstitial is shown only when one is loaded, at
 * least three taps have been made since the last one was shown, and five minutes have passed since
 * the show time stored in default shared preferences. A Handler delays showing and reloading ads,
 * and onDestroy clears its pending work.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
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

import java.util.ArrayList;
import java.util.List;

public class DreamMain extends AppCompatActivity {

    private RecyclerView recyclerView;
    private SearchView searchView;
    private DreamAdapter adapter;
    /**
     * Full set of items; the adapter gets filteredDreamList, which starts as a copy of every item
     * here.
     */
    private List<DreamItem> dreamList;
    private List<DreamItem> filteredDreamList;
    private ProgressBar progressBar;

    // AdMob
    private AdView adView;
    /**
     * Set when a load succeeds and cleared after a show, a failed show or a dismissal, always
     * together with adIsLoaded.
     */
    private InterstitialAd interstitialAd;
    // Posts the delayed ad work, so that onDestroy can cancel whatever is still pending.
    private final Handler adHandler = new Handler();

    // Firebase Analytics
    private FirebaseAnalytics firebaseAnalytics;

    // Ad policy
    private static final int MIN_ENGAGEMENTS_REQUIRED = 3;
    /**
     * Taps since the last interstitial; only the show runnable resets it, and it is not saved, so
     * it restarts at zero when the activity is recreated.
     */
    private int realEngagementCount = 0;
    /**
     * Together with isAdLoading, this lets loadInterstitialAd skip a request while an ad is
     * loading or already loaded.
     */
    private boolean adIsLoaded = false;
    private boolean isAdLoading = false;
    /**
     * Holds the epoch millis of the last show; the default of 0 makes the first check pass,
     * because now minus 0 is far above the interval.
     */
    private static final String PREF_LAST_AD_TIMESTAMP = "pref_last_ad_shown_timestamp";
    /**
     * 5 * 60 * 1000 = 300000 ms, which fits in int arithmetic before widening to long.
     */
    private static final long MIN_INTERVAL_MS = 5 * 60 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream_main);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        logScreenView("DreamMainActivity");

        initializeViews();
        // Without these views the method returns before the data, list, search and ads are set up,
        // and the progress bar stays visible.
        if (recyclerView == null || searchView == null) {
            Log.e("DreamMain", "Critical views not initialized");
            return;
        }

        initializeDreamData();
        setupRecyclerView();
        setupSearchView();
        loadBannerAd();
        loadInterstitialAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) adView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) adView.destroy();
        // A banner failure that still arrives finds no view to retry with.
        adView = null;
        // Drops pending show and reload runnables so they do not run against a destroyed activity.
        adHandler.removeCallbacksAndMessages(null);
        interstitialAd = null;
    }

    private void initializeViews() {
        recyclerView = findViewById(R.id.recyclerView);
        searchView = findViewById(R.id.searchView);
        adView = findViewById(R.id.adView);
        progressBar = findViewById(R.id.progressBar);
        // Visible until setupRecyclerView hides it once the adapter is attached.
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Policy: count REAL engagements only.
     */
    private void recordRealEngagement() {
        // With a minimum of 3, the third tap is the first that can pass the count check.
        realEngagementCount++;
        Log.d("AdPolicy", "DreamMain engagements: " + realEngagementCount);
        maybeShowInterstitial();
    }

    /**
     * Interstitial can show if:
     * - ad is loaded
     * - realEngagementCount >= MIN_ENGAGEMENTS_REQUIRED
     * - at least MIN_INTERVAL_MS since last shown
     */
    private boolean canShowInterstitial() {
        if (!adIsLoaded || interstitialAd == null) return false;
        if (realEngagementCount < MIN_ENGAGEMENTS_REQUIRED) return false;

        // Read on every check, so the interval holds across activity instances that share the
        // preferences.
        long lastShown = PreferenceManager.getDefaultSharedPreferences(this)
                .getLong(PREF_LAST_AD_TIMESTAMP, 0L);
        long now = System.currentTimeMillis();
        // Example: last shown at 1000000 and now 1250000 gives 250000, under 300000, so no ad; at
        // 1300000 the gap is 300000 and the ad may show.
        return (now - lastShown) >= MIN_INTERVAL_MS;
    }

    /**
     * Shows the interstitial after a short delay.
     */
    private void maybeShowInterstitial() {
        if (!canShowInterstitial()) return;

        final DreamMain activity = this;
        // Runs 800 ms later; the null check is needed because a failed show or onDestroy may clear
        // the ad in the meantime.
        adHandler.postDelayed(() -> {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                PreferenceManager.getDefaultSharedPreferences(activity)
                        .edit()
                        .putLong(PREF_LAST_AD_TIMESTAMP, System.currentTimeMillis())
                        .apply();
                // Clearing these makes canShowInterstitial fail until a new ad loads, and lets the
                // guard in loadInterstitialAd allow the next request.
                realEngagementCount = 0;
                interstitialAd = null;
                adIsLoaded = false;

                // The dismissal callback also schedules a reload after 10 s; whichever runs second
                // returns early at the loading guard.
                adHandler.postDelayed(() -> loadInterstitialAd(), 3000);
            }
        }, 800);
    }

    private void loadBannerAd() {
        if (adView == null) return;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("AdMob", "DreamMain banner loaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.e("AdMob", "DreamMain banner failed: " + adError.getMessage());
                // Each failure schedules one more attempt after 60 s, so retries keep going every
                // minute until a load succeeds or the view is gone.
                adHandler.postDelayed(() -> {
                    if (adView != null) adView.loadAd(new AdRequest.Builder().build());
                }, 60000);
            }

            @Override
            public void onAdOpened() {
                logAdClicked("banner");
            }
        });
    }

    private void loadInterstitialAd() {
        // Stops duplicate requests from the several reload timers that can be pending at the same
        // time.
        if (isAdLoading || adIsLoaded) return;
        isAdLoading = true;

        InterstitialAd.load(
                this,
                getString(R.string.i_add),
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        adIsLoaded = true;
                        isAdLoading = false;
                        Log.d("AdMob", "DreamMain interstitial loaded");

                        // A new callback is attached to each loaded ad, and it captures that ad so
                        // dismissal can tell it apart from a newer one.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // An ad that the 3 s reload brought in meanwhile is kept.
                                if (interstitialAd == ad) {
                                    interstitialAd = null;
                                    adIsLoaded = false;
                                }
                                // Example: after a show, the 3 s reload may already have loaded a
                                // new ad; this 10 s call then returns early at the guard.
                                adHandler.postDelayed(() -> loadInterstitialAd(), 10000);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // A failed show drops the ad and waits a minute before asking for
                                // another.
                                interstitialAd = null;
                                adIsLoaded = false;
                                adHandler.postDelayed(() -> loadInterstitialAd(), 60000);
                            }

                            @Override
                            public void onAdClicked() {
                                logAdClicked("interstitial");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                        adIsLoaded = false;
                        isAdLoading = false;
                        Log.e("AdMob", "DreamMain interstitial failed: " + loadAdError.getMessage());
                        // Skips the retry once the activity is destroyed, since a late load result
                        // can still arrive after onDestroy.
                        if (!isDestroyed()) adHandler.postDelayed(() -> loadInterstitialAd(), 60000);
                    }
                }
        );
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The engagement is recorded before the detail screen starts, so a qualifying tap also
        // queues the 800 ms interstitial.
        adapter = new DreamAdapter(this, filteredDreamList, item -> {
            recordRealEngagement();
            logDreamViewed(item.getTitle());

            Intent intent = new Intent(DreamMain.this, DreamDetailActivity.class);
            // DreamItem has to be Parcelable or Serializable for this putExtra overload to accept
            // it.
            intent.putExtra("dream_item", item);
            startActivity(intent);
        });

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Hidden only here, after the adapter is attached.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    private void setupSearchView() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView; filtering already happens
                // as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, including the empty text left after clearing the
                // box.
                filterDreams(newText);
                return false;
            }
        });
    }

    private void filterDreams(String query) {
        // Filtering itself is done by the adapter; this method only forwards the query and logs
        // it.
        if (adapter != null) adapter.filter(query);
        // An empty or null query is not logged, but each non-empty change is: typing "rain" logs
        // "r", "ra", "rai" and "rain".
        if (query != null && !query.isEmpty()) {
            logSearchPerformed(query);
        }
    }

    private void initializeDreamData() {
        dreamList = new ArrayList<>();
        filteredDreamList = new ArrayList<>();
        addDreamItems();
        // The filtered list starts as the full list, so every item shows before any search.
        filteredDreamList.addAll(dreamList);
        // Reports the item count, 8 with the entries added below.
        logContentLoaded("dream_interpretations", dreamList.size());
    }

    /**
     * Each entry gives a title, an interpretation and a source string, in that constructor order.
     */
    private void addDreamItems() {
        dreamList.add(new DreamItem(
                "Clear Water",
                "Drinking or seeing clear water means a pure life and lawful sustenance. Muddy water points to hardship.",
                "Ta'bir al-Ru'ya, attributed to Imam Ja'far al-Sadiq (a.s.)"
        ));

        dreamList.add(new DreamItem(
                "Rain",
                "Gentle rain is Allah's mercy and blessing coming down on the people of that place.",
                "Ta'bir al-Ru'ya, attributed to Imam Ja'far al-Sadiq (a.s.)"
        ));

        dreamList.add(new DreamItem(
                "Milk",
                "Drinking milk means knowledge, fitrah (pure nature) and lawful sustenance.",
                "Ta'bir al-Ru'ya, attributed to Imam Ja'far al-Sadiq (a.s.)"
        ));

        dreamList.add(new DreamItem(
                "Snake",
                "A snake is an enemy. Killing it means victory over that enemy.",
                "Ta'bir al-Ru'ya, attributed to Imam Ja'far al-Sadiq (a.s.)"
        ));

        dreamList.add(new DreamItem(
                "Flying",
                "Flying in the sky means a journey or a rise in rank.",
                "Ta'bir al-Ru'ya, attributed to Imam Ja'far al-Sadiq (a.s.)"
        ));

        dreamList.add(new DreamItem(
                "Teeth Falling Out",
                "Teeth stand for one's relatives. A falling tooth may mean sorrow for, or the passing of, a family elder.",
                "Ta'bir al-Ru'ya, attributed to Imam Ja'far al-Sadiq (a.s.)"
        ));

        dreamList.add(new DreamItem(
                "Reciting the Quran",
                "Reciting the Quran means guidance, strength of faith and a good end.",
                "Ta'bir al-Ru'ya, attributed to Imam Ja'far al-Sadiq (a.s.)"
        ));

        dreamList.add(new DreamItem(
                "Seeing the Kaaba",
                "Seeing the Kaaba means a wish fulfilled, a coming Hajj or nearness to Allah.",
                "Ta'bir al-Ru'ya, attributed to Imam Ja'far al-Sadiq (a.s.)"
        ));
    }

    // Event logging methods
    private void logScreenView(String screenName) {
        // Uses the standard screen view event and parameters, with a fixed screen class.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DreamMain");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    private void logDreamViewed(String dreamTitle) {
        Bundle bundle = new Bundle();
        // A custom event keyed by the tapped item's title.
        bundle.putString("dream_title", dreamTitle);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dream");
        firebaseAnalytics.logEvent("dream_viewed", bundle);
    }

    private void logSearchPerformed(String query) {
        Bundle bundle = new Bundle();
        bundle.putString("search_query", query);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dream");
        firebaseAnalytics.logEvent("search_performed", bundle);
    }

    /**
     * Logged once per onCreate, after the list is filled.
     */
    private void logContentLoaded(String contentType, int itemCount) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putInt("item_count", itemCount);
        firebaseAnalytics.logEvent("content_loaded", bundle);
    }

    /**
     * Shared by the banner's open callback and the interstitial's click callback, told apart by
     * adType.
     */
    private void logAdClicked(String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", adType);
        bundle.putString("activity", "DreamMain");
        firebaseAnalytics.logEvent("ad_clicked", bundle);
    }
}
