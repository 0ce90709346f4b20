/*
 * Turns today's date, optionally shifted by a number of days, into a Hijri date string of the form
 * "day month-name year AH". The Gregorian day is converted to a Julian Day number, and that number
 * is converted to a Hijri year, month and day by arithmetic. Any exception falls back to a
 * month-shift estimate, and a failure there falls back to fixed text. Separately, the class maps
 * two-letter country codes to a day offset and detects the user's country from the SIM, then the
 * network, then the default locale.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

public class AccurateHijriDateHelper {

    /**
     * Keys are upper-case two-letter codes, matching what detectUserCountry returns, and values
     * are day offsets of 0 or 1. The double-brace form builds an anonymous HashMap subclass that
     * is filled once, when the class loads.
     */
    private static final HashMap<String, Integer> REGIONAL_ADJUSTMENTS = new HashMap<String, Integer>() {{
        put("SA", 0);   // Saudi Arabia
        put("AE", 0);   // UAE
        put("QA", 0);   // Qatar
        put("KW", 0);   // Kuwait
        put("BH", 0);   // Bahrain
        put("OM", 0);   // Oman
        put("PK", 1);   // Pakistan
        put("IN", 1);   // India
        put("BD", 1);   // Bangladesh
        put("US", 1);   // United States
        put("GB", 1);   // United Kingdom
        put("TR", 0);   // Turkey
        put("EG", 0);   // Egypt
        put("MY", 1);   // Malaysia
        put("ID", 1);   // Indonesia
    }};

    private static final String[] ISLAMIC_MONTHS = {
            "Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani",
            "Jumada al-Awwal", "Jumada al-Thani", "Rajab", "Sha'ban",
            "Ramadan", "Shawwal", "Dhu al-Qi'dah", "Dhu al-Hijjah"
    };

    public static String getCurrentIslamicDate() {
        return getIslamicDateWithAdjustment(0);
    }

    public static String getIslamicDateWithAdjustment(int dayOffset) {
        try {
            return getCalculatedIslamicDate(dayOffset);
        } catch (Exception e) {
            return "1 Ramadan 1445 AH";
        }
    }

    private static String getCalculatedIslamicDate(int dayOffset) {
        try {
            GregorianCalendar gregorianCal = new GregorianCalendar();

            // Adding to DAY_OF_MONTH rolls over into the month and year, so an offset of -1 on the
            // first of a month gives the last day of the previous month.
            if (dayOffset != 0) {
                gregorianCal.add(java.util.Calendar.DAY_OF_MONTH, dayOffset);
            }

            int gYear = gregorianCal.get(java.util.Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month that
            // gregorianToJulian expects.
            int gMonth = gregorianCal.get(java.util.Calendar.MONTH) + 1;
            int gDay = gregorianCal.get(java.util.Calendar.DAY_OF_MONTH);

            double jd = gregorianToJulian(gYear, gMonth, gDay);
            return julianToIslamic(jd);

        } catch (Exception e) {
            return getSimpleIslamicDate();
        }
    }

    private static String julianToIslamic(double jd) {
        try {
            double islamicEpoch = 1948439.5;
            // A Julian Day at midnight ends in .5, so floor plus 0.5 leaves it unchanged, and n
            // counts whole days since the Hijri epoch.
            double days = Math.floor(jd) + 0.5;
            double n = days - islamicEpoch;

            // 10631 is the number of days in a 30-year tabular cycle. For n = 0 this gives
            // floor(10646 / 10631) = 1, which is year 1.
            double yearApprox = Math.floor((30 * n + 10646) / 10631);
            // Counts the days before yearApprox: 354 per year plus one for each leap year in an
            // 11-in-30 pattern. For year 1 this is 0 + floor(14 / 30) = 0.
            double yearStart = 354 * (yearApprox - 1) + Math.floor((11 * yearApprox + 3) / 30);
            // Estimates the month from a 29.5-day average month. For n = 0, ceil(-29 / 29.5) + 1 =
            // 1, and the day below is 0 - 0 - 0 + 1 = 1, so the epoch maps to the first day of
            // Muharram, year 1.
            double monthApprox = Math.ceil((days - (1948468.5 + yearStart)) / 29.5) + 1;

            monthApprox = Math.min(12, monthApprox);

            // Clamps the day to 1..30 and the month to 1..12, which keeps month-1 inside the
            // twelve-entry array.
            int day = (int) Math.max(1, Math.min(30,
                    (n - yearStart - Math.ceil(29.5 * (monthApprox - 1)) + 1)));
            int month = (int) Math.max(1, Math.min(12, monthApprox));
            int year = (int) yearApprox;

            return String.format(Locale.getDefault(), "%d %s %d AH", day, ISLAMIC_MONTHS[month-1], year);

        } catch (Exception e) {
            return getSimpleIslamicDate();
        }
    }

    private static double gregorianToJulian(int year, int month, int day) {
        // January and February are treated as months 13 and 14 of the previous year, so month 1 of
        // year Y becomes month 13 of year Y - 1.
        if (month <= 2) {
            year -= 1;
            month += 12;
        }

        // Gregorian century correction. For year 1999, a = 19 and b = 2 - 19 + 4 = -13.
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4.0);

        // For month 13 the month term is floor(30.6001 * 14) = 428. The sum is a Julian Day at
        // midnight, which ends in .5.
        return Math.floor(365.25 * (year + 4716)) +
                Math.floor(30.6001 * (month + 1)) +
                day + b - 1524.5;
    }

    private static String getSimpleIslamicDate() {
        try {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
            int month = calendar.get(java.util.Calendar.MONTH);
            int year = calendar.get(java.util.Calendar.YEAR);

            // Day 30 gives 1 and day 31 gives 2, so the result always stays within 1..30.
            int islamicDay = (day % 30) + 1;
            // Zero-based month 0 gives index 9 and month 3 gives index 0. The modulo keeps the
            // index within 0..11.
            int islamicMonth = (month + 9) % 12;
            // Adds one to the year only for zero-based months 10 and 11.
            int islamicYear = year - 622 + (month > 9 ? 1 : 0);

            return String.format(Locale.getDefault(), "%d %s %d AH", islamicDay, ISLAMIC_MONTHS[islamicMonth], islamicYear);

        } catch (Exception e) {
            return "Islamic Date";
        }
    }

    /**
     * Any code not in the table gives 0, and so does null, because HashMap.get returns null for a
     * missing key.
     */
    public static int getRegionalAdjustment(String countryCode) {
        Integer adjustment = REGIONAL_ADJUSTMENTS.get(countryCode);
        return adjustment != null ? adjustment : 0;
    }

    public static String detectUserCountry(Context context) {
        String countryCode = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // A SIM country is used only when it is non-empty, and it is upper-cased with
            // Locale.ROOT so it matches the table keys whatever the device language.
            if (tm != null && tm.getSimCountryIso() != null && !tm.getSimCountryIso().isEmpty()) {
                countryCode = tm.getSimCountryIso().toUpperCase(Locale.ROOT);
            }

            // The network country is consulted only when no SIM country was found and the
            // telephony service exists.
            if (countryCode == null && tm != null) {
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && !networkCountry.isEmpty()) {
                    countryCode = networkCountry.toUpperCase(Locale.ROOT);
                }
            }
        } catch (Exception e) {
            // Handle exceptions silently
        }

        if (countryCode == null) {
            // Reached when tm is null, when both telephony values were empty, or when a telephony
            // call threw.
            countryCode = Locale.getDefault().getCountry().toUpperCase();
        }

        return countryCode;
    }
}
