/*
 * Exercises the Shia events calendar under Robolectric: the month grid, the event list a tapped
 * month opens, the detail screen a tapped event opens, and the bilingual adapters bound on their
 * own. bind creates and binds a holder by hand so rows can be checked without a layout pass.
 * tapMonth and tapEvent chain clicks into the next started intent. eventList idles the main looper
 * after setup so work posted during creation has run. Expected titles, dates, colours and counts
 * are fixed to the app's events for 2026.
 */
package com.jalderix.noki.walayat_ojab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderix.noki.walayat_ojab.databinding.ActivityMonthEventsBinding;
import com.jalderix.noki.walayat_ojab.databinding.ActivityMonthShiaEventsBinding;
import com.jalderix.noki.walayat_ojab.databinding.ActivitySeeventDetailBinding;
import com.jalderix.noki.walayat_ojab.databinding.ActivityShiaEventMainBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShiaEventsCalendarTest {

    private static RecyclerView.ViewHolder bind(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Asking the adapter for the view type gives ad positions their ad layout; the holder is
        // never attached to the RecyclerView, so no layout or scrolling is needed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent tapMonth(int position) {
        MonthShiaEventsActivity activity = Robolectric.buildActivity(MonthShiaEventsActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvMonths);
        // The click listener sits on the cardMonth view inside the row, not on the row itself.
        bind(rv, position).itemView.findViewById(R.id.cardMonth).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static EventListActivity eventList(Intent intent) {
        EventListActivity activity = Robolectric.buildActivity(EventListActivity.class, intent).setup().get();
        // Idling after setup makes sure anything the activity posted during creation has run
        // before the list is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static EventDetailActivity tapEvent(String monthName, int position) {
        // The list is chosen by the monthName extra alone; tapEvent passes no month number.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class).putExtra("monthName", monthName);
        EventListActivity list = eventList(i);
        bind(list.findViewById(R.id.rvEvents), position).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(EventDetailActivity.class, next).setup().get();
    }

    @Test
    public void gridShowsTheTwelveMonthsOf2026WithAdRowsBetween() {
        MonthShiaEventsActivity activity = Robolectric.buildActivity(MonthShiaEventsActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvMonths);
        // Twelve months plus three ad rows give 15 items.
        assertEquals(15, rv.getAdapter().getItemCount());
        String[] names = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        int month = 0;
        for (int p = 0; p < 15; p++) {
            View row = bind(rv, p).itemView;
            // Ads sit at positions 3, 7 and 11, one after every three months, so the month index
            // advances only on other rows and position 4 is April.
            if (p == 3 || p == 7 || p == 11) {
                assertNotNull(row.findViewById(R.id.native_ad_view));
            } else {
                assertEquals(names[month++] + "-2026", text(row, R.id.tvMonthName));
            }
        }
        View adRow = bind(rv, 3).itemView;
        shadowOf(Looper.getMainLooper()).idle();
        // Once the main looper has run, the ad row's ad view is expected to be GONE.
        assertEquals(View.GONE, adRow.findViewById(R.id.native_ad_view).getVisibility());
    }

    @Test
    public void tappingAMonthListsThatMonthsEvents() {
        Intent intent = tapMonth(4);
        assertEquals(EventListActivity.class.getName(), intent.getComponent().getClassName());
        // monthNumber counts from 1 for January, while the grid position of April is 4 only
        // because of the ad at 3.
        assertEquals(4, intent.getIntExtra("monthNumber", 0));
        assertEquals("Apr-2026", intent.getStringExtra("monthName"));

        EventListActivity list = eventList(intent);
        assertEquals("Events for Apr-2026", text(list.getWindow().getDecorView(), R.id.tvEventHeader));
        RecyclerView rv = list.findViewById(R.id.rvEvents);
        // April 2026 has three events; the first falls on 6 April.
        assertEquals(3, rv.getAdapter().getItemCount());
        View row = bind(rv, 0).itemView;
        assertEquals("Shahadat Imam Ali ibn Musa al-Ridha (A.S)", text(row, R.id.tvEventTitle));
        assertEquals("6 Apr 2026", text(row, R.id.tvEventDate));
    }

    @Test
    public void eventListMixesAnAdAfterEveryFourthEventAndAMonthWithNoneIsEmpty() {
        RecyclerView jan = eventList(tapMonth(0)).findViewById(R.id.rvEvents);
        // January 2026 gives nine rows, with an ad row at position 4 after the first four events,
        // so position 5 is the fifth event.
        assertEquals(9, jan.getAdapter().getItemCount());
        View adRow = bind(jan, 4).itemView;
        assertNotNull(adRow.findViewById(R.id.ad_attribution));
        assertEquals("Wiladat Imam Hussain (A.S)", text(bind(jan, 5).itemView, R.id.tvEventTitle));

        // A month absent from the data, here January 2025, yields an empty adapter.
        Intent none = new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class).putExtra("monthName", "Jan-2025");
        RecyclerView empty = eventList(none).findViewById(R.id.rvEvents);
        assertEquals(0, empty.getAdapter().getItemCount());
    }

    @Test
    public void tappingAnEventOpensItsDetailStyledAsWiladat() {
        EventDetailActivity detail = tapEvent("Jan-2026", 0);
        TextView title = detail.findViewById(R.id.tvDetailTitle);
        assertEquals("Wiladat Imam Ali (A.S)", title.getText().toString());
        assertEquals("2 Jan 2026", text(detail.getWindow().getDecorView(), R.id.tvDetailDate));
        assertEquals(ApplicationClass.ShiaEvents.get(0).getDetail(), text(detail.getWindow().getDecorView(), R.id.tvDetailBody));
        // A wiladat title gets this text colour and exactly one animation.
        assertEquals(0xFF1B8E4F, title.getCurrentTextColor());
        assertEquals(1, shadowOf(title).getAnimations().size());
        // Advancing the looper clock by four seconds lets delayed tasks posted by the detail
        // screen run inside this test.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    }

    @Test
    public void rowsAndDetailAreStyledByEventType() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class).putExtra("monthName", "Jan-2026");
        RecyclerView rv = eventList(i).findViewById(R.id.rvEvents);
        // Rows are CardViews coloured from a resource per event type; the important event at
        // position 2 shares the shahadat colour.
        CardView wiladat = (CardView) bind(rv, 0).itemView;
        CardView shahadat = (CardView) bind(rv, 1).itemView;
        CardView important = (CardView) bind(rv, 2).itemView;
        int green = ContextCompat.getColor(rv.getContext(), R.color.wiladat_background);
        int red = ContextCompat.getColor(rv.getContext(), R.color.shahadat_background);
        assertEquals(green, wiladat.getCardBackgroundColor().getDefaultColor());
        assertEquals(red, shahadat.getCardBackgroundColor().getDefaultColor());
        assertEquals(red, important.getCardBackgroundColor().getDefaultColor());

        TextView shahadatTitle = tapEvent("Jan-2026", 1).findViewById(R.id.tvDetailTitle);
        assertEquals(0xFFB00020, shahadatTitle.getCurrentTextColor());
        assertEquals(1, shadowOf(shahadatTitle).getAnimations().size());
        // For shahadat the single animation is an AnimationSet whose first child is an
        // AlphaAnimation and second a TranslateAnimation.
        List<Animation> pulseAndShake = ((AnimationSet) shadowOf(shahadatTitle).getAnimations().get(0)).getAnimations();
        assertTrue(pulseAndShake.get(0) instanceof AlphaAnimation);
        assertTrue(pulseAndShake.get(1) instanceof TranslateAnimation);

        TextView importantTitle = tapEvent("Jan-2026", 2).findViewById(R.id.tvDetailTitle);
        assertEquals("Subhe-Zarbat: Imam Ali (A.S)", importantTitle.getText().toString());
        // The important event's title carries no animation.
        assertTrue(shadowOf(importantTitle).getAnimations().isEmpty());
    }

    @Test
    public void bilingualPartsLayoutsBindAndFillTheirRows() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflating each binding checks that the layouts hold every view the binding requires; a
        // missing id would throw here.
        ActivityMonthShiaEventsBinding.inflate(inflater);
        ActivityShiaEventMainBinding.inflate(inflater);
        ActivityMonthEventsBinding.inflate(inflater);
        ActivitySeeventDetailBinding.inflate(inflater);

        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        MonthSummary summary = new MonthSummary(1, "January", "جنوری", "Rajab", "رجب", 3);
        // With the "en" language code the summary's count of 3 shows as "3 events"; the click
        // callback does nothing.
        rv.setAdapter(new SEMonthAdapter(Collections.singletonList(summary), "en", m -> { }));
        assertEquals("3 events", text(bind(rv, 0).itemView, R.id.tvEventCount));

        // org.json accepts unquoted keys and values, so this minimal object gives only id, Hijri
        // day and month, the English month name and the type.
        ShiaEvent event = new ShiaEvent(new JSONObject("{id:1,hijri_day:13,hijri_month:7,islamic_month_name_en:Rajab,event_type:SHAHADAT}"));
        rv.setAdapter(new SEEventAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(event), "en", null));
        View row = bind(rv, 0).itemView;
        // The year 1447 is not in the JSON, so the adapter supplies it when it formats the Islamic
        // date.
        assertEquals("13 Rajab 1447 AH", text(row, R.id.tvIslamicDate));
        // The indicator strip's background is a ColorDrawable in the shahadat colour.
        assertEquals(ContextCompat.getColor(rv.getContext(), R.color.shahadat_color),
                ((ColorDrawable) row.findViewById(R.id.viewIndicator).getBackground()).getColor());
    }
}
