// Stand-in for Umeng share's ShareAction: no share service is linked into this build, so share()
// always ends in the callback's onError (never a made-up success).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    /**
     * The media is dropped in this stub; Umeng's ShareAction sends it with the share.
     */
    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Asks for the system share sheet; there is none to use here either. */
    public ShareAction bySystem() {
        return this;
    }

    public void share() {
        if (callback == null) return;
        callback.onStart(platform);
        callback.onError(platform, new UnsupportedOperationException(
                "sharing to " + (platform == null ? "no platform" : platform.getName()) + " is not available in this build"));
    }
}
