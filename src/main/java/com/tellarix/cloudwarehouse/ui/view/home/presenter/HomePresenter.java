/*
 * Lazily created singleton presenter that sends the home screen's network calls and reports each
 * result to the IGetHomeViewer passed into that call. Most calls build a request object and pass
 * it to the inherited sendRequest with a response class. When a true flag is added, the content is
 * cast to a List of that class; otherwise it is cast to a single object. The cart and status calls
 * go through NetworkApiInterface instead, composed with DWNetWorkApi schedulers and observed by a
 * BaseObserver. The viewer is never stored: each listener closes over its own viewer. Apart from
 * the instance, the only shared state touched is the DWConstants token and uid cache written by
 * add_car_num.
 */
package com.tellarix.cloudwarehouse.ui.view.home.presenter;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.home.bean.DianBean;
import com.tellarix.cloudwarehouse.ui.view.home.request.BoomRequest;
import com.tellarix.cloudwarehouse.ui.view.home.request.HomeJinGangRequest;
import com.tellarix.cloudwarehouse.ui.view.home.request.HomeRequest;
import com.tellarix.cloudwarehouse.ui.view.home.request.HomeTuiJRequest;
import com.tellarix.cloudwarehouse.ui.view.home.request.IpRequest;
import com.tellarix.cloudwarehouse.ui.view.home.request.KillRequest;
import com.tellarix.cloudwarehouse.ui.view.home.request.SpecialityRequest;
import com.tellarix.cloudwarehouse.ui.view.home.request.XinRenRequest;
import com.tellarix.cloudwarehouse.ui.view.home.request.XxGsRequest;
import com.tellarix.cloudwarehouse.ui.view.home.viewer.IGetHomeViewer;
import com.tellarix.cloudwarehouse.ui.view.my.request.UserLikeRequest;
import com.tellarix.cloudwarehouse.ui.view.shopcar.request.IsPectifRequest;
import com.tellarix.cloudwarehouse.ui.view.type.request.GoodsDetailsRequest;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.util.MD5Util;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.HomeAddressBean;
import com.me.lib_common.bean.HomeBean;
import com.me.lib_common.bean.KillListBean;
import com.me.lib_common.bean.KillStatusBean;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.config.DWConstants;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter {
    private static HomePresenter instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static HomePresenter getInstance() {
        if (instance == null) {
            instance = new HomePresenter();
        }
        return instance;
    }

    public void getHome(int page, final IGetHomeViewer viewer) {
        HomeRequest request = new HomeRequest(page);
        // There is no list flag here, so the content arrives as one HomeBean rather than a List.
        sendRequest(request, HomeBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                HomeBean bean = (HomeBean) baseResponse.getContent();
                viewer.onGetHomeSuccess(bean);
            }
        });
    }

    public void getHomeJinGang(String id, int page, final IGetHomeViewer viewer) {
        HomeJinGangRequest request = new HomeJinGangRequest(id, page);
        // The true flag yields a List of GoodsBean. It is reported through onGetHomeJinSuccess,
        // the same callback getHomeTuiJ uses, so the viewer receives both lists through one
        // method.
        sendRequest(request, HomeBean.JingangBean.GoodsBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                List<HomeBean.JingangBean.GoodsBean> goodsBeans = (List<HomeBean.JingangBean.GoodsBean>) baseResponse.getContent();
                viewer.onGetHomeJinSuccess(goodsBeans);
            }
        });
    }

    public void getUserLike(int page, final IGetHomeViewer viewer) {
        UserLikeRequest request = new UserLikeRequest(page);
        // With the true flag, the content is a List of UserLikeBean for the requested page.
        sendRequest(request, UserLikeBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                List<UserLikeBean> content = (List<UserLikeBean>) baseResponse.getContent();
                viewer.onUserLikeSuccess(content);
            }
        });
    }

    /**
     * 唯一购物车
     *
     * @param map
     * @param viewer
     */
    public void add_buy_car(Map<String, Object> map, IGetHomeViewer viewer) {
        // The map goes to the service unchanged. No token, uid or jm_str is added here, unlike in
        // add_car_num.
        NetworkApiInterface service = DWNetWorkApi.getService(NetworkApiInterface.class);
        service.add_buy_car(map)
                .compose(DWNetWorkApi.getInstance()
                        .applySchedulers()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                // TextUtils.isEmpty also accepts null, so a missing or empty content falls back to
                // the fixed success text; otherwise the server's string is shown. The content is
                // cast to String in both places.
                viewer.onAddCar(TextUtils.isEmpty((String) response.getContent()) ? "加购成功" : (String) response.getContent());
            }

            @Override
            protected void onFailed(Throwable e) {
                BaseResponse response = new BaseResponse();
                // The throwable is cast to ExceptionHandler.ResponseThrowable, and its msg is
                // wrapped in a new BaseResponse. This way onError gets the same type as the
                // sendRequest error paths.
                response.setMsg(((ExceptionHandler.ResponseThrowable) e).msg);
                viewer.onError(response);
            }
        });
    }

    public void getSpeciality(String sort, String field_type, String field_search, int page, int pageSize, final IGetHomeViewer viewer) {
        SpecialityRequest request = new SpecialityRequest(sort, field_type, field_search, page, pageSize);
        // The five arguments go into SpecialityRequest in the same order, and the true flag
        // returns a List of SpecialityBean.
        sendRequest(request, SpecialityBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                List<SpecialityBean> list = (List<SpecialityBean>) baseResponse.getContent();
                viewer.onSpecialitySuccess(list);
            }
        });
    }

    /**
     * 商品详情
     *
     * @param goodsId
     * @param position
     * @param viewer
     */
    public void getGoodsDetails(String goodsId, int position, IGetHomeViewer viewer) {
        GoodsDetailsRequest request = new GoodsDetailsRequest(goodsId);
        // Only goodsId goes into the request. The position is kept by the listener's closure and
        // handed back with the bean, so the viewer can tie the details to the row that asked for
        // them.
        sendRequest(request, GoodsDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                GoodsDetailBean bean = (GoodsDetailBean) baseResponse.getContent();
                viewer.onGoodsDetailsSuccess(bean, position);
            }
        });
    }

    public void add_car_num(String goodsId, String num, IGetHomeViewer viewer) {
        //加入购物车
        Map<String, Object> map = new HashMap<>();
        // The id and num are passed through as strings, with no checks made here.
        map.put("id", goodsId);
        map.put("num", num);
        MMKV mmkv = MMKV.mmkvWithID("user_mmkv");
        // The token is taken from DWConstants.TOKEN when that is set, and read from the user_mmkv
        // store otherwise. A non-empty value is written back into DWConstants, so later calls skip
        // the store. Example: if TOKEN is empty and the store holds a saved token, the map gets
        // that token and TOKEN now holds it too. If both are empty, whatever the store returned is
        // still put into the map.
        String token = TextUtils.isEmpty(DWConstants.TOKEN) ? mmkv.decodeString("token") : DWConstants.TOKEN;
        if (!TextUtils.isEmpty(token)) {
            DWConstants.TOKEN = token;
        }
        map.put("token", token);
        // The uid is resolved the same way as the token, using DWConstants.UID and the store's uid
        // key.
        String uid = TextUtils.isEmpty(DWConstants.UID) ? mmkv.decodeString("uid") : DWConstants.UID;
        if (!TextUtils.isEmpty(uid)) {
            DWConstants.UID = uid;
        }
        map.put("uid", uid);
        // userhome_id carries the same value as uid.
        map.put("userhome_id", uid);
        map.put("jm_str", MD5Util.getJMStr());
        NetworkApiInterface service = DWNetWorkApi.getService(NetworkApiInterface.class);
        service.add_car_num(map)
                .compose(DWNetWorkApi.getInstance()
                        .applySchedulers()).subscribe(new
                                                              BaseObserver<BaseResponse>() {
                                                                  @Override
                                                                  protected void onSuccess(BaseResponse response) {
                                                                      // On success the response content is ignored, and
                                                                      // the viewer is only told that the count was
                                                                      // updated.
                                                                      viewer.onAddCarNum();
                                                                  }

                                                                  @Override
                                                                  protected void onFailed(Throwable e) {
                                                                      BaseResponse response = new BaseResponse();
                                                                      response.setMsg(((ExceptionHandler.ResponseThrowable) e).msg);
                                                                      viewer.onError(response);
                                                                  }
                                                              });


    }

    /**
     * The bean and bean.getGoods() are dereferenced without checks, so both must be non-null.
     */
    public void getSpectif(GoodsDetailBean bean, IGetHomeViewer viewer) {
        // Only the first goods_spec_one entry is checked; without one, all specs are asked for.
        IsPectifRequest request = new IsPectifRequest("0", bean.getGoods().getId(),
                bean.getGoods_spec_one() == null || bean.getGoods_spec_one().isEmpty() ? "" : bean.getGoods_spec_one().get(0).getId());
        // The true flag returns a List of GoodsBean. The original detail bean is handed back
        // alongside it, so the viewer has both the goods and the spec answer.
        sendRequest(request, GoodsDetailBean.GoodsBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                List<GoodsDetailBean.GoodsBean> goodsBeans = (List<GoodsDetailBean.GoodsBean>) baseResponse.getContent();
                viewer.onIsPectifSuccess(bean, goodsBeans);
            }
        });
    }

    public void getHomeTuiJ(int page, IGetHomeViewer viewer) {
        // This call is paged like getHomeJinGang and decodes into the same GoodsBean list type.
        HomeTuiJRequest request = new HomeTuiJRequest(page);
        sendRequest(request, HomeBean.JingangBean.GoodsBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                List<HomeBean.JingangBean.GoodsBean> list = (List<HomeBean.JingangBean.GoodsBean>) baseResponse.getContent();
                viewer.onGetHomeJinSuccess(list);
            }
        });
    }

    //获取新人专享广告图
    public void getHomeXinren(IGetHomeViewer viewer) {
        XinRenRequest request = new XinRenRequest();
        // There is no list flag with String.class, so the content is cast to a single String that
        // the viewer treats as the image url.
        sendRequest(request, String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                String url = (String) baseResponse.getContent();
                viewer.onGetHomeXinrenSuccess(url);
            }
        });
    }

    //新品广场
    public void getXxGs(IGetHomeViewer viewer) {
        XxGsRequest request = new XxGsRequest();
        // The content decodes into one DianBean.
        sendRequest(request, DianBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                DianBean bean = (DianBean) baseResponse.getContent();
                viewer.onGetDianSuccess(bean);
            }
        });
    }

    //根据ip地址获取邮编和城市名称
    public void getIpZcode(String ip, IGetHomeViewer viewer) {
        IpRequest request = new IpRequest(ip);
        sendRequest(request, HomeAddressBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                // A failure calls onGetIpZcodeFail with no response, so the viewer gets no error
                // message for this lookup.
                viewer.onGetIpZcodeFail();
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                HomeAddressBean content = (HomeAddressBean) baseResponse.getContent();
                viewer.onGetIpZcodeSuccess(content);
            }
        });
    }

    //-------------秒杀专区----------
    //获取秒杀商品状态
    public void getKillGoodsStatus(IGetHomeViewer viewer) {
        NetworkApiInterface service = DWNetWorkApi.getService(NetworkApiInterface.class);
        // The parameters come from the inherited putParams called with null. Here the observer is
        // passed into applySchedulers, rather than to subscribe as the cart calls do.
        service.killGoodsStatus(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<KillStatusBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<KillStatusBean> response) {
                        viewer.onKillStatus(response.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // A failure is only printed: the viewer gets no callback, so onKillStatus
                        // is never called when this request fails.
                        e.printStackTrace();
                    }
                }));
    }

    //获取秒杀商品列表
    public void getKillGoodsList(final IGetHomeViewer viewer) {
        KillRequest request = new KillRequest();
        sendRequest(request, KillListBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                // A failure is reported as onKillList(null) rather than onError, so the viewer
                // must read a null list as the failure signal.
                viewer.onKillList(null);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                KillListBean bean = (KillListBean) baseResponse.getContent();
                // Only the goods list inside the KillListBean reaches the viewer.
                viewer.onKillList(bean.getGoodList());
            }
        });
    }

    //-------------爆品专区---------
    //获取爆品商品的状态
    public void getBoomGoodsStatus(IGetHomeViewer viewer) {
        NetworkApiInterface service = DWNetWorkApi.getService(NetworkApiInterface.class);
        // This call mirrors getKillGoodsStatus against boomGoodsStatus and reuses KillStatusBean
        // for the response. A failure is again only printed, and the viewer gets no callback.
        service.boomGoodsStatus(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<KillStatusBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<KillStatusBean> response) {
                        viewer.onBoomStatus(response.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    //获取爆品商品列表
    public void getBoomGoodsList(final IGetHomeViewer viewer) {
        BoomRequest request = new BoomRequest();
        sendRequest(request, KillListBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                // Unlike the kill list, a failure here goes to onError with the response, not to
                // the list callback with null.
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                KillListBean bean = (KillListBean) baseResponse.getContent();
                // Boom goods decode into KillListBean as well, and only its goods list is passed
                // to onBoomList.
                viewer.onBoomList(bean.getGoodList());
            }
        });
    }
}
