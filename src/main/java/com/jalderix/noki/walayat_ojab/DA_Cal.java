/*
 * Adapter that lists PR_Description entries in the rv_cal_list row layout, each showing its
 * number, a page line and a fixed calendar image. A row tap is mapped back to the item's index in
 * prInfo and passed to the hosting Context, which must implement ItemClicked.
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

public class DA_Cal extends RecyclerView.Adapter<DA_Cal.ViewHolder>

{

    private ArrayList<PR_Description> prInfo;
    /**
     * Receives row taps; it is the same Context object that was passed to the constructor.
     */
    ItemClicked activity;




    public interface  ItemClicked
    {
        void onItemClicked(int index);
    }

    public  DA_Cal(Context activity,ArrayList<PR_Description> prInfo)
    {
        this.prInfo = prInfo;
        // The cast throws ClassCastException if the Context does not implement ItemClicked.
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
            iv_Logo = itemView.findViewById(R.id.iv_Logo_cal);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // The index comes from the item stored in the tag, found with indexOf, so the
                    // first equal entry wins; if the item is no longer in prInfo the value is -1.
                    activity.onItemClicked(prInfo.indexOf(view.getTag()));

                }
            });
        }
    }


    @NonNull
    @Override
    public DA_Cal.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate the row layout for the recycler view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_cal_list,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DA_Cal.ViewHolder holder, int position)
    {
        // The tag is reset on every bind because holders are recycled across positions.
        holder.itemView.setTag(prInfo.get(position));
        holder.tv_PR_No.setText(prInfo.get(position).getPR_No());
        // The page number is shown after a fixed prefix.
        holder.tv_PR_Des.setText("صفحہ # "+prInfo.get(position).getPR_Detail());
        holder.iv_Logo.setImageResource(R.drawable.calander1);

    }

    @Override
    public int getItemCount()
    {
        return prInfo.size(); //item to be loaded by list
    }

}
