/*
 * Handles the result of a link conversion for one LinkToTemplateInfo and always finishes with a
 * single manager.finishConvert call for its token. On a non-null result the title, thumbnail and
 * description are copied into the info and saved through the LinkToTemplate DAO. finishConvert
 * then receives null on success, 20 when the database update throws, and 22 for a null result or
 * an API failure.
 */
package unnamed;

import com.peldaro.baselibrary.load.LinkToTemplateInfo;
import com.peldaro.baselibrary.load.LinkToTemplateMgr;

import java.sql.SQLException;

public class LinkConvertCallback extends ResultCallback<LinkToTemplateMgr.LinkConvertResult> {
    final LinkToTemplateMgr manager;
    final LinkToTemplateInfo info;

    public LinkConvertCallback(LinkToTemplateMgr manager, LinkToTemplateInfo info){
        this.manager = manager;
        this.info = info;
    }

    @Override
    public void onSuccess(LinkToTemplateMgr.LinkConvertResult result) {

        // A null result is handled like onFailure, so no fields are changed and nothing is
        // written.
        if(result == null) {
            manager.finishConvert(info.token, 22);
            return;
        }

        info.linkTitle = result.title;
        info.linkFirstImg = result.thumbnail;
        info.linkSummary = result.description;
        // finishConvert runs only after the update returns, so the manager sees success only once
        // the fields are saved.
        try {
            LoadDbHelper.getInstance().getLinkToTemplateDao().update(info);
            manager.finishConvert(info.token, null);
        } catch (SQLException e) {
            Logger2.debug("convert", e.getMessage(), e);
            manager.finishConvert(info.token, 20);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        manager.finishConvert(info.token, 22);
    }
}
