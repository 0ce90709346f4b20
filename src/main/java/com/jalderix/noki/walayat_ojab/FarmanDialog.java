/*
 * Shows one Farman record in a full-screen dialog and lets the user copy it, share it as plain
 * text, or share it as a JPEG drawn from an off-screen layout. onCreate inflates the layout, binds
 * the views, fills them from the record and then wires the buttons, in that order. Copying and
 * both share actions take their text from one builder, createFormattedFarmanText. The image path
 * draws a separately built view to a bitmap, writes it under the app's external Pictures folder
 * and hands a FileProvider URI to a share chooser. Any exception while building or sharing the
 * image falls back to sharing text.
 */
package com.jalderix.noki.walayat_ojab;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FarmanDialog extends Dialog {
    /**
     * The record shown; it may be null, in which case setupData leaves the layout's defaults and
     * the copy and text-share actions do nothing.
     */
    private Farman farman;
    /**
     * Used for resources, system services, toasts and starting the share choosers.
     */
    private Context context;
    
    /**
     * Bound in initializeViews; the text colour setupData gives tvAuthenticity is later copied
     * into the shared image.
     */
    private TextView tvNarrator, tvFarmanText, tvReference, tvNote, tvAuthenticity;
    private Button btnCopy, btnShareText, btnShareImage;
    private ImageButton btnClose;
    private LinearLayout dialogContent;
    
    public FarmanDialog(Context context, Farman farman) {
        super(context);
        this.context = context;
        this.farman = farman;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_farman);
        
        // Views can be found only after the layout is inflated, and they are filled before
        // listeners are attached, so every action sees populated views.
        initializeViews();
        setupData();
        setupClickListeners();
        
        if (getWindow() != null) {
            // A transparent window background lets the layout draw its own background, and
            // MATCH_PARENT makes the dialog cover the whole screen instead of the default wrapped
            // size.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    
    private void initializeViews() {
        tvNarrator = findViewById(R.id.tvNarrator);
        tvFarmanText = findViewById(R.id.tvFarmanText);
        tvReference = findViewById(R.id.tvReference);
        tvNote = findViewById(R.id.tvNote);
        tvAuthenticity = findViewById(R.id.tvAuthenticity);
        btnCopy = findViewById(R.id.btnCopy);
        btnShareText = findViewById(R.id.btnShareText);
        btnShareImage = findViewById(R.id.btnShareImage);
        btnClose = findViewById(R.id.btnClose);
        dialogContent = findViewById(R.id.dialogContent);
    }
    
    private void setupData() {
        if (farman != null) {
            tvNarrator.setText(farman.getNarrator());
            tvFarmanText.setText(farman.getText());
            tvReference.setText(farman.getReference());
            
            // The grade and note views are shown only for non-empty values and set to GONE
            // otherwise, so they take no space.
            if (farman.getAuthenticity() != null && !farman.getAuthenticity().isEmpty()) {
                tvAuthenticity.setText("درجہ: " + farman.getAuthenticity());
                tvAuthenticity.setVisibility(View.VISIBLE);

                // Three known grade strings each get their own colour; any other non-empty value,
                // including an unexpected spelling, gets the Daif colour.
                switch (farman.getAuthenticity()) {
                    case "صحیح":
                        tvAuthenticity.setTextColor(context.getResources().getColor(R.color.colorAuthenticitySahih));
                        break;
                    case "موثق":
                        tvAuthenticity.setTextColor(context.getResources().getColor(R.color.colorAuthenticityMuwaththaq));
                        break;
                    case "حسن":
                        tvAuthenticity.setTextColor(context.getResources().getColor(R.color.colorAuthenticityHasan));
                        break;
                    default:
                        tvAuthenticity.setTextColor(context.getResources().getColor(R.color.colorAuthenticityDaif));
                        break;
                }
            } else {
                tvAuthenticity.setVisibility(View.GONE);
            }

            if (farman.getNote() != null && !farman.getNote().isEmpty()) {
                tvNote.setText("📌 " + farman.getNote());
                tvNote.setVisibility(View.VISIBLE);
            } else {
                tvNote.setVisibility(View.GONE);
            }
        }
    }
    
    private void setupClickListeners() {
        btnClose.setOnClickListener(v -> dismiss());
        
        btnCopy.setOnClickListener(v -> {
            copyFarmanToClipboard();
        });
        
        btnShareText.setOnClickListener(v -> {
            shareFarmanAsText();
        });
        
        btnShareImage.setOnClickListener(v -> {
            shareFarmanAsImage();
        });
        
        // A back press or outside touch cancels the dialog, and this listener routes that to
        // dismiss as well.
        setOnCancelListener(dialog -> dismiss());
    }
    
    /**
     * Puts the same formatted text used for sharing on the clipboard under the label Farman Text;
     * a missing clipboard service gives an error toast, and a null record does nothing at all.
     */
    private void copyFarmanToClipboard() {
        if (farman != null) {
            String textToCopy = createFormattedFarmanText();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("Farman Text", textToCopy);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "✅ حدیث کاپی ہو گئی", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "❌ کاپی کرنے میں مسئلہ ہوا", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    private void shareFarmanAsText() {
        if (farman != null) {
            String textToShare = createFormattedFarmanText();
            
            // An ACTION_SEND of text/plain goes through a chooser, with the narrator after a fixed
            // prefix as the subject.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "📜 حدیث: " + farman.getNarrator());
            shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
            
            Intent chooser = Intent.createChooser(shareIntent, "📤 حدیث شیئر کریں");
            
            // Resolution is checked on the raw intent rather than the chooser, so the toast
            // appears only when no installed app accepts a plain-text send.
            if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(chooser);
            } else {
                Toast.makeText(context, "❌ شیئر کرنے کے لیے کوئی ایپ دستیاب نہیں", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    private void shareFarmanAsImage() {
        // Runs in sequence: build the view, render the bitmap, save the file, share the URI. Any
        // exception along the way, such as FileProvider rejecting the file path, shows a toast and
        // then shares text instead.
        try {
            // Build a standalone view of the farman for the image
            View shareView = createFarmanContentView();
            
            // Create bitmap from view
            Bitmap bitmap = createBitmapFromView(shareView);
            
            if (bitmap != null) {
                // Save bitmap to file
                File imageFile = saveBitmapToFile(bitmap);
                
                if (imageFile != null) {
                    shareImageFile(imageFile);
                } else {
                    Toast.makeText(context, "❌ تصویر بنانے میں مسئلہ ہوا", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "❌ تصویر شیئر کرنے میں مسئلہ ہوا", Toast.LENGTH_SHORT).show();
            // Fallback to text sharing
            shareFarmanAsText();
        }
    }
    
    /**
     * Builds a detached vertical layout that mirrors the dialog's content, adds a header and a
     * footer, then measures and lays it out by hand, because it is never attached to a window that
     * would run that pass.
     */
    private View createFarmanContentView() {
        // Create a LinearLayout programmatically
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Padding here and below is in raw pixels while setTextSize values are in sp, so spacing
        // shrinks relative to text on denser screens.
        linearLayout.setPadding(50, 60, 50, 60);
        linearLayout.setBackgroundColor(Color.WHITE);
        
    
        // The width is the screen width minus 100 px, capped at 600: a 1080 px screen gives
        // min(980, 600) = 600, and a 480 px screen gives 380.
        int width = context.getResources().getDisplayMetrics().widthPixels - 100;
         width = Math.min(width, 600); 
    
        
        // Header
        TextView header = new TextView(context);
        header.setText("📜 حدیث شریف");
        header.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        header.setTextSize(22);
        header.setTypeface(null, Typeface.BOLD);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 0, 0, 30);
        linearLayout.addView(header);
        
        // Authenticity if exists
        if (farman.getAuthenticity() != null && !farman.getAuthenticity().isEmpty()) {
            TextView authenticityView = new TextView(context);
            authenticityView.setText("درجہ: " + farman.getAuthenticity());
            // Reuses the colour setupData chose, so this depends on onCreate having run first.
            authenticityView.setTextColor(tvAuthenticity.getCurrentTextColor());
            authenticityView.setTextSize(16);
            authenticityView.setTypeface(null, Typeface.BOLD);
            authenticityView.setGravity(Gravity.CENTER);
            authenticityView.setPadding(25, 12, 25, 12);
            authenticityView.setBackgroundResource(R.drawable.bg_authenticity);
            
            LinearLayout.LayoutParams authenticityParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            authenticityParams.gravity = Gravity.CENTER_HORIZONTAL;
            authenticityParams.setMargins(0, 0, 0, 25);
            authenticityView.setLayoutParams(authenticityParams);
            
            linearLayout.addView(authenticityView);
        }
        
        // Narrator
        TextView narratorView = new TextView(context);
        narratorView.setText(farman.getNarrator());
        narratorView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        narratorView.setTextSize(20);
        narratorView.setTypeface(null, Typeface.BOLD);
        narratorView.setGravity(Gravity.CENTER);
        narratorView.setPadding(0, 0, 0, 30);
        narratorView.setLineSpacing(0, 1.2f);
        linearLayout.addView(narratorView);
        
        // Farman Text
        TextView textView = new TextView(context);
        textView.setText(farman.getText());
        textView.setTextColor(context.getResources().getColor(R.color.colorTextDark));
        textView.setTextSize(18);
        textView.setLineSpacing(0, 1.4f);
        textView.setPadding(35, 35, 35, 35);
        textView.setBackgroundResource(R.drawable.bg_text);
        textView.setGravity(Gravity.START);
        
        linearLayout.addView(textView);

        
        // Reference
        TextView referenceView = new TextView(context);
        referenceView.setText(farman.getReference());
        referenceView.setTextColor(context.getResources().getColor(R.color.colorTextSecondary));
        referenceView.setTextSize(16);
        referenceView.setGravity(Gravity.CENTER);
        referenceView.setPadding(0, 30, 0, 0);
        referenceView.setLineSpacing(0, 1.2f);
        linearLayout.addView(referenceView);
        
        // Note if exists
        if (farman.getNote() != null && !farman.getNote().isEmpty()) {
            TextView noteView = new TextView(context);
            noteView.setText("📌 " + farman.getNote());
            noteView.setTextColor(context.getResources().getColor(R.color.colorNoteText));
            noteView.setTextSize(15);
            noteView.setPadding(25, 20, 25, 20);
            noteView.setBackgroundResource(R.drawable.bg_note);
            noteView.setGravity(Gravity.CENTER);
            noteView.setLineSpacing(0, 1.3f);
            
            LinearLayout.LayoutParams noteParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            noteParams.setMargins(0, 25, 0, 0);
            noteView.setLayoutParams(noteParams);
            
            linearLayout.addView(noteView);
        }
        
        // App Branding footer
        TextView footer = new TextView(context);
        footer.setText("\n🕌 ظہور امام مہدی (ع) کی نشانیاں\n📱 Jantri App");
        footer.setTextColor(context.getResources().getColor(R.color.colorTextSecondary));
        footer.setTextSize(14);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 40, 0, 0);
        footer.setLineSpacing(0, 1.3f);
        linearLayout.addView(footer);
        
        // Measure and layout
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayout.measure(widthSpec, heightSpec);
        linearLayout.layout(0, 0, linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight());
        
        return linearLayout;
    }
    
    /**
     * Renders the measured view onto a white ARGB_8888 bitmap 100 px taller than the view; a 600 x
     * 1500 view gives 600 x 1600 x 4 bytes, about 3.8 MB.
     */
    private Bitmap createBitmapFromView(View view) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight() + 100; // Extra space at the bottom
        
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first covers the extra 100 px strip, which the layout's own white
        // background does not reach.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        
        return bitmap;
    }
    
    private File saveBitmapToFile(Bitmap bitmap) {
        try {
            // The app-specific external Pictures directory needs no storage permission, and mkdirs
            // creates the subfolder on first use.
            File imageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ZahoorFarman");
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            
            // The name carries a timestamp to the second, so two saves within one second share a
            // name and the second one overwrites the first.
            String fileName = "Farman_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date()) + ".jpg";
            File imageFile = new File(imageDir, fileName);
            
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // JPEG at quality 90; the format keeps no alpha, which loses nothing here because the
            // bitmap has a solid white background.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            
            return imageFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private void shareImageFile(File imageFile) {
        // The authority is the package name plus .provider and has to match a provider the app
        // declares; a file outside that provider's configured paths makes getUriForFile throw, and
        // shareFarmanAsImage catches it.
        Uri imageUri = FileProvider.getUriForFile(context, 
            context.getPackageName() + ".provider", 
            imageFile);
        
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Grants the receiving app read access to the content URI; without it the target cannot
        // open the image.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "📜 حدیث: " + farman.getNarrator());
        // The formatted text goes along as a caption for apps that accept both text and an image.
        shareIntent.putExtra(Intent.EXTRA_TEXT, createFormattedFarmanText());
        
        Intent chooser = Intent.createChooser(shareIntent, "🖼️ حدیث تصویر کے ساتھ شیئر کریں");
        
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        } else {
            Toast.makeText(context, "❌ شیئر کرنے کے لیے کوئی ایپ دستیاب نہیں", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Builds the copied and shared text: title, narrator, body and source always, grade and note
     * lines only when non-empty, then a fixed footer and hashtags. It needs a non-null farman.
     */
    private String createFormattedFarmanText() {
        StringBuilder sb = new StringBuilder();
        sb.append("📜 حدیث شریف\n\n");
        sb.append("💫 راوی: ").append(farman.getNarrator()).append("\n\n");
        sb.append("📖 متن حدیث:\n").append(farman.getText()).append("\n\n");
        sb.append("📚 ماخذ: ").append(farman.getReference()).append("\n");

        if (farman.getAuthenticity() != null && !farman.getAuthenticity().isEmpty()) {
            sb.append("✅ درجہ: ").append(farman.getAuthenticity()).append("\n");
        }
        
        if (farman.getNote() != null && !farman.getNote().isEmpty()) {
            sb.append("💡 نوٹ: ").append(farman.getNote()).append("\n");
        }
        
        sb.append("\n---\n");
        sb.append("🕌 ظہور امام مہدی (ع) کی نشانیاں\n");
        sb.append("📱 Jantri App\n");
        sb.append("#حدیث #امام_مہدی #ظہور");
        return sb.toString();
    }
    
    @Override
    public void show() {
        super.show();

        if (getWindow() != null) {
            // Animations are set after super.show(), once the window exists.
            getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }
}
