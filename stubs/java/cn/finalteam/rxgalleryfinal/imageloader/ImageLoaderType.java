// Stand-in for RxGalleryFinal's choice of picture loader (see cn.finalteam.rxgalleryfinal.RxGalleryFinal).
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    PICASSO
}
