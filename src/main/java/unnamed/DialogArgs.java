/*
 * Bundle keys shared by the dialog fragments' newInstance and onCreateDialog methods.
 */
package unnamed;

public class DialogArgs {
    public static final String TITLE_KEY = "title";
    public static final String MESSAGE_KEY = "message";
    
    public static final String PROGRESS_KEY = "progess";
    public static final String ALERT_KEY = "alert";
}
