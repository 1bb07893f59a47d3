// Stand-in for Matisse (com.zhihu.matisse.Matisse, not served), the picture picker of the old
// screens: only reading a pick's result is called. The app's PhotoUtil opens the system picker,
// so the result holds the picked Uris; those with a file path (file Uris) are answered.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {

    private Matisse() {
    }

    /**
     * The file paths of the pictures in a picker result, in order; null when the result holds
     * none that has a path.
     */
    public static List<String> obtainPathResult(Intent data) {
        if (data == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        // Reads file Uris from the intent, unlike Matisse, which reads its own path extra.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                addPath(paths, clipData.getItemAt(i).getUri());
            }
        } else {
            addPath(paths, data.getData());
        }
        return paths.isEmpty() ? null : paths;
    }

    private static void addPath(List<String> paths, Uri uri) {
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            paths.add(uri.getPath());
        }
    }
}
