/*
 * Sends the shopping-cart requests and routes their outcomes to an IGetAddBuyCarViewer. Each
 * public method builds one request object and hands it to BasePresenter.sendRequest along with the
 * class the response content should be read as. Its listener forwards failures to viewer.onError
 * and casts the success content for the matching viewer callback. Callers reach the shared object
 * through getInstance, and the class declares no field besides that instance.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.shopcar.bean.IsPectIfBean;
import com.tellarix.cloudwarehouse.ui.view.shopcar.request.AddBuyCarRequest;
import com.tellarix.cloudwarehouse.ui.view.shopcar.request.BuyCarNumRequest;
import com.tellarix.cloudwarehouse.ui.view.shopcar.request.IsPectifRequest;
import com.tellarix.cloudwarehouse.ui.view.shopcar.viewer.IGetAddBuyCarViewer;
import com.tellarix.cloudwarehouse.ui.view.type.bean.GoodsOneTypeBean;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;

import java.util.List;

public class ShopCarPresenter extends BasePresenter {
    private static ShopCarPresenter instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ShopCarPresenter getInstance() {
        if (instance == null) {
            instance = new ShopCarPresenter();
        }
        return instance;
    }


    /**
     * Every argument goes into AddBuyCarRequest unchanged, with price and num still strings. The
     * request adds the user id, token and jm_str itself, so callers pass only the item details.
     */
    public void getAddBuyCar(String supplier_id, String goods_id,
                             String goods_spec_one_id, String goods_spec_two_id,
                             String name, String goods_spec_one_name,
                             String goods_spec_two_name, String price,
                             String image, String num, final IGetAddBuyCarViewer viewer) {
        sendRequest(new AddBuyCarRequest(supplier_id, goods_id, goods_spec_one_id, goods_spec_two_id,
                name, goods_spec_one_name, goods_spec_two_name, price, image, num), GoodsOneTypeBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                // The cast relies on sendRequest having parsed the content as GoodsOneTypeBean,
                // the class passed above; any other content type throws ClassCastException here.
                viewer.onAddBuyCarSuccess((GoodsOneTypeBean) baseResponse.getContent());
            }
        });
    }

    public void getBuyCarNum(final IGetAddBuyCarViewer viewer) {
        sendRequest(new BuyCarNumRequest(), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onBuyCarNumSuccess((String) baseResponse.getContent());
            }
        });
    }

    /**
     * specs_id becomes the request's goods_spec_one_id. Only this method uses the sendRequest
     * overload with an extra true argument, and its success content is cast to a List rather than
     * a single bean.
     */
    public void getIsPectif(String type, String goods_id, String specs_id, final IGetAddBuyCarViewer viewer) {
        sendRequest(new IsPectifRequest(type, goods_id, specs_id), IsPectIfBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onIsPectifSuccess((List<IsPectIfBean>) baseResponse.getContent());
            }
        });
    }
}
