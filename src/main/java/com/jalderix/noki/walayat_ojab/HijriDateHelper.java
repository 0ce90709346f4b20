package com.jalderix.noki.walayat_ojab;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Computes the Hijri date locally by arithmetic approximation, with no network access.
 */
public class HijriDateHelper {

    // Regional adjustment hashmap - maps countries to day adjustments
    private static final HashMap<String, Integer> REGIONAL_ADJUSTMENTS = new HashMap<String, Integer>() {{
        put("SA", 0);  // Saudi Arabia
        put("PK", 1);  // Pakistan
        put("IN", 1);  // India
        put("BD", 1);  // Bangladesh
        put("EG", 0);  // Egypt
        put("TR", 0);  // Turkey
        put("US", 1);  // USA
        put("GB", 1);  // UK
    }};

    // Islamic months in English
    private static final String[] ISLAMIC_MONTHS = {
            "Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani",
            "Jumada al-Awwal", "Jumada al-Thani", "Rajab", "Sha'ban",
            "Ramadan", "Shawwal", "Dhu al-Qi'dah", "Dhu al-Hijjah"
    };

    /**
     * Get current Islamic date as formatted string
     * @return Formatted Islamic date string (e.g., "15 Ramadan 1445 AH")
     */
    public static String getCurrentIslamicDate() {
        return getIslamicDateWithAdjustment(0);
    }

    /**
     * Get Islamic date with country-based adjustment
     * @param adjustmentDays Days to adjust from calculated date (positive or negative)
     * @return Formatted Islamic date string with adjustment applied
     */
    public static String getIslamicDateWithAdjustment(int adjustmentDays) {
        try {
            // Get current Gregorian date
            GregorianCalendar today = new GregorianCalendar();

            // Apply adjustment if needed
            if (adjustmentDays != 0) {
                // The Gregorian day is shifted before converting, so month and year roll over
                // through the calendar, e.g. Jan 31 plus 1 becomes Feb 1.
                today.add(GregorianCalendar.DAY_OF_MONTH, adjustmentDays);
            }

            int gYear = today.get(GregorianCalendar.YEAR);
            int gMonth = today.get(GregorianCalendar.MONTH) + 1; // Calendar months are 0-based
            int gDay = today.get(GregorianCalendar.DAY_OF_MONTH);

            // Calculate Islamic date
            int[] islamicDate = gregorianToIslamic(gYear, gMonth, gDay);

            int iDay = islamicDate[0];
            int iMonth = islamicDate[1];
            int iYear = islamicDate[2];

            // iMonth is clamped to 1-12 in gregorianToIslamic, so the array index stays within
            // 0-11.
            return String.format(Locale.getDefault(),
                    "%d %s %d AH",
                    iDay,
                    ISLAMIC_MONTHS[iMonth - 1],
                    iYear);

        } catch (Exception e) {
            // Fallback
            return "Islamic Date";
        }
    }

    /**
     * Convert Gregorian date to Islamic date
     * Approximation using average year and month lengths
     */
    private static int[] gregorianToIslamic(int gYear, int gMonth, int gDay) {
        // Julian day calculation
        double jd = gregorianToJulian(gYear, gMonth, gDay);

        // Islamic epoch (July 16, 622 CE)
        double islamicEpoch = 1948439.5;  // Julian day for Islamic epoch

        // Days since Islamic epoch
        double daysSinceEpoch = jd - islamicEpoch;

        // Average Islamic month and year lengths
        double avgMonthLength = 29.5;
        double avgYearLength = 354.36667;

        // Zero-based Islamic year index
        int yearIndex = (int) Math.floor((daysSinceEpoch - 1) / avgYearLength);

        // Days from the epoch to the start of the year, used for month calculation
        double yearStart = yearIndex * avgYearLength;

        // Calculate Islamic month
        int iMonth = (int) Math.floor((daysSinceEpoch - yearStart) / avgMonthLength + 1.0);
        // Days that the averages put outside months 1-12 are held at the first or last month
        // rather than moving to another year.
        iMonth = Math.max(1, Math.min(12, iMonth)); // Ensure month is 1-12

        // Days since start of Islamic month
        double monthStart = yearStart + (iMonth - 1) * avgMonthLength;
        // The cast truncates, so a fractional day count lands on the day it falls within.
        int iDay = (int) (daysSinceEpoch - monthStart) + 1;
        iDay = Math.max(1, Math.min(30, iDay)); // Ensure day is 1-30

        int iYear = yearIndex + 1;

        return new int[]{iDay, iMonth, iYear};
    }

    /**
     * Convert Gregorian date to Julian day number
     */
    private static double gregorianToJulian(int year, int month, int day) {
        // January and February count as months 13 and 14 of the previous year, which puts the leap
        // day at the end of the counted year.
        if (month <= 2) {
            year -= 1;
            month += 12;
        }

        // Worked example for 2000-01-01: year 1999, month 13, a = 19, b = -13, result 2451544.5
        // (Julian days start at noon, hence the .5).
        double a = Math.floor(year / 100.0);
        // b is the Gregorian century correction.
        double b = 2 - a + Math.floor(a / 4.0);

        return Math.floor(365.25 * (year + 4716)) +
                Math.floor(30.6001 * (month + 1)) +
                day + b - 1524.5;
    }

    /**
     * Get regional adjustment for a country
     * @param countryCode ISO 2-letter country code
     * @return Days to adjust (positive means Islamic date is later)
     */
    public static int getRegionalAdjustment(String countryCode) {
        // Codes missing from the map, lowercase ones included, get 0.
        return REGIONAL_ADJUSTMENTS.getOrDefault(countryCode, 0);
    }

    /**
     * Detect user's country using device locale
     * @return Country code (e.g., "US", "PK", "SA")
     */
    public static String detectUserCountry() {
        try {
            // getCountry() returns an empty string when the locale has no region, and that case
            // falls through to "US".
            String country = Locale.getDefault().getCountry();
            if (country != null && !country.isEmpty()) {
                return country;
            }
        } catch (Exception e) {
            // Fallback
        }
        return "US"; // Default fallback
    }
}
