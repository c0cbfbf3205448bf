/*
 * Holds an error message with the Throwable behind it; getCause and getThrowable return the same
 * stored cause.
 */
package unnamed;

public class ApiError {
    private String message;
    private Throwable cause;
    
    public ApiError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public Throwable getCause() {
        return this.cause;
    }

    public Throwable getThrowable() {
        return this.cause;
    }
}
