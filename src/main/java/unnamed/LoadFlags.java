package unnamed;

public interface LoadFlags {
    /**
     * Interface fields are implicitly public static final int constants.
     */
    static final int code1 = 1;
    static final int code2 = 2;
    static final int code3 = 3;
}
