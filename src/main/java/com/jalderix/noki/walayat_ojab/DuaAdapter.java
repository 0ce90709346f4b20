/*
 * Shows a searchable list of duas in a RecyclerView, with a native ad row after every fifth dua. A
 * copy of all duas feeds filter, which rebuilds a mixed display list of DuaItem entries and ad
 * markers. getItemViewType, onCreateViewHolder and onBindViewHolder all read that list by
 * position. Dua rows show only the purpose text and report clicks to the listener. Ad rows start
 * an ad request on each bind and are filled or hidden when it completes.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class DuaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every dua given to the constructor; filter always searches this full set, never the previous
     * result.
     */
    private List<DuaItem> duaListFull;
    private List<Object> itemList; // Will contain both DuaItem and NativeAdPlaceholder
    private OnItemClickListener listener;
    private Context context;

    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    // View types
    private static final int VIEW_TYPE_DUA = 0;
    private static final int VIEW_TYPE_NATIVE_AD = 1;

    public interface OnItemClickListener {
        void onItemClick(DuaItem duaItem);
    }

    /**
     * Both lists are new ArrayLists, so later additions or removals in the caller's list reach
     * neither.
     */
    public DuaAdapter(Context context, List<DuaItem> duaList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.duaListFull = new ArrayList<>(duaList);
        this.itemList = mixDuasWithNativeAds(duaList);
    }

    // Placeholder class for native ads
    private static class NativeAdPlaceholder {}

    /**
     * Only the type of the markers matters; getItemViewType separates them from duas with
     * instanceof.
     */
    private List<Object> mixDuasWithNativeAds(List<DuaItem> duas) {
        List<Object> mixedList = new ArrayList<>();
        int duaCount = duas.size();

        // Show native ad after every 5 duas
        for (int i = 0; i < duaCount; i++) {
            mixedList.add(duas.get(i));

            // Add native ad after every 5 duas (except last item)
            if ((i + 1) % 5 == 0 && i < duaCount - 1) {
                // A marker follows each dua whose 1-based count is a multiple of 5, except the
                // final dua. For 11 duas, markers go after indexes 4 and 9, giving 13 entries. For
                // 10 duas, only index 4 qualifies, giving 11. With 5 or fewer duas there are none.
                mixedList.add(new NativeAdPlaceholder());
            }
        }

        return mixedList;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = itemList.get(position);
        if (item instanceof DuaItem) {
            return VIEW_TYPE_DUA;
        } else if (item instanceof NativeAdPlaceholder) {
            return VIEW_TYPE_NATIVE_AD;
        }
        return VIEW_TYPE_DUA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The holder class matches the view type, which onBindViewHolder relies on when it casts.
        if (viewType == VIEW_TYPE_NATIVE_AD) {
            // Use the compact native ad layout
            View view = inflater.inflate(R.layout.item_native_ad_compact, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_dua, parent, false);
            return new DuaViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_DUA) {
            // The cast holds because the view type was chosen from this same entry.
            DuaItem duaItem = (DuaItem) itemList.get(position);
            DuaViewHolder duaHolder = (DuaViewHolder) holder;
            duaHolder.tvPurpose.setText(duaItem.getPurpose());

            // The listener is checked at click time, so clicks do nothing when it is null. The
            // lambda captures this bind's duaItem and replaces the handler from the row's earlier
            // use.
            duaHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(duaItem);
                }
            });
        } else if (holder.getItemViewType() == VIEW_TYPE_NATIVE_AD) {
            // Every bind of an ad row, including a recycled holder, starts a new request.
            loadNativeAd((NativeAdViewHolder) holder);
        }
    }

    private void loadNativeAd(NativeAdViewHolder holder) {
        Log.d("NativeAd", "🚀 Loading native ad in DuaAdapter...");

        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_AD_UNIT_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        Log.d("NativeAd", "✅ Native ad loaded successfully in DuaAdapter");
                        // The holder's previous ad is destroyed before the new one is stored; on
                        // the first load the field is still null.
                        if (holder.nativeAd != null) holder.nativeAd.destroy();
                        holder.nativeAd = nativeAd;
                        displayNativeAd(holder, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("NativeAd", "❌ Failed to load native ad in DuaAdapter: " + loadAdError.getMessage());
                        // Only this row's ad view is hidden; a later successful load sets it
                        // visible again.
                        holder.nativeAdContainer.setVisibility(View.GONE);
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The asset views are registered before setNativeAd so the SDK links them to the ad. Views
     * that are missing, or whose asset is null, are left as they were, except the advertiser line,
     * which shows "Ad" when none is given.
     */
    private void displayNativeAd(NativeAdViewHolder holder, NativeAd nativeAd) {
        Log.d("NativeAd", "🎨 Displaying native ad in DuaAdapter...");

        try {
            NativeAdView adView = holder.nativeAdContainer;

            // Use the compact layout IDs
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));

            // Set the ad content
            TextView headlineView = adView.findViewById(R.id.ad_headline);
            if (headlineView != null && nativeAd.getHeadline() != null) {
                headlineView.setText(nativeAd.getHeadline());
            }

            TextView bodyView = adView.findViewById(R.id.ad_body);
            if (bodyView != null && nativeAd.getBody() != null) {
                bodyView.setText(nativeAd.getBody());
                bodyView.setVisibility(View.VISIBLE);
            }

            Button ctaButton = adView.findViewById(R.id.ad_call_to_action);
            if (ctaButton != null && nativeAd.getCallToAction() != null) {
                ctaButton.setText(nativeAd.getCallToAction());
                ctaButton.setVisibility(View.VISIBLE);
            }

            ImageView iconView = adView.findViewById(R.id.ad_icon);
            if (iconView != null && nativeAd.getIcon() != null) {
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
            }

            TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
            if (advertiserView != null) {
                advertiserView.setText(nativeAd.getAdvertiser() != null ? nativeAd.getAdvertiser() : "Ad");
                advertiserView.setVisibility(View.VISIBLE);
            }

            // Set the native ad object and make visible
            adView.setNativeAd(nativeAd);
            // Undoes a GONE left by an earlier failure on this holder.
            adView.setVisibility(View.VISIBLE);

            Log.d("NativeAd", "✅ Native ad displayed successfully in DuaAdapter!");

        } catch (Exception e) {
            Log.e("NativeAd", "💥 Error displaying native ad in DuaAdapter: " + e.getMessage());
            // A failure while filling hides the ad view, matching the load-failure path.
            holder.nativeAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad markers as well as duas.
        return itemList.size();
    }

    /**
     * Case-insensitive substring match on purpose over the full copy, with toLowerCase using the
     * default locale; an empty string restores all duas, and text must be non-null. Ads are
     * re-placed for the result: 7 matches give one ad, after the fifth.
     */
    public void filter(String text) {
        List<DuaItem> filteredList = new ArrayList<>();

        if (text.isEmpty()) {
            filteredList.addAll(duaListFull);
        } else {
            String filterPattern = text.toLowerCase();
            for (DuaItem item : duaListFull) {
                if (item.getPurpose().toLowerCase().contains(filterPattern)) {
                    filteredList.add(item);
                }
            }
        }

        this.itemList = mixDuasWithNativeAds(filteredList);
        // The list was replaced wholesale, so every row is rebound and each ad row requests again.
        notifyDataSetChanged();
    }

    public static class DuaViewHolder extends RecyclerView.ViewHolder {
        TextView tvPurpose;

        public DuaViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPurpose = itemView.findViewById(R.id.tvPurpose);
        }
    }

    static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdView nativeAdContainer;
        // The ad shown in this row, destroyed when a newer one takes its place
        NativeAd nativeAd;

        public NativeAdViewHolder(@NonNull View itemView) {
            super(itemView);
            nativeAdContainer = itemView.findViewById(R.id.native_ad_view);
        }
    }
}
