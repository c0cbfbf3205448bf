/*
 * Runs link-to-template conversions as a LoadManager queue whose rows live in the link_template
 * table. sendRequest hands a task's URL to AppConfig2's conversion together with a
 * LinkConvertCallback that holds this manager and the task. finishConvert then settles the task by
 * its token as finished or failed. Each overridden storage method forwards one-to-one to the DAO,
 * so the queue logic inherited from LoadManager works on this table. start and resume both call
 * startById, so resuming is the same operation as starting.
 */
package com.peldaro.baselibrary.load;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig2;
import unnamed.LinkConvertCallback;
import unnamed.LinkToTemplateDao;
import unnamed.LoadDbHelper;
import unnamed.LoadManager;

/**
 * 把聊天里分享的链接转为图文 (标题, 首图, 摘要) 的任务队列
 */
public class LinkToTemplateMgr extends LoadManager<LinkToTemplateInfo> {
    /**
     * getPaths returns these seven event paths after BASE_AUTHORITY, in the order add, start,
     * update, stop, finish, fail, delete.
     */
    private static final String ADD_PATH = "link/template/add/#";
    private static final String START_PATH = "link/template/start/#";
    private static final String UPDATE_PATH = "link/template/update/#";
    private static final String STOP_PATH = "link/template/stop/#";
    private static final String FINISH_PATH = "link/template/finish/#";
    private static final String FAIL_PATH = "link/template/fail/#";
    private static final String DELETE_PATH = "link/template/delete/#";

    /**
     * Taken from the LoadDbHelper singleton when the manager is constructed, so the helper must be
     * usable by then.
     */
    private final LinkToTemplateDao dao = LoadDbHelper.getInstance().getLinkToTemplateDao();

    /**
     * 链接转换的结果
     */
    public static class LinkConvertResult {
        public String title;
        public String thumbnail;
        public String description;
    }

    @Override
    public String[] getPaths() {
        return new String[]{BASE_AUTHORITY, ADD_PATH, START_PATH, UPDATE_PATH, STOP_PATH, FINISH_PATH,
                FAIL_PATH, DELETE_PATH};
    }

    @Override
    public void sendRequest(LinkToTemplateInfo info) {
        // context is the field inherited from LoadManager; no Context is passed in here.
        AppConfig2.getInstance().convertLinkToTemplate(context, info.linkUrl, new LinkConvertCallback(this, info));
    }

    /**
     * 转换结束: error 为空表示成功, 否则为失败状态
     */
    public void finishConvert(long token, Integer error) {
        // A null error is the only success case and calls finish with a null second argument. Any
        // non-null code, zero included, goes to markFailed with that code.
        if (error == null) {
            finish(token, null);
        } else {
            markFailed(token, error);
        }
    }

    public LinkToTemplateInfo getLinkInfo(long token) {
        return findInfo(token);
    }

    public int start(Context context, long token) {
        return startById(context, token);
    }

    public int resume(Context context, long token) {
        return startById(context, token);
    }

    @Override
    public LinkToTemplateInfo findInfo(long token) {
        return dao.findByToken(token);
    }

    @Override
    public long insertInfo(LinkToTemplateInfo info) {
        return dao.insert(info);
    }

    @Override
    public int setStatus(long token, int status) {
        return dao.setStatus(token, status);
    }

    @Override
    public int updateStatus(long ownerId, int status) {
        return dao.updateStatus(ownerId, status);
    }

    @Override
    public int deleteByOwner(long ownerId) {
        return dao.deleteByOwner(ownerId);
    }

    @Override
    public List<Long> queryPendingTokens(int free, ArrayList<Long> pendingTokens) {
        return dao.queryPendingTokens(free, pendingTokens);
    }

    @Override
    public int countInfo(long ownerId) {
        return dao.countByOwner(ownerId);
    }
}
