/*
 * Holds one attachment record as a plain mutable bean. Every field is a boxed type or an array, so
 * null means "not set", and each accessor reads or writes exactly one field with no checks or
 * conversion. DaoSession registers this class as the entity of GenAttachmentDao, so instances pass
 * between that DAO and its callers.
 */
package unnamed;

public class Attachment {

    /**
     * Boxed Long so a new instance can carry a null id. The one-argument constructor sets only
     * this field and leaves every other field null.
     */
    private Long id;
    private Long msg_id;
    private Double latitude;
    /**
     * Kept under the name logintude everywhere: the field, its getter and setter, and the
     * constructor parameter all use that exact spelling.
     */
    private Double logintude;
    private Integer block;
    private String hashcode;
    private String localFileName;//本地路径
    private String desc;//简介，如：这是一个mp3文件
    private String remote_url;
    /**
     * Integer rather than int, so null (unknown) and 0 are different states. No check ties it to
     * the length of any byte array held here.
     */
    private Integer size;
    /**
     * Raw bytes with no encoding applied in this class. The getter and setter pass the same array
     * reference through, so a caller that changes the returned array also changes this object.
     */
    private byte[] thumbnail;
    private Long time; //上传/下载时间
    private String from; //上传者或者下载者
    private Long fromId;
    private Long inviterId;
    /**
     * Same reference-sharing rule as thumbnail: whatever array is set is the array later returned.
     */
    private byte[] news;

    /**
     * Both tokens are stored and returned unchanged. Nothing in this class links them to each
     * other or to remote_url.
     */
    private Long upload_token;
    private Long download_token;

    /**
     * Leaves every field null, including id.
     */
    public Attachment() {
    }

    public Attachment(Long id) {
        this.id = id;
    }

    /**
     * Takes 18 positional arguments in field-declaration order. Several neighbours share a type:
     * latitude and logintude are both Double, and the two tokens are both Long. Swapping any such
     * pair still compiles but stores each value in the other field.
     */
    public Attachment(Long id, Long msg_id, Double latitude, Double logintude, Integer block, String hashcode, String localFileName, String desc, String remote_url, Integer size, byte[] thumbnail, Long time, String from, Long fromId, Long inviterId, byte[] news, Long upload_token, Long download_token) {
        this.id = id;
        this.msg_id = msg_id;
        this.latitude = latitude;
        this.logintude = logintude;
        this.block = block;
        this.hashcode = hashcode;
        this.localFileName = localFileName;
        this.desc = desc;
        this.remote_url = remote_url;
        this.size = size;
        this.thumbnail = thumbnail;
        this.time = time;
        this.from = from;
        this.fromId = fromId;
        this.inviterId = inviterId;
        this.news = news;
        this.upload_token = upload_token;
        this.download_token = download_token;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(Long msg_id) {
        this.msg_id = msg_id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLogintude() {
        return logintude;
    }

    public void setLogintude(Double logintude) {
        this.logintude = logintude;
    }

    public Integer getBlock() {
        return block;
    }

    public void setBlock(Integer block) {
        this.block = block;
    }

    public String getHashcode() {
        return hashcode;
    }

    public void setHashcode(String hashcode) {
        this.hashcode = hashcode;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRemote_url() {
        return remote_url;
    }

    public void setRemote_url(String remote_url) {
        this.remote_url = remote_url;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public byte[] getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Long getFromId() {
        return fromId;
    }

    public void setFromId(Long fromId) {
        this.fromId = fromId;
    }

    public Long getInviterId() {
        return inviterId;
    }

    public void setInviterId(Long inviterId) {
        this.inviterId = inviterId;
    }

    public byte[] getNews() {
        return news;
    }

    public void setNews(byte[] news) {
        this.news = news;
    }

    public Long getUpload_token() {
        return upload_token;
    }

    public void setUpload_token(Long upload_token) {
        this.upload_token = upload_token;
    }

    public Long getDownload_token() {
        return download_token;
    }

    public void setDownload_token(Long download_token) {
        this.download_token = download_token;
    }
}
