package com.jalderix.noki.walayat_ojab;

/**
 * Holder of one Shia event's five strings, in the order ApplicationClass adds them: title,
 * display date, month key ("Mon-YYYY"), category and description.
 */
public class PR_Description_SE {
    private String title;
    private String date;
    private String month;
    private String type;
    private String detail;

    public PR_Description_SE(String title, String date, String month, String type, String detail) {
        this.title = title;
        this.date = date;
        this.month = month;
        this.type = type;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public String getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }
}
