/*
 * Opens a chat screen for one fixed session id. It adds a ChatFragment under the tag
 * "DefaultFragment", marks it as not a group chat and hides its panel.
 */
package com.peldaro.vhealth.im.message.chat;

import android.os.Bundle;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.ChatSessionFragActivity;

import unnamed.ChatFragment;

public class FriendInvitionsFragActivity extends ChatSessionFragActivity {
	@Override
	public void loadArguments(Bundle bundle) {
		// A fixed session id, used whatever the bundle holds.
		chatId = 7998392938210000897L;
		fragment = (ChatFragment) addFragment(R.id.fragment,
			    "DefaultFragment", ChatFragment.class);
		// The session id is set before the group and panel settings, all on the newly added
		// fragment.
		fragment.setSessionId(chatId);
		fragment.setGroup(false);
		fragment.setPanelVisible(false);
		
	}
}
