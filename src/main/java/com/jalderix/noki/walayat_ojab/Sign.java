/*
 * Value object for a sign, holding its id, title, category name and id, short description and
 * detail text. Everything is set once in the constructor and has no setters.
 */
package com.jalderix.noki.walayat_ojab;

public class Sign {
    private int id;
    private String title;
    private String categoryName;
    private String shortDesc;
    private String detail;
    private int categoryId;

    /**
     * Stores each argument exactly as given with no checks, so null strings are kept and returned
     * by the getters.
     */
    public Sign(int id, String title, String categoryName, String shortDesc, String detail, int categoryId) {
        this.id = id;
        this.title = title;
        this.categoryName = categoryName;
        this.shortDesc = shortDesc;
        this.detail = detail;
        this.categoryId = categoryId;
    }

    // Getters
    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getCategoryName() { return categoryName; }
    public String getShortDesc() { return shortDesc; }
    public String getDetail() { return detail; }
    public int getCategoryId() { return categoryId; }
}
