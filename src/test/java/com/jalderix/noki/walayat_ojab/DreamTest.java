/*
 * Exercises the dream list screen, its adapter and the detail screen under Robolectric. A search
 * is typed into the SearchView without submitting, and the list is expected to update at once.
 * Tapping a row must start DreamDetailActivity with an intent that, when used to build that
 * activity, shows the dream's title, description and labelled reference. The adapter tests pin
 * where ad slots go among dreams and how filtering drops them.
 */
package com.jalderix.noki.walayat_ojab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DreamTest {

    @Test
    public void searchingAndTappingADreamOpensItsMeaning() {
        DreamMain activity = Robolectric.buildActivity(DreamMain.class).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("WATER", false);
        shadowOf(Looper.getMainLooper()).idle();
        // The query was typed in capitals yet "Clear Water" is found, so matching ignores case.
        assertEquals(1, recyclerView.getAdapter().getItemCount());

        RecyclerView.ViewHolder row = recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Clear Water", ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString());
        row.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DreamDetailActivity.class.getName(), intent.getComponent().getClassName());

        DreamDetailActivity detail = Robolectric.buildActivity(DreamDetailActivity.class, intent).setup().get();
        assertEquals("Clear Water", ((TextView) detail.findViewById(R.id.tvDetailTitle)).getText().toString());
        assertEquals("Drinking or seeing clear water means a pure life and lawful sustenance. Muddy water points to hardship.",
                ((TextView) detail.findViewById(R.id.tvDetailDescription)).getText().toString());
        assertEquals("Reference: Ta'bir al-Ru'ya, attributed to Imam Ja'far al-Sadiq (a.s.)",
                ((TextView) detail.findViewById(R.id.tvDetailReference)).getText().toString());
    }

    @Test
    public void dreamListPassesTheSixthRowWithOneAdSlotAndSearchRebuildsIt() {
        DreamMain activity = Robolectric.buildActivity(DreamMain.class).setup().get();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // Nine items: six dreams, an ad slot at position 6 with view type 1, then the remaining
        // dreams.
        assertEquals(9, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(6));

        SearchView searchView = activity.findViewById(R.id.searchView);
        searchView.setQuery("no such dream", false);
        assertEquals(0, adapter.getItemCount());
        // Clearing the query restores the full list together with its ad slot.
        searchView.setQuery("", false);
        assertEquals(9, adapter.getItemCount());
    }

    @Test
    public void adSlotFollowsEverySixthDreamButNotTheLast() {
        List<DreamItem> dreams = new ArrayList<>();
        for (int i = 1; i <= 12; i++) dreams.add(new DreamItem("Dream " + i, "", ""));
        DreamAdapter adapter = new DreamAdapter(RuntimeEnvironment.getApplication(), dreams, null);

        // Twelve dreams give thirteen items: an ad slot follows the sixth dream at position 6, and
        // none follows the twelfth because it is last, so position 12 is a dream.
        assertEquals(13, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(6));
        assertEquals(0, adapter.getItemViewType(12));

        // "dream 1" matches Dream 1, 10, 11 and 12; four results are fewer than six, so no ad slot
        // is added.
        adapter.filter("dream 1");
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void leavingTheScreenEndsItsAdRetries() {
        Robolectric.buildActivity(DreamMain.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // After destroy and two simulated minutes nothing remains queued on the main looper, so ad
        // retries stop with the screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
