/*
 * Eagerly created singleton that exposes the link-to-template manager; getDownloader asks the
 * TransferManager singleton on each call instead of caching it.
 */
package unnamed;

import com.peldaro.baselibrary.load.LinkToTemplateMgr;

/**
 * 链接转换队列的入口
 */
public class LinkTransferHelper {
    private static final LinkTransferHelper INSTANCE = new LinkTransferHelper();

    public static LinkTransferHelper getInstance() {
        return INSTANCE;
    }

    public LinkToTemplateMgr getDownloader() {
        return TransferManager.getInstance().getLinkToManager();
    }
}
