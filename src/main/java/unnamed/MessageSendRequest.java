/*
 * Sends a chat message with an attached file to m_mms/send.json. execute logs the upload info and
 * builds the form from HttpUploadInfo, plus the access token and user id held in AppPreferences.
 * It adds text fields for two upload types and a thumbnail in some block cases, then posts with
 * the file attached. The reply is parsed as ResponseWrapper<UploadFileRes>.
 */
package unnamed;

import android.content.Context;

import com.peldaro.baselibrary.async.http.RequestParams;
import com.peldaro.baselibrary.load.HttpUploadInfo;
import com.peldaro.baselibrary.load.UploadFileRes;
import com.peldaro.baselibrary.utils.MLog;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 发送聊天消息
 */
public class MessageSendRequest extends ApiRequest<UploadFileRes> {
    private final HttpUploadInfo uploadInfo;
    private static final String TAG = "uploadfile";

    public MessageSendRequest(HttpUploadInfo uInfo, Context context, ResultCallback<UploadFileRes> callback) {
        super(callback);
        this.uploadInfo = uInfo;
    }

    @Override
    public void execute(Object additionalInfo) {
        MLog.log(TAG,uploadInfo.toString());

        // Starts as null, and every addParam or putParam result is assigned back to it, so the set
        // these helpers return is the one that gets posted.
        RequestParams params = null;

        params = addParam(params,"fhashcode",uploadInfo.hashCode);

        params = addParam(params, "accesstoken", AppPreferences.getInstance().getAccessToken());

        params = addParam(params, "suid", AppPreferences.getInstance().getUserId());

        // A receiver id of -1 is sent as the literal string "-1". Any other id is passed as its
        // own value.
        if(uploadInfo.receiveUid == -1){
            params = addParam(params,"ruid","-1");
        }else {
            params = addParam(params,"ruid",uploadInfo.receiveUid);
        }
        params = addParam(params,"type",uploadInfo.type);
        params = addParam(params,"ext",uploadInfo.fileExt);
        params = addParam(params,"time",uploadInfo.time);
        params = putParam(params,"cblock",uploadInfo.curBlock);
        params = addParam(params,"tblocks",uploadInfo.totalBlock);
        params = addParam(params,"name",uploadInfo.fileName);

        // Upload types 1 and 2 also carry content, title and data_time. Other types send only the
        // file fields.
        if (uploadInfo.uploadType == 1 || uploadInfo.uploadType == 2) {
            params = addParam(params,"content",uploadInfo.content);
            params = addParam(params,"title",uploadInfo.title);
            params = addParam(params,"data_time",uploadInfo.dataTime);
        }

        // The thumb is added for a message sent as a single block, and for a negative current
        // block. A non-negative block in a multi-block message sends no thumb.
        int blocksize = 0;

        if(uploadInfo.totalBlock == 1){
            blocksize = (int)uploadInfo.totalSize;
            params = addParam(params,"thumb",uploadInfo.thumb);
        }else{
            if(uploadInfo.curBlock >= 0){
                int offset = uploadInfo.curBlock * 40960;
                if(uploadInfo.totalSize > offset + 40960){
                    blocksize = 40960;
                }else{
                    blocksize = (int)(uploadInfo.totalSize - offset);
                }
            }else{
                params = addParam(params,"thumb",uploadInfo.thumb);
            }
        }

        // The file at filePath is attached as the file part after all text fields are in place.
        params = addParam(params,"file", new File(uploadInfo.filePath));
        doPost(additionalInfo,params, null);
    }

    @Override
    protected Type getResultType() {
        return new MessageSendTypeToken(this).getType();
    }

    @Override
    protected String getPath() {
        return "m_mms/send.json";
    }
}
