/*
 * Shows a scrollable list of signs for one category chosen by the launching Intent, with live text
 * search and a tap-through to a detail screen. onCreate reads the category id and name, wires
 * views, toolbar, adapter, search watcher and back handling, then loadSigns fills originalSignList
 * from hard-coded entries for that id. Two lists are shared state: originalSignList keeps the full
 * set for the category, while filteredSignList is what the adapter displays. filteredSignList is
 * cleared and refilled on every load or keystroke, each time followed by notifyDataSetChanged and
 * checkEmptyState. Back presses and the toolbar Up arrow both end in finish().
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click interface so the adapter can hand a tapped Sign straight back to
 * onItemClick; the activity itself is passed as the listener when the adapter is built.
 */
public class SignsListActivity extends AppCompatActivity implements SignAdapter.OnItemClickListener {

    private RecyclerView signsRecyclerView;
    private SignAdapter signAdapter;
    private LinearLayout emptyStateLayout;
    private LinearLayout searchLayout;
    private EditText searchEditText;

    /**
     * Full, unfiltered set of signs for the current category; filled only by loadSigns and read by
     * filterSigns as the source for every search.
     */
    private List<Sign> originalSignList;
    /**
     * Subset currently on screen; the same instance is handed to the adapter once, and after that
     * the code only clears and refills it, never assigning a new list.
     */
    private List<Sign> filteredSignList;

    /**
     * Selects which hard-coded branch loadSigns uses; values 1 through 9 have their own entries
     * and any other value falls to the two-entry default branch.
     */
    private int currentCategoryId;
    private String currentCategoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeViews runs, since findViewById searches this
        // content view.
        setContentView(R.layout.activity_signs_list);

        // Get category information from intent
        Intent intent = getIntent();
        // A missing CATEGORY_ID extra yields 1, so launching without extras shows the first
        // category's six signs, ids 1 to 6.
        currentCategoryId = intent.getIntExtra("CATEGORY_ID", 1);
        // May be null when the extra is absent; setupToolbar substitutes a fixed title in that
        // case, and the default branch of loadSigns passes the value unchanged into each Sign.
        currentCategoryName = intent.getStringExtra("CATEGORY_NAME");

        // Order matters: views must be found before the adapter is attached and the watcher added,
        // and setupRecyclerView must create both lists and the adapter before loadSigns clears and
        // fills them; calling loadSigns earlier would dereference null fields.
        initializeViews();
        setupToolbar();
        setupRecyclerView();
        setupSearchFunctionality();
        setupBackPressedHandler();
        loadSigns();
    }

    private void initializeViews() {
        signsRecyclerView = findViewById(R.id.signsRecyclerView);
        emptyStateLayout = findViewById(R.id.emptyStateLayout);
        searchLayout = findViewById(R.id.searchLayout);
        searchEditText = findViewById(R.id.searchEditText);
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            // The title falls back to a fixed string when no category name was passed; the whole
            // block is skipped if the theme supplies no action bar.
            getSupportActionBar().setTitle(currentCategoryName != null ? currentCategoryName : "نشانیاں");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupRecyclerView() {
        signsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Initialize data structures
        originalSignList = new ArrayList<>();
        filteredSignList = new ArrayList<>();

        // The adapter receives filteredSignList while it is still empty; rows appear only after
        // loadSigns fills it and calls notifyDataSetChanged.
        signAdapter = new SignAdapter(filteredSignList, this);
        signsRecyclerView.setAdapter(signAdapter);
    }

    private void setupSearchFunctionality() {
        // Setup text watcher for search
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change using the whole current text rather than the changed
                // range, so deleting a character widens the results again, starting from
                // originalSignList.
                filterSigns(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setup cancel search button
        findViewById(R.id.btnCancelSearch).setOnClickListener(v -> {
            // Clearing the field fires onTextChanged with an empty string, which makes filterSigns
            // restore the full list, so the cancel button needs no separate refresh step.
            hideSearch();
        });
    }

    private void setupBackPressedHandler() {
        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back presses reach handleOnBackPressed while the activity is active.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Closes only this screen; no result is set for the launcher.
                finish();
            }
        });
    }

    /**
     * Rebuilds originalSignList for currentCategoryId and then mirrors it into filteredSignList;
     * any text already in the search box is not reapplied, so the full list shows until the next
     * keystroke.
     */
    private void loadSigns() {
        // Clear existing data
        originalSignList.clear();

        // Load signs based on category ID
        if (currentCategoryId == 1) { // نشانیاں یقینی

            // Each Sign here gets an id, a title, a category label, two text fields and the
            // numeric category; ids run from 1 to 47 across the nine branches in order, and in
            // every branch the last argument equals the id that branch tests.
            originalSignList.add(new Sign(1,
                    "خروج سفیانی",
                    "نشانیاں یقینی",
                    "سفیانی شام سے خروج کرے گا اور مہدی (عج) کے خلاف ظلم و فساد پھیلائے گا۔",
                    "ایک روایت کے مطابق ‘‘پانچ حتمی نشانیاں’’ میں سے ہے۔",
                    1));

            originalSignList.add(new Sign(2,
                    "خروج یمانی",
                    "نشانیاں یقینی",
                    "یمنی ایک داعی ہوگا جو ظہور مہدی (عج) کی دعوت دے گا اور سفیانی کے خلاف ہوگا۔",
                    "شعیه ماخذ میں بطور حتمی نشانی شمار ہوتا ہے۔",
                    1));

            originalSignList.add(new Sign(3,
                    "صیحہ آسمانی (آواز آسمان سے)",
                    "نشانیاں یقینی",
                    "آسمان سے ایسی آواز ہوگی جس میں مہدی (عج) کا نام لیا جائے گا، اور ہر زبان میں سنی جائے گی۔",
                    "‘‘خروج’’ سے قبل یہ واقع ہوگا۔",
                    1));

            originalSignList.add(new Sign(4,
                    "قتلِ نفسِ زکیہ",
                    "نشانیاں یقینی",
                    "ایک بے گناہ پاک نفس کو شہید کیا جائے گا (نفس زکیہ) جو مہدی (عج) کی طرف سے بھیجا جاتا ہے۔",
                    "مہدی (عج) کی ظہور سے قبل یہ واقع ہے۔",
                    1));

            originalSignList.add(new Sign(5,
                    "خسفِ البیداء",
                    "نشانیاں یقینی",
                    "سفیانی کی فوج بیداء کے مقام پر زمین میں دھنس جائے گی۔",
                    "ایک جامع روایت ‘‘خسف البیداء’’ کے نام سے وارد ہے۔",
                    1));

            originalSignList.add(new Sign(6,
                    "پانچ حتمی نشانیوں کا اتفاق",
                    "نشانیاں یقینی",
                    "ان پانچ نشانیوں کا واقع ہونا مہدی (عج) کی ظہور کے قریب ترین سبب ہوگا۔",
                    "‘‘کتاب الغيبة’’ و ‘‘بحار الانوار’’ میں مذکور ہے۔",
                    1));

        } else if (currentCategoryId == 2) { // غیر یقینی نشانیاں
            // The category label in each numbered branch is a fixed string rather than
            // currentCategoryName, so the toolbar title and the label sent to the detail screen
            // can differ when the launcher passes a different name.
            originalSignList.add(new Sign(7,
                    "علماء کا زوال و دین کا بگاڑ",
                    "نشانیاں غیر یقینی",
                    "دینی علماء کمزور ہوں گے، دین کی ظاہری صورت رہ جائے گی اور باطنی روح ختم ہوجائے گی۔",
                    "شعیه ماخذ میں ‘‘دینی بگاڑ’’ کی نشانی کے طور پر آیا ہے۔",
                    2));

            originalSignList.add(new Sign(8,
                    "معاشرتی اخلاق کا زوال",
                    "نشانیاں غیر یقینی",
                    "پردہ، شرم، سچائی، عزتِ نفس وغیرہ کا خاتمہ ہوگا، عورت و مرد میں امتیاز ختم ہوگا۔",
                    "اجتماعی بگاڑ کی حالت کا ذکر ہے۔",
                    2));

            originalSignList.add(new Sign(9,
                    "قدرتی آفات و زلزلے",
                    "نشانیاں غیر یقینی",
                    "زلزلے، وبائیں، قحط سالی اور قدرتی تبدیلیاں ساری زمین میں پھیل جائیں گی۔",
                    "‘‘بہت زلزلے ہوں گے’’ جیسے روایات میں آیا ہے۔",
                    2));

            originalSignList.add(new Sign(10,
                    "سفید پرچموں کا لشکر (خراسان سے)",
                    "نشانیاں غیر یقینی",
                    "خراسان سے ایک لشکر سفید پرچموں والا دریائے یام سے نکلے گا جو مہدی (عج) کی مدد کرے گا۔",
                    "شعیه مباحث میں ‘‘پرچم خراسان’’ کا ذکر ملتا ہے۔",
                    2));

            originalSignList.add(new Sign(11,
                    "انتشارِ عالم و ظلم کا راج",
                    "نشانیاں غیر یقینی",
                    "دنیا ہر طرف ظلم، فساد، بے چینی اور انتشار سے ڈوب جائے گی، امن نام کی چیز ختم ہوجائے گی۔",
                    "‘‘زمین ظلم سے بھر جائے گی’’ جیسے الفاظ روایات میں۔",
                    2));

            originalSignList.add(new Sign(12,
                    "لوگ موت کی خواہش کریں گے",
                    "نشانیاں غیر یقینی",
                    "لوگ اس شدت کے باعث موت کے خواہاں ہوں گے کہ زندگی کا بوجھ زیادہ ہوگا۔",
                    "حدیث کی ایک شکل میں آیا ہے۔",
                    2));

        } else if (currentCategoryId == 3) { // سماجی و سیاسی نشانیاں
            // Branches 3 through 9 each add five signs, against six for categories 1 and 2, so for
            // example category 3 shows ids 13 to 17.
            originalSignList.add(new Sign(13,
                    "ظلم و ستم کی حکمرانی",
                    "سماجی و سیاسی نشانیاں",
                    "حکمران ظالم ہوں گے، عوام مظلوم ہوں گے، عدل نہ ہوگا اور طاقتور کمزور پر حکومت کریں گے۔",
                    "کتب الغيبة اور بحار الانوار میں مذکور ہے۔",
                    3));

            originalSignList.add(new Sign(14,
                    "افلاک و ریاستوں کا ٹوٹنا-برباد ہونا",
                    "سماجی و سیاسی نشانیاں",
                    "ممالک کمزور ہوں گے، جنگیں بڑھیں گی، ریاستیں ٹوٹیں گی اور بین الاقوامی نظام بکھر جائے گا۔",
                    "عصرِ ماقبلِ ظہور کی تصویر کشی میں تقریباً ظاہر ہے۔",
                    3));

            originalSignList.add(new Sign(15,
                    "تفرقہ، فرقے اور ملوکیت کا عروج",
                    "سماجی و سیاسی نشانیاں",
                    "مسلمان گروپوں میں باہمی جنگیں ہوں گی، فرقہ واریت بڑھے گی، حکمرانی شاہانہ اور ذاتی ہوگی۔",
                    "شیعہ احادیث میں ‘‘فرقہ زیاد ہو جائیں گے’’ کا ذکر ہے۔",
                    3));

            originalSignList.add(new Sign(16,
                    "یورپ و مشرِق کی مداخلت",
                    "سماجی و سیاسی نشانیاں",
                    "بیرونی طاقتیں اسلام کے ملکوں میں مداخلت کریں گی، مسلمان ممالک کمزور ہوں گے۔",
                    "عصرِ ظلم کے پہلو کے طور پر بیان ہوتا ہے۔",
                    3));

            originalSignList.add(new Sign(17,
                    "سیاہ پرچموں والے لشکر کا خراسان سے خروج",
                    "سماجی و سیاسی نشانیاں",
                    "خراسان سے سیاہ پرچموں والے لشکر نکلیں گے جو مہدی (عج) کی طرف آئیں گے یا ان کے ساتھ شامل ہوں گے۔",
                    "شعیه ماخذ میں ‘‘سیاہ پرچم’’ روایت ملتی ہے۔",
                    3));

        } else if (currentCategoryId == 4) { // اخلاقی و روحانی نشانیاں
            originalSignList.add(new Sign(18,
                    "علم کا زوال",
                    "اخلاقی و روحانی نشانیاں",
                    "علمائے حقیقی کم ہو جائیں گے، دین محض شکل بن جائے گی، باطن ختم ہوگیا ہوگا۔",
                    "‘‘علم ختم ہوجائے گا’’ جیسے روایت میں۔",
                    4));

            originalSignList.add(new Sign(19,
                    "روحانیت کا اختتام",
                    "اخلاقی و روحانی نشانیاں",
                    "نماز، روزہ، حج وغیرہ کی شکل تو ہوگی مگر اثر نہیں ہوگا، عبادت رسم رہ جائے گی۔",
                    "معاشرتی اخلاق کے زوال کے ساتھ منسلک ہے۔",
                    4));

            originalSignList.add(new Sign(20,
                    "غرور، خودپسندی اور دنیا پرستی کا عروج",
                    "اخلاقی و روحانی نشانیاں",
                    "لوگ دین کی جگہ دنیا کو ترجیح دیں گے، دنیا کے لالچ نے روح کو ختم کر دیا ہوگا۔",
                    "‘‘دُنیا پرستی’’ کی نشانی کے طور پر روایات میں۔",
                    4));

            originalSignList.add(new Sign(21,
                    "پردہ و حیا کا خاتمہ",
                    "اخلاقی و روحانی نشانیاں",
                    "شرم و حیاء ختم ہو جائے گی، مرد عورت کی حدیں مٹ جائیں گی، عزّت نفس کم ہو جائے گی۔",
                    "اجتماعی اخلاق میں زوال کی شکل۔",
                    4));

            originalSignList.add(new Sign(22,
                    "سچائی کی کمزوری اور جھوٹ کا عروج",
                    "اخلاقی و روحانی نشانیاں",
                    "جھوٹ، فریب، دھوکہ اور نفاق عام ہو جائیں گے، حق پوشیدہ ہو جائے گا۔",
                    "‘‘جھوٹ معمولی بات بن جائے گا’’ جیسے حدیث کی شکل میں۔",
                    4));

        } else if (currentCategoryId == 5) { // آسمانی نشانیاں
            originalSignList.add(new Sign(23,
                    "دو سورج (دو خورشیدیں) یا سورج کا دو بار طلوع ہونا",
                    "آسمانی نشانیاں",
                    "سورج دو بار طلوع ہوگا یا دو سورج دکھائی دیں گے — علامتِ عظیم۔",
                    "مختلف اشراط-الساعة کی روایات میں آیا ہے۔",
                    5));

            originalSignList.add(new Sign(24,
                    "صوت آسمانی (آواز آسمان سے)",
                    "آسمانی نشانیاں",
                    "آسمان سے ایک آواز ہوگی جو سب لوگوں کو مہدی (عج) کی طرف بلائے گی، ہر زبان میں سنی جائے گی۔",
                    "حتمی نشانیوں میں شمار ہے۔",
                    5));

            originalSignList.add(new Sign(25,
                    "سیاہ یا سرخ دھبہ چاند پر",
                    "آسمانی نشانیاں",
                    "چاند پر بڑا دھبّہ یا نشان ہوگا جو آفت کی علامت بن جائے گا۔",
                    "شعیه و سنی دونوں ماخذ میں اس طرح کا ذکر ملتا ہے۔",
                    5));

            originalSignList.add(new Sign(26,
                    "آسمان سے کسی بڑے سیارے یا ستارے کا زمین پر نکلنا",
                    "آسمانی نشانیاں",
                    "ستارۂ دنبالی یا دم دار ستارہ زمین کی طرف بڑھے گا، لوگوں میں خوف پھیلائے گا۔",
                    "اس طرح کی علامات ‘‘نجم ذی الجناح’’ کی شکل میں وارد ہیں۔",
                    5));

            originalSignList.add(new Sign(27,
                    "رات دن کی تبدیل ہونا (دن کا جیسا رات ہو جائے)",
                    "آسمانی نشانیاں",
                    "دن رات کے تناسب بدل جائیں گے، ایک نیم شب سحر جیسا دن بن جائے گا۔",
                    "‘‘آفتاب و قمر کی تبدیلی’’ کی شکل میں روایت ہوئی ہے۔",
                    5));

        } else if (currentCategoryId == 6) { // ارض مقدس کی نشانیاں
            originalSignList.add(new Sign(28,
                    "خروج یمن سے مہدی (عج) کی جانب لشکر کا آنا",
                    "ارض مقدس کی نشانیاں",
                    "یمن اور عرب جزیرہ سے لشکر نکلیں گے اور مہدی (عج) کی مدد کو آئیں گے، مقدس سرزمینیں اس میں شامل ہوں گی۔",
                    "شعیه روایات ‘‘پرچم یمانی’’ کے تحت۔",
                    6));

            originalSignList.add(new Sign(29,
                    "فتح مکہ اور مدینہ کی جانب لشکر کا قدم بڑھانا",
                    "ارض مقدس کی نشانیاں",
                    "مہدی (عج) کا پہلا قدم مکہ و مدینہ کی طرف ہوگا، کفار و ظالمین وہاں سے نکالے جائیں گے۔",
                    "مزید ماخذ میں وارد ہے۔",
                    6));

            originalSignList.add(new Sign(30,
                    "شام (سوریہ) میں سفیانی کی شکست",
                    "ارض مقدس کی نشانیاں",
                    "سفیانی کی فوج شام کی سرزمین پر شکست کھائے گی، مہدی (عج) وہاں داخل ہوں گے۔",
                    "‘‘سفیانی’’ کے خاتمے کا ذکر مکہ و مدینہ سے بھی منسلک ہے۔",
                    6));

            originalSignList.add(new Sign(31,
                    "عرصۂ بیداء میں زمین کا دھنسنا (خسف البیداء)",
                    "ارض مقدس کی نشانیاں",
                    "بیداء کی زمین میں فوج دھنس جائے گی — مقدس عراق مکہ مدینہ کے درمیان واقعہ۔",
                    "جزءِ حتمی نشانیوں کے اندر شمار۔",
                    6));

            originalSignList.add(new Sign(32,
                    "کربلا کی شہادت والوں کی رجعت",
                    "ارض مقدس کی نشانیاں",
                    "کربلا میں شہید ہونے والوں کی رجعت ہوگی اور مہدی (عج) کے لشکر میں شامل ہوں گے، مقدس سرزمین میں واقع۔",
                    "شیعہ عقیدہ ‘‘رجعت’’ کے تحت ہوتا ہے۔",
                    6));

        } else if (currentCategoryId == 7) { // جھوٹے مہدی کا دعویٰ
            originalSignList.add(new Sign(33,
                    "جھوٹے مہدی کا دعویٰ",
                    "مدعیانِ جھوٹے",
                    "کئی افراد مہدی (عج) یا امام ہونے کا دعویٰ کریں گے مگر وہ جھوٹے ہوں گے اور راست نہیں ہوں گے۔",
                    "شعیه و سنی دونوں میں مدعیانِ مہدویت کا ذکر ہے۔",
                    7));

            originalSignList.add(new Sign(34,
                    "دجال اور مدّعیاں کا خروج",
                    "مدعیانِ جھوٹے",
                    "دجال کی طرح جھوٹے مسیح یا مہدی کے حکام دنیا میں آئیں گے جو امت کو گمراہ کریں گے۔",
                    "‘‘دجال’’ کا موازنہ کیا جاتا ہے۔",
                    7));

            originalSignList.add(new Sign(35,
                    "دعویٰ کنندگان کی تعداد میں اضافہ",
                    "مدعیانِ جھوٹے",
                    "مختلف مکاتب و فرقوں میں ایسے لوگ بڑھ جائیں گے جو مہدی (عج) کے آنے کی بنیاد بناتے ہیں مگر حق پر نہ ہوں گے۔",
                    "‘‘ہو گے مدّعُون’’ کی صورت میں روایت ملتی ہے۔",
                    7));

            originalSignList.add(new Sign(36,
                    "امام مہدی کے بارے میں فتنے و بدگمانی",
                    "مدعیانِ جھوٹے",
                    "لوگ مہدی (عج) کو پہچاننے میں غلطی کریں گے اور مدّعِ مہدی کو قبول کریں گے، امتحانات ہوں گے۔",
                    "‘‘مہدی کے بارے میں آزمائش’’ کی صورت۔",
                    7));

            originalSignList.add(new Sign(37,
                    "مسیح موعود کی طرح بہروپ",
                    "مدعیانِ جھوٹے",
                    "جھوٹے کشمیری، بہروپ دھارنے والے، مہدویت کے نام پر عوام کو بہکانے والے نمودار ہوں گے۔",
                    "تحریف و بہکانے کی علامت۔",
                    7));

        } else if (currentCategoryId == 8) { // معاشی و قدرتی نشانیاں
            originalSignList.add(new Sign(38,
                    "معاشی بحران و مہنگائی",
                    "معاشی و قدرتی نشانیاں",
                    "مہنگائی عام ہوگی، معیشت تباہ ہوگی، لوگ غربت اور بھوک سے تنگ آجائیں گے۔",
                    "اقتصادی مشکلات کی شدت کا ذکر روایات میں ہے۔",
                    8));

            originalSignList.add(new Sign(39,
                    "قحط سالی و خشک سالی",
                    "معاشی و قدرتی نشانیاں",
                    "بارشیں کم ہوں گی، دریاؤں کا پانی کم ہوگا، فصلیں تباہ ہوں گی۔",
                    "طبیعی آفات کے طور پر بیان ہوا ہے۔",
                    8));

            originalSignList.add(new Sign(40,
                    "زلزلے اور طوفان",
                    "معاشی و قدرتی نشانیاں",
                    "زمین میں شدید زلزلے آئیں گے، سمندری طوفان ہوں گے، قدرتی آفات عام ہوں گی۔",
                    "زمین کے ہلنے کی نشانی کے طور پر۔",
                    8));

            originalSignList.add(new Sign(41,
                    "وبائی امراض",
                    "معاشی و قدرتی نشانیاں",
                    "نئی نئی وبائیں پھیلیں گی، علاج مشکل ہوگا، اموات میں اضافہ ہوگا۔",
                    "طاعون اور دیگر امراض کا ذکر ہے۔",
                    8));

            originalSignList.add(new Sign(42,
                    "قدرتی وسائل کا خاتمہ",
                    "معاشی و قدرتی نشانیاں",
                    "تیل، پانی، معدنیات ختم ہوں گی، وسائل کی قلت ہوگی۔",
                    "زمین کے خزانوں کے ختم ہونے کی علامت۔",
                    8));

        } else if (currentCategoryId == 9) { // دینی بگاڑ اور علماء کا زوال
            originalSignList.add(new Sign(43,
                    "علماء کا حکمران بن جانا",
                    "دینی بگاڑ و علماء کا زوال",
                    "علم و فقہ حکمرانی کا ذریعہ بن جائیں گے، دین دنیا کے لیے استعمال ہوگا نہ کہ خدا کے لیے۔",
                    "‘‘علماءِ سواری بن جائیں گے’’ کی شکل میں روایت۔",
                    9));

            originalSignList.add(new Sign(44,
                    "دین کی ظاہری شکل رہنا، باطنی روح ختم ہونا",
                    "دینی بگاڑ و علماء کا زوال",
                    "عبادتیں ہوں گی مگر اثر نہیں ہوگا، دین صرف نام بن جائے گا۔",
                    "‘‘دین بیرونی صورت اختیار کر لے گا’’ روایت میں۔",
                    9));

            originalSignList.add(new Sign(45,
                    "فریب و بدعت کا عروج",
                    "دینی بگاڑ و علماء کا زوال",
                    "بدعتیں عام ہوں گی، اسلامی احکام کی جگہ انسان کی خواہشات آئیں گی، حق پوشیدہ ہو جائے گا۔",
                    "‘‘بدعت سے دین ختم ہوجائے گا’’ کی شکل میں وارد۔",
                    9));

            originalSignList.add(new Sign(46,
                    "مخلصین کا کم ہونا اور منافقین کی کثرت",
                    "دینی بگاڑ و علماء کا زوال",
                    "خلوص تقریباً ختم ہو جائے گا، نفاق، ریاکاری، دکھاوے کا دین عام ہوگا۔",
                    "‘‘مخلص کم ہوں گے’’ روایت میں۔",
                    9));

            originalSignList.add(new Sign(47,
                    "مساجد بھرے ہوں گے مگر رہبری نہیں ہوگی",
                    "دینی بگاڑ و علماء کا زوال",
                    "مساجد تو ہوں گی مگر علمائے حق کم ہوں گے، لوگ رہبری تلاش کریں گے مگر کم ملے گی۔",
                    "‘‘مسجدیں مخلئی ہوں گئیں’’ کی صورت میں بیان۔",
                    9));

        } else {
            // Default signs for any other category
            originalSignList.add(new Sign(11,
                    "نمونہ نشانی",
                    currentCategoryName,
                    "یہ ایک نمونہ نشانی ہے",
                    "تفصیلی معلومات یہاں آئے گی...",
                    currentCategoryId));

            // Reached only for ids outside 1 to 9, such as an explicit 0 or 10; both fallback
            // entries take their label and numeric category from the Intent values, so the label
            // is whatever CATEGORY_NAME held, possibly null.
            originalSignList.add(new Sign(12,
                    "دوسری نشانی",
                    currentCategoryName,
                    "مزید تفصیلات کے ساتھ",
                    "مزید تفصیلی معلومات...",
                    currentCategoryId));
        }

        // Copy to filtered list and refresh
        filteredSignList.clear();
        // Starting from an unfiltered copy makes the initial display match what an empty search
        // box shows.
        filteredSignList.addAll(originalSignList);
        // A full refresh is used because the list contents were replaced wholesale rather than
        // changed row by row.
        signAdapter.notifyDataSetChanged();
        // Keeps the empty-state view in step with the new contents, hiding the list if a branch
        // produced no entries.
        checkEmptyState();
    }

    /**
     * Rebuilds filteredSignList from originalSignList on each call instead of narrowing the
     * previous results, so typing and deleting give the same result for the same text.
     */
    private void filterSigns(String query) {
        filteredSignList.clear();

        // Only a zero-length query shows everything; a query of just spaces is not empty and is
        // matched literally, keeping only signs whose title or short description contains those
        // spaces.
        if (query.isEmpty()) {
            filteredSignList.addAll(originalSignList);
        } else {
            // Both sides are lowercased with the default locale for a case-insensitive match; for
            // example the query "Ab" becomes "ab" and matches a title containing "AB". Text in
            // scripts without case, such as the Urdu loaded here, passes through unchanged.
            String lowerQuery = query.toLowerCase();

            for (Sign sign : originalSignList) {
                // A sign is kept if either its title or its short description contains the query
                // as a substring; the detail text is not searched, and matches keep their order
                // from originalSignList.
                if (sign.getTitle().toLowerCase().contains(lowerQuery) ||
                        sign.getShortDesc().toLowerCase().contains(lowerQuery)) {
                    filteredSignList.add(sign);
                }
            }
        }

        signAdapter.notifyDataSetChanged();
        checkEmptyState();
    }

    /**
     * Exactly one of the list and the empty-state layout is visible, chosen by whether
     * filteredSignList has rows, so a search with no matches shows the empty-state layout.
     */
    private void checkEmptyState() {
        if (filteredSignList.isEmpty()) {
            // Show empty state
            signsRecyclerView.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            // Show signs list
            signsRecyclerView.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
        }
    }

    private void hideSearch() {
        searchEditText.setText("");
        // Focus is dropped after clearing so the cursor leaves the search box; the text change
        // above has already restored the full list.
        searchEditText.clearFocus();
    }

    /**
     * The Up arrow is routed through the dispatcher so it takes the same path as the system back
     * button, reaching the callback registered in setupBackPressedHandler and therefore calling
     * finish().
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Use the OnBackPressedDispatcher instead
        getOnBackPressedDispatcher().onBackPressed();
        // Returning true reports the Up navigation as handled.
        return true;
    }

    // Handle item click from SignAdapter
    @Override
    public void onItemClick(Sign sign) {
        // The tapped sign's fields travel as Intent extras under plain literal keys, so the detail
        // screen must read exactly these spellings.
        Intent intent = new Intent(SignsListActivity.this, SignDetailActivity.class);
        intent.putExtra("SIGN_ID", sign.getId());
        intent.putExtra("SIGN_TITLE", sign.getTitle());
        intent.putExtra("SIGN_DETAIL", sign.getDetail());
        // Sends the sign's own category label rather than currentCategoryName, so the detail
        // screen shows the text stored in the Sign.
        intent.putExtra("CATEGORY_NAME", sign.getCategoryName());
        startActivity(intent);
    }
}
