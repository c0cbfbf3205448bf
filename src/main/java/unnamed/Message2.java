/*
 * Mutable record of one stored chat message with no logic of its own. Every field is boxed or an
 * array, so each can be null when unset. It has an empty constructor, one taking only msg_id, and
 * one taking every field, plus a getter and a setter for each field.
 */
package unnamed;

public class Message2 {

    private Long msg_id;
    private String msg_remote_id;
    private Long friend_id;
    private Boolean group_msg;
    private Long sender_id;
    private String msg_body;
    private Integer msg_type;
    private Boolean outgoing;
    private Long vcard_id;
    private Integer state;
    private Integer subtype;
    private Long timestamp;
    /**
     * The array is stored and returned as the same reference with no copy. Changes the caller
     * makes after setProperty, or to the array from getProperty, show up in this object.
     */
    private byte[] property;

    /**
     * Leaves every field null.
     */
    public Message2() {
    }

    /**
     * Only msg_id is set; all other fields stay null.
     */
    public Message2(Long msg_id) {
        this.msg_id = msg_id;
    }

    /**
     * Arguments follow the field declaration order. Five Longs, three Integers and two Booleans
     * share types, so two swapped arguments of the same type still compile.
     */
    public Message2(Long msg_id, String msg_remote_id, Long friend_id, Boolean group_msg, Long sender_id, String msg_body, Integer msg_type, Boolean outgoing, Long vcard_id, Integer state, Integer subtype, Long timestamp, byte[] property) {
        this.msg_id = msg_id;
        this.msg_remote_id = msg_remote_id;
        this.friend_id = friend_id;
        this.group_msg = group_msg;
        this.sender_id = sender_id;
        this.msg_body = msg_body;
        this.msg_type = msg_type;
        this.outgoing = outgoing;
        this.vcard_id = vcard_id;
        this.state = state;
        this.subtype = subtype;
        this.timestamp = timestamp;
        this.property = property;
    }

    public Long getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(Long msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_remote_id() {
        return msg_remote_id;
    }

    public void setMsg_remote_id(String msg_remote_id) {
        this.msg_remote_id = msg_remote_id;
    }

    public Long getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(Long friend_id) {
        this.friend_id = friend_id;
    }

    /**
     * The value is boxed, so unboxing a flag that was never set throws NullPointerException; the
     * same holds for the other Boolean, Integer and Long getters.
     */
    public Boolean getGroup_msg() {
        return group_msg;
    }

    public void setGroup_msg(Boolean group_msg) {
        this.group_msg = group_msg;
    }

    public Long getSender_id() {
        return sender_id;
    }

    public void setSender_id(Long sender_id) {
        this.sender_id = sender_id;
    }

    public String getMsg_body() {
        return msg_body;
    }

    public void setMsg_body(String msg_body) {
        this.msg_body = msg_body;
    }

    public Integer getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(Integer msg_type) {
        this.msg_type = msg_type;
    }

    public Boolean getOutgoing() {
        return outgoing;
    }

    public void setOutgoing(Boolean outgoing) {
        this.outgoing = outgoing;
    }

    public Long getVcard_id() {
        return vcard_id;
    }

    public void setVcard_id(Long vcard_id) {
        this.vcard_id = vcard_id;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public byte[] getProperty() {
        return property;
    }

    public void setProperty(byte[] property) {
        this.property = property;
    }
}
