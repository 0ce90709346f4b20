/*
 * Exercises the dua list screen, its adapter and DuaDetailActivity under Robolectric. Tapping a
 * row must start the detail screen with an intent carrying every part of the dua. Search must
 * narrow the list and then restore it, and the adapter must insert ad slots after every fifth dua
 * but not after the last. The list helper idles the main looper first, so the activity's posted
 * setup has run before the RecyclerView is read.
 */
package com.jalderix.noki.walayat_ojab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DuaTest {

    private static RecyclerView list(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerView);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingADuaOpensItsDetailWithAllParts() {
        DuaActivity activity = Robolectric.buildActivity(DuaActivity.class).setup().get();
        RecyclerView.ViewHolder row = list(activity).findViewHolderForAdapterPosition(0);
        // A row title is the purpose followed by the dua number.
        assertEquals("رزق / روزگار - دعا #1", ((TextView) row.itemView.findViewById(R.id.tvPurpose)).getText().toString());

        row.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuaDetailActivity.class.getName(), intent.getComponent().getClassName());

        DuaDetailActivity detail = Robolectric.buildActivity(DuaDetailActivity.class, intent).setup().get();
        assertEquals("رزق / روزگار - دعا #1", text(detail, R.id.tvDetailPurpose));
        // Apart from the Arabic line, each detail line is shown behind its English label, and the
        // method label is followed by a newline before the text.
        assertEquals("يَا رَزَّاقُ يَا كَرِيمُ يَا وَهَّابُ", text(detail, R.id.tvDetailArabic));
        assertEquals("Transliteration: Ya Razzaqu Ya Karim Ya Wahhab", text(detail, R.id.tvDetailTransliteration));
        assertEquals("Translation: اے رزق دینے والے، اے بڑے کرم فرمانے والے، اے بڑے عطا کرنے والے", text(detail, R.id.tvDetailTranslation));
        assertTrue(text(detail, R.id.tvDetailMethod).startsWith("Method of Recitation:\nفجر کی نماز"));
        assertEquals("Reference: Mafatih al-Jinan - Chapter of Duas for Sustenance", text(detail, R.id.tvDetailReference));
    }

    @Test
    public void searchWithNoMatchEmptiesTheListAndClearingRestoresIt() {
        DuaActivity activity = Robolectric.buildActivity(DuaActivity.class).setup().get();
        RecyclerView recyclerView = list(activity);
        SearchView searchView = activity.findViewById(R.id.searchView);
        int all = recyclerView.getAdapter().getItemCount();
        assertTrue(all > 0);

        searchView.setQuery("no such dua", false);
        assertEquals(0, recyclerView.getAdapter().getItemCount());
        searchView.setQuery("", false);
        // An empty query brings back exactly the original count.
        assertEquals(all, recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void filterMatchesPurposeIgnoringCaseAndAdSlotFollowsEveryFifthDuaButNotTheLast() {
        List<DuaItem> duas = new ArrayList<>();
        for (int i = 1; i <= 11; i++) duas.add(new DuaItem("Dua " + i, "", "", "", "", ""));
        DuaAdapter adapter = new DuaAdapter(RuntimeEnvironment.getApplication(), duas, null);

        // Eleven duas give thirteen items: ad slots at 5 after the fifth dua and at 11 after the
        // tenth, then the eleventh dua at 12 with no slot after it because it is last.
        assertEquals(13, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(5));
        assertEquals(1, adapter.getItemViewType(11));
        assertEquals(0, adapter.getItemViewType(12));

        // "DUA 1" matches Dua 1, 10 and 11 despite the case; three results stay below five, so no
        // slot is added.
        adapter.filter("DUA 1");
        assertEquals(3, adapter.getItemCount());
    }
}
