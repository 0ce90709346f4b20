/*
 * Drives the personality input screen under Robolectric. Each check fills the three fields, clicks
 * calculate and catches the intent that the click starts. The result screen is then built from
 * that intent to check the report text, validation errors, date rules, zodiac sign and sharing.
 * Most tests go through calculate, which returns null when input is rejected because no activity
 * was started; report, result, sharedIntent and sharedJpeg build on it. Shared JPEGs are read back
 * through their FileProvider URI, so the static FileProvider root cache is cleared before each
 * test.
 */
package com.jalderix.noki.walayat_ojab;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PersonalityTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts with a freshly
     * built input activity; field text and errors carry over only between calls within one test.
     */
    private final PersonalityActivity input =
            Robolectric.buildActivity(PersonalityActivity.class).setup().get();

    /** FileProvider keeps its roots per authority in a static map; each test has its own cache dir. */
    @Before
    public void forgetEarlierTestsFileProviderRoots() throws Exception {
        // The field is private to FileProvider, so reflection reaches it; clearing it makes the
        // next URI lookup resolve roots against this test's cache dir instead of one cached by an
        // earlier test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private Intent calculate(String name, String mother, String dob) {
        ((EditText) input.findViewById(R.id.nameEditText)).setText(name);
        ((EditText) input.findViewById(R.id.motherNameEditText)).setText(mother);
        ((EditText) input.findViewById(R.id.dobEditText)).setText(dob);
        input.findViewById(R.id.calculateButton).performClick();
        // Idling the main looper runs any work the click posted before the started intent is read.
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only what the
        // latest click started, and it returns null when validation stopped the calculation.
        return shadowOf(input).getNextStartedActivity();
    }

    private String report(String name, String mother, String dob) {
        // Throws NullPointerException if the inputs were rejected, so it is only called with valid
        // data.
        return calculate(name, mother, dob).getStringExtra("RESULTS");
    }

    private CharSequence error(int id) {
        return ((EditText) input.findViewById(id)).getError();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private PA_ResultActivity result() {
        // Fixed inputs for the result-screen tests; with them the shared text expects a grand
        // total of 186.
        Intent intent = calculate("Ali", "Fatima", "01-12-1980");
        return Robolectric.buildActivity(PA_ResultActivity.class, intent).setup().get();
    }

    private Intent sharedIntent(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The assertion first confirms the click opened a chooser, then the real share intent is
        // taken from its EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private Bitmap sharedJpeg(Intent share) {
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(input.getPackageName() + ".fileprovider", uri.getAuthority());
        assertEquals("image/jpeg", input.getContentResolver().getType(uri));
        // The file is looked up by the URI's last path segment directly under the cache dir, so
        // this holds only while the share code writes the JPEG at the cache root; callers check
        // the decoded bitmap's size.
        return BitmapFactory.decodeFile(new File(input.getCacheDir(), uri.getLastPathSegment()).getPath());
    }

    @Test
    public void calculationOpensResultScreenWithDetailsAndReport() {
        Intent intent = calculate("Ali", "Fatima", "01-12-1980");
        assertEquals(PA_ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Fatima", intent.getStringExtra("MOTHER_NAME"));
        PA_ResultActivity shown = Robolectric.buildActivity(PA_ResultActivity.class, intent).setup().get();
        assertEquals("Ali", text(shown, R.id.tvName));
        assertEquals("Fatima", text(shown, R.id.tvMotherName));
        assertEquals("01-12-1980", text(shown, R.id.tvDob));
        String report = text(shown, R.id.tvNumerologyResults);
        // The mother's Abjad 141 reduces to root 6 as 1+4+1.
        assertTrue(report.contains("• Mother: Fatima  [Abjad: 141, Root: 6]"));
        assertTrue(report.contains("• Zodiac: Sagittarius"));

        // A mother name of only spaces counts as not given: the report drops its Mother line and
        // the result screen shows the placeholder.
        intent = calculate("Ali", "  ", "01-12-1980");
        assertFalse(intent.getStringExtra("RESULTS").contains("Mother"));
        shown = Robolectric.buildActivity(PA_ResultActivity.class, intent).setup().get();
        assertEquals("Not provided", text(shown, R.id.tvMotherName));
    }

    @Test
    public void badInputShowsItsErrorAndOpensNothing() {
        // Each rejected case starts nothing, and the error text lands on the field that failed.
        assertNull(calculate("", "", "01-12-1980"));
        assertEquals("Please enter your name", error(R.id.nameEditText));
        assertNull(calculate("Ali", "", ""));
        assertEquals("Please enter date of birth (e.g., 01-12-1980)", error(R.id.dobEditText));
        String formatError = "Invalid date format. Please use DD-MM-YYYY (e.g., 01-12-1980)";
        // A one-digit day fails the DD-MM-YYYY shape, which sets the field error and also shows a
        // toast.
        assertNull(calculate("Ali", "", "1-12-1980"));
        assertEquals(formatError, error(R.id.dobEditText));
        assertEquals("Please correct the date format to DD-MM-YYYY", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.dobEditText)).setError(null);
        // 30-02 has the right shape but no such day, and it gets the same message as a shape
        // error.
        assertNull(calculate("Ali", "", "30-02-1990"));
        assertEquals(formatError, error(R.id.dobEditText));
    }

    @Test
    public void dateCheckKnowsLeapYearsMonthLengthsAndRange() {
        // 2000 and 2024 are leap years, so 29 February passes; 31-12-2100 is still accepted.
        assertNotNull(calculate("Ali", "", "29-02-2000"));
        assertNotNull(calculate("Ali", "", "29-02-2024"));
        assertNotNull(calculate("Ali", "", "31-12-2100"));
        // 1900 is divisible by 100 but not by 400, so it is not a leap year and 29 February that
        // year is refused.
        assertNull(calculate("Ali", "", "29-02-1900"));
        assertNull(calculate("Ali", "", "31-04-2000"));
        assertNull(calculate("Ali", "", "15-13-2000"));
        assertNull(calculate("Ali", "", "00-01-2000"));
        // A year before 1900 is refused even on a valid day and month.
        assertNull(calculate("Ali", "", "31-12-1899"));
        assertNull(calculate("Ali", "", "01/12/1980"));
    }

    @Test
    public void abjadSumsAndDigitalRootsMakeTheTotals() {
        String report = report("ali raza", "Fatima", "01-12-1980");
        // The root is the repeated digit sum: 250 gives 2+5+0 = 7.
        assertTrue(report.contains("• Name: ali raza  [Abjad: 250, Root: 7]"));
        // The date digits give 0+1+1+2+1+9+8+0 = 22, and 2+2 = 4.
        assertTrue(report.contains("• DOB: 01-12-1980  [Digit Sum Root: 4]"));
        // The figures add up as name 250 + mother 141 + date root 4 = 395, whose root is 3+9+5 =
        // 17, then 1+7 = 8.
        assertTrue(report.contains("• Grand Total: 395  [Root: 8]"));
        // Arabic-script names are summed too; 110 gives root 1+1+0 = 2.
        assertTrue(report("علي", "", "09-09-1999").contains("[Abjad: 110, Root: 2]"));
        // 09-09-2025 digits sum to 27, root 9; with no mother the total 18 is name 9 + date 9, and
        // a root landing on 9 stays 9 rather than 0.
        report = report("T", "", "09-09-2025");
        assertTrue(report.contains("• Name: T  [Abjad: 9, Root: 9]"));
        assertTrue(report.contains("[Digit Sum Root: 9]"));
        assertTrue(report.contains("• Grand Total: 18  [Root: 9]"));
    }

    @Test
    public void zodiacFollowsDayAndMonthOfBirth() {
        // 20 March is still Pisces and 21 March starts Aries; Capricorn wraps the year end,
        // covering 22 December to 19 January, with Aquarius from 20 January.
        assertTrue(report("Ali", "", "20-03-2000").contains("• Zodiac: Pisces"));
        assertTrue(report("Ali", "", "21-03-2000").contains("• Zodiac: Aries"));
        assertTrue(report("Ali", "", "22-12-1990").contains("• Zodiac: Capricorn"));
        assertTrue(report("Ali", "", "19-01-1990").contains("• Zodiac: Capricorn"));
        assertTrue(report("Ali", "", "20-01-1990").contains("• Zodiac: Aquarius"));
        // The stone follows the sign, checked here for Capricorn.
        assertTrue(report("Ali", "", "22-12-1990").contains("• Recommended Stone: Blue Sapphire"));
    }

    @Test
    public void infoButtonsOpenTheirGuidance() {
        input.findViewById(R.id.nameInfoButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Both dialogs are read through android.R.id.message, the platform message view of an
        // alert-style dialog.
        assertTrue(text(dialog, android.R.id.message).startsWith("🔍 Official Birth Name Requirements"));
        dialog.dismiss();
        input.findViewById(R.id.motherNameInfoButton).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog, android.R.id.message).startsWith("🔍 Mother's Maiden Name Requirements"));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void inputScreenSharesTheCalculatedReportAsJpeg() {
        // Sharing before any calculation only toasts and starts nothing.
        input.findViewById(R.id.shareButton).performClick();
        assertEquals("Please calculate prediction first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());

        // After a calculation the same button shares an 800-pixel-wide JPEG of the report.
        calculate("Ali", "", "01-12-1980");
        Bitmap image = sharedJpeg(sharedIntent(input, R.id.shareButton));
        assertEquals(800, image.getWidth());
    }

    @Test
    public void resultScreenSharesText() {
        Intent share = sharedIntent(result(), R.id.btnShareText);
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text puts mother and date on consecutive lines separated by a newline.
        assertTrue(text.contains("• Mother's Name: Fatima\n• Date of Birth: 01-12-1980\n"));
        // With mother 141 and date root 4, the total 186 leaves 41 for the name; its root is 1+8+6
        // = 15, then 1+5 = 6.
        assertTrue(text.contains("• Grand Total: 186  [Root: 6]"));
    }

    @Test
    public void resultScreenSharesJpegSizedToItsLines() {
        PA_ResultActivity shown = result();
        int reportLength = text(shown, R.id.tvNumerologyResults).length();
        Bitmap image = sharedJpeg(sharedIntent(shown, R.id.btnShareImage));
        assertEquals(1000, image.getWidth());
        // The image height grows with the report: it must exceed 250 plus a third of the report's
        // character count, yet stay under 2000 pixels.
        assertTrue(image.getHeight() > 250 + reportLength / 3);
        assertTrue(image.getHeight() < 2000);
    }

    @Test
    public void newCalculationReturnsToInputScreen() {
        PA_ResultActivity shown = result();
        shown.findViewById(R.id.btnNewCalculation).performClick();
        Intent back = shadowOf(shown).getNextStartedActivity();
        assertEquals(PersonalityActivity.class.getName(), back.getComponent().getClassName());
        // With FLAG_ACTIVITY_CLEAR_TOP and the result screen finishing, the user goes back to the
        // existing input screen rather than a new one stacked on top.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(shown.isFinishing());
    }
}
