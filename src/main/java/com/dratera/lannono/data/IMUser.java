/*
 * Represents one chat contact on top of User2's plain fields, which this class fills from protobuf
 * vcards, lite vcards or phonebook entries. Relation, attribute and operate_state are int bit
 * sets, and the helpers below test and toggle single bits without touching the others. Region,
 * trades, vcard property and certifications are kept as protobuf byte arrays, each with a parsed
 * copy that is built on first read and reset whenever its update or save method writes new bytes.
 * A change to the block bit or to the notify flag is also pushed to the message-feed DAO, so these
 * setters reach the database.
 */
package com.dratera.lannono.data;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.proto.ZHPBUserVCardProto.ZHPBUserVCard;
import com.dratera.lannono.proto.ZHSupplyDemandLiteProto.ZHSupplyDemandLite;
import com.dratera.lannono.proto.ZHUserInfoItemProto.ZHUserInfoItem;
import com.dratera.lannono.proto.ZHUserVCardLiteProto.ZHUserVCardLite;
import com.dratera.lannono.proto.ZHUserVCardPropertyProto.ZHUserVCardProperty;
import com.dratera.lannono.proto.ZHUserVCardProto.ZHAuthentication;
import com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard;
import com.dratera.lannono.proto.store.ZHUserAuthStoreProto.ZHUserAuthStore;
import com.dratera.lannono.proto.store.ZHUserInfoItemsStoreProto.ZHUserInfoItemsStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.peldaro.baselibrary.data.ZHFeedPicture;
import unnamed.PinyinUtil;
import unnamed.User2;

public class IMUser extends User2 implements Serializable, Cloneable
{
    private static final long serialVersionUID = 1L;

    /**
     * Table and column name strings; each value matches the name of a User2 property read through
     * a getter below, for example PHONE_HASHCODE is "phone_code" for getPhone_code.
     */
    public static final String TABLE_NAME = "user";

    public static final String USER_ID = "user_id";

    public static final String NICKNAME = "nickname";

    public static final String TITLE = "title";

    public static final String AVATAR_URL = "avatar_url";

    public static final String NAME_PRESS = "name_press";

    public static final String RELATION = "relation";

    public static final String ATTRIBUTE = "attribute";

    public static final String VIP_TYPE = "vip_type";

    public static final String TYPE = "type";

    public static final String USER_DESC = "user_desc";

    public static final String REGION = "region";

    public static final String TRADES = "trades";

    public static final String VCARD_PROPERTY = "vcard_property";

    public static final String OPERATE_STATE = "operate_state";

    public static final String CHINESE_NAME = "ch_name";

    public static final String PHONE_NUM = "phone_num";

    public static final String PHONE_HASHCODE = "phone_code";

    public static final String LAST_MESSAGE = "last_msg";

    public static final String TOP_TIME = "top_time";

    public static final String ID_DELETED = "id_deleted";

    public static final String USER_BGPIC = "user_bgpic";

    public static final String USER_WEIBO_CERT_ARRAY = "weibo_cert_array";

    /**
     * RELA_FRIEND (1) and RELA_BLOCK (2) are separate bits of the relation int, tested with & and
     * set with |, so a relation of 3 is both friend and blocked.
     */
    public static final int RELA_STRANGER = -2;

    public static final int RELA_FRIEND = 1;

    public static final int RELA_BLOCK = 2;

    // 用户VIP的属性
    public static final int USER_VIP_TYPE_ZHD = 1;

    /**
     * Compared with vip_type by isZHTVIP, and with the user type by isVIP.
     */
    public static final int USER_VIP_TYPE_ZHT = 2;

    /**
     * 用户是否已使用过IM功能
     */
    public static final int TYPE_HAS_USED_IM = (1 << 16);

    /**
     * 用户是否是双向关注的粉丝，即挚粉
     */
    public static final int TYPE_IS_DOUBLE_FANS = (1 << 17);

    /**
     * 标记是否是通信录的联系人
     */
    public static final int TYPE_PHONEBOOK_CONTACT = (1 << 18);

    /**
     * Bit 19 of attribute: set means female and clear means male, so a new user whose attribute is
     * 0 reports male.
     */
    public static final int TYPE_SEX_FEMALE = (1 << 19);

    /**
     * Values returned by getGender; setGender reads its argument differently, as explained there.
     */
    public static final int GENDER_MALE = 1;

    public static final int GENDER_FEMALE = 2;

    /**
     * 即将被黑名单
     */
    public static final int USER_STATE_PRE_BLOCKED = (1 << 0);

    /**
     * 即将接触黑名单
     */
    public static final int USER_STATE_PRE_UNBLOCKED = (1 << 1);

    /**
     * 不接收消息提醒（消息提醒推送开关为关闭的情况下，被标记为true）
     */
    public static final int USER_STATE_NOT_NOTIFYMSG = (1 << 2);

    // 资料中的地区信息
    private ZHUserInfoItem mRegionItem = null;

    // 资料中的行业信息
    private List<ZHUserInfoItem> mTradeItems = null;

    /**
     * Parsed copy of the vcard_property bytes, null until getProperty parses them; setProperty
     * updates this copy and the bytes together.
     */
    private ZHUserVCardProperty property = null;

    // 荣誉认证信息
    private List<ZHAuthentication> mAuthItems = null;

    /**
     * initValue must follow super() because the bit helpers unbox getRelation, getAttribute,
     * getOperate_state and getType, and a null there would throw NullPointerException.
     */
    public IMUser()
    {
        super();
        initValue();
    }

    /**
     * Copies each User2 field through its getter; initValue then replaces only the ones the source
     * left null, so non-null copied values are kept.
     */
    public IMUser(User2 user2)
    {
        super(user2.getUser_id(), user2.getNickname(), user2.getTitle(),
                user2.getAvatar_url(), user2.getName_press(),
                user2.getRelation(), user2.getAttribute(),
                user2.getUser_desc(), user2.getVip_type(), user2.getType(),
                user2.getRegion(), user2.getTrades(), user2.getVcard_property(),
                user2.getOperate_state(), user2.getCh_name(),
                user2.getPhone_num(), user2.getPhone_code(),
                user2.getLast_msg(), user2.getId_deleted(),
                user2.getUser_bgpic(), user2.getWeibo_cert_array());
        initValue();
    }

    /**
     * A phonebook entry has no server account, so its id is the negated phone number, for example
     * "13800000000" gives -13800000000, and hasUserCount returns false for it.
     */
    public IMUser(PhonebookItem phonebook)
    {
        super();
        initValue();
        this.setNickname(phonebook.nickName);
        this.setPhone_num(phonebook.phoneNumber);
        this.setPhone_code(phonebook.pnHashCode);
        // Parses the raw number with no digit filtering, so any non-digit such as "+" or a space
        // makes Long.parseLong throw NumberFormatException; updateWidthPBItem strips non-digits
        // first.
        this.setUser_id(-Long.parseLong(phonebook.phoneNumber));
    }

    public IMUser(ZHUserVCardLite vcardLite)
    {
        super();
        initValue();
        updateWithVcardLite(vcardLite);
    }

    public IMUser(ZHUserVCard vcard)
    {
        super();
        initValue();
        updateWithVcard(vcard);
    }

    /**
     * Gives every boxed numeric and boolean field a zero or false default so later unboxing cannot
     * fail; fields that are already set are left unchanged.
     */
    private void initValue()
    {
        if (super.getUser_id() == null)
        {
            super.setUser_id(0l);
        }
        if (super.getRelation() == null)
        {
            super.setRelation(0);
        }
        if (super.getAttribute() == null)
        {
            super.setAttribute(0);
        }
        if (super.getVip_type() == null)
        {
            super.setVip_type(0);
        }
        if (super.getType() == null)
        {
            super.setType(0);
        }
        if (super.getOperate_state() == null)
        {
            super.setOperate_state(0);
        }
        if (super.getId_deleted() == null)
        {
            super.setId_deleted(false);
        }
    }

    /**
     * Updates an existing user from a phonebook entry; the id comes from the digits only, so "+86
     * 138-0000" becomes 861380000 and the id becomes -861380000.
     */
    public void updateWidthPBItem(PhonebookItem item)
    {
        this.setNickname(item.nickName);
        this.setPhone_num(item.phoneNumber);
        this.setPhone_code(item.pnHashCode);
        // A number with no digits leaves an empty string here, and Long.parseLong then throws
        // NumberFormatException.
        this.setUser_id(-Long.parseLong(getFromatString(item.phoneNumber)));
    }

    /**
     * Appends every match of \d in order; without the UNICODE_CHARACTER_CLASS flag Java's \d
     * matches only ASCII 0 to 9.
     */
    private String getFromatString(String s)
    {
        StringBuffer sb = new StringBuffer();
        Pattern p = Pattern.compile("\\d");
        Matcher m = p.matcher(s);
        while (m.find())
        {
            sb.append(m.group());
        }
        return sb.toString();
    }

    /**
     * A field is overwritten only when the lite vcard carries it (its has method is true); absent
     * fields keep their current values, and a null argument changes nothing.
     */
    public void updateWithVcardLite(ZHUserVCardLite vcardLite)
    {
        if (vcardLite == null)
        {
            return;
        }

        if (vcardLite.hasUid())
        {
            this.setUser_id(vcardLite.getUid());
        }

        if (vcardLite.hasNickname())
        {
            this.setNickname(vcardLite.getNickname());
        }

        if (vcardLite.hasNicknameSpell())
        {
            this.setName_press(vcardLite.getNicknameSpell());
        }

        // Runs after the spell update so name_press ends up non-empty, "#" when neither the vcard
        // nor the existing value supplied one.
        if (TextUtils.isEmpty(this.getName_press()))
        {
            this.setName_press("#");
        }

        if (vcardLite.hasTitle())
        {
            // 这里title相当于工作头衔
            this.setTitle(vcardLite.getTitle());
        }

        if (vcardLite.hasAvatarUrl())
        {
            this.setAvatar_url(vcardLite.getAvatarUrl());
        }

        // The relation value is a primitive int, so this call resolves to the private
        // setRelation(int) below, which may hide or show the user's message feed.
        if (vcardLite.hasRelation())
        {
            this.setRelation(vcardLite.getRelation());
        }

        if (vcardLite.hasUserType())
        {
            super.setType(vcardLite.getUserType());
        }

        if (vcardLite.hasVipType())
        {
            super.setVip_type(vcardLite.getVipType());
        }

        // Goes through setMsgNotifyEnabled, which writes the DAO only when the flag actually
        // changes.
        if (vcardLite.hasEnableAPNS())
        {
            this.setMsgNotifyEnabled(vcardLite.getEnableAPNS());
        }

        if (vcardLite.hasProperty())
        {
            this.setProperty(vcardLite.getProperty());
        }
    }

    /**
     * A repeated field cannot be serialized by itself, so the list is wrapped in a
     * ZHUserInfoItemsStore before encoding; an empty list stores the bytes of an empty store, and
     * null stores null.
     */
    public void updateTrades(List<ZHUserInfoItem> trades)
    {
        if (trades != null)
        {
            ZHUserInfoItemsStore element = ZHUserInfoItemsStore.newBuilder()
                    .addAllItems(trades).build();

            setTrades(element.toByteArray());
        }
        else
        {
            setTrades(null);
        }
        // Drops the cached list so the next getUserTrades parses the bytes just written.
        invalidateTrades();
    }

    /**
     * Stores the region as its encoded bytes, or null, then drops the cached parse for the same
     * reason as updateTrades.
     */
    public void updateRegion(ZHUserInfoItem region)
    {
        if (region != null)
        {
            setRegion(region.toByteArray());
        }
        else
        {
            setRegion(null);
        }
        invalidateRegion();
    }

    /**
     * Needed whenever the trades bytes are changed with setTrades directly; otherwise
     * getUserTrades keeps returning the old parsed list.
     */
    public void invalidateTrades()
    {
        mTradeItems = null;
    }

    public void invalidateRegion()
    {
        mRegionItem = null;
    }

    /**
     * Same merge rule as updateWithVcardLite, but this one also copies the description and does
     * not touch the notify flag.
     */
    public void updateWithVcard(ZHUserVCard vcard)
    {
        if (vcard == null)
        {
            return;
        }

        if (vcard.hasUid())
        {
            this.setUser_id(vcard.getUid());
        }

        if (vcard.hasNickname())
        {
            this.setNickname(vcard.getNickname());
        }

        if (vcard.hasNicknameSpell())
        {
            this.setName_press(vcard.getNicknameSpell());
        }

        if (TextUtils.isEmpty(this.getName_press()))
        {
            this.setName_press("#");
        }

        if (vcard.hasTitle())
        {
            // 这里title相当于工作头衔
            this.setTitle(vcard.getTitle());
        }

        if (vcard.hasAvatarUrl())
        {
            this.setAvatar_url(vcard.getAvatarUrl());
        }

        if (vcard.hasRelation())
        {
            this.setRelation(vcard.getRelation());
        }

        if (vcard.hasProperty())
        {
            this.setProperty(vcard.getProperty());
        }

        if (vcard.hasDescription())
        {
            this.setUser_desc(vcard.getDescription());
        }

        if (vcard.hasVipType())
        {
            this.setVip_type(vcard.getVipType());
        }

        if (vcard.hasUserType())
        {
            this.setType(vcard.getUserType());
        }
    }

    /**
     * Also fills region and trades through updateRegion and updateTrades, so their cached parses
     * are reset as well.
     */
    public void updateWithPBVcard(ZHPBUserVCard vcard)
    {
        if (vcard == null)
        {
            return;
        }

        if (vcard.hasUid())
        {
            this.setUser_id(vcard.getUid());
        }

        if (vcard.hasNickname())
        {
            this.setNickname(vcard.getNickname());
        }

        if (vcard.hasNicknameSpell())
        {
            this.setName_press(vcard.getNicknameSpell());
        }

        if (TextUtils.isEmpty(this.getName_press()))
        {
            this.setName_press("#");
        }

        if (vcard.hasTitle())
        {
            // 这里title相当于工作头衔
            this.setTitle(vcard.getTitle());
        }

        if (vcard.hasAvatarUrl())
        {
            this.setAvatar_url(vcard.getAvatarUrl());
        }

        if (vcard.hasRelation())
        {
            this.setRelation(vcard.getRelation());
        }

        if (vcard.hasRegion())
        {
            this.updateRegion(vcard.getRegion());
        }

        // Protobuf list getters return an empty list rather than null, so this branch always runs,
        // and a vcard without trades replaces the stored trades with an empty store.
        List<ZHUserInfoItem> tradeList = vcard.getTradesList();

        if (tradeList != null)
        {
            this.updateTrades(tradeList);
        }

        if (vcard.hasDescription())
        {
            this.setUser_desc(vcard.getDescription());
        }

        if (vcard.hasVipType())
        {
            this.setVip_type(vcard.getVipType());
        }

        if (vcard.hasUserType())
        {
            this.setType(vcard.getUserType());
        }

    }

    /**
     * Writes only when the nickname differs, and then recomputes ch_name from it with PinyinUtil;
     * setting null clears the nickname but keeps the old ch_name.
     */
    @Override
    public void setNickname(String nickname)
    {
        if (this.getNickname() == null || !this.getNickname().equals(nickname))
        {
            super.setNickname(nickname);

            if (this.getNickname() != null)
            {
                this.setCh_name(PinyinUtil.toPinyin(this.getNickname()));
            }
        }
    }

    /**
     * Parses the region bytes on first call and caches the result; if parsing fails the cache
     * stays null, so this returns null and tries again on the next call.
     */
    public ZHUserInfoItem getUserRegion()
    {
        if (mRegionItem == null)
        {
            if (getRegion() != null)
            {
                try
                {
                    mRegionItem = ZHUserInfoItem.parseFrom(getRegion());
                }
                catch (InvalidProtocolBufferException e)
                {
                }
            }
        }
        return mRegionItem;
    }

    /**
     * Lazy parse like getUserRegion; the list comes from a parsed protobuf message and is
     * immutable, so changes must go through updateTrades.
     */
    public List<ZHUserInfoItem> getUserTrades()
    {
        if (mTradeItems == null)
        {
            if (getTrades() != null)
            {
                try
                {
                    ZHUserInfoItemsStore itemStore = ZHUserInfoItemsStore
                            .parseFrom(getTrades());
                    mTradeItems = itemStore.getItemsList();
                }
                catch (InvalidProtocolBufferException e)
                {
                }
            }
        }
        return mTradeItems;
    }

    /**
     * Joins item descriptions with "、", so items "IT" and "Finance" give "IT、Finance"; returns
     * null, not an empty string, when there are no items.
     */
    public String getUserTradesDesc()
    {
        String trades = null;

        List<ZHUserInfoItem> tradeItems = getUserTrades();

        if (tradeItems != null && tradeItems.size() > 0)
        {
            StringBuilder sbTrades = new StringBuilder();

            for (int i = 0; i < tradeItems.size(); ++i)
            {
                if (i != 0)
                {
                    sbTrades.append("、");
                }
                sbTrades.append(tradeItems.get(i).getItemDesc());
            }

            trades = sbTrades.toString();
        }

        return trades;
    }

    /**
     * Optional strings are set only when non-empty, because protobuf builder setters throw
     * NullPointerException on null; uid and the numeric fields are always set and rely on
     * initValue's non-null defaults.
     */
    public ZHUserVCard convertToVcard()
    {
        ZHUserVCard.Builder b = ZHUserVCard.newBuilder().setUid(getUser_id());

        if (!TextUtils.isEmpty(getTitle()))
        {
            b.setTitle(getTitle());
        }

        if (!TextUtils.isEmpty(getAvatar_url()))
        {
            b.setAvatarUrl(getAvatar_url());
        }

        if (!TextUtils.isEmpty(getNickname()))
        {
            b.setNickname(getNickname());
        }

        if (!TextUtils.isEmpty(getUser_desc()))
        {
            b.setDescription(getUser_desc());
        }

        if (!TextUtils.isEmpty(getName_press()))
        {
            b.setNicknameSpell(getName_press());
        }

        return b.setVipType(getVip_type()).setRelation(getRelation()).setVipType(getVip_type())
                .setUserType(getType()).build();
    }

    /**
     * Sets every string unconditionally, so title, avatar_url, nickname and name_press must all be
     * non-null or the builder throws NullPointerException; name_press is non-null after any vcard
     * update.
     */
    public ZHUserVCardLite convertToVcardLite()
    {

        return ZHUserVCardLite.newBuilder().setUid(getUser_id())
                .setTitle(getTitle()).setAvatarUrl(getAvatar_url())
                .setNickname(getNickname()).setNicknameSpell(getName_press())
                .setRelation(getRelation()).setVipType(getVip_type())
                .setUserType(getType()).build();
    }

    public int getUserType()
    {
        return super.getType();
    }

    /**
     * True only for positive ids, so the default 0 and the negative phonebook ids both give false.
     */
    public boolean hasUserCount()
    {
        return this.getUser_id() > 0;
    }

    /**
     * 是否是双向关注的好友，是否已挚粉
     */
    public boolean isDoubleFans()
    {
        // A plain > 0 test works because bit 17 is below the sign bit, so the masked value is
        // never negative.
        return ((this.getAttribute() & TYPE_IS_DOUBLE_FANS) > 0);
    }

    /**
     * 性别
     *
     * @return GENDER_FEMALE or GENDER_MALE
     */
    public int getGender()
    {
        return ((this.getAttribute() & TYPE_SEX_FEMALE) > 0) ? GENDER_FEMALE
                : GENDER_MALE;
    }

    /**
     * 性别，0 时标记为女性
     */
    public void setGender(int gender)
    {
        // Only 0 sets the female bit; any other value clears it. All other attribute bits are left
        // as they were.
        if (gender == 0)
        {
            this.setAttribute(this.getAttribute() | TYPE_SEX_FEMALE);
        }
        else
        {
            this.setAttribute(this.getAttribute() & (~TYPE_SEX_FEMALE));
        }
    }

    /**
     * 设置是否是双向关注的好友
     *
     * @param isDoubleFans
     */
    public void setIsDoubleFans(boolean isDoubleFans)
    {
        // Sets or clears only the double-fans bit and keeps the rest of attribute.
        if (isDoubleFans)
        {
            this.setAttribute(this.getAttribute() | TYPE_IS_DOUBLE_FANS);
        }
        else
        {
            this.setAttribute(this.getAttribute() & (~TYPE_IS_DOUBLE_FANS));
        }
    }

    /**
     * 是否是通信录联系人
     */
    public boolean isPBContact()
    {
        return ((this.getAttribute() & TYPE_PHONEBOOK_CONTACT) > 0);
    }

    /**
     * 设置是否是通信录联系人
     *
     * @param isContact
     */
    public void setIsPBContact(boolean isContact)
    {
        // Same single-bit pattern as setIsDoubleFans, here for bit 18.
        if (isContact)
        {
            this.setAttribute(this.getAttribute() | TYPE_PHONEBOOK_CONTACT);
        }
        else
        {
            this.setAttribute(this.getAttribute() & (~TYPE_PHONEBOOK_CONTACT));
        }
    }

    /**
     * Reads the user type, not vip_type, and is true when it equals 2.
     */
    public boolean isVIP()
    {
        return (this.getUserType() == USER_VIP_TYPE_ZHT);
    }

    public boolean isZHDVIP()
    {
        return (this.getVip_type() == USER_VIP_TYPE_ZHD);
    }

    public boolean isZHTVIP()
    {
        return (this.getVip_type() == USER_VIP_TYPE_ZHT);
    }

    /**
     * isService and isSystem both test the user type, for 1 and 100 respectively.
     */
    public boolean isService()
    {
        return (this.getUserType() == 1);
    }

    public boolean isSystem()
    {
        return (this.getUserType() == 100);
    }

    /**
     * 当且仅当是关注，且未被删除好友(id_deleted=false)时为真。
     * @return 是否是关注
     */
    public boolean isRealFriend()
    {
        // Requires the friend bit and id_deleted false, so a user marked deleted stays out even if
        // the relation still has the friend bit.
        return this.isFriend() && !this.isFriendDeleted();
    }

    /**
     * 标记是否是关注
     *
     * @return 是否是关注
     */
    private boolean isFriend()
    {
        return (this.getRelation() & RELA_FRIEND) > 0;
    }

    /**
     * markAsFriend and unmarkAsFriend change only bit 1 and keep the block bit, whereas
     * setAsFriend replaces the whole relation with 1 and so also clears a block.
     */
    public void markAsFriend()
    {
        this.setRelation(this.getRelation() | RELA_FRIEND);
    }

    public void unmarkAsFriend()
    {
        this.setRelation(this.getRelation() & ~RELA_FRIEND);
    }

    public void setAsFriend()
    {
        // Going from blocked to this value changes the block bit, so setRelation also calls the
        // DAO to unhide the feed.
        this.setRelation(RELA_FRIEND);
    }

    /**
     * 好友是否被删除过
     */
    public boolean isFriendDeleted()
    {
        // Unboxes id_deleted, which initValue keeps non-null.
        return this.getId_deleted();
    }

    /**
     * 标记好友是否被删除过
     *
     * @param value
     */
    public void markFriendDeleted(boolean value)
    {
        this.setId_deleted(value);
    }

    /**
     * 是否是黑大名单
     *
     * @return 是否是黑大名单
     */
    public boolean isBlocked()
    {
        return (this.getRelation() & RELA_BLOCK) > 0;
    }

    /**
     * With relation 1 this gives 3; the block bit goes from clear to set, so setRelation calls
     * hideFeed(id, true).
     */
    public void markAsBlocked()
    {
        this.setRelation(this.getRelation() | RELA_BLOCK);
    }

    public void unmarkAsBlocked()
    {
        this.setRelation(this.getRelation() & ~RELA_BLOCK);
    }

    public boolean isPreBlocked()
    {
        return (this.getOperate_state() & USER_STATE_PRE_BLOCKED) > 0;
    }

    /**
     * Does nothing if already blocked. Otherwise it sets the pre-blocked flag, clears
     * pre-unblocked, and applies the block bit at once, so the two pending flags are never set
     * together by this pair of methods.
     */
    public void markAsPreBlocked()
    {
        if (!isBlocked())
        {
            this.setOperate_state((this.getOperate_state()
                    | USER_STATE_PRE_BLOCKED) & (~USER_STATE_PRE_UNBLOCKED));
            markAsBlocked();
        }
    }

    /**
     * Clears only the pending flag; the block bit set by markAsPreBlocked stays.
     */
    public void unmarkAsPreBlocked()
    {
        this.setOperate_state(this.getOperate_state()
                & (~USER_STATE_PRE_BLOCKED));
    }

    public boolean isPreUnblocked()
    {
        return (this.getOperate_state() & USER_STATE_PRE_UNBLOCKED) > 0;
    }

    /**
     * Mirror of markAsPreBlocked: only acts when blocked; it sets pre-unblocked, clears
     * pre-blocked, then clears the block bit.
     */
    public void markAsPreUnblocked()
    {
        if (isBlocked())
        {
            this.setOperate_state((this.getOperate_state()
                    | USER_STATE_PRE_UNBLOCKED) & (~USER_STATE_PRE_BLOCKED));
            unmarkAsBlocked();
        }
    }

    public void unmarkAsPreUnblocked()
    {
        this.setOperate_state(this.getOperate_state()
                & (~USER_STATE_PRE_UNBLOCKED));
    }

    /**
     * A null avatar is replaced with "" before it is passed to ZHFeedPicture, while
     * getAvatar_L_Url below passes the value as it is.
     */
    public String getAvatar_M_Url()
    {
        String avatar_url = this.getAvatar_url();
        if (avatar_url == null)
        {
            avatar_url = "";
        }
        return ZHFeedPicture.GetPicMUrl(avatar_url);
    }

    public String getAvatar_L_Url()
    {
        String avatar_L_url = ZHFeedPicture.GetPicLUrl(this.getAvatar_url());
        return avatar_L_url;
    }

    /**
     * 消息提醒推送开关
     *
     * @return true:标记为消息提醒推送开（无USER_STATE_NOT_NOTIFYMSG标记） false:消息提醒推送开关为关闭（有USER_STATE_NOT_NOTIFYMSG标记）
     */
    public boolean msgNotifyEnabled()
    {
        // The bit records disabled, so the default operate_state 0 means notifications are on.
        return (this.getOperate_state() & USER_STATE_NOT_NOTIFYMSG) == 0;
    }

    /**
     * 设置消息提醒推送开关
     *
     * @param enabled true:开 false:关
     */
    public void setMsgNotifyEnabled(boolean enabled)
    {
        // Returning early when nothing changes avoids a needless DAO notification.
        if (msgNotifyEnabled() == enabled)
        {
            return;
        }
        if (enabled)
        {
            this.setOperate_state(this.getOperate_state()
                    & (~USER_STATE_NOT_NOTIFYMSG));
        }
        else
        {
            this.setOperate_state(this.getOperate_state()
                    | USER_STATE_NOT_NOTIFYMSG);
        }
        // Runs only after a real change to the flag, with this user's current id.
        DatabaseHelper.getHelper().getMsgFeedDao()
                .notifyChanged(this.getUser_id(), 2);
    }


    /**
     * Lazily parses vcard_property and caches it; a failed parse returns null and retries next
     * time, and createPropertyBuilder then starts from an empty builder.
     */
    public ZHUserVCardProperty getProperty()
    {
        if (this.property == null)
        {
            if (this.getVcard_property() != null)
            {
                try
                {
                    this.property = ZHUserVCardProperty.parseFrom(this.getVcard_property());
                } catch (InvalidProtocolBufferException e) {

                }
            }
        }
        return this.property;
    }

    /**
     * Copies the parsed list into a new ArrayList, so callers may change it, but nothing is stored
     * until saveCertArray is called.
     */
    public List<ZHAuthentication> getCertArray()
    {
        if (mAuthItems == null)
        {
            if (this.getWeibo_cert_array() != null)
            {
                try
                {
                    ZHUserAuthStore authStore = ZHUserAuthStore
                            .parseFrom(this.getWeibo_cert_array());
                    mAuthItems = new ArrayList<ZHAuthentication>(
                            authStore.getAuthsList());
                } catch (InvalidProtocolBufferException e)
                {
                }
            }
        }
        return mAuthItems;
    }

    /**
     * Null or empty lists both store null, unlike updateTrades, which stores an empty store for an
     * empty list; the cache is reset so getCertArray re-reads the new bytes.
     */
    public void saveCertArray(List<ZHAuthentication> auths)
    {
        if (auths != null && auths.size() > 0)
        {
            ZHUserAuthStore authStore = ZHUserAuthStore.newBuilder()
                    .addAllAuths(auths).build();
            this.setWeibo_cert_array(authStore.toByteArray());
        }
        else
        {
            this.setWeibo_cert_array(null);
        }
        mAuthItems = null;
    }

    /**
     * Starting from the current property keeps every field the caller does not clear.
     */
    private ZHUserVCardProperty.Builder createPropertyBuilder()
    {
        ZHUserVCardProperty.Builder propertyBuilder;
        ZHUserVCardProperty prop = this.getProperty();
        if (prop != null)
        {
            propertyBuilder = prop.toBuilder();
        } else
        {
            propertyBuilder = ZHUserVCardProperty.newBuilder();
        }
        return propertyBuilder;
    }

    /**
     * Replaces phones and business tags but keeps the property's other fields; if both arguments
     * are null the whole property, other fields included, is set to null.
     */
    public void updateProperty(List<String> phones, List<ZHSupplyDemandLite> busTags)
    {
        ZHUserVCardProperty vCardProperty = null;
        if (phones != null || busTags != null)
        {
            String phoneStr = null;
            if (phones != null)
            {
                StringBuilder phoneBuilder = null;
                // Joins with commas, so ["123", "456"] gives "123,456"; an empty list leaves
                // phoneStr null and the phone field is just cleared.
                for (String p : phones)
                {
                    if (phoneBuilder == null)
                    {
                        phoneBuilder = new StringBuilder();
                        phoneBuilder.append(p);
                    }
                    else
                    {
                        phoneBuilder.append(",");
                        phoneBuilder.append(p);
                    }
                }
                if (phoneBuilder != null)
                {
                    phoneStr = phoneBuilder.toString();
                }
            }
            ZHUserVCardProperty.Builder propertyBuilder = createPropertyBuilder();
            propertyBuilder.clearPhone();
            if (phoneStr != null)
            {
                propertyBuilder.setPhone(phoneStr);
            }
            // Tags are replaced as a whole, so an empty list removes every tag.
            propertyBuilder.clearBusTags();
            if (busTags != null)
            {
                propertyBuilder.addAllBusTags(busTags);
            }
            vCardProperty = propertyBuilder.build();
        }
        setProperty(vCardProperty);
    }

    /**
     * Splits the comma-joined phone field written by updateProperty; with no phone set the
     * protobuf getter gives "" and splitting it yields a one-element array holding an empty
     * string, not null.
     */
    public String[] getPhones()
    {
        String[] phones = null;
        ZHUserVCardProperty vCardProperty = this.getProperty();
        if (vCardProperty != null)
        {
            String phonesText = vCardProperty.getPhone();
            if (phonesText != null)
            {
                phones = phonesText.split(",");
            }
        }
        return phones;
    }

    /**
     * Collects only tags whose type is 1, in stored order, and returns null rather than an empty
     * array when none match.
     */
    public String[] getSupplyBusinessTags()
    {
        String[] tags = null;
        ZHUserVCardProperty vCardProperty = this.getProperty();
        if (vCardProperty != null)
        {
            List<ZHSupplyDemandLite> busTags = vCardProperty.getBusTagsList();
            if (busTags != null && busTags.size() > 0)
            {
                List<String> tagList = null;
                for (ZHSupplyDemandLite busTag : busTags)
                {
                    // type 1 marks a supply tag
                    if (busTag.getType() == 1)
                    {
                        if (tagList == null)
                        {
                            tagList = new ArrayList<String>();
                        }
                        tagList.add(busTag.getBusinessTag());
                    }
                }
                if (tagList != null)
                {
                    tags = tagList.toArray(new String[tagList.size()]);
                }
            }
        }
        return tags;
    }

    /**
     * Counts the same type-1 tags that getSupplyBusinessTags returns, with 0 when there is no
     * property.
     */
    public int countOfSupplyBusinessTags()
    {
        int count = 0;
        ZHUserVCardProperty vCardProperty = this.getProperty();
        if (vCardProperty != null)
        {
            List<ZHSupplyDemandLite> busTags = vCardProperty.getBusTagsList();
            if (busTags != null)
            {
                for (ZHSupplyDemandLite busTag : busTags)
                {
                    if (busTag.getType() == 1)
                    {
                        ++count;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns tags of every type, unfiltered, or null when there is no property; the second
     * getProperty call hits the cache.
     */
    public List<ZHSupplyDemandLite> getSupplyDemandLites()
    {
        if (this.getProperty() != null)
        {
            return this.getProperty().getBusTagsList();
        }
        return null;
    }

    /**
     * Takes the first tag of any type, not only type 1, and returns "" rather than null when there
     * are none.
     */
    public String getFirstSupplyBusiness() {
        List<ZHSupplyDemandLite> busTags = this.getSupplyDemandLites();
        if (busTags != null && busTags.size() > 0)
        {
            return busTags.get(0).getBusinessTag();
        }
        return "";
    }

    /**
     * Exact, case-sensitive match among type-1 tags only; tags of other types with the same text
     * do not count.
     */
    public boolean containSupplyBusinessTag(String tag)
    {
        boolean contains = false;
        ZHUserVCardProperty vCardProperty = this.getProperty();
        if (vCardProperty != null)
        {
            List<ZHSupplyDemandLite> busTags = vCardProperty.getBusTagsList();
            if (busTags != null)
            {
                for (ZHSupplyDemandLite busTag : busTags)
                {
                    if (busTag.getType() == 1 && busTag.getBusinessTag().equals(tag))
                    {
                        contains = true;
                        break;
                    }
                }
            }
        }
        return contains;
    }

    /**
     * Removes only the first tag with this sdId; with no property or no match the stored bytes are
     * left untouched.
     */
    public void removeBusinessTag(long sdId)
    {
        ZHUserVCardProperty vCardProperty = this.getProperty();
        if (vCardProperty != null)
        {
            List<ZHSupplyDemandLite> busTags = vCardProperty.getBusTagsList();
            if (busTags != null)
            {
                ZHUserVCardProperty.Builder propertyBuilder = vCardProperty.toBuilder();
                int index = -1;
                for (int i = 0; i < busTags.size(); ++i)
                {
                    if (busTags.get(i).getSdId() == sdId)
                    {
                        index = i;
                        break;
                    }
                }
                if (index >= 0)
                {
                    propertyBuilder.removeBusTags(index);
                    setProperty(propertyBuilder.build());
                }
            }
        }
    }

    /**
     * Always appends, even if a tag with the same sdId exists, and creates a property when there
     * is none; a null busTag or title makes the builder throw NullPointerException.
     */
    public void addBusinessTag(long sdId, String title, String busTag, int type)
    {
        ZHSupplyDemandLite lite = ZHSupplyDemandLite.newBuilder()
                .setSdId(sdId)
                .setType(type)
                .setBusinessTag(busTag)
                .setTitle(title)
                .build();
        ZHUserVCardProperty.Builder propertyBuilder = createPropertyBuilder();
        propertyBuilder.addBusTags(lite);
        setProperty(propertyBuilder.build());
    }

    /**
     * Replaces the matched tag at the same index so the order is kept; when no tag has this sdId
     * nothing is added, unlike addBusinessTag.
     */
    public void updateBusinessTag(long sdId, String title, String busTag, int type)
    {
        ZHUserVCardProperty vCardProperty = this.getProperty();
        if (vCardProperty != null)
        {
            List<ZHSupplyDemandLite> busTags = vCardProperty.getBusTagsList();
            if (busTags != null)
            {
                ZHUserVCardProperty.Builder propertyBuilder = vCardProperty.toBuilder();
                int index = -1;
                for (int i = 0; i < busTags.size(); ++i)
                {
                    if (busTags.get(i).getSdId() == sdId)
                    {
                        index = i;
                        break;
                    }
                }
                if (index >= 0)
                {
                    propertyBuilder.removeBusTags(index);
                    propertyBuilder.addBusTags(index, ZHSupplyDemandLite.newBuilder()
                            .setSdId(sdId)
                            .setTitle(title)
                            .setBusinessTag(busTag)
                            .setType(type)
                            .build());
                    setProperty(propertyBuilder.build());
                }
            }
        }
    }

    /**
     * Clears the tags but keeps the property's other fields; with no property nothing happens.
     */
    public void removeAllBusinessTags() {
        ZHUserVCardProperty vCardProperty = this.getProperty();
        if (vCardProperty != null)  {
            if (vCardProperty.getBusTagsList() != null) {
                ZHUserVCardProperty.Builder propertyBuilder = vCardProperty.toBuilder();
                propertyBuilder.clearBusTags();
                setProperty(propertyBuilder.build());
            }
        }
    }

    /**
     * Does nothing when no property exists, unlike addBusinessTag, which creates one; a null list
     * makes addAllBusTags throw NullPointerException.
     */
    public void replaceBussinessTags(List<ZHSupplyDemandLite> tags) {
        ZHUserVCardProperty vCardProperty = this.getProperty();
        if (vCardProperty != null) {
            ZHUserVCardProperty.Builder propertyBuilder = vCardProperty.toBuilder();
            propertyBuilder.clearBusTags();
            propertyBuilder.addAllBusTags(tags);
            setProperty(propertyBuilder.build());
        }
    }

    /**
     * Returns the first tag whose text matches, of any type, or null.
     */
    public ZHSupplyDemandLite sdLiteForBusinessTag(String tag)
    {
        ZHUserVCardProperty vCardProperty = this.getProperty();
        if (vCardProperty != null)
        {
            List<ZHSupplyDemandLite> busTags = vCardProperty.getBusTagsList();
            if (busTags != null)
            {
                for (ZHSupplyDemandLite busTag : busTags)
                {
                    if (busTag.getBusinessTag().equals(tag))
                    {
                        return busTag;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Required after vcard_property bytes are written directly, or getProperty keeps returning the
     * old parse.
     */
    public void invalidateProperty() {
        this.property = null;
    }

    /**
     * Keeps the cache and the stored bytes in step; every tag and phone helper above saves through
     * here.
     */
    public void setProperty(ZHUserVCardProperty property) {
        this.property = property;
        if (property != null) {
            this.setVcard_property(property.toByteArray());
        } else {
            this.setVcard_property(null);
        }
    }

    /**
     * Returns null instead of throwing if cloning is refused.
     */
    @Override
    public IMUser clone()
    {
        IMUser feed = null;
        try
        {
            feed = (IMUser)super.clone();
        } catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return feed;
    }

    /**
     * Private and int-typed, so every int relation update in this class resolves here; the DAO is
     * called only when the block bit actually flips, passing the new state.
     */
    private void setRelation(int relation) {
        boolean oldBlockStatus = isBlocked();
        super.setRelation(relation);
        boolean newBlockStatus = isBlocked();
        if (oldBlockStatus != newBlockStatus) {
            DatabaseHelper.getHelper().getMsgFeedDao().hideFeed(getUser_id(), newBlockStatus);
        }
    }

    /**
     * 通过uid获取MsgFeed对象
     */
    public IMMsgFeed getMsgFeed()  {
        // Looks up the feed with the current user id, so a phonebook entry's negative id is passed
        // as it is.
        return DatabaseHelper.getHelper().getMsgFeedDao().getFeedByUid(getUser_id());
    }
}
