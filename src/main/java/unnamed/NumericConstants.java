package unnamed;

public class NumericConstants {

    /**
     * 整数常量 - 1
     */
    public static final int VALUE_ONE = 1;

    public static final int VALUE_TWO = 2;
    /**
     * 长整数常量 - 10
     */
    public static final long VALUE_TEN = 10;

    /**
     * 整数常量 - 0
     */
    public static final int VALUE_ZERO = 0;
}
