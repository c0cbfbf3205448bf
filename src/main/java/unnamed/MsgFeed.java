/*
 * Holds one message-feed entry as seven boxed fields with getters and setters and no logic. The
 * three constructors set no field, only friend_id, or all seven. Every field stays null until set,
 * so a caller that unboxes a getter into a primitive must handle null first.
 */
package unnamed;

public class MsgFeed {

    private Long friend_id;
    private Long msg_id;
    private Long timestamp;
    /**
     * Boxed like the other fields, so an entry that was never filled reads as null here, not 0.
     */
    private Long unread_msg_count;
    private Boolean from_group;
    private Boolean hidden;
    private Long top_time;

    public MsgFeed() {
    }

    public MsgFeed(Long friend_id) {
        this.friend_id = friend_id;
    }

    /**
     * Stores the arguments in field order without checks or defaults; a null argument stays null.
     */
    public MsgFeed(Long friend_id, Long msg_id, Long timestamp, Long unread_msg_count, Boolean from_group, Boolean hidden, Long top_time) {
        this.friend_id = friend_id;
        this.msg_id = msg_id;
        this.timestamp = timestamp;
        this.unread_msg_count = unread_msg_count;
        this.from_group = from_group;
        this.hidden = hidden;
        this.top_time = top_time;
    }

    public Long getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(Long friend_id) {
        this.friend_id = friend_id;
    }

    public Long getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(Long msg_id) {
        this.msg_id = msg_id;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getUnread_msg_count() {
        return unread_msg_count;
    }

    public void setUnread_msg_count(Long unread_msg_count) {
        this.unread_msg_count = unread_msg_count;
    }

    public Boolean getFrom_group() {
        return from_group;
    }

    public void setFrom_group(Boolean from_group) {
        this.from_group = from_group;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public Long getTop_time() {
        return top_time;
    }

    public void setTop_time(Long top_time) {
        this.top_time = top_time;
    }
}
