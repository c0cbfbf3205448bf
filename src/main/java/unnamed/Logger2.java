package unnamed;

import com.peldaro.baselibrary.utils.MLog;

/**
 * The app's log ({@link MLog}) under the name that the IM and transfer code calls.
 */
public class Logger2 extends MLog {
}
