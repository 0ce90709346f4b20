/*
 * Shows one hadith passed in as three intent string extras, and derives from them a coloured
 * authenticity chip, an explanatory line and a book attribution. onCreate reads the extras before
 * initViews and setupHadithData, because filling the views needs both the strings and the view
 * references. The share button builds a plain-text send intent shown through a chooser, and the
 * copy button puts a shorter form of the same text on the clipboard. Both back paths finish the
 * screen with a slide animation.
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
 * Shows one hadith with its reference, authenticity, book information, share and copy.
 */
public class TibbayNabviResultActivity extends AppCompatActivity {

    private TextView tvHadithText;
    private TextView tvReference;
    private TextView tvBookInfo;
    private TextView tvAdditionalInfo;
    private TextView chipAuthenticity;
    private Button btnShare;
    private Button btnCopy;

    private String hadithText;
    private String reference;
    private String authenticity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tibbay_nabvi_result);

        setupBackPressedCallback();

        hadithText = getIntent().getStringExtra("HADITH_TEXT");
        reference = getIntent().getStringExtra("REFERENCE");
        authenticity = getIntent().getStringExtra("AUTHENTICITY");

        initViews();
        setupToolbar();
        setupHadithData();
        setupClickListeners();
    }

    private void setupBackPressedCallback() {
        // Registered with this activity as lifecycle owner and enabled from the start, so every
        // back press, the toolbar one included, ends here instead of in the default handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                // Called right after finish so the closing transition uses these slide animations.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }

    private void initViews() {
        tvHadithText = findViewById(R.id.tvHadithText);
        tvReference = findViewById(R.id.tvReference);
        tvBookInfo = findViewById(R.id.tvBookInfo);
        tvAdditionalInfo = findViewById(R.id.tvAdditionalInfo);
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

        // Sends the toolbar arrow through the dispatcher so it takes the same finish-and-animate
        // path as the system back button.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void setupHadithData() {
        tvHadithText.setText(hadithText);
        tvReference.setText(reference);
        chipAuthenticity.setText(authenticity);

        // Set color based on authenticity
        if ("صحیح".equals(authenticity)) {
            // Exact matches on the two labels choose green or blue. Any other value falls to the
            // orange chip and its text, and so does null, since equals on the literal then returns
            // false.
            chipAuthenticity.setBackgroundResource(R.drawable.bg_chip_green);
            tvAdditionalInfo.setText("یہ حدیث صحیح الاسناد ہے اور معتبر کتب میں موجود ہے۔");
        } else if ("حسن".equals(authenticity)) {
            chipAuthenticity.setBackgroundResource(R.drawable.bg_chip_blue);
            tvAdditionalInfo.setText("یہ حدیث حسن درجے کی ہے اور قابل اعتماد ہے۔");
        } else {
            chipAuthenticity.setBackgroundResource(R.drawable.bg_chip_orange);
            tvAdditionalInfo.setText("اس حدیث کی سند کمزور ہے، اسناد کا جائزہ لیا جا سکتا ہے۔");
        }

        // Set book info based on reference
        if (reference.contains("صحیح بخاری")) {
            // The reference is tested by substring in this order and the first book name found
            // wins; a reference naming none of them gets the general line.
            tvBookInfo.setText("صحیح بخاری - امام محمد بن اسماعیل البخاری");
        } else if (reference.contains("سنن ترمذی")) {
            tvBookInfo.setText("سنن ترمذی - امام محمد بن عیسیٰ الترمذی");
        } else if (reference.contains("سنن ابن ماجہ")) {
            tvBookInfo.setText("سنن ابن ماجہ - امام محمد بن یزید ابن ماجہ");
        } else {
            tvBookInfo.setText("حدیث کی معتبر کتب میں سے");
        }
    }

    private void setupClickListeners() {
        btnShare.setOnClickListener(v -> shareHadith());
        btnCopy.setOnClickListener(v -> copyHadithToClipboard());
    }

    private void shareHadith() {
        // Shared text is hadith, reference and authenticity separated by blank lines, with a fixed
        // subject for receiving apps that use one.
        String shareText = hadithText + "\n\n" +
                reference + "\n\n" +
                authenticity;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "حدیث نبوی");

        startActivity(Intent.createChooser(shareIntent, "حدیث شیئر کریں"));
    }

    private void copyHadithToClipboard() {
        // The copied form is more compact than the shared one: hadith, a newline, then reference
        // and authenticity joined by " - ".
        String clipText = hadithText + "\n" + reference + " - " + authenticity;
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        android.content.ClipData clip =
                android.content.ClipData.newPlainText("Hadith", clipText);
        // Replaces whatever was on the primary clip; the short toast then confirms the copy.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "حدیث کاپی ہو گئی", Toast.LENGTH_SHORT).show();
    }
}
