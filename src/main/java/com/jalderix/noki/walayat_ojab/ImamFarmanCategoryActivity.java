/*
 * Shows a searchable list of health-related categories and opens a detail screen for the one
 * tapped. onCreate registers the back handling, binds views, sets up the toolbar, builds the fixed
 * category list with its adapter, and only then attaches the search listeners, which call into
 * that adapter. The adapter shows the very same list object as categoryList and rewrites it in
 * place on each filter pass. Every search reads from a separate snapshot the adapter took at
 * construction. Tapping a card passes the Urdu and English names to ImamFarmanDetailActivity as
 * extras.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ImamFarmanCategoryActivity extends AppCompatActivity {

    private RecyclerView recyclerViewCategories;
    private EditText editTextSearch;
    private CategoryAdapter categoryAdapter;
    /**
     * Handed to the adapter as its live display list, so filtering clears and refills this object.
     */
    private List<CategoryItem> categoryList = new ArrayList<>();
    /**
     * Full copy made after setup; the adapter filters against its own snapshot rather than this
     * list.
     */
    private List<CategoryItem> categoryListFull = new ArrayList<>();

    // Category icons
    private final int ICON_MEDICAL = R.drawable.ic_category_medical;
    /**
     * Each icon id marks one group in setupCategories: food items, medical practices and
     * illnesses.
     */
    private final int ICON_FOOD = R.drawable.ic_category_food;
    private final int ICON_HEART = R.drawable.ic_category_heart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imam_farman_category);

        // Back navigation with slide animation
        setupBackPressedCallback();

        // Order matters: the RecyclerView must be found before setupCategories sets its adapter,
        // and categoryAdapter must exist before setupSearch's listeners can call getFilter.
        initViews();
        setupToolbar();
        setupCategories();
        setupSearch();
    }

    private void setupBackPressedCallback() {
        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // replaces the default back behaviour while the activity is alive.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The transition call follows finish so it applies to this closing: the previous
                // screen slides in from the left while this one leaves to the right, the reverse
                // of the animation used when opening a category.
                finish();
                // Apply slide animation when going back
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }
    private void initViews() {
        recyclerViewCategories = findViewById(R.id.rvCategories);
        editTextSearch = findViewById(R.id.etSearch);

        recyclerViewCategories.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("امامین کے فرامین کے اقسام");

        // Set back button
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Sends the toolbar arrow through the dispatcher so it runs the same callback as the
        // system back gesture, slide animation included.
        toolbar.setNavigationOnClickListener(v ->
                getOnBackPressedDispatcher().onBackPressed()
        );
    }

    private void setupCategories() {
        // Add health categories
        categoryList.add(new CategoryItem("شہد", "Honey", ICON_FOOD, 12));
        categoryList.add(new CategoryItem("کلونجی", "Kalonji", ICON_FOOD, 8));
        categoryList.add(new CategoryItem("زیتون", "Olive", ICON_FOOD, 10));
        categoryList.add(new CategoryItem("کھجور", "Dates", ICON_FOOD, 15));
        categoryList.add(new CategoryItem("پانی", "Water", ICON_FOOD, 7));
        categoryList.add(new CategoryItem("سیب", "Apple", ICON_FOOD, 5));
        categoryList.add(new CategoryItem("انار", "Pomegranate", ICON_FOOD, 6));
        categoryList.add(new CategoryItem("دودھ", "Milk", ICON_FOOD, 8));
        categoryList.add(new CategoryItem("انجیر", "Figs", ICON_FOOD, 4));

        categoryList.add(new CategoryItem("روزہ", "Fasting", ICON_MEDICAL, 14));
        categoryList.add(new CategoryItem("نیند", "Sleep", ICON_MEDICAL, 6));
        categoryList.add(new CategoryItem("حجامہ", "Cupping", ICON_MEDICAL, 9));
        categoryList.add(new CategoryItem("ہاضمہ", "Digestion", ICON_MEDICAL, 11));
        categoryList.add(new CategoryItem("ورزش", "Exercise", ICON_MEDICAL, 5));
        categoryList.add(new CategoryItem("صحت کے اصول", "Health Principles", ICON_MEDICAL, 18));

        categoryList.add(new CategoryItem("کینسر", "Cancer", ICON_HEART, 8));
        categoryList.add(new CategoryItem("بخار", "Fever", ICON_HEART, 10));
        categoryList.add(new CategoryItem("دل کی بیماری", "Heart Disease", ICON_HEART, 7));
        categoryList.add(new CategoryItem("ذیابیطس", "Diabetes", ICON_HEART, 6));
        categoryList.add(new CategoryItem("آنکھیں", "Eyes", ICON_HEART, 5));
        categoryList.add(new CategoryItem("جلد", "Skin", ICON_HEART, 8));
        categoryList.add(new CategoryItem("جوڑوں کا درد", "Joint Pain", ICON_HEART, 6));
        categoryList.add(new CategoryItem("سر درد", "Headache", ICON_HEART, 4));

        // Create a copy for search
        categoryListFull = new ArrayList<>(categoryList);

        // The adapter receives categoryList itself and snapshots it in its constructor, so every
        // entry must be added before this line for search to find it.
        categoryAdapter = new CategoryAdapter(categoryList);
        recyclerViewCategories.setAdapter(categoryAdapter);
    }

    private void setupSearch() {
        // Filter when the search action is pressed
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key filters again even though the text watcher already did; the
                    // result is the same because performFiltering also trims.
                    String query = v.getText().toString().trim();
                    categoryAdapter.getFilter().filter(query);
                    // Hide keyboard
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Returning true consumes the search action so the editor does no default
                    // handling of it.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                // Other actions fall through to the editor's default handling.
                return false;
            }
        });

        // Also filter as user types
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-filters on every change, always from the full snapshot, so deleting
                // characters widens the list again.
                categoryAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    // Category Adapter
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements Filterable {

        /**
         * The activity's categoryList object; publishResults empties and refills it in place.
         */
        private List<CategoryItem> categoryItems;
        /**
         * Snapshot of every category taken at construction; performFiltering searches only this,
         * never the narrowed list.
         */
        private List<CategoryItem> categoryItemsFull;

        public CategoryAdapter(List<CategoryItem> categoryItems) {
            this.categoryItems = categoryItems;
            this.categoryItemsFull = new ArrayList<>(categoryItems);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_tib, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Position indexes the current filtered list, not the full one.
            CategoryItem item = categoryItems.get(position);
            holder.textViewCategoryName.setText(item.getNameUrdu());
            holder.textViewItemCount.setText(item.getItemCount() + " فرامین");

            // Set category icon
            holder.imageViewCategoryIcon.setImageResource(item.getIconRes());

            // The listener is set again on every bind, capturing this item, so a recycled card
            // opens the category it currently shows.
            holder.cardCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ImamFarmanCategoryActivity.this, ImamFarmanDetailActivity.class);
                    // The Urdu name travels as CATEGORY_NAME and the English name as
                    // CATEGORY_TYPE.
                    intent.putExtra("CATEGORY_NAME", item.getNameUrdu());
                    intent.putExtra("CATEGORY_TYPE", item.getNameEnglish());
                    startActivity(intent);
                    // Forward animation: the detail screen enters from the right while this one
                    // leaves to the left.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        }

        @Override
        public int getItemCount() {
            return categoryItems.size();
        }

        @Override
        public Filter getFilter() {
            return categoryFilter;
        }

        /**
         * performFiltering runs on a worker thread and publishResults on the main thread, so only
         * publishResults touches the displayed list.
         */
        private Filter categoryFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CategoryItem> filteredList = new ArrayList<>();
                // A null or empty query restores every category.
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(categoryItemsFull);
                } else {
                    // Substring match on either name. Example: "ap" keeps only Apple, while "he"
                    // keeps Health Principles, Heart Disease and Headache. Urdu text can be typed
                    // too, and lowercasing leaves it unchanged.
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (CategoryItem item : categoryItemsFull) {
                        if (item.getNameUrdu().toLowerCase().contains(filterPattern) ||
                                item.getNameEnglish().toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing and refilling keeps the same list object the activity holds;
                // notifyDataSetChanged redraws every row because no per-item difference is
                // computed.
                categoryItems.clear();
                categoryItems.addAll((List)results.values);
                notifyDataSetChanged();
            }
        };

        /**
         * Looks up the card's four child views once per inflated row so binding does no repeated
         * findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            CardView cardCategory;
            ImageView imageViewCategoryIcon;
            TextView textViewCategoryName;
            TextView textViewItemCount;

            public ViewHolder(View itemView) {
                super(itemView);
                cardCategory = itemView.findViewById(R.id.cardCategory);
                imageViewCategoryIcon = itemView.findViewById(R.id.ivCategoryIcon);
                textViewCategoryName = itemView.findViewById(R.id.tvCategoryName);
                textViewItemCount = itemView.findViewById(R.id.tvItemCount);
            }
        }
    }

    // Category Item Model
    public static class CategoryItem {
        /**
         * Fields are set only in the constructor and have no setters, so an item never changes
         * after creation.
         */
        private String nameUrdu;
        private String nameEnglish;
        private int iconRes;
        private int itemCount;

        public CategoryItem(String nameUrdu, String nameEnglish, int iconRes, int itemCount) {
            this.nameUrdu = nameUrdu;
            this.nameEnglish = nameEnglish;
            this.iconRes = iconRes;
            this.itemCount = itemCount;
        }

        public String getNameUrdu() { return nameUrdu; }
        public String getNameEnglish() { return nameEnglish; }
        public int getIconRes() { return iconRes; }
        public int getItemCount() { return itemCount; }
    }
}
