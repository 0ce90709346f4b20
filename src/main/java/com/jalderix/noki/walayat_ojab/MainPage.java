/*
 * Runs the app's home screen. onCreate binds the cards and text views, logs a screen view and the
 * messaging token to Firebase, starts AdMob, fills in the dates and the tip, then wires every card
 * to an action. Each card tap goes through recordRealEngagement. Taps that open another screen
 * also go through maybeShowInterstitialAfterNavigation, which shows the preloaded interstitial
 * only after enough counted taps and a minimum gap since the last shown ad; that time is kept in
 * default shared preferences, so it lasts across launches. The load callbacks, click handlers and
 * adHandler tasks share the engagement count, mInterstitialAd and adIsLoaded, and onDestroy drops
 * the handler's pending work.
 */
package com.jalderix.noki.walayat_ojab;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MainPage extends AppCompatActivity {

    // Ad related constants
    private static final String PREF_LAST_AD_TIMESTAMP = "pref_last_ad_shown_timestamp";
    private static final String PREF_ENGAGEMENT_COUNT = "pref_real_engagement_count";
    /**
     * 5 * 60 * 1000 = 300,000 ms. This is int arithmetic, widened to long on assignment, and
     * canShowInterstitial compares it with the time since the stored timestamp.
     */
    private static final long MIN_INTERVAL_MS = 5 * 60 * 1000; // 5 minutes
    /**
     * The count lives only in this instance: it starts at zero whenever the screen is created and
     * goes back to zero only when an interstitial is actually shown.
     */
    private static final int MIN_ENGAGEMENTS_FOR_AD = 3;

    // UI Components
    CardView cvQuickDua, cvQuickCalendar, cvZahoorMehdi, cv_Stars, cv_Jantri2025, cv_Calander25;
    CardView cv_Dua, cv_Dream, cv_MoreApps, cv_Share, cv_About, cvTibENabvi, cvPersonality;
    TextView tvGregorianDate, tvIslamicDate, tvDailyReminder;

    // Ad related variables
    private InterstitialAd mInterstitialAd;
    /**
     * Raised by recordRealEngagement and read by canShowInterstitial.
     */
    private int realEngagementCount = 0;
    /**
     * Set true only in the load callback, together with mInterstitialAd, and cleared on every new
     * load, load failure and show.
     */
    private boolean adIsLoaded = false;
    /**
     * The unit passed to InterstitialAd.load on the first load, on each 60-second retry and on
     * each reload after a show.
     */
    String ADMOB_INTERSTITIAL_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Assigned in setupFirebase. The delayed ad task logs through it, so setupFirebase must run
     * before any click handler is wired.
     */
    private FirebaseAnalytics firebaseAnalytics;

    // Banner ad view
    private AdView adViewBannerBottom;
    // Posts the delayed ad work, so that onDestroy can cancel whatever is still pending.
    private final Handler adHandler = new Handler();

    /**
     * The order of these calls matters. The views must be bound before displayContent and
     * setupClickListeners touch them, and analytics must exist before a tap can log an ad event.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);

        // Initialize all components
        initializeViews();
        setupFirebase();
        initializeAds();
        displayContent();
        setupClickListeners();
    }

    private void initializeViews() {
        // Quick Access Cards
        cvQuickDua = findViewById(R.id.cvQuickDua);
        cvQuickCalendar = findViewById(R.id.cvQuickCalendar);
        cvZahoorMehdi = findViewById(R.id.cv_ZahoorMehdi);

        // Main Feature Cards
        cv_Stars = findViewById(R.id.cv_Stars);
        cv_Jantri2025 = findViewById(R.id.cv_Jantri2025);
        cv_Calander25 = findViewById(R.id.cv_Calendar);
        cv_Dua = findViewById(R.id.cv_Dua);
        cv_Dream = findViewById(R.id.cv_Dream);

        // Action Cards
        cv_MoreApps = findViewById(R.id.cv_MoreApps);
        cv_Share = findViewById(R.id.cv_Share);
        cv_About = findViewById(R.id.cv_About);

        // New Feature Cards
        cvTibENabvi = findViewById(R.id.cv_TibENabvi);
        cvPersonality = findViewById(R.id.cv_Personality);

        // Text Views
        tvGregorianDate = findViewById(R.id.tvGregorianDate);
        tvIslamicDate = findViewById(R.id.tvIslamicDate);
        tvDailyReminder = findViewById(R.id.tvDailyReminder);

        // Banner ad view
        adViewBannerBottom = findViewById(R.id.adViewBannerBottom);

    }

    private void setupFirebase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Track screen view event
        Bundle screenEvent = new Bundle();
        screenEvent.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MainPage");
        screenEvent.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPage");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenEvent);


        // Get FCM Token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        String token = task.getResult();
                        // Report a shortened token prefix
                        Bundle tokenEvent = new Bundle();
                        // Math.min keeps substring in range. A token of 12 characters is logged
                        // whole, and a longer one is cut to its first 20 characters.
                        tokenEvent.putString("fcm_token_short", token.substring(0, Math.min(20, token.length())));
                        firebaseAnalytics.logEvent("fcm_token_obtained", tokenEvent);
                    }
                });

        // Auto-subscribe to topic
        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }

    /**
     * The banner waits for the MobileAds initialization callback. The interstitial request starts
     * at once, without waiting.
     */
    private void initializeAds() {
        // Initialize AdMob and load ads
        MobileAds.initialize(this, initializationStatus -> {
            loadBannerAd();
        });

        // Load interstitial ad
        loadInterstitialAd();
    }

    /**
     * Builds a new banner in code and puts it in adContainer. The banner's width in dp is the
     * screen width in pixels divided by the density, and it is used to get an anchored adaptive
     * size.
     */
    private void loadBannerAd() {
        ViewGroup adContainer = findViewById(R.id.adContainer);
        // Clears the container so that calling this again leaves one banner, not several.
        adContainer.removeAllViews();
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.b_add));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast truncates. For example, 1080 px at density 2.75 is 392.7, which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // From here on, onResume, onPause and onDestroy act on this new banner. Before the init
        // callback fires, they act on the view bound in initializeViews.
        adViewBannerBottom = adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void loadInterstitialAd() {
        // Clearing the flag before the request means canShowInterstitial refuses while the load is
        // in flight.
        adIsLoaded = false;

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, ADMOB_INTERSTITIAL_UNIT_ID,
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // canShowInterstitial checks both fields, so they are set together here.
                        adIsLoaded = true;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure both fields are cleared and a new load is scheduled 60,000 ms
                        // later. This repeats for as long as loads keep failing and the screen is
                        // not destroyed.
                        mInterstitialAd = null;
                        adIsLoaded = false;
                        // Retry after delay
                        if (!isDestroyed()) adHandler.postDelayed(() -> loadInterstitialAd(), 60000);
                    }
                });
    }

    /**
     * Counts only in memory; nothing in this class writes the count to preferences.
     */
    private void recordRealEngagement() {
        realEngagementCount++;
        Log.d("AdPolicy", "Real engagements this session: " + realEngagementCount);
    }

    /**
     * Three gates, each required. With no stored time, the default 0 makes the difference the
     * current epoch milliseconds, far past 300,000, so the first ad needs only a loaded ad and
     * three taps. If an ad was shown 240,000 ms ago, this returns false.
     */
    private boolean canShowInterstitial() {
        // Must have ad loaded
        if (!adIsLoaded || mInterstitialAd == null) return false;
        // Must have at least MIN_ENGAGEMENTS_FOR_AD
        if (realEngagementCount < MIN_ENGAGEMENTS_FOR_AD) return false;
        // Must respect interval
        long lastAdTime = PreferenceManager.getDefaultSharedPreferences(this)
                .getLong(PREF_LAST_AD_TIMESTAMP, 0L);
        long timeSinceLastAd = System.currentTimeMillis() - lastAdTime;
        return timeSinceLastAd >= MIN_INTERVAL_MS;
    }

    /**
     * The gates are checked at tap time, but the show runs 800 ms later on adHandler, after
     * startActivity has already returned.
     */
    private void maybeShowInterstitialAfterNavigation() {
        // Only show when the ad policy allows it
        if (!canShowInterstitial()) return;

        // Delay ad slightly after navigation completes
        adHandler.postDelayed(() -> {
            // Re-checked because two taps inside the 800 ms window both pass canShowInterstitial.
            // The first task shows the ad and nulls the field, and the second task then does
            // nothing.
            if (mInterstitialAd != null) {
                // The timestamp saved just below is written when show is called, not when the ad
                // is closed.
                mInterstitialAd.show(MainPage.this);

                // Save timestamp and reset engagement count
                PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putLong(PREF_LAST_AD_TIMESTAMP, System.currentTimeMillis())
                        .apply();

                realEngagementCount = 0;
                mInterstitialAd = null;
                // After these resets, canShowInterstitial refuses until the reload posted 2,000 ms
                // later succeeds and three new taps are counted.
                adIsLoaded = false;

                // Load next ad
                adHandler.postDelayed(() -> loadInterstitialAd(), 2000);

                // Track ad shown event
                Bundle adEvent = new Bundle();
                adEvent.putString("location", "main_page_post_navigation");
                firebaseAnalytics.logEvent("interstitial_shown", adEvent);
            }
        }, 800); // Show ad 800ms after navigation
    }

    /**
     * Runs once from onCreate. onResume later refreshes both dates but not the tip.
     */
    private void displayContent() {
        // Update Gregorian Date
        updateGregorianDate();

        // Load Hijri Date
        loadHijriDate();

        // Show daily tip
        showDailyTipInUI();
    }
    private void showDailyTipInUI() {
        // Index rotates based on day of year
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Day of year runs from 1 to 366, so the index runs from 0 to 11. For example, day 40
        // gives 4 and day 12 gives 0. The daily_tips array needs at least 12 entries.
        int tipIndex = dayOfYear % 12;
        tvDailyReminder.setText("💡 " + getResources().getStringArray(R.array.daily_tips)[tipIndex]);
    }


    private void updateGregorianDate() {
        try {
            // Uses the full weekday name, the day without padding, the full month name and a
            // four-digit year, in the device's default locale.
            SimpleDateFormat gregorianFormat = new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault());
            String gregorianDate = gregorianFormat.format(new Date());
            tvGregorianDate.setText("🗓️ " + gregorianDate);
        } catch (Exception e) {
            // The fallback shows Date.toString in place of the formatted text.
            tvGregorianDate.setText("🗓️ " + new Date());
        }
    }

    /**
     * The loading text is set first, and a listener callback then replaces it with the date or the
     * error text. This also runs on every onResume.
     */
    private void loadHijriDate() {
        // Show loading state
        tvIslamicDate.setText("🕌 Loading Islamic date...");

        // Fetch Hijri date
        FinalHijriDateManager.getHijriDate(this, new FinalHijriDateManager.HijriDateListener() {
            @Override
            public void onHijriDateReceived(String hijriDate) {
                tvIslamicDate.setText("🕌 " + hijriDate);
            }

            @Override
            public void onError(String error) {
                // Fallback text on error
                tvIslamicDate.setText("⚠ Date unavailable");
            }
        });
    }

    /**
     * Card taps follow one of three patterns. Some cards use navigateTo. Some inline handlers
     * count the tap, start an activity and may show an ad. Quick dua, more apps and share count
     * the tap but never reach the ad path.
     */
    private void setupClickListeners() {
        // Quick Access Cards
        cvQuickDua.setOnClickListener(v -> {
            recordRealEngagement(); // Record engagement
            // Quick Dua - Show the daily dua
            showShiaQuickDua();
            // No navigation, so no ad
        });

        // Does inline the same three steps that navigateTo performs.
        cvQuickCalendar.setOnClickListener(v -> {
            recordRealEngagement(); // Record engagement
            // Go to Month-wise Calendar
            startActivity(new Intent(MainPage.this, MonthShiaEventsActivity.class));
            // Show ad after navigation
            maybeShowInterstitialAfterNavigation();
        });

        // navigateTo records the engagement itself, so this handler does not call
        // recordRealEngagement.
        cvZahoorMehdi.setOnClickListener(v -> navigateTo(CategoryListActivity.class));

        // New Feature Cards
        cvTibENabvi.setOnClickListener(v -> {
            navigateTo(TibbayMasoomeenMainActivity.class);
        });

        cvPersonality.setOnClickListener(v ->
                navigateTo(PersonalityActivity.class));

        // Main Feature Cards
        cv_Stars.setOnClickListener(v -> {
            recordRealEngagement();
            // Open PDF viewer for Stars
            Intent intent = new Intent(MainPage.this, Book.class);
            // The three PDF cards open the same Book activity. Only the pdf_mode extra tells them
            // apart.
            intent.putExtra("pdf_mode", Book.MODE_STARS);
            startActivity(intent);
            maybeShowInterstitialAfterNavigation();
        });

        cv_Jantri2025.setOnClickListener(v -> {
            recordRealEngagement();
            // Open PDF viewer for Jantri
            Intent intent = new Intent(MainPage.this, Book.class);
            intent.putExtra("pdf_mode", Book.MODE_BOOK);
            startActivity(intent);
            maybeShowInterstitialAfterNavigation();
        });

        cv_Calander25.setOnClickListener(v -> {
            recordRealEngagement();
            // Open PDF viewer for Calendar
            Intent intent = new Intent(MainPage.this, Book.class);
            intent.putExtra("pdf_mode", Book.MODE_CALENDAR);
            startActivity(intent);
            maybeShowInterstitialAfterNavigation();
        });

        cv_Dua.setOnClickListener(v -> navigateTo(DuaActivity.class));
        cv_Dream.setOnClickListener(v -> navigateTo(DreamMain.class));
        cv_About.setOnClickListener(v -> navigateTo(About.class));


        // Action Cards
        cv_MoreApps.setOnClickListener(v -> {
            // Counts toward the next ad even though it leaves this screen for an external view.
            recordRealEngagement();
            openDeveloperApps();
            // No navigation, so no ad
        });

        cv_Share.setOnClickListener(v -> {
            recordRealEngagement();
            shareApp();
            // No navigation, so no ad
        });
    }

    /**
     * Helper method for navigation with ad logic
     */
    private void navigateTo(Class<?> activityClass) {
        // Record that user clicked (intent to engage)
        recordRealEngagement();

        // Navigate immediately
        Intent intent = new Intent(MainPage.this, activityClass);
        // startActivity returns before the new screen shows. The ad is then scheduled with its own
        // 800 ms delay.
        startActivity(intent);

        // Show ad after navigation completes
        maybeShowInterstitialAfterNavigation();
    }

    /**
     * Each row holds three strings: the dua text, its English meaning and a source note. The
     * dialog shows them in that order.
     */
    private void showShiaQuickDua() {
        // Shia-specific duas
        String[][] shiaDuas = {
                {"\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0635\u064e\u0644\u0650\u0651 \u0639\u064e\u0644\u064e\u0649\u0670 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064d \u0648\u064e\u0622\u0644\u0650 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064d",
                        "O Allah, send blessings upon Muhammad and the family of Muhammad",
                        "(Tashahhud after prayers)"},
                {"\u064a\u064e\u0627 \u0639\u064e\u0644\u0650\u064a\u064f\u0651 \u064a\u064e\u0627 \u0639\u064e\u0638\u0650\u064a\u0645\u064f",
                        "O Ali, O Great One",
                        "(Dua for protection)"},
                {"\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0643\u064f\u0646\u0652 \u0644\u0650\u0648\u064e\u0644\u0650\u064a\u0650\u0651\u0643\u064e \u0627\u0644\u0652\u062d\u064f\u062c\u064e\u0651\u0629\u0650",
                        "O Allah, be for Your representative Al-Hujjah",
                        "(Dua for Imam Mahdi's reappearance)"},
                {"\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u0648\u064e\u0644\u064e\u0627 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0648\u064e\u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f",
                        "Glory be to Allah, Praise be to Allah, There is no god but Allah, Allah is the Greatest",
                        "(Tasbeeh-e-Zahra)"},
                {"\u0631\u064e\u0628\u0650\u0651 \u0627\u0634\u0652\u0631\u064e\u062d\u0652 \u0644\u0650\u064a \u0635\u064e\u062f\u0652\u0631\u0650\u064a \u0648\u064e\u064a\u064e\u0633\u0650\u0651\u0631\u0652 \u0644\u0650\u064a \u0623\u064e\u0645\u0652\u0631\u0650\u064a",
                        "My Lord, ease my heart and make my task easy",
                        "(Surah Taha 20:25-28)"},
                {"\u0631\u064e\u0628\u064e\u0651\u0646\u064e\u0627 \u0622\u062a\u0650\u0646\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u062f\u064f\u0651\u0646\u0652\u064a\u064e\u0627 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b \u0648\u064e\u0641\u0650\u064a \u0627\u0644\u0652\u0622\u062e\u0650\u0631\u064e\u0629\u0650 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b",
                        "Our Lord, give us good in this world and the Hereafter",
                        "(Surah Al-Baqarah 2:201)"}
        };

        // Get day-based dua (one dua per day)
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // With 6 rows, days 1, 7, 13, 19, 25 and 31 give index 0, and day 8 gives 1.
        int duaIndex = (dayOfMonth - 1) % shiaDuas.length;

        // "More Duas" goes through navigateTo, so opening the list this way counts a second
        // engagement on top of the card tap and may trigger an ad.
        new AlertDialog.Builder(this)
                .setTitle("📖 Daily Dua")
                .setMessage(String.format("📖 %s\n\n%s\n\n%s",
                        shiaDuas[duaIndex][0],
                        shiaDuas[duaIndex][1],
                        shiaDuas[duaIndex][2]))
                .setPositiveButton("More Duas", (dialog, which) -> {
                    // Go to full Dua section
                    navigateTo(DuaActivity.class);
                })
                .setNegativeButton("Close", null)
                .show();
    }

    private void openDeveloperApps() {
        // Any exception thrown by the first startActivity switches to the store search link.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/collection/cluster?gsr=SlxqGCtOdkM4TlhuazdrK05BNzdRd1lwSkE9PbICPAofChtjb20ucHJvZy5ub2tpLmltYW1pYV9qYW50cmkQBxIXCAESEzY3MzQ1MzYzNDM1MjYyNzQzODcYALASAA%3D%3D:S:ANO1ljIPijg"));
            startActivity(intent);
        } catch (Exception e) {
            // If Play Store not available
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=Sample%20Studio&c=apps"));
            startActivity(intent);
        }
    }

    private void shareApp() {
        // The store link is built from this app's own package id.
        String shareText = "Discover Jantri 2026-27 Imamia!\n\n" +
                "• Shia Islamic Calendar\n" +
                "• Authentic Daily Duas\n" +
                "• Dream Meanings\n" +
                "• Islamic Reminders\n\n" +
                "Download: https://play.google.com/store/apps/details?id=" + getPackageName();

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        // Try to open WhatsApp first, fallback to regular chooser
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent. In that case
            // the intent stays unrestricted.
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            sendIntent.setPackage("com.whatsapp");
        } catch (PackageManager.NameNotFoundException e) {
            // WhatsApp not installed, use regular share dialog
        }

        // The chooser is shown in both cases. When the package is present, the target intent is
        // limited to it.
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Refreshing here picks up a date change while the screen was in the background. On first
     * start it runs right after onCreate, so both dates are set twice and two Hijri requests are
     * made.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateGregorianDate();
        loadHijriDate();

        // Resume ad view
        if (adViewBannerBottom != null) {
            // This is the banner from loadBannerAd if the init callback has already run; otherwise
            // it is the view bound from the layout.
            adViewBannerBottom.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause ad view if needed
        if (adViewBannerBottom != null) {
            adViewBannerBottom.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleanup ads
        if (adViewBannerBottom != null) {
            // The banner is released here after super.onDestroy.
            adViewBannerBottom.destroy();
        }
        // Pending delayed shows and reloads are dropped with the screen.
        adHandler.removeCallbacksAndMessages(null);
        // Drops the reference to any unshown interstitial along with the screen.
        mInterstitialAd = null;

    }


}
