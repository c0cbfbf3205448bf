/*
 * Runs the voice uploads recorded as TcpUploadInfo rows through one Handler created in onCreate,
 * so all work runs on the main thread's looper. A check asks the upload table for pending tokens,
 * with a limit of three, and starts each token not already in flight. Each chunk is read from the
 * file at the stored offset, wrapped in a voice message and queued on the IM long connection.
 * UploadResponseCallback handles what comes after a send.
 */
package com.dratera.lannono.load;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.google.protobuf.ByteString;
import com.dratera.lannono.proto.ZHMessageVoiceProto.ZHMessageVoice;
import com.dratera.lannono.proto.message.ZHSendMessageRequestProto.ZHSendMessageRequest;
import com.dratera.lannono.services.IMService;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ChangeObserver;
import unnamed.ContentNotifier;
import unnamed.LoadDatabaseHelper;
import unnamed.MessageUtils;
import unnamed.ProtoTransaction;
import unnamed.RequestFactory;
import unnamed.TcpUploadStatusCodes;
import unnamed.UploadChangeObserver;
import unnamed.UploadResponseCallback;
import unnamed.UploadUris;
import unnamed.UserSession;

/**
 * 上传开始了的语音文件 ({@link TcpUploadInfo}): 分块作为语音消息经 IM 长连接发出,
 * 一块发成功后发下一块, 最后一块发完时删除记录.
 */
public class UploadService extends Service implements Handler.Callback {

    private static final int MSG_CHECK = 1;
    private static final int MSG_NEXT = 2;
    /**
     * Bytes per chunk; the last chunk may be shorter, or empty.
     */
    private static final int CHUNK_SIZE = 4096;
    private static final int MAX_UPLOADS = 3;

    /**
     * Tokens being sent now; Set.add returning false stops a repeated check from starting a token
     * twice.
     */
    private final Set<Long> pendingUploads = new HashSet<Long>();
    private LoadDatabaseHelper databaseHelper;
    private Handler handler;
    private ChangeObserver observer;

    public static LoadDatabaseHelper getDatabaseHelper(UploadService service) {
        return service.databaseHelper;
    }

    public static Set<Long> getPendingUploads(UploadService service) {
        return service.pendingUploads;
    }

    /**
     * These static helpers give other classes the private state, and they post to the handler so
     * chunk work stays on its thread.
     */
    public static void scheduleNext(UploadService service, long token) {
        service.handler.obtainMessage(MSG_NEXT, token).sendToTarget();
    }

    public static void sendMessage(UploadService service, int what) {
        service.handler.sendEmptyMessage(what);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        databaseHelper = LoadDatabaseHelper.getInstance(this);
        handler = new Handler(this);
        observer = new UploadChangeObserver(this, handler);
        ContentNotifier.getInstance().registerObserverForAuthority(UploadUris.AUTHORITY, UploadUris.PATH_START, observer);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request queues a check; START_STICKY asks the system to restart the service
        // after it is killed.
        sendMessage(this, MSG_CHECK);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ContentNotifier.getInstance().unregisterObserver(observer);
        // Drops queued checks and chunk posts, so none of them reach the database after it is
        // closed below.
        handler.removeCallbacksAndMessages(null);
        databaseHelper.close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_CHECK) {
            List<Long> tokens = databaseHelper.getTcpUploadDao().listPendingTokens(MAX_UPLOADS);
            if (tokens != null) {
                for (Long token : tokens) {
                    // A token already in flight is skipped.
                    if (pendingUploads.add(token)) {
                        sendChunk(token);
                    }
                }
            }
        } else if (msg.what == MSG_NEXT) {
            sendChunk((Long) msg.obj);
        }
        return true;
    }

    /**
     * 发出从已上传处起的一块
     */
    private void sendChunk(long token) {
        TcpUploadInfo info = databaseHelper.getTcpUploadDao().getUploadInfo(token);
        // A deleted record or a missing IMService ends this upload's turn; removing the token lets
        // a later check pick it up again.
        if (info == null || IMService.instance == null) {
            pendingUploads.remove(token);
            return;
        }
        byte[] chunk;
        try {
            RandomAccessFile file = new RandomAccessFile(info.fileName, "r");
            try {
                // Example: a 10000-byte file with 8192 bytes sent gives min(4096, 1808) = 1808
                // bytes; an offset at or past the end gives 0.
                int size = (int) Math.min(CHUNK_SIZE, Math.max(0, file.length() - info.uploadedSize));
                chunk = new byte[size];
                file.seek(info.uploadedSize);
                file.readFully(chunk);
            } finally {
                file.close();
            }
        } catch (IOException e) {
            // A read failure drops the token and marks the record failed.
            pendingUploads.remove(token);
            databaseHelper.getTcpUploadDao().markFailed(token, TcpUploadStatusCodes.STATUS_FAILED);
            return;
        }
        // Continuing the example, 8192 + 1808 = 10000 reaches totalSize, so this chunk is the last
        // one and alone carries the voice length; earlier chunks send time 0.
        boolean isLast = info.uploadedSize + chunk.length >= info.totalSize;
        ZHMessageVoice voice = ZHMessageVoice.newBuilder().setVoiceHashCode(info.hashCode)
                .setVoiceData(ByteString.copyFrom(chunk)).setTime(isLast ? info.time : 0).setIsLast(isLast).build();
        long from = UserSession.getInstance().getUid();
        // Each chunk gets a new message id from generateMessageId, while info.msgId ties every
        // chunk to the same local message.
        ProtoTransaction<ZHSendMessageRequest> request = RequestFactory.sendMessageRequest(
                MessageUtils.generateMessageId(from, info.ownerId), info.msgId, 131077, from, info.ownerId,
                voice.toByteString(), null);
        // The callback is told whether this was the last chunk and how many bytes it carried.
        IMService.instance.getLongConnManager().getSender().enqueue(request,
                new UploadResponseCallback(this, isLast, info, token, chunk.length), this);
    }
}
