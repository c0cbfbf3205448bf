/*
 * Contract for storing user vCards, taking either one full vCard or a list of lite ones.
 */
package com.dratera.lannono.data.helper;

import com.dratera.lannono.proto.ZHUserVCardLiteProto;
import com.dratera.lannono.proto.ZHUserVCardProto;

import java.util.List;

public interface IUserDao {

    void insert(ZHUserVCardProto.ZHUserVCard vcard);

    void insert(List<ZHUserVCardLiteProto.ZHUserVCardLite> vcardLiteList);
}
