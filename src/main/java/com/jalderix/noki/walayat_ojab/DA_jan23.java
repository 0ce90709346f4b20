/*
 * Adapter that lists PR_Description entries in the rv_jan23 row layout, showing each item's
 * number, a page line and a fixed stars image. Taps are turned into an index in prInfo and
 * forwarded to the hosting Context, which must implement ItemClicked.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class DA_jan23 extends RecyclerView.Adapter<DA_jan23.ViewHolder>
{

    private ArrayList<PR_Description> prInfo;
    ItemClicked activity;




    public interface  ItemClicked
    {
        void onItemClicked(int index);
    }

    public  DA_jan23(Context activity,ArrayList<PR_Description> prInfo)
    {
        this.prInfo = prInfo;
        // Casting here means a Context without ItemClicked fails with ClassCastException when the
        // adapter is constructed rather than on the first tap.
        this.activity = (ItemClicked)activity;
    }


    //inner class
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView tv_PR_No;
        TextView tv_PR_Des;
        ImageView iv_Logo;

        public ViewHolder(View itemView)
        {
            super(itemView);
            tv_PR_No = itemView.findViewById(R.id.tvPR_NO_LsyoutList_cal);
            tv_PR_Des = itemView.findViewById(R.id.tv_PR_Desc_LayoutList_cal);
            iv_Logo = itemView.findViewById(R.id.iv_Logo_jan23);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // indexOf on the tagged item returns the position of the first equal entry, or
                    // -1 if it is missing from prInfo.
                    activity.onItemClicked(prInfo.indexOf(view.getTag()));

                }
            });
        }
    }


    @NonNull
    @Override
    public DA_jan23.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate the row layout for the recycler view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_jan23,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DA_jan23.ViewHolder holder, int position)
    {
        // The tag holds the bound item so the click listener, created once per holder, always
        // resolves the row's current item.
        holder.itemView.setTag(prInfo.get(position));
        holder.tv_PR_No.setText(prInfo.get(position).getPR_No());
        // The text is the fixed prefix followed by getPR_Detail.
        holder.tv_PR_Des.setText("صفحہ # "+prInfo.get(position).getPR_Detail());
        holder.iv_Logo.setImageResource(R.drawable.stars);

    }

    @Override
    public int getItemCount()
    {
        return prInfo.size(); //item to be loaded by list
    }

}
