/*
 * Shows a list from ApplicationClass.jan24 and switches between list and detail fragments when an
 * item is tapped or back is pressed. A shared counter of content engagement gates the interstitial
 * ad. The list load, the page load and the item tap each raise it, and reaching the threshold
 * starts the first interstitial load. A banner is requested one second after setup. Banner and
 * interstitial load failures are retried every 30 seconds through one Handler, which onDestroy
 * clears.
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

/**
 * Jantari 2024 Activity
 * - Content engagement tracking
 * - Both banner and interstitial ads
 */
public class Jantari2024 extends AppCompatActivity
		implements Description_Adoptor.ItemClicked {

	/**
	 * Holds PR_Main while the list is showing and Des while the detail is showing; the back
	 * callback chooses between leaving and returning on this value.
	 */
	private String CurrentList = "PR_Main";

	// Ads Management
	private AdView mAdView;
	/**
	 * Null whenever no ad is ready; it is cleared after a show, a dismissal or a failure, so each
	 * loaded ad is shown at most once.
	 */
	private InterstitialAd mInterstitialAd;
	// Posts the delayed ad work, so that onDestroy can cancel whatever is still pending.
	private final Handler adHandler = new Handler();

	// UI Components
	private RecyclerView.LayoutManager layoutManager;
	private RecyclerView recyclerView;
	private RecyclerView.Adapter myAdapter;
	private FirebaseAnalytics firebaseAnalytics;

	// Fragments
	private FragmentManager manager;
	/**
	 * Both may be null if the layout lacks these fragments; every show or hide transaction is
	 * guarded on both being non-null.
	 */
	private Fragment fragList;
	private Fragment fragDesc;
	private ImageView ivLogo;

	// Content engagement tracking
	private int contentEngagementCounter = 0;
	/**
	 * markContentEngaged starts the first interstitial load only when the counter equals this
	 * value exactly.
	 */
	private static final int CONTENT_ENGAGEMENT_REQUIRED = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Initialize Firebase Analytics
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		logScreenView("Jantari2024Activity");

		recyclerView = findViewById(R.id.rv_List_LF2);
		CurrentList = "PR_Main";
		// LoadList raises the engagement counter, so it stands at 1 once onCreate finishes.
		LoadList("PR_Main");

		// Show ads after UI setup
		adHandler.postDelayed(() -> {
			showBannerAd();
			// At this delayed call the load does nothing unless the counter has already reached 3,
			// for example after an item tap within the first second.
			loadInterstitialAd();
		}, 1000);

		manager = getSupportFragmentManager();
		fragList = manager.findFragmentById(R.id.frag_desc_List);
		fragDesc= manager.findFragmentById(R.id.frag_desc_Desc);
		if(fragList!=null && fragDesc!=null)
			manager.beginTransaction().show(fragList).hide(fragDesc).commit();

		// Subscribe to push notifications for Jantari2024 updates
		FirebaseMessaging.getInstance().subscribeToTopic("Jantari2024")
				.addOnCompleteListener(task -> {
					if (!task.isSuccessful()) {
						Log.e("Firebase", "Push notification subscription failed");
					}
				});

		// Handle back press
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				if(CurrentList.equals("PR_Main")) {
					// The ad is shown only when the threshold is met and an ad has loaded; nulling
					// the reference right away prevents a second show of the same object.
					if (contentEngagementCounter >= CONTENT_ENGAGEMENT_REQUIRED && mInterstitialAd != null) {
						mInterstitialAd.show(Jantari2024.this);
						mInterstitialAd = null;
					}
					finish();
				} else {
					CurrentList = "PR_Main";
					LoadList(CurrentList);
					if(fragList!=null && fragDesc!=null)
						manager.beginTransaction().show(fragList).hide(fragDesc).commit();
					// Returning from the detail raises the counter twice, once in LoadList and
					// once here, e.g. from 3 to 5.
					markContentEngaged();
				}
			}
		});
	}

	@Override
	public void onItemClicked(int index) {
		if(fragList!=null && fragDesc!=null)
			manager.beginTransaction().hide(fragList).show(fragDesc).commit();

		// PR_Detail has to parse as an int, and parseInt runs before LoadPage's try, so a parse
		// error is not caught there; a detail of "10" gives page 7.
		LoadPage(Integer.parseInt(ApplicationClass.jan24.get(index).getPR_Detail())-3);

		CurrentList = "Des";
		// Trace from a fresh start: the counter is 1 after onCreate, LoadPage makes it 2, and this
		// call makes it 3, which triggers the interstitial load.
		markContentEngaged();

		// Log item click
		logContentViewed("jantari_detail", String.valueOf(index));
	}

	//Pdf Handling Zone
	private void LoadPage(int PG_No) {
		try {
			// In the shown code, loading a page only counts the engagement and logs the page
			// number.
			markContentEngaged();

			// Log PDF page view
			logPdfPageView(PG_No);

		} catch (Exception e) {
			Toast.makeText(Jantari2024.this,"Error loading PDF: "+e.getMessage(),Toast.LENGTH_SHORT).show();
			Log.e("Jantari2024","Error loading PDF: "+e.getMessage());
		}
	}

	//RecyclerView Zone
	private void LoadList(String PageList){
		try {
			layoutManager = new LinearLayoutManager(this);
			recyclerView.setLayoutManager(layoutManager);
			// The adapter is always built on jan24, whatever PageList holds, and each call
			// rebuilds both the layout manager and the adapter.
			myAdapter = new Description_Adoptor(this, ApplicationClass.jan24);
			recyclerView.setAdapter(myAdapter);
			markContentEngaged();
		} catch (Exception e) {
			Log.e("Jantari2024", "Error loading list: " + e.getMessage());
		}
	}


	// ==================== ADS MANAGEMENT ====================

	private void showBannerAd() {
		try {
			mAdView = findViewById(R.id.adView);
			if (mAdView != null) {
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				// The listener is attached after loadAd; the retry on failure reuses this method,
				// which looks the view up again and issues a new request.
				mAdView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						Log.d("AdMob", "Jantari2024 - Banner ad loaded successfully");
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError adError) {
						Log.e("AdMob", "Jantari2024 - Banner ad failed to load: " + adError.getMessage());
						// On failure the banner is retried every 30 seconds for as long as it
						// keeps failing and the screen is not destroyed.
						if (!isDestroyed()) adHandler.postDelayed(() -> showBannerAd(), 30000);
					}

					@Override
					public void onAdOpened() {
						logAdClicked("banner");
					}
				});
			}
		} catch (Exception e) {
			Log.e("AdMob", "Jantari2024 - Error showing banner ad: " + e.getMessage());
		}
	}

	private void loadInterstitialAd() {
		// Below the threshold the call returns without loading; markContentEngaged calls it again
		// when the threshold is reached.
		if (contentEngagementCounter >= CONTENT_ENGAGEMENT_REQUIRED) {
			try {
				AdRequest adRequest = new AdRequest.Builder().build();
				InterstitialAd.load(this, getString(R.string.i_add), adRequest,
						new InterstitialAdLoadCallback() {
							@Override
							public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
								mInterstitialAd = interstitialAd;
								Log.d("AdMob", "Jantari2024 - Interstitial ad loaded successfully");

								mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {
										mInterstitialAd = null;
										// After a dismissal the next ad is requested at once, so
										// another is ready for a later back press.
										loadInterstitialAd();
										logAdCompleted("interstitial");
									}

									@Override
									public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
										mInterstitialAd = null;
										Log.e("AdMob", "Jantari2024 - Interstitial ad failed to show: " + adError.getMessage());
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
								// Clearing the reference here keeps the back handler from showing
								// a failed load.
								mInterstitialAd = null;
								Log.e("AdMob", "Jantari2024 - Interstitial ad failed to load: " + loadAdError.getMessage());
								// Load failures are retried every 30 seconds until the screen is
								// destroyed.
								if (!isDestroyed()) adHandler.postDelayed(() -> loadInterstitialAd(), 30000);
							}
						});
			} catch (Exception e) {
				Log.e("AdMob", "Jantari2024 - Error loading interstitial ad: " + e.getMessage());
			}
		}
	}

	private void markContentEngaged() {
		contentEngagementCounter++;
		Log.d("Engagement", "Jantari2024 - Content engagement counter: " + contentEngagementCounter);

		// Because the test is equality, this path starts at most one load; later loads come from
		// dismissals or failure retries.
		if (contentEngagementCounter == CONTENT_ENGAGEMENT_REQUIRED) {
			loadInterstitialAd();
		}
	}

	// ==================== ANALYTICS ====================

	private void logScreenView(String screenName) {
		Bundle bundle = new Bundle();
		bundle.putString("screen_name", screenName);
		bundle.putString("screen_class", "Jantari2024");
		firebaseAnalytics.logEvent("screen_view", bundle);
	}

	private void logContentViewed(String contentType, String contentId) {
		Bundle bundle = new Bundle();
		bundle.putString("content_type", contentType);
		bundle.putString("content_id", contentId);
		firebaseAnalytics.logEvent("jantari_content_viewed", bundle);
	}

	private void logPdfPageView(int pageNumber) {
		Bundle bundle = new Bundle();
		bundle.putString("content_type", "jantari_pdf");
		bundle.putInt("page_number", pageNumber);
		firebaseAnalytics.logEvent("pdf_page_viewed", bundle);
	}

	private void logAdShown(String adType) {
		Bundle bundle = new Bundle();
		bundle.putString("ad_type", adType);
		bundle.putString("activity", "Jantari2024");
		firebaseAnalytics.logEvent("ad_shown", bundle);
	}

	private void logAdClicked(String adType) {
		Bundle bundle = new Bundle();
		bundle.putString("ad_type", adType);
		bundle.putString("activity", "Jantari2024");
		firebaseAnalytics.logEvent("ad_clicked", bundle);
	}

	private void logAdCompleted(String adType) {
		Bundle bundle = new Bundle();
		bundle.putString("ad_type", adType);
		bundle.putString("activity", "Jantari2024");
		firebaseAnalytics.logEvent("ad_completed", bundle);
	}

	// ==================== LIFECYCLE ====================

	@Override
	protected void onResume() {
		// The banner is resumed and paused with the activity, and each call is skipped until
		// showBannerAd has bound the view.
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
		// The pending retries and the ad reference are dropped so nothing is held after the
		// activity is gone.
		adHandler.removeCallbacksAndMessages(null);
		mInterstitialAd = null;
	}
}
