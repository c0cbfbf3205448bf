/*
 * Carries a task's outcome: a code where 0 means none set, an optional message where null means
 * none, and public minIndex and maxIndex fields that default to -1.
 */
package unnamed;

public class TaskState {
    public int minIndex = -1;
    public int maxIndex = -1;
    
    private int code = 0;
    private String message = null;
    
    public void setCode(int code) {
        this.code = code;
    }
    
    public boolean hasCode() {
        return this.code != 0;
    }
    
    public int getCode() {
        return this.code;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public boolean hasMessage() {
        return this.message != null;
    }
    
    public String getMessage() {
        return this.message;
    }
}
