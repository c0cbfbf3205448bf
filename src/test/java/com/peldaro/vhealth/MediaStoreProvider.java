package com.peldaro.vhealth;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Android's media store (its MediaProvider, authority "media"), which Robolectric leaves out. When an
 * app written for a level below 30 hands a file Uri to the camera, Android scans the file into the media store
 * (MediaStore.scanFile) and hands on the content Uri it gets; that Uri opens the same file. A picture picked from the
 * album comes back as such a Uri, and the app asks the store for its file's path and size.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * A file's id in its Uri is its index plus 1, so ids start at 1. Files are never removed, so
     * an id keeps pointing at its file.
     */
    private final List<File> files = new ArrayList<File>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only scan_file is handled here. Other methods go to ContentProvider's own call.
        if (!"scan_file".equals(method)) {
            return super.call(method, arg, extras);
        }
        File file = new File(arg);
        // Scanning the same path again returns the same id.
        if (!files.contains(file)) {
            files.add(file);
        }
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM,
                ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), files.indexOf(file) + 1));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The Uri's id goes back to an index: id 1 opens files[0].
        return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
    }

    /** A picture it holds, by its Uri: its file's path (_data) and size (_size), as a device's media store answers. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int index = (int) ContentUris.parseId(uri) - 1;
        // Ids of 0 or below, and ids past the last file, answer null.
        if (index < 0 || index >= files.size()) {
            return null;
        }
        File file = files.get(index);
        // Columns are returned as asked and in that order. Any other column is null.
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            row[i] = MediaStore.MediaColumns.DATA.equals(projection[i]) ? file.getPath()
                    : MediaStore.MediaColumns.SIZE.equals(projection[i]) ? (Object) file.length() : null;
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No type is given. Inserts, deletes and updates change nothing, so only scanned files
        // exist.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
