/*
 * Produces a Hijri date as text of the form day, month name, year and AH, shifted by a per-country
 * day offset. getHijriDate chooses the path: with a connection it queries a remote
 * Gregorian-to-Hijri endpoint on a background task, and without one it computes the date locally
 * with ICU's Umm al-Qura calendar. Both paths use detectUserCountry and REGIONAL_ADJUSTMENT to
 * pick the offset, and a failure on the network path falls back to the local calculation. The
 * listener is called synchronously when offline, and on the main thread after the task finishes
 * when online.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Context;
import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class FinalHijriDateManager {

    /**
     * Callback through which getHijriDate delivers the formatted date.
     */
    public interface HijriDateListener {
        void onHijriDateReceived(String hijriDate);
        void onError(String error);
    }

    // Day adjustments by country code; countries not listed get 0
    private static final HashMap<String, Integer> REGIONAL_ADJUSTMENT = new HashMap<String, Integer>() {{
        // Gulf countries
        put("SA", 0); put("AE", 0); put("QA", 0); put("KW", 0); put("BH", 0); put("OM", 0);

        // South Asia (one day behind)
        put("PK", -1); put("IN", -1); put("BD", -1);

        // UK/US
        put("GB", 0); put("US", 0);

        // Turkey / Egypt
        put("TR", 0); put("EG", 0);

        // Southeast Asia
        put("MY", 0); put("ID", 0);
    }};

    public static void getHijriDate(Context context, HijriDateListener listener) {
        if (isInternetAvailable(context)) {
            fetchHijriFromAPI(context, listener);
        } else {
            listener.onHijriDateReceived(getOfflineHijriDate(context));
        }
    }

    private static void fetchHijriFromAPI(Context context, HijriDateListener listener) {
        // AsyncTask runs the request off the main thread and hands its result to onPostExecute on
        // the main thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    // The country code is sent as a query parameter and reused below to look up
                    // the local offset.
                    String countryCode = detectUserCountry(context);
                    String apiUrl = "http://api.aladhan.com/v1/gToH?country=" + countryCode;

                    URL url = new URL(apiUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Connect and read are each limited to 5 s; a timeout throws and ends in the
                    // offline fallback.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    reader.close();

                    JSONObject json = new JSONObject(result.toString());
                    JSONObject hijri = json.getJSONObject("data").getJSONObject("hijri");

                    String day = hijri.getString("day");
                    String month = hijri.getJSONObject("month").getString("en");
                    // The API's month number is 1-based; getHijriWithAdjustment subtracts one to
                    // index its month table.
                    int monthNumber = hijri.getJSONObject("month").getInt("number");
                    String year = hijri.getString("year");

                    int adjustment = getRegionalAdjustment(countryCode);
                    // With a zero offset, the API's own day, English month name and year are
                    // returned unchanged.
                    if (adjustment != 0) {
                        // Apply adjustment to API response
                        return getHijriWithAdjustment(day, month, monthNumber, year, adjustment);
                    }

                    return day + " " + month + " " + year + " AH";

                } catch (Exception e) {
                    // Any network, HTTP or JSON failure returns null, which onPostExecute replaces
                    // with the offline date.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                if (result != null) {
                    listener.onHijriDateReceived(result);
                } else {
                    listener.onHijriDateReceived(getOfflineHijriDate(context));
                }
            }
        }.execute();
    }

    /**
     * Example: day "1", Muharram, year 1446 with an adjustment of -1 gives day 0, which rolls back
     * to the last day of the month before, "30 Dhu al-Hijjah 1445 AH". If parsing fails, the
     * unadjusted values are returned.
     */
    private static String getHijriWithAdjustment(String day, String month, int monthNumber, String year, int adjustment) {
        try {
            int dayNum = Integer.parseInt(day);
            int monthNum = monthNumber - 1;
            int yearNum = Integer.parseInt(year);

            dayNum += adjustment;

            // Handle month rollover if needed
            if (dayNum < 1) {
                // Steps back one month with wraparound: Muharram (0) becomes 11, and the year
                // drops by one.
                monthNum = (monthNum + 11) % 12;
                if (monthNum == 11) yearNum--;
                // Counts back from the length of the previous month in the Umm al-Qura calendar
                IslamicCalendar previousMonth = new IslamicCalendar(new ULocale("ar_SA@calendar=islamic-umalqura"));
                previousMonth.set(yearNum, monthNum, 1);
                // Adds the non-positive day to the previous month's length: day 0 gives 29 after a
                // 29-day month and 30 after a 30-day month.
                dayNum = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + (dayNum);
            } else if (dayNum > 30) {
                // Any day past 30 wraps forward: day 31 of Dhu al-Hijjah (11) becomes 1 Muharram
                // of the next year. Month lengths are not consulted on this side.
                dayNum = dayNum - 30;
                monthNum = (monthNum + 1) % 12;
                if (monthNum == 0) yearNum++;
            }

            String[] hijriMonths = {"Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani",
                    "Jumada al-Awwal", "Jumada al-Thani", "Rajab", "Sha'ban",
                    "Ramadan", "Shawwal", "Dhu al-Qi'dah", "Dhu al-Hijjah"};

            return dayNum + " " + hijriMonths[monthNum] + " " + yearNum + " AH";

        } catch (Exception e) {
            // A non-numeric day or year ends here and returns the unadjusted parts.
            return day + " " + month + " " + year + " AH";
        }
    }

    public static String getOfflineHijriDate(Context context) {
        String countryCode = detectUserCountry(context);
        int adjustment = getRegionalAdjustment(countryCode);

        // Offline calculation with the Umm al-Qura calendar
        return getHijriUmmAlQura(adjustment);
    }

    // Umm al-Qura calendar with a day adjustment
    private static String getHijriUmmAlQura(int adjustment) {
        // A new IslamicCalendar starts at the current moment, and adding days lets ICU carry the
        // change across month and year boundaries.
        IslamicCalendar hijriCal = new IslamicCalendar(new ULocale("ar_SA@calendar=islamic-umalqura"));
        hijriCal.add(Calendar.DAY_OF_MONTH, adjustment);

        int day = hijriCal.get(Calendar.DAY_OF_MONTH);
        // ICU months are 0-based, so this value indexes the table directly.
        int month = hijriCal.get(Calendar.MONTH);
        int year = hijriCal.get(Calendar.YEAR);

        String[] hijriMonths = {"Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani",
                "Jumada al-Awwal", "Jumada al-Thani", "Rajab", "Sha'ban",
                "Ramadan", "Shawwal", "Dhu al-Qi'dah", "Dhu al-Hijjah"};

        return day + " " + hijriMonths[month] + " " + year + " AH";
    }

    // Utility methods
    public static boolean isInternetAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tries the SIM country, then the network country, then the default locale's country, and
     * uppercases the result to match the map keys, so "pk" becomes "PK".
     */
    public static String detectUserCountry(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getSimCountryIso() != null && !tm.getSimCountryIso().isEmpty()) {
                return tm.getSimCountryIso().toUpperCase(Locale.ROOT);
            }
            if (tm != null && tm.getNetworkCountryIso() != null && !tm.getNetworkCountryIso().isEmpty()) {
                return tm.getNetworkCountryIso().toUpperCase(Locale.ROOT);
            }
        } catch (Exception e) {
            // Ignore
        }

        // The locale's country can be empty; an empty code finds no map entry and so gets no
        // offset.
        return Locale.getDefault().getCountry().toUpperCase();
    }

    public static int getRegionalAdjustment(String countryCode) {
        // An unlisted or null code returns 0, while PK returns -1.
        Integer adjustment = REGIONAL_ADJUSTMENT.get(countryCode);
        return adjustment != null ? adjustment : 0;
    }
}
