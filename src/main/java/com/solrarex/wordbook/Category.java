package com.solrarex.wordbook;

/**
 * One category row: its name and encoded image (the row's id is not read). Categories sorts these
 * by name, so the grid is alphabetical.
 */
public class Category implements Comparable<Category> {
    private final String categoryName;
    private final byte[] categoryImg;

    public Category(int categoryId, String categoryName, byte[] categoryImg) {
        this.categoryName = categoryName;
        this.categoryImg = categoryImg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public byte[] getCategoryImg() {
        return categoryImg;
    }

    @Override
    public int compareTo(Category other) {
        return categoryName.compareTo(other.categoryName);
    }
}
