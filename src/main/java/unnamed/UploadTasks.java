/*
 * Static entry points for upload work through the shared load database. Each call obtains the
 * helper via getDefault, which adds to its open count, and then runs one DAO operation on it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dratera.lannono.load.UploadService;

public class UploadTasks {

    public static void resetOwnerUploads(long ownerId) {
        TcpUploadDao td = LoadDatabaseHelper.getDefault().getTcpUploadDao();
        td.resetOwnerUploads(ownerId);
    }

    public static void deleteOwnerUploads(long ownerId) {
        TcpUploadDao td = LoadDatabaseHelper.getDefault().getTcpUploadDao();
        td.deleteOwnerUploads(ownerId);
    }

    public static void startUpload(Context context, long token) {
        // notify upload service
        Intent intent = new Intent(context, UploadService.class);
        // The service is started before the row is marked as uploading, so the start notification
        // comes while the service is already being started.
        context.startService(intent);
        TcpUploadDao td = LoadDatabaseHelper.getDefault().getTcpUploadDao();
        td.markStarted(token);

    }
}
