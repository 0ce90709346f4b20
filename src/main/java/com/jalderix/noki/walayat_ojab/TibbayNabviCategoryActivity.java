/*
 * Shows a searchable, filterable list of category cards in a RecyclerView, and each card opens
 * TibbayNabviDetailActivity. setupCategories fills a fixed master list once. Every keystroke,
 * Enter-key search or radio change updates the shared currentSearchQuery or currentFilter and then
 * calls applyFilters. That method rebuilds the visible list from the master list and hands it to
 * the adapter. The setup steps in onCreate must run in their written order, because later steps
 * use views and the adapter built by earlier ones.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns all screen state: the views, the adapter, the master item list and the active filter and
 * query. CategoryAdapter is an inner class, so its click handler can start activities through the
 * enclosing instance.
 */
public class TibbayNabviCategoryActivity extends AppCompatActivity {
    private RecyclerView recyclerViewCategories;
    private EditText editTextSearch;
    private RadioGroup radioGroupFilter;
    private CategoryAdapter categoryAdapter;
    /**
     * Starts as the list the adapter is built with. After the first applyFilters the adapter holds
     * a new filtered list instead, so later changes to this field do not reach the screen.
     */
    private List<CategoryItem> categoryList = new ArrayList<>();
    /**
     * Master copy that every filter pass reads from. Filtering never removes items from it, so
     * clearing the search or choosing "all" brings back every item.
     */
    private List<CategoryItem> categoryListFull = new ArrayList<>();

    // Icon resources
    private final int ICON_MEDICAL = R.drawable.ic_category_medical;
    /**
     * Each item gets one of these three drawables. Icons are reused across groups, for example
     * ICON_FOOD for both the food and the herb items, so an icon does not identify a group.
     */
    private final int ICON_FOOD = R.drawable.ic_category_food;
    private final int ICON_HEART = R.drawable.ic_category_heart;

    // Filter types
    private static final int FILTER_ALL = 0;
    /**
     * Each constant must match a case in applyFilters and a branch in setupRadioButtons. An int
     * with no matching case leaves matchesFilter false and hides every item.
     */
    private static final int FILTER_GENERAL_HEALTH = 1;
    private static final int FILTER_WOMEN_HEALTH = 2;
    private static final int FILTER_CHILDREN_HEALTH = 3;
    private static final int FILTER_PREVENTIVE = 4;
    private static final int FILTER_HERBS = 5;
    private static final int FILTER_DISEASES = 6;
    private static final int FILTER_MEDICAL_PRACTICES = 7;
    private static final int FILTER_FOOD_ITEMS = 8;

    /**
     * Starts at FILTER_ALL, so before any radio change the filter accepts every item.
     */
    private int currentFilter = FILTER_ALL;
    /**
     * Held already trimmed. The empty string means "no search" in applyFilters, so the list starts
     * unfiltered by text.
     */
    private String currentSearchQuery = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById call below, or every lookup would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tibbay_nabvi_category1);
        // initViews runs before setupCategories, which needs the RecyclerView to attach the
        // adapter. setupCategories runs before both listener setups, because their callbacks call
        // applyFilters, which uses categoryAdapter.
        setupBackPressedCallback();
        // Initialize views FIRST
        initViews();
        // Setup toolbar
        setupToolbar();
        // Setup data and adapters
        setupCategories();
        // Setup search functionality
        setupSearch();
        // Setup radio buttons
        setupRadioButtons();
    }

    /**
     * Registered as enabled with this activity as lifecycle owner, so it handles every back press
     * while the activity is started. It replaces the default back behaviour with finish plus a
     * slide animation.
     */
    private void setupBackPressedCallback() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                // Called right after finish so the exit uses the left/right slide pair instead of
                // the default transition. This mirrors the opposite pair used when a card opens
                // the detail screen.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

    }

    /**
     * Looks up the three views the rest of the screen depends on and fails fast with a
     * RuntimeException if the layout lacks any of them. This turns a wrong layout into an
     * immediate crash in onCreate rather than a NullPointerException later inside a listener.
     */
    private void initViews() {
        // Initialize views with proper null checking
        recyclerViewCategories = findViewById(R.id.rvCategories);
        editTextSearch = findViewById(R.id.etSearch);
        radioGroupFilter = findViewById(R.id.radioGroupFilter);

        // Check if views are found
        if (recyclerViewCategories == null) {
            throw new RuntimeException("RecyclerView not found! Check XML layout.");
        }
        if (editTextSearch == null) {
            throw new RuntimeException("EditText not found! Check XML layout.");
        }
        if (radioGroupFilter == null) {
            throw new RuntimeException("RadioGroup not found! Check XML layout.");
        }

        // Vertical list, one card per row. Without a layout manager the RecyclerView would show
        // nothing.
        recyclerViewCategories.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The toolbar lookup is not null-checked like the views in initViews.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("احادیث نبوی کے اقسام");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> {
            // Goes through the back dispatcher instead of calling finish directly, so the toolbar
            // arrow runs the same callback as the system back button, including its exit
            // animation.
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    /**
     * Builds the fixed item set. The last constructor argument is the group string that
     * applyFilters compares with equals, so a group label here must match the literal in the
     * matching switch case exactly, or that item never appears under its filter. The fourth
     * argument is the count shown on the card.
     */
    private void setupCategories() {
        // Food Items - خوراک
        categoryList.add(new CategoryItem("شہد", "Honey", ICON_FOOD, 8, "خوراک"));
        categoryList.add(new CategoryItem("کلونجی", "Kalonji", ICON_FOOD, 6, "خوراک"));
        categoryList.add(new CategoryItem("زیتون کا تیل", "Olive Oil", ICON_FOOD, 7, "خوراک"));
        categoryList.add(new CategoryItem("کھجور", "Dates", ICON_FOOD, 9, "خوراک"));
        categoryList.add(new CategoryItem("پانی", "Water", ICON_FOOD, 5, "خوراک"));
        categoryList.add(new CategoryItem("سیب", "Apple", ICON_FOOD, 3, "خوراک"));
        categoryList.add(new CategoryItem("انار", "Pomegranate", ICON_FOOD, 4, "خوراک"));
        categoryList.add(new CategoryItem("دودھ", "Milk", ICON_FOOD, 5, "خوراک"));
        categoryList.add(new CategoryItem("انجیر", "Figs", ICON_FOOD, 3, "خوراک"));
        categoryList.add(new CategoryItem("سرکہ", "Vinegar", ICON_FOOD, 4, "خوراک"));
        categoryList.add(new CategoryItem("نمک", "Salt", ICON_FOOD, 3, "خوراک"));
        categoryList.add(new CategoryItem("زیتون", "Olives", ICON_FOOD, 3, "خوراک"));
        categoryList.add(new CategoryItem("لہسن", "Garlic", ICON_FOOD, 3, "خوراک"));
        categoryList.add(new CategoryItem("ادرک", "Ginger", ICON_FOOD, 2, "خوراک"));
        categoryList.add(new CategoryItem("تل", "Sesame Seeds", ICON_FOOD, 2, "خوراک"));
        categoryList.add(new CategoryItem("جو", "Barley", ICON_FOOD, 4, "خوراک"));
        categoryList.add(new CategoryItem("تربوز", "Watermelon", ICON_FOOD, 2, "خوراک"));
        categoryList.add(new CategoryItem("خربوزہ", "Melon", ICON_FOOD, 2, "خوراک"));
        categoryList.add(new CategoryItem("انگور", "Grapes", ICON_FOOD, 3, "خوراک"));
        categoryList.add(new CategoryItem("کھیرا", "Cucumber", ICON_FOOD, 2, "خوراک"));
        categoryList.add(new CategoryItem("شلغم", "Turnip", ICON_FOOD, 2, "خوراک"));
        categoryList.add(new CategoryItem("گاجر", "Carrot", ICON_FOOD, 2, "خوراک"));
        categoryList.add(new CategoryItem("پالک", "Spinach", ICON_FOOD, 2, "خوراک"));
        categoryList.add(new CategoryItem("مسور کی دال", "Lentils", ICON_FOOD, 2, "خوراک"));
        categoryList.add(new CategoryItem("چاول", "Rice", ICON_FOOD, 2, "خوراک"));

        // Medical Practices - طبی عمل
        categoryList.add(new CategoryItem("روزہ", "Fasting", ICON_MEDICAL, 10, "طبی عمل"));
        categoryList.add(new CategoryItem("نیند", "Sleep", ICON_MEDICAL, 4, "طبی عمل"));
        categoryList.add(new CategoryItem("حجامہ", "Cupping", ICON_MEDICAL, 6, "طبی عمل"));
        categoryList.add(new CategoryItem("ہاضمہ", "Digestion", ICON_MEDICAL, 9, "طبی عمل"));
        categoryList.add(new CategoryItem("وضو", "Ablution", ICON_MEDICAL, 5, "طبی عمل"));
        categoryList.add(new CategoryItem("مسواک", "Miswak", ICON_MEDICAL, 4, "طبی عمل"));
        categoryList.add(new CategoryItem("نماز", "Prayer", ICON_MEDICAL, 6, "طبی عمل"));
        categoryList.add(new CategoryItem("ذکر الہی", "Remembrance of Allah", ICON_MEDICAL, 8, "طبی عمل"));
        categoryList.add(new CategoryItem("تلاوت قرآن", "Quran Recitation", ICON_MEDICAL, 5, "طبی عمل"));
        categoryList.add(new CategoryItem("صبح کے اوقات", "Morning Times", ICON_MEDICAL, 4, "طبی عمل"));
        categoryList.add(new CategoryItem("سونا", "Gold Treatment", ICON_MEDICAL, 3, "طبی عمل"));
        categoryList.add(new CategoryItem("چاندی", "Silver Treatment", ICON_MEDICAL, 2, "طبی عمل"));
        categoryList.add(new CategoryItem("سفید جڑی بوٹیاں", "White Herbs", ICON_MEDICAL, 3, "طبی عمل"));
        categoryList.add(new CategoryItem("روحانی علاج", "Spiritual Healing", ICON_MEDICAL, 7, "طبی عمل"));
        categoryList.add(new CategoryItem("دعا", "Prayer/Dua", ICON_MEDICAL, 12, "طبی عمل"));

        // Diseases - امراض
        categoryList.add(new CategoryItem("کینسر", "Cancer", ICON_HEART, 7, "امراض"));
        categoryList.add(new CategoryItem("بخار", "Fever", ICON_HEART, 8, "امراض"));
        categoryList.add(new CategoryItem("دل کی بیماری", "Heart Disease", ICON_HEART, 6, "امراض"));
        categoryList.add(new CategoryItem("ذیابیطس", "Diabetes", ICON_HEART, 5, "امراض"));
        categoryList.add(new CategoryItem("آنکھیں", "Eyes", ICON_HEART, 4, "امراض"));
        categoryList.add(new CategoryItem("جلد", "Skin", ICON_HEART, 6, "امراض"));
        categoryList.add(new CategoryItem("جوڑوں کا درد", "Joint Pain", ICON_HEART, 5, "امراض"));
        categoryList.add(new CategoryItem("سر درد", "Headache", ICON_HEART, 6, "امراض"));
        categoryList.add(new CategoryItem("دانتوں کا درد", "Toothache", ICON_HEART, 4, "امراض"));
        categoryList.add(new CategoryItem("پیٹ کا درد", "Stomach Pain", ICON_HEART, 7, "امراض"));
        categoryList.add(new CategoryItem("قبض", "Constipation", ICON_HEART, 4, "امراض"));
        categoryList.add(new CategoryItem("اسہال", "Diarrhea", ICON_HEART, 3, "امراض"));
        categoryList.add(new CategoryItem("کھانسی", "Cough", ICON_HEART, 4, "امراض"));
        categoryList.add(new CategoryItem("زکام", "Cold", ICON_HEART, 5, "امراض"));
        categoryList.add(new CategoryItem("دمہ", "Asthma", ICON_HEART, 3, "امراض"));
        categoryList.add(new CategoryItem("بلڈ پریشر", "Blood Pressure", ICON_HEART, 4, "امراض"));
        categoryList.add(new CategoryItem("ذہنی دباؤ", "Mental Stress", ICON_HEART, 8, "امراض"));
        categoryList.add(new CategoryItem("بے خوابی", "Insomnia", ICON_HEART, 5, "امراض"));
        categoryList.add(new CategoryItem("موٹاپا", "Obesity", ICON_HEART, 4, "امراض"));
        categoryList.add(new CategoryItem("کمزوری", "Weakness", ICON_HEART, 6, "امراض"));

        // Herbs - جڑی بوٹیاں
        categoryList.add(new CategoryItem("حنا", "Henna", ICON_FOOD, 3, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("بابونہ", "Chamomile", ICON_FOOD, 2, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("سونف", "Fennel", ICON_FOOD, 2, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("دار چینی", "Cinnamon", ICON_FOOD, 2, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("الائچی", "Cardamom", ICON_FOOD, 2, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("زعفران", "Saffron", ICON_FOOD, 3, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("میتھی", "Fenugreek", ICON_FOOD, 3, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("اجوائن", "Carom Seeds", ICON_FOOD, 2, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("پودینہ", "Mint", ICON_FOOD, 2, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("ہلدی", "Turmeric", ICON_FOOD, 3, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("پھٹکری", "Alum", ICON_FOOD, 2, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("کافور", "Camphor", ICON_FOOD, 2, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("صندل", "Sandalwood", ICON_FOOD, 2, "جڑی بوٹیاں"));
        categoryList.add(new CategoryItem("عصارہ", "Extracts", ICON_FOOD, 3, "جڑی بوٹیاں"));

        // General Health - صحت عامہ
        categoryList.add(new CategoryItem("صحت عامہ", "General Health", ICON_MEDICAL, 15, "صحت عامہ"));
        categoryList.add(new CategoryItem("غذا کے آداب", "Food Etiquette", ICON_MEDICAL, 8, "صحت عامہ"));
        categoryList.add(new CategoryItem("پینے کے آداب", "Drinking Etiquette", ICON_MEDICAL, 6, "صحت عامہ"));
        categoryList.add(new CategoryItem("سونے کے آداب", "Sleeping Etiquette", ICON_MEDICAL, 5, "صحت عامہ"));
        categoryList.add(new CategoryItem("جاگنے کے آداب", "Waking Up Etiquette", ICON_MEDICAL, 4, "صحت عامہ"));
        categoryList.add(new CategoryItem("غسل کے آداب", "Bathing Etiquette", ICON_MEDICAL, 4, "صحت عامہ"));
        categoryList.add(new CategoryItem("ورزش", "Exercise", ICON_MEDICAL, 3, "صحت عامہ"));
        categoryList.add(new CategoryItem("چہل قدمی", "Walking", ICON_MEDICAL, 4, "صحت عامہ"));
        categoryList.add(new CategoryItem("سفر میں صحت", "Health During Travel", ICON_MEDICAL, 3, "صحت عامہ"));
        categoryList.add(new CategoryItem("موسمی امراض", "Seasonal Diseases", ICON_MEDICAL, 5, "صحت عامہ"));

        // Women's Health - خواتین کی صحت
        categoryList.add(new CategoryItem("حاملہ خواتین", "Pregnant Women", ICON_HEART, 4, "خواتین کی صحت"));
        categoryList.add(new CategoryItem("زچگی", "Childbirth", ICON_HEART, 3, "خواتین کی صحت"));
        categoryList.add(new CategoryItem("ماہواری", "Menstruation", ICON_HEART, 3, "خواتین کی صحت"));
        categoryList.add(new CategoryItem("دودھ پلانا", "Breastfeeding", ICON_HEART, 2, "خواتین کی صحت"));
        categoryList.add(new CategoryItem("خواتین کی صحت", "Women's Health", ICON_HEART, 6, "خواتین کی صحت"));

        // Children's Health - بچوں کی صحت
        categoryList.add(new CategoryItem("نوزائیدہ بچے", "Newborns", ICON_HEART, 3, "بچوں کی صحت"));
        categoryList.add(new CategoryItem("بچوں کی غذائیں", "Children's Food", ICON_HEART, 4, "بچوں کی صحت"));
        categoryList.add(new CategoryItem("بچوں کی بیماریاں", "Children's Diseases", ICON_HEART, 3, "بچوں کی صحت"));
        categoryList.add(new CategoryItem("بچوں کی نشوونما", "Child Development", ICON_HEART, 3, "بچوں کی صحت"));

        // Preventive Measures - احتیاطی تدابیر
        categoryList.add(new CategoryItem("احتیاطی تدابیر", "Preventive Measures", ICON_MEDICAL, 8, "احتیاطی تدابیر"));
        categoryList.add(new CategoryItem("وبائی امراض", "Epidemics", ICON_MEDICAL, 4, "احتیاطی تدابیر"));
        categoryList.add(new CategoryItem("قدرتی آفات", "Natural Disasters", ICON_MEDICAL, 3, "احتیاطی تدابیر"));
        categoryList.add(new CategoryItem("موسم کی تبدیلی", "Seasonal Changes", ICON_MEDICAL, 3, "احتیاطی تدابیر"));
        categoryList.add(new CategoryItem("عمر بڑھنے کے ساتھ", "Aging", ICON_MEDICAL, 5, "احتیاطی تدابیر"));
        categoryList.add(new CategoryItem("طویل عمر", "Longevity", ICON_MEDICAL, 6, "احتیاطی تدابیر"));

        // Snapshot taken after all additions so the master list holds every item. Building it
        // before the adds would leave it empty and every filter pass would show nothing.
        categoryListFull = new ArrayList<>(categoryList);
        // The first render shows the whole list in insertion order, with no filter pass needed.
        categoryAdapter = new CategoryAdapter(categoryList);
        recyclerViewCategories.setAdapter(categoryAdapter);
    }

    /**
     * Wires two triggers to the same filter path. The IME search action re-applies the current
     * text, and the TextWatcher filters live on every change.
     */
    private void setupSearch() {
        // Search on Enter key
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Any other action returns false so
                // the system handles it normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed here, as in onTextChanged, so " honey " and "honey" give the same
                    // results.
                    currentSearchQuery = v.getText().toString().trim();
                    applyFilters();
                    return true;
                }
                return false;
            }
        });

        // Real-time search as user types
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every character typed or deleted, so each keystroke rebuilds the
                // filtered list from the master list. Clearing the field sets the query to "" and
                // restores all items that pass the current filter.
                currentSearchQuery = s.toString().trim();
                applyFilters();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Maps each radio button id to a filter constant. If checkedId matches none of the ids, for
     * example -1 when the group is cleared, currentFilter keeps its previous value, but the list
     * is still refiltered.
     */
    private void setupRadioButtons() {
        radioGroupFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioAll) {
                    currentFilter = FILTER_ALL;
                } else if (checkedId == R.id.radioGeneralHealth) {
                    currentFilter = FILTER_GENERAL_HEALTH;
                } else if (checkedId == R.id.radioWomenHealth) {
                    currentFilter = FILTER_WOMEN_HEALTH;
                } else if (checkedId == R.id.radioChildrenHealth) {
                    currentFilter = FILTER_CHILDREN_HEALTH;
                } else if (checkedId == R.id.radioPreventive) {
                    currentFilter = FILTER_PREVENTIVE;
                } else if (checkedId == R.id.radioHerbs) {
                    currentFilter = FILTER_HERBS;
                } else if (checkedId == R.id.radioDiseases) {
                    currentFilter = FILTER_DISEASES;
                } else if (checkedId == R.id.radioMedicalPractices) {
                    currentFilter = FILTER_MEDICAL_PRACTICES;
                } else if (checkedId == R.id.radioFoodItems) {
                    currentFilter = FILTER_FOOD_ITEMS;
                }
                // The current search query is kept, so changing the filter narrows or widens
                // results without losing the typed text.
                applyFilters();
            }
        });
    }

    /**
     * Rebuilds the visible list in two passes combined per item: a group test chosen by
     * currentFilter and a substring test on the query. An item is kept only if both pass. For
     * example, with FILTER_HERBS and query "min", only the 14 herb items pass the group test, and
     * of those only "Mint" contains "min", so one card is shown.
     */
    private void applyFilters() {
        List<CategoryItem> filteredList = new ArrayList<>();

        // Always iterates the full master list, never the currently shown list, so filters and
        // queries do not compound across calls.
        for (CategoryItem item : categoryListFull) {
            boolean matchesFilter = false;
            boolean matchesSearch = false;

            // Check filter
            switch (currentFilter) {
                // FILTER_ALL skips the group comparison entirely. Every other case compares the
                // item's group string with equals, so a trailing space or a different spelling in
                // setupCategories makes it fail.
                case FILTER_ALL:
                    matchesFilter = true;
                    break;
                case FILTER_GENERAL_HEALTH:
                    matchesFilter = "صحت عامہ".equals(item.getCategoryType());
                    break;
                case FILTER_WOMEN_HEALTH:
                    matchesFilter = "خواتین کی صحت".equals(item.getCategoryType());
                    break;
                case FILTER_CHILDREN_HEALTH:
                    matchesFilter = "بچوں کی صحت".equals(item.getCategoryType());
                    break;
                case FILTER_PREVENTIVE:
                    matchesFilter = "احتیاطی تدابیر".equals(item.getCategoryType());
                    break;
                case FILTER_HERBS:
                    matchesFilter = "جڑی بوٹیاں".equals(item.getCategoryType());
                    break;
                case FILTER_DISEASES:
                    matchesFilter = "امراض".equals(item.getCategoryType());
                    break;
                case FILTER_MEDICAL_PRACTICES:
                    matchesFilter = "طبی عمل".equals(item.getCategoryType());
                    break;
                case FILTER_FOOD_ITEMS:
                    matchesFilter = "خوراک".equals(item.getCategoryType());
                    break;
            }

            // Check search
            if (currentSearchQuery.isEmpty() ||
                    item.getNameUrdu().toLowerCase().contains(currentSearchQuery.toLowerCase()) ||
                    item.getNameEnglish().toLowerCase().contains(currentSearchQuery.toLowerCase())) {
                // Case-insensitive substring match against either the Urdu or the English name.
                // Lower-casing uses the default locale and has no effect on Urdu script. An empty
                // query matches everything.
                matchesSearch = true;
            }

            // Both tests must pass. For example, FILTER_DISEASES with query "honey" matches
            // nothing, because the only "Honey" item is in the food group.
            if (matchesFilter && matchesSearch) {
                filteredList.add(item);
            }
        }

        // Hands the adapter a new list object. Master-list order is kept, and an empty result
        // shows an empty RecyclerView.
        categoryAdapter.updateList(filteredList);
    }

    /**
     * Immutable value holder for one card: display names in two languages, a drawable id, the
     * count shown on the card, and the group string that filtering compares against.
     */
    public static class CategoryItem {
        private String nameUrdu;
        private String nameEnglish;
        private int iconRes;
        /**
         * A display number only, shown on the card. It is not tied to any list size, and differs
         * from the adapter's getItemCount.
         */
        private int itemCount;
        private String categoryType;

        public CategoryItem(String nameUrdu, String nameEnglish, int iconRes, int itemCount, String categoryType) {
            this.nameUrdu = nameUrdu;
            this.nameEnglish = nameEnglish;
            this.iconRes = iconRes;
            this.itemCount = itemCount;
            this.categoryType = categoryType;
        }

        public String getNameUrdu() {
            return nameUrdu;
        }

        public String getNameEnglish() {
            return nameEnglish;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getItemCount() {
            return itemCount;
        }

        public String getCategoryType() {
            return categoryType;
        }
    }

    /**
     * Renders CategoryItem rows into item_category_tib cards and starts the detail screen on tap.
     * It is non-static so that its click listener can call startActivity and
     * overridePendingTransition on the enclosing activity.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        /**
         * Replaced wholesale by updateList, not mutated, so the list passed in from applyFilters
         * becomes the adapter's data.
         */
        private List<CategoryItem> categoryItems;

        public CategoryAdapter(List<CategoryItem> categoryItems) {
            this.categoryItems = categoryItems;
        }

        /**
         * Swaps the backing list and redraws every row. notifyDataSetChanged gives no per-item
         * animation, but it is enough because the filtered list is rebuilt from scratch each time.
         */
        public void updateList(List<CategoryItem> newList) {
            this.categoryItems = newList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_tib, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Position comes from the RecyclerView and is within 0..getItemCount()-1 for the
            // current list.
            CategoryItem item = categoryItems.get(position);

            holder.textViewCategoryName.setText(item.getNameUrdu());
            // Appends a fixed Urdu word to the count. For example, itemCount 8 shows as "8
            // احادیث".
            holder.textViewItemCount.setText(item.getItemCount() + " احادیث");
            holder.imageViewCategoryIcon.setImageResource(item.getIconRes());

            // A new listener is set on every bind, replacing the one from any earlier item this
            // recycled holder showed, so a tap always uses the item currently bound.
            holder.cardCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TibbayNabviCategoryActivity.this, TibbayNabviDetailActivity.class);
                    // The two extras carry this item's Urdu name and English name under the keys
                    // CATEGORY_NAME and CATEGORY_TYPE.
                    intent.putExtra("CATEGORY_NAME", item.getNameUrdu());
                    intent.putExtra("CATEGORY_TYPE", item.getNameEnglish());
                    startActivity(intent);
                    // Uses the slide-in-right/out-left pair, the reverse of the pair used when
                    // leaving this screen on back.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts rows in the current, possibly filtered, list. This is 0 when no item passes
            // the filter and the search.
            return categoryItems.size();
        }

        /**
         * Caches the four card views once per holder so binding does not repeat findViewById. The
         * ids must exist in item_category_tib, or these fields stay null and binding fails.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            CardView cardCategory;
            ImageView imageViewCategoryIcon;
            TextView textViewCategoryName;
            TextView textViewItemCount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cardCategory = itemView.findViewById(R.id.cardCategory);
                imageViewCategoryIcon = itemView.findViewById(R.id.ivCategoryIcon);
                textViewCategoryName = itemView.findViewById(R.id.tvCategoryName);
                textViewItemCount = itemView.findViewById(R.id.tvItemCount);
            }
        }
    }
}
