package unnamed;

/**
 * code0 is the message "what" JsonTask uses for success. Values match ErrorCodes, plus code100.
 */
public interface ResultCodes {
    static final int code0 = 0;
    static final int code5001 = 5001;
    static final int code1001 = 1001;
    static final int code2001 = 2001;
    static final int code3001 = 3001;
    static final int code3002 = 3002;
    static final int code4001 = 4001;
    static final int code5002 = 5002;
    static final int code2101 = 2101;

    static final int code100 = 100;
}
