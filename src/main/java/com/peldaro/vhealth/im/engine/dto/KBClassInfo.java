/*
 * Describes one category read from JSON: id, title, address and child categories. Children use
 * this same type, so categories form a tree of any depth.
 */
package com.peldaro.vhealth.im.engine.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class KBClassInfo implements Serializable {
    private static final long serialVersionUID = -9088810371778962933L;

    @SerializedName("category_id")
    public int categoryId;

    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;

    /**
     * Each child may have its own subCategories. A leaf category has null or an empty list here.
     */
    @SerializedName("sub_categories")
    public ArrayList<KBClassInfo> subCategories;

    @Override
    public String toString() {
        // Nested categories print through ArrayList.toString, which calls this method on each
        // child, so one call prints the whole subtree.
        return "KBClassInfo{" +
                "categoryId=" + categoryId +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", subCategories=" + subCategories +
                '}';
    }
}
