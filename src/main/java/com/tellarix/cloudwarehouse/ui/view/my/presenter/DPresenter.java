/*
 * Sends the personal-profile and store requests and relays each outcome to a viewer callback. Each
 * method builds one request object and passes it to BasePresenter.sendRequest with the class of
 * the expected content. In the listener it casts response.getContent() to that class before
 * calling the viewer's success method, and it passes any failure to the viewer's onError with the
 * raw response. All five methods pass false as the flag, matching their single-object casts, and
 * one shared instance is created lazily by getInstance.
 */
package com.tellarix.cloudwarehouse.ui.view.my.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.my.bean.StoreDetailBean;
import com.tellarix.cloudwarehouse.ui.view.my.request.EditMyDataRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.MyDataRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.StoreApproveRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.StoreDetailRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.UpdateImgeRequest;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.EditMyDataViewer;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.IUpdateImageViewer;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.MyDataViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.requestlib.PostFileInfo;
import com.me.lib_common.bean.MyDataBean;

/**
 * 个人信息
 */

public class DPresenter extends BasePresenter {

    /**
     * Holds the shared presenter. It is set on the first getInstance call and reused afterwards.
     */
    private static DPresenter instance;

    /**
     * The instance is created only when none exists yet, so later calls get back the same
     * presenter object.
     */
    public static DPresenter getInstance() {
        if (instance == null) {
            instance = new DPresenter();
        }
        return instance;

    }

    /**
     * 上传图片
     * @param postFileInfo
     * @param type 图片类型，回传给 viewer
     * @param iUpdateImageViewer
     */
    public void getUpdateImge(PostFileInfo postFileInfo, int type, IUpdateImageViewer iUpdateImageViewer) {
        // The upload result is read as a String. The caller's type value is handed back unchanged,
        // so the viewer can tell which image the result belongs to.
        sendRequest(new UpdateImgeRequest(postFileInfo), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                iUpdateImageViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                iUpdateImageViewer.onUpdateImageSuccess((String) response.getContent(), type);
            }
        });
    }

    public void getStoreApprove(String name, String sex, String address, String zhiye, String shenfen,IUpdateImageViewer iUpdateImageViewer) {

        // The five form values go to StoreApproveRequest in the order given. Success uses the
        // one-argument onUpdateImageSuccess, which carries no image type, unlike getUpdateImge.
        sendRequest(new StoreApproveRequest(name, sex, address, zhiye, shenfen), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                iUpdateImageViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                iUpdateImageViewer.onUpdateImageSuccess((String) response.getContent());
            }
        });
    }

    public void getStoreDeatil(IUpdateImageViewer iUpdateImageViewer) {
        // Reuses the image viewer interface, and the store details arrive through
        // onStoreDeatilSuccess cast to StoreDetailBean.
        sendRequest(new StoreDetailRequest(), StoreDetailBean.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                iUpdateImageViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                iUpdateImageViewer.onStoreDeatilSuccess((StoreDetailBean) response.getContent());
            }
        });
    }

    public void getMyData(MyDataViewer myDataViewer) {
        // Loads the profile as a single MyDataBean and delivers it through onMyDataSuccess.
        sendRequest(new MyDataRequest(), MyDataBean.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                myDataViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                myDataViewer.onMyDataSuccess((MyDataBean) response.getContent());
            }
        });
    }

    public void getEditMyData(String sex, String name, String time, EditMyDataViewer editMyDataViewer) {
        // The arguments are passed to EditMyDataRequest in the order sex, name, time, which
        // differs from the usual name-first order. The String reply reaches onEditMyDataSuccess.
        sendRequest(new EditMyDataRequest(sex, name, time), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                editMyDataViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                editMyDataViewer.onEditMyDataSuccess((String) response.getContent());
            }
        });
    }
}
