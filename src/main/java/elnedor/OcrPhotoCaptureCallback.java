/*
 * Handles a captured camera picture by storing it on the activity, then cropping it to the
 * on-screen mask rectangle and storing a scaled copy of the crop. The mask's pixel bounds are
 * turned into fractions of the mask view's size, so the crop fits a bitmap of any resolution.
 */
package elnedor;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.dtf.face.camera.ICameraTakePicture;
import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ocr.ui.widget.RectMaskView;
import com.dtf.face.utils.MiscUtil;

public class OcrPhotoCaptureCallback implements ICameraTakePicture {

    public final OcrTakePhotoActivity activity;

    public OcrPhotoCaptureCallback(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakenPicture(Bitmap bitmap) {
        this.activity.b = bitmap;
        this.activity.a(true);
        
        RectMaskView rectMaskView = (RectMaskView) this.activity.findViewById(R.id.ocr_take_photo_rect_mask);
        int previewViewWidth = rectMaskView.getWidth();
        int previewViewHeight = rectMaskView.getHeight();
        // The int casts drop any fractional part of the mask coordinates.
        int mask_detect_rect_left = (int) rectMaskView.getRectLeft();
        int mask_detect_rect_top = (int) rectMaskView.getRectTop();
        int mask_detect_rect_width = (int) rectMaskView.getRectWidth();
        int mask_detect_rect_height = (int) rectMaskView.getRectHeigth();

        RectF rectF = new RectF();
        // For example, a left edge of 100 in a 1000-wide view gives 0.1, and a width of 800 puts
        // right at 0.9.
        rectF.left = mask_detect_rect_left / (float) previewViewWidth;
        rectF.top = mask_detect_rect_top / (float) previewViewHeight;
        rectF.right = rectF.left + mask_detect_rect_width / (float) previewViewWidth;
        rectF.bottom = rectF.top + mask_detect_rect_height / (float) previewViewHeight;
        // 位置相对大小
        Bitmap cutBitmap = MiscUtil.cropBitmap(this.activity.b, rectF);
        this.activity.c = MiscUtil.scaleBitmap(cutBitmap, 800);
    }

}
