/*
 * Shows Sign items as cards with a title and a short description and reports the tapped sign to
 * the optional listener. filterList swaps in a different list and rebinds, so whatever list a
 * caller passes becomes what the view shows.
 */
package com.jalderix.noki.walayat_ojab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHolder> {

    private List<Sign> signList;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Sign sign);
    }

    public SignAdapter(List<Sign> signList, OnItemClickListener listener) {
        this.signList = signList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sign, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Sign sign = signList.get(position);

        holder.signTitle.setText(sign.getTitle());
        holder.signDescription.setText(sign.getShortDesc());

        // The tap is bound to the view with id cardView, not to itemView, and a null listener
        // makes taps do nothing.
        holder.cardView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(sign);
            }
        });
    }

    @Override
    public int getItemCount() {
        return signList.size();
    }

    /**
     * Stores the given list itself, not a copy, and rebinds all rows; an empty list shows no rows,
     * and a null list would make getItemCount throw.
     */
    public void filterList(List<Sign> filteredList) {
        this.signList = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the card and its two text views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView signTitle, signDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            signTitle = itemView.findViewById(R.id.signTitle);
            signDescription = itemView.findViewById(R.id.signDescription);
        }
    }
}
