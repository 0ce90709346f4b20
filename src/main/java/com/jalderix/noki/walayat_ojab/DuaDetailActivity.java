/*
 * Shows one dua received through the intent and labels its transliteration, translation, method
 * and reference with bold or coloured spans. It also reports the screen and the dua to Firebase
 * Analytics. Next to the content it runs a banner ad that follows the activity's resume, pause and
 * destroy calls, and an interstitial that loads in the background and is shown only through
 * showInterstitialOnUserAction. The fields mInterstitialAd, adIsLoaded and isAdLoading together
 * decide whether a new load may start or an ad may be shown. Every retry and reload is posted on
 * adHandler, so onDestroy can cancel all of them with one call.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DuaDetailActivity extends AppCompatActivity {

    /**
     * The interstitial waiting to be shown. It is null before the first load finishes, after the
     * ad is shown and after a failure.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * True from a successful load until the ad is shown, dismissed or fails to show. While it is
     * true, loadInterstitialAd returns without sending another request.
     */
    private boolean adIsLoaded = false;
    /**
     * True while a load request is in flight, so that reloads posted at the same time do not start
     * a second request.
     */
    private boolean isAdLoading = false;
    /**
     * 5 * 60 * 1000 = 300000 ms, the shortest allowed time between two interstitials.
     */
    private static final long MIN_INTERVAL_MS = 5 * 60 * 1000; // 5 minutes
    /**
     * Key for the last show time in the default shared preferences, so the gap holds across
     * separate openings of this screen.
     */
    private static final String PREF_LAST_AD_TIMESTAMP = "pref_last_ad_shown_timestamp";
    private AdView adView;
    // Posts the delayed ad work, so that onDestroy can cancel whatever is still pending.
    private final android.os.Handler adHandler = new android.os.Handler();

    // Analytics instance
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_detail);

        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Log screen view event
        logScreenView("DuaDetailActivity");

        TextView tvPurpose = findViewById(R.id.tvDetailPurpose);
        TextView tvArabic = findViewById(R.id.tvDetailArabic);
        TextView tvTransliteration = findViewById(R.id.tvDetailTransliteration);
        TextView tvTranslation = findViewById(R.id.tvDetailTranslation);
        TextView tvMethod = findViewById(R.id.tvDetailMethod);
        TextView tvReference = findViewById(R.id.tvDetailReference);

        // Initialize Ads
        adView = findViewById(R.id.adView);
        
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        // If the extra is absent or reads back as null, the text views keep their layout text, but
        // the ads below still load.
        if (getIntent().hasExtra("dua_item")) {
            DuaItem duaItem = getIntent().getParcelableExtra("dua_item");

            if (duaItem != null) {
                tvPurpose.setText(duaItem.getPurpose());
                tvArabic.setText(duaItem.getArabicDua());

                // Bold key components
                String transliterationText = "Transliteration: " + duaItem.getTransliteration();
                SpannableString transliterationSpannable = new SpannableString(transliterationText);
                // The span end counts characters of the label. "Transliteration" has 15
                // characters, so 0 to 15 bolds the word and leaves ": " plain. Changing a label
                // means changing its end index too.
                transliterationSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // "Transliteration"
                tvTransliteration.setText(transliterationSpannable);

                String translationText = "Translation: " + duaItem.getTranslation();
                SpannableString translationSpannable = new SpannableString(translationText);
                // "Translation" has 11 characters, so only the word is bold and the colon stays
                // plain.
                translationSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // "Translation"
                tvTranslation.setText(translationSpannable);

                String methodText = "Method of Recitation:\n" + duaItem.getMethod();
                SpannableString methodSpannable = new SpannableString(methodText);
                // "Method of Recitation:" has 21 characters including the colon, so both spans
                // cover the whole label and stop before the newline.
                methodSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // "Method of Recitation:"
                methodSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMethod.setText(methodSpannable);

                String referenceText = "Reference: " + duaItem.getReference();
                SpannableString referenceSpannable = new SpannableString(referenceText);
                // "Reference:" has 10 characters, so the bold and accent-colour spans cover the
                // label together with its colon.
                referenceSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // "Reference:"
                referenceSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvReference.setText(referenceSpannable);

                // Log dua detail view
                logDuaDetailViewed(duaItem.getPurpose());
            }
        }

        // Load Banner Ad
        loadBannerAd();

        // Start loading ads for this screen
        loadInterstitialAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adView is null after onDestroy, or when the layout has no such view, which is why this
        // method and onPause check it first.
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
            adView.destroy();
            // Nulling the field makes loadBannerAd and the banner retry lambda skip their work
            // from here on.
            adView = null;
        }
        // Release the pending ad work and the interstitial ad reference
        adHandler.removeCallbacksAndMessages(null);
        mInterstitialAd = null;
    }

    /**
     * Returns true only when an ad is loaded and at least MIN_INTERVAL_MS have passed since the
     * stored time. The stored time defaults to 0, so the first check passes because elapsed equals
     * the current epoch time. For example, a last show at 1,000,000 and a current time of
     * 1,200,000 give 200,000, which is below 300,000, so no ad is shown.
     */
    private boolean canShowInterstitial() {
        if (adIsLoaded && mInterstitialAd != null) {
            long lastShown = PreferenceManager.getDefaultSharedPreferences(this)
                    .getLong(PREF_LAST_AD_TIMESTAMP, 0);
            long elapsed = System.currentTimeMillis() - lastShown;
            return elapsed >= MIN_INTERVAL_MS; // at least 5 minutes gap
        }
        return false;
    }

    // Shows the interstitial if one is loaded and enough time has passed since the last one
    public void showInterstitialOnUserAction() {
        if (!canShowInterstitial()) return;
        if (mInterstitialAd != null) {
            // The timestamp is written right after show is called, not when the ad is dismissed,
            // so the 5 minute gap counts from the moment the ad is shown.
            mInterstitialAd.show(this);
            // Record the time the ad was shown
            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putLong(PREF_LAST_AD_TIMESTAMP, System.currentTimeMillis())
                    .apply();
            // Clear the loaded ad so we don't reuse the same instance
            mInterstitialAd = null;
            // Clearing adIsLoaded lets the reload posted below, 3000 ms later, get past the guard
            // in loadInterstitialAd.
            adIsLoaded = false;
            // Preload next ad after a short delay
            adHandler.postDelayed(this::loadInterstitialAd, 3000);
        }
    }

    private void loadBannerAd() {
        if (adView == null) return;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached after loadAd is called. It receives the load result, and the
        // open event, which is logged as a banner click.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { Log.d("AdMob", "DuaDetailActivity banner loaded"); }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) { 
                // Each failure schedules one more attempt 60 seconds later, so retries go on for
                // as long as loads keep failing and the screen is open.
                Log.e("AdMob", "DuaDetailActivity banner failed: " + adError.getMessage());
                // Retry after 60 seconds
                adHandler.postDelayed(() -> {
                    // Skips the reload when onDestroy has already nulled adView.
                    if (adView != null) {
                        adView.loadAd(new AdRequest.Builder().build());
                    }
                }, 60000);
            }
            
            @Override
            public void onAdOpened() {
                // Log banner ad clicked
                logAdClicked("banner");
            }
        });
    }

    private void loadInterstitialAd() {
        // Lets at most one request run at a time. The 3, 10 and 60 second reloads posted from the
        // various callbacks therefore lead to at most one outstanding load.
        if (isAdLoading || adIsLoaded) return;
        isAdLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.i_add), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The full-screen callback is attached to each new ad before it can be shown, so a
                // dismissal or show failure of that ad resets the state.
                mInterstitialAd = interstitialAd;
                adIsLoaded = true;
                isAdLoading = false;
                Log.d("AdMob", "DuaDetailActivity interstitial loaded");
                // Set full screen content callback
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed. An ad that the 3 second
                        // reload brought in meanwhile is kept.
                        if (mInterstitialAd == interstitialAd) {
                            mInterstitialAd = null;
                            adIsLoaded = false;
                        }
                        // Preload next ad 10 seconds after dismissal
                        adHandler.postDelayed(() -> loadInterstitialAd(), 10000);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        mInterstitialAd = null;
                        adIsLoaded = false;
                        // Retry loading after 60 seconds
                        adHandler.postDelayed(() -> loadInterstitialAd(), 60000);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
                adIsLoaded = false;
                // Resetting isAdLoading is what lets the retry below get past the guard in
                // loadInterstitialAd.
                isAdLoading = false;
                Log.e("AdMob", "DuaDetailActivity interstitial failed: " + loadAdError.getMessage());
                // Retry after 60 seconds, unless the screen is gone by now
                if (!isDestroyed()) adHandler.postDelayed(() -> loadInterstitialAd(), 60000);
            }
        });
    }

    // Analytics logging methods
    private void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        // onCreate passes the screen name, while the screen class is fixed to this activity's
        // name.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DuaDetailActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    private void logDuaDetailViewed(String duaPurpose) {
        Bundle bundle = new Bundle();
        // The purpose text is the only part of the dua sent with the event.
        bundle.putString("dua_purpose", duaPurpose);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dua_detail");
        firebaseAnalytics.logEvent("dua_detail_viewed", bundle);
    }

    private void logAdClicked(String adType) {
        Bundle bundle = new Bundle();
        // Only the banner's onAdOpened calls this, always with "banner" as the type.
        bundle.putString("ad_type", adType);
        bundle.putString("activity", "DuaDetailActivity");
        firebaseAnalytics.logEvent("ad_clicked", bundle);
    }
}
