package unnamed;

import com.peldaro.baselibrary.utils.MLog;

/**
 * The app's log ({@link MLog}) under the name that the app and city data code calls.
 */
public class Logger extends MLog {
}
