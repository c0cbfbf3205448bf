package unnamed;

import android.content.Context;
import android.util.Base64;

import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.load.TcpUploadInfo;

import java.io.File;

/**
 * Sends the media of a chat message whose attachment holds the local file: pictures and videos as HTTP
 * uploads (m_mms/send.json), voices in chunks over the IM connection. The attachment keeps the upload's token; a message whose
 * file is gone is marked failed.
 */
public class MediaSender {
    /**
     * Failure state, written both to the message object and to its stored row.
     */
    private static final int STATE_FAILED = 3;

    public static void sendImage(Context context, IMMessage message) {
        upload(context, message, 131073, 0);
    }

    public static void sendVideo(Context context, IMMessage message, long duration) {
        upload(context, message, 131075, duration);
    }

    /** Sends the voice file in chunks over the IM connection (UploadService). */
    public static void sendAudio(Context context, IMMessage message) {
        AttachmentDao dao = DatabaseHelper.getHelper().getAttachmentDao();
        IMAttachment attachment = dao.getAttachmentById(message.getMsg_id());
        // The attachment is found by the message's id.
        File file = attachment != null && attachment.getLocalFileName() != null
                ? new File(attachment.getLocalFileName()) : null;
        // A missing voice file fails the message at once, before any upload row exists.
        if (file == null || !file.exists()) {
            failed(message);
            return;
        }
        TcpUploadDao uploads = LoadDatabaseHelper.getDefault().getTcpUploadDao();
        Long previous = attachment.getUpload_token();
        // An earlier upload that still has a record is resumed under its token instead of starting
        // a second one. A token without a record starts afresh.
        if (previous != null && previous > 0 && uploads.getUploadInfo(previous) != null) {
            UploadTasks.startUpload(context, previous);
            return;
        }
        TcpUploadInfo info = new TcpUploadInfo();
        info.ownerId = message.getFriend_id();
        info.msgId = message.getMsg_id();
        info.fileName = file.getAbsolutePath();
        info.hashCode = attachment.getHashcode();
        // A null time becomes 0. intValue truncates a long outside the int range.
        info.time = attachment.getTime() != null ? attachment.getTime().intValue() : 0;
        info.totalSize = file.length();
        info.status = TcpUploadStatusCodes.STATUS_NEW;
        long token = uploads.addUpload(info);
        // A negative token means no upload row was added. The message fails, and the attachment is
        // left unchanged.
        if (token < 0) {
            failed(message);
            return;
        }
        // The token is stored before starting, so a later send finds and resumes this upload.
        attachment.setUpload_token(token);
        dao.update(attachment);
        UploadTasks.startUpload(context, token);
    }

    /** Copies a picked video into the chat folder under the message token; the copy's path. */
    public static String prepareVideoFile(String videoPath, String token) {
        // For token "abc" the copy is named "abc.mp4" in the chat folder. The same token reuses
        // that path.
        String path = FileManager.getFilePath("chat", token + ".mp4");
        FileManager.copyFile(new File(videoPath), new File(path));
        return path;
    }

    private static void upload(Context context, IMMessage message, int type, long time) {
        AttachmentDao dao = DatabaseHelper.getHelper().getAttachmentDao();
        IMAttachment attachment = dao.getAttachmentById(message.getMsg_id());
        // Only checks that a file name is recorded, not that the file exists, unlike sendAudio.
        if (attachment == null || attachment.getLocalFileName() == null) {
            failed(message);
            return;
        }
        HttpUploadTask uploads = TransferManager.getInstance().getUploadManager();
        Long previous = attachment.getUpload_token();
        // Same resume rule as for voices, through the HTTP upload manager.
        if (previous != null && previous > 0 && uploads.getUploadInfo(previous) != null) {
            uploads.startById(context, previous);
            return;
        }
        String path = attachment.getLocalFileName();
        byte[] thumbnail = attachment.getThumbnail();
        // The thumbnail travels as Base64 without line breaks, or as null when there is none.
        String thumb = thumbnail != null ? Base64.encodeToString(thumbnail, Base64.NO_WRAP) : null;
        long token = LoadTaskManager.addUploadTask(context, new File(path).getName(), path,
                attachment.getHashcode(), type, message.getFriend_id(), time, -1, thumb, 1);
        if (token < 0) {
            failed(message);
            return;
        }
        // Only the token is saved here. A new upload gets no start call in this method, unlike the
        // resume path above.
        attachment.setUpload_token(token);
        dao.update(attachment);
    }

    private static void failed(IMMessage message) {
        // Sets both the object and the row, so the in-memory message and the stored one agree.
        message.setState(STATE_FAILED);
        DatabaseHelper.getHelper().getMsgDao().updateMessageState(message.getMsg_id(), STATE_FAILED);
    }
}
