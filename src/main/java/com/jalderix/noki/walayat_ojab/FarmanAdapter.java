/*
 * Binds a list of Farman objects to item_farman cards in a RecyclerView. Each bind sets the text,
 * narrator and reference. The authenticity badge and the note are shown only when present and
 * hidden otherwise. A tap on the card passes that row's Farman to an optional listener. filterList
 * swaps in a different list and redraws every row; the adapter keeps no copy of any list it is
 * given.
 */
package com.jalderix.noki.walayat_ojab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FarmanAdapter extends RecyclerView.Adapter<FarmanAdapter.ViewHolder> {

    /**
     * Used by reference, with no copy. It must not be null, because getItemCount calls size() on
     * it.
     */
    private List<Farman> farmanList;
    /**
     * May be null; taps are then ignored.
     */
    private OnItemClickListener listener;

    // Interface to handle click events
    public interface OnItemClickListener {
        void onItemClick(Farman farman);
    }

    public FarmanAdapter(List<Farman> farmanList, OnItemClickListener listener) {
        this.farmanList = farmanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_farman, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the current list, which filterList may have replaced.
        Farman farman = farmanList.get(position);

        holder.farmanText.setText(farman.getText());
        holder.narrator.setText(farman.getNarrator());
        holder.reference.setText(farman.getReference());

        // ==========================================
        // Display Authenticity (پلەی سەحەتی فەرمایش)
        // ==========================================

        if (farman.getAuthenticity() != null && !farman.getAuthenticity().isEmpty()) {
            // Visibility is set in both branches because holders are reused: without the GONE
            // branch, a row with no label could keep the badge from an earlier row.
            holder.authenticity.setText(farman.getAuthenticity());
            holder.authenticity.setVisibility(View.VISIBLE);

            // Set color based on authenticity level
            // A String switch compares with equals, so only exact matches get their own color. Any
            // other non-empty value, including one with extra spaces, gets the default color. The
            // background is the same in every case.
            switch (farman.getAuthenticity()) {
                case "صحیح":
                    holder.authenticity.setTextColor(
                            ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAuthenticitySahih));
                    holder.authenticity.setBackgroundResource(R.drawable.bg_authenticity);
                    break;
                case "حسن":
                    holder.authenticity.setTextColor(
                            ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAuthenticityHasan));
                    holder.authenticity.setBackgroundResource(R.drawable.bg_authenticity);
                    break;
                case "موثق":
                    holder.authenticity.setTextColor(
                            ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAuthenticityMuwaththaq));
                    holder.authenticity.setBackgroundResource(R.drawable.bg_authenticity);
                    break;
                default:
                    holder.authenticity.setTextColor(
                            ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAuthenticityDaif));
                    holder.authenticity.setBackgroundResource(R.drawable.bg_authenticity);
                    break;
            }
        } else {
            holder.authenticity.setVisibility(View.GONE);
        }

        // ==========================================
        // Display Note
        // ==========================================

        if (farman.getNote() != null && !farman.getNote().isEmpty()) {
            // The same reuse rule applies here: an empty or null note hides the view so an earlier
            // row's note does not show through.
            holder.note.setText(farman.getNote());
            holder.note.setVisibility(View.VISIBLE);
        } else {
            holder.note.setVisibility(View.GONE);
        }

        // Set click listener for the CardView
        holder.cardView.setOnClickListener(v -> {
            // The lambda captures the Farman bound at this bind, and the listener is checked when
            // the tap happens rather than when the row is bound.
            if (listener != null) {
                listener.onItemClick(farman);
            }
        });
    }

    @Override
    public int getItemCount() {
        return farmanList.size();
    }

    /**
     * The given list becomes the adapter's own, and notifyDataSetChanged rebinds every visible
     * row. Later changes to that list appear only after the next notify.
     */
    public void filterList(List<Farman> filteredList) {
        farmanList = filteredList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView farmanText, narrator, reference, note, authenticity;
        CardView cardView;

        /**
         * Looks up the six child views once per inflated card, so each bind reuses them.
         * item_farman must contain every id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            farmanText = itemView.findViewById(R.id.farmanText);
            narrator = itemView.findViewById(R.id.narrator);
            reference = itemView.findViewById(R.id.reference);
            note = itemView.findViewById(R.id.note);
            authenticity = itemView.findViewById(R.id.authenticity);
        }
    }
}
