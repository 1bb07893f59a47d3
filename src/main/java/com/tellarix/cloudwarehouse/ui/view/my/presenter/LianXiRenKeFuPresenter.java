/*
 * Fetches one LianXIRenBean with LianXiRenKeFuRequest and passes it to an Lxr viewer's
 * onLxrSuccess. A failed request reaches the viewer's onError with the raw response, and
 * getInstance shares one lazily built presenter.
 */
package com.tellarix.cloudwarehouse.ui.view.my.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.my.bean.LianXIRenBean;
import com.tellarix.cloudwarehouse.ui.view.my.request.LianXiRenKeFuRequest;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.Lxr;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;

/**
 * 联系我们
 */

public class LianXiRenKeFuPresenter extends BasePresenter {

    private static LianXiRenKeFuPresenter instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static LianXiRenKeFuPresenter getInstance() {
        if (instance == null) {
            instance = new LianXiRenKeFuPresenter();
        }
        return instance;
    }

    public void getWuLiu( Lxr viewer) {
        // Apart from the viewer, the method takes no parameters, so the request carries nothing
        // from the caller. The false flag matches the single LianXIRenBean cast below.
        sendRequest(new LianXiRenKeFuRequest(), LianXIRenBean.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onLxrSuccess((LianXIRenBean) response.getContent());
            }
        });
    }
}
