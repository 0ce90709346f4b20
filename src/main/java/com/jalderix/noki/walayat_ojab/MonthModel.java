/*
 * Holds one month's display data: name, Islamic month label, month number and icon drawable id.
 * All four are set once in the constructor and exposed only through getters.
 */
package com.jalderix.noki.walayat_ojab;

public class MonthModel {
    private String monthName;
    private String islamicMonth;
    private int monthNumber;
    private int iconResId;

    public MonthModel(String monthName, String islamicMonth, int monthNumber, int iconResId) {
        this.monthName = monthName;
        this.islamicMonth = islamicMonth;
        this.monthNumber = monthNumber;
        this.iconResId = iconResId;
    }

    public String getMonthName() { return monthName; }
    public String getIslamicMonth() { return islamicMonth; }
    public int getMonthNumber() { return monthNumber; }
    public int getIconResId() { return iconResId; }
}
