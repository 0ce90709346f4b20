/*
 * Holds one month's English and Urdu names, its Hijri month labels in both languages, and an event
 * count, with helpers that pick the language. All fields are set in the constructor and no setters
 * exist, so a summary cannot change once built.
 */
package com.jalderix.noki.walayat_ojab;

public class MonthSummary {
    private int monthNumber;
    private String monthNameEn;
    private String monthNameUr;
    private String hijriMonthsEn;
    private String hijriMonthsUr;
    private int eventCount;

    public MonthSummary(int monthNumber, String monthNameEn, String monthNameUr,
                        String hijriMonthsEn, String hijriMonthsUr, int eventCount) {
        this.monthNumber = monthNumber;
        this.monthNameEn = monthNameEn;
        this.monthNameUr = monthNameUr;
        this.hijriMonthsEn = hijriMonthsEn;
        this.hijriMonthsUr = hijriMonthsUr;
        this.eventCount = eventCount;
    }

    // Getters
    public int getMonthNumber() { return monthNumber; }
    public String getMonthNameEn() { return monthNameEn; }
    public String getMonthNameUr() { return monthNameUr; }
    public String getHijriMonthsEn() { return hijriMonthsEn; }
    public String getHijriMonthsUr() { return hijriMonthsUr; }
    public int getEventCount() { return eventCount; }

    // Helper methods
    public String getMonthName(String languageCode) {
        // Only the exact string "ur" selects Urdu. A null code, "UR", "ur-PK" or any other value
        // falls back to English.
        return "ur".equals(languageCode) ? monthNameUr : monthNameEn;
    }

    public String getHijriMonths(String languageCode) {
        // Uses the same language rule as getMonthName.
        return "ur".equals(languageCode) ? hijriMonthsUr : hijriMonthsEn;
    }
}
