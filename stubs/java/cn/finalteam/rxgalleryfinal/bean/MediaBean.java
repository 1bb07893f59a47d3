// Stand-in for RxGalleryFinal's picture entry (see cn.finalteam.rxgalleryfinal.RxGalleryFinal):
// the file path of one picture.
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {

    private String originalPath;

    /**
     * Always null in this stub.
     */
    public String getOriginalPath() {
        return originalPath;
    }
}
