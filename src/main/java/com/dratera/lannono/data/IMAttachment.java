/*
 * Attachment row that reuses a small set of generic columns for many message kinds. Each
 * constructor fills the columns for one kind (location, forwarded news, multi-picture news, news,
 * header and footer, file), and the alias accessors give those columns their per-kind meaning; for
 * example desc holds a location title, news text, picture source, emotion name or join reason, and
 * hashcode holds a news URL or a header. initValue zero-fills null numeric columns after every
 * construction. Multi-news items live as protobuf bytes in the news column and are parsed lazily
 * into an in-memory list.
 */
package com.dratera.lannono.data;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dratera.lannono.proto.ZHMessageForwardNewsProto.ZHMessageForwardNews;
import com.dratera.lannono.proto.ZHMessageMultiNewsProto.ZHMessageMultiNews;
import com.dratera.lannono.proto.ZHMessageMultiNewsProto.ZHMessageMultiNewsItem;
import com.dratera.lannono.proto.ZHMessageNewsProto.ZHMessageNews;
import com.dratera.lannono.proto.ZHUserVCardLiteProto.ZHUserVCardLite;
import com.dratera.lannono.proto.store.ZHMsgMultiNewsStoreProto.ZHMsgMultiNewsStore;

import java.io.Serializable;
import java.util.List;

import unnamed.Attachment;
import unnamed.DownloadCenter;

/**
 * 消息附件表
 */
public class IMAttachment extends Attachment implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 表名
     */
    public static final String TABLE_NAME = "attachment";

    public static final String LOCAL_FILE_NAME = "localFileName"; // 语音文件名;图片本地缓存文件名
    public static final String REMOTE_URL = "remote_url"; // 远程URL;文件下载URL;新闻微帖微刊菜单等URL
    public static final String HASH_CODE = "hashcode"; // 语音，图片的校验值
    public static final String NEWS = "news"; // 合并消息

    public static final String DESCRIPTION = "desc"; // 图片的description,
    // 图片的Source Url; 位置信息的名字(名片）;新闻消息查看原文Url
    public static final String LATITUDE = "latitude"; // 位置信息纬度
    public static final String LOGINTUDE = "logintude"; // 位置信息经度
    public static final String BLOCK = "block"; // 图片，文件传输时的分块信息;消息类型
    public static final String SIZE = "size"; // 文件大小, 图片大小
    public static final String THUMBNAIL = "thumbnail"; // 语音，图片的缩略图
    public static final String TIME = "time"; // 语音长度, 大图 token
    public static final String FROM = "from"; // 来源,推荐人: XXX推荐
    public static final String FROM_ID = "fromId"; // 来源, 推荐ID
    public static final String INVITER_ID = "inviterId"; // 邀请人

    public static final String UPLOAD_TOKEN = "upload_token"; // 上传Token
    public static final String SERIALIZABLE = "serialize_obj"; // 数据（序列化

    /**
     * Parsed copy of the news column, not persisted; null means not parsed yet, no news bytes, or
     * a failed parse.
     */
    private List<ZHMessageMultiNewsItem> mNewsItems = null;

    public IMAttachment() {
        this.initValue();
    }

    /**
     * 位置消息
     */
    public IMAttachment(long messageId, double latitude, double logintude,
                        String location) {
        this.initValue();
        this.setMsg_id(messageId);
        this.setLatitude(latitude);
        this.setLogintude(logintude);
        // The place name is stored in desc, the same column as news text and picture source.
        this.setLocation(location);
    }

    /**
     * 社交新闻消息
     */
    public IMAttachment(long messageId, ZHMessageForwardNews news) {
        this.initValue();
        this.setMsg_id(messageId);
        // Description goes to desc, picture URL to remote_url, news URL to hashcode and class id
        // to block.
        this.setNewsDesc(news.getDesc());
        this.setNewsPicUrl(news.getPicurl());
        this.setNewsUrl(news.getNewsUrl());
        this.setClassId(news.getClassId());
        // Protobuf getters return a default instance for an unset message, so a missing publisher
        // stores an empty nickname and id 0, which hasPublisher later reads as no publisher.
        ZHUserVCardLite publisher = news.getPublisher();
        if (publisher != null) {
            this.setNewsFrom(publisher.getNickname());
            this.setNewsFromId(publisher.getUid());
        }
    }

    public ZHMessageForwardNews getNews(String title) {
        // The title has no column, so the caller supplies it; getNewsPicUrl turns a null column
        // into an empty string because protobuf builder setters throw on null.
        ZHMessageForwardNews.Builder builder = ZHMessageForwardNews
                .newBuilder().setTitle(title).setPicurl(getNewsPicUrl())
                .setNewsUrl(getNewsUrl()).setDesc(getNewsDesc())
                .setClassId(getClassId());
        // The publisher is added only when a nickname is stored, matching what the constructor
        // saved.
        if (hasPublisher()) {
            ZHUserVCardLite publisher = ZHUserVCardLite.newBuilder()
                    .setUid(getFromId()).setNickname(getFrom()).build();
            builder.setPublisher(publisher);
        }
        return builder.build();
    }

    /**
     * 多图文消息
     */
    public IMAttachment(long messageId, ZHMessageMultiNews multinews) {
        this.initValue();
        this.setMsg_id(messageId);
        this.setNewsPicUrl(multinews.getPicurl());
        this.setNewsUrl(multinews.getNewsUrl());
        this.setClassId(multinews.getClassId());

        List<ZHMessageMultiNewsItem> itemsList = multinews.getItemsList();
        if (itemsList != null) {
            // The items are serialized into the news column rather than kept as objects.
            this.setNewsItems(itemsList);
        }
    }

    /**
     * 微刊新闻消息
     */
    public IMAttachment(long messageId, ZHMessageNews news) {
        this.initValue();
        this.setMsg_id(messageId);
        this.setNewsDesc(news.getDesc());
        this.setNewsPicUrl(news.getPicurl());
        this.setNewsUrl(news.getNewsUrl());
        this.setClassId(news.getClassId());
        // The news date lands in the time column, which getLargePicToken also reads.
        this.setTime(news.getDate());
        if (news.hasRecommender()) {
            // The recommender name goes to from only when the message carries one.
            this.setRecommenderName(news.getRecommender());
        }
    }

    /**
     * 带页眉页脚的消息
     */
    public IMAttachment(long messageId, String header, String footer) {
        this.initValue();
        this.setMsg_id(messageId);
        // Header goes to hashcode and footer to remote_url, the columns that hold the news URL and
        // picture URL for other kinds.
        this.setHeader(header);
        this.setFooter(footer);
    }

    /**
     * 语音/图片文件消息
     */
    public IMAttachment(long messageId, String localFileName, String remoteUrl,
                        String hashcode, byte[] thumbnail) {
        this.initValue();
        this.update(messageId, localFileName, remoteUrl, hashcode, thumbnail);
    }

    public IMAttachment(Attachment att) {
        // Copies every column of the base row; initValue then fills only columns still null.
        super(att.getId(), att.getMsg_id(), att.getLatitude(),
                att.getLogintude(), att.getBlock(), att.getHashcode(),
                att.getLocalFileName(), att.getDesc(), att.getRemote_url(),
                att.getSize(), att.getThumbnail(), att.getTime(),
                att.getFrom(), att.getFromId(), att.getInviterId(),
                att.getNews(), att.getUpload_token(), att.getDownload_token());
        this.initValue();
    }

    /**
     * 初始化数值字段默认值
     */
    private void initValue() {
        // Only null columns are set, so copied or already set values stay; the zero defaults let
        // primitive getters such as getClassId and getLargePicToken unbox without hitting null.
        if (super.getMsg_id() == null) {
            super.setMsg_id(0L);
        }
        if (super.getLatitude() == null) {
            super.setLatitude(0d);
        }
        if (super.getLogintude() == null) {
            super.setLogintude(0d);
        }
        if (super.getBlock() == null) {
            super.setBlock(0);
        }
        if (super.getSize() == null) {
            super.setSize(0);
        }
        if (super.getTime() == null) {
            super.setTime(0L);
        }
        if (super.getFromId() == null) {
            super.setFromId(0l);
        }
        if (super.getInviterId() == null) {
            super.setInviterId(0l);
        }
        if (super.getUpload_token() == null) {
            super.setUpload_token(0l);
        }
        if (super.getDownload_token() == null) {
            super.setDownload_token(0l);
        }
    }

    /**
     * 更新文件信息
     */
    public void update(long msgId, String localFileName, String netUrl,
                       String hashcode, byte[] thumbnail) {
        this.setMsg_id(msgId);
        this.setLocalFileName(localFileName);
        this.setHashcode(hashcode);
        this.setThumbnail(thumbnail);
        this.setRemote_url(netUrl);
    }

    /**
     * 更新文件信息
     */
    public void update(IMAttachment att) {
        // Copies file, token, size, time, location and desc columns; block, from, fromId,
        // inviterId and news keep their values.
        this.setMsg_id(att.getMsg_id());
        this.setLocalFileName(att.getLocalFileName());
        this.setHashcode(att.getHashcode());
        this.setThumbnail(att.getThumbnail());
        this.setRemote_url(att.getRemote_url());
        this.setUpload_token(att.getUpload_token());
        this.setDownload_token(att.getDownload_token());
        this.setTime(att.getTime());
        this.setSize(att.getSize());
        this.setLatitude(att.getLatitude());
        this.setLogintude(att.getLogintude());
        this.setDesc(att.getDesc());
    }

    public String getLocationTitle() {
        return this.getDesc();
    }

    public void setLocationTitle(String title) {
        this.setDesc(title);
    }

    public String getNewsDesc() {
        return this.getDesc();
    }

    public void setNewsDesc(String desc) {
        this.setDesc(desc);
    }

    public String getNewsPicUrl() {
        // Null becomes an empty string so the value can go straight into a protobuf builder.
        return this.getRemote_url() == null ? "" : this.getRemote_url();
    }

    public void setNewsPicUrl(String picurl) {
        this.setRemote_url(picurl);
    }

    public String getNewsUrl() {
        return this.getHashcode();
    }

    public void setNewsUrl(String url) {
        this.setHashcode(url);
    }

    public String getPicSrcUrl() {
        return this.getDesc();
    }

    public void setPicSrcUrl(String url) {
        this.setDesc(url);
    }

    public long getLargePicToken() {
        return this.getTime();
    }

    public void setLargePicToken(long time) {
        this.setTime(time);
    }

    public String getLocation() {
        return this.getDesc();
    }

    public void setLocation(String desc) {
        this.setDesc(desc);
    }

    public boolean hasPublisher() {
        return !TextUtils.isEmpty(getFrom());
    }

    public int getClassId() {
        return this.getBlock();
    }

    public void setClassId(int classId) {
        this.setBlock(classId);
    }

    public void setNewsFrom(String publisher) {
        this.setFrom(publisher);
    }

    public void setNewsFromId(long publisherId) {
        this.setFromId(publisherId);
    }


    public int getNewsItemsCount() {
        List<ZHMessageMultiNewsItem> items = getNewsItems();
        return items != null ? items.size() : 0;
    }

    public List<ZHMessageMultiNewsItem> getNewsItems() {
        if (mNewsItems == null && getNews() != null) {
            // A parse error is dropped: the list stays null, callers get null, and the next call
            // parses again.
            try {
                ZHMsgMultiNewsStore data = ZHMsgMultiNewsStore
                        .parseFrom(getNews());
                mNewsItems = data.getItemsList();
            } catch (InvalidProtocolBufferException e) {
            }
        }
        return mNewsItems;
    }

    public ZHMessageMultiNewsItem getNewsItem(int index) {
        List<ZHMessageMultiNewsItem> items = getNewsItems();
        // index must fall inside the item list; null when there are no news bytes.
        return items != null ? items.get(index) : null;
    }

    public void setNewsItems(List<ZHMessageMultiNewsItem> items) {
        if (items != null) {
            // All items go into one serialized store message; null items clear the column.
            ZHMsgMultiNewsStore data = ZHMsgMultiNewsStore.newBuilder()
                    .addAllItems(items).build();
            setNews(data.toByteArray());
        } else {
            setNews(null);
        }
        // Clearing the cache makes the next getNewsItems parse the new bytes; writing through
        // setNews directly skips this and keeps the old list.
        invalidateNewsItems();
    }

    private void invalidateNewsItems() {
        mNewsItems = null;
    }

    public boolean isDownloaded() {
        boolean isDownloaded = false;
        // A local file name is required; a download token of 0 or less counts as present,
        // otherwise the download center's progress decides, e.g. -1 gives false and 0 or more
        // gives true.
        if (!TextUtils.isEmpty(this.getLocalFileName())) {
            if (this.getDownload_token() <= 0) {
                isDownloaded = true;
            } else {
                int progress = DownloadCenter.getInstance().getTaskStore()
                        .getProgress(this.getDownload_token());
                isDownloaded = progress < 0 ? false : true;
            }
        }
        return isDownloaded;
    }

    public String getRecommenderName() {
        return this.getFrom();
    }

    public void setRecommenderName(String nickName) {
        this.setFrom(nickName);
    }

    public void setGroupAuthGid(long gid) {
        // Group authorization reuses fromId for the group id and inviterId for the inviter.
        this.setFromId(Long.valueOf(gid));
    }

    public long getGroupAuthGid() {
        return this.getFromId();
    }

    public void setGroupAuthInviterId(long inviterId) {
        this.setInviterId(Long.valueOf(inviterId));
    }

    public long getGroupAuthInviterId() {
        return this.getInviterId();
    }

    public void setEmotionName(String name) {
        this.setDesc(name);
    }

    public String getEmotionName() {
        return this.getDesc();
    }

    public void setEmotionPkgName(String pkgName) {
        // The package name shares the from column with publisher and recommender names.
        this.setFrom(pkgName);
    }

    public String getEmotionPkgName() {
        return this.getFrom();
    }

    public String getJoinGroupReason() {
        return this.getDesc();
    }

    public void setJoinGroupReason(String desc) {
        this.setDesc(desc);
    }

    public void setFooter(String footer) {
        this.setRemote_url(footer);
    }

    public String getFooter() {
        return this.getRemote_url();
    }

    public void setHeader(String header) {
        this.setHashcode(header);
    }

    public String getHeader() {
        return this.getHashcode();
    }
}
