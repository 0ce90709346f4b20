/*
 * Shows a fixed set of nine categories in a RecyclerView, with an optional search bar that filters
 * them by name or description, and opens SignsListActivity for the tapped category. loadCategories
 * fills originalCategoryList once, and filterCategories rebuilds categoryList from it on every
 * text change; both then notify the adapter and call checkEmptyState to switch between the list
 * and the empty-state layout. The back key and the toolbar's up button share one handler: it
 * closes the search bar first if it is open, otherwise it finishes the activity.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CategoryListActivity extends AppCompatActivity implements CategoryAdapter.OnItemClickListener {

    private RecyclerView categoriesRecyclerView;
    private CategoryAdapter categoryAdapter;
    /**
     * categoryList is the list handed to the adapter and shown on screen; originalCategoryList
     * keeps the full set, and filtering only ever copies from it into categoryList.
     */
    private List<Category> categoryList;
    private List<Category> originalCategoryList;

    private LinearLayout emptyStateLayout;
    private LinearLayout searchLayout;
    private EditText searchEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);

        // The order matters: views must be looked up before anything touches them, and
        // setupRecyclerView must create both lists and the adapter before loadCategories fills
        // them.
        initializeViews();
        setupToolbar();
        setupRecyclerView();
        setupSearchFunctionality();
        setupBackPressedHandler();
        loadCategories();
    }

    private void initializeViews() {
        categoriesRecyclerView = findViewById(R.id.categoriesRecyclerView);
        emptyStateLayout = findViewById(R.id.emptyStateLayout);
        searchLayout = findViewById(R.id.searchLayout);
        searchEditText = findViewById(R.id.searchEditText);
    }

    private void setupToolbar() {
        // getSupportActionBar returns null when the theme has no action bar, in which case the
        // title and up arrow are simply not set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("ظہور امام مہدی (ع) کی نشانیاں");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupRecyclerView() {
        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        originalCategoryList = new ArrayList<>();
        categoryList = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(categoryList, this);
        categoriesRecyclerView.setAdapter(categoryAdapter);
    }

    private void setupSearchFunctionality() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change re-filters from the full list, so deleting characters widens the
                // results again.
                filterCategories(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Cancel uses the same hideSearch path as the back key, so the bar is closed and the query
        // is cleared either way.
        findViewById(R.id.btnCancelSearch).setOnClickListener(v -> hideSearch());
    }

    private void setupBackPressedHandler() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While the search bar is visible, the first back press only closes it; a second
                // press finishes the activity.
                if (searchLayout.getVisibility() == View.VISIBLE) {
                    hideSearch();
                } else {
                    finish();
                }
            }
        });
    }

    private void loadCategories() {
        // Clearing first keeps a repeated call from adding the nine entries twice.
        originalCategoryList.clear();

        // Main categories with descriptions and icons
        originalCategoryList.add(new Category(1, "نشانیاں یقینی", "وہ نشانیاں جو حتمی اور یقینی ہیں", R.drawable.ic_sign_definite));
        originalCategoryList.add(new Category(2, "نشانیاں غیر یقینی", "عام اور غیر حتمی نشانیاں", R.drawable.ic_sign_general));
        originalCategoryList.add(new Category(3, "سماجی و سیاسی نشانیاں", "معاشرے اور سیاست میں ظاہر ہونے والی نشانیاں", R.drawable.ic_sign_social));
        originalCategoryList.add(new Category(4, "اخلاقی و روحانی نشانیاں", "اخلاقیات اور روحانیت سے متعلق نشانیاں", R.drawable.ic_sign_spiritual));
        originalCategoryList.add(new Category(5, "آسمانی نشانیاں", "آسمان اور کائنات میں ظاہر ہونے والی نشانیاں", R.drawable.ic_sign_celestial));
        originalCategoryList.add(new Category(6, "ارض مقدس کی نشانیاں", "مقدس زمینوں سے متعلق نشانیاں", R.drawable.ic_sign_land));
        originalCategoryList.add(new Category(7, "مدعیانِ جھوٹے", "دجال اور دیگر جھوٹے مدعیانِ مہدویت", R.drawable.ic_sign_false_claimants));
        originalCategoryList.add(new Category(8, "معاشی و قدرتی نشانیاں", "قدرتی آفات اور معاشی بحران", R.drawable.ic_sign_natural));
        originalCategoryList.add(new Category(9, "دینی بگاڑ و علماء کا زوال", "علماء کے زوال اور دین میں بگاڑ کی نشانیاں", R.drawable.ic_sign_corruption));

        // The visible list starts as a full copy, so before any search all nine categories are
        // shown.
        categoryList.clear();
        categoryList.addAll(originalCategoryList);
        categoryAdapter.notifyDataSetChanged();
        checkEmptyState();
    }

    private void filterCategories(String query) {
        categoryList.clear();

        // An empty query, including the one hideSearch sets, restores every category.
        if (query.isEmpty()) {
            categoryList.addAll(originalCategoryList);
        } else {
            // Both sides are lower-cased so Latin letters match regardless of case; a hit in
            // either the name or the description keeps the category.
            String lowerCaseQuery = query.toLowerCase();
            for (Category category : originalCategoryList) {
                if (category.getName().toLowerCase().contains(lowerCaseQuery) ||
                        category.getDescription().toLowerCase().contains(lowerCaseQuery)) {
                    categoryList.add(category);
                }
            }
        }

        categoryAdapter.notifyDataSetChanged();
        // With no matches, categoryList is empty, so the RecyclerView is hidden and
        // emptyStateLayout is shown instead.
        checkEmptyState();
    }

    private void checkEmptyState() {
        if (categoryList.isEmpty()) {
            categoriesRecyclerView.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            categoriesRecyclerView.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opening the bar does not filter by itself; the list only changes once text is typed.
     */
    private void showSearch() {
        searchLayout.setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
    }

    private void hideSearch() {
        searchLayout.setVisibility(View.GONE);
        // Setting empty text fires the TextWatcher, which runs filterCategories("") and brings
        // back the full list.
        searchEditText.setText("");
        searchEditText.clearFocus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            showSearch();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // Sending up through the back dispatcher gives it the same close-search-then-finish
            // behaviour as the back key.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(Category category) {
        // Open SignsListActivity with selected category
        Intent intent = new Intent(this, SignsListActivity.class);
        // The receiving activity reads the category under the keys CATEGORY_ID and CATEGORY_NAME.
        intent.putExtra("CATEGORY_ID", category.getId());
        intent.putExtra("CATEGORY_NAME", category.getName());
        startActivity(intent);
    }
}
