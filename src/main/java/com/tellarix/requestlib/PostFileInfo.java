package com.tellarix.requestlib;

import android.net.Uri;

/**
 * A file to upload as a request field: name is the file name sent in the part, uri is where the
 * content is read from (through the ContentResolver) when the request is written.
 */
public class PostFileInfo {
    public String name;
    /**
     * Read only when the request is written, so it must stay readable until then.
     */
    public Uri uri;
}
