/*
 * Shows a searchable list of duas that is built in memory, opens a detail screen when an item is
 * tapped, and logs screen and tap events to Firebase Analytics. Two ad flows run alongside the
 * list: a banner that retries after failures, and an interstitial that is gated by taps and by
 * time. The interstitial is loaded at start. Each tap adds an engagement, and once three taps have
 * been counted, the ad is loaded and five minutes have passed since the last stored show, the ad
 * is shown. It is then cleared and reloaded. All delayed ad work goes through one Handler, which
 * onDestroy empties, and the mInterstitialAd, adIsLoaded and isAdLoading flags are read and
 * written only from callbacks on the main thread.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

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

/**
 * Keeps the timestamp of the last interstitial show in the app's default SharedPreferences, so the
 * five-minute gap still holds after this screen is closed and reopened. The engagement count is an
 * instance field and starts again at zero for each new instance.
 */
public class DuaActivity extends AppCompatActivity {
    /**
     * The key holds a long millisecond time. When the key is absent it reads as 0, so the first
     * show is limited only by the engagement count.
     */
    private static final String PREF_LAST_AD_TIMESTAMP = "pref_last_ad_shown_timestamp";
    /**
     * 5 * 60_000 = 300000 ms, which is five minutes between interstitial shows.
     */
    private static final long MIN_INTERVAL_MS = 5 * 60_000L;
    /**
     * Counts list taps since this instance was created or since the last show, and is reset to 0
     * when an ad is shown.
     */
    private int realEngagementCount = 0;
    /**
     * With a value of 3, the first and second taps only count, and the third tap is the first one
     * that can lead to a show.
     */
    private static final int MIN_ENGAGEMENTS_REQUIRED = 3;
    private RecyclerView recyclerView;
    private DuaAdapter adapter;
    /**
     * Filled once by initializeDuaData and handed to the adapter, so it must exist before
     * setupRecyclerView runs.
     */
    private List<DuaItem> duaList;
    private SearchView searchView;
    /**
     * Non-null only from a successful load until the ad is shown, dismissed, fails to show, or
     * onDestroy runs.
     */
    private InterstitialAd mInterstitialAd;
    private AdView adView;
    // Posts the delayed ad work, so that onDestroy can cancel whatever is still pending.
    private final Handler adHandler = new Handler();
    /**
     * True from a successful load until the ad is used. Together with isAdLoading it makes
     * loadInterstitialAd ignore calls while an ad is ready.
     */
    private boolean adIsLoaded = false;
    /**
     * True only while a request is in flight, so the several delayed reloads that can overlap
     * start at most one request.
     */
    private boolean isAdLoading = false;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order here matters. firebaseAnalytics is assigned before logScreenView reads it,
        // duaList is built before the adapter takes it, and the adapter exists before the search
        // listener calls adapter.filter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        logScreenView("DuaActivity");

        setTitle("Duas - Shia References");

        recyclerView = findViewById(R.id.recyclerView);
        searchView = findViewById(R.id.searchView);
        adView = findViewById(R.id.adView);

        // The back icon only finishes this screen and has no part in the ad flow.
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        // Builds the data, then the list, then the search box. Running setupSearchView first would
        // leave adapter null when the first text change arrives.
        initializeDuaData();
        setupRecyclerView();
        setupSearchView();

        // Load ads
        loadBannerAd();
        // Starts the interstitial request at once, so one is usually ready by the third tap.
        loadInterstitialAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner along with the screen, matching the pause in onPause.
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
        // Destroys the banner before the reference is dropped.
        if (adView != null) adView.destroy();
        // A banner failure that still arrives finds no view to retry with.
        adView = null;
        // Pending shows and reloads go with the screen.
        adHandler.removeCallbacksAndMessages(null);
        // Dropping the reference means a runnable that is still running sees no ad to show.
        mInterstitialAd = null;
    }

    /**
     * Called from the list click handler before the detail screen is started. Each tap counts once
     * and is then checked against the show rules right away.
     */
    private void recordRealEngagement() {
        realEngagementCount++;
        Log.d("AdPolicy", "DuaActivity engagements: " + realEngagementCount);
        maybeShowInterstitial();
    }

    /**
     * All three conditions must hold. An ad must be loaded, at least three taps must be counted,
     * and at least 300000 ms must have passed since the stored time. Example: after a show at time
     * T, a third tap at T+240000 gives 240000 < 300000, so the result is false. The ad stays
     * loaded and the count keeps rising, so the first tap after T+300000 passes.
     */
    private boolean canShowInterstitial() {
        if (!adIsLoaded || mInterstitialAd == null) return false;
        if (realEngagementCount < MIN_ENGAGEMENTS_REQUIRED) return false;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        long last = prefs.getLong(PREF_LAST_AD_TIMESTAMP, 0);
        // When no show has ever been stored, last is 0 and the difference is the whole current
        // epoch time, which is far above five minutes.
        return (System.currentTimeMillis() - last) >= MIN_INTERVAL_MS;
    }

    /**
     * The checks run now, but the show runs 800 ms later. A second tap within that window posts a
     * second runnable, which finds mInterstitialAd already null and does nothing.
     */
    private void maybeShowInterstitial() {
        if (!canShowInterstitial()) return;

        // Posted through adHandler so that onDestroy can cancel it. The click handler has started
        // the detail screen by the time this runs, and the show still passes this activity.
        adHandler.postDelayed(() -> {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(DuaActivity.this);

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                // The time is stored when show is called, not when the ad is dismissed, so the
                // five-minute gap is counted from the start of the show.
                prefs.edit()
                        .putLong(PREF_LAST_AD_TIMESTAMP, System.currentTimeMillis())
                        .apply();

                // After a reset, three more taps are needed for the next show, even once five
                // minutes have passed.
                realEngagementCount = 0;
                // Clearing mInterstitialAd and adIsLoaded is what lets the reload below get past
                // the guard in loadInterstitialAd. isAdLoading is already false because the load
                // callback cleared it.
                mInterstitialAd = null;
                adIsLoaded = false;

                // Asks for the next ad 3 s after the show. The dismissal callback later schedules
                // its own reload after 10 s, and the guard drops that one if this request is still
                // in flight or has already loaded.
                adHandler.postDelayed(() -> loadInterstitialAd(), 3000);
            }
        }, 800);
    }

    // ======================
    // BANNER AD
    // ======================
    private void loadBannerAd() {
        // Does nothing when adView is null, which is always the case after onDestroy.
        if (adView == null) return;

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // On each failure the listener posts a new request for 60 s later, as the comment below
        // describes. A success posts nothing more.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("AdMob", "DuaActivity banner loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("AdMob", "DuaActivity banner failed: " + adError.getMessage());
                // Retries every 60 s for as long as loads keep failing and the screen is open. The
                // same listener stays attached, so each failure schedules the next attempt.
                adHandler.postDelayed(() -> {
                    // The null check is needed because onDestroy sets adView to null. A retry that
                    // has already been queued then ends quietly.
                    if (adView != null) adView.loadAd(new AdRequest.Builder().build());
                }, 60000);
            }
        });
    }

    // ======================
    // INTERSTITIAL AD
    // ======================
    private void loadInterstitialAd() {
        // Refuses to start while a request is in flight or an ad is already held. Every delayed
        // reload depends on this guard to avoid duplicate requests.
        if (isAdLoading || adIsLoaded) return;
        isAdLoading = true;

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the string resource i_add. The callback below runs later, on
        // success or on failure.
        InterstitialAd.load(this, getString(R.string.i_add), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Stores the ad and sets both flags before attaching the full-screen
                        // callback, so canShowInterstitial sees the ad as ready from this point
                        // on.
                        mInterstitialAd = interstitialAd;
                        adIsLoaded = true;
                        isAdLoading = false;
                        Log.d("AdMob", "DuaActivity interstitial loaded");

                        // A new callback is bound to each loaded ad. Its captured interstitialAd
                        // lets the dismissal check tell this ad apart from a newer one.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // An ad that the 3 s reload brought in meanwhile is kept.
                                if (mInterstitialAd == interstitialAd) {
                                    mInterstitialAd = null;
                                    adIsLoaded = false;
                                }
                                // Requests again after 10 s. If the reload from
                                // maybeShowInterstitial is already under way or has finished, the
                                // guard makes this call do nothing.
                                adHandler.postDelayed(() -> loadInterstitialAd(), 10000);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // By the time this runs, maybeShowInterstitial has already stored
                                // the timestamp and reset the count, so the next try still has to
                                // wait out the five-minute gap and three new taps.
                                mInterstitialAd = null;
                                adIsLoaded = false;
                                // Waits 60 s before reloading, longer than the 10 s used after a
                                // normal dismissal.
                                adHandler.postDelayed(() -> loadInterstitialAd(), 60000);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clears all three flags, so a later call can pass the guard and start a
                        // new request.
                        mInterstitialAd = null;
                        adIsLoaded = false;
                        isAdLoading = false;
                        Log.e("AdMob", "DuaActivity interstitial failed: " + loadAdError.getMessage());
                        // Skips the retry once the activity is destroyed. Retries that are already
                        // queued are removed by onDestroy.
                        if (!isDestroyed()) adHandler.postDelayed(() -> loadInterstitialAd(), 60000);
                    }
                });
    }

    /**
     * Lays out the items in one vertical column and passes a click callback to the adapter.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // On each tap, the engagement is counted first, then the tap is logged, and then the
        // detail screen opens. Because putExtra takes the item as an object, DuaItem must be
        // Serializable or Parcelable.
        adapter = new DuaAdapter(this, duaList, dua -> {
            recordRealEngagement();
            // Passes the item's getPurpose value, which is logged under the key dua_title.
            logDuaViewed(dua.getPurpose());

            Intent intent = new Intent(this, DuaDetailActivity.class);
            intent.putExtra("dua_item", dua);
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        // Adds a vertical divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void setupSearchView() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, because filtering has already run on each text
                // change. Returning false leaves the SearchView's default submit handling in
                // place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every change, including when the text is cleared to an empty string.
                // The matching rules belong to the adapter.
                adapter.filter(newText);
                return false;
            }
        });
    }

    /**
     * Each entry takes six strings in a fixed order: a category label with a number, the Arabic
     * text, a Latin transliteration, an Urdu rendering, a usage note, and a source. The list keeps
     * the order of these add calls.
     */
    private void initializeDuaData() {
        duaList = new ArrayList<>();

        // Rizq (Sustenance) Duas
        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #1",
                "يَا رَزَّاقُ يَا كَرِيمُ يَا وَهَّابُ",
                "Ya Razzaqu Ya Karim Ya Wahhab",
                "اے رزق دینے والے، اے بڑے کرم فرمانے والے، اے بڑے عطا کرنے والے",
                "فجر کی نماز کے بعد روزانہ 100 بار پڑھیں۔ قبلہ رخ ہو کر خلوص سے دعا کریں۔",
                "Mafatih al-Jinan - Chapter of Duas for Sustenance"
        ));

        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #2",
                "اللّٰهُمّٰ اكْفِنِي بِحَلالِكَ عَنْ حَرَامِكَ وَأَغْنِنِي بِفَضْلِكَ عَمّٰنْ سِوَاكَ"
                        .replace('\u0670', '\u064e'),
                "Allahumma akfini bihalālika ‘an harāmika wa aghnini bifadhlika ‘amman siwāk",
                "اے اللہ، تو مجھے اپنی حلال کردہ چیزوں کے ذریعے حرام سے بے نیاز کر دے، اور اپنے فضل سے مجھے تیرے سوا ہر ایک سے بے نیاز فرما دے۔",
                "حلال رزق کے لیے فجر کے بعد پڑھیں۔",
                "Bihar al-Anwar, vol. 91, p. 313"
        ));

        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #3",
                "يَا فَتَّاحُ اِفْتَحْ لِي أَبْوَابَ رِزْقِكَ",
                "Ya Fattah iftah li abwaba rizqik",
                "اے دروازے کھولنے والے، میرے لیے اپنے رزق کے دروازے کھول دے۔",
                "کام پر جانے سے پہلے پڑھیں۔",
                "Mafatih al-Jinan - Supplications of Rizq"
        ));

        // Uses the same U+0670 to U+064E swap as the second entry, applied to this literal before
        // it is stored.
        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #4",
                "اللّٰهُمّٰ بَارِكْ لِي فِي رِزْقِي وَعُمُرِي"
                        .replace('\u0670', '\u064e'),
                "Allahumma barik li fi rizqi wa ‘umri",
                "اے اللہ، میرے رزق اور میری عمر میں برکت عطا فرما۔",
                "ہر نماز کے بعد 7 بار پڑھیں۔",
                "Sahifa Sajjadiya, Dua for Barakah"
        ));

        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #5",
                "رَبّ\u0650 ارْزُقْنِي مِنْ حَيْثُ لَا أَحْتَسِبُ",
                "Rabbi urzuqni min haythu la ahtasib",
                "اے میرے پروردگار، مجھے ایسی جگہ سے رزق عطا فرما جہاں سے میرا گمان بھی نہ ہو۔",
                "روزی کے بارے میں فکر مند ہونے پر پڑھیں۔",
                "Quran - Surah Talaq 65:3"
        ));

        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #6",
                "يَا غَنِيّ\u064f يَا مُغْنِيّ\u064f",
                "Ya Ghaniyyu Ya Mughni",
                "اے بے نیاز، اے غنی کرنے والے۔",
                "مالی آزادی کے لیے روزانہ 100 بار پڑھیں۔",
                "Mafatih al-Jinan - Names of Allah"
        ));

        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #7",
                "اَللّهُمّ\u064e ارْزُقْنِي رِزْقاً وَاسِعاً طَيّ\u0650باً مِنْ يَدِكَ الْكَرِيمَةِ",
                "Allahumma urzuqni rizqan wasi‘an tayyiban min yadikal-karimah",
                "اے اللہ، تو مجھے اپنے کریمانہ ہاتھ سے وسیع اور پاکیزہ رزق عطا فرما۔",
                "ہر نماز کے بعد خلوص سے پڑھیں۔",
                "Mafatih al-Jinan - Duas of Rizq"
        ));

        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #8",
                "يَا حَيّ\u064f يَا قَيّ\u064fومُ",
                "Ya Hayyu Ya Qayyum",
                "اے ہمیشہ زندہ رہنے والے، اے سب کو قائم رکھنے والے۔",
                "رزق کے لیے روزانہ 313 بار پڑھیں۔",
                "Bihar al-Anwar, vol. 91"
        ));

        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #9",
                "اَللّهُمّ\u064e اجْعَلْنِي مِنْ أَغْنَى عِبَادِكَ بِكَ",
                "Allahumma aj‘alni min aghna ‘ibadika bika",
                "اے اللہ، مجھے اپنے بندوں میں سے اس بندے کی طرح غنی کر دے جو تجھ سے بے نیاز ہو۔",
                "مالی پریشانی کے وقت پڑھیں۔",
                "Sahifa Sajjadiya - Dua 20"
        ));

        // This entry writes every mark as an escape, and most of the entries that follow use the
        // same style.
        duaList.add(new DuaItem(
                "رزق / روزگار - دعا #10",
                "الل\u0651\u064eه\u064fم\u0651\u064e ارْزُقْنِي رِزْقًا حَلَالًا طَي\u0651\u0650بًا",
                "Allahumma urzuqni rizqan halalan tayyiban",
                "اے اللہ، مجھے حلال اور پاکیزہ رزق عطا فرما۔",
                "روزانہ فجر کے بعد پڑھیں۔",
                "Mafatih al-Jinan - Daily Supplications"
        ));

        // Health (Sehat/Shifa) Duas
        duaList.add(new DuaItem(
                "صحت / شفا - دعا #3",
                "يَا شَافِي يَا كَافِي",
                "Ya Shafi Ya Kafi",
                "اے شفا دینے والے، اے کافی (ہر چیز پر قادر)۔",
                "پانی پر 100 بار پڑھ کر دم کریں اور پی لیں۔",
                "Mafatih al-Jinan - Duas for Shifa"
        ));

        // Like the other health entries, this uses the same six-argument form. Only the text
        // values differ.
        duaList.add(new DuaItem(
                "صحت / شفا - دعا #4",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 اشْفِنِي بِشِفَائِكَ",
                "Allahumma ishfini bishifa’ika",
                "اے اللہ، اپنی شفا کے ساتھ مجھے صحت عطا فرما۔",
                "فجر اور مغرب کے بعد 3 بار پڑھیں۔",
                "Al-Kafi"
        ));

        duaList.add(new DuaItem(
                "صحت / شفا - دعا #5",
                "رَب\u0650\u0651 اشْرَحْ لِي صَدْرِي",
                "Rabbi ishrah li sadri",
                "اے میرے پروردگار، میرے سینے کو کشادہ فرما دے۔",
                "تناؤ، بے چینی یا بیماری میں پڑھیں۔",
                "Holy Quran - Surah Taha (20:25)"
        ));

        // Protection (Hifazat/Hifz) Duas
        duaList.add(new DuaItem(
                "حفاظت / حفظ - دعا #2",
                "يَا حَفِيظُ يَا مَن\u064e\u0651انُ",
                "Ya Hafizu Ya Mannan",
                "اے محافظ، اے احسان کرنے والے۔",
                "صبح و شام 70 بار پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // The label numbers that follow # are part of the shown text only. Nothing in this file
        // reads them or relies on their order.
        duaList.add(new DuaItem(
                "حفاظت / حفظ - دعا #3",
                "رَب\u0650\u0651 أَعُوذُ بِكَ مِنْ هَمَزَاتِ الش\u064e\u0651يَاطِينِ",
                "Rabbi a‘udhu bika min hamazatish shayatin",
                "اے میرے پروردگار، میں شیاطین کے وسوسوں سے تیری پناہ مانگتا ہوں۔",
                "فجر کے بعد اور سونے سے پہلے پڑھیں۔",
                "Holy Quran - Surah al-Mu’minun (23:97)"
        ));

        // Knowledge (Ilm) Duas
        duaList.add(new DuaItem(
                "علم / علم - دعا #2",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 انْفَعْنِي بِمَا عَل\u064e\u0651مْتَنِي",
                "Allahumma anfa‘ni bima allamtani",
                "اے اللہ، جو کچھ تو نے مجھے سکھایا ہے، اس سے مجھے نفع پہنچا۔",
                "پڑھائی یا امتحان سے پہلے پڑھیں۔",
                "Al-Kafi"
        ));

        duaList.add(new DuaItem(
                "علم / علم - دعا #3",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 عَل\u0650\u0651مْنِي مَا يَنْفَعُنِي",
                "Allahumma allimni ma yanfa‘uni",
                "اے اللہ، مجھے وہ علم سکھا جو میرے لیے نفع بخش ہو۔",
                "ہر نماز کے بعد پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // Marriage (Nikah/Shadi) Duas
        duaList.add(new DuaItem(
                "نکاح / شادی - دعا #2",
                "رَب\u0650\u0651 لَا تَذَرْنِي فَرْدًا وَأَنتَ خَيْرُ الْوَارِثِينَ",
                "Rabbi la tadharni fardan wa anta khayrul warithin",
                "اے میرے پروردگار، مجھے تنہا نہ چھوڑ، اور تو بہترین وارث ہے۔",
                "روزانہ 40 بار پڑھیں۔",
                "Holy Quran - Surah Al-Anbiya (21:89)"
        ));

        // The usage note is shown to the reader as Urdu text only. No code here reads it or acts
        // on it.
        duaList.add(new DuaItem(
                "نکاح / شادی - دعا #3",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 اجْمَعْ بَيْنِي وَبَيْنَ زَوْجَةٍ صَالِحَةٍ",
                "Allahumma ajma‘ bayni wa bayna zawjah salihah",
                "اے اللہ، میرے اور ایک نیک بیوی کے درمیان ملاپ فرما دے۔",
                "تہجد کی نماز کے بعد پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // Forgiveness (Maghfirat) Duas
        duaList.add(new DuaItem(
                "مغفرت / مغفرت - دعا #2",
                "رَب\u0650\u0651 اغْفِرْ لِي وَارْحَمْنِي",
                "Rabbi ighfir li warhamni",
                "اے میرے پروردگار، مجھے بخش دے اور مجھ پر رحم فرما۔",
                "روزانہ 70 بار پڑھیں۔",
                "Holy Quran - Surah Al-Mu’minun (23:118)"
        ));

        duaList.add(new DuaItem(
                "مغفرت / مغفرت - دعا #3",
                "رَب\u0650\u0651 اغْفِرْ لِي خَطِيئَتِي",
                "Rabbi ighfir li khati’ati",
                "اے میرے پروردگار، میرے گناہ معاف فرما دے۔",
                "ہر نماز کے بعد پڑھیں۔",
                "Holy Quran - Surah Nuh (71:28)"
        ));

        // Hidayat (Guidance) Duas
        duaList.add(new DuaItem(
                "ہدایت / ہدایت - دعا #2",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 اهْدِنِي فِيمَنْ هَدَيْتَ",
                "Allahumma ihdini feeman hadayt",
                "اے اللہ، مجھے ان لوگوں میں ہدایت عطا فرما جنہیں تو نے ہدایت دی ہے۔",
                "نماز میں قنوت کے دوران پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        duaList.add(new DuaItem(
                "ہدایت / ہدایت - دعا #3",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 اجْعَلْنِي مِنَ الْمُهْتَدِينَ",
                "Allahumma aj‘alni minal muhtadeen",
                "اے اللہ، مجھے ہدایت یافتہ لوگوں میں شامل فرما۔",
                "ہر نماز کے بعد پڑھیں۔",
                "Bihar al-Anwar"
        ));

        // Patience (Sabr) Duas
        duaList.add(new DuaItem(
                "صبر / صبر - دعا #2",
                "رَب\u0650\u0651 صَب\u0650\u0651رْنِي وَثَب\u0650\u0651تْنِي",
                "Rabbi sabbirni wa thabbitni",
                "اے میرے پروردگار، مجھے صبر عطا فرما اور میرے قدم مضبوط رکھ۔",
                "آزمائش کے وقت پڑھیں۔",
                "Holy Quran - Dua of believers"
        ));

        duaList.add(new DuaItem(
                "صبر / صبر - دعا #3",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 اجْعَلْنِي مِنَ الص\u064e\u0651ابِرِينَ",
                "Allahumma aj‘alni minas sabireen",
                "اے اللہ، مجھے صبر کرنے والوں میں شامل فرما۔",
                "فجر کے بعد 40 بار پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // Relief (Faraj) Duas
        duaList.add(new DuaItem(
                "فرج / آسانی - دعا #117",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 فَر\u0650\u0651جْ عَن\u0650\u0651ي",
                "Allahumma farij anni",
                "اے اللہ، میرے لیے آسانی پیدا فرما دے۔",
                "روزانہ 40 بار پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // Two entries in different categories can carry the same number after #, because the
        // labels are never used as keys.
        duaList.add(new DuaItem(
                "فرج / آسانی - دعا #118",
                "يَا كَاشِفَ الْكُرُبَاتِ",
                "Ya Kashif al-Kurubat",
                "اے مصیبتوں کو دور کرنے والے۔",
                "پریشانی کے وقت پڑھیں۔",
                "Bihar al-Anwar"
        ));

        duaList.add(new DuaItem(
                "امام مہدی (عج) - دعا #119",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 عَج\u0650\u0651لْ لِوَلِي\u0650\u0651كَ الْفَرَجَ",
                "Allahumma ajjil liwaliyyikal faraj",
                "اے اللہ، اپنے ولی (امام مہدی) کے فرج (ظہور) میں جلدی فرما۔",
                "ہر نماز کے بعد پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // The source string here is free text, with no format that code parses.
        duaList.add(new DuaItem(
                "امام مہدی (عج) - دعا #120",
                "يَا صَاحِبَ الز\u064e\u0651مَانِ أَدْرِكْنِي",
                "Ya Sahibaz Zaman adrikni",
                "اے صاحب الزمان، میری فریاد رسی فرما۔",
                "مدد کی ضرورت کے وقت پڑھیں۔",
                "Bihar al-Anwar"
        ));

        // Gratitude (Shukr) Duas
        duaList.add(new DuaItem(
                "شکر / شکر گزاری - دعا #121",
                "الْحَمْدُ لِل\u064e\u0651هِ عَلَى كُل\u0650\u0651 حَالٍ",
                "Alhamdulillah ala kulli hal",
                "ہر حال میں اللہ کی تعریف ہے۔",
                "شکر گزاری کے لیے روزانہ پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        duaList.add(new DuaItem(
                "شکر / شکر گزاری - دعا #122",
                "شُكْرًا لِل\u064e\u0651هِ",
                "Shukran lillah",
                "اللہ کا شکر ہے۔",
                "نعمت ملنے کے بعد کثرت سے پڑھیں۔",
                "Al-Kafi"
        ));

        // Family (Aulad/Nasl) Duas
        duaList.add(new DuaItem(
                "اولاد / نسل - دعا #123",
                "رَب\u0650\u0651 هَبْ لِي مِنْ لَدُنْكَ ذُر\u0650\u0651ي\u064e\u0651ةً طَي\u0650\u0651بَةً",
                "Rabbi hab li min ladunka dhurriyyatan tayyiba",
                "اے میرے پروردگار، اپنے پاس سے مجھے پاکیزہ اولاد عطا فرما۔",
                "فجر کے بعد پڑھیں۔",
                "Holy Quran - Surah Aal-e-Imran (3:38)"
        ));

        // Like every entry, this item is added at the end of duaList, so it appears after the
        // entries above it in the list the adapter receives.
        duaList.add(new DuaItem(
                "اولاد / نسل - دعا #124",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 بَارِكْ لِي فِي أَوْلَادِي",
                "Allahumma barik li fi awladi",
                "اے اللہ، میری اولاد میں برکت عطا فرما۔",
                "بچوں کی بہتری کے لیے روزانہ پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        duaList.add(new DuaItem(
                "اولاد / نسل - دعا #125",
                "يَا مُعْطِي الْبَنِينَ",
                "Ya Mu‘ti al-Baneen",
                "اے بیٹے عطا فرمانے والے۔",
                "اولاد کے لیے خلوص سے پڑھیں۔",
                "Bihar al-Anwar"
        ));

        // Parents (Walidain) Duas
        duaList.add(new DuaItem(
                "والدین - دعا #99",
                "رَب\u0650\u0651 ارْحَمْهُمَا كَمَا رَبَ\u0651يَانِي صَغِيرًا",
                "Rabbi irhamhuma kama rabbayani saghira",
                "اے میرے پروردگار، ان دونوں پر رحم فرما جیسا کہ انہوں نے بچپن میں مجھے پالا۔",
                "والدین کے لیے ہر نماز کے بعد پڑھیں۔",
                "Quran 17:24"
        ));

        duaList.add(new DuaItem(
                "والدین - دعا #100",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 بَارِكْ فِي أَعْمَارِ وَالِدَيَ\u0651",
                "Allahumma barik fi a‘mari walidayya",
                "اے اللہ، میرے والدین کی عمروں میں برکت عطا فرما۔",
                "جمعہ کے دن پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // Travel (Safar) Duas
        duaList.add(new DuaItem(
                "سفر - دعا #75",
                "سُبْحَانَ الَ\u0651ذِي سَخَ\u0651رَ لَنَا هَذَا",
                "Subhana allathee sakhkhara lana hadha",
                "پاک ہے وہ ذات جس نے اس (سواری) کو ہمارے لیے مسخر کیا۔",
                "سفر شروع کرنے سے پہلے پڑھیں۔",
                "Quran 43:13"
        ));

        // The travel entries follow the same pattern, with escapes for the marks in the Arabic
        // text.
        duaList.add(new DuaItem(
                "سفر - دعا #76",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 احْفَظْنِي فِي سَفَرِي",
                "Allahumma ahfazni fi safari",
                "اے اللہ، میرے سفر میں میری حفاظت فرما۔",
                "گھر سے نکلنے سے پہلے پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // Blessings (Barakat) Duas
        duaList.add(new DuaItem(
                "برکات / برکت - دعا #117",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 بَارِكْ لَنَا فِي أَعْمَارِنَا",
                "Allahumma barik lana fi a‘marina",
                "اے اللہ، ہماری عمروں میں برکت عطا فرما۔",
                "مغرب کے بعد روزانہ پڑھیں۔",
                "Bihar al-Anwar"
        ));

        duaList.add(new DuaItem(
                "برکات / برکت - دعا #118",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 بَارِكْ لَنَا فِي أَوْقَاتِنَا",
                "Allahumma barik lana fi awqatina",
                "اے اللہ، ہمارے اوقات میں برکت عطا فرما۔",
                "کام یا پڑھائی شروع کرتے وقت پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // General Needs (Umoomi Zarurriyat) Duas
        duaList.add(new DuaItem(
                "عمومی ضروریات - دعا #131",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 اقْضِ حَاجَتِي",
                "Allahumma iqdi hajati",
                "اے اللہ، میری حاجت پوری فرما۔",
                "جب بھی مدد کی ضرورت ہو پڑھیں۔",
                "Mafatih al-Jinan"
        ));

        // Search runs over whatever the adapter reads from these items, so changing a string here
        // changes what matches.
        duaList.add(new DuaItem(
                "عمومی ضروریات - دعا #132",
                "الل\u064e\u0651ه\u064fم\u064e\u0651 يَس\u0650\u0651رْ أُمُورِي",
                "Allahumma yassir umuri",
                "اے اللہ، میرے معاملات آسان فرما دے۔",
                "مشکل کے وقت پڑھیں۔",
                "Bihar al-Anwar"
        ));

        // Comprehensive Duas (Jame Duai)
        duaList.add(new DuaItem(
                "جامع دعا - دعا #149",
                "رَبَ\u0651نَا تَقَبَ\u0651لْ مِنَ\u0651ا إِنَ\u0651كَ أَنْتَ الس\u064e\u0651مِيعُ الْعَلِيمُ",
                "Rabbana taqabbal minna innaka antas-sami‘ul-‘alim",
                "اے ہمارے پروردگار، ہم سے (یہ عبادت) قبول فرما لے، بے شک تو ہی سننے والا، جاننے والا ہے۔",
                "کسی بھی عبادت یا نیک کام کے بعد پڑھیں۔",
                "Quran 2:127"
        ));

        // This is the last entry. Adding new items after it puts them at the end of the list.
        duaList.add(new DuaItem(
                "جامع دعا - دعا #150",
                "رَبَ\u0651نَا عَلَيْكَ تَوَكَ\u0651لْنَا وَإِلَيْكَ أَنَبْنَا",
                "Rabbana ‘alayka tawakkalna wa ilayka anabna",
                "اے ہمارے پروردگار، ہم نے تیرے ہی اوپر بھروسہ کیا اور تیری ہی طرف رجوع کیا۔",
                "ہدایت اور اللہ پر توکل کے لیے روزانہ پڑھیں۔",
                "Quran 60:4"
        ));
    }

    // Event logging methods
    private void logScreenView(String screenName) {
        // Logs a screen view with the name passed in. Because it uses firebaseAnalytics, it works
        // only after onCreate has assigned that field.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // The screen class is always "DuaActivity", whatever name is passed in.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DuaActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Logs a custom dua_viewed event with the given text and a fixed content type of "dua". It is
     * called once for each tap on a list item.
     */
    private void logDuaViewed(String duaTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("dua_title", duaTitle);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dua");
        firebaseAnalytics.logEvent("dua_viewed", bundle);
    }
}
