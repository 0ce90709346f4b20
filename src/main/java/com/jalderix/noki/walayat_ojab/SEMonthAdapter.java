/*
 * Shows MonthSummary rows with a month name, its Hijri month names in the current language and an
 * event count, and passes the tapped summary to the listener. updateLanguage stores a new language
 * and rebinds all rows.
 */
package com.jalderix.noki.walayat_ojab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SEMonthAdapter extends RecyclerView.Adapter<SEMonthAdapter.ViewHolder> {

    private List<MonthSummary> monthList;
    private OnMonthClickListener listener;
    private String currentLanguage;

    public interface OnMonthClickListener {
        void onMonthClick(MonthSummary monthSummary);
    }

    public SEMonthAdapter(List<MonthSummary> monthList, String currentLanguage,
                          OnMonthClickListener listener) {
        this.monthList = monthList;
        this.currentLanguage = currentLanguage;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_month_se, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MonthSummary monthSummary = monthList.get(position);

        holder.tvMonthName.setText(monthSummary.getMonthName(currentLanguage));
        holder.tvHijriMonths.setText(monthSummary.getHijriMonths(currentLanguage));

        // The count label is English whatever the language, and is not pluralised: a count of 1
        // reads "1 events". String.format uses the default locale here.
        holder.tvEventCount.setText(String.format("%d events", monthSummary.getEventCount()));

        // Both branches set the direction explicitly because a recycled row keeps whatever
        // direction an earlier bind gave it.
        if ("ur".equals(currentLanguage)) {
            holder.tvMonthName.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.tvHijriMonths.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            holder.tvMonthName.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.tvHijriMonths.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        // Unlike the other adapters, this one does not check the listener for null, so a null
        // listener passed to the constructor throws on the first tap.
        holder.itemView.setOnClickListener(v -> listener.onMonthClick(monthSummary));
    }

    @Override
    public int getItemCount() {
        return monthList.size();
    }

    /**
     * A full rebind is needed because every visible row shows language-dependent text.
     */
    public void updateLanguage(String newLanguage) {
        this.currentLanguage = newLanguage;
        notifyDataSetChanged();
    }

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMonthName, tvHijriMonths, tvEventCount;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMonthName = itemView.findViewById(R.id.tvMonthName);
            tvHijriMonths = itemView.findViewById(R.id.tvHijriMonths);
            tvEventCount = itemView.findViewById(R.id.tvEventCount);
        }
    }
}
