package com.peldaro.baselibrary.task;

/**
 * Error of a request or of the IM session: the server's status code, its warning code and the text to show.
 * It travels in intents as a Serializable extra ("VHException").
 */
public class VHException extends RuntimeException {
    /**
     * The exception travels as a Serializable extra. Changing the fields without this number
     * breaks reading instances written before.
     */
    private static final long serialVersionUID = 1L;

    public final int status_code;
    public final int warning_code;
    public final String desc;

    public VHException(int statusCode, String desc) {
        // Leaves warning_code at 0.
        this(statusCode, 0, desc);
    }

    public VHException(int statusCode, int warningCode, String desc) {
        super(desc);
        this.status_code = statusCode;
        this.warning_code = warningCode;
        this.desc = desc;
    }
}
