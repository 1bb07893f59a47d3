package com.tellarix.cloudwarehouse.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Picture picking of the old screens. The picked pictures come back to the activity's
 * onActivityResult under the request code, where Matisse.obtainPathResult reads their paths.
 */
public class PhotoUtil {

    /**
     * Opens the system picture picker for up to maxCount pictures (more than one lets the user
     * pick several). Without a picker on the device the call does nothing.
     */
    public static void openAlbum(Activity activity, int requestCode, int maxCount) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picker offers only items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // maxCount itself never reaches the picker. Only whether it is above 1 does, so the number
        // of pictures picked is not limited here.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        try {
            // The result arrives later in activity.onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
