/*
 * Shows a searchable list of dreams in a RecyclerView, with a native ad row after every sixth
 * dream. The adapter keeps a copy of all dreams plus a mixed display list of DreamItem entries and
 * ad markers. filter rebuilds the mixed list from the copy, and the view-type, create and bind
 * callbacks all read that list by position. Binding a dream row fills its texts and click handler,
 * while binding an ad row starts an ad request whose callbacks later fill or hide that row.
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

public class DreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every dream given to the constructor; filter always searches this, so one filter never
     * narrows the next.
     */
    private List<DreamItem> dreamListFull;
    /**
     * What is actually shown: DreamItem entries with NativeAdPlaceholder markers between them.
     * Every position in the RecyclerView callbacks indexes into this list.
     */
    private List<Object> itemList;
    private OnItemClickListener listener;
    private Context context;

    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    // View types
    private static final int VIEW_TYPE_DREAM = 0;
    private static final int VIEW_TYPE_NATIVE_AD = 1;

    public interface OnItemClickListener {
        void onItemClick(DreamItem dreamItem);
    }

    /**
     * Both lists are new ArrayLists, so later additions or removals in the caller's list reach
     * neither.
     */
    public DreamAdapter(Context context, List<DreamItem> dreamList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dreamListFull = new ArrayList<>(dreamList);
        this.itemList = mixDreamsWithNativeAds(dreamList);
    }

    /**
     * Carries no data; only its type matters, since getItemViewType tells ad rows from dream rows
     * with instanceof.
     */
    private static class NativeAdPlaceholder {}

    private List<Object> mixDreamsWithNativeAds(List<DreamItem> dreams) {
        List<Object> mixedList = new ArrayList<>();
        int dreamCount = dreams.size();

        Log.d("NativeAd", "📊 Total Dreams: " + dreamCount);

        // Show native ad after every 6 dreams
        for (int i = 0; i < dreamCount; i++) {
            mixedList.add(dreams.get(i));

            // Add native ad after every 6 dreams (except last item)
            if ((i + 1) % 6 == 0 && i < dreamCount - 1) {
                // A marker follows each dream whose 1-based count is a multiple of 6, but never
                // the final dream. For 13 dreams, markers go after indexes 5 and 11, giving 15
                // entries. For 12 dreams, only index 5 qualifies, because index 11 is last, giving
                // 13. With 6 or fewer dreams there are none.
                mixedList.add(new NativeAdPlaceholder());
                Log.d("NativeAd", "🎯 ADDED NATIVE AD at position: " + (i + 1));
            }
        }

        Log.d("NativeAd", "📦 Final mixed list size: " + mixedList.size());
        return mixedList;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = itemList.get(position);
        if (item instanceof DreamItem) {
            return VIEW_TYPE_DREAM;
        } else if (item instanceof NativeAdPlaceholder) {
            Log.d("NativeAd", "🎪 ViewType NATIVE_AD for position: " + position);
            return VIEW_TYPE_NATIVE_AD;
        }
        return VIEW_TYPE_DREAM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The holder class matches the view type, which onBindViewHolder relies on when it casts
        // the holder.
        if (viewType == VIEW_TYPE_NATIVE_AD) {
            // Use the same compact layout as DuaAdapter
            View view = inflater.inflate(R.layout.item_native_ad_compact, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_dream, parent, false);
            return new DreamViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast to DreamItem holds because getItemViewType chose this type from the same entry.
        if (holder.getItemViewType() == VIEW_TYPE_DREAM) {
            DreamItem dreamItem = (DreamItem) itemList.get(position);
            DreamViewHolder dreamHolder = (DreamViewHolder) holder;
            dreamHolder.tvTitle.setText(dreamItem.getTitle());
            dreamHolder.tvReference.setText(dreamItem.getReference());

            // The listener is checked at click time, so a null listener makes clicks do nothing.
            // Setting a new lambda replaces the handler left from this row's earlier use.
            dreamHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(dreamItem);
                }
            });
        } else if (holder.getItemViewType() == VIEW_TYPE_NATIVE_AD) {
            // Each bind of an ad row, including a recycled holder bound again, starts a fresh
            // request; nothing is cached between binds.
            loadNativeAd((NativeAdViewHolder) holder);
        }
    }

    private void loadNativeAd(NativeAdViewHolder holder) {
        Log.d("NativeAd", "🚀 Loading native ad in DreamAdapter...");

        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_AD_UNIT_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        Log.d("NativeAd", "✅ Native ad loaded successfully in DreamAdapter");
                        // The ad this holder showed before is destroyed once a new one replaces
                        // it; on the first load the field is still null.
                        if (holder.nativeAd != null) holder.nativeAd.destroy();
                        holder.nativeAd = nativeAd;
                        displayNativeAd(holder, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("NativeAd", "❌ Failed to load native ad in DreamAdapter: " + loadAdError.getMessage());
                        // A later successful load for this holder makes the view visible again in
                        // displayNativeAd.
                        holder.nativeAdContainer.setVisibility(View.GONE);
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each asset view is registered with the NativeAdView before setNativeAd attaches the ad, so
     * the SDK knows which views belong to it. A missing view or a null asset leaves that view as
     * it already was. The advertiser line is the exception: it falls back to the text "Ad".
     */
    private void displayNativeAd(NativeAdViewHolder holder, NativeAd nativeAd) {
        Log.d("NativeAd", "🎨 Displaying native ad in DreamAdapter...");

        try {
            NativeAdView adView = holder.nativeAdContainer;

            // Use the same IDs as DuaAdapter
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
            // Undoes a GONE left by an earlier failure for this holder.
            adView.setVisibility(View.VISIBLE);

            Log.d("NativeAd", "✅ Native ad displayed successfully in DreamAdapter!");

        } catch (Exception e) {
            Log.e("NativeAd", "💥 Error displaying native ad in DreamAdapter: " + e.getMessage());
            // Any exception while filling the view hides it, as a load failure does.
            holder.nativeAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Includes the ad markers, so it exceeds the number of dreams shown whenever a marker was
        // inserted.
        return itemList.size();
    }

    /**
     * Case-insensitive substring match of titles against the full copy, with toLowerCase using the
     * default locale on both sides; an empty string restores every dream, and text must be
     * non-null. Ad positions are recomputed for the result: 7 matches give one ad, after the
     * sixth.
     */
    public void filter(String text) {
        List<DreamItem> filteredList = new ArrayList<>();

        if (text.isEmpty()) {
            filteredList.addAll(dreamListFull);
        } else {
            String filterPattern = text.toLowerCase();
            for (DreamItem item : dreamListFull) {
                if (item.getTitle().toLowerCase().contains(filterPattern)) {
                    filteredList.add(item);
                }
            }
        }

        this.itemList = mixDreamsWithNativeAds(filteredList);
        // The whole list was swapped, so every row is rebound, and each ad row starts a new
        // request.
        notifyDataSetChanged();
    }

    public static class DreamViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvReference;

        public DreamViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvReference = itemView.findViewById(R.id.tvReference);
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
