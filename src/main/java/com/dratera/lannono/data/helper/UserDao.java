/*
 * Maps incoming user data into greenDAO user rows and queries them back as IMUser objects. Full
 * and lite vcards, phonebook vcards and phonebook items all follow one pattern: getUserById looks
 * up the row by uid, the row is updated if found, and otherwise a new IMUser is inserted. Read
 * methods filter on the relation, attribute, operate_state and id_deleted columns, often with raw
 * SQL bit tests. They also split results by a fixed user_id range. The mark/finish methods move
 * users through pre-states and broadcast per-user change URIs, and the hashCodeFor methods digest
 * ordered id lists.
 */
package com.dratera.lannono.data.helper;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lannono.dao.GenUserDao;
import com.dratera.lannono.data.IMMsgFeed;
import com.dratera.lannono.data.IMUser;
import com.dratera.lannono.data.PhonebookItem;
import com.dratera.lannono.proto.ZHPBUserVCardProto.ZHPBUserVCard;
import com.dratera.lannono.proto.ZHUserVCardLiteProto.ZHUserVCardLite;
import com.dratera.lannono.proto.ZHUserVCardProto.ZHUserVCard;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition.StringCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.DaoSession;
import unnamed.User2;
import unnamed.ByteUtils;
import unnamed.UserFieldNames;
import unnamed.ContentNotifier;
import unnamed.HashUtil;

/**
 * Holds one GenUserDao for the whole class; no other state is shared between calls.
 */
public class UserDao implements IUserDao {

    private static final String TAG = "UserDao";

    /**
     * Generated accessor for the user table; its session also supplies the transaction runner and
     * the raw database used by getUserIds.
     */
    private GenUserDao dao;

    public UserDao(DaoSession daoSession) {
        this.dao = daoSession.getUserDao();
    }

    /**
     * Writes directly without the uid lookup that the vcard-based inserts perform first.
     */
    public void insert(IMUser user) {
        dao.insert(user);
    }

    @Override
    public void insert(final List<ZHUserVCardLite> userlist) {

        if (userlist != null) {
            // Runs every per-card upsert inside one transaction so they commit together; a null
            // list does nothing.
            dao.getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (ZHUserVCardLite user : userlist) {
                        // Resolves to insert(ZHUserVCardLite), the single-card upsert below.
                        insert(user);
                    }
                }
            });
        }
    }

    /**
     * 更新互粉关系和通知变化
     *
     * @param sync     是否先清除原有的互粉关系
     */
    public void syncDoubleFansByVcard(List<ZHUserVCard> userlist, boolean sync) {
        // With sync true, every user currently returned by getDoubleFansList is cleared first, so
        // users missing from the new list lose the flag; with sync false, flags only accumulate.
        if (sync) {
            List<IMUser> fansOld = getDoubleFansList();
            for (IMUser user : fansOld) {
                user.setIsDoubleFans(false);
                // Each cleared user gets its own updateInTx call, so there is one transaction per
                // row rather than one for the batch.
                dao.updateInTx(user);
            }
        }

        for (ZHUserVCard user : userlist) {
            insertDoubleFans(user);
        }
        // Broadcasts once on the all-users URI after the whole batch, not per user.
        notifyChanged();
    }

    public void insert(ZHUserVCardLite card) {
        if (card != null) {
            // Upsert keyed on uid: an existing row is refreshed from the lite card, otherwise a
            // new row is built from it; a null card is ignored.
            IMUser user = getUserById(card.getUid());
            if (user != null) {
                user.updateWithVcardLite(card);
                dao.update(user);
            } else {
                user = new IMUser(card);
                dao.insert(user);
            }
        }
    }

    /**
     * 如果不存在则创建本地数据
     */
    public IMUser createUserIfNotExist(long uid, String nickname) {
        // An existing row is returned untouched, so nickname is only applied to a newly created
        // user.
        IMUser user = getUserById(uid);
        if (user == null) {
            user = new IMUser();
            user.setUser_id(uid);
            user.setNickname(nickname);
            dao.insert(user);
        }
        return user;
    }

    @Override
    public void insert(ZHUserVCard card) {
        if (card != null) {
            // Same upsert as the lite variant but with the full card; only the insert branch does
            // the extra feed check.
            IMUser user = getUserById(card.getUid());
            if (user != null) {
                user.updateWithVcard(card);
                dao.update(user);
            } else {
                user = new IMUser(card);
                dao.insert(user);

                // 新用户有未读消息时将隐藏会话显示出来
                MsgFeedDao msgFeedDao = DatabaseHelper.getHelper()
                        .getMsgFeedDao();
                // Reached only for a newly inserted user: if a feed exists for that uid with an
                // unread count above zero, it goes to notifyHiddenFeed.
                IMMsgFeed feed = msgFeedDao.getFeedByUid(card.getUid());
                if (feed != null
                        && feed.getUnread_msg_count() > 0) {
                    msgFeedDao.notifyHiddenFeed(feed);
                }
            }
        }
    }

    /**
     * 插入互粉关系
     */
    public void insertDoubleFans(ZHUserVCard card) {
        if (card != null) {
            IMUser user = getUserById(card.getUid());
            if (user != null) {
                user.updateWithVcard(card);
                // Set after updateWithVcard so the flag is in place on the object that is then
                // written.
                user.setIsDoubleFans(true);
                dao.update(user);
            } else {
                user = new IMUser(card);
                user.setIsDoubleFans(true);
                dao.insert(user);
            }
        }
    }

    private void updateUserRelation(IMUser user, int relation) {
        // Relation code 1 calls markAsFriend and 2 calls markAsBlocked; any other value, such as 0
        // or 3, calls unmarkAsFriend.
        if (relation == 1) {
            user.markAsFriend();
        } else if (relation == 2) {
            user.markAsBlocked();
        } else {
            user.unmarkAsFriend();
        }
    }

    /**
     * Full-card counterpart of the lite insertByRelation; returns the saved user, or null for a
     * null card, and never touches the deleted mark.
     */
    public IMUser insertByRelation(ZHUserVCard card, int relation) {
        if (card == null) {
            return null;
        }
        IMUser user = getUserById(card.getUid());
        if (user != null) {
            user.updateWithVcard(card);
            updateUserRelation(user, relation);
            dao.update(user);
        } else {
            user = new IMUser(card);
            updateUserRelation(user, relation);
            dao.insert(user);
        }

        return user;
    }

    public void insert(ZHPBUserVCard vcard) {
        // Cards without a uid are dropped because the merge below is keyed by uid.
        if (vcard == null || vcard.hasUid() == false) {
            return;
        }
        // Finds a row whose PhoneCode equals the card's phone number; if no row matches, nothing
        // is written at all.
        QueryBuilder<User2> builder = dao.queryBuilder();
        builder.where(GenUserDao.Properties.PhoneCode.eq
                (vcard.getPhonenumber()));
        builder.limit(1);
        List<User2> list = builder.list();
        if (list != null && list.size() > 0) {
            IMUser oldSearchUser = new IMUser(list.get(0));
            IMUser user = getUserById(vcard.getUid());
            if (user != null) {
                // 将查到的用户中的phoneNumber和phoneCode给user
                if (user.getPhone_code() == null || !user.getPhone_code().equals(oldSearchUser.getPhone_code())) {
                    user.setPhone_num(oldSearchUser.getPhone_num());
                    user.setPhone_code(oldSearchUser.getPhone_code());
                    dao.delete(oldSearchUser);
                }
            } else {
                // 由查到的用户复制出新的user
                user = oldSearchUser.clone();
                dao.delete(oldSearchUser);
            }
            user.updateWithPBVcard(vcard);
            user.setIsPBContact(true);
            // insertOrReplace covers both branches: the uid row already exists in one, and the
            // cloned row's original was just deleted in the other.
            dao.insertOrReplace(user);
        }
    }

    public boolean isRealFriend(long uid) {
        IMUser user = getUserById(uid);
        // An unknown uid yields false instead of failing.
        return user != null ? user.isRealFriend() : false;
    }

    /**
     * 更新朋友
     */
    public void updateFriends(List<ZHUserVCardLite> userlist) {
        insertByRelation(userlist, 1);
    }

    /**
     * 更新拉黑
     */
    public void updateBlock(List<ZHUserVCardLite> userlist) {
        insertByRelation(userlist, 2);
    }

    /**
     * 根据用户关系存储
     */
    public void insertByRelation(List<ZHUserVCardLite> userlist, int relation) {
        // Null list ignored; each card is upserted on its own, with no enclosing transaction.
        if (userlist != null) {
            for (ZHUserVCardLite temp : userlist) {
                insertByRelation(temp, relation);
            }
        }
    }

    /**
     * 通过关系添加用户
     *
     * @param card     用户信息
     * @param relation 关系
     * @return 保存后的User
     */
    public IMUser insertByRelation(ZHUserVCardLite card, int relation) {
        return insertByRelation(card, relation, false);
    }

    /**
     * With isFriendDeleted true, markFriendDeleted(false) runs after the relation is applied, so
     * the sync path in replaceByRelation also clears the delete mark; the public overload passes
     * false and leaves it alone.
     */
    private IMUser insertByRelation(ZHUserVCardLite card, int relation, boolean isFriendDeleted) {
        if (card == null) {
            return null;
        }
        IMUser user = getUserById(card.getUid());
        if (user != null) {
            user.updateWithVcardLite(card);
            updateUserRelation(user, relation);
            if (isFriendDeleted) {
                user.markFriendDeleted(false);
            }
            dao.update(user);
        } else {
            user = new IMUser(card);
            updateUserRelation(user, relation);
            if (isFriendDeleted) {
                user.markFriendDeleted(false);
            }
            dao.insert(user);
        }
        return user;
    }


    /**
     * Treats the list as the complete set of holders of the relation bit. Each listed card is
     * upserted with the relation and has its delete mark cleared, then the bit is removed from
     * every other row carrying it. A null or empty list clears the bit from all rows.
     */
    public void replaceByRelation(List<ZHUserVCardLite> userlist, int relation) {
        if (userlist != null && userlist.size() > 0) {
            List<Long> userids = new ArrayList<>();
            for (ZHUserVCardLite temp : userlist) {
                insertByRelation(temp, relation, true);

                // The collected ids feed the NOT IN clause below.
                userids.add(temp.getUid());
            }
            // 清除不在列表中的用户的该关系位
            QueryBuilder<User2> builder = dao.queryBuilder();
            // Raw SQL built from the ids and the bit: relation 2 with ids 5 and 9 gives user_id
            // not in (5,9) and (relation & 2) > 0.
            builder.where(builder.and(
                    new StringCondition("user_id not in (" + getIdString(userids) + ")"),
                    new StringCondition(String.format("(%s & %d) > 0",
                            "relation", relation)))
            );
            List<User2> setModels = builder.list();
            for (User2 model : setModels) {
                // Clears only the given bit: a stored relation of 3 with bit 2 becomes 3 & ~2 = 1,
                // so the other bits stay.
                model.setRelation(model.getRelation() & ~relation);
            }
            // All modified rows are written in a single transaction.
            dao.insertOrReplaceInTx(setModels);
        } else {
            // With no listed ids there is nothing to exclude, so every row with the bit loses it.
            QueryBuilder<User2> builder = dao.queryBuilder();
            builder.where(
                    new StringCondition(String.format("(%s & %d) > 0",
                            "relation", relation))
            );
            List<User2> setModels = builder.list();
            for (User2 model : setModels) {
                model.setRelation(model.getRelation() & ~relation);
            }
            dao.insertOrReplaceInTx(setModels);
        }
    }

    public void insertFromPb(List<PhonebookItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        // Each item is matched on pnHashCode against PhoneCode with one query per item and no
        // shared transaction.
        for (PhonebookItem t : list) {
            // 通过hashCode查询user
            IMUser tempUser = null;
            QueryBuilder<User2> builder = dao.queryBuilder();
            builder.where(GenUserDao.Properties.PhoneCode.eq(t.pnHashCode));
            builder.limit(1);
            List<User2> dbUsers = builder.list();
            if (dbUsers != null && dbUsers.size() > 0) {
                tempUser = new IMUser(dbUsers.get(0));
            }

            if (tempUser != null) {
                // A matching row is refreshed from the item and flagged; its stored phone number
                // is not normalized here.
                tempUser.updateWidthPBItem(t);
                tempUser.setIsPBContact(true);
                dao.update(tempUser);
            } else {
                // Only new rows get the number normalized, and the item's own field is overwritten
                // before the IMUser is built from it.
                t.phoneNumber = getFromatString(t.phoneNumber);
                tempUser = new IMUser(t);
                tempUser.setIsPBContact(true);
                dao.insert(tempUser);
            }
        }
    }

    // 清除多余的字符
    private String getFromatString(String before) {
        // Keeps only the ASCII digits, in order: "(010) 555-12" becomes "01055512".
        StringBuffer newChar = new StringBuffer();
        Pattern pattern = Pattern.compile("\\d");
        Matcher matcher = pattern.matcher(before);
        while (matcher.find()) {
            newChar.append(matcher.group());
        }
        return newChar.toString();
    }

    public List<IMUser> getSortedPbUsers() {
        QueryBuilder<User2> builder = dao.queryBuilder();
        // Selects rows with one attribute bit set and orders them by relation descending, then
        // user_id descending, then ch_name ascending.
        builder.where(new StringCondition(String.format("(%s & %d) > 0",
                "attribute",
                262144)));
        builder.orderRaw(String.format("%s DESC, %s DESC, %s ASC",
                "relation",
                "user_id",
                "ch_name"));

        return userConvert(builder.list());
    }

    /**
     * 判断uid是否存在
     */
    public boolean userExsits(long uid) {
        IMUser user = getUserById(uid);
        return user != null;
    }

    /**
     * Central lookup behind nearly every method. It queries user_id with limit 1, wraps the first
     * row in a new IMUser and returns null when absent. Each call is a fresh query.
     */
    public IMUser getUserById(long uid) {
        IMUser tempUser = null;

        QueryBuilder<User2> builder = dao.queryBuilder();
        builder.where(GenUserDao.Properties.UserId.eq(uid));
        builder.limit(1);
        List<User2> list = builder.list();
        if (list != null && list.size() > 0) {
            tempUser = new IMUser(list.get(0));
        }

        return tempUser;
    }

    /**
     * 统计联系人数量
     */
    public long getContactsCount() {
        // Keeps ids outside the inclusive range 7926335344172072960 to 7998392938210000895 that
        // are not marked deleted and have relation exactly 1. A relation of 3 is not counted,
        // unlike the bit tests elsewhere.
        QueryBuilder<User2> queryBuilder = dao.queryBuilder();
        long count = queryBuilder.where(queryBuilder.and(
                queryBuilder.or(GenUserDao.Properties.UserId.gt(7998392938210000895L),
                        GenUserDao.Properties.UserId.lt(7926335344172072960L)),
                GenUserDao.Properties.IdDeleted.eq(false),
                new StringCondition(String.format("%s = %s",
                            "relation", 1)))
        ).count();

        return count;
    }

    public List<IMUser> getContactList() {
        QueryBuilder<User2> builder = dao.queryBuilder();
        // Uses the same filter as getContactsCount, so the count equals this list's size; results
        // are ordered by NamePress ascending.
        builder.orderAsc(GenUserDao.Properties.NamePress);
        builder.where(builder.and(
                // 排除公众号id区间内的用户
                builder.or(GenUserDao.Properties.UserId.gt(7998392938210000895L),
                        GenUserDao.Properties.UserId.lt(7926335344172072960L)),
                // 删除的好友不展示
                GenUserDao.Properties.IdDeleted.eq(false),
                //好友
                new StringCondition(String.format("%s = %s",
                        "relation", 1)))
        );

        return userConvert(builder.list());
    }

    public List<IMUser> getBlockList() {
        QueryBuilder<User2> builder = dao.queryBuilder();
        builder.orderAsc(GenUserDao.Properties.NamePress);
        // A bit test, so any relation with bit 2 set, such as 3, appears here, while the friend
        // queries require equality with 1.
        builder.where(
                //黑名单
                new StringCondition(String.format("(%s & %d) > 0",
                        "relation", 2))
        );
        return userConvert(builder.list());
    }

    public List<IMUser> getDoubleFansList() {
        QueryBuilder<User2> builder = dao.queryBuilder();
        builder.orderAsc(GenUserDao.Properties.NamePress);
        // This result also decides which users syncDoubleFansByVcard clears when sync is true.
        builder.where(
                //互粉
                new StringCondition(String.format("(%s & %d) > 0",
                        "attribute", 131072))
        );
        return userConvert(builder.list());
    }


    /**
     * 获取可以聊天的联系人列表，排除公众号
     *
     * @param toFilter 需要排除的用户id，可为null
     */
    public List<IMUser> getChatContactList(List<Long> toFilter) {
        QueryBuilder<User2> builder = dao.queryBuilder();

        // Only ids below the lower range bound qualify, so ids above the upper bound are dropped
        // too, unlike getContactList.
        if (toFilter == null) {
            // 排除公众号和标示为删除的
            builder.where(builder.and(
                            // 删除的好友不展示
                            GenUserDao.Properties.IdDeleted.eq(false),
                            //好友
                            new StringCondition(String.format("%s = %s",
                                    "relation", 1)),
                            GenUserDao.Properties.UserId.lt(7926335344172072960L))
            );
        } else {
            // 排除公众号、标示为删除的和toFilter中的用户
            builder.where(builder.and(
                            GenUserDao.Properties.IdDeleted.eq(false),
                            new StringCondition(String.format("%s = %s",
                                    "relation", 1)),
                            GenUserDao.Properties.UserId.lt(7926335344172072960L),
                            new StringCondition("user_id not in (" + getIdString(toFilter) + ")"))
            );
        }

        return userConvert(builder.list());
    }

    public List<IMUser> getPublicOPList(boolean isSearchFriend) {
        QueryBuilder<User2> builder = dao.queryBuilder();
        // Inside the inclusive id range, this returns friends not marked deleted, the same rows
        // countOfPublicOP counts.
        if (isSearchFriend) {
            builder.where(builder.and(
                    GenUserDao.Properties.UserId.ge(7926335344172072960L),
                    GenUserDao.Properties.UserId.le(7998392938210000895L),
                    // 过滤删除的用户
                    GenUserDao.Properties.IdDeleted.eq(false),
                    //好友
                    new StringCondition(String.format("%s = %s",
                            "relation", 1))
            ));
        } else {
            // Otherwise returns in-range rows that either lack relation bit 1 or have id_deleted =
            // 1.
            builder.where(builder.and(
                            GenUserDao.Properties.UserId.ge(7926335344172072960L),
                            GenUserDao.Properties.UserId.le(7998392938210000895L),
                            new StringCondition(String.format("(((%s & %d) = 0) OR (%s = %d))",
                                    "relation", 1,
                                    "id_deleted", 1))
                    )
            );
        }
        return userConvert(builder.list());
    }

    /**
     * Same filter as getPublicOPList(true), so the count matches that list's size.
     */
    public long countOfPublicOP() {
        QueryBuilder<User2> countBuilder = dao.queryBuilder();
        countBuilder.where(countBuilder.and(
                GenUserDao.Properties.UserId.ge(7926335344172072960L),
                GenUserDao.Properties.UserId.le(7998392938210000895L),
                // 过滤删除的用户
                GenUserDao.Properties.IdDeleted.eq(false),
                //好友
                new StringCondition(String.format("%s = %s",
                        "relation", 1))
        ));
        long count = countBuilder.count();
        return count;
    }

    public List<IMUser> getUsersInList(List<Long> uidlist, int limit,
                                       boolean isOrderName, Iterable<String> iterable) {
        QueryBuilder<User2> builder = dao.queryBuilder();

        // Limit is clipped to the list size: limit 10 with 4 ids gives 4; zero or negative sets no
        // limit.
        if (limit > 0) {
            int subCount = limit > uidlist.size() ? uidlist.size() : limit;
            builder = builder.limit(subCount);
        }

        // When false, no ORDER BY is set and rows come back in database order, which is why
        // getUsersInIdOrder reorders them.
        if (isOrderName) {
            // 按照名字进行排序
            builder = builder.orderAsc(GenUserDao.Properties.ChName);
        }

        builder.where(new StringCondition("user_id in ("
                + getIdString(uidlist) + ")"));

        List<User2> list = builder.list();
        return userConvert(list);
    }

    /**
     * 获得系统用户
     */
    public List<Long> getSystemUsers() {
        List<Long> list = new ArrayList<>();
        QueryBuilder<User2> builder = dao.queryBuilder();
        // Only rows with type 100 are returned, as bare ids; the list is empty when none match.
        builder.where(GenUserDao.Properties.Type.eq(100));
        List<User2> lst = builder.list();
        if (lst != null) {
            for (User2 model : lst) {
                list.add(model.getUser_id());
            }
        }
        return list;
    }

    public List<IMUser> getUsersInList(List<Long> uidlist, int limit,
                                       boolean isOrderName) {
        return getUsersInList(uidlist, limit, isOrderName,
                UserFieldNames.USER_FIELDS);
    }

    /**
     * For each requested id in turn, the method scans the query results and appends the match;
     * unmatched and null ids are skipped. Example: uidlist [9,4,7] with rows only for 4 and 9
     * yields [9,4]. Any limit is applied by the unordered query first, so the rows kept need not
     * be the first ids in uidlist.
     */
    public List<IMUser> getUsersInIdOrder(List<Long> uidlist, int limit,
                                          Iterable<String> fields) {
        List<IMUser> tempUserlist = getUsersInList(uidlist, limit, false,
                fields);
        // An empty result is returned as is, without building a new list.
        if (tempUserlist != null && tempUserlist.size() > 0) {
            List<IMUser> ulist = new ArrayList<IMUser>(tempUserlist.size());
            for (int i = 0; i < uidlist.size(); i++) {
                IMUser tempUser = null;
                for (IMUser u : tempUserlist) {
                    if (uidlist.get(i) != null && uidlist.get(i).equals(u.getUser_id())) {
                        tempUser = u;
                        break;
                    }
                }
                if (tempUser != null) {
                    ulist.add(tempUser);
                }
            }
            tempUserlist = ulist;
        }
        return tempUserlist;
    }

    public List<IMUser> getUsersInIdOrder(List<Long> uidlist, int limit) {
        return getUsersInIdOrder(uidlist, limit, UserFieldNames.USER_FIELDS);
    }

    public String getUserNames(List<Long> uidlist, String split) {
        // At most five users are included. Each nickname is followed by split, including the last,
        // and a null split means ",": names A and B give "A,B,".
        List<IMUser> idlist = getUsersInIdOrder(uidlist, 5);
        if (idlist == null) {
            return null;
        }
        if (split == null) {
            split = ",";
        }
        StringBuilder sb = new StringBuilder();
        for (IMUser u : idlist) {
            sb.append(u.getNickname() + split);
        }
        return sb.toString();
    }

    /**
     * 获取预删除好友名单
     */
    public List<Long> getPreDeltetedFriends() {
        // Selects ids whose relation has bit 1 set and whose id_deleted equals 1.
        String sql = String.format(Locale.getDefault(), "SELECT %s FROM %s WHERE (%s & %d) > 0 AND (%s = 1)",
                "user_id",
                "user",
                "relation", 1,
                "id_deleted");
        return getUserIds(sql);
    }

    /**
     * 获取预拉黑用户名单
     */
    public List<Long> getPreBlockUsers() {
        // Any row with bit 1 set in operate_state is included.
        String sql = String.format(Locale.getDefault(), "SELECT %s FROM %s WHERE (%s & %d) > 0",
                "user_id",
                "user",
                "operate_state", 1);
        return getUserIds(sql);
    }

    /**
     * 获取预解除拉黑用户名单
     */
    public List<Long> getPreUnblockUsers() {
        // Same query as getPreBlockUsers but on operate_state bit 2.
        String sql = String.format(Locale.getDefault(), "SELECT %s FROM %s WHERE (%s & %d) > 0",
                "user_id",
                "user",
                "operate_state", 2);
        return getUserIds(sql);
    }

    /**
     * 执行查询并返回第一列的用户id
     */
    private List<Long> getUserIds(String sql) {
        List<Long> friends = new ArrayList<>();
        // Reads column 0 of each row as a long and closes the cursor after the loop; a null cursor
        // gives an empty list.
        Cursor cursor = dao.getDatabase().rawQuery(sql, null);
        if (cursor != null) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                friends.add(cursor.getLong(0));
            }
            cursor.close();
        }
        return friends;
    }

    /**
     * 标示好友删除状态
     *
     * @param delete 删除或者取消删除
     */
    public void markContactDeleted(boolean delete, long uid) {
        IMUser user = getUserById(uid);
        if (user == null) {
            return;
        }

        // Already in the requested state means no write and no notification.
        if (user.getId_deleted() == delete) {
            return;
        }

        user.markFriendDeleted(delete);
        dao.update(user);
        notifyChanged(uid);
    }

    /**
     * 添加为联系人
     */
    public void markUserAsContact(boolean isFriend, long uid) {
        // Always clears the delete mark first, then sets or unsets friend; notifies even if
        // nothing changed.
        IMUser user = getUserById(uid);
        if (user == null) {
            return;
        }

        user.markFriendDeleted(false);
        if (isFriend) {
            user.markAsFriend();
        } else {
            user.unmarkAsFriend();
        }
        dao.update(user);
        notifyChanged(uid);
    }

    /**
     * 标示用户为预拉黑状态<br/>
     */
    public void markUserBlock(long uid) {
        IMUser user = getUserById(uid);
        if (user == null) {
            return;
        }

        // Already pre-blocked returns without writing or notifying. finishUserBlock acts only on
        // users in this state, so the two methods must be called in that order.
        if (user.isPreBlocked()) {
            return;
        }

        user.markAsPreBlocked();
        dao.update(user);

        notifyChanged(uid);
    }

    /**
     * 标示用户为已拉黑状态<br/>
     */
    public void finishUserBlock(long uid) {
        IMUser user = getUserById(uid);
        if (user == null) {
            return;
        }

        // A user that is not pre-blocked is left untouched, so calling this before markUserBlock
        // does nothing.
        if (!user.isPreBlocked()) {
            return;
        }

        user.unmarkAsPreBlocked();
        dao.update(user);

        notifyChanged(uid);
    }


    /**
     * 标示用户为预解除屏蔽用户状态
     */
    public void markUserUnblock(long uid) {
        IMUser user = getUserById(uid);
        if (user == null) {
            return;
        }

        // Repeated calls are no-ops, mirroring markUserBlock.
        if (user.isPreUnblocked()) {
            return;
        }

        user.markAsPreUnblocked();
        dao.update(user);

        notifyChanged(uid);
    }

    /**
     * 标示用户为已解除屏蔽用户状态
     */
    public void finishUserUnblock(long uid) {
        IMUser user = getUserById(uid);
        if (user == null) {
            return;
        }

        // Acts only after markUserUnblock has set the pre-unblocked state.
        if (!user.isPreUnblocked()) {
            return;
        }

        user.unmarkAsPreUnblocked();
        dao.update(user);

        notifyChanged(uid);
    }

    public String hashCodeForContacts() {
        QueryBuilder<User2> builder = dao.queryBuilder();
        // Friends with relation exactly 1, ordered by user_id ascending, so the digest depends on
        // the set of ids and not on row insertion order.
        builder.orderAsc(GenUserDao.Properties.UserId);

        builder.where(
                //好友
                new StringCondition(String.format("%s = %s",
                        "relation", 1))
        );

        List<User2> lst = builder.list();
        List<IMUser> userlist = userConvert(lst);
        return hashCodeForUsers(userlist);
    }

    public String hashCodeForBlocks() {
        QueryBuilder<User2> builder = dao.queryBuilder();
        // Ascending id order keeps the digest stable; the filter is the same bit test as
        // getBlockList.
        builder.orderAsc(GenUserDao.Properties.UserId);

        builder.where(
                //黑名单
                new StringCondition(String.format("(%s & %d) > 0",
                        "relation", 2))
        );

        List<User2> lst = builder.list();
        List<IMUser> userlist = userConvert(lst);

        return hashCodeForUsers(userlist);
    }


    public String hashCodeForPublicOP() {
        QueryBuilder<User2> builder = dao.queryBuilder();
        builder.orderAsc(GenUserDao.Properties.UserId);
        // Rows with type 99, in ascending id order.
        builder.where(GenUserDao.Properties.Type.eq(99));
        List<User2> lst = builder.list();
        return hashCodeForUsers(userConvert(lst));
    }

    /**
     * Writes without broadcasting a change, unlike updateUser and the mark methods.
     */
    public void updateUserNoNotify(IMUser user) {
        if (user != null) {
            dao.update(user);
        }
    }

    // 将所有用户id按8字节写入缓冲区后计算哈希
    private String hashCodeForUsers(List<IMUser> userlist) {
        // Each id is written as 8 bytes at offset index*8 into one buffer, so three users fill 24
        // bytes, and the hash is lowercased. A null or empty list returns null rather than hashing
        // an empty buffer.
        String hash = null;
        if (userlist != null && userlist.size() > 0) {
            byte[] buf = new byte[userlist.size() * 8];
            int pos = 0;
            for (IMUser temp : userlist) {
                ByteUtils.writeLong(temp.getUser_id(), buf, pos * 8);
                pos++;
            }
            hash = HashUtil.hash(buf);
            hash = hash.toLowerCase(Locale.getDefault());
        }
        return hash;
    }

    /**
     * 通知用户改变
     */
    private void notifyChanged(long uid) {
        // Per-user URI, as opposed to the all-users URI used after batch updates.
        Uri uri = IMUri.getUserUri(uid);
        ContentNotifier.getInstance().notifyChange(uri, null);
    }

    private void notifyChanged() {
        Uri uri = IMUri.URI_USER_ALL;
        ContentNotifier.getInstance().notifyChange(uri, null);
    }

    public void updateUser(long uid, String name, String firm, String url) {
        dao.queryBuilder();
        IMUser user = getUserById(uid);
        if (user == null) {
            return;
        }

        // An empty name keeps the current nickname, but firm and url are always written, even when
        // null or empty.
        if (!TextUtils.isEmpty(name)) {
            user.setNickname(name);
        }
        user.setTitle(firm);
        user.setAvatar_url(url);
        dao.update(user);
        notifyChanged(uid);
    }

    public void update(IMUser user) {
        dao.update(user);
    }

    private List<IMUser> userConvert(List<User2> lst) {
        // Wraps each row in a new IMUser, keeping the query order.
        List<IMUser> lstuser = new ArrayList<>();
        for (User2 user : lst) {
            lstuser.add(new IMUser(user));
        }
        return lstuser;
    }

    /**
     * @return 格式:id,id
     */
    private String getIdString(List<Long> uidlist) {
        // Joins the ids with commas and strips the final one: [5,9] gives "5,9", and an empty list
        // gives "".
        StringBuilder sb = new StringBuilder();
        for (Long id : uidlist) {
            sb.append(id).append(",");
        }
        String str = sb.toString();
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }
}
