/*
 * Turns a name, an optional mother's name and a DD-MM-YYYY birth date into a numerology report and
 * can share that report as an image. onCalculateClick validates the inputs, sums letter values
 * with abjadSum, reduces totals with digitalRoot, and turns the combined grand total into indexes
 * for fixed lookup tables. It then builds one text report, keeps it in resultContent and starts
 * PA_ResultActivity with the inputs and the report as extras. onShareClick reads that stored
 * report, draws it onto a bitmap, writes it as a JPEG in the cache directory and offers it through
 * a share chooser, so a calculation must succeed before sharing does anything.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PersonalityActivity extends AppCompatActivity {

    /**
     * The input and button views are looked up once in onCreate and read again on each click.
     */
    private TextInputEditText edtName, edtMotherName, edtDob;
    private TextView txtResult;
    private Button btnShare;
    private ImageButton nameInfoButton, motherNameInfoButton;

    /**
     * Holds the last report built by onCalculateClick. It starts empty, and onShareClick treats
     * empty as "nothing calculated yet". Each successful calculation overwrites it.
     */
    private String resultContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_personality);

        edtName = findViewById(R.id.nameEditText);
        edtMotherName = findViewById(R.id.motherNameEditText);
        edtDob = findViewById(R.id.dobEditText);
        txtResult = findViewById(R.id.resultsTextView);
        btnShare = findViewById(R.id.shareButton);
        nameInfoButton = findViewById(R.id.nameInfoButton);
        motherNameInfoButton = findViewById(R.id.motherNameInfoButton);

        // Each info button opens a dialog with fixed text and does no calculation.
        nameInfoButton.setOnClickListener(v -> showNameGuidanceDialog());
        motherNameInfoButton.setOnClickListener(v -> showMotherNameGuidanceDialog());
    }

    /**
     * Public with one View parameter, the signature Android requires for a layout onClick handler.
     * Any runtime exception during the calculation is caught at the bottom and shown as a toast,
     * so no report is stored for that attempt.
     */
    public void onCalculateClick(View view) {
        try {
            String name = safe(edtName);
            String mother = safe(edtMotherName);
            String dob = safe(edtDob);

            // Checks run in order: name, then date presence, then date format. Only the first
            // failing field gets an error before returning. The mother's name is optional and is
            // never checked.
            if (name.isEmpty()) {
                edtName.setError("Please enter your name");
                return;
            }
            if (dob.isEmpty()) {
                edtDob.setError("Please enter date of birth (e.g., 01-12-1980)");
                return;
            }

            // Check DOB format
            if (!isValidDateFormat(dob)) {
                edtDob.setError("Invalid date format. Please use DD-MM-YYYY (e.g., 01-12-1980)");
                Toast.makeText(this, "Please correct the date format to DD-MM-YYYY", Toast.LENGTH_LONG).show();
                return;
            }

            // An empty mother's name adds 0, so the grand total is then just the name sum plus the
            // date root. The date adds its digital root (1 to 9), not its raw digit sum.
            long sumName = abjadSum(name);
            long sumMother = mother.isEmpty() ? 0 : abjadSum(mother);
            int dobDigitsRoot = digitalRootFromDigits(dob);
            // Example: name "Ali" sums to 41, with no mother's name, and date "01-12-1980" has
            // root 4, so grand is 45.
            long grand = sumName + sumMother + dobDigitsRoot;

            int drName = digitalRoot(sumName);
            // drMother is 0 when no mother's name is given; that value only reaches the report
            // when a mother's name is present.
            int drMother = mother.isEmpty() ? 0 : digitalRoot(sumMother);
            int drGrand = digitalRoot(grand);

            // Each index lies in 0..mod-1, and a total that is a multiple of mod maps to the last
            // slot. With grand 45, the planet index is 45 % 7 = 3, so "Mercury", and the element
            // index is 45 % 4 = 1, so "Earth".
            int zodiacIdx = zeroBasedIndex(grand, 12);
            int planetIdx = zeroBasedIndex(grand, 7);
            int elementIdx = zeroBasedIndex(grand, 4);
            // The range 0..13 matches the 14 entries in getDua.
            int duaIdx = zeroBasedIndex(grand, 14);

            // The zodiac shown comes from the date's day and month, not from zodiacIdx.
            String zodiacName = getZodiacFromDob(dob);
            String planet = getPlanet(planetIdx);
            String element = getElement(elementIdx);
            String luckyNums = getLuckyNumbers(grand);
            // Both lookups match on substrings of the planet and zodiac descriptions, so those
            // table texts must keep their English names.
            String luckyDay = getLuckyDay(planet);
            String stone = getStone(zodiacName, planet);
            String ism = getIsmAzam(drGrand);
            String future = getFutureDirection(drName, drGrand);
            String dua = getDua(duaIdx);

            // Create formatted result
            StringBuilder result = new StringBuilder();
            // createResultImage treats a line as a header when it contains these section titles or
            // the box-drawing rule characters. Renaming a heading here changes how that line is
            // drawn in the shared image.
            result.append("\n🌟 Personal Numerology Analysis 🌟\n\n");
            
            result.append("📝 Personal Details\n");
            result.append("──────────────────\n");
            result.append("• Name: ").append(name).append("  [Abjad: ").append(sumName).append(", Root: ").append(drName).append("]\n");
            // The mother line appears only when a name was entered, so the report has a different
            // number of lines in each case.
            if (!mother.isEmpty()) {
                result.append("• Mother: ").append(mother).append("  [Abjad: ").append(sumMother).append(", Root: ").append(drMother).append("]\n");
            }
            result.append("• DOB: ").append(dob).append("  [Digit Sum Root: ").append(dobDigitsRoot).append("]\n");
            result.append("• Grand Total: ").append(grand).append("  [Root: ").append(drGrand).append("]\n\n");
            
            result.append("🔮 Core Snapshot\n");
            result.append("───────────────\n");
            result.append("• Zodiac: ").append(zodiacName).append("\n");
            result.append("• Planet: ").append(planet).append("\n");
            result.append("• Element: ").append(element).append("\n");
            result.append("• Lucky Numbers: ").append(luckyNums).append("\n");
            result.append("• Lucky Day: ").append(luckyDay).append("\n");
            result.append("• Recommended Stone: ").append(stone).append("\n\n");
            
            result.append("🕌 Spiritual Guidance\n");
            result.append("──────────────────\n");
            result.append("• Ism-e-Azam: ").append(ism).append("\n\n");
            
            result.append("🌟 Future Direction\n");
            result.append("─────────────────\n");
            result.append(future).append("\n\n");
            
            result.append("📿 Special Dua / Verse Suggestion\n");
            result.append("───────────────────────────────\n");
            result.append(dua).append("\n\n");
            
            result.append("══════════════════════════════════════\n");
            result.append("Generated by Ilm-e-Jaffar Numerology App");

            String finalResult = result.toString();
            // The report is stored before the next activity starts, so sharing still works after
            // the user returns here.
            resultContent = finalResult;
            
            // Create new intent and pass data
            Intent intent = new Intent(this, PA_ResultActivity.class);
            intent.putExtra("NAME", name);
            // The mother's name is sent even when it is empty.
            intent.putExtra("MOTHER_NAME", mother);
            intent.putExtra("DOB", dob);
            intent.putExtra("RESULTS", finalResult);
            startActivity(intent);

        } catch (Exception e) {
            // The toast shows the exception message, which may be null for some exceptions.
            Toast.makeText(this, "Calculation error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Validates a DD-MM-YYYY date of birth
    private boolean isValidDateFormat(String dob) {
        try {
            // Expected format: DD-MM-YYYY
            if (!dob.matches("\\d{2}-\\d{2}-\\d{4}")) {
                return false;
            }
            
            String[] parts = dob.split("-");
            int day = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int year = Integer.parseInt(parts[2]);
            
            // Basic validation
            if (month < 1 || month > 12) return false;
            // This catches day 00 and days above 31. Months with 31 days need no further check
            // below.
            if (day < 1 || day > 31) return false;
            
            // Check days per month
            if (month == 2) { // February
                // Leap year check
                boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
                if (isLeapYear) {
                    if (day > 29) return false;
                } else {
                    if (day > 28) return false;
                }
            } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                if (day > 30) return false;
            }
            
            // Year range check
            if (year < 1900 || year > 2100) return false;
            
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void onShareClick(View view) {
        // resultContent is empty until the first successful calculation in this activity instance.
        if (resultContent.isEmpty()) {
            Toast.makeText(this, "Please calculate prediction first", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Drawing, saving and sharing run in order. An IOException from the file write, or any
            // exception from FileProvider, ends here as a toast.
            Bitmap bitmap = createResultImage(resultContent);
            File imageFile = saveBitmapToCache(bitmap);
            shareImage(imageFile);
        } catch (Exception e) {
            Toast.makeText(this, "Error sharing result: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the report onto a fixed 800-pixel-wide bitmap whose height grows with the number of
     * lines. Header-like lines use a bold brown paint and other lines use the plain black paint.
     */
    private Bitmap createResultImage(String content) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(36);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

        String[] lines = content.split("\n");
        int lineHeight = 45;
        int padding = 50;
        int width = 800;
        // Each line reserves 45 pixels, plus 50 above and 50 below. For example, a 40-line report
        // gives 40 * 45 + 100 = 1900 pixels.
        int height = (lines.length * lineHeight) + padding * 2;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#FFF8E1")); // Light cream background
        
        // Add border
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#D7CCC8"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5);
        // The 5-pixel inset keeps the border's stroke inside the bitmap edges.
        canvas.drawRect(5, 5, width-5, height-5, borderPaint);
        
        // Add title
        Paint titlePaint = new Paint();
        titlePaint.setColor(Color.parseColor("#5D4037")); // Dark brown
        titlePaint.setTextSize(42);
        titlePaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        // Title and date are centred on x = 400. Their baselines are at y = 60 and y = 100, and
        // the report text starts at 120 so it sits below both.
        canvas.drawText("Ilm-e-Jaffar Numerology", width/2, padding + 10, titlePaint);
        
        // Add date
        Paint datePaint = new Paint();
        datePaint.setColor(Color.parseColor("#6D4C41"));
        datePaint.setTextSize(24);
        datePaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        datePaint.setTextAlign(Paint.Align.CENTER);
        // The date uses the device's default locale and the time of sharing, not the time of
        // calculation.
        String date = new SimpleDateFormat("MMMM dd, yyyy - hh:mm a", Locale.getDefault()).format(new Date());
        canvas.drawText(date, width/2, padding + 50, datePaint);
        
        // Reset paint for content
        paint.setTextSize(32);
        paint.setTextAlign(Paint.Align.LEFT);
        
        int startY = padding + 70;
        
        // Draw each line with appropriate formatting
        for (String line : lines) {
            // Blank lines advance only 20 pixels instead of 40, so the drawn text ends above the
            // height reserved for it.
            if (line.trim().isEmpty()) {
                startY += 20; // Add extra space for empty lines
                continue;
            }
            
            // Check if this is a header line
            if (line.contains("─") || line.contains("═") || 
                line.contains("Personal Details") || line.contains("Core Snapshot") ||
                line.contains("Spiritual Guidance") || line.contains("Future Direction") ||
                line.contains("Special Dua")) {
                
                // Section header
                Paint headerPaint = new Paint();
                headerPaint.setColor(Color.parseColor("#5D4037")); // Dark brown
                headerPaint.setTextSize(34);
                headerPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
                
                canvas.drawText(line, 40, startY, headerPaint);
            } else {
                // Regular content
                canvas.drawText(line, 40, startY, paint);
            }
            
            // Drawn lines advance 40 pixels while 45 are reserved per line, leaving spare room at
            // the bottom for the footer.
            startY += 40;
        }
        
        // Add footer
        Paint footerPaint = new Paint();
        footerPaint.setColor(Color.parseColor("#795548"));
        footerPaint.setTextSize(28);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        // The footer baseline is at lines * 45 + 60, which is 40 pixels above the bitmap's bottom
        // edge at lines * 45 + 100.
        canvas.drawText("Generated by Numerology App", width/2, lines.length * lineHeight + 60, footerPaint);
        
        return bitmap;
    }

    /**
     * Writes the bitmap into the app's cache directory and returns that file, which shareImage
     * then exposes.
     */
    private File saveBitmapToCache(Bitmap bitmap) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        
        // createTempFile inserts generated characters between the prefix and ".jpg", so two shares
        // within the same second still get distinct files.
        File image = File.createTempFile(imageFileName, ".jpg", getCacheDir());
        FileOutputStream stream = new FileOutputStream(image);
        // JPEG quality 90 out of 100. The stream is closed right after compressing so the file is
        // complete before sharing.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        stream.close();

        return image;
    }

    private void shareImage(File imageFile) {
        // The authority must match a FileProvider registered for this app, or getUriForFile throws
        // and onShareClick reports that as a toast.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag, the receiving app could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "Share prediction via"));
    }

    // Ism-e-Azam recommendation based on the total root
    private String getIsmAzam(int rootNumber) {
        switch (rootNumber) {
            case 1: return "يا الله";
            case 2: return "يا رحمن";
            case 3: return "يا رحيم";
            case 4: return "يا ملك";
            case 5: return "يا قدوس";
            case 6: return "يا سلام";
            case 7: return "يا مؤمن";
            case 8: return "يا عزيز";
            case 9: return "يا جبار";
            default: return "يا الله";
        }
    }

    // Lucky day based on the ruling planet
    private String getLuckyDay(String planet) {
        // The checks run in weekday order and the first substring found wins. A planet text with
        // none of the seven names gets the general message.
        if (planet.contains("Sun")) return "Sunday (اتوار) — Power & Vitality";
        if (planet.contains("Moon")) return "Monday (پیر) — Peace & Emotions";
        if (planet.contains("Mars")) return "Tuesday (منگل) — Strength & Action";
        if (planet.contains("Mercury")) return "Wednesday (بدھ) — Wisdom & Speech";
        if (planet.contains("Jupiter")) return "Thursday (جمعرات) — Growth & Barakah";
        if (planet.contains("Venus")) return "Friday (جمعہ) — Love & Harmony";
        if (planet.contains("Saturn")) return "Saturday (ہفتہ) — Patience & Stability";
        return "General: Thursday (جمعرات) is universal for blessings.";
    }

    // Stone recommendation
    private String getStone(String zodiac, String planet) {
        // First priority: Based on zodiac
        if (zodiac.contains("Aries")) return "Red Coral (مرجان)";
        if (zodiac.contains("Taurus")) return "Emerald (زمرد)";
        if (zodiac.contains("Gemini")) return "Aquamarine (ایکومرین)";
        if (zodiac.contains("Cancer")) return "Pearl (موتی)";
        if (zodiac.contains("Leo")) return "Ruby (یاقوت)";
        if (zodiac.contains("Virgo")) return "Peridot (زبرجد)";
        if (zodiac.contains("Libra")) return "Opal or Diamond (اوپل / الماس)";
        if (zodiac.contains("Scorpio")) return "Topaz (پکھراج)";
        if (zodiac.contains("Sagittarius")) return "Yellow Sapphire (پکھراج زرد)";
        if (zodiac.contains("Capricorn")) return "Blue Sapphire (نیلم)";
        if (zodiac.contains("Aquarius")) return "Amethyst (جامنیا)";
        if (zodiac.contains("Pisces")) return "Moonstone (چاندی پتھر)";
        
        // Second priority: Based on planet if zodiac not determined
        if (planet.contains("Sun")) return "Ruby (یاقوت)";
        if (planet.contains("Moon")) return "Pearl (موتی)";
        if (planet.contains("Mars")) return "Red Coral (مرجان)";
        if (planet.contains("Mercury")) return "Emerald (زمرد)";
        if (planet.contains("Jupiter")) return "Yellow Sapphire (پکھراج زرد)";
        if (planet.contains("Venus")) return "Diamond (الماس)";
        if (planet.contains("Saturn")) return "Blue Sapphire (نیلم)";
        
        return "No specific stone — use Aqeeq (عقیق) for general blessing.";
    }

    // Helper methods
    private String safe(TextInputEditText editText) {
        // Null text becomes an empty string, and surrounding whitespace is trimmed so blank input
        // counts as empty.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Maps a total onto 0..mod-1, with a total that is an exact multiple of mod going to the last
     * slot. Example: 24 with mod 12 gives remainder 0, then 12, then index 11; 25 gives 1, then
     * index 0. The callers only pass nonnegative totals.
     */
    private int zeroBasedIndex(long total, int mod) {
        int idx = (int) (total % mod);
        if (idx == 0) idx = mod;
        return idx - 1;
    }

    /**
     * Uses the closed form 1 + (x - 1) % 9 instead of summing digits over and over. Example: 38
     * gives 1 + 37 % 9 = 2, the same as 3 + 8 = 11 and then 1 + 1. Zero stays 0, and the sign of n
     * is ignored.
     */
    private int digitalRoot(long n) {
        long x = Math.abs(n);
        if (x == 0) return 0;
        return (int) (1 + ((x - 1) % 9));
    }

    /**
     * Only the digits count, so separators are ignored. Example: "01-12-1980" sums 0+1+1+2+1+9+8+0
     * = 22, whose root is 4.
     */
    private int digitalRootFromDigits(String dob) {
        int sum = 0;
        for (char c : dob.toCharArray()) {
            if (Character.isDigit(c)) sum += c - '0';
        }
        return digitalRoot(sum);
    }

    /**
     * Adds up each character's value from getAbjadValue. Spaces, digits, punctuation and unlisted
     * letters add 0, so a name with no listed letters sums to 0.
     */
    private long abjadSum(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        long sum = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII is upper-cased, so lowercase Latin letters hit the uppercase cases while
            // Arabic characters pass through unchanged. Example: "Ali" becomes A=1, L=30, I=10,
            // which sums to 41.
            if (c < 128) c = Character.toUpperCase(c);
            sum += getAbjadValue(c);
        }
        return sum;
    }

    /**
     * The index is clamped to 0..11, so an out-of-range index returns the first or last entry
     * instead of throwing.
     */
    private String getZodiac(int idx) {
        // Zodiac descriptions
        String[] names = new String[]{
                "Aries (حمل) — Courageous",
                "Taurus (ثور) — Patient",
                "Gemini (جوزا) — Adaptable",
                "Cancer (سرطان) — Intuitive",
                "Leo (اسد) — Confident",
                "Virgo (\u0633\u0646\u0628\u0644\u0647) — Analytical",
                "Libra (\u0645\u064a\u0632\u0627\u0646) — Balanced",
                "Scorpio (عقرب) — Passionate",
                "Sagittarius (قوس) — Adventurous",
                "Capricorn (\u062c\u062f\u064a) — Disciplined",
                "Aquarius (دلو) — Innovative",
                "Pisces (حوت) — Compassionate"
        };
        return names[Math.max(0, Math.min(idx, names.length - 1))];
    }
    
    private String getZodiacFromDob(String dob) {
        try {
            // Extract day and month from DOB (assuming format DD-MM-YYYY)
            String[] parts = dob.split("[-/]");
            if (parts.length < 2) return "Unknown";
            
            int day = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            
            // Determine zodiac sign based on day and month
            if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) return "Aries (حمل) — Courageous";
            if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) return "Taurus (ثور) — Patient";
            if ((month == 5 && day >= 21) || (month == 6 && day <= 20)) return "Gemini (جوزا) — Adaptable";
            if ((month == 6 && day >= 21) || (month == 7 && day <= 22)) return "Cancer (سرطان) — Intuitive";
            if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) return "Leo (اسد) — Confident";
            if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) return "Virgo (\u0633\u0646\u0628\u0644\u0647) — Analytical";
            if ((month == 9 && day >= 23) || (month == 10 && day <= 22)) return "Libra (\u0645\u064a\u0632\u0627\u0646) — Balanced";
            if ((month == 10 && day >= 23) || (month == 11 && day <= 21)) return "Scorpio (عقرب) — Passionate";
            if ((month == 11 && day >= 22) || (month == 12 && day <= 21)) return "Sagittarius (قوس) — Adventurous";
            // Capricorn is the one range that wraps the year end: it covers 22 December through 19
            // January.
            if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) return "Capricorn (\u062c\u062f\u064a) — Disciplined";
            if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) return "Aquarius (دلو) — Innovative";
            if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) return "Pisces (حوت) — Compassionate";
            
            return "Unknown";
        } catch (Exception e) {
            return "Unknown";
        }
    }

    private String getPlanet(int idx) {
        // Planet descriptions
        String[] names = new String[]{
                "Sun (شمس) — Vitality",
                "Moon (قمر) — Emotions",
                "Mars (مریخ) — Energy",
                "Mercury (عطارد) — Intellect",
                "Jupiter (مشتری) — Wisdom",
                "Venus (زہرہ) — Harmony",
                "Saturn (زحل) — Discipline"
        };
        return names[Math.max(0, Math.min(idx, names.length - 1))];
    }

    private String getElement(int idx) {
        // Element descriptions
        String[] names = new String[]{
                "Fire (آتش) — Passion",
                "Earth (خاک) — Stability",
                "Air (ہوا) — Intellect",
                "Water (آب) — Emotion"
        };
        // Four entries match the mod 4 used for elementIdx, and the clamp guards other indexes.
        return names[Math.max(0, Math.min(idx, names.length - 1))];
    }

    private String getLuckyNumbers(long grand) {
        // Generate 3 lucky numbers based on the grand total
        int n1 = (int) (1 + (grand % 9));
        int n2 = (int) (1 + ((grand / 7) % 9));
        int n3 = (int) (1 + ((grand / 13) % 9));
        return n1 + ", " + n2 + ", " + n3;
    }

    // Future direction based on name root and grand root
    private String getFutureDirection(int drName, int drGrand) {
        String[] options = new String[]{
                "Seize a leadership window; act first.",
                "Secure finances; build steady streams.",
                "Strengthen partnerships; communicate clearly.",
                "Home/family matters bring lasting progress.",
                "Showcase talent boldly; recognition follows.",
                "Refine systems; small optimizations pay off.",
                "Seek fair deals; avoid overcommitment.",
                "Transform via focus; cut distractions.",
                "Learn/explore; a short trip helps."
        };
        // The name root counts three times as much as the grand root. Example: drName 2 and
        // drGrand 4 give (6 + 4) % 9 = 1, the second option. Both roots are nonnegative here, so
        // the abs has no effect for current callers.
        int idx = Math.abs((drName * 3 + drGrand)) % options.length;
        return options[idx];
    }

    private String getDua(int idx) {
        String[] duas = new String[]{
                "رَبِّ اشْرَحْ لِي صَدْرِي",
                "حَسْبِيَ اللَّهُ",
                "يَا حَيُّ يَا قَيُّومُ",
                "رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً",
                "لَا إِلَهَ إِلَّا أَنْتَ سُبْحَانَكَ",
                "رَبِّ زِدْنِي عِلْمًا",
                "اللَّهُمَّ إِنِّي أَسْأَلُكَ عِلْمًا نَافِعًا",
                "يَا مُقَلِّبَ الْقُلُوبِ ثَبِّتْ قَلْبِي",
                "رَبَّنَا لَا تُزِغْ قُلُوبَنَا",
                "يَا أَرْحَمَ الرَّاحِمِينَ",
                "اللَّهُمَّ إِنِّي أَعُوذُ بِكَ مِنَ الْهَمِّ",
                "رَبِّ اجْعَلْنِي مُقِيمَ الصَّلَاةِ",
                "يَا ذَا الْجَلَالِ وَالْإِكْرَامِ",
                "سُبْحَانَ اللَّهِ وَبِحَمْدِهِ"
        };
        // The clamp keeps any index within the 14 entries. duaIdx from onCalculateClick is already
        // in 0..13.
        return duas[Math.max(0, Math.min(idx, duas.length - 1))];
    }

    private void showNameGuidanceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("📋 Name Guidance - Ilm-e-Jaffar");

        builder.setMessage(getNameGuidanceText());
        // A null listener means the button only dismisses the dialog.
        builder.setPositiveButton("Understand", null);
        builder.show();
    }

    private void showMotherNameGuidanceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("👵 Mother's Name Guidance");

        builder.setMessage(getMotherNameGuidanceText());
        builder.setPositiveButton("Understand", null);
        builder.show();
    }

    /**
     * Static text only; it reads no input and changes no state.
     */
    private String getNameGuidanceText() {
        StringBuilder guidance = new StringBuilder();

        guidance.append("🔍 Official Birth Name Requirements:\n\n");
        guidance.append("• Use your COMPLETE name given at birth or Islamic naming ceremony\n");
        guidance.append("• Include all parts (e.g., Muhammad Ali Hassan)\n");
        guidance.append("• Use Arabic spelling if possible for accurate Abjad calculation\n");
        guidance.append("• AVOID nicknames, shortened forms, or kunyas (Abu, Umm)\n");
        guidance.append("• For converts: Use the name given at your Shahada\n\n");

        guidance.append("📚 Islamic Reference:\n");
        guidance.append("According to classical Ilm-e-Jaffar texts like 'Jaffar-e-Sadiq'\n");
        guidance.append("and 'Asrar-ul-Huroof', the birth name carries the complete\n");
        guidance.append("spiritual vibration (Barakah) essential for accurate numerology.\n\n");

        guidance.append("The name represents your essence as recognized by Allah\n");
        guidance.append("and forms the foundation of your spiritual identity.");

        return guidance.toString();
    }

    /**
     * Static text only, shown by showMotherNameGuidanceDialog.
     */
    private String getMotherNameGuidanceText() {
        StringBuilder guidance = new StringBuilder();

        guidance.append("🔍 Mother's Maiden Name Requirements:\n\n");
        guidance.append("• Use your mother's COMPLETE name BEFORE marriage\n");
        guidance.append("• This maintains the ancestral spiritual connection\n");
        guidance.append("• Include her father's name if known (e.g., Fatima bint Muhammad)\n");
        guidance.append("• Use Arabic spelling for accurate calculation\n");
        guidance.append("• AVOID using her married name or titles\n\n");

        guidance.append("📚 Islamic Reference:\n");
        guidance.append("In 'Kitab-ul-Jafr' and traditional Islamic numerology,\n");
        guidance.append("the mother's name represents the foundational energy\n");
        guidance.append("and ancestral blessings (Barakat al-Usrah).\n\n");

        guidance.append("The maternal lineage carries specific spiritual qualities\n");
        guidance.append("that complement the paternal lineage in numerology.");

        return guidance.toString();
    }

    /**
     * Maps one character to its letter value. Arabic letters use the abjad values, with several
     * alternate written forms sharing one value. All 26 uppercase Latin letters are mapped onto
     * the same value scale, and lowercase never reaches here because abjadSum upper-cases ASCII
     * first. Any other character returns 0.
     */
    private int getAbjadValue(char c) {
        switch (c) {
            case 'ا': case 'أ': case 'إ': case 'آ': case '\u0671': return 1;
            case 'ب': return 2;
            case 'ج': return 3;
            case 'د': return 4;
            case 'ه': case '\u06c0': case '\u06c1': return 5;
            case 'و': return 6;
            case 'ز': return 7;
            case 'ح': return 8;
            case 'ط': return 9;
            case 'ي': case 'ئ': case '\u06cc': case '\u0621': return 10;
            case 'ك': case '\u06a9': return 20;
            case 'ل': return 30;
            case 'م': return 40;
            case 'ن': return 50;
            case 'س': return 60;
            case 'ع': return 70;
            case 'ف': return 80;
            case 'ص': return 90;
            case 'ق': return 100;
            case 'ر': return 200;
            case 'ش': return 300;
            case 'ت': return 400;
            case 'ث': return 500;
            case 'خ': return 600;
            case 'ذ': return 700;
            case 'ض': return 800;
            case 'ظ': return 900;
            case 'غ': return 1000;

            // Several Latin letters share a value, for example C, J and G all give 3, so different
            // spellings of one name can produce equal sums.
            case 'A': return 1;
            case 'B': return 2;
            case 'C': case 'J': case 'G': return 3;
            case 'D': return 4;
            case 'E': case 'H': return 5;
            case 'O': case 'W': case 'V': case 'U': return 6;
            case 'Z': return 7;
            case 'T': return 9;
            case 'I': case 'Y': return 10;
            case 'K': case 'Q': return 20;
            case 'L': return 30;
            case 'M': return 40;
            case 'N': return 50;
            case 'S': case 'X': return 60;
            case 'F': case 'P': return 80;
            case 'R': return 200;

            default: return 0;
        }
    }
}
