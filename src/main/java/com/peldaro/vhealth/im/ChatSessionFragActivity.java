/*
 * Hosts a one-to-one chat: it reads the chat id from saved state or the intent, adds a
 * ChatFragment set up for that session, keeps the id across recreation, and routes activity
 * results and back presses through the fragment.
 */
package com.peldaro.vhealth.im;

import android.content.Intent;
import android.os.Bundle;

import com.peldaro.commonui.base.SingleFragmentActivity;
import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMUser;

import unnamed.ChatFragment;
import unnamed.TitleBarHelper;

public class ChatSessionFragActivity extends SingleFragmentActivity {

	protected static final String FRAGMENT_TAG = "DefaultFragment";
	public static final String EXTRA_CHAT_ID = "chat_id";
	public static final String EXTRA_CHAT_PANEL = "chat_panel";
	public static final String EXTRA_GROUP_VCARD = "group_vcard";
	public static final int REQUEST_CODE_FIRST = 1000;
	public static final int REQUEST_CODE_SECOND = 1001;

	private IMUser currentUser;

	public long chatId = -1;

	public ChatFragment fragment;

	@Override
	public void onCreate(Bundle saved) {
		super.onCreate(saved);
		loadArguments(saved);
		// The title text comes from the extra.title intent extra.
		TitleBarHelper.create(this, R.id.titlebar,
				getIntent().getStringExtra("extra.title"), this).init();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.single_fragment_activity;
	}

	@Override
	protected String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	public long getChatId() {
		return chatId;
	}

	public void loadArguments(Bundle saved) {
		// Saved state takes precedence over the intent; a saved bundle without the key gives 0,
		// while a missing intent extra gives -1.
		if (saved != null) {
			this.chatId = saved.getLong(EXTRA_CHAT_ID);
		} else {
			this.chatId = getIntent().getLongExtra(EXTRA_CHAT_ID, -1L);
		}
		// The input panel is shown unless the intent sets chat_panel to false.
		boolean hasPanel = getIntent().getBooleanExtra(EXTRA_CHAT_PANEL, true);
		fragment = (ChatFragment) addFragment(R.id.fragment, FRAGMENT_TAG, ChatFragment.class);
		fragment.setSessionId(chatId);
		fragment.setGroup(false);
		fragment.setPanelVisible(hasPanel);
	}

	@Override
	protected void onSaveInstanceState(Bundle outBundle) {
		super.onSaveInstanceState(outBundle);
		outBundle.putLong(EXTRA_CHAT_ID, chatId);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Every result goes straight to the fragment, and super is not called.
		fragment.onActivityResult(requestCode, resultCode, intent);
	}

	
	@Override
	public void onBackPressed() {
		// While the fragment's input is visible the back press is swallowed and the activity stays
		// open.
		if (fragment != null && fragment.isInputVisible()) {
			;
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onTitleBackClicked() {
		finish();
	}

}
