/*
 * Orders IMMessage objects by message id, using the natural compareTo ordering of that id's type.
 */
package com.dratera.lannono.data.helper;

import com.dratera.lannono.data.IMMessage;

import java.util.Comparator;

final class MessageDaoClosure implements Comparator<IMMessage> {

    @Override
    public int compare(IMMessage lhs, IMMessage rhs) {
        return lhs.getMsg_id().compareTo(rhs.getMsg_id());
    }

}
