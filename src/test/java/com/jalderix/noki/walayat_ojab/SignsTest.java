/*
 * Walks the signs browser under Robolectric: the category list and its menu search, the signs of a
 * chosen category with their own search, a sign's detail with its graded sayings, and the saying
 * dialog's copy and share buttons. row scrolls a position into view and idles the looper so its
 * holder exists. next checks and builds the activity the last click started, and openCategory,
 * openFirstSign and openSaying chain those steps. Sharing tests register a fake share target with
 * the package manager, since with none present the dialog only shows a toast.
 */
package com.jalderix.noki.walayat_ojab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class SignsTest {

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling lets the RecyclerView lay out and bind that position;
        // findViewHolderForAdapterPosition returns null for a row not laid out, and this would
        // then throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity activity, int listId) {
        // Counts come from the adapter, so they reflect the current search filter even while the
        // list itself is hidden.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is checked before the activity is built from the intent, so the new
        // screen receives its extras.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SignsListActivity openCategory(int position) {
        CategoryListActivity categories = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        row(categories.findViewById(R.id.categoriesRecyclerView), position).performClick();
        return next(categories, SignsListActivity.class);
    }

    private static SignDetailActivity openFirstSign() {
        SignsListActivity signs = openCategory(0);
        row(signs.findViewById(R.id.signsRecyclerView), 0).performClick();
        return next(signs, SignDetailActivity.class);
    }

    /**
     * Set by openSaying so share tests can inspect what the detail activity started and register
     * share apps on its package manager.
     */
    private SignDetailActivity detail;

    private FarmanDialog openSaying(int position) {
        detail = openFirstSign();
        row(detail.findViewById(R.id.farmanRecyclerView), position).performClick();
        // Idling lets the dialog shown by the click exist before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (FarmanDialog) ShadowDialog.getLatestDialog();
    }

    private static void addShareApp(Context context) throws Exception {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        ComponentName sharer = new ComponentName("share.app", "share.app.Share");
        // A made-up component that accepts ACTION_SEND for text/plain and image/jpeg in the
        // default category, giving the share chooser a target.
        pm.addActivityIfNotPresent(sharer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addDataType("image/jpeg");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(sharer, filter);
    }

    private static Intent sharedIntent(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent is the chooser's EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void nineCategoriesEachOpenTheirSigns() {
        CategoryListActivity activity = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        // Nine categories; the one at position 4 carries id 5, one more than its position.
        assertEquals(9, count(activity, R.id.categoriesRecyclerView));
        View row = row(activity.findViewById(R.id.categoriesRecyclerView), 4);
        assertEquals("آسمانی نشانیاں", text(row, R.id.categoryName));

        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("CATEGORY_ID", 0));
        assertEquals("آسمانی نشانیاں", intent.getStringExtra("CATEGORY_NAME"));
    }

    @Test
    public void menuSearchFiltersByNameOrDescriptionAndCancelOrBackRestores() {
        CategoryListActivity activity = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        View searchLayout = activity.findViewById(R.id.searchLayout);
        EditText search = activity.findViewById(R.id.searchEditText);
        View list = activity.findViewById(R.id.categoriesRecyclerView);
        View empty = activity.findViewById(R.id.emptyStateLayout);

        assertEquals(View.GONE, searchLayout.getVisibility());
        // clickMenuItem returns true when the item was handled; the search bar starts hidden and
        // the search item reveals it.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_search));
        assertEquals(View.VISIBLE, searchLayout.getVisibility());

        // Filtering runs as the text changes, with no submit step; each of these terms matches one
        // category, by name or by description.
        search.setText("غیر یقینی");
        assertEquals(1, count(activity, R.id.categoriesRecyclerView));
        search.setText("دجال");
        assertEquals(1, count(activity, R.id.categoriesRecyclerView));
        assertEquals("مدعیانِ جھوٹے", text(row((RecyclerView) list, 0), R.id.categoryName));

        search.setText("xyz");
        // With no match the list is hidden and the empty-state layout is shown in its place.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // Cancel hides the bar and restores all nine categories and the list.
        activity.findViewById(R.id.btnCancelSearch).performClick();
        assertEquals(View.GONE, searchLayout.getVisibility());
        assertEquals(9, count(activity, R.id.categoriesRecyclerView));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.action_search);
        search.setText("xyz");
        // While searching, back closes the search and restores the list instead of finishing the
        // activity; the home button then finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, searchLayout.getVisibility());
        assertEquals(9, count(activity, R.id.categoriesRecyclerView));
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryListsItsSignsAndSearchMatchesTitleOrShortDescriptionOnly() {
        SignsListActivity signs = openCategory(4);
        assertEquals("آسمانی نشانیاں", signs.getSupportActionBar().getTitle().toString());
        // The category at position 4 holds five signs, and its name becomes the action bar title.
        assertEquals(5, count(signs, R.id.signsRecyclerView));
        EditText search = signs.findViewById(R.id.searchEditText);

        // Each of these terms matches exactly one sign.
        search.setText("ستارے");
        assertEquals(1, count(signs, R.id.signsRecyclerView));
        search.setText("زبان");
        assertEquals(1, count(signs, R.id.signsRecyclerView));
        assertEquals("صوت آسمانی (آواز آسمان سے)",
                text(row(signs.findViewById(R.id.signsRecyclerView), 0), R.id.signTitle));
        // This term finds nothing in titles or short descriptions, so the empty state shows and
        // the list is hidden.
        search.setText("اشراط");
        assertEquals(View.VISIBLE, signs.findViewById(R.id.emptyStateLayout).getVisibility());
        assertEquals(View.GONE, signs.findViewById(R.id.signsRecyclerView).getVisibility());

        signs.findViewById(R.id.btnCancelSearch).performClick();
        assertEquals(5, count(signs, R.id.signsRecyclerView));
        // Cancel also clears the search text and restores all five signs.
        assertEquals("", search.getText().toString());

        row(signs.findViewById(R.id.signsRecyclerView), 1).performClick();
        Intent intent = shadowOf(signs).getNextStartedActivity();
        assertEquals(SignDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The second sign here carries SIGN_ID 24, and its title, detail text and category name
        // travel as extras.
        assertEquals(24, intent.getIntExtra("SIGN_ID", 0));
        assertEquals("صوت آسمانی (آواز آسمان سے)", intent.getStringExtra("SIGN_TITLE"));
        assertEquals("حتمی نشانیوں میں شمار ہے۔", intent.getStringExtra("SIGN_DETAIL"));
        assertEquals("آسمانی نشانیاں", intent.getStringExtra("CATEGORY_NAME"));
    }

    @Test
    public void signDetailShowsItsSayingsColouredByGrade() {
        SignDetailActivity detail = openFirstSign();
        View root = detail.getWindow().getDecorView();
        assertEquals("خروج سفیانی", text(root, R.id.tvSignTitle));
        assertEquals("نشانیاں یقینی", text(root, R.id.tvCategory));
        assertEquals("ایک روایت کے مطابق ‘‘پانچ حتمی نشانیاں’’ میں سے ہے۔", text(root, R.id.tvSignDetail));
        // The first sign has three sayings.
        assertEquals(3, count(detail, R.id.farmanRecyclerView));

        View saying = row(detail.findViewById(R.id.farmanRecyclerView), 1);
        assertEquals("امام جعفر صادق علیہ السلام", text(saying, R.id.narrator));
        TextView grade = saying.findViewById(R.id.authenticity);
        assertEquals("حسن", grade.getText().toString());
        // The grade label takes its text colour from the colour resource matched to its grade.
        assertEquals(ContextCompat.getColor(detail, R.color.colorAuthenticityHasan), grade.getCurrentTextColor());
    }

    @Test
    public void sayingOpensDialogWhoseCopyPutsTextOnClipboard() {
        FarmanDialog dialog = openSaying(0);
        assertTrue(dialog.isShowing());
        // The narrator view is looked up inside the dialog's dialogContent view.
        assertEquals("امام محمد باقر علیہ السلام", text(dialog.findViewById(R.id.dialogContent), R.id.tvNarrator));

        dialog.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text holds both the saying and a grade line, as the two substrings show.
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("سفیانی شام سے خروج کرے گا"));
        assertTrue(copied.contains("✅ درجہ: صحیح"));
        assertEquals("✅ حدیث کاپی ہو گئی", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareTextSendsTheSayingOrToastsWithoutAnApp() throws Exception {
        FarmanDialog dialog = openSaying(0);
        dialog.findViewById(R.id.btnShareText).performClick();
        // With no app able to take ACTION_SEND, the click starts nothing and shows a toast.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("❌ شیئر کرنے کے لیے کوئی ایپ دستیاب نہیں", ShadowToast.getTextOfLatestToast());

        // Once a target is registered, the same click opens a chooser around a text/plain share.
        addShareApp(detail);
        dialog.findViewById(R.id.btnShareText).performClick();
        Intent shared = sharedIntent(detail);
        assertEquals("text/plain", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("سفیانی شام سے خروج کرے گا"));
    }

    @Test
    public void shareImageSendsAJpegThroughTheFileProvider() throws Exception {
        FarmanDialog dialog = openSaying(1);
        addShareApp(detail);
        dialog.findViewById(R.id.btnShareImage).performClick();

        Intent shared = sharedIntent(detail);
        assertEquals("image/jpeg", shared.getType());
        // The read-permission grant lets the receiving app open the content URI.
        assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // Image shares here use the ".provider" authority, unlike the ".fileprovider" one checked
        // for the personality screens.
        assertEquals(detail.getPackageName() + ".provider", uri.getAuthority());
        // The URI's last segment names a file in the ZahoorFarman folder under the app's external
        // Pictures dir; a non-empty file shows the JPEG was written.
        File image = new File(new File(detail.getExternalFilesDir("Pictures"), "ZahoorFarman"), uri.getLastPathSegment());
        assertTrue(image.length() > 0);
    }

    @Test
    public void sharedImageColoursTheGradeBadgeByGrade() throws Exception {
        FarmanDialog dialog = openSaying(1);
        // createFarmanContentView is private, so reflection calls it to get the layout the shared
        // image is drawn from.
        Method build = FarmanDialog.class.getDeclaredMethod("createFarmanContentView");
        build.setAccessible(true);
        LinearLayout image = (LinearLayout) build.invoke(dialog);
        // The badge is the layout's second child; its text and colour follow the saying's grade,
        // as on the detail screen.
        TextView badge = (TextView) image.getChildAt(1);
        assertEquals("درجہ: حسن", badge.getText().toString());
        assertEquals(ContextCompat.getColor(dialog.getContext(), R.color.colorAuthenticityHasan), badge.getCurrentTextColor());
    }
}
