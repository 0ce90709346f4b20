/*
 * Robolectric tests walk the app's two medicine sections, the sayings of the Prophet and those of
 * the Imams, from the hub through category lists, detail lists and result screens. Each category
 * card passes CATEGORY_NAME and CATEGORY_TYPE to its detail screen, and each detail row passes its
 * text, reference and grade (plus IMAM_NAME for the Imams) to its result screen. Result tests do
 * not build these extras by hand: hadithIntent and farmanIntent start a detail screen, click one
 * row and reuse the captured intent, so they rely on the detail data. Rows are built by calling
 * the adapter directly, so no RecyclerView layout pass is needed.
 */
package com.jalderix.noki.walayat_ojab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Every test starts its own activities; no state is kept between tests apart from what Robolectric
 * itself resets.
 */
@RunWith(RobolectricTestRunner.class)
public class TibbTest {

    /**
     * Runs only the main-looper tasks that are already due, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates, starts and resumes the activity; a null intent is passed for screens that read no
     * extras.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Makes a fresh holder with view type 0 and binds it at the given position, so a row's texts
     * and click listeners can be checked without laying out the list; the position must be below
     * count().
     */
    private static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        RecyclerView rv = activity.findViewById(listId);
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * The adapter's item count, which follows the current search and filter, not the number of
     * views on screen.
     */
    private static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the top-left pixel of the view's background; the cast throws if that background is not
     * a BitmapDrawable, so callers also require a bitmap background.
     */
    private static int pixel(View view) {
        return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
    }

    /**
     * Drains the main looper after the click so any posted navigation runs, then takes (and
     * removes) the next started intent, which is null if nothing was started.
     */
    private static Intent clickAndNext(Activity activity, View view) {
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Moves the main looper one second ahead and runs what falls due, for clicks whose navigation
     * only appears after time passes.
     */
    private static void advance() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets the Filter's worker thread run, then publishes its results on the main looper. */
    private static void settleFilter() {
        // The filter's background looper is found among all loopers by skipping the main one and
        // any whose thread has ended; its queued filtering must run before results can be
        // published.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        // Publishing the filter results is posted to the main looper, so that is drained last.
        idle();
    }

    private static String component(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the second check sees only the
     * intent from the second card.
     */
    @Test
    public void hubCardsOpenHadithAndFarmanCategories() {
        TibbayMasoomeenMainActivity hub = start(TibbayMasoomeenMainActivity.class, null);
        hub.findViewById(R.id.cardHadees).performClick();
        advance();
        assertEquals(TibbayNabviCategoryActivity.class.getName(),
                component(shadowOf(hub).getNextStartedActivity()));
        hub.findViewById(R.id.cardFarman).performClick();
        advance();
        assertEquals(ImamFarmanCategoryActivity.class.getName(),
                component(shadowOf(hub).getNextStartedActivity()));
    }

    @Test
    public void hadithCategoryOpensItsDetail() {
        TibbayNabviCategoryActivity categories = start(TibbayNabviCategoryActivity.class, null);
        // Position 0 is expected to be the category named with Honey as its type, and its count
        // label must read 8.
        View card = row(categories, R.id.rvCategories, 0).itemView;
        assertEquals("شہد", text(card, R.id.tvCategoryName));
        assertEquals("8 احادیث", text(card, R.id.tvItemCount));
        Intent next = clickAndNext(categories, card.findViewById(R.id.cardCategory));
        assertEquals(TibbayNabviDetailActivity.class.getName(), component(next));
        assertEquals("شہد", next.getStringExtra("CATEGORY_NAME"));
        assertEquals("Honey", next.getStringExtra("CATEGORY_TYPE"));
    }

    @Test
    public void hadithCategorySearchAndFiltersCombine() {
        TibbayNabviCategoryActivity categories = start(TibbayNabviCategoryActivity.class, null);
        EditText search = categories.findViewById(R.id.etSearch);
        int all = count(categories, R.id.rvCategories);

        // A padded, upper-case query is expected to match two categories, so the search must trim
        // and ignore case.
        search.setText("  OLIVE ");
        assertEquals(2, count(categories, R.id.rvCategories));
        assertEquals("زیتون کا تیل", text(row(categories, R.id.rvCategories, 0).itemView, R.id.tvCategoryName));
        ((RadioButton) categories.findViewById(R.id.radioHerbs)).setChecked(true);
        assertEquals(0, count(categories, R.id.rvCategories));
        ((RadioButton) categories.findViewById(R.id.radioFoodItems)).setChecked(true);
        assertEquals(2, count(categories, R.id.rvCategories));

        // Clearing the text while Food Items stays checked leaves 25; switching to All must give
        // back the starting count.
        search.setText("");
        assertEquals(25, count(categories, R.id.rvCategories));
        ((RadioButton) categories.findViewById(R.id.radioWomenHealth)).setChecked(true);
        assertEquals(5, count(categories, R.id.rvCategories));
        ((RadioButton) categories.findViewById(R.id.radioAll)).setChecked(true);
        assertEquals(all, count(categories, R.id.rvCategories));

        search.setText("شہد");
        // No settleFilter call is needed on this screen: the counts are expected as soon as the
        // editor action returns, unlike the Imam category screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, count(categories, R.id.rvCategories));
        search.setText("xyz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, count(categories, R.id.rvCategories));
    }

    @Test
    public void hadithDetailListsTheCategoryAndOpensAHadith() {
        Intent intent = new Intent().putExtra("CATEGORY_NAME", "شہد").putExtra("CATEGORY_TYPE", "Honey");
        TibbayNabviDetailActivity detail = start(TibbayNabviDetailActivity.class, intent);
        assertEquals("احادیث کی فہرست", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        assertEquals("شہد", text(detail, R.id.tvCategoryTitle));
        assertEquals("Honey", text(detail, R.id.tvCategorySubtitle));
        // The count label must match the list size, here 2 for the category paired with Honey.
        assertEquals("2 احادیث", text(detail, R.id.tvHadithCount));
        assertEquals(2, count(detail, R.id.rvHadithList));

        View first = row(detail, R.id.rvHadithList, 0).itemView;
        // The first and second rows are expected to have different chip colours; these values are
        // the same ones the result screen uses for its grades.
        assertEquals(0xFFA5D6A7, pixel(first.findViewById(R.id.chipAuthenticity)));
        assertEquals(0xFFFFCC80, pixel(row(detail, R.id.rvHadithList, 1).itemView.findViewById(R.id.chipAuthenticity)));
        Intent next = clickAndNext(detail, first.findViewById(R.id.cardHadith));
        assertEquals(TibbayNabviResultActivity.class.getName(), component(next));
        // The text extra must equal what the row shows, while reference and grade come from the
        // row's data.
        assertEquals(text(first, R.id.tvHadithText), next.getStringExtra("HADITH_TEXT"));
        assertEquals("صحیح بخاری، کتاب الطب", next.getStringExtra("REFERENCE"));
        assertEquals("صحیح", next.getStringExtra("AUTHENTICITY"));

        // A category with no entries gives a zero label and an empty list rather than failing.
        TibbayNabviDetailActivity other = start(TibbayNabviDetailActivity.class,
                new Intent().putExtra("CATEGORY_NAME", "نمک").putExtra("CATEGORY_TYPE", "Salt"));
        assertEquals("0 احادیث", text(other, R.id.tvHadithCount));
        assertEquals(0, count(other, R.id.rvHadithList));
    }

    /**
     * Only CATEGORY_NAME is passed, so the list is chosen by name alone; the returned intent is
     * whatever clicking the first row starts.
     */
    private static Intent hadithIntent(String category) {
        TibbayNabviDetailActivity detail = start(TibbayNabviDetailActivity.class,
                new Intent().putExtra("CATEGORY_NAME", category));
        View card = row(detail, R.id.rvHadithList, 0).itemView.findViewById(R.id.cardHadith);
        return clickAndNext(detail, card);
    }

    @Test
    public void hadithResultSharesAndCopies() {
        Intent intent = hadithIntent("کلونجی");
        TibbayNabviResultActivity result = start(TibbayNabviResultActivity.class, intent);
        String hadith = "کلونجی میں موت کے سوا ہر بیماری کی شفا ہے۔";
        assertEquals(hadith, text(result, R.id.tvHadithText));
        assertEquals("صحیح بخاری، کتاب الطب", text(result, R.id.tvReference));
        assertEquals("صحیح", text(result, R.id.chipAuthenticity));

        // Share must wrap an ACTION_SEND intent in a chooser; its text joins hadith, reference and
        // grade with blank lines.
        Intent chooser = clickAndNext(result, result.findViewById(R.id.btnShare));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(hadith + "\n\nصحیح بخاری، کتاب الطب\n\nصحیح", share.getStringExtra(Intent.EXTRA_TEXT));

        result.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy uses a single newline and puts the grade after " - ", a different layout from the
        // shared text.
        assertEquals(hadith + "\nصحیح بخاری، کتاب الطب - صحیح",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("حدیث کاپی ہو گئی", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hadithResultGradeAndBookFollowTheHadith() {
        // The chip colour, the extra note and the book line are all expected to follow from the
        // passed grade and reference.
        TibbayNabviResultActivity sahih = start(TibbayNabviResultActivity.class, hadithIntent("کھجور"));
        assertEquals(0xFFA5D6A7, pixel(sahih.findViewById(R.id.chipAuthenticity)));
        assertEquals("یہ حدیث صحیح الاسناد ہے اور معتبر کتب میں موجود ہے۔", text(sahih, R.id.tvAdditionalInfo));
        assertEquals("صحیح بخاری - امام محمد بن اسماعیل البخاری", text(sahih, R.id.tvBookInfo));

        TibbayNabviResultActivity hasan = start(TibbayNabviResultActivity.class, hadithIntent("غذا کے آداب"));
        assertEquals(0xFF90CAF9, pixel(hasan.findViewById(R.id.chipAuthenticity)));
        assertEquals("یہ حدیث حسن درجے کی ہے اور قابل اعتماد ہے۔", text(hasan, R.id.tvAdditionalInfo));
        assertEquals("سنن ترمذی - امام محمد بن عیسیٰ الترمذی", text(hasan, R.id.tvBookInfo));

        // A hand-built intent shows the screen needs only the three extras; the book line starts
        // with the part of the reference before the comma, here the text before "، کتاب الطب".
        TibbayNabviResultActivity weak = start(TibbayNabviResultActivity.class, new Intent()
                .putExtra("HADITH_TEXT", "x").putExtra("REFERENCE", "سنن ابن ماجہ، کتاب الطب")
                .putExtra("AUTHENTICITY", "ضعیف"));
        assertEquals(0xFFFFCC80, pixel(weak.findViewById(R.id.chipAuthenticity)));
        assertEquals("سنن ابن ماجہ - امام محمد بن یزید ابن ماجہ", text(weak, R.id.tvBookInfo));
    }

    @Test
    public void farmanCategorySearchAndOpeningADetail() {
        ImamFarmanCategoryActivity categories = start(ImamFarmanCategoryActivity.class, null);
        EditText search = categories.findViewById(R.id.etSearch);
        // The Imam category list starts with 23 entries.
        assertEquals(23, count(categories, R.id.rvCategories));

        search.setText("HONEY");
        // Filtering here runs through a Filter on a worker looper, so every text change needs
        // settleFilter before counting.
        settleFilter();
        assertEquals(1, count(categories, R.id.rvCategories));
        // Text that is only spaces must bring back all 23 categories.
        search.setText("   ");
        settleFilter();
        assertEquals(23, count(categories, R.id.rvCategories));
        search.setText("xyz");
        settleFilter();
        assertEquals(0, count(categories, R.id.rvCategories));

        InputMethodManager imm = (InputMethodManager) categories.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so the check below proves the search action hides it.
        imm.showSoftInput(search, 0);
        search.setText("کلونجی");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settleFilter();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        View card = row(categories, R.id.rvCategories, 0).itemView;
        // Only one category is expected to remain, with a count label of 8.
        assertEquals("8 فرامین", text(card, R.id.tvItemCount));
        Intent next = clickAndNext(categories, card.findViewById(R.id.cardCategory));
        assertEquals(ImamFarmanDetailActivity.class.getName(), component(next));
        assertEquals("کلونجی", next.getStringExtra("CATEGORY_NAME"));
        assertEquals("Kalonji", next.getStringExtra("CATEGORY_TYPE"));
    }

    @Test
    public void farmanDetailListsSayingsAndOpensOne() {
        ImamFarmanDetailActivity detail = start(ImamFarmanDetailActivity.class,
                new Intent().putExtra("CATEGORY_NAME", "شہد").putExtra("CATEGORY_TYPE", "Honey"));
        assertEquals("شہد", text(detail, R.id.tvCategoryTitle));
        assertEquals("Honey", text(detail, R.id.tvCategorySubtitle));
        assertEquals("3 فرامین", text(detail, R.id.tvFarmanCount));
        View first = row(detail, R.id.rvFarmanList, 0).itemView;
        View third = row(detail, R.id.rvFarmanList, 2).itemView;
        // Unlike the result screens, detail chips here are ColorDrawables set from colour
        // resources, so they are compared by colour, not by pixel.
        assertEquals(detail.getColor(R.color.green_light),
                ((ColorDrawable) first.findViewById(R.id.chipAuthenticity).getBackground()).getColor());
        assertEquals(detail.getColor(R.color.blue_light),
                ((ColorDrawable) third.findViewById(R.id.chipAuthenticity).getBackground()).getColor());

        // The third row is expected to be a saying of a different Imam and a different grade than
        // the first.
        Intent next = clickAndNext(detail, third.findViewById(R.id.cardFarman));
        assertEquals(ImamFarmanResultActivity.class.getName(), component(next));
        assertEquals("امام محمد باقر ﷺ", next.getStringExtra("IMAM_NAME"));
        assertEquals(text(third, R.id.tvFarmanText), next.getStringExtra("FARMAN_TEXT"));
        assertEquals("بحار الانوار، جلد ۶۲، صفحہ ۲۹۰", next.getStringExtra("REFERENCE"));
        assertEquals("حسن", next.getStringExtra("AUTHENTICITY"));

        // The missing CATEGORY_TYPE and a category with no sayings must still give a zero count.
        ImamFarmanDetailActivity other = start(ImamFarmanDetailActivity.class,
                new Intent().putExtra("CATEGORY_NAME", "بخار"));
        assertEquals("0 فرامین", text(other, R.id.tvFarmanCount));
    }

    /**
     * Like hadithIntent, but any row can be picked by position, which must lie within that
     * category's list.
     */
    private static Intent farmanIntent(String category, int position) {
        ImamFarmanDetailActivity detail = start(ImamFarmanDetailActivity.class,
                new Intent().putExtra("CATEGORY_NAME", category));
        View card = row(detail, R.id.rvFarmanList, position).itemView.findViewById(R.id.cardFarman);
        return clickAndNext(detail, card);
    }

    @Test
    public void farmanResultSharesAndCopies() {
        ImamFarmanResultActivity result = start(ImamFarmanResultActivity.class, farmanIntent("کلونجی", 0));
        String saying = "کلونجی میں موت کے سوا ہر بیماری کی شفا ہے۔";
        assertEquals("امام جعفر صادق ﷺ", text(result, R.id.tvImamName));
        assertEquals(saying, text(result, R.id.tvFarmanText));
        // The book line names the compiler, while the shared and copied texts below use the raw
        // reference passed in the intent.
        assertEquals("الکافی - امام محمد بن یعقوب الکلینی رحمة اللہ علیہ", text(result, R.id.tvBookInfo));

        Intent chooser = clickAndNext(result, result.findViewById(R.id.btnShare));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text starts with the Imam's name, then saying, reference and grade, separated
        // by blank lines.
        assertEquals("امام جعفر صادق ﷺ\n\n" + saying + "\n\nالکافی، جلد ۶، صفحہ ۳۳۰\n\nصحیح",
                share.getStringExtra(Intent.EXTRA_TEXT));

        result.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("امام جعفر صادق ﷺ\n" + saying + "\nالکافی، جلد ۶، صفحہ ۳۳۰ - صحیح",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("فرمان کاپی ہو گیا", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void farmanResultTellsImamAliFromImamRiza() {
        // The Imam info and book line are expected to follow from which Imam the saying belongs
        // to; only the start of the info is checked, as the rest continues.
        ImamFarmanResultActivity ali = start(ImamFarmanResultActivity.class, farmanIntent("صحت کے اصول", 0));
        assertTrue(text(ali, R.id.tvImamInfo).startsWith("امام علی ﷺ - پہلے امام"));
        assertEquals("غرر الحکم - امام علی ﷺ کے اقوال", text(ali, R.id.tvBookInfo));

        ImamFarmanResultActivity riza = start(ImamFarmanResultActivity.class, farmanIntent("شہد", 1));
        assertTrue(text(riza, R.id.tvImamInfo).startsWith("امام علی رضا ﷺ - آٹھویں امام"));
        assertEquals("رسالہ ذہبیہ - امام علی رضا ﷺ", text(riza, R.id.tvBookInfo));
        // The chip on this result screen is again a bitmap and uses the same value as the hadith
        // screens for their first grade.
        assertEquals(0xFFA5D6A7, pixel(riza.findViewById(R.id.chipAuthenticity)));
    }
}
