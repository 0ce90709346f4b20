/*
 * Feeds a RecyclerView with MonthModel rows and native ad rows mixed in. The constructor builds a
 * single list of Objects in which a NativeAdPlaceholder follows every third month unless that
 * month is the last, and getItemViewType chooses the row type from each entry's class. Month rows
 * bind their text and icon and pass the tapped MonthModel to the supplied OnMonthClickListener. Ad
 * rows start a new AdLoader request every time they are bound, and each loaded NativeAd is kept on
 * its holder so the previous one can be destroyed. The list is copied at construction, so later
 * additions to the caller's list do not appear.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Object> itemList; // Can hold MonthModel or NativeAdPlaceholder
    /**
     * Called from every month row's click handler. It must not be null by the time a row is
     * tapped.
     */
    private OnMonthClickListener listener;

    private static final int VIEW_TYPE_MONTH = 0;
    private static final int VIEW_TYPE_NATIVE_AD = 1;

    // Native ad unit ID
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";


    /**
     * monthList must not be null, because mixMonthsWithNativeAds reads its size right away.
     */
    public MonthAdapter(Context context, List<MonthModel> monthList, OnMonthClickListener listener) {
        this.context = context;
        this.listener = listener;

        // Mix months with native ads
        this.itemList = mixMonthsWithNativeAds(monthList);
    }

    // Helper method to insert native ads
    private List<Object> mixMonthsWithNativeAds(List<MonthModel> months) {
        // With 12 months, placeholders follow i = 2, 5 and 8. i = 11 is skipped because it is the
        // last, which gives 15 items with ads at positions 3, 7 and 11. An empty list gives an
        // empty result.
        List<Object> mixedList = new ArrayList<>();
        for (int i = 0; i < months.size(); i++) {
            // Add month item
            mixedList.add(months.get(i));

            // After every 3rd item, insert a native ad placeholder
            if ((i + 1) % 3 == 0 && i < months.size() - 1) {
                mixedList.add(new NativeAdPlaceholder());
            }
        }
        return mixedList;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = itemList.get(position);
        if (item instanceof MonthModel) {
            return VIEW_TYPE_MONTH;
        } else if (item instanceof NativeAdPlaceholder) {
            return VIEW_TYPE_NATIVE_AD;
        }
        // Only MonthModel and NativeAdPlaceholder are ever added, so this fallback is the month
        // type by default.
        return VIEW_TYPE_MONTH;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_NATIVE_AD) {
            View adView = inflater.inflate(R.layout.item_native_ad, parent, false);
            return new NativeAdViewHolder(adView);
        } else {
            View view = inflater.inflate(R.layout.item_month, parent, false);
            return new MonthViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_MONTH) {
            // The cast is safe only because the holder's view type came from getItemViewType for
            // this same position.
            MonthModel month = (MonthModel) itemList.get(position);
            MonthViewHolder monthHolder = (MonthViewHolder) holder;
            monthHolder.tvMonthName.setText(month.getMonthName());
            monthHolder.tvIslamicMonth.setText(month.getIslamicMonth());
            monthHolder.imgMonthIcon.setImageResource(month.getIconResId());

            // The month is captured per bind, so a recycled holder reports the month it currently
            // shows.
            monthHolder.cardMonth.setOnClickListener(v -> listener.onMonthClick(month));
        }
        else if (holder.getItemViewType() == VIEW_TYPE_NATIVE_AD) {
            // Rebinding an ad row, for example after it scrolls back into view, sends a new ad
            // request each time.
            loadNativeAd((NativeAdViewHolder) holder);
        }
    }

    private void loadNativeAd(NativeAdViewHolder holder) {
        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_AD_UNIT_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Destroys the ad this holder showed before, then replaces it, so that the
                        // holder keeps a reference only to its latest ad.
                        if (holder.nativeAd != null) holder.nativeAd.destroy();
                        holder.nativeAd = nativeAd;
                        displayNativeAd(holder, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the row is set GONE. A later successful load into the same
                        // holder makes it VISIBLE again in displayNativeAd.
                        Log.e("NativeAd", "Failed to load native ad: " + loadAdError.getMessage());
                        // Hide ad view on failure
                        holder.nativeAdContainer.setVisibility(View.GONE);
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers every asset view of the row layout with the NativeAdView before setNativeAd
     * attaches the ad, then makes the container visible. This runs again on every load.
     */
    private void displayNativeAd(NativeAdViewHolder holder, NativeAd nativeAd) {
        NativeAdView adView = holder.nativeAdContainer;

        // Connect the elements of the layout
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Set the native ad on the view
        adView.setNativeAd(nativeAd);

        // Show the ad view
        holder.nativeAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // ViewHolder for normal month items
    static class MonthViewHolder extends RecyclerView.ViewHolder {
        CardView cardMonth;
        ImageView imgMonthIcon;
        TextView tvMonthName, tvIslamicMonth;

        public MonthViewHolder(View itemView) {
            super(itemView);
            cardMonth = itemView.findViewById(R.id.cardMonth);
            imgMonthIcon = itemView.findViewById(R.id.imgMonthIcon);
            tvMonthName = itemView.findViewById(R.id.tvMonthName);
            tvIslamicMonth = itemView.findViewById(R.id.tvIslamicMonth);
        }
    }

    // ViewHolder for native ads
    static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * The NativeAdView with id native_ad_view inside item_native_ad. Both the asset lookups
         * and the visibility changes go through it.
         */
        NativeAdView nativeAdContainer;
        // The ad shown in this row, destroyed when a newer one takes its place
        NativeAd nativeAd;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            nativeAdContainer = itemView.findViewById(R.id.native_ad_view);
        }
    }

    // Interface for click events
    public interface OnMonthClickListener {
        /**
         * Receives the MonthModel of the tapped row, not its adapter position, which would also
         * count ad rows.
         */
        void onMonthClick(MonthModel month);
    }

    // Placeholder class to identify where to insert ad
    private static class NativeAdPlaceholder {
        // Empty class to mark ad position
    }
}
