package unnamed;

public class MessageCounts extends ObservableBean {

    public static final String KEY_CHAT = "numOfChat";
    public static final String KEY_COMMENT = "numOfComment";
    public static final String KEY_AT = "numOfAt";
    public static final String KEY_FOLLOW = "numOfFollow";
    public static final String KEY_ASK_FOLLOW = "numOfAskFollow";
    public static final String KEY_SYS = "numOfSys";
    public static final String KEY_SYS_ALT = "numOfSys";
    public static final String KEY_SYS_EXTRA = "numOfSys";

    public static final String KEY_GCOMMENT = "numOfGComment";
    public static final String KEY_GPRAISE = "numOfGPraise";
    public static final String KEY_GNOTIFY = "numOfGNotify";

    public static final String KEY_SHARE = "numOfShare";
    public static final String KEY_TRIBE_SHARE = "numOfTribeShare";
    public static final String KEY_GOLD_FIRE = "numOfGoldFire";
    public static final String KEY_CHAT_ALT = "numOfChat";
    public static final String KEY_FEED = "numOfFeed";
    public static final String KEY_TRIBE = "numOfTribe";
    public static final String KEY_GOLD_FIRE_ALT = "numOfGoldFire";
    public static final String KEY_INFO = "numOfInfo";

    private int chatCount = 0;
    private int commentCount = 0;
    private int atCount = 0;
    private int followCount = 0;
    private int askFollowCount = 0;
    private int sysCount = 0;

    /**
     * 系统通知消息
     */
    private int sysNoticeCount = 0;
    private int sysTribeCount = 0;

    /**
     * 群组
     */
    private int gCommentCount = 0;
    private int gPraiseCount = 0;
    private int gNotifyCount = 0;


    private int shareCount = 0;
    private int tribeShareCount = 0;
    private int goldFireCount = 0;

    private int chatGroupCount = 0;
    private int feedCount = 0;
    private int tribeCount = 0;
    private int goldFireGroupCount = 0;
    private int infoCount = 0;


    public void setShareCount(int shareCount) {
        if (this.shareCount != shareCount) {
            int oldCount = this.shareCount;
            this.shareCount = shareCount;
            firePropertyChange(KEY_SHARE, oldCount, this.shareCount);
        }
    }
    public void setTribeShareCount(int tribeShareCount) {
        if (this.tribeShareCount != tribeShareCount) {
            int oldCount = this.tribeShareCount;
            this.tribeShareCount = tribeShareCount;
            firePropertyChange(KEY_TRIBE_SHARE, oldCount, this.tribeShareCount);
        }
    }

    public void setGoldFireCount(int goldFireCount) {
        if (this.goldFireCount != goldFireCount) {
            int oldCount = this.goldFireCount;
            this.goldFireCount = goldFireCount;
            firePropertyChange(KEY_GOLD_FIRE, oldCount, this.goldFireCount);
        }
    }
    public void setGCommentCount(int gCommentCount) {
        if (this.gCommentCount != gCommentCount) {
            int oldCount = this.gCommentCount;
            this.gCommentCount = gCommentCount;
            firePropertyChange(KEY_GCOMMENT, oldCount, this.gCommentCount);
        }
    }
    public void setGPraiseCount(int gPraiseCount) {
        if (this.gPraiseCount != gPraiseCount) {
            int oldCount = this.gPraiseCount;
            this.gPraiseCount = gPraiseCount;
            firePropertyChange(KEY_GPRAISE, oldCount, this.gPraiseCount);
        }
    }
    public void setGNotifyCount(int gNotifyCount) {
        if (this.gNotifyCount != gNotifyCount) {
            int oldCount = this.gNotifyCount;
            this.gNotifyCount = gNotifyCount;
            firePropertyChange(KEY_GNOTIFY, oldCount, this.gNotifyCount);
        }
    }

    public void setChatCount(int chatCount) {
        if (this.chatCount != chatCount) {
            int oldCount = this.chatCount;
            this.chatCount = chatCount;
            firePropertyChange(KEY_CHAT, oldCount, this.chatCount);
        }
    }

    public void setCommentCount(int commentCount) {
        if (this.commentCount != commentCount) {
            int oldCount = this.commentCount;
            this.commentCount = commentCount;
            firePropertyChange(KEY_COMMENT, oldCount, this.commentCount);
        }
    }

    public void setAtCount(int atCount) {
        if (this.atCount != atCount) {
            int oldCount = this.atCount;
            this.atCount = atCount;
            firePropertyChange(KEY_AT, oldCount, this.atCount);
        }
    }

    public void setFollowCount(int followCount) {
        if (this.followCount != followCount) {
            int oldCount = this.followCount;
            this.followCount = followCount;
            firePropertyChange(KEY_FOLLOW, oldCount, this.followCount);
        }
    }

    public void setAskFollowCount(int askFollowCount) {
        if (this.askFollowCount != askFollowCount) {
            int oldCount = this.askFollowCount;
            this.askFollowCount = askFollowCount;
            firePropertyChange(KEY_ASK_FOLLOW, oldCount, this.askFollowCount);
        }
    }

    public void setSysNoticeCount(int count) {
        if (this.sysNoticeCount != count) {
            int oldCount = this.sysNoticeCount;
            this.sysNoticeCount = count;
            firePropertyChange(KEY_SYS_ALT, oldCount, this.sysNoticeCount);
        }
    }

    public void setSysTribeCount(int count) {
        if (sysTribeCount != count) {
            int oldCount = sysTribeCount;
            sysTribeCount = count;
            firePropertyChange(KEY_SYS_EXTRA, oldCount, sysTribeCount);
        }
    }

    public void setSysCount(int sysCount) {
        if (this.sysCount != sysCount) {
            int oldCount = this.sysCount;
            this.sysCount = sysCount;
            firePropertyChange(KEY_SYS, oldCount, this.sysCount);
        }
    }

    public int getChatCount() {
        return chatCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getAtCount() {
        return atCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getAskFollowCount() {
        return askFollowCount;
    }

    public int getSysCount() {
        return sysCount;
    }

    public int getTotalCount() {
        return sysCount + askFollowCount + followCount + atCount + commentCount + chatCount
                + sysNoticeCount + sysTribeCount + gCommentCount + gPraiseCount + gNotifyCount;
    }

    public int getTotalExceptChat() {
        return getTotalCount() - chatCount;
    }

    public int getGroupTotal() {
        return gCommentCount + gPraiseCount + gNotifyCount;
    }

    public int getSysNoticeCount() {
        return sysNoticeCount;
    }

    public int getSysTribeCount() {
        return sysTribeCount;
    }

    public int getGCommentCount() {
        return gCommentCount;
    }

    public int getGPraiseCount() {
        return gPraiseCount;
    }

    public int getGNotifyCount() {
        return gNotifyCount;
    }



    public int getShareCount() {
        return shareCount;
    }

    public int getTribeShareCount() {
        return tribeShareCount;
    }

    public int getGoldFireCount() {
        return goldFireCount;
    }

    public void parseCounts(String countStr) {
        String[] counts = countStr.split(",");
        if (counts.length >= 15) {
            setFeedCount(Integer.valueOf(counts[11]));
            setTribeCount(Integer.valueOf(counts[12]));
            setChatGroupCount(Integer.valueOf(counts[13]));
            setGoldFireGroupCount(Integer.valueOf(counts[14]));

        }
    }

    @Override
    public void assign(ObservableBean o) {

    }
    public  void  setFeedCount(int feedCount){
        if (this.feedCount!=feedCount){
            int oldCount=this.feedCount;
            this.feedCount=feedCount;
            firePropertyChange(KEY_FEED,oldCount,this.feedCount);
        }
    }
    public  void  setTribeCount(int tribeCount){
        if (this.tribeCount!=tribeCount){
            int oldCount=this.tribeCount;
            this.tribeCount=tribeCount;
            firePropertyChange(KEY_TRIBE,oldCount,this.tribeCount);
        }
    }
    public  void  setChatGroupCount(int chatGroupCount){
        if (this.chatGroupCount!=chatGroupCount){
            int oldCount=this.chatGroupCount;
            this.chatGroupCount=chatGroupCount;
            firePropertyChange(KEY_CHAT_ALT,oldCount,this.chatGroupCount);
        }
    }
    public void  setGoldFireGroupCount(int goldFireGroupCount){
        if (this.goldFireGroupCount!=goldFireGroupCount){
            int oldCount=this.goldFireGroupCount;
            this.goldFireGroupCount=goldFireGroupCount;
            firePropertyChange(KEY_GOLD_FIRE_ALT,oldCount,this.goldFireGroupCount);
        }
    }
    public  void setInfoCount(int infoCount){
        if (this.infoCount!=infoCount){
            int oldCount=this.infoCount;
            this.infoCount=infoCount;
            firePropertyChange(KEY_INFO,oldCount,this.infoCount);
        }
    }
    public  int getInfoCount(){
        return infoCount;
    }

    public int getChatGroupCount() {
        return chatGroupCount;
    }

    public int getTribeCount() {
        return tribeCount;
    }

    public int getGoldFireGroupCount() {
        return goldFireGroupCount;
    }

    public int getFeedCount() {
        return feedCount;
    }
}
