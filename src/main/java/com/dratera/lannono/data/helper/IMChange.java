package com.dratera.lannono.data.helper;

/**
 * The value sent with a change notification of the IM data: the kind of change
 * (0 added, 1 deleted, 2 updated) or, for the event counters, the new count.
 */
public class IMChange {

    /**
     * Either a change kind or a count; which one depends on the uri notified.
     */
    public final int type;

    public IMChange(int type) {
        this.type = type;
    }
}
