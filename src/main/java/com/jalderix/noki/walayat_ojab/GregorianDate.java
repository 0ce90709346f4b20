/*
 * Plain holder for a day, month and year plus a flag marking the date as confirmed or tentative,
 * printed day-first.
 */
package com.jalderix.noki.walayat_ojab;

public class GregorianDate {
    public int year;
    public int month;
    public int day;
    public boolean isConfirmed;

    public GregorianDate(int year, int month, int day, boolean isConfirmed) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.isConfirmed = isConfirmed;
    }

    @Override
    public String toString() {
        return String.format("%02d/%02d/%04d", day, month, year);
    }

    /**
     * Same zero-padded day/month/year form as toString, followed by the confirmation state in
     * parentheses.
     */
    public String toStringWithDisclaimer() {
        return String.format("%02d/%02d/%04d (%s)", day, month, year,
                isConfirmed ? "Confirmed" : "Tentative");
    }
}
