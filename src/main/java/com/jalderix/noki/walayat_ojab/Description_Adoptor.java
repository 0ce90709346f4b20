/*
 * Adapter for PR_Description lists that can render three row layouts, chosen by the layout
 * resource given to the constructor. For the calendar layout it adds one text per month from a
 * twelve-entry table and a month icon; the stars layout gets one of twelve icons; any other layout
 * gets one fixed icon. Taps are turned into an index in the current prInfo and forwarded to the
 * Context, which must implement ItemClicked. updateData swaps in a new list and redraws
 * everything.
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

public class Description_Adoptor extends RecyclerView.Adapter<Description_Adoptor.ViewHolder>
{
    private ArrayList<PR_Description> prInfo;
    private ItemClicked activity;
    /**
     * Used both to inflate rows and to choose the month text and icon logic in onBindViewHolder,
     * so only the calendar and stars layouts get per-position content.
     */
    private int layoutResource;

    public interface  ItemClicked
    {
        void onItemClicked(int index);
    }

    public  Description_Adoptor(Context activity, ArrayList<PR_Description> prInfo, int layoutResource)
    {
        this.prInfo = prInfo;
        // A Context that does not implement ItemClicked makes this cast throw ClassCastException.
        this.activity = (ItemClicked)activity;
        this.layoutResource = layoutResource;
    }
    
    // Uses the default rv_list layout
    public  Description_Adoptor(Context activity, ArrayList<PR_Description> prInfo)
    {
        // Delegates to the main constructor, so the default layout shows only the fixed icon.
        this(activity, prInfo, R.layout.rv_list);
    }

    // Islamic month pairs for 2026, one per calendar month
    private String[] islamicMonths2026 = {
        "رجب / شعبان",           // Rajab/Shaban
        "شعبان / رمضان",         // Shaban/Ramadan
        "رمضان / شوال",          // Ramadan/Shawwal
        "شوال / ذوالقعدہ",         // Shawwal/Dhu al-Qi'dah
        "ذوالقعدہ / ذوالحجہ",      // Dhu al-Qi'dah/Dhu al-Hijjah
        "ذوالحجہ / محرم",         // Dhu al-Hijjah/Muharram
        "محرم / صفر",           // Muharram/Safar
        "صفر / ربیع الاول",        // Safar/Rabi' al-Awwal
        "ربیع الاول / ربیع الثانی",    // Rabi' al-Awwal/Rabi' al-Thani
        "ربیع الثانی / جمادی الاول",   // Rabi' al-Thani/Jumada al-Awwal
        "جمادی الاول / جمادی الثانی",  // Jumada al-Awwal/Jumada al-Thani
        "جمادی الثانی / رجب"       // Jumada al-Thani/Rajab
    };

    //inner class
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_PR_No;
        TextView tv_PR_Des;
        ImageView iv_Logo;
        /**
         * Null when the inflated layout has no view with this id; onBindViewHolder checks for
         * that.
         */
        TextView tv_IslamicMonth;

        public ViewHolder(View itemView)
        {
            super(itemView);
            tv_PR_No = itemView.findViewById(R.id.tvPR_NO_LsyoutList);
            tv_PR_Des = itemView.findViewById(R.id.tv_PR_Desc_LayoutList);
            iv_Logo = itemView.findViewById(R.id.iv_Logo_layout_List);
            tv_IslamicMonth = itemView.findViewById(R.id.tvIslamicMonth);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // Looks up the tagged item in whatever list prInfo holds at tap time; -1 if it
                    // is absent, and the first match if entries are equal.
                    activity.onItemClicked(prInfo.indexOf(view.getTag()));
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout given to the constructor
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // The tag is refreshed on each bind because recycled holders move between positions.
        holder.itemView.setTag(prInfo.get(position));
        PR_Description description = prInfo.get(position);
        
        // Set the title
        holder.tv_PR_No.setText(description.getPR_No());
        
        // Set the page number
        holder.tv_PR_Des.setText("صفحہ # "+description.getPR_Detail());
        
        // Handle Islamic month display for calendar layout
        if (layoutResource == R.layout.rv_list_calendar && position < islamicMonths2026.length) {
            String islamicMonth = islamicMonths2026[position];
            
            // Use the dedicated Islamic month TextView when the layout has one
            if (holder.tv_IslamicMonth != null) {
                holder.tv_IslamicMonth.setText(islamicMonth);
                holder.tv_IslamicMonth.setVisibility(View.VISIBLE);
            } else {
                // Otherwise append the month to the title
                holder.tv_PR_No.setText(description.getPR_No() + "\n" + islamicMonth);
            }
        }
        
        // Logo handling based on layout type
        if (layoutResource == R.layout.rv_list_stars) {
            // Star icons
            holder.iv_Logo.setImageResource(getStarIconForPosition(position));
        } else if (layoutResource == R.layout.rv_list_calendar) {
            // Calendar month icons
            holder.iv_Logo.setImageResource(getCalendarIconForPosition(position));
        } else {
            // Default for rv_list
            holder.iv_Logo.setImageResource(R.drawable.icon_2026_1);
        }
    }

    private int getStarIconForPosition(int position) {
        int[] starIcons = {
            R.drawable.aries, R.drawable.taurus, R.drawable.gemini, 
            R.drawable.cancer, R.drawable.leo, R.drawable.virgo,
            R.drawable.libra, R.drawable.scorpio, R.drawable.sagittarius,
            R.drawable.capricorn, R.drawable.aquarius, R.drawable.pisces
        };
        // Icons repeat every twelve rows: position 13 gives 13 % 12 = 1, the taurus drawable.
        return starIcons[position % 12];
    }
    
    private int getCalendarIconForPosition(int position) {
        // Calendar month icons
        int[] calendarIcons = {
            R.drawable.jan, R.drawable.feb, R.drawable.mar, R.drawable.apr,
            R.drawable.may, R.drawable.jun, R.drawable.jul, R.drawable.aug,
            R.drawable.sep, R.drawable.oct, R.drawable.nov, R.drawable.dec
        };
        // Same cycling as the stars: position 12 wraps back to the jan drawable, even though no
        // month text is shown there.
        return calendarIcons[position % 12];
    }

    @Override
    public int getItemCount()
    {
        return prInfo.size();
    }

    // Getter for layout resource
    public int getLayoutResource() {
        return layoutResource;
    }

    // Replaces the data and refreshes the list
    public void updateData(ArrayList<PR_Description> newData) {
        // The reference is replaced rather than copied, so later taps resolve their index against
        // newData.
        this.prInfo = newData;
        notifyDataSetChanged();
    }
}
