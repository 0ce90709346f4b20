/*
 * Shows one saying whose text, name, source reference and authenticity grade arrive as intent
 * extras. It derives a coloured badge, a source-book caption and an imam caption from checks on
 * those values, and lets the user share or copy the text. onCreate reads the four extras into
 * fields before any view is bound, and setupFarmanData then reads both the fields and the bound
 * views, so that order has to hold. Back presses, including taps on the toolbar's navigation icon,
 * all end in one dispatcher callback that finishes with a slide animation.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows Imam Farman results with:
 * - Farman text
 * - Book reference
 * - Authenticity level
 * - Share functionality
 */
public class ImamFarmanResultActivity extends AppCompatActivity {

    private TextView tvImamName;
    private TextView tvFarmanText;
    private TextView tvReference;
    private TextView tvBookInfo;
    private TextView tvAdditionalInfo;
    private TextView tvImamInfo;
    private TextView chipAuthenticity;
    private Button btnShare;
    private Button btnCopy;

    /**
     * Filled from intent extras in onCreate and read by the display, share and copy methods; each
     * is null when its extra was not supplied.
     */
    private String imamName;
    private String farmanText;
    private String reference;
    private String authenticity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imam_farman_result);

        // Registered before the views exist because it needs only the activity, not any bound
        // view.
        setupBackPressedCallback();

        // Get data from intent
        imamName = getIntent().getStringExtra("IMAM_NAME");
        farmanText = getIntent().getStringExtra("FARMAN_TEXT");
        reference = getIntent().getStringExtra("REFERENCE");
        authenticity = getIntent().getStringExtra("AUTHENTICITY");

        // Views must be bound here before setupFarmanData, which writes to them through these
        // fields.
        initViews();
        setupToolbar();
        setupFarmanData();
        setupClickListeners();
    }

    private void setupBackPressedCallback() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                // Called right after finish so the slide pair replaces the default closing
                // transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }

    private void initViews() {
        tvImamName = findViewById(R.id.tvImamName);
        tvFarmanText = findViewById(R.id.tvFarmanText);
        tvReference = findViewById(R.id.tvReference);
        tvBookInfo = findViewById(R.id.tvBookInfo);
        tvAdditionalInfo = findViewById(R.id.tvAdditionalInfo);
        tvImamInfo = findViewById(R.id.tvImamInfo);
        chipAuthenticity = findViewById(R.id.chipAuthenticity);
        btnShare = findViewById(R.id.btnShare);
        btnCopy = findViewById(R.id.btnCopy);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Sending the icon through the dispatcher runs the same callback as the system back
        // button, so both paths get the slide animation.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void setupFarmanData() {
        tvImamName.setText(imamName);
        tvFarmanText.setText(farmanText);
        tvReference.setText(reference);
        // The badge shows the raw extra; only the two exact values tested below get green or blue,
        // and anything else, including a missing extra (equals on a literal returns false for
        // null), falls to orange.
        chipAuthenticity.setText(authenticity);

        // Set color based on authenticity
        if ("صحیح".equals(authenticity)) {
            chipAuthenticity.setBackgroundResource(R.drawable.bg_chip_green);
            tvAdditionalInfo.setText("یہ فرمان صحیح الاسناد ہے اور معتبر کتب میں موجود ہے۔");
        } else if ("حسن".equals(authenticity)) {
            chipAuthenticity.setBackgroundResource(R.drawable.bg_chip_blue);
            tvAdditionalInfo.setText("یہ فرمان حسن درجے کی ہے اور قابل اعتماد ہے۔");
        } else {
            chipAuthenticity.setBackgroundResource(R.drawable.bg_chip_orange);
            tvAdditionalInfo.setText("یہ فرمان دیگر کتب میں بھی موجود ہے، اسناد کا جائزہ لیا جا سکتا ہے۔");
        }

        // Set book info based on reference
        if (reference.contains("الکافی")) {
            tvBookInfo.setText("الکافی - امام محمد بن یعقوب الکلینی رحمة اللہ علیہ");
        } else if (reference.contains("بحار الانوار")) {
            tvBookInfo.setText("بحار الانوار - علامہ مجلسی رحمة اللہ علیہ");
        } else if (reference.contains("وسائل الشیعہ")) {
            tvBookInfo.setText("وسائل الشیعہ - شیخ حر عاملی رحمة اللہ علیہ");
        } else if (reference.contains("تہذیب الاحکام")) {
            tvBookInfo.setText("تہذیب الاحکام - شیخ طوسی رحمة اللہ علیہ");
        } else if (reference.contains("رسالہ ذہبیہ")) {
            tvBookInfo.setText("رسالہ ذہبیہ - امام علی رضا ﷺ");
        } else if (reference.contains("غرر الحکم")) {
            tvBookInfo.setText("غرر الحکم - امام علی ﷺ کے اقوال");
        } else {
            tvBookInfo.setText("معتبر شیعہ کتب میں سے");
        }

        // Set imam-specific info
        if (imamName.contains("امام علی") && !imamName.contains("امام علی رضا")) {
            tvImamInfo.setText("امام علی ﷺ - پہلے امام، باب المدینۃ العلم، حکمت و عدل کے مجسمہ");
        } else if (imamName.contains("امام محمد باقر")) {
            tvImamInfo.setText("امام محمد باقر ﷺ - پانچویں امام، علم کے دروازے، باقر العلوم");
        } else if (imamName.contains("امام جعفر صادق")) {
            tvImamInfo.setText("امام جعفر صادق ﷺ - چھٹے امام، جعفری فقہ کے بانی، علم و حکمت کے سمندر");
        } else if (imamName.contains("امام علی رضا")) {
            tvImamInfo.setText("امام علی رضا ﷺ - آٹھویں امام، علم الطب میں مہارت، رسالہ ذہبیہ کے مصنف");
        } else {
            tvImamInfo.setText("معصوم امام - علم و حکمت کے چراغ، انسانیت کے راہنما");
        }
    }

    private void setupClickListeners() {
        btnShare.setOnClickListener(v -> shareFarman());
        btnCopy.setOnClickListener(v -> copyFarmanToClipboard());
    }

    private void shareFarman() {
        // The fields are joined with blank lines between them; a missing extra appears as the text
        // null, as string concatenation does.
        String shareText = imamName + "\n\n" +
                farmanText + "\n\n" +
                reference + "\n\n" +
                authenticity;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "امام کا فرمان");

        // Wrapping in a chooser shows the app picker on each share instead of using a remembered
        // default.
        startActivity(Intent.createChooser(shareIntent, "فرمان شیئر کریں"));
    }

    private void copyFarmanToClipboard() {
        // A tighter format than the share text: single newlines, with the reference and
        // authenticity on one line joined by a dash.
        String clipText = imamName + "\n" + farmanText + "\n" + reference + " - " + authenticity;
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        android.content.ClipData clip =
                android.content.ClipData.newPlainText("Farman", clipText);
        // Replaces whatever was on the primary clip before the confirmation toast appears.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "فرمان کاپی ہو گیا", Toast.LENGTH_SHORT).show();
    }
}
