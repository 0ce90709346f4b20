/*
 * Feeds a RecyclerView with a list of events, with a native ad row inserted after every fourth
 * event; this mixed list is built once in the constructor. The object at each position decides its
 * view type, which inflates either an event card or a compact native ad layout. Event rows are
 * coloured by their type and, when clicked, notify the listener and open EventDetailActivity with
 * the event's fields as extras. Ad rows request a fresh native ad on every bind and fill the
 * NativeAdView with whichever assets that ad provides.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds PR_Description_SE events and NativeAdPlaceholder markers. Positions in this list, not
     * in the caller's list, are the ones the RecyclerView sees.
     */
    private final List<Object> itemList; // Mixed list of events and ad placeholders
    private final Context context;
    private final OnEventClickListener listener;

    // View types
    private static final int VIEW_TYPE_EVENT = 0;
    private static final int VIEW_TYPE_NATIVE_AD = 1;

    // Native ad unit ID
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public EventAdapter(Context context, List<PR_Description_SE> eventList, OnEventClickListener listener) {
        this.context = context;
        this.listener = listener;
        // The mixed list is a new ArrayList, so later adds or removals in eventList do not reach
        // this adapter.
        this.itemList = mixEventsWithNativeAds(eventList);
    }

    /**
     * With 10 events, placeholders go after indices 3 and 7 but not after 9, giving 12 rows. With
     * 8 events, only index 3 gets one, because index 7 is the last event, giving 9 rows. An empty
     * list gives no rows.
     */
    private List<Object> mixEventsWithNativeAds(List<PR_Description_SE> events) {
        List<Object> mixed = new ArrayList<>();
        
        for (int i = 0; i < events.size(); i++) {
            mixed.add(events.get(i));
            
            // Add native ad after every 4th event, unless it is the last event
            if ((i + 1) % 4 == 0 && i < events.size() - 1) {
                mixed.add(new NativeAdPlaceholder());
            }
        }
        
        return mixed;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = itemList.get(position);
        // The type follows the stored object, so an event keeps its type even though its position
        // shifts by one for each ad row before it.
        if (item instanceof PR_Description_SE) {
            return VIEW_TYPE_EVENT;
        } else if (item instanceof NativeAdPlaceholder) {
            return VIEW_TYPE_NATIVE_AD;
        }
        return VIEW_TYPE_EVENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        
        if (viewType == VIEW_TYPE_NATIVE_AD) {
            View view = inflater.inflate(R.layout.item_native_ad_compact, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_event, parent, false);
            return new EventViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's type matches the object at this position, because onCreateViewHolder built
        // the holder for the value getItemViewType returned.
        if (holder.getItemViewType() == VIEW_TYPE_EVENT) {
            PR_Description_SE event = (PR_Description_SE) itemList.get(position);
            bindEventData((EventViewHolder) holder, event);
        } else if (holder.getItemViewType() == VIEW_TYPE_NATIVE_AD) {
            // No ad is kept per position, so every bind, including scrolling back to a row, starts
            // a new request.
            loadNativeAd((NativeAdViewHolder) holder);
        }
    }

    private void bindEventData(EventViewHolder holder, PR_Description_SE event) {
        // Bind data
        holder.tvEventTitle.setText(event.getTitle());
        holder.tvEventDate.setText(event.getDate());

        // Styling based on event type
        if (event.getType() != null && event.getType().equalsIgnoreCase("WILADAT")) {
            holder.imgEventIcon.setImageResource(R.drawable.ic_wiladat);
            holder.iconContainer.setBackgroundResource(R.drawable.icon_wiladat_background);
            
            // Card background color
            holder.cardEvent.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.wiladat_background));
            
            // Text colors
            holder.tvEventTitle.setTextColor(
                ContextCompat.getColor(context, R.color.wiladat_text));
            holder.tvEventDate.setTextColor(
                ContextCompat.getColor(context, R.color.wiladat_date));
        } else {
            holder.imgEventIcon.setImageResource(R.drawable.ic_shahadat);
            holder.iconContainer.setBackgroundResource(R.drawable.icon_shahadat_background);
            
            // Card background color
            holder.cardEvent.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.shahadat_background));
            
            // Text colors
            holder.tvEventTitle.setTextColor(
                ContextCompat.getColor(context, R.color.shahadat_text));
            holder.tvEventDate.setTextColor(
                ContextCompat.getColor(context, R.color.shahadat_date));
        }

        // Notify the listener and open the event details on click
        holder.itemView.setOnClickListener(v -> {
            // The listener runs first. The activity is then started whatever the listener did,
            // with four extras keyed eventTitle, eventDate, eventDetail and eventType.
            if (listener != null) {
                listener.onEventClick(event);
            }

            // Open EventDetailActivity with event data
            Intent intent = new Intent(context, EventDetailActivity.class);
            intent.putExtra("eventTitle", event.getTitle());
            intent.putExtra("eventDate", event.getDate());
            intent.putExtra("eventDetail", event.getDetail());
            intent.putExtra("eventType", event.getType());
            context.startActivity(intent);
        });
    }

    /**
     * Builds an AdLoader for one native ad. On success the new ad replaces the one this holder
     * keeps and is displayed; on failure the whole ad view is hidden.
     */
    private void loadNativeAd(NativeAdViewHolder holder) {
        android.util.Log.d("NativeAd", "🚀 Starting to load native ad...");
        android.util.Log.d("NativeAd", "📱 Using Ad Unit ID: " + NATIVE_AD_UNIT_ID);
        
        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_AD_UNIT_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        android.util.Log.d("NativeAd", "✅ SUCCESS: Native ad loaded successfully!");
                        // Destroys the ad this row showed before, so each holder keeps only its
                        // latest ad.
                        if (holder.nativeAd != null) holder.nativeAd.destroy();
                        holder.nativeAd = nativeAd;
                        displayNativeAd(holder, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        android.util.Log.e("NativeAd", "❌ FAILED: Native ad failed to load");
                        android.util.Log.e("NativeAd", "💥 Error: " + adError.getMessage());
                        android.util.Log.e("NativeAd", "🔧 Error Code: " + adError.getCode());
                        // The view stays GONE until a later successful load for this holder, when
                        // displayNativeAd makes it visible again.
                        holder.nativeAdContainer.setVisibility(View.GONE);
                    }
                    
                    @Override
                    public void onAdClicked() {
                        android.util.Log.d("NativeAd", "👆 Native ad clicked");
                    }
                })
                .build();

        android.util.Log.d("NativeAd", "🎯 AdLoader created, starting ad request...");
        adLoader.loadAd(new AdRequest.Builder().build());
        android.util.Log.d("NativeAd", "📤 Ad request sent to AdMob");
    }

    /**
     * Fills each asset view found in the layout and registers it with the NativeAdView before
     * setNativeAd, which ties the ad to the registered views.
     */
    private void displayNativeAd(NativeAdViewHolder holder, NativeAd nativeAd) {
        android.util.Log.d("NativeAd", "🎨 Displaying native ad with attribution...");
        
        try {
            NativeAdView nativeAdView = holder.nativeAdContainer;
            
            // Set headline (App Name)
            TextView headlineView = nativeAdView.findViewById(R.id.ad_headline);
            // When the headline, body, call to action or icon asset is missing, its view is left
            // as it was. The rating, store and price views below are hidden in that case instead.
            if (headlineView != null && nativeAd.getHeadline() != null) {
                headlineView.setText(nativeAd.getHeadline());
                headlineView.setVisibility(View.VISIBLE);
                nativeAdView.setHeadlineView(headlineView);
                android.util.Log.d("NativeAd", "📝 Headline: " + nativeAd.getHeadline());
            }

            // Set body text (App Description)
            TextView bodyView = nativeAdView.findViewById(R.id.ad_body);
            if (bodyView != null && nativeAd.getBody() != null) {
                bodyView.setText(nativeAd.getBody());
                bodyView.setVisibility(View.VISIBLE);
                nativeAdView.setBodyView(bodyView);
                android.util.Log.d("NativeAd", "📄 Body: " + nativeAd.getBody());
            }

            // Set call to action (Install/Open button)
            Button ctaView = nativeAdView.findViewById(R.id.ad_call_to_action);
            if (ctaView != null && nativeAd.getCallToAction() != null) {
                ctaView.setText(nativeAd.getCallToAction());
                ctaView.setVisibility(View.VISIBLE);
                nativeAdView.setCallToActionView(ctaView);
                android.util.Log.d("NativeAd", "🔄 CTA: " + nativeAd.getCallToAction());
            }

            // Set app icon
            ImageView iconView = nativeAdView.findViewById(R.id.ad_icon);
            if (iconView != null && nativeAd.getIcon() != null) {
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
                nativeAdView.setIconView(iconView);
                android.util.Log.d("NativeAd", "🖼️ Icon loaded");
            }

            // Set advertiser/attribution, falling back to "Ad"
            TextView attributionView = nativeAdView.findViewById(R.id.ad_attribution);
            if (attributionView != null) {
                // Falls back to the text "Ad", so the label is always filled whenever the view
                // exists.
                String attributionText = nativeAd.getAdvertiser() != null ? 
                    nativeAd.getAdvertiser() : "Ad";
                attributionView.setText(attributionText);
                attributionView.setVisibility(View.VISIBLE);
                nativeAdView.setAdvertiserView(attributionView);
                android.util.Log.d("NativeAd", "🏢 Attribution: " + attributionText);
            }

            // Set star rating if available
            RatingBar ratingView = nativeAdView.findViewById(R.id.ad_stars);
            if (ratingView != null) {
                if (nativeAd.getStarRating() != null) {
                    ratingView.setRating(nativeAd.getStarRating().floatValue());
                    ratingView.setVisibility(View.VISIBLE);
                    nativeAdView.setStarRatingView(ratingView);
                } else {
                    ratingView.setVisibility(View.GONE);
                }
            }

            // Set store if available (App store)
            TextView storeView = nativeAdView.findViewById(R.id.ad_store);
            if (storeView != null) {
                if (nativeAd.getStore() != null) {
                    storeView.setText(nativeAd.getStore());
                    storeView.setVisibility(View.VISIBLE);
                    nativeAdView.setStoreView(storeView);
                } else {
                    storeView.setVisibility(View.GONE);
                }
            }

            // Set price if available
            TextView priceView = nativeAdView.findViewById(R.id.ad_price);
            if (priceView != null) {
                if (nativeAd.getPrice() != null) {
                    priceView.setText(nativeAd.getPrice());
                    priceView.setVisibility(View.VISIBLE);
                    nativeAdView.setPriceView(priceView);
                } else {
                    priceView.setVisibility(View.GONE);
                }
            }

            // Register the native ad view
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);
            
            android.util.Log.d("NativeAd", "✅ Native ad displayed successfully with attribution!");

        } catch (Exception e) {
            android.util.Log.e("NativeAd", "💥 Error displaying native ad: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }

    // Interface to handle clicks
    public interface OnEventClickListener {
        /**
         * Called before EventDetailActivity is started for the clicked event.
         */
        void onEventClick(PR_Description_SE event);
    }

    // ViewHolder class
    static class EventViewHolder extends RecyclerView.ViewHolder {
        CardView cardEvent;
        TextView tvEventTitle, tvEventDate;
        ImageView imgEventIcon;
        LinearLayout iconContainer;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            cardEvent = itemView.findViewById(R.id.cardEvent);
            tvEventTitle = itemView.findViewById(R.id.tvEventTitle);
            tvEventDate = itemView.findViewById(R.id.tvEventDate);
            imgEventIcon = itemView.findViewById(R.id.ivEventType);
            iconContainer = itemView.findViewById(R.id.iconContainer);
        }
    }

    // Native Ad ViewHolder
    static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * The view with id native_ad_view. It is hidden on a load failure and shown after a
         * successful display.
         */
        NativeAdView nativeAdContainer;
        // The ad shown in this row, destroyed when a newer one takes its place
        NativeAd nativeAd;

        public NativeAdViewHolder(@NonNull View itemView) {
            super(itemView);
            nativeAdContainer = itemView.findViewById(R.id.native_ad_view);
        }
    }

    // Placeholder class for native ads
    private static class NativeAdPlaceholder {
        // Empty class to represent where native ad should be placed
    }
}
