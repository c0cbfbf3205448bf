package unnamed;

public interface LoadStatusCodes {
    static final int code1 = 1;
    /**
     * code10 is the status LoadTaskManager gives every newly created transfer record.
     */
    static final int code10 = 10;
    static final int code30 = 30;
    static final int code15 = 15;
    static final int code20 = 20;
    static final int code21 = 21;
    static final int code22 = 22;
}
