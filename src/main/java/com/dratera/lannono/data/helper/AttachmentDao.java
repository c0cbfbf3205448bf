/*
 * Saves and finds message attachments in the attachment table, matching rows by the message id
 * column rather than the row id. Reads wrap the first matching row in a new IMAttachment. Deletes
 * for one message or for a list of messages both go through one IN query, then a batch delete in a
 * transaction.
 */
package com.dratera.lannono.data.helper;

import com.lannono.dao.GenAttachmentDao;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.Attachment;
import unnamed.DaoSession;

/**
 * 消息附件 (attachment) 的存取, 一条消息对应一个附件 (按 msg_id 关联)
 */
public class AttachmentDao {

    private GenAttachmentDao dao;

    public AttachmentDao(DaoSession daoSession) {
        this.dao = daoSession.getAttachmentDao();
    }

    public long insert(IMAttachment attachment) {
        // Returns the new row id, which greenDAO also writes into the attachment's id.
        return dao.insert(attachment);
    }

    /**
     * 语音/图片/视频附件
     */
    public IMAttachment insert(long msgId, String localFileName, String remoteUrl, String hashcode, byte[] thumbnail) {
        // The returned object is the one inserted, so after the insert its id holds the new row
        // id.
        IMAttachment attachment = new IMAttachment(msgId, localFileName, remoteUrl, hashcode, thumbnail);
        dao.insert(attachment);
        return attachment;
    }

    /**
     * 位置附件
     */
    public IMAttachment insert(long msgId, double latitude, double logintude, String location) {
        IMAttachment attachment = new IMAttachment(msgId, latitude, logintude, location);
        dao.insert(attachment);
        return attachment;
    }

    public void update(IMAttachment attachment) {
        dao.update(attachment);
    }

    public IMAttachment getAttachmentById(long msgId) {
        QueryBuilder<Attachment> qb = dao.queryBuilder();
        qb.where(GenAttachmentDao.Properties.MsgId.eq(msgId));
        // The id matched here is the message id; when several rows share it, whichever row the
        // query yields first is returned.
        return first(qb);
    }

    public IMAttachment getAttachByHashcode(String hashcode) {
        QueryBuilder<Attachment> qb = dao.queryBuilder();
        qb.where(GenAttachmentDao.Properties.Hashcode.eq(hashcode));
        return first(qb);
    }

    public void deleteAttachmentById(long msgId) {
        List<Long> ids = new ArrayList<Long>(1);
        ids.add(msgId);
        deleteByMsgIds(ids);
    }

    public void deleteAttachments(List<IMMessage> messages) {
        List<Long> ids = new ArrayList<Long>(messages.size());
        for (IMMessage msg : messages) {
            ids.add(msg.getMsg_id());
        }
        deleteByMsgIds(ids);
    }

    private void deleteByMsgIds(List<Long> msgIds) {
        // An empty list returns early, so no IN query with no values is ever built.
        if (msgIds.size() > 0) {
            QueryBuilder<Attachment> qb = dao.queryBuilder();
            qb.where(GenAttachmentDao.Properties.MsgId.in(msgIds));
            dao.deleteInTx(qb.list());
        }
    }

    private IMAttachment first(QueryBuilder<Attachment> qb) {
        // Returns null when nothing matches.
        qb.limit(1);
        List<Attachment> list = qb.list();
        return list.size() > 0 ? new IMAttachment(list.get(0)) : null;
    }
}
