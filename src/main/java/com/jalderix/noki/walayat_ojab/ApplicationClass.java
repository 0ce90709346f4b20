/*
 * Builds a set of shared in-memory lists of display records when the process starts, exposes them
 * through public static fields, and offers one lookup that filters the event list by a month key.
 * When Android creates the Application and calls onCreate, that method assigns a fresh ArrayList
 * to each populated field and fills it by hand in a fixed order, so readers see the elements in
 * exactly that insertion order. Any code in the process can read the lists without holding a
 * reference to this object. getEventsForMonth depends on that setup having run, because it walks
 * the static event list and copies the matching entries into a new list.
 */
package com.jalderix.noki.walayat_ojab;

import android.app.Application;

import java.util.ArrayList;

/**
 * Android calls onCreate on an Application subclass before it creates any activity, service or
 * receiver of the process, so those components can rely on the lists below being filled. Code that
 * runs before that point would see null in these fields.
 */
public class ApplicationClass extends Application {
    public static ArrayList<PR_Description> jan24;
    /**
     * Contents list. Each entry pairs a heading with a numeric string in the third argument, and
     * those values never decrease down the list. The second, fourth and fifth arguments are left
     * empty. A section heading shares its third value with the first entry under it.
     */
    public static ArrayList<PR_Description> jan26;
    /**
     * A copy of the twelve zodiac entries in jan26, with the same headings and the same
     * third-argument values. It is built from separate objects, so changing an entry in one list
     * does not touch the other.
     */
    public static ArrayList<PR_Description> Stars;
    /**
     * Twelve month entries whose first and third arguments repeat the month entries in jan26.
     * Unlike jan26, the second argument is filled, with two month names joined by a slash.
     */
    public static ArrayList<PR_Description> Calander;
    /**
     * The source that getEventsForMonth filters. Each entry holds five strings: a title, a day
     * string, a month key, one of four upper-case category words (WILADAT, SHAHADAT,
     * IMPORTANT_DAY, IMPORTANT_NIGHT) and a longer text.
     */
    public static ArrayList<PR_Description_SE> ShiaEvents;

    /**
     * Android creates the Application subclass itself through this public no-argument constructor.
     * Setup therefore belongs in onCreate rather than here, because no Context is attached yet at
     * construction time.
     */
    public ApplicationClass() {
    }

    @Override
    public void onCreate() {
        // Lets the framework's own Application setup run before any list is built.
        super.onCreate();

        // ==================== Shia Events 2026 ====================
        ShiaEvents = new ArrayList<>();
        // Entries are appended in the order written below and nothing sorts them afterwards, so
        // anything built from this list, or from getEventsForMonth, sees them in that written
        // order. The third argument is the key the filter compares against. It has the form
        // three-letter month, hyphen, four-digit year, and it agrees with the month in the day
        // string before it.
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Ali (A.S)", "2 Jan 2026", "Jan-2026", "WILADAT", "Birthday of Imam Ali ibn Abi Talib (A.S) on 13 Rajab; recite Salawat, offer Nawafil prayers, engage in charity, and reflect on his teachings. [Al-Kafi, Vol.1, Pg. 99]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Ja'far al-Sadiq (A.S)", "4 Jan 2026", "Jan-2026", "SHAHADAT", "Martyrdom of Imam Ja'far al-Sadiq (A.S) on 15 Rajab; recite Ziyarat al-Ja'fariyyah, offer Salat, and supplicate for guidance. [Al-Kafi, Vol.1, Pg. 216]"));
        ShiaEvents.add(new PR_Description_SE("Subhe-Zarbat: Imam Ali (A.S)", "5 Jan 2026", "Jan-2026", "IMPORTANT_DAY", "Morning of Zulfiqar: Imam Ali (A.S) struck at enemy positions; reflect on courage and justice. [Bihar al-Anwar, Vol.28, Pg.133]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Musa al-Kadhim (A.S)", "10 Jan 2026", "Jan-2026", "SHAHADAT", "Martyrdom of Imam Musa al-Kadhim (A.S); recite Ziyarat and offer Duas. [Al-Kafi, Vol.1, Pg. 214]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Hussain (A.S)", "22 Jan 2026", "Jan-2026", "WILADAT", "Birthday of Imam Hussain (A.S) on 3 Sha'ban; recite Salawat, perform Nawafil, and engage in charity. [Al-Kafi, Vol.1, Pg. 103]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Hazrat Abbas (A.S)", "23 Jan 2026", "Jan-2026", "WILADAT", "Birthday of Hazrat Abbas (A.S); recite Ziyarat al-Abbas, offer Salat, and give charity. [Al-Kafi, Vol.1, Pg.104]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Zayn al-Abidin (A.S)", "24 Jan 2026", "Jan-2026", "WILADAT", "Birthday of Imam Zayn al-Abidin (A.S) on 5 Sha'ban; recite Duas taught by Imam and engage in night prayers. [Al-Kafi, Vol.1, Pg.105]"));
        ShiaEvents.add(new PR_Description_SE("Yaum-e-Be'sat / Mairaj-un-Nabi (PBUH)", "28 Jan 2026", "Jan-2026", "IMPORTANT_DAY", "Prophet Muhammad (S.A.W) ascended to the heavens and received Salah as obligatory; recite Salawat, Quran, and engage in prayers. [Bihar al-Anwar, Vol.16, Pg.341]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Mahdi (A.S)", "3 Feb 2026", "Feb-2026", "WILADAT", "Birthday of Imam Muhammad al-Mahdi (A.S) on 15 Sha'ban; recite Dua-e-Nudba, Salawat, night prayers, and engage in charity. [Al-Kafi, Vol.1, Pg.114]"));
        // This entry has the same day string and month key as the one above. A filter on that
        // month returns both, one after the other, because nothing here merges entries that share
        // a date.
        ShiaEvents.add(new PR_Description_SE("Shab-e-Bara'at", "3 Feb 2026", "Feb-2026", "IMPORTANT_NIGHT", "Night of 15th Sha'ban; recite Quran, perform Nawafil, seek forgiveness, and pray for deceased relatives. [Al-Kafi, Vol.2, Pg.12]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Hasan ibn Ali (A.S)", "15 Feb 2026", "Feb-2026", "SHAHADAT", "Martyrdom of Imam Hasan (A.S); recite Ziyarat al-Rajabiyyah, offer Salat, and supplicate for guidance. [Al-Kafi, Vol.1, Pg.211]"));
        ShiaEvents.add(new PR_Description_SE("Fasting in Ramzan Made Obligatory", "20 Feb 2026", "Feb-2026", "IMPORTANT_DAY", "Allah made fasting in Ramzan obligatory; recite Duas for fasts, perform Tawaf if possible, and give charity. [Bihar al-Anwar, Vol.97, Pg.320]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Ali al-Ridha (A.S)", "5 Mar 2026", "Mar-2026", "SHAHADAT", "Martyrdom of Imam Ali al-Ridha (A.S); recite Ziyarat al-Ridha, offer Salat and Duas. [Al-Kafi, Vol.1, Pg.220]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Ja'far al-Sadiq (A.S)", "10 Mar 2026", "Mar-2026", "WILADAT", "Birthday of Imam Ja'far al-Sadiq (A.S); recite Duas, offer Nawafil prayers, and give charity. [Al-Kafi, Vol.1, Pg.216]"));
        ShiaEvents.add(new PR_Description_SE("Battle of Badr was fought", "15 Mar 2026", "Mar-2026", "IMPORTANT_DAY", "Battle of Badr; reflect on divine support and courage of Prophet Muhammad (S.A.W). [Bihar al-Anwar, Vol.16, Pg.120]"));
        ShiaEvents.add(new PR_Description_SE("Occultation Start - Imam Mahdi (A.S)", "29 Mar 2026", "Mar-2026", "IMPORTANT_DAY", "Beginning of Major Occultation of Imam Muhammad al-Mahdi (A.S); recite Dua-e-Nudba and pray for reappearance. [Al-Kafi, Vol.1, Pg.117]"));
        ShiaEvents.add(new PR_Description_SE("Mid-Sha'ban Night (Night of Wiladat Imam Mahdi)", "30 Mar 2026", "Mar-2026", "IMPORTANT_NIGHT", "Night of 15th Sha'ban; recite Dua-e-Nudba, Salawat, night prayers, and charity. [Al-Kahf, Vol.2, Pg.45]"));

        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Ali ibn Musa al-Ridha (A.S)", "6 Apr 2026", "Apr-2026", "SHAHADAT", "Martyrdom of Imam Ali al-Ridha (A.S); recite Ziyarat al-Ridha, offer Salat and Duas. [Al-Kafi, Vol.1, Pg.220]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Muhammad al-Baqir (A.S)", "20 Apr 2026", "Apr-2026", "WILADAT", "Birthday of Imam Muhammad al-Baqir (A.S); recite Duas, perform Nawafil, and give charity. [Al-Kafi, Vol.1, Pg.103]"));
        ShiaEvents.add(new PR_Description_SE("Allah accepted Hazrat Adam's (AS) dua", "25 Apr 2026", "Apr-2026", "IMPORTANT_DAY", "Allah accepted Hazrat Adam (A.S) after his repentance; recite Dua-e-Tawba and teach repentance to others. [Bihar al-Anwar, Vol.3, Pg.95]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Hasan al-Askari (A.S)", "4 May 2026", "May-2026", "SHAHADAT", "Martyrdom of Imam Hasan al-Askari (A.S); recite Ziyarat al-Askari, offer Salat and supplicate for guidance. [Al-Kafi, Vol.1, Pg.230]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Ali al-Hadi (A.S)", "12 May 2026", "May-2026", "WILADAT", "Birthday of Imam Ali al-Hadi (A.S); recite Duas, perform Nawafil, and give charity. [Al-Kafi, Vol.1, Pg.101]"));
        ShiaEvents.add(new PR_Description_SE("Laylat al-Qadr (Night of Decree)", "17 May 2026", "May-2026", "IMPORTANT_NIGHT", "Night of Decree; recite Quran, Dua-e-Maghfirah, Salawat, and perform night prayers. [Al-Kafi, Vol.2, Pg.12]"));

        // This entry and the next three share one month key. getEventsForMonth returns them in
        // this written sequence, because it never reorders by the day string.
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Muhammad al-Taqi (A.S)", "2 Jun 2026", "Jun-2026", "SHAHADAT", "Martyrdom of Imam Muhammad al-Taqi (A.S); recite Ziyarat al-Taqi and offer prayers. [Al-Kafi, Vol.1, Pg.215]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Musa al-Kadhim (A.S)", "10 Jun 2026", "Jun-2026", "WILADAT", "Birthday of Imam Musa al-Kadhim (A.S); recite Duas, perform Nawafil, and give charity. [Al-Kafi, Vol.1, Pg.214]"));
        ShiaEvents.add(new PR_Description_SE("Eid al-Ghadeer", "4 Jun 2026", "Jun-2026", "IMPORTANT_DAY", "Shia Eid commemorating appointment of Imam Ali (A.S.) by Prophet Muhammad (S.A.W); recite Khutba-e-Ghadeer, give charity, and perform Salat. [Al-Kafi, Vol.1, Pg.118]"));
        ShiaEvents.add(new PR_Description_SE("Eid al-Mubahila", "10 Jun 2026", "Jun-2026", "IMPORTANT_DAY", "Commemoration of Mubahila event; recite Ziyarat, offer Salat, and engage in Duas. [Al-Kafi, Vol.1, Pg.119]"));

        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Ali al-Hadi (A.S)", "5 Jul 2026", "Jul-2026", "SHAHADAT", "Martyrdom of Imam Ali al-Hadi (A.S); recite Ziyarat and offer prayers. [Al-Kafi, Vol.1, Pg.101]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Hasan al-Askari (A.S)", "15 Jul 2026", "Jul-2026", "WILADAT", "Birthday of Imam Hasan al-Askari (A.S); recite Duas, perform Nawafil, and give charity. [Al-Kafi, Vol.1, Pg.230]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Ali (A.S)", "1 Aug 2026", "Aug-2026", "SHAHADAT", "Martyrdom of Imam Ali (A.S); recite Ziyarat Amin Allah and engage in fasting. [Al-Kafi, Vol.1, Pg.99]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Muhammad al-Mahdi (A.S)", "12 Aug 2026", "Aug-2026", "WILADAT", "Birthday of Imam Muhammad al-Mahdi (A.S); recite Dua-e-Nudba, Salawat, night prayers, and charity. [Al-Kafi, Vol.1, Pg.114]"));
        // This title also appears in an earlier month. Each occurrence is its own object with its
        // own key, so a month filter picks up only the copy whose key matches.
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Hasan ibn Ali (A.S)", "20 Aug 2026", "Aug-2026", "SHAHADAT", "Martyrdom of Imam Hasan (A.S); recite Ziyarat al-Rajabiyyah, offer Salat, and supplicate for guidance. [Al-Kafi, Vol.1, Pg.211]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Ja'far al-Sadiq (A.S)", "2 Sep 2026", "Sep-2026", "WILADAT", "Birthday of Imam Ja'far al-Sadiq (A.S); recite Duas, perform Nawafil, and give charity. [Al-Kafi, Vol.1, Pg.216]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Hazrat Fatimah al-Zahra (S.A)", "12 Sep 2026", "Sep-2026", "SHAHADAT", "Martyrdom of Hazrat Fatimah al-Zahra (S.A); recite Ziyarat Fatimiyah, offer Salat, and engage in prayers. [Al-Kafi, Vol.1, Pg.108]"));
        ShiaEvents.add(new PR_Description_SE("Battle of Uhud was fought", "15 Sep 2026", "Sep-2026", "IMPORTANT_DAY", "Battle of Uhud; reflect on sacrifices of companions and obedience to Prophet (S.A.W). [Bihar al-Anwar, Vol.16, Pg.132]"));
        ShiaEvents.add(new PR_Description_SE("Laylat al-Qadr (Night of Decree)", "18 Sep 2026", "Sep-2026", "IMPORTANT_NIGHT", "Night of Decree; recite Quran, perform night prayers, and seek forgiveness. [Al-Kafi, Vol.2, Pg.12]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Muhammad al-Baqir (A.S)", "5 Oct 2026", "Oct-2026", "SHAHADAT", "Martyrdom of Imam Muhammad al-Baqir (A.S); recite Ziyarat and Duas. [Al-Kafi, Vol.1, Pg.103]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Ali al-Ridha (A.S)", "15 Oct 2026", "Oct-2026", "WILADAT", "Birthday of Imam Ali al-Ridha (A.S); recite Duas, visit shrine if possible, and perform Nawafil. [Al-Kafi, Vol.1, Pg.220]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Musa al-Kadhim (A.S)", "2 Nov 2026", "Nov-2026", "SHAHADAT", "Martyrdom of Imam Musa al-Kadhim (A.S); recite Ziyarat, Duas, and offer prayers. [Al-Kafi, Vol.1, Pg.214]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Muhammad al-Taqi (A.S)", "10 Nov 2026", "Nov-2026", "WILADAT", "Birthday of Imam Muhammad al-Taqi (A.S); recite Duas and engage in Nawafil prayers. [Al-Kafi, Vol.1, Pg.215]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Ja'far al-Sadiq (A.S)", "3 Dec 2026", "Dec-2026", "SHAHADAT", "Martyrdom of Imam Ja'far al-Sadiq (A.S); recite Ziyarat and Duas. [Al-Kafi, Vol.1, Pg.216]"));
        ShiaEvents.add(new PR_Description_SE("Wiladat Imam Ali al-Hadi (A.S)", "12 Dec 2026", "Dec-2026", "WILADAT", "Birthday of Imam Ali al-Hadi (A.S); recite Duas, perform Nawafil, and give charity. [Al-Kafi, Vol.1, Pg.101]"));
        ShiaEvents.add(new PR_Description_SE("Shahadat Imam Hasan al-Askari (A.S)", "20 Dec 2026", "Dec-2026", "SHAHADAT", "Martyrdom of Imam Hasan al-Askari (A.S); recite Ziyarat, offer Salat, and supplicate for guidance. [Al-Kafi, Vol.1, Pg.230]"));

        ShiaEvents.add(new PR_Description_SE("Mid-Sha'ban Night (Night of Wiladat Imam Mahdi)", "28 Dec 2026", "Dec-2026", "IMPORTANT_NIGHT", "Night of the 15th Sha'ban; recite Dua-e-Nudba, Salawat, night prayers, and charity. [Al-Kahf, Vol.2, Pg.45]"));

        // Last event appended; the event list is complete once this line runs.
        ShiaEvents.add(new PR_Description_SE("Mourning: Jannat-ul-Baqee demolished by Aal-e-Saud", "30 Dec 2026", "Dec-2026", "IMPORTANT_DAY", "Commemoration of destruction of graves of pious Imams and companions; offer Salat, Ziyarat, and Duas. [Bihar al-Anwar, Vol.99, Pg.152]"));
        // A new list object is assigned rather than the old one being cleared. Anything still
        // holding a list from an earlier assignment keeps reading that old list's contents.
        jan26 = new ArrayList<>();
        // In every entry of this list the second, fourth and fifth arguments stay empty and the
        // third carries digits. Because that value is a String, ordering it as text would put
        // "100" before "98", since the character 1 sorts before 9. A numeric order needs a parse
        // first.
        jan26.add(new PR_Description("ایڈیٹر کے قلم سے", "", "3", "", ""));
        jan26.add(new PR_Description("اسماء باری تعالیٰ", "", "4", "", ""));
        jan26.add(new PR_Description("حضرت رسول اکرمؐ، مولاؑعلی، بی بی فاطمہؑ کے القابات", "", "5", "", ""));
        jan26.add(new PR_Description("دعائے حاجات", "", "8", "", ""));
        jan26.add(new PR_Description(" شاعری (نوید اختر ) (کامران یوسف )", "", "9", "", ""));
        jan26.add(new PR_Description("سیرت رسولؐ قیل بعثت (نوید اختر)", "", "10", "", ""));
        jan26.add(new PR_Description("نفس کی تلاشِ نو، فکرِ مثبت (عمران نذیر)", "", "13", "", ""));
        jan26.add(new PR_Description("روح اور اسم اعظم دو لافانی طا قیتں (فرحان جمیل)", "", "15", "", ""));
        jan26.add(new PR_Description("نکاح کی بندش ٹوٹے، نصیب جوڑ (طارق ندیم)", "", "16", "", ""));
        jan26.add(new PR_Description("خوشحالی از روحانی گھریلو زندگی آپ کا حق ہے (نازیہ پروین)", "", "17", "", ""));
        jan26.add(new PR_Description("ویدک آسٹرولوجی جادو نہیں سائنس ھے (شبنم رشید)", "", "18", "", ""));
        jan26.add(new PR_Description("نقش سورۃ فاتحہ لاحَد و برکتیں (آصف منیر)", "", "19", "", ""));
        jan26.add(new PR_Description(" عدد 8 مشکلات یا مہربانی؟ فیصلہ آپ کا (وسیم ارشد)", "", "20", "", ""));

        jan26.add(new PR_Description("2026, عدد 1 کا سال (شاہد صابر)", "", "21", "", ""));
        jan26.add(new PR_Description("علم رمل کی افادیت (عاطف شکیل)", "", "22", "", ""));
        jan26.add(new PR_Description("صحت اور اعجاز قرآن (بلال نسیم)", "", "24", "", ""));
        jan26.add(new PR_Description("بانچھ پن اور حکمت اسلامی امید کی نئی کرن (طارق ندیم)", "", "26", "", ""));
        jan26.add(new PR_Description("مجرب عملیات (وسیم ارشد)", "", "28", "", ""));
        jan26.add(new PR_Description("کنجی امن رزق اور شفا (جاوید سلیم)", "", "29", "", ""));
        jan26.add(new PR_Description("لوح پنجتن پاک کامیابی کا مقّدس وسیلہ (خرم شفقت)", "", "31", "", ""));
        jan26.add(new PR_Description("نقش 2026 اسم اعظم اور اپ کی کامیابی (یاسر نعیم)", "", "33", "", ""));
        jan26.add(new PR_Description("نوروز عالم افروز عالمی پیشن گوئیاں ملکی و عالمی ( مظہر قیوم)", "", "34", "", ""));
        jan26.add(new PR_Description("نئی تحقیق، کعبہ کے بغیر دنیا رک جائے گی (زبیر عارف)", "", "40", "", ""));
        jan26.add(new PR_Description("مجرب قرآنی عملیات (صائمہ بشیر)", "", "41", "", ""));
        // This heading and the January entry right after it share "42". That value starts a run of
        // twelve month entries that step by two up to "64", and the same twelve title and value
        // pairs reappear in Calander.
        jan26.add(new PR_Description("تقویم کیفیت سیارگان و نظرات میارگان", "", "42", "", ""));
        jan26.add(new PR_Description("January - جنوری", "", "42", "", ""));
        jan26.add(new PR_Description("February - فروری", "", "44", "", ""));
        jan26.add(new PR_Description("March - مارچ", "", "46", "", ""));
        jan26.add(new PR_Description("April - اپريل", "", "48", "", ""));
        jan26.add(new PR_Description("May - مئی", "", "50", "", ""));
        jan26.add(new PR_Description("June - جون", "", "52", "", ""));
        jan26.add(new PR_Description("July - جولائی", "", "54", "", ""));
        jan26.add(new PR_Description("August - اگست", "", "56", "", ""));
        jan26.add(new PR_Description("September - ستمبر", "", "58", "", ""));
        jan26.add(new PR_Description("October - اکتوبر", "", "60", "", ""));
        jan26.add(new PR_Description("November - نومبر", "", "62", "", ""));
        jan26.add(new PR_Description("December - دسمبر", "", "64", "", ""));
        jan26.add(new PR_Description("نچ میکنگ — پائیدار رشتہ کا پہلا قدم (عدنان رفیق)", "", "67", "", ""));
        jan26.add(new PR_Description("علم العمیات (سلمان حنیف)", "", "69", "", ""));
        jan26.add(new PR_Description("دردو کی فضیلت (رابعہ تنویر)", "", "70", "", ""));
        jan26.add(new PR_Description("وقت نکاح کب کریں، کب نہ کریں (نعمان اشرف)", "", "71", "", ""));
        jan26.add(new PR_Description("لم کا کرشمہ، بیماری اور آسیب کا خاتمہ (شہزاد مقبول)", "", "72", "", ""));
        jan26.add(new PR_Description("نومولود کا پہلا تحفہ نام (فیصل منظور)", "", "73", "", ""));
        jan26.add(new PR_Description("مجرب الجبر عملیات (مظہر قیوم)", "", "76", "", ""));
        jan26.add(new PR_Description("پیدائشی زائچہ اور علم نجوم (ثمینہ وقار)", "", "77", "", ""));
        jan26.add(new PR_Description("تسخیر محبت کا قرآنی راز (فریحہ انجم)", "", "79", "", ""));
        jan26.add(new PR_Description("حرز و الفقار (امامیہ جنتری)", "", "81", "", ""));
        jan26.add(new PR_Description("قرآن کریم سے مجرب عملیات (مدثر نواز)", "", "82", "", ""));
        jan26.add(new PR_Description("تشیع مولاؑ علی، ہر پریشانی کا حل (راشد مجید)", "", "83", "", ""));
        jan26.add(new PR_Description("اسم اعظم کا فیض، وسعت رزق سے شفا تک (اویس حمید)", "", "84", "", ""));
        jan26.add(new PR_Description("نقوش امر ثاقب الجرس صدیوں سے پوشیدہ ایک نئی حقیقت ( دانش جلیل)", "", "86", "", ""));
        jan26.add(new PR_Description("ہفتہ وار اسم اعظم (مظہر قیوم)", "", "87", "", ""));
        jan26.add(new PR_Description("قرآن کی تاثر آمو دو بے نظیر (سہیل انور)", "", "89", "", ""));
        jan26.add(new PR_Description("غربت کا خاتمہ، ایک آسان روحانی حل (نبیل اسلم)", "", "90", "", ""));
        jan26.add(new PR_Description("قرآن کی انقلابی آیت (جنید ریحان)", "", "91", "", ""));
        jan26.add(new PR_Description("سورہ یٰسین کے خواص (حنا شہناز)", "", "92", "", ""));
        jan26.add(new PR_Description("اثرات و خواص حروف تیمی (ارسلان صدیق)", "", "94", "", ""));
        jan26.add(new PR_Description("قسمت بدلتی ہے، جب پتھر اصلی ہو (عدنان رفیق)", "", "96", "", ""));
        jan26.add(new PR_Description("خواص سورۃ آل عمران (مریم سعید)", "", "98", "", ""));
        jan26.add(new PR_Description("نمازی پابندی کے فوائد (رابعہ تنویر)", "", "100", "", ""));
        // This heading shares "101" with the Aries entry below it. The twelve zodiac entries that
        // follow are repeated entry for entry in Stars, so editing a title or value here without
        // the matching line there leaves the two lists disagreeing.
        jan26.add(new PR_Description("یک سالہ زائچے 2026 (مظہر قیوم)", "", "101", "", ""));
        jan26.add(new PR_Description("حمل برج - Aries", "", "101", "", ""));
        jan26.add(new PR_Description("سور برج - Taurus", "", "103", "", ""));

        jan26.add(new PR_Description("جوزا برج - Gemini", "", "105", "", ""));

        jan26.add(new PR_Description("سرطان برج - Cancer", "", "107", "", ""));
        jan26.add(new PR_Description("اسد برج - Leo", "", "109", "", ""));

        jan26.add(new PR_Description("سمبلا برج - Virgo", "", "111", "", ""));

        jan26.add(new PR_Description("میزان برج - Libra", "", "113", "", ""));

        jan26.add(new PR_Description("اقرب برج - Scorpio", "", "116", "", ""));

        jan26.add(new PR_Description("قوس برج - Sagittarius", "", "118", "", ""));
        jan26.add(new PR_Description("جدی برج - Capricorn", "", "120", "", ""));
        jan26.add(new PR_Description("دلو برج - Aquarius", "", "123", "", ""));

        jan26.add(new PR_Description("ہوت برج - Pisces", "", "125", "", ""));
        jan26.add(new PR_Description("نظرات قمر و سیارگان", "", "128", "", ""));

        // Closing entry, holding the largest value in the list, so a walk in ascending order ends
        // here.
        jan26.add(new PR_Description("فہرست کتب، اشتہارات", "", "135", "", ""));
        // Built after jan26 from newly constructed objects, not from references taken out of
        // jan26.
        Stars = new ArrayList<>();
        Stars.add(new PR_Description("حمل برج - Aries", "", "101", "", ""));
        Stars.add(new PR_Description("سور برج - Taurus", "", "103", "", ""));

        Stars.add(new PR_Description("جوزا برج - Gemini", "", "105", "", ""));

        Stars.add(new PR_Description("سرطان برج - Cancer", "", "107", "", ""));
        Stars.add(new PR_Description("اسد برج - Leo", "", "109", "", ""));

        Stars.add(new PR_Description("سمبلا برج - Virgo", "", "111", "", ""));

        Stars.add(new PR_Description("میزان برج - Libra", "", "113", "", ""));

        Stars.add(new PR_Description("اقرب برج - Scorpio", "", "116", "", ""));

        Stars.add(new PR_Description("قوس برج - Sagittarius", "", "118", "", ""));
        Stars.add(new PR_Description("جدی برج - Capricorn", "", "120", "", ""));
        Stars.add(new PR_Description("دلو برج - Aquarius", "", "123", "", ""));

        Stars.add(new PR_Description("ہوت برج - Pisces", "", "125", "", ""));
        // One entry per month, each carrying the same third value as its jan26 counterpart. For
        // example, the January entry holds "42" in both lists.
        Calander = new ArrayList<>();
        // The second argument names two months joined by " / ". Each pair's second name is the
        // first name of the next entry's pair, and December's second name is January's first, so
        // the twelve pairs chain into a closed cycle. Editing one pair means checking its
        // neighbours too.
        Calander.add(new PR_Description("January - جنوری", "جمادی الثانی / رجب", "42", "", ""));
        Calander.add(new PR_Description("February - فروری", "رجب / شعبان", "44", "", ""));
        Calander.add(new PR_Description("March - مارچ", "شعبان / رمضان", "46", "", ""));
        Calander.add(new PR_Description("April - اپريل", "رمضان / شوال", "48", "", ""));
        Calander.add(new PR_Description("May - مئی", "شوال / ذوالقعدہ", "50", "", ""));

        Calander.add(new PR_Description("June - جون", "ذوالقعدہ / ذوالحجہ", "52", "", ""));
        Calander.add(new PR_Description("July - جولائی", "ذوالحجہ / محرم", "54", "", ""));
        Calander.add(new PR_Description("August - اگست", "محرم / صفر", "56", "", ""));
        Calander.add(new PR_Description("September - ستمبر", "صفر / ربیع الاول", "58", "", ""));
        Calander.add(new PR_Description("October - اکتوبر", "ربیع الاول / ربیع الثانی", "60", "", ""));
        Calander.add(new PR_Description("November - نومبر", "ربیع الثانی / جمادی الاول", "62", "", ""));
        Calander.add(new PR_Description("December - دسمبر", "جمادی الاول / جمادی الثانی", "64", "", ""));
    }

    // Helper to filter events by month (e.g. "Jan-2026")
    public ArrayList<PR_Description_SE> getEventsForMonth(String month) {
        // A new list is built on each call, so callers can add to or remove from the result
        // without changing ShiaEvents. The elements are the same objects that ShiaEvents holds,
        // though, so modifying a returned event modifies it in the shared list as well. An
        // unmatched key yields an empty list, never null.
        ArrayList<PR_Description_SE> filtered = new ArrayList<>();
        // Reads the static list, so a call made before onCreate has filled ShiaEvents throws
        // NullPointerException. Walking in list order keeps the result in the written order.
        for (PR_Description_SE ev : ShiaEvents) {
            // The null check skips any event whose month is null. equalsIgnoreCase returns false
            // for a null argument, so a null month gives an empty result. Case is ignored, so an
            // all lower-case or all upper-case form of a key matches as the mixed-case form does,
            // but extra spaces or a different separator do not.
            if (ev.getMonth() != null && ev.getMonth().equalsIgnoreCase(month)) {
                // Every match is kept, so a month that holds several events returns all of them.
                // For example, the four entries sharing the June key come back as four results in
                // written order.
                filtered.add(ev);
            }
        }
        return filtered;
    }
}
