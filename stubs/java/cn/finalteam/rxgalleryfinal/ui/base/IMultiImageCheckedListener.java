// Stand-in for RxGalleryFinal's check listener (see cn.finalteam.rxgalleryfinal.RxGalleryFinal):
// told when a picture is checked or unchecked, and when a check would pass the maximum.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IMultiImageCheckedListener {
    void selectedImg(Object t, boolean isChecked);

    void selectedImgMax(Object t, boolean isChecked, int maxSize);
}
