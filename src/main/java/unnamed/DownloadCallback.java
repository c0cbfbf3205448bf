/*
 * Handles the reply to one ranged download request: a finished reply marks the task done, and a
 * partial one saves the new end index and total size and announces an update. While the token is
 * still pending, a partial reply also asks the loader for the next range; a null reply or a
 * failure marks the task failed with status 20.
 */
package unnamed;

import com.peldaro.baselibrary.load.DownloadFileRes;
import com.peldaro.baselibrary.load.HttpDownloadInfo;

class DownloadCallback extends ApiCallback<DownloadFileRes> {
	final Long token;
	final HttpDownloadInfo info;
	final HttpDownloadLoader owner;
	DownloadCallback(HttpDownloadLoader owner,Long token,HttpDownloadInfo info) {
		super();
		this.owner = owner;
		this.token = token;
		this.info = info;
	}


	@Override
	public void onResult(DownloadFileRes res) {
		if(AppConfig2.DEBUG){
			Logger2.debug(owner.tag, "download success");
		}
		if(res!=null){
			if(res.isfinished == 1){
				owner.finish(token, null);
				Logger2.error(owner.tag, info.hashCode+"finish ");
			}else{
				//更新已下载位置和文件大小
				HttpDownloadInfo newInfo = info;
				// newInfo is the same object as info, so these writes change the callback's info
				// too.
				newInfo.endIndex = res.endIndex;
				newInfo.totalSize = res.totalSize;
				owner.dbHelper.getDownloadDao().updateSize(newInfo);

				if (owner.isPending(info.token)) {
					ContentNotifier.getInstance().notifyUri(
							LoadManager.buildUri(LoadManager.BASE_AUTHORITY, owner.updatePath, newInfo.token),null);
					owner.requestDownload(token);
					Logger2.error(owner.tag, newInfo.hashCode+" will download range: "+newInfo.endIndex);

				}
			}
		}else{
			owner.markFailed(token, 20);
		}
	}

	@Override
	public void onFailure(ApiError error) {
		Logger2.debug(owner.tag, "upload failture",error.getCause());
		owner.markFailed(token, 20);
	}

}
