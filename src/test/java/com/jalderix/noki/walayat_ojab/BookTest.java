/*
 * Drives the Book screen under Robolectric in each of its three list modes, opening it with a
 * pdf_mode extra and idling the main looper so posted work has run. Rows are bound directly
 * through the adapter, so any position can be checked without scrolling, and a tap is judged by
 * the last URL loaded into the PDF WebView. The tests cover row contents, the page each row opens,
 * switching between list and PDF with back, rejection of bad page values, and that no ad retry
 * stays queued after destroy.
 */
package com.jalderix.noki.walayat_ojab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BookTest {

    private static Book open(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Book.class);
        intent.putExtra("pdf_mode", mode);
        Book book = Robolectric.buildActivity(Book.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return book;
    }

    private static View row(Book book, int position) {
        RecyclerView list = book.findViewById(R.id.rv_List_LF2);
        // Creating and binding a holder by hand gives a fully bound row for any position, even one
        // not laid out on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String tap(Book book, int position) {
        row(book, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tap loaded nothing, which the bad-page test relies on.
        return shadowOf((WebView) book.findViewById(R.id.pdfWebView)).getLastLoadedUrl();
    }

    private static String viewerAt(int page) {
        // Expected address: the bundled pdfjs viewer given the asset PDF and a page fragment, so
        // page 3 ends in "#page=3&zoom=auto".
        return "file:///android_asset/pdfjs/web/viewer.html?file=file:///android_asset/jan26.pdf#page="
                + page + "&zoom=auto";
    }

    private static void assertRow(View row, String title, String page, int icon) {
        assertEquals(title, ((TextView) row.findViewById(R.id.tvPR_NO_LsyoutList)).getText().toString());
        assertEquals(page, ((TextView) row.findViewById(R.id.tv_PR_Desc_LayoutList)).getText().toString());
        ImageView logo = row.findViewById(R.id.iv_Logo_layout_List);
        assertEquals(icon, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachModeListsItsRows() {
        Book book = open(Book.MODE_BOOK);
        RecyclerView list = book.findViewById(R.id.rv_List_LF2);
        assertEquals(ApplicationClass.jan26.size(), list.getAdapter().getItemCount());
        // Checks that real children were laid out, not only that the adapter counts rows.
        assertTrue(list.getChildCount() > 0);
        assertRow(list.getChildAt(0), "ایڈیٹر کے قلم سے", "صفحہ # 3", R.drawable.icon_2026_1);

        Book calendar = open(Book.MODE_CALENDAR);
        assertEquals(12, ((RecyclerView) calendar.findViewById(R.id.rv_List_LF2)).getAdapter().getItemCount());
        View january = row(calendar, 0);
        assertRow(january, "January - جنوری", "صفحہ # 42", R.drawable.jan);
        TextView islamic = january.findViewById(R.id.tvIslamicMonth);
        // Calendar rows carry an Islamic month line, which must be visible and show January's
        // months.
        assertEquals(View.VISIBLE, islamic.getVisibility());
        assertEquals("رجب / شعبان", islamic.getText().toString());
        assertRow(row(calendar, 11), "December - دسمبر", "صفحہ # 64", R.drawable.dec);

        Book stars = open(Book.MODE_STARS);
        assertEquals(12, ((RecyclerView) stars.findViewById(R.id.rv_List_LF2)).getAdapter().getItemCount());
        assertRow(row(stars, 0), "حمل برج - Aries", "صفحہ # 101", R.drawable.aries);
        assertRow(row(stars, 11), "ہوت برج - Pisces", "صفحہ # 125", R.drawable.pisces);
    }

    @Test
    public void tappingRowLoadsViewerAtItsPageAndShowsIt() {
        Book book = open(Book.MODE_BOOK);
        assertEquals(viewerAt(3), tap(book, 0));
        // Opening a page hides the list and shows the PDF container in its place.
        assertEquals(View.GONE, book.findViewById(R.id.rv_List_LF2).getVisibility());
        assertEquals(View.VISIBLE, book.findViewById(R.id.pdfContainer).getVisibility());
    }

    @Test
    public void backFromPageShowsList() {
        Book book = open(Book.MODE_STARS);
        tap(book, 0);
        // With a page open, back returns to the list instead of closing the activity.
        book.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, book.findViewById(R.id.rv_List_LF2).getVisibility());
        assertEquals(View.GONE, book.findViewById(R.id.pdfContainer).getVisibility());
        assertFalse(book.isFinishing());
    }

    @Test
    public void backFromListClosesScreen() {
        Book book = open(Book.MODE_CALENDAR);
        book.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(book.isFinishing());
    }

    @Test
    public void unknownModeFallsBackToBook() {
        // Mode 7 matches no known mode, so the screen must act as book mode: same row count, row 1
        // labelled page 4, and a tap opening page 4.
        Book book = open(7);
        assertEquals(ApplicationClass.jan26.size(),
                ((RecyclerView) book.findViewById(R.id.rv_List_LF2)).getAdapter().getItemCount());
        assertRow(row(book, 1), "اسماء باری تعالیٰ", "صفحہ # 4", R.drawable.icon_2026_1);
        assertEquals(viewerAt(4), tap(book, 1));
    }

    @Test
    public void eachModesRowPointsToItsOwnPage() {
        // One row from each mode: the last book row opens page 135, calendar row 8 opens page 58,
        // and stars row 7 opens page 116.
        assertEquals(viewerAt(135), tap(open(Book.MODE_BOOK), ApplicationClass.jan26.size() - 1));
        assertEquals(viewerAt(58), tap(open(Book.MODE_CALENDAR), 8));
        assertEquals(viewerAt(116), tap(open(Book.MODE_STARS), 7));
    }

    @Test
    public void rowWithoutValidPageKeepsListAndSaysSo() {
        Book book = open(Book.MODE_STARS);
        // The shared Stars list is edited after the screen opens; tap binds a fresh row, so the
        // click sees the new detail. A page of 0 gives the invalid-page toast, and a non-number
        // loads nothing, gives an error toast and leaves the list showing.
        ApplicationClass.Stars.get(0).setPR_Detail("0");
        tap(book, 0);
        assertEquals("Invalid page number", ShadowToast.getTextOfLatestToast());
        ApplicationClass.Stars.get(1).setPR_Detail("x");
        assertNull(tap(book, 1));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error opening PDF: "));
        assertEquals(View.VISIBLE, book.findViewById(R.id.rv_List_LF2).getVisibility());
    }

    @Test
    public void leavingTheScreenEndsItsAdRetries() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Book.class);
        Robolectric.buildActivity(Book.class, intent).setup().pause().stop().destroy();
        // Two minutes of simulated time lets any delayed ad retries come due; a zero next-task
        // time then means nothing is left queued on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
