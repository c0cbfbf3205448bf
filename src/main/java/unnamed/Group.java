/*
 * Holds one group record as a plain mutable bean with one getter and one setter per field and no
 * validation. DaoSession registers it as the entity of GenGroupDao. Scalar fields are boxed so
 * that null can mean "not set". List-like data (members, tribes, business tags, admin and muted
 * ids) is kept as opaque byte arrays; the class never encodes or decodes them, so callers must
 * serialize and parse them themselves.
 */
package unnamed;

public class Group {

    /**
     * Boxed Long so a new instance can carry a null id. The one-argument constructor sets only
     * this field.
     */
    private Long group_id;
    private String group_name;
    private Long group_host_id;
    /**
     * Stored as given; nothing here compares it against the members data.
     */
    private Integer max_member_count;
    private Integer group_attribute;
    private String avatar_url;
    /**
     * A three-state Boolean: true, false or null. The getter returns the boxed value, so unboxing
     * a null into a boolean at the call site throws NullPointerException.
     */
    private Boolean msg_notify;
    private String profile;
    private String last_msg;
    private String ch_name;
    private String aera;
    private String rule;
    /**
     * Both privacy and auth_type are plain Integers with no range check, so any value, including
     * null, is accepted.
     */
    private Integer privacy;
    private Integer auth_type;
    private String group_bulletin;
    /**
     * A Long kept independently of group_bulletin; setting one does not update the other.
     */
    private Long group_bulletin_time;
    /**
     * 禁言的状态
     */
    private Long group_mute_type;

    /**
     * Opaque bytes. The getter and setter pass the same array reference through, so a change to
     * the returned array is seen by this object; the same applies to the other four byte-array
     * fields.
     */
    private byte[] members;
    private byte[] tribes;
    private byte[] business_tags;
    private byte[] group_admin_ids;//管理员的id
    private byte[] group_mute_ids; //已经禁言的人的id

    /**
     * Leaves every field null.
     */
    public Group() {
    }

    /**
     * Use this when only the key is known; every other field stays null until set.
     */
    public Group(Long group_id) {
        this.group_id = group_id;
    }

    /**
     * Takes 22 positional arguments in field-declaration order. Many neighbours share a type, for
     * example the five trailing byte arrays and several String fields. Swapping two of them still
     * compiles but stores each value in the wrong field.
     */
    public Group(Long group_id, String group_name, Long group_host_id, Integer max_member_count, Integer group_attribute, String avatar_url, Boolean msg_notify, String profile, String last_msg, String ch_name, String aera, String rule, Integer privacy, Integer auth_type, String group_bulletin, Long group_bulletin_time, Long group_mute_type, byte[] members, byte[] tribes, byte[] business_tags, byte[] group_admin_ids, byte[] group_mute_ids) {
        this.group_id = group_id;
        this.group_name = group_name;
        this.group_host_id = group_host_id;
        this.max_member_count = max_member_count;
        this.group_attribute = group_attribute;
        this.avatar_url = avatar_url;
        this.msg_notify = msg_notify;
        this.profile = profile;
        this.last_msg = last_msg;
        this.ch_name = ch_name;
        this.aera = aera;
        this.rule = rule;
        this.privacy = privacy;
        this.auth_type = auth_type;
        this.group_bulletin = group_bulletin;
        this.group_bulletin_time = group_bulletin_time;
        this.group_mute_type = group_mute_type;
        this.members = members;
        this.tribes = tribes;
        this.business_tags = business_tags;
        this.group_admin_ids = group_admin_ids;
        this.group_mute_ids = group_mute_ids;
    }

    public Long getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Long group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public Long getGroup_host_id() {
        return group_host_id;
    }

    public void setGroup_host_id(Long group_host_id) {
        this.group_host_id = group_host_id;
    }

    public Integer getMax_member_count() {
        return max_member_count;
    }

    public void setMax_member_count(Integer max_member_count) {
        this.max_member_count = max_member_count;
    }

    public Integer getGroup_attribute() {
        return group_attribute;
    }

    public void setGroup_attribute(Integer group_attribute) {
        this.group_attribute = group_attribute;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public Boolean getMsg_notify() {
        return msg_notify;
    }

    public void setMsg_notify(Boolean msg_notify) {
        this.msg_notify = msg_notify;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getLast_msg() {
        return last_msg;
    }

    public void setLast_msg(String last_msg) {
        this.last_msg = last_msg;
    }

    public String getCh_name() {
        return ch_name;
    }

    public void setCh_name(String ch_name) {
        this.ch_name = ch_name;
    }

    public String getAera() {
        return aera;
    }

    public void setAera(String aera) {
        this.aera = aera;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public Integer getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Integer privacy) {
        this.privacy = privacy;
    }

    public Integer getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(Integer auth_type) {
        this.auth_type = auth_type;
    }

    public String getGroup_bulletin() {
        return group_bulletin;
    }

    public void setGroup_bulletin(String group_bulletin) {
        this.group_bulletin = group_bulletin;
    }

    public Long getGroup_bulletin_time() {
        return group_bulletin_time;
    }

    public void setGroup_bulletin_time(Long group_bulletin_time) {
        this.group_bulletin_time = group_bulletin_time;
    }

    public Long getGroup_mute_type() {
        return group_mute_type;
    }

    public void setGroup_mute_type(Long group_mute_type) {
        this.group_mute_type = group_mute_type;
    }

    /**
     * Returns the stored array itself, or null if none was set.
     */
    public byte[] getMembers() {
        return members;
    }

    public void setMembers(byte[] members) {
        this.members = members;
    }

    public byte[] getTribes() {
        return tribes;
    }

    public void setTribes(byte[] tribes) {
        this.tribes = tribes;
    }

    public byte[] getBusiness_tags() {
        return business_tags;
    }

    public void setBusiness_tags(byte[] business_tags) {
        this.business_tags = business_tags;
    }

    public byte[] getGroup_admin_ids() {
        return group_admin_ids;
    }

    public void setGroup_admin_ids(byte[] group_admin_ids) {
        this.group_admin_ids = group_admin_ids;
    }

    public byte[] getGroup_mute_ids() {
        return group_mute_ids;
    }

    public void setGroup_mute_ids(byte[] group_mute_ids) {
        this.group_mute_ids = group_mute_ids;
    }
}
