// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal, a picture gallery; not served): shows
// no gallery. Opening it hands the pictures already chosen to the subscriber as one multiple-pick
// result, then completes; nothing is chosen but what the caller gives to selected (at most
// maxSize of them).
package cn.finalteam.rxgalleryfinal;

import android.content.Context;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import java.util.ArrayList;
import java.util.List;

public class RxGalleryFinal {

    private final List<MediaBean> selected = new ArrayList<>();
    private int maxSize = Integer.MAX_VALUE;
    private RxBusResultDisposable<ImageMultipleResultEvent> subscriber;

    private RxGalleryFinal() {
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal();
    }

    /** Pictures: the only kind of media here. */
    public RxGalleryFinal image() {
        return this;
    }

    /** A result of several pictures: the only mode here. */
    public RxGalleryFinal multiple() {
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /** No picture is drawn here, so the loader is not used. */
    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    public RxGalleryFinal selected(List<MediaBean> list) {
        selected.clear();
        selected.addAll(list);
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageMultipleResultEvent> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    /**
     * The library opens a picker screen; this stub shows none and returns the given pictures at
     * once, capped at maxSize.
     */
    public void openGallery() {
        if (subscriber == null) {
            return;
        }
        List<MediaBean> chosen = new ArrayList<>(selected.subList(0, Math.min(maxSize, selected.size())));
        subscriber.onNext(new ImageMultipleResultEvent(chosen));
        subscriber.onComplete();
    }
}
