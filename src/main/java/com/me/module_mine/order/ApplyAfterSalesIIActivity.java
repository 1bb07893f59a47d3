/*
 * Second step of an after-sales request: the user types a reason and, unless the type is "MONEY",
 * attaches images before submitting through ApplyAfterSalesVM. A picture-selector result with
 * request code 1 is uploaded by viewModel.upload. Both the upload result and the submit result
 * come back through onListItemInserted: the string "success" opens ApplyAfterSalesIIIActivity, and
 * any other value is treated as an image path and appended to imgs. ImgAdapter shares the imgs
 * list and shows its add footer while there are fewer than 3 images.
 */
package com.me.module_mine.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.OrderItemBean;
import com.me.lib_common.config.UrlConfig;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityApplyAfterSalesIiBinding;
import com.me.module_mine.order.adapter.AddImgView;
import com.me.module_mine.order.adapter.ImgAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ApplyAfterSalesIIActivity extends MVVMBaseActivity<ActivityApplyAfterSalesIiBinding, ApplyAfterSalesVM, String> {

    OrderItemBean orderItemBean;
    String afterSalesType;
    /**
     * Computed once in init and used there for labels and visibility, and on submit to decide
     * whether images are needed.
     */
    private boolean justMoney;
    /**
     * The same list object is handed to ImgAdapter, so any change here appears after a notify
     * call.
     */
    private List<String> imgs = new ArrayList<>();
    private ImgAdapter imgAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_apply_after_sales_ii;
    }

    /**
     * remove drops only the first equal entry. Because the count is now below 3, the add footer
     * always comes back.
     */
    public void deleteImg(String img) {
        imgs.remove(img);
        imgAdapter.setShowFootView(true);
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> orderList) {
        // ApplyAfterSalesM reports "success" after a submit and the response content after an
        // upload; only element 0 is read.
        String url = orderList.get(0);
        if (TextUtils.equals("success", url)) {
            ARouter.getInstance().build("/module_mine/order/ApplyAfterSalesIIIActivity").navigation();
        } else {
            // A relative path is prefixed with UrlConfig.BASE_URL_IMG, e.g. "a/b.jpg" becomes
            // BASE_URL_IMG + "a/b.jpg". Empty values, and values that start with "http", are kept
            // as they are.
            String imgUrl = TextUtils.isEmpty(url) || url.startsWith("http") ? url : UrlConfig.BASE_URL_IMG + url;
            imgs.add(imgUrl);
            // The footer shows for 0 to 2 images and hides from the third image on.
            imgAdapter.setShowFootView(imgs.size() < 3);
            imgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ApplyAfterSalesVM getViewModel() {
        return createViewModel(this, ApplyAfterSalesVM.class);
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText("售后信息填写");
        binding.setOrderItem(orderItemBean);
        justMoney = TextUtils.equals(afterSalesType, "MONEY");
        binding.goodsTitleTv.setText(justMoney ? "仅退款商品" : "退货退款商品");
        binding.tvRefund1.setText(justMoney ? "仅退款信息填写" : "退货退款信息填写");
        binding.tvRefund2.setText(justMoney ? "仅退款原因" : "退货退款原因");
        binding.tvAdd.setVisibility(justMoney ? View.GONE : View.VISIBLE);
        binding.rvImg.setVisibility(justMoney ? View.GONE : View.VISIBLE);
        // A four-column grid fits three images plus the add footer in one row.
        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new ImgAdapter(this, imgs);
        imgAdapter.addFootView(new AddImgView(this));
        imgAdapter.setShowFootView(true);
        binding.rvImg.setAdapter(imgAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, view -> finish());
        addDisposable(binding.tvSubmit, v -> {
            // A "MONEY" request sends an empty images string, which ApplyAfterSalesM leaves out of
            // the request.
            if (justMoney) {
                viewModel.afterSales(orderItemBean.getId(), afterSalesType, binding.etBreaks.getText().toString().trim(), "");
            } else {
                // Other types require at least one image; the paths are joined with ";" and the
                // trailing one is cut off, e.g. [a, b] becomes "a;b".
                if (imgs.size() > 0) {
                    StringBuilder imgStr = new StringBuilder();
                    for (String img : imgs) {
                        imgStr.append(img).append(";");
                    }
                    viewModel.afterSales(orderItemBean.getId(), afterSalesType,
                            binding.etBreaks.getText().toString().trim(),
                            imgStr.substring(0, imgStr.length() - 1));
                } else {
                    T.ToastShow(this, "请上传图片或视频");
                }
            }
        });
        // Each text change updates the counter, formatted with its length and 200. Submit is
        // enabled only while the reason is non-empty.
        addDisposable(getValueObservable(binding.etBreaks).subscribe(charSequence -> {
            binding.tvMumLimit.setText(getString(R.string.num_limit, charSequence.length(), 200));
            binding.tvSubmit.setEnabled(charSequence.length() != 0);
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 1 that came back with RESULT_OK is handled here.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected media item is uploaded.
            LocalMedia media = selectList.get(0);
            String url;
            if (media.isCut() && !media.isCompressed()) {
                //裁剪过
                url = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                url = media.getCompressPath();
            } else if (media.isOriginal()) {
                // Reached only when the item is neither cut nor compressed: the original path is
                // used when isOriginal is set, and the real path otherwise.
                url = media.getOriginalPath();
            } else {
                url = media.getRealPath();
            }
            // Shows the uploading message, then the model uploads the local file.
            viewModel.upload(url);
        }
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
