package com.jalderix.noki.walayat_ojab;

/**
 * Immutable record of one sign category. Values are set once in the constructor and there are no setters.
 */
public class Category {
    private int id;
    private String name;
    private String description;
    private int iconRes;

    public Category(int id, String name, String description, int iconRes) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.iconRes = iconRes;
    }

    // Getters
    public int getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public int getIconRes() { return iconRes; }
}
