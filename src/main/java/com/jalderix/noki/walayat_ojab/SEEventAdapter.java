/*
 * Binds a list of ShiaEvent objects to RecyclerView rows. Each row shows the name, the Hijri date
 * with a year, the Gregorian date, a short description and a coloured type bar, all in the
 * language held in currentLanguage. The list is stored as passed, not copied. updateLanguage swaps
 * the language and rebinds every row. Tapping a row hands the event bound to that row to the
 * optional click listener.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SEEventAdapter extends RecyclerView.Adapter<SEEventAdapter.ViewHolder> {

    private List<ShiaEvent> events;
    private Context context;
    private OnEventClickListener listener;
    private String currentLanguage;

    public interface OnEventClickListener {
        void onEventClick(ShiaEvent event);
    }

    public SEEventAdapter(Context context, List<ShiaEvent> events, String currentLanguage,
                          OnEventClickListener listener) {
        this.context = context;
        this.events = events;
        this.currentLanguage = currentLanguage;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event_se_months, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShiaEvent event = events.get(position);

        holder.tvEventName.setText(event.getName(currentLanguage));
        String islamicDateStr = event.getIslamicDate(currentLanguage);
        // The year label is fixed and not derived from any date: months 1 to 6 get 1448 and months
        // 7 and up get 1447, so month 9, day 21 shows as "21 <month> 1447 AH".
        String year = (event.getHijriMonth() <= 6) ? "1448" : "1447";
        holder.tvIslamicDate.setText(islamicDateStr + " " + year + " AH");

        // calculatedDate stays null until some caller runs setCalculatedDate on the event, so rows
        // can bind before dates exist and show the placeholder text instead.
        GregorianDate calculatedDate = event.getCalculatedDate();
        if (calculatedDate != null) {
            String dateStr = calculatedDate.toStringWithDisclaimer();

            // Mark dates that were calculated locally rather than fetched
            if (!event.isDateFromAPI()) {
                dateStr += " *";
            }
            holder.tvGregorianDate.setText(dateStr);
        } else {
            holder.tvGregorianDate.setText("Date calculating...");
        }

        holder.tvShortDesc.setText(event.getShortDesc(currentLanguage));
        setEventTypeIndicator(holder.viewIndicator, event.getEventType());

        // Only the exact string "ur" switches these two views to right-to-left; any other value,
        // null included, falls to left-to-right.
        if ("ur".equals(currentLanguage)) {
            holder.tvEventName.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.tvShortDesc.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            // A recycled row may still be right-to-left from an earlier Urdu binding.
            holder.tvEventName.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.tvShortDesc.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        // The lambda captures the event from this bind, and each bind replaces the row's listener,
        // so a recycled row never reports its previous event; a null listener makes taps do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEventClick(event);
            }
        });
    }

    /**
     * Maps the event type string to a colour resource, and unknown types fall back to
     * text_secondary. eventType must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private void setEventTypeIndicator(View indicator, String eventType) {
        int colorRes;
        switch (eventType) {
            case "WILADAT":
                colorRes = R.color.wiladat_color;
                break;
            case "SHAHADAT":
                colorRes = R.color.shahadat_color;
                break;
            case "IMPORTANT_DAY":
                colorRes = R.color.important_color;
                break;
            case "FASTING_DAY":
                colorRes = R.color.fasting_color;
                break;
            default:
                colorRes = R.color.text_secondary;
                break;
        }
        // The colour is resolved through the Context given to the constructor, so that Context
        // must still be usable while rows bind.
        indicator.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which refreshes the text and the text
     * direction together for the new language.
     */
    public void updateLanguage(String newLanguage) {
        this.currentLanguage = newLanguage;
        notifyDataSetChanged();
    }

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    /**
     * Caches the row's view lookups once per inflated layout so that binding does not search the
     * view tree each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View viewIndicator;
        TextView tvEventName, tvIslamicDate, tvGregorianDate, tvShortDesc;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewIndicator = itemView.findViewById(R.id.viewIndicator);
            tvEventName = itemView.findViewById(R.id.tvEventName);
            tvIslamicDate = itemView.findViewById(R.id.tvIslamicDate);
            tvGregorianDate = itemView.findViewById(R.id.tvGregorianDate);
            tvShortDesc = itemView.findViewById(R.id.tvShortDesc);
        }
    }
}
