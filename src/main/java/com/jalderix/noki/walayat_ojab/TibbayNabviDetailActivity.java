/*
 * Shows one category of hadith entries: reads the category name and type from the launching
 * Intent, puts them in the header, fills a list with entries hard-coded for that exact name, shows
 * the count and binds the list to a RecyclerView through the inner adapter. onCreate must call
 * initViews before the other setup steps, because those steps use the view fields it assigns.
 * Tapping a card opens TibbayNabviResultActivity with that entry's three strings as extras.
 * Forward and back navigation use mirrored slide animations.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TibbayNabviDetailActivity extends AppCompatActivity {

    private RecyclerView recyclerViewHadithList;
    private TextView tvCategoryTitle, tvCategorySubtitle, tvHadithCount;
    private HadithAdapter hadithAdapter;
    /**
     * The adapter receives this same list object rather than a copy. It is created at declaration
     * so adds never hit null. It only grows, so it is filled once, in onCreate.
     */
    private List<HadithItem> hadithList = new ArrayList<>();

    /**
     * Either extra can be null if the caller left it out. For categoryName that simply matches no
     * case in setupHadithList.
     */
    private String categoryName;
    private String categoryType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tibbay_nabvi_detail);

        Intent intent = getIntent();
        categoryName = intent.getStringExtra("CATEGORY_NAME");
        categoryType = intent.getStringExtra("CATEGORY_TYPE");

        // Must run first, because setupToolbar, setupCategoryInfo and setupHadithList all use
        // views that initViews looks up.
        initViews();
        setupToolbar();
        setupCategoryInfo();
        setupHadithList();
    }

    private void initViews() {
        recyclerViewHadithList = findViewById(R.id.rvHadithList);
        tvCategoryTitle = findViewById(R.id.tvCategoryTitle);
        tvCategorySubtitle = findViewById(R.id.tvCategorySubtitle);
        tvHadithCount = findViewById(R.id.tvHadithCount);

        // Without a layout manager the RecyclerView lays out no rows. The default
        // LinearLayoutManager gives a vertical list.
        recyclerViewHadithList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("احادیث کی فہرست");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow goes through the overridden onBackPressed, so it plays the same reverse
        // slide as the system back action.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void setupCategoryInfo() {
        tvCategoryTitle.setText(categoryName);
        tvCategorySubtitle.setText(categoryType);
    }

    /**
     * Categories are matched by exact string equality against CATEGORY_NAME; any other category
     * shows an empty list and "0 احادیث".
     */
    private void setupHadithList() {
        // Putting the literal first means a null categoryName compares false instead of throwing.
        // A name that matches no case leaves the list empty.
        if ("شہد".equals(categoryName)) {
            hadithList.add(new HadithItem(
                    "شفا تین چیزوں میں ہے: شہد پینے میں، پچھنے لگوانے میں اور آگ سے داغنے میں، اور میں اپنی امت کو داغنے سے منع کرتا ہوں۔",
                    "صحیح بخاری، کتاب الطب",
                    "صحیح"
            ));
            hadithList.add(new HadithItem(
                    "تم دو شفا دینے والی چیزوں کو لازم پکڑو: شہد اور قرآن۔",
                    "سنن ابن ماجہ، کتاب الطب",
                    "ضعیف"
            ));
        } else if ("کلونجی".equals(categoryName)) {
            hadithList.add(new HadithItem(
                    "کلونجی میں موت کے سوا ہر بیماری کی شفا ہے۔",
                    "صحیح بخاری، کتاب الطب",
                    "صحیح"
            ));
        } else if ("کھجور".equals(categoryName)) {
            hadithList.add(new HadithItem(
                    "جو شخص صبح کے وقت سات عجوہ کھجوریں کھا لے، اس دن اسے نہ زہر نقصان دے گا نہ جادو۔",
                    "صحیح بخاری، کتاب الاطعمہ",
                    "صحیح"
            ));
        } else if ("حجامہ".equals(categoryName)) {
            hadithList.add(new HadithItem(
                    "بہترین علاج جو تم کرتے ہو وہ پچھنے لگوانا ہے۔",
                    "صحیح بخاری، کتاب الطب",
                    "صحیح"
            ));
        } else if ("غذا کے آداب".equals(categoryName)) {
            hadithList.add(new HadithItem(
                    "آدمی نے پیٹ سے برا کوئی برتن نہیں بھرا۔ ایک تہائی کھانے کے لیے، ایک تہائی پانی کے لیے اور ایک تہائی سانس کے لیے۔",
                    "سنن ترمذی، ابواب الزہد",
                    "حسن"
            ));
        }

        // The count is taken after the branches run. For example, "شہد" adds two entries, so the
        // text is "2 احادیث".
        tvHadithCount.setText(hadithList.size() + " احادیث");
        // The adapter is built after every add, so no change notification is needed.
        hadithAdapter = new HadithAdapter(hadithList);
        recyclerViewHadithList.setAdapter(hadithAdapter);
    }

    /**
     * Its three fields are set only in the constructor and are never reassigned.
     */
    public static class HadithItem {
        private String hadithText;
        private String reference;
        private String authenticity;

        public HadithItem(String hadithText, String reference, String authenticity) {
            this.hadithText = hadithText;
            this.reference = reference;
            this.authenticity = authenticity;
        }

        public String getHadithText() { return hadithText; }
        public String getReference() { return reference; }
        public String getAuthenticity() { return authenticity; }
    }

    /**
     * It is an inner class rather than static so the click handler can use
     * TibbayNabviDetailActivity.this to start activities and set transitions.
     */
    public class HadithAdapter extends RecyclerView.Adapter<HadithAdapter.ViewHolder> {
        private List<HadithItem> hadithItems;

        public HadithAdapter(List<HadithItem> hadithItems) { this.hadithItems = hadithItems; }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent supplies layout params, and false leaves attaching to the
            // RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hadith_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The lambda captures this item. Each rebind sets a new listener, so a recycled card
            // opens the entry it currently shows.
            HadithItem item = hadithItems.get(position);
            holder.textViewHadithText.setText(item.getHadithText());
            holder.textViewReference.setText(item.getReference());
            holder.chipAuthenticity.setText(item.getAuthenticity());

            // Chip colour depends on the authenticity grade
            if ("صحیح".equals(item.getAuthenticity())) {
                holder.chipAuthenticity.setBackgroundResource(R.drawable.bg_chip_green);
            } else if ("حسن".equals(item.getAuthenticity())) {
                holder.chipAuthenticity.setBackgroundResource(R.drawable.bg_chip_blue);
            } else {
                holder.chipAuthenticity.setBackgroundResource(R.drawable.bg_chip_orange);
            }

            holder.cardHadith.setOnClickListener(v -> {
                 Intent intent = new Intent(TibbayNabviDetailActivity.this, TibbayNabviResultActivity.class);
                 // These key names must match what the result activity reads.
                 intent.putExtra("HADITH_TEXT", item.getHadithText());
                 intent.putExtra("REFERENCE", item.getReference());
                 intent.putExtra("AUTHENTICITY", item.getAuthenticity());
                 startActivity(intent);
                 // Runs right after startActivity and replaces the default opening transition. It
                 // is the mirror of the pair used in onBackPressed.
                 overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            });
        }

        @Override
        public int getItemCount() { return hadithItems.size(); }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CardView cardHadith;
            TextView textViewHadithText, textViewReference, chipAuthenticity;

            /**
             * Views are looked up once per holder and reused each time the holder is rebound.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                cardHadith = itemView.findViewById(R.id.cardHadith);
                textViewHadithText = itemView.findViewById(R.id.tvHadithText);
                textViewReference = itemView.findViewById(R.id.tvReference);
                chipAuthenticity = itemView.findViewById(R.id.chipAuthenticity);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so that the closing transition uses these animations.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
