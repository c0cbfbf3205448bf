/*
 * Static helper that returns the channel string for a context by delegating to ChannelProvider.
 */
package unnamed;

import android.content.Context;

public class ChannelUtils {
	public static String getChannel(Context paramContext) {
		return ChannelProvider.getChannel(paramContext);
	}
}
