// Stand-in for RxGalleryFinal's result subscriber (see cn.finalteam.rxgalleryfinal.RxGalleryFinal):
// gets the gallery's result in onEvent, then onComplete.
package cn.finalteam.rxgalleryfinal.rxbus;

public abstract class RxBusResultDisposable<T> {

    protected abstract void onEvent(T t) throws Exception;

    /** The gallery hands its result here; a failure in onEvent is thrown on to the gallery's caller. */
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            throw new IllegalStateException("gallery result subscriber failed", e);
        }
    }

    public void onComplete() {
    }
}
