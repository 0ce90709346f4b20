/*
 * Shows one sign's title, category and detail text, taken from the launching Intent, above a list
 * of sayings tied to that sign. onCreate reads the extras, then binds the views, sets up the
 * action bar, and builds the RecyclerView with farmanList as the adapter's data. It then fills the
 * header text and finally fills that same list from a hardcoded table keyed by the sign id.
 * Tapping a list entry opens a FarmanDialog for that entry, and the up button closes the screen.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click interface itself, so the activity can pass itself as the listener
 * when it builds FarmanAdapter.
 */
public class SignDetailActivity extends AppCompatActivity implements FarmanAdapter.OnItemClickListener {

    /**
     * Header text views that loadSignData fills; each keeps its layout text when its extra is
     * null, except the detail view.
     */
    private TextView tvSignTitle, tvCategory, tvSignDetail;
    /**
     * Shown in place of the list by checkEmptyFarman when farmanList has no entries.
     */
    private LinearLayout emptyFarmanLayout;
    private RecyclerView farmanRecyclerView;

    /**
     * Created once in setupRecyclerView and notified by loadFarameen after each refill of
     * farmanList.
     */
    private FarmanAdapter farmanAdapter;
    /**
     * The list object handed to the adapter; loadFarameen clears and refills it in place rather
     * than replacing it, so the reference given to the adapter stays the one that gets filled.
     */
    private List<Farman> farmanList;

    /**
     * Selects the switch branch in loadFarameen; it becomes 1 when the SIGN_ID extra is absent, so
     * a bare Intent shows the first sign's three entries.
     */
    private int currentSignId;
    /**
     * These three come straight from the Intent and may be null when the caller leaves an extra
     * out.
     */
    private String currentSignTitle;
    private String currentSignDetail;
    private String currentCategoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here before initializeViews, because findViewById returns
        // null for views not yet in the content view, and every later step uses those references.
        setContentView(R.layout.activity_sign_detail);

        // Get intent extras
        currentSignId = getIntent().getIntExtra("SIGN_ID", 1);
        // getStringExtra yields null for a missing key, which is why loadSignData null-checks each
        // of these before use.
        currentSignTitle = getIntent().getStringExtra("SIGN_TITLE");
        currentSignDetail = getIntent().getStringExtra("SIGN_DETAIL");
        currentCategoryName = getIntent().getStringExtra("CATEGORY_NAME");

        // Initialize views
        initializeViews();

        // Setup toolbar
        setupToolbar();

        // Setup RecyclerView
        setupRecyclerView();

        // Load sign data
        loadSignData();

        // Load Farameen
        loadFarameen();
    }

    /**
     * Must run before every other setup step, since setupRecyclerView, loadSignData and
     * checkEmptyFarman all dereference these fields.
     */
    private void initializeViews() {
        tvSignTitle = findViewById(R.id.tvSignTitle);
        tvCategory = findViewById(R.id.tvCategory);
        tvSignDetail = findViewById(R.id.tvSignDetail);
        farmanRecyclerView = findViewById(R.id.farmanRecyclerView);
        emptyFarmanLayout = findViewById(R.id.emptyFarmanLayout);
    }

    /**
     * getSupportActionBar is null when the theme provides no action bar, so the title and up arrow
     * are set only when one exists; the up arrow routes to onSupportNavigateUp.
     */
    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("نشانی کی تفصیل");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Must run before loadFarameen, which calls clear on farmanList and notifyDataSetChanged on
     * farmanAdapter; both would throw a NullPointerException if this had not created them. The
     * activity is passed as the click listener.
     */
    private void setupRecyclerView() {
        farmanRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        farmanList = new ArrayList<>();
        farmanAdapter = new FarmanAdapter(farmanList, this);
        farmanRecyclerView.setAdapter(farmanAdapter);
    }

    /**
     * Null extras leave the title and category with whatever the layout defines, while the detail
     * view always gets text.
     */
    private void loadSignData() {
        if (currentSignTitle != null) {
            tvSignTitle.setText(currentSignTitle);
        }

        if (currentCategoryName != null) {
            tvCategory.setText(currentCategoryName);
        }

        if (currentSignDetail != null) {
            tvSignDetail.setText(currentSignDetail);
        } else {
            // A fixed built-in text is shown when the SIGN_DETAIL extra is missing, so the detail
            // area is never left with the layout's own text.
            tvSignDetail.setText("اس نشانی کے بارے میں تفصیلی معلومات جلد ہی شامل کی جائیں گی۔ امام مہدی (عج) کے ظہور کی یہ نشانی انتہائی اہمیت کی حامل ہے۔");
        }
    }

    // Fills the list with the sayings belonging to the current sign
    private void loadFarameen() {
        // Clearing first means calling this again rebuilds the list instead of appending a second
        // copy of the entries.
        farmanList.clear();

        // Each case builds entries with a numeric entry id, four display strings, the sign id and
        // a final string. Cases 1 to 13 carry entry ids 1 to 27, unique across cases. For example,
        // sign id 2 takes case 2 and adds entries 4 and 5, each tagged with sign id 2.
        switch (currentSignId) {
            case 1:
                // Case 1 is the only branch that adds three entries; cases 2 to 13 each add two.
                farmanList.add(new Farman(1,
                        "سفیانی شام سے خروج کرے گا اور وہ بنی امیہ کا ایک شخص ہوگا۔ اس کا نام عثمان بن عنبسہ ہوگا۔ وہ لوگوں پر ظلم و ستم کرے گا اور امام مہدی علیہ السلام کے خلاف جنگ کرے گا۔ وہ قتل عام کرے گا اور عراق پر حملہ کرے گا۔",
                        "امام محمد باقر علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 210، حدیث 45",
                        "سفیانی کے خروج کی مدت 8 مہینے بتائی گئی ہے",
                        1, "صحیح"));

                farmanList.add(new Farman(2,
                        "سفیانی کی فوج جب بیداء کی زمین پر پہنچے گی تو زمین اسے نگل لے گی۔ صرف تین افراد بچیں گے جو اس واقعہ کی گواہی دیں گے۔ ان تینوں میں سے ایک کوفہ کی طرف اور دوسرا بصرہ کی طرف اور تیسرا شام کی طرف خبر لے جائے گا۔",
                        "امام جعفر صادق علیہ السلام",
                        "الغیبة للنعمانی، صفحہ 185، باب 10، حدیث 8",
                        "بیداء مکہ اور مدینہ کے درمیان ایک مقام ہے",
                        1, "حسن"));

                farmanList.add(new Farman(3,
                        "سفیانی کا خروج رمضان المبارک میں ہوگا۔ وہ شام سے نکلے گا اور مختلف شہروں پر قبضہ کرے گا۔ اس کا دور نو مہینے تک رہے گا۔ وہ قریش کی نسل سے ہوگا۔",
                        "رسول اللہ صلی اللہ علیہ وآلہ وسلم",
                        "ینابیع المود\u06c3، جلد 3، صفحہ 115",
                        "یہ حدیث متعدد کتب میں مذکور ہے",
                        1, "صحیح"));
                // Each break keeps a sign's entries from falling through into the next case's
                // entries.
                break;

            case 2:
                farmanList.add(new Farman(4,
                        "یمانی کی طرف سے آنے والی دعوت، حق کی دعوت ہوگی۔ تم پر لازم ہے کہ تم یمانی کی پیروی کرو۔ یمانی کی علامتوں میں سے یہ ہے کہ وہ بائیں ہاتھ سے نہیں لکھے گا۔ اگر کوئی ایسا کرے گا تو وہ خدا کا دشمن ہوگا۔",
                        "امام محمد باقر علیہ السلام",
                        "الغیبة للنعمانی، صفحہ 264، باب 14، حدیث 13",
                        "یمانی کا خروج سفیانی کے خروج کے ساتھ ہوگا",
                        2, "صحیح"));

                farmanList.add(new Farman(5,
                        "یمانی کا جھنڈا سب سے زیادہ ہدایت والا ہے کیونکہ وہ لوگوں کو صاحب الامر (امام مہدی) کی طرف بلاتا ہے۔ جب یمانی خروج کرے تو ہر مسلمان پر اس کی مدد کرنا واجب ہے۔",
                        "امام جعفر صادق علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 232، حدیث 112",
                        "یمانی کی دعوت حق کی دعوت ہے",
                        2, "صحیح"));
                break;

            case 3:
                farmanList.add(new Farman(6,
                        "رمضان المبارک میں آسمان سے ایک آواز آئے گی جو ہر شخص کو اس کی زبان میں امام مہدی علیہ السلام کے نام سے پکارے گی۔ یہ آواز پوری دنیا میں سنی جائے گی اور ہر قوم اپنی زبان میں اسے سنے گی۔",
                        "امام محمد باقر علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 274، حدیث 145",
                        "صیحہ آسمانی ظہور امام مہدی کی بڑی نشانیوں میں سے ہے",
                        3, "صحیح"));

                farmanList.add(new Farman(7,
                        "صیحہ آسمانی جبرائیل علیہ السلام کی آواز ہوگی جو کہیں گے: 'الا ان الحق فی آل محمد' یعنی آگاہ ہو جاؤ کہ حق آل محمد میں ہے۔ پھر شیطان آواز دے گا: 'الا ان الحق فی آل عثمان'۔",
                        "امام جعفر صادق علیہ السلام",
                        "الغیبة للطوسی، صفحہ 274",
                        "یہ آواز 23 رمضان کی رات آئے گی",
                        3, "موثق"));
                break;

            case 4:
                farmanList.add(new Farman(8,
                        "نفس زکیہ محمد بن الحسن کی اولاد سے ایک نوجوان ہوگا جو بغیر کسی جرم کے قتل کیا جائے گا۔ اس کا قتل مکہ میں مسجد الحرام کے دروازے پر ہوگا۔ اس کے قتل اور امام مہدی کے ظہور کے درمیان پندرہ دن کا فاصلہ ہوگا۔",
                        "امام جعفر صادق علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 193، حدیث 78",
                        "نفس زکیہ کا قطب امام مہدی کے ظہور کی نشانی ہے",
                        4, "صحیح"));

                farmanList.add(new Farman(9,
                        "نفس زکیہ ایک پاک نفس ہوگا جو 315 ہجری میں پیدا ہوگا۔ وہ بڑا عالم اور پرہیزگار ہوگا۔ اسے ظالمانہ طور پر شہید کیا جائے گا۔",
                        "امام محمد باقر علیہ السلام",
                        "کمال الدین و تمام النعم\u06c3، جلد 2، صفحہ 654",
                        "نفس زکیہ کی عمر 19 سال ہوگی",
                        4, "صحیح"));
                break;

            case 5:
                farmanList.add(new Farman(10,
                        "سفیانی ایک بڑی فوج کے ساتھ امام مہدی علیہ السلام کے خلاف جنگ کے لیے نکلے گا۔ جب وہ بیداء کے مقام پر پہنچیں گے تو زمین انہیں اپنے اندر نگل لے گی۔ صرف تین افراد بچیں گے۔",
                        "امام علی علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 308، حدیث 165",
                        "بیداء مکہ اور مدینہ کے درمیان ایک وادی ہے",
                        5, "صحیح"));

                farmanList.add(new Farman(11,
                        "خسف بیداء حتمی نشانیوں میں سے ہے۔ جب سفیانی کی فوج بیداء میں داخل ہوگی تو زمین اسے نگل لے گی۔ یہ معجزہ امام مہدی کے ظہور سے پہلے ہوگا۔",
                        "امام جعفر صادق علیہ السلام",
                        "کمال الدین و تمام النعم\u06c3، جلد 2، صفحہ 653",
                        "یہ واقعہ ظہور سے چند دن پہلے ہوگا",
                        5, "صحیح"));
                break;

            case 6:
                farmanList.add(new Farman(12,
                        "قیامت سے پہلے زمین پر ایسے فتنے برپا ہوں گے جن میں آدمی مومن ہو کر صبح کرے گا اور کافر ہو کر شام کرے گا۔ لوگ اپنے دین کو دنیا کے عوض بیچ ڈالیں گے۔",
                        "رسول اللہ صلی اللہ علیہ وآلہ وسلم",
                        "بحار الانوار، جلد 52، صفحہ 182، حدیث 65",
                        "یہ حدیث متعدد کتب میں مذکور ہے",
                        6, "صحیح"));

                farmanList.add(new Farman(13,
                        "ایک زمانہ آئے گا جب لوگ نماز کو چھوڑ دیں گے، امانتوں میں خیانت کریں گے، جھوٹ کو حق سمجھیں گے، سود کھائیں گے، رشوت لیں گے، عمارتیں اونچی کریں گے اور بیعتیں قریب کریں گے۔",
                        "امام علی علیہ السلام",
                        "نہج البلاغہ، خطبہ 147",
                        "یہ معاشرتی بگاڑ کی نشانیاں ہیں",
                        6, "صحیح"));
                break;

            case 7:
                farmanList.add(new Farman(14,
                        "زمین تین مرتبہ کانپے گی، ایک مشرق میں، ایک مغرب میں، ایک جزیر\u06c1\u0654 عرب میں۔ ہر زلزلہ دوسرے سے زیادہ شدید ہوگا۔ لوگ موت کی تمنا کریں گے۔",
                        "امام جعفر صادق علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 210، حدیث 89",
                        "یہ زلزلے ظہور سے پہلے ہوں گے",
                        7, "صحیح"));

                farmanList.add(new Farman(15,
                        "آسمان سے ایک سرخ روشنی ظاہر ہوگی جو کئی دن تک رہے گی۔ لوگ اسے دیکھ کر گھبرا جائیں گے۔ یہ امام مہدی کے ظہور کی نشانی ہوگی۔",
                        "امام محمد باقر علیہ السلام",
                        "الغیبة للنعمانی، صفحہ 276، باب 14، حدیث 18",
                        "یہ روشنی پوری دنیا میں دیکھی جائے گی",
                        7, "حسن"));
                break;

            case 8:
                farmanList.add(new Farman(16,
                        "میری امت پر ایک زمانہ ایسا آئے گا جب قرآن محض تلاوت کے لیے ہوگا اور دین محض رسم کے لیے ہوگا۔ علماء اس زمانے کے بدترین لوگ ہوں گے، فتنہ انہیں سے نکلے گا اور انہی کی طرف پلٹے گا۔",
                        "امام جعفر صادق علیہ السلام",
                        "اصول کافی، جلد 1، صفحہ 54، حدیث 15",
                        "جھوٹے علماء کی پہچان کے بارے میں",
                        8, "صحیح"));

                farmanList.add(new Farman(17,
                        "ظہور سے قبل بہت سے لوگ مہدی ہونے کا دعویٰ کریں گے۔ ہر مدعی کہے گا کہ میں مہدی ہوں، لیکن حقیقی مہدی وہی ہوگا جس کی بیعت رکن و مقام کے درمیان ہوگی۔",
                        "رسول اللہ صلی اللہ علیہ وآلہ وسلم",
                        "بحار الانوار، جلد 52، صفحہ 208، حدیث 87",
                        "مدعیان م\u06c1دویت کی کثرت ہوگی",
                        8, "صحیح"));
                break;

            case 9:
                farmanList.add(new Farman(18,
                        "خراسان سے سیاہ پرچم اٹھیں گے جو حق کے لیے قیام کریں گے۔ وہ لوگ امام مہدی کی مدد کے لیے نکلیں گے اور ان کا ساتھ دیں گے۔",
                        "رسول اللہ صلی اللہ علیہ وآلہ وسلم",
                        "بحار الانوار، جلد 52، صفحہ 210، حدیث 90",
                        "خراسانی لشکر کا تعلق ایران سے ہوگا",
                        9, "صحیح"));

                farmanList.add(new Farman(19,
                        "مشرق سے ایک لشکر آئے گا جو ظالموں سے جنگ کرے گا۔ وہ لوگ سفید پرچم اٹھائے ہوں گے اور امام مہدی کی بیعت کریں گے۔",
                        "امام محمد باقر علیہ السلام",
                        "الغیبة للنعمانی، صفحہ 273، باب 14، حدیث 15",
                        "یہ لشکر خراسان سے ہوگا",
                        9, "صحیح"));
                break;

            case 10:
                farmanList.add(new Farman(20,
                        "خراسان سے سفید پرچموں والا ایک لشکر نکلے گا۔ وہ دریائے یام سے گزریں گے اور امام مہدی علیہ السلام کی مدد کو آئیں گے۔ ان کے سردار کا نام شعیب بن صالح ہوگا۔",
                        "امام جعفر صادق علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 234، حدیث 118",
                        "شعیب بن صالح تمیمی ہوں گے",
                        10, "صحیح"));

                farmanList.add(new Farman(21,
                        "سفید پرچموں والا لشکر خراسان سے نکلے گا۔ وہ لوگ حق پر ہوں گے اور امام مہدی کی فوج میں شامل ہوں گے۔ ان کی تعداد 12 ہزار ہوگی۔",
                        "امام محمد باقر علیہ السلام",
                        "الغیبة للطوسی، صفحہ 455",
                        "یہ لشکر ظہور کے وقت آئے گا",
                        10, "صحیح"));
                break;

            case 11:
                farmanList.add(new Farman(22,
                        "زمین ظلم و جور سے بھر جائے گی، پھر مہدی میرے اہل بیت میں سے نکلے گا اور اسے عدل و انصاف سے بھر دے گا جیسے کہ وہ ظلم و جور سے بھری تھی۔",
                        "رسول اللہ صلی اللہ علیہ وآلہ وسلم",
                        "سنن ابی داؤد، کتاب الم\u06c1دی، حدیث 4282",
                        "یہ حدیث متواتر ہے",
                        11, "صحیح"));

                farmanList.add(new Farman(23,
                        "جب تم دیکھو کہ معاملات الجھ گئے ہیں اور راستے تنگ ہو گئے ہیں اور لوگ ایک دوسرے پر ظلم کر رہے ہیں، تو تم مہدی کے ظہور کی انتظار کرو۔",
                        "امام علی علیہ السلام",
                        "نہج البلاغہ، خطبہ 150",
                        "ظلم کی عمومی صورت حال",
                        11, "صحیح"));
                break;

            case 12:
                farmanList.add(new Farman(24,
                        "قیامت قائم نہ ہوگی یہاں تک کہ آدمی اپنے گھر کے پاس سے گزرے گا اور کہے گا: کاش میں اس گھر کا مالک ہوتا اور یہ کہے گا کہ موت میرے لیے بہتر ہے۔",
                        "رسول اللہ صلی اللہ علیہ وآلہ وسلم",
                        "صحیح مسلم، کتاب الفتن، حدیث 5132",
                        "یہ حدیث صحیح مسلم میں ہے",
                        12, "صحیح"));

                farmanList.add(new Farman(25,
                        "ایسا وقت آئے گا جب انسان صبح کرے گا اور شام نہ کرے گا، اور شام کرے گا اور صبح نہ کرے گا۔ لوگ موت کی تمنا کریں گے۔",
                        "امام جعفر صادق علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 265، حدیث 140",
                        "یہ فتنوں کی کثرت کی وجہ سے ہوگا",
                        12, "صحیح"));
                break;

            case 13:
                farmanList.add(new Farman(26,
                        "حاکم ظالم ہوں گے، وزیر فاسق ہوں گے، کارندے خائن ہوں گے اور فقیہ حریص ہوں گے۔ یہ سب امام مہدی کے ظہور کی نشانیاں ہیں۔",
                        "امام جعفر صادق علیہ السلام",
                        "اصول کافی، جلد 1، صفحہ 67، حدیث 25",
                        "حکمرانوں کے ظلم کی علامت",
                        13, "صحیح"));

                farmanList.add(new Farman(27,
                        "جب تم دیکھو کہ حکمران عوام پر ظلم کر رہے ہیں، عدالتیں ناانصافی کر رہی ہیں، اور امیر غریب پر ظلم کر رہا ہے، تو سمجھ لو کہ ظہور قریب ہے۔",
                        "امام محمد باقر علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 255، حدیث 130",
                        "ظلم کی عمومی صورت حال",
                        13, "صحیح"));
                break;

            default:
                // Any id outside 1 to 13, such as 0 or 14, lands here and gets one generic entry
                // with id 999. Its sign field is set to currentSignId itself, not a fixed number,
                // so it carries whichever unknown id was requested.
                farmanList.add(new Farman(999,
                        "امام مہدی علیہ السلام کے ظہور سے پہلے متعدد نشانیاں ظاہر ہوں گی جو ان کے قریب الظہور ہونے کی دلیل ہوں گی۔ یہ نشانیاں یقینی اور حتمی ہیں اور ان کا ظہور ضروری ہے۔",
                        "امام علی علیہ السلام",
                        "بحار الانوار، جلد 52، صفحہ 182، حدیث 65",
                        "یہ عام نشانیوں کے بارے میں ہے",
                        currentSignId, "صحیح"));
                break;
        }

        // The list was changed in place without item-level notifications, so a full data-set
        // refresh is what makes the RecyclerView rebind to the new entries.
        farmanAdapter.notifyDataSetChanged();
        // Run after the list is filled so the visibility switch reflects the final entry count.
        checkEmptyFarman();
    }

    /**
     * The two views are always set to opposite visibilities, so exactly one of the list or the
     * empty layout is shown. GONE rather than INVISIBLE also frees the hidden view's layout space.
     */
    private void checkEmptyFarman() {
        if (farmanList.isEmpty()) {
            farmanRecyclerView.setVisibility(View.GONE);
            emptyFarmanLayout.setVisibility(View.VISIBLE);
        } else {
            farmanRecyclerView.setVisibility(View.VISIBLE);
            emptyFarmanLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onItemClick(Farman farman) {
        // Show Farman detail dialog
        FarmanDialog dialog = new FarmanDialog(this, farman);
        // A new dialog is built on every click, bound to this activity as its context and showing
        // the tapped entry.
        dialog.show();
    }

}
