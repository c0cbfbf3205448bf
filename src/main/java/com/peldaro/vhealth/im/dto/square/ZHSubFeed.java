package com.peldaro.vhealth.im.dto.square;

import java.io.Serializable;

/**
 * A feed named inside another feed's text (id, name and the kind of tag it came from).
 */
public class ZHSubFeed implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String name;
    /**
     * Stored as given; this class puts no range on it.
     */
    private int feedType;

    public long getId() {
        return id;
    }

    /**
     * Plain setters with no checks; name may be null.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFeedType() {
        return feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }
}
