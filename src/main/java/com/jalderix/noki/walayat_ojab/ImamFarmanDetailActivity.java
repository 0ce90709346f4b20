/*
 * Shows the list of sayings for one category chosen on the previous screen. onCreate reads the
 * category name and type from intent extras, binds the views, then fills farmanList with
 * hard-coded entries picked by matching the category name. The list is handed to FarmanAdapter.
 * Tapping a card opens ImamFarmanResultActivity with that entry's four fields. Opening and going
 * back use mirrored slide animations.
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

public class ImamFarmanDetailActivity extends AppCompatActivity {

    private RecyclerView recyclerViewFarmanList;
    private TextView tvCategoryTitle, tvCategorySubtitle, tvFarmanCount;
    private FarmanAdapter farmanAdapter;
    /**
     * Filled once in setupFarmanList. The adapter keeps this same list object, so any later edit
     * only shows up after the adapter is notified.
     */
    private List<FarmanItem> farmanList = new ArrayList<>();

    /**
     * This value alone selects which entries load. Both fields are null when the launching intent
     * has no such extra.
     */
    private String categoryName;
    private String categoryType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imam_farman_detail);

        // Get data from intent
        Intent intent = getIntent();
        categoryName = intent.getStringExtra("CATEGORY_NAME");
        categoryType = intent.getStringExtra("CATEGORY_TYPE");

        // Order matters: initViews assigns the fields and layout manager that the next three calls
        // use. Calling them earlier would throw a NullPointerException.
        initViews();
        setupToolbar();
        setupCategoryInfo();
        setupFarmanList();
    }

    private void initViews() {
        recyclerViewFarmanList = findViewById(R.id.rvFarmanList);
        tvCategoryTitle = findViewById(R.id.tvCategoryTitle);
        tvCategorySubtitle = findViewById(R.id.tvCategorySubtitle);
        tvFarmanCount = findViewById(R.id.tvFarmanCount);

        // A RecyclerView with no layout manager lays out no items, so this must be set before the
        // adapter can show anything.
        recyclerViewFarmanList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("فرامین کی فہرست");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Routes the toolbar arrow through the overridden onBackPressed so it gets the same exit
        // animation as the system back button.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void setupCategoryInfo() {
        tvCategoryTitle.setText(categoryName);
        tvCategorySubtitle.setText(categoryType);
    }

    /**
     * Comparing with the literal as receiver keeps a null categoryName from throwing. A null or
     * unmatched name falls through every branch, so the list stays empty and the count shows 0.
     */
    private void setupFarmanList() {
        // Data based on category
        if ("شہد".equals(categoryName)) {
            farmanList.add(new FarmanItem(
                    "امام جعفر صادق ﷺ",
                    "شہد ہر بیماری کی شفا ہے اور اس میں ستر بیماریوں کا علاج ہے۔",
                    "الکافی، جلد ۶، صفحہ ۳۴۵",
                    "صحیح"
            ));
            farmanList.add(new FarmanItem(
                    "امام علی رضا ﷺ",
                    "شہد معدے کو طاقت دیتا ہے اور غذا کو ہضم کرتا ہے۔",
                    "رسالہ ذہبیہ، صفحہ ۴۲",
                    "صحیح"
            ));
            farmanList.add(new FarmanItem(
                    "امام محمد باقر ﷺ",
                    "جو شخص ہر مہینے تین دن شہد استعمال کرے، وہ بڑی بیماریوں سے محفوظ رہے گا۔",
                    "بحار الانوار، جلد ۶۲، صفحہ ۲۹۰",
                    "حسن"
            ));
        } else if ("کلونجی".equals(categoryName)) {
            farmanList.add(new FarmanItem(
                    "امام جعفر صادق ﷺ",
                    "کلونجی میں موت کے سوا ہر بیماری کی شفا ہے۔",
                    "الکافی، جلد ۶، صفحہ ۳۳۰",
                    "صحیح"
            ));
            farmanList.add(new FarmanItem(
                    "امام علی ﷺ",
                    "کلونجی کو اپنے پاس رکھو کیونکہ یہ ہر بیماری میں مفید ہے۔",
                    "بحار الانوار، جلد ۵۹، صفحہ ۲۲۲",
                    "صحیح"
            ));
        } else if ("صحت کے اصول".equals(categoryName)) {
            farmanList.add(new FarmanItem(
                    "امام علی ﷺ",
                    "معدہ تمام بیماریوں کا گھر ہے اور پرہیز سب سے بڑی دوا ہے۔",
                    "غرر الحکم، حدیث ۴۵۶",
                    "صحیح"
            ));
            farmanList.add(new FarmanItem(
                    "امام جعفر صادق ﷺ",
                    "بھوک کے بغیر کھانا مت کھاؤ اور بھوک باقی رہتے ہوئے کھانا چھوڑ دو۔",
                    "الکافی، جلد ۶، صفحہ ۲۶۹",
                    "صحیح"
            ));
        }

        // The count is taken after filling. For example, the first category adds three entries, so
        // the text becomes "3" followed by the label.
        tvFarmanCount.setText(farmanList.size() + " فرامین");
        farmanAdapter = new FarmanAdapter(farmanList);
        recyclerViewFarmanList.setAdapter(farmanAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the transition applies to this screen closing. It is the reverse
        // of the pair used when opening the result screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    // Data class for farman items
    public static class FarmanItem {
        /**
         * A plain holder of four strings with no setters, so an item cannot change after it is
         * built.
         */
        private String imamName;
        private String farmanText;
        private String reference;
        private String authenticity;

        public FarmanItem(String imamName, String farmanText, String reference, String authenticity) {
            this.imamName = imamName;
            this.farmanText = farmanText;
            this.reference = reference;
            this.authenticity = authenticity;
        }

        public String getImamName() { return imamName; }
        public String getFarmanText() { return farmanText; }
        public String getReference() { return reference; }
        public String getAuthenticity() { return authenticity; }
    }

    // Adapter class
    public class FarmanAdapter extends RecyclerView.Adapter<FarmanAdapter.ViewHolder> {

        /**
         * The adapter is an inner, non-static class, so its click handler can use the enclosing
         * activity to start the next screen.
         */
        private List<FarmanItem> farmanItems;

        public FarmanAdapter(List<FarmanItem> farmanItems) {
            this.farmanItems = farmanItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself; passing
            // parent still applies its layout parameters.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_farman_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The item is fetched on every bind. The click listener below is replaced each time,
            // so a recycled card opens the entry it currently shows.
            FarmanItem item = farmanItems.get(position);

            holder.textViewImamName.setText(item.getImamName());
            holder.textViewFarmanText.setText(item.getFarmanText());
            holder.textViewReference.setText(item.getReference());
            holder.chipAuthenticity.setText(item.getAuthenticity());

            // Set authenticity chip color
            if ("صحیح".equals(item.getAuthenticity())) {
                holder.chipAuthenticity.setBackgroundResource(R.color.green_light);
            } else if ("حسن".equals(item.getAuthenticity())) {
                holder.chipAuthenticity.setBackgroundResource(R.color.blue_light);
            } else {
                holder.chipAuthenticity.setBackgroundResource(R.color.orange_light);
            }

            // Click to view farman details
            holder.cardFarman.setOnClickListener(v -> {
                // Fields go as separate string extras because FarmanItem implements neither
                // Parcelable nor Serializable and cannot travel as one object.
                Intent intent = new Intent(ImamFarmanDetailActivity.this, ImamFarmanResultActivity.class);
                intent.putExtra("IMAM_NAME", item.getImamName());
                intent.putExtra("FARMAN_TEXT", item.getFarmanText());
                intent.putExtra("REFERENCE", item.getReference());
                intent.putExtra("AUTHENTICITY", item.getAuthenticity());
                startActivity(intent);
                // Runs right after startActivity so the new screen slides in from the right, the
                // mirror of the back animation.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count matches whatever setupFarmanList added.
            return farmanItems.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CardView cardFarman;
            TextView textViewImamName;
            TextView textViewFarmanText;
            TextView textViewReference;
            TextView chipAuthenticity;

            public ViewHolder(View itemView) {
                super(itemView);
                // The child views are looked up once per holder, so onBindViewHolder can set text
                // without searching the view tree again.
                cardFarman = itemView.findViewById(R.id.cardFarman);
                textViewImamName = itemView.findViewById(R.id.tvImamName);
                textViewFarmanText = itemView.findViewById(R.id.tvFarmanText);
                textViewReference = itemView.findViewById(R.id.tvReference);
                chipAuthenticity = itemView.findViewById(R.id.chipAuthenticity);
            }
        }
    }
}
