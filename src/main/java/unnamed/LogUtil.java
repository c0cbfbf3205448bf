package unnamed;

import com.peldaro.baselibrary.utils.MLog;

/**
 * The app's log ({@link MLog}) under the name that the IM client code calls.
 */
public class LogUtil extends MLog {
}
