package com.tellarix.cloudwarehouse.utils.filesel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.tellarix.requestlib.PostFileInfo;

/**
 * Turns a picked file into the upload part of a request.
 */
public class FileSelHelper {

    /**
     * The file at uri as a PostFileInfo: its content is read from the uri when the request is
     * sent; its name is the display name a content uri reports, else the last path segment.
     */
    public static PostFileInfo getSelFileByUri(Context context, Uri uri) {
        PostFileInfo info = new PostFileInfo();
        info.uri = uri;
        String name = null;
        if ("content".equals(uri.getScheme())) {
            // try-with-resources closes the cursor, and the query may return null. Any failure
            // only leaves name unset.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(name)) {
            // For example, a file uri ending in "/a.jpg" gives "a.jpg".
            name = uri.getLastPathSegment();
        }
        // "file" is the name when neither source gives one, so the upload part is never left
        // without a name.
        info.name = TextUtils.isEmpty(name) ? "file" : name;
        return info;
    }
}
