// Stand-in for RxGalleryFinal's listener registry (see cn.finalteam.rxgalleryfinal.RxGalleryFinal).
package cn.finalteam.rxgalleryfinal.ui;

import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

public class RxGalleryListener {

    private static final RxGalleryListener INSTANCE = new RxGalleryListener();

    public static RxGalleryListener getInstance() {
        return INSTANCE;
    }

    /** No picture is checked or unchecked in this gallery (it has no screen), so the listener is never called. */
    public void setMultiImageCheckedListener(IMultiImageCheckedListener listener) {
    }
}
