/*
 * Lists calendar entries through the DA_Cal adapter and switches between a list fragment and a
 * description fragment by hiding one and showing the other. The CurrentList string records which
 * one is visible: "PR_Main" for the list, "Des" for the description. Back from the description
 * restores the list and, on every second such return, loads an interstitial and shows it as soon
 * as it arrives. A banner loads in onCreate, and the device subscribes to the "Notification"
 * messaging topic.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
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
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The adapter calls onItemClicked with the tapped position, through DA_Cal.ItemClicked.
 */
public class Calendar extends AppCompatActivity implements DA_Cal.ItemClicked {

    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter myAdapter;
    RecyclerView recyclerView;

    /**
     * Both fragments are looked up by id in activity_main, so they must be declared in that
     * layout.
     */
    Fragment fragList, fragDesc;

    FragmentManager manager;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Counts only returns from the description to the list. Each even value triggers an ad.
     */
    private int adCounter = 0; // Counter to control ad frequency

    @Override
    public void onItemClicked(int position) {
        // Hides the list, shows the description, and passes the entry's detail minus one, so a
        // detail of "5" becomes 4.
        manager.beginTransaction().hide(fragList).show(fragDesc).commit();
        LoadPage(Integer.parseInt(ApplicationClass.Calander.get(position).getPR_Detail()) - 1);
        // Setting "Des" makes the next back press return to the list instead of finishing.
        CurrentList = "Des";
    }

    String CurrentList = "PR_Main";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.rv_List_LF2);
        // LoadList ignores its argument and always binds ApplicationClass.Calander.
        LoadList(CurrentList);

        showBannerAd();

        manager = getSupportFragmentManager();
        fragList = manager.findFragmentById(R.id.frag_desc_List);
        fragDesc = manager.findFragmentById(R.id.frag_desc_Desc);
        manager.beginTransaction().show(fragList).hide(fragDesc).commit();

        // Subscribes to the messaging topic on every creation of this activity.
        FirebaseMessaging.getInstance().subscribeToTopic("Notification");

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (CurrentList.equals("PR_Main")) {
                    finish();
                } else {
                    CurrentList = "PR_Main";
                    // A new layout manager and adapter rebuild the list, so it starts again from
                    // the top.
                    LoadList(CurrentList);
                    manager.beginTransaction().show(fragList).hide(fragDesc).commit();

                    // Show interstitial ad every OTHER back press (less frequent)
                    adCounter++;
                    // The first return gives 1 and shows nothing. The second gives 2 and requests
                    // an ad, and the pattern repeats.
                    if (adCounter % 2 == 0) { // Show every 2nd time
                        showInterstitialAd();
                    }
                }
            }
        });
    }

    private void LoadList(String ListName) {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new DA_Cal(this, ApplicationClass.Calander);
        recyclerView.setAdapter(myAdapter);
    }

    private void showBannerAd() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mAdView.loadAd(adRequest); // retry
            }
        });
    }

    private void showInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Nothing is preloaded. The ad shows only if this load succeeds, and a failed load shows
        // nothing.
        InterstitialAd.load(this, getString(R.string.i_add), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared after a dismissal or a failed show, so each request starts from
                        // a fresh load.
                        mInterstitialAd = null; // Clear for next time
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                    }
                });
                mInterstitialAd.show(Calendar.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    private void LoadPage(int page) {
    }
}
