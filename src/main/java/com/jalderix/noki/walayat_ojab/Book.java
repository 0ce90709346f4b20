/*
 * Shows one of three lists, chosen by the "pdf_mode" intent extra, and opens the tapped entry's
 * page of a bundled PDF in a WebView that hosts a local pdf.js viewer. The mode selects the screen
 * and item layouts, which ApplicationClass list feeds the adapter, and which list onItemClicked
 * reads the page number from. The list and the PDF container swap visibility, and showingPdf tells
 * the back handler which one is on screen. Each opened page counts as an engagement, and an
 * interstitial appears only after enough engagements and a minimum interval stored in shared
 * preferences; a banner loads at once. Firebase Analytics events record the screen, page views and
 * page load results.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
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

/**
 * The adapter calls onItemClicked with the tapped row's position, through the ItemClicked
 * interface.
 */
public class Book extends AppCompatActivity implements Description_Adoptor.ItemClicked {

    // ==================== CONSTANTS ====================
    private static final int MIN_ENGAGEMENTS_REQUIRED = 3;
    /**
     * 5 * 60 * 1000 = 300000 ms. This is compared with the stored timestamp, so the gap holds
     * across activity instances and app restarts.
     */
    private static final long MIN_INTERVAL_MS = 5 * 60 * 1000L;
    /**
     * Default shared preferences key holding the time, in epoch milliseconds, of the last
     * interstitial show request.
     */
    private static final String PREF_LAST_AD_TIMESTAMP = "pref_last_ad_shown_timestamp";

    // Mode Constants
    public static final int MODE_BOOK = 0;
    /**
     * Matched against the "pdf_mode" extra. Any other value falls to the book branch in every
     * switch.
     */
    public static final int MODE_CALENDAR = 1;
    public static final int MODE_STARS = 2;

    // Layout Resources
    private static final int LAYOUT_BOOK = R.layout.activity_book;
    private static final int LAYOUT_CALENDAR = R.layout.activity_book_calendar;
    private static final int LAYOUT_STARS = R.layout.activity_book_stars;

    // List Item Resources
    private static final int LIST_ITEM_BOOK = R.layout.rv_list;
    private static final int LIST_ITEM_CALENDAR = R.layout.rv_list_calendar;
    private static final int LIST_ITEM_STARS = R.layout.rv_list_stars;

    // ==================== UI COMPONENTS ====================
    private RecyclerView recyclerView;
    private WebView pdfWebView;
    private FrameLayout pdfContainer;
    private AdView mAdView;
    // Posts the delayed ad work, so that onDestroy can cancel whatever is still pending.
    private final Handler adHandler = new Handler();

    // AdMob
    private InterstitialAd mInterstitialAd;

    // ==================== STATE VARIABLES ====================
    private int realEngagementCount = 0;
    /**
     * adIsLoaded means an ad is held and ready. isAdLoading means a request is in flight.
     * loadInterstitialAd returns early if either is set, so at most one load runs at a time.
     */
    private boolean adIsLoaded = false;
    private boolean isAdLoading = false;
    /**
     * True while the PDF container is visible. The back handler uses it to choose between
     * returning to the list and leaving.
     */
    private boolean showingPdf = false;
    private int currentMode = MODE_BOOK;
    private int currentLayoutResource = LAYOUT_BOOK;
    private int currentListItemResource = LIST_ITEM_BOOK;

    // ==================== FIREBASE ANALYTICS ====================
    private FirebaseAnalytics firebaseAnalytics;

    // ==================== LIFECYCLE METHODS ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Determine mode FIRST
        Intent intent = getIntent();
        // Read before setContentView, because the mode decides which layout gets inflated.
        currentMode = intent.getIntExtra("pdf_mode", MODE_BOOK);

        // Set resources BEFORE setContentView
        switch (currentMode) {
            case MODE_CALENDAR:
                currentLayoutResource = LAYOUT_CALENDAR;
                currentListItemResource = LIST_ITEM_CALENDAR;
                break;
            case MODE_STARS:
                currentLayoutResource = LAYOUT_STARS;
                currentListItemResource = LIST_ITEM_STARS;
                break;
            case MODE_BOOK:
            default:
                currentLayoutResource = LAYOUT_BOOK;
                currentListItemResource = LIST_ITEM_BOOK;
                break;
        }

        // Set content view with correct layout
        setContentView(currentLayoutResource);

        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Initialize views
        initializeViews();
        // Has to come after FirebaseAnalytics.getInstance, because logScreenView reads
        // firebaseAnalytics.
        logScreenView(getModeName(currentMode));

        // Setup RecyclerView
        setupRecyclerView();

        // Setup WebView
        setupWebView();

        // Load Banner Ad immediately
        loadBannerAd();

        // Load Interstitial Ad
        loadInterstitialAd();

        // Show list initially
        showList();

        // Handle back press
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back from the PDF returns to the list. Back from the list disables this callback
                // first, so the dispatcher does not route the super call back into it, and then
                // leaves the activity.
                if (showingPdf) {
                    showList();
                } else {
                    setEnabled(false);
                    Book.super.onBackPressed();
                }
            }
        });
    }

    private void initializeViews() {
        recyclerView = findViewById(R.id.rv_List_LF2);
        pdfWebView = findViewById(R.id.pdfWebView);
        pdfContainer = findViewById(R.id.pdfContainer);

        // Start the PDF viewer without cached content or history
        pdfWebView.clearCache(true);
        pdfWebView.clearHistory();
        pdfWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each mode pairs an ApplicationClass list with an item layout. onItemClicked indexes the
        // same list for the same mode, so both switches must change together.
        switch (currentMode) {
            case MODE_CALENDAR:
                recyclerView.setAdapter(
                        new Description_Adoptor(this, ApplicationClass.Calander,
                                currentListItemResource) // Use currentListItemResource
                );
                break;
            case MODE_STARS:
                recyclerView.setAdapter(
                        new Description_Adoptor(this, ApplicationClass.Stars,
                                currentListItemResource) // Use currentListItemResource
                );
                break;
            case MODE_BOOK:
            default:
                recyclerView.setAdapter(
                        new Description_Adoptor(this, ApplicationClass.jan26,
                                currentListItemResource) // Use currentListItemResource
                );
                break;
        }
    }

    private void setupWebView() {
        WebSettings settings = pdfWebView.getSettings();

        // Essential settings
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The viewer page comes from a file URL and fetches the PDF through another file URL, and
        // these settings let it do so.
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);

        // Zoom + scroll
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Scrollbars
        pdfWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        pdfWebView.setScrollbarFadingEnabled(false);
        pdfWebView.setVerticalScrollBarEnabled(true);
        pdfWebView.setHorizontalScrollBarEnabled(true);

        // Overscroll glow
        pdfWebView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        // DO NOT intercept gestures (important)
        pdfWebView.setOnTouchListener((v, event) -> false);

        pdfWebView.setWebChromeClient(new WebChromeClient());

        // WebView client
        pdfWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for each viewer page that finishes loading, once per opened entry.
                logPdfLoadSuccess();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(Book.this, "PDF Load Error: " + description, Toast.LENGTH_LONG).show();
                logPdfLoadError(description);
            }
        });
    }

    // ==================== ITEM CLICK HANDLING ====================

    @Override
    public void onItemClicked(int position) {
        // A non-numeric detail (NumberFormatException) or a bad position
        // (IndexOutOfBoundsException) lands in the catch below as a toast.
        try {
            int pageNumber;

            // Get page number based on mode
            switch (currentMode) {
                case MODE_CALENDAR:
                    // getPR_Detail holds the page number as text, for example "12".
                    pageNumber = Integer.parseInt(ApplicationClass.Calander.get(position).getPR_Detail());
                    break;
                case MODE_STARS:
                    pageNumber = Integer.parseInt(ApplicationClass.Stars.get(position).getPR_Detail());
                    break;
                case MODE_BOOK:
                default:
                    pageNumber = Integer.parseInt(ApplicationClass.jan26.get(position).getPR_Detail());
                    break;
            }

            // Validate page number
            if (pageNumber < 1) {
                Toast.makeText(this, "Invalid page number", Toast.LENGTH_SHORT).show();
                return;
            }

            // Load PDF page
            loadPdfPage(pageNumber);

            // Show PDF viewer
            showPdf();

            // Record engagement
            recordRealEngagement();

            // Log PDF view
            logPdfPageView(pageNumber);

        } catch (Exception e) {
            Toast.makeText(this, "Error opening PDF: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // ==================== PDF HANDLING ====================

    private void loadPdfPage(int pageNumber) {
        try {
            try {
                // Opening and closing the asset only checks that it exists, before the viewer is
                // pointed at it.
                getAssets().open("jan26.pdf").close();
            } catch (Exception e) {
                Toast.makeText(this, "Missing PDF: jan26.pdf", Toast.LENGTH_LONG).show();
                return;
            }

            String viewerUrl =
                    "file:///android_asset/pdfjs/web/viewer.html" +
                            "?file=file:///android_asset/jan26.pdf" +
                            "#page=" + pageNumber +
                            "&zoom=auto";

            pdfWebView.loadUrl(viewerUrl);

        } catch (Exception e) {
            Toast.makeText(this, "PDF load failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void showPdf() {
        recyclerView.setVisibility(View.GONE);
        pdfContainer.setVisibility(View.VISIBLE);
        showingPdf = true;
        // Focus goes to the WebView so that key and scroll input reach the viewer.
        pdfWebView.requestFocus();
    }

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        pdfContainer.setVisibility(View.GONE);
        showingPdf = false;
    }

    // ==================== AD MANAGEMENT ====================

    private void recordRealEngagement() {
        // The counter lives only as long as this activity instance. It is reset to zero only when
        // an interstitial is shown.
        realEngagementCount++;
        Log.d("AdPolicy", "Book engagements: " + realEngagementCount);
        maybeShowInterstitial();
    }

    /**
     * All three gates must pass. With 3 engagements and a last show 4 minutes ago, 240000 <
     * 300000, so the answer is false. The default of 0 lets the first show through.
     */
    private boolean canShowInterstitial() {
        if (!adIsLoaded || mInterstitialAd == null) return false;
        if (realEngagementCount < MIN_ENGAGEMENTS_REQUIRED) return false;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        long lastShown = prefs.getLong(PREF_LAST_AD_TIMESTAMP, 0L);

        return System.currentTimeMillis() - lastShown >= MIN_INTERVAL_MS;
    }

    private void maybeShowInterstitial() {
        if (!canShowInterstitial()) return;

        // The 800 ms delay lets the PDF view appear first. mInterstitialAd is checked again
        // because a failure callback may have cleared it during the wait.
        adHandler.postDelayed(() -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(Book.this);

                // Save timestamp
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                // The time is saved when show is requested, not when the ad is dismissed. apply
                // writes to disk asynchronously.
                prefs.edit().putLong(PREF_LAST_AD_TIMESTAMP, System.currentTimeMillis()).apply();

                // Reset engagement count
                realEngagementCount = 0;

                // Clean up and reload
                mInterstitialAd = null;
                adIsLoaded = false;
                // Clearing both flags first makes the reload 3 s later pass the guard in
                // loadInterstitialAd.
                adHandler.postDelayed(this::loadInterstitialAd, 3000);
            }
        }, 800);
    }

    private void loadBannerAd() {
        mAdView = findViewById(R.id.adView);
        // A layout without an adView gets no banner.
        if (mAdView == null) return;

        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("AdMob", "Banner loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("AdMob", "Banner failed: " + error.getMessage());
                // Retry after delay
                adHandler.postDelayed(() -> {
                    if (mAdView != null) {
                        mAdView.loadAd(new AdRequest.Builder().build());
                    }
                }, 60000); // 1 minute delay
            }
        });
    }

    private void loadInterstitialAd() {
        if (isAdLoading || adIsLoaded) return;
        isAdLoading = true;

        // The ad unit id comes from the i_add string resource.
        String adUnitId = getString(R.string.i_add);

        InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd = ad;
                        adIsLoaded = true;
                        isAdLoading = false;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Retry delays are 10 s after a dismissal and 60 s after a show or
                                // load failure. An ad that the 3 s reload brought in meanwhile is
                                // kept.
                                if (mInterstitialAd == ad) {
                                    mInterstitialAd = null;
                                    adIsLoaded = false;
                                }
                                // Load next ad after delay
                                adHandler.postDelayed(() -> loadInterstitialAd(), 10000);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                // Clears the held ad so that the guard lets the retry start a new
                                // load.
                                mInterstitialAd = null;
                                adIsLoaded = false;
                                adHandler.postDelayed(() -> loadInterstitialAd(), 60000);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        mInterstitialAd = null;
                        adIsLoaded = false;
                        isAdLoading = false;
                        Log.e("AdMob", "Interstitial failed: " + error.getMessage());
                        // Retry after delay, unless the screen is gone by now
                        if (!isDestroyed()) adHandler.postDelayed(() -> loadInterstitialAd(), 60000);
                    }
                });
    }

    // ==================== FIREBASE ANALYTICS ====================

    private void logScreenView(String screenName) {
        // Logged under the standard screen_view event name, with "Book" as the screen class in
        // every mode.
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", "Book");
        firebaseAnalytics.logEvent("screen_view", params);
    }

    private void logPdfPageView(int pageNumber) {
        Bundle params = new Bundle();
        params.putInt("page_number", pageNumber);
        params.putString("mode", getModeName(currentMode));
        firebaseAnalytics.logEvent("pdf_page_view", params);
    }

    /**
     * Called from onPageFinished, so it logs once per viewer page load, not once per PDF page.
     */
    private void logPdfLoadSuccess() {
        Bundle params = new Bundle();
        params.putString("status", "success");
        params.putString("mode", getModeName(currentMode));
        firebaseAnalytics.logEvent("pdf_load_status", params);
    }

    /**
     * Unlike the success event, this one carries the error text and no mode.
     */
    private void logPdfLoadError(String error) {
        Bundle params = new Bundle();
        params.putString("status", "error");
        params.putString("error_message", error);
        firebaseAnalytics.logEvent("pdf_load_status", params);
    }

    /**
     * Values outside the three modes are reported as "book", matching the default branches
     * elsewhere.
     */
    private String getModeName(int mode) {
        switch (mode) {
            case MODE_CALENDAR: return "calendar";
            case MODE_STARS: return "stars";
            case MODE_BOOK:
            default: return "book";
        }
    }

    // ==================== ACTIVITY LIFECYCLE ====================

    @Override
    protected void onResume() {
        super.onResume();
        // Resume AdMob
        if (mAdView != null) {
            mAdView.resume();
        }
        // Resume WebView
        if (pdfWebView != null) {
            pdfWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Ad and WebView are paused before super.onPause, mirroring onResume, which resumes them
        // after super.
        if (mAdView != null) {
            mAdView.pause();
        }
        if (pdfWebView != null) {
            pdfWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
        if (pdfWebView != null) {
            pdfWebView.stopLoading();
            pdfWebView.destroy();
            pdfWebView = null;
        }
        // Drops pending delayed shows, reloads and banner retries, so none of them runs against
        // the destroyed activity.
        adHandler.removeCallbacksAndMessages(null);
        mInterstitialAd = null;
        super.onDestroy();
    }
}
