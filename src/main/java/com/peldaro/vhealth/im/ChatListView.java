/*
 * Chat message list that is a plain PullToRefreshListView, adding only the constructor used for
 * XML inflation.
 */
package com.peldaro.vhealth.im;

import android.content.Context;
import android.util.AttributeSet;

import com.peldaro.vhealth.im.pulltorefresh.PullToRefreshListView;

public class ChatListView extends PullToRefreshListView{

	public ChatListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
