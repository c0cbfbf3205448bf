/*
 * Forwards each action and parameter from a tapped link in a prompt row's title straight to the
 * URI router's handleUrl.
 */
package unnamed;

import android.content.Context;

class PromptActionListener implements LinkHandler.LinkListener {
		final PromptRow owner;
		
		PromptActionListener(PromptRow owner) {
			this.owner = owner;
		}
		
		@Override
		public void onPromptAction(Context context, String action, String param) {
			DmsUriRouter.getInstance().handleUrl(context, action, param);
		};
	}
