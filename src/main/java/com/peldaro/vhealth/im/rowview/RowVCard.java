/*
 * Reuses the forwarded-news card to show a personal contact card. bindContent fills the title,
 * avatar and description from the local user whose id is the message's vcard id, sets a fixed type
 * label and hides the publisher line. It does not call refreshLinkState, so contact cards show no
 * link task state. Taps on the bubble are ignored.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.helper.DatabaseHelper;

import unnamed.MediaCacheManager;

public class RowVCard extends RowForwardNews {

    public RowVCard(Context context) {
        super(context);
    }

    @Override
    protected void bindContent(IMMessage msg, boolean resend) {
        if (msg != null) {
            long vcard_id = msg.getVcard_id();
            IMUser user = DatabaseHelper.getHelper().getUserDao().getUserById(vcard_id);
            titleText.setText(user.getNickname());
            MediaCacheManager.getImageCache().displayImage(user.getAvatar_url(), picView, R.drawable.defaultavatar100);
            if (TextUtils.isEmpty(user.getTitle())) {
                descText.setVisibility(View.GONE);
            } else {
                descText.setText(user.getTitle());
            }
            typeText.setText("个人名片");
            // ignore from in vcard
            fromText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Bubble taps are consumed here, so RowForwardNews's open-or-forward behaviour never
            // runs for contact cards; other views still reach it.
            case R.id.chat_row_container:
                break;
            default:
                super.onClick(v);
        }
    }
}
