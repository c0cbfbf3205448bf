/*
 * A plain record of one saved search: id, timestamp, type and keyword, each boxed and null until
 * set, with getters and setters and no logic.
 */
package unnamed;

public class SearchHistory {

    private Long id;
    private Long timeStamp;
    private Integer type;
    private String keyword;

    public SearchHistory() {
    }

    public SearchHistory(Long id) {
        this.id = id;
    }

    /**
     * Stores the arguments in order without checks. The one-argument constructor sets only the id.
     */
    public SearchHistory(Long id, Long timeStamp, Integer type, String keyword) {
        this.id = id;
        this.timeStamp = timeStamp;
        this.type = type;
        this.keyword = keyword;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
