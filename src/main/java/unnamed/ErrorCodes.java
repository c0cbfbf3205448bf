package unnamed;

/**
 * Same numeric values as ResultCodes. JsonTask uses code1001 for local encode and decode failures.
 */
public class ErrorCodes {

    public static final int code0 = 0;

    public static final int code5001 = 5001;

    public static final int code1001 = 1001;

    public static final int code2001 = 2001;

    public static final int code3001 = 3001;

    public static final int code3002 = 3002;


    public static final int code4001 = 4001;


    public static final int code5002 = 5002;

    public static final int code2101 = 2101;

}
