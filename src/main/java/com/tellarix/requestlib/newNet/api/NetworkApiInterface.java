/*
 * Declares the Retrofit service contract that the networking layer turns into HTTP calls against a
 * configured base URL, one abstract method per endpoint. Each method returns an RxJava Observable,
 * so no request goes out until something subscribes, and each subscription makes its own call.
 * Most results come wrapped in the shared BaseResponse envelope with a typed payload, while a few
 * return a raw body or a bare bean. Parameters travel in one of three ways, chosen per method by
 * its annotations: as form-encoded body fields from a map, as URL query values, or as a whole body
 * serialized by a converter or built as multipart.
 */
package com.tellarix.requestlib.newNet.api;

import com.tellarix.requestlib.BaseResponse;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.AfterSalesBean;
import com.me.lib_common.bean.BalanceDetailListBean;
import com.me.lib_common.bean.BankBean;
import com.me.lib_common.bean.BaseListBean;
import com.me.lib_common.bean.BaseUrlBean;
import com.me.lib_common.bean.CashRateBean;
import com.me.lib_common.bean.CertifyBean;
import com.me.lib_common.bean.CityBean;
import com.me.lib_common.bean.CollaborateBean;
import com.me.lib_common.bean.ConsumptionReturnBean;
import com.me.lib_common.bean.CreateOrderBean;
import com.me.lib_common.bean.DistrictBean;
import com.me.lib_common.bean.ExchangeRecordBean;
import com.me.lib_common.bean.FacadeAuthenticationParam;
import com.me.lib_common.bean.FreightBean;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.InitialBean;
import com.me.lib_common.bean.IntegralInfoBean;
import com.me.lib_common.bean.IntegralOrderPageEntity;
import com.me.lib_common.bean.InviteInfoBean;
import com.me.lib_common.bean.JinGangListBean;
import com.me.lib_common.bean.KillStatusBean;
import com.me.lib_common.bean.ListResponse;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.bean.MiaoShaBean;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.bean.NegotiationBean;
import com.me.lib_common.bean.OrBean;
import com.me.lib_common.bean.OrderBean;
import com.me.lib_common.bean.RedBean;
import com.me.lib_common.bean.RedRecordBean;
import com.me.lib_common.bean.SearchBean;
import com.me.lib_common.bean.ShopCarBean;
import com.me.lib_common.bean.SignInBean;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.bean.SpecialtyBean;
import com.me.lib_common.bean.ThirdBindStatusBean;
import com.me.lib_common.bean.UserBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.bean.VIPBean;
import com.me.lib_common.bean.VIPRecordBean;
import com.me.lib_common.bean.VersionInfo;
import com.me.lib_common.bean.WalletInfoBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.bean.WuLiuBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * @Description : Api接口
 */
public interface NetworkApiInterface {


    @GET("api/login/alipay_getuserinfo")
    Observable<BaseResponse<UserBean>> alipay_getuserinfo(@Query("code") String code);

    /**
     * All three values go into the query string, and any that is null is omitted, so the server
     * can receive fewer than three parameters.
     */
    @GET("api/login/tripartite_login")
    Observable<BaseResponse<UserBean>>  tripartite_login(@Query("type") String type, @Query("openid") String openid, @Query("wxopenid") String wxopenid);

    /**
     * Form-encoded POST: each map entry becomes a body field whose value is written with
     * toString(). A null map, key or value makes the call fail with IllegalArgumentException
     * before anything is sent, and the RxJava adapter reports that through onError.
     */
    @FormUrlEncoded
    @POST("api/Home/newcomer_welfare")
    Observable<BaseResponse<List<GoodsBean>>> newcomerWelfare(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/Home/discount")
    Observable<BaseResponse<List<GoodsBean>>> discount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/Home/userlike")
    Observable<BaseResponse<List<GoodsBean>>> searchUserLike(@FieldMap Map<String, Object> Map);

    /**
     * Same form-map convention as the calls around it, but the payload is decoded as a list of
     * UserLikeBean rather than GoodsBean.
     */
    @FormUrlEncoded
    @POST("api/Home/home_tuijian")
    Observable<BaseResponse<List<UserLikeBean>>> homeTuijian(@FieldMap Map<String, Object> Map);

    @FormUrlEncoded
    @POST("api/Home/seckill")
    Observable<BaseResponse<List<GoodsBean>>> seckill(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/Home/search_result")
    Observable<BaseResponse<List<GoodsBean>>> searchResult(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/Home/all_search")
    Observable<BaseResponse<SearchBean>> searchRecord(@FieldMap Map<String, Object> map);

    /**
     * This lookup and the two below it hit different paths but decode into the same nested
     * GoodsDetailBean.GoodsBean list, so one consumer can read any of their results.
     */
    @FormUrlEncoded
    @POST("api/Home/is_specifications")
    Observable<BaseResponse<List<GoodsDetailBean.GoodsBean>>> getSpecInfo(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("api/new_home/boom_good_stock")
    Observable<BaseResponse<List<GoodsDetailBean.GoodsBean>>> getBoomSpecInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_home/kill_good_stock")
    Observable<BaseResponse<List<GoodsDetailBean.GoodsBean>>> getKillSpecInfo(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("api/Home/goods_details")
    Observable<BaseResponse<GoodsDetailBean>> goods_details(@FieldMap Map<String, Object> map);

    /**
     * Declared with the raw BaseResponse type, so the converter is given no payload type; callers
     * can rely only on the envelope itself.
     */
    @FormUrlEncoded
    @POST("api/Home/del_jilu")
    Observable<BaseResponse> clearHistorySearch(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/Home/goods_lst")
    Observable<BaseResponse<SpecialtyBean>> goodsList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_home/jingang_show")
    Observable<BaseResponse<JinGangListBean>> jingangList(@FieldMap Map<String, Object> map);

    @GET("api/new_home/boom_good")
    Observable<BaseResponse<MiaoShaBean>> boomGoodsList(@QueryMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("api/new_home/boom_good_detail")
    Observable<BaseResponse<GoodsDetailBean>> boomGoodsDetails(@FieldMap Map<String, Object> map);


    @GET("api/new_home/kill_good")
    Observable<BaseResponse<MiaoShaBean>> killGoodsList(@QueryMap Map<String, Object> map);

    /**
     * killGoodsStatus and boomGoodsStatus both decode into KillStatusBean, so a single status
     * model serves both lists.
     */
    @GET("api/new_home/kill")
    Observable<BaseResponse<KillStatusBean>> killGoodsStatus(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_home/kill_good_detail")
    Observable<BaseResponse<GoodsDetailBean>> killGoodsDetails(@FieldMap Map<String, Object> map);

    @GET("api/new_home/boom")
    Observable<BaseResponse<KillStatusBean>> boomGoodsStatus(@QueryMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("api/order/add_shoucang")
    Observable<BaseResponse> add_shoucang(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/user_address_list")
    Observable<BaseResponse<List<AddressBean>>> addressList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/add_address")
    Observable<BaseResponse> addAddress(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/del_address")
    Observable<BaseResponse> deleteAddress(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/jc_address")
    Observable<BaseResponse> getJcAddress(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/get_city")
    Observable<BaseResponse<List<CityBean>>> getCity(@FieldMap Map<String, Object> map);

    /**
     * getDistrict, getHost and getInitial all post to the same path; only the declared result type
     * differs.
     */
    @FormUrlEncoded
    @POST("api/other/getDistrict")
    Observable<BaseResponse<List<DistrictBean>>> getDistrict(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/other/getDistrict")
    Observable<BaseResponse<List<DistrictBean>>> getHost(@FieldMap Map<String, Object> map);

    /**
     * Same request as getDistrict, but the body is decoded into a list of InitialBean instead of
     * DistrictBean.
     */
    @FormUrlEncoded
    @POST("api/other/getDistrict")
    Observable<BaseResponse<List<InitialBean>>> getInitial(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/create_order")
    Observable<BaseResponse<CreateOrderBean>> createOrder(@FieldMap Map<String, Object> map);

    /**
     * Differs from createOrder only in the path prefix; both decode into CreateOrderBean, so
     * callers can switch between them without changing how they handle the result.
     */
    @FormUrlEncoded
    @POST("api/new_order/create_order")
    Observable<BaseResponse<CreateOrderBean>> createOrderNew(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/integral/get_integralList")
    Observable<BaseResponse<List<IntegralInfoBean>>> getIntegralList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/integral/get_integralShow")
    Observable<BaseResponse<GoodsDetailBean>> getIntegralGoodsInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/integral/exchange_integral")
    Observable<BaseResponse> exchangeIntegral(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/enter_shouhuo")
    Observable<BaseResponse> enterOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/qx_order")
    Observable<BaseResponse> cancelOrder(@FieldMap Map<String, Object> map);

    /**
     * The payload is a plain String, whereas wechatPay below returns a structured WechatPayBean.
     */
    @FormUrlEncoded
    @POST("api/order/zhifubao")
    Observable<BaseResponse<String>> aliPay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/weixin_pay")
    Observable<BaseResponse<WechatPayBean>> wechatPay(@FieldMap Map<String, Object> map);

    /**
     * Mixes two parameter styles: page is an int, so it is always sent in the query string, while
     * the map entries go in the form body.
     */
    @FormUrlEncoded
    @POST("api/integral/exchangeLog")
    Observable<BaseResponse<List<ExchangeRecordBean>>> exchangeLog(@FieldMap Map<String, Object> map, @Query("page") int page);

    @FormUrlEncoded
    @POST("api/other/logistics")
    Observable<BaseResponse> logisticsList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/get_wuliu")
    Observable<BaseResponse<WuLiuBean>> logistics(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/tx_fahuo")
    Observable<BaseResponse> tx_fahuo(@FieldMap Map<String, Object> map);

    /**
     * Takes no parameters, so every call sends the same fixed GET request.
     */
    @GET("api/login/get_infostr")
    Observable<BaseResponse<String>> get_infostr();

    /**
     * The leading slash makes Retrofit resolve this path from the host root. If the base URL ends
     * in a segment such as v1/, paths without a slash land under v1/, but this one drops that
     * segment.
     */
    @GET("/api/login/appleand")
    Observable<BaseResponse<VersionInfo>> appleand();

    @FormUrlEncoded
    @POST("api/order/jh_shouhou")
    Observable<BaseResponse<String>> jh_shouhou(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/other/edit_mydata")
    Observable<BaseResponse<String>> edit_mydata(@FieldMap Map<String, Object> map);

    @Multipart
    @POST("api/login/shanchuan")
    Observable<BaseResponse<String>> upload(@Part MultipartBody.Part parts);

    @FormUrlEncoded
    @POST("api/other/my_detail")
    Observable<BaseResponse<MyDataBean>> my_detail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/other/sign_data")
    Observable<BaseResponse<String>> sign(@FieldMap Map<String, Object> map);

    /**
     * The only field map typed Map<String, String>; values are sent as they are, under the same
     * rule against null keys and values.
     */
    @FormUrlEncoded
    @POST("api/login/forgot_password")
    Observable<BaseResponse> forget_password(@FieldMap Map<String, String> map);

    /**
     * Being a GET, both the phone number and the code travel in the URL query string rather than
     * in a body.
     */
    @GET("api/login/sms_login")
    Observable<BaseResponse<UserBean>> sms_login(@Query("phone") String phone, @Query("code") String code);

    @GET("api/login/send_code")
    Observable<BaseResponse> send_code(@Query("phone") String phone, @Query("type") String type);


    /**
     * 将图片获取到本地
     */
    @GET
    Observable<ResponseBody> loadPicture(@Url String url);


    /**
     * An absolute URL overrides the configured base URL. The result is BaseUrlBean itself, not a
     * BaseResponse envelope, and the two calls that follow differ only in the host they query.
     */
    @GET("https://config1.example")
    Observable<BaseUrlBean> getBaseUrl1();

    @GET("https://config2.example")
    Observable<BaseUrlBean> getBaseUrl2();

    @GET("https://config3.example")
    Observable<BaseUrlBean> getBaseUrl3();

    @FormUrlEncoded
    @POST("api/other/sign_list")
    Observable<BaseResponse<SignInBean>> getSignList(@FieldMap Map<String, Object> map);

    /**
     * The leading slash here, and on the other cart calls below, resolves against the host root
     * and ignores any path in the base URL.
     */
    @FormUrlEncoded
    @POST("/api/order/add_buy_car")
    Observable<BaseResponse<String>> add_buy_car(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/login/register")
    Observable<BaseResponse> register(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/order/buy_car_list")
    Observable<BaseResponse<List<ShopCarBean>>> buy_car_list(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/order/delete_car")
    Observable<BaseResponse> delete_car(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/order/add_car_num")
    Observable<BaseResponse> add_car_num(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/car_create_order")
    Observable<BaseResponse<CreateOrderBean>> createOrderByCar(@FieldMap Map<String, Object> map);

    /**
     * The cart order call has the same pair of old and new path prefixes as createOrder and
     * createOrderNew, and both variants return CreateOrderBean.
     */
    @FormUrlEncoded
    @POST("api/new_order/car_create_order")
    Observable<BaseResponse<CreateOrderBean>> createOrderByCarNew(@FieldMap Map<String, Object> map);

    /**
     * The kill and boom order calls return the same CreateOrderBean as the regular ones, so one
     * result handler can serve every way of creating an order.
     */
    @FormUrlEncoded
    @POST("api/new_home/kill_create_order")
    Observable<BaseResponse<CreateOrderBean>> createKillOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_home/boom_create_order")
    Observable<BaseResponse<CreateOrderBean>> createBoomOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/order/move_favorites")
    Observable<BaseResponse> move_favorites(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/other/my_invitation_code")
    Observable<BaseResponse<InviteInfoBean>> my_invitation_code(@FieldMap Map<String, Object> map);

    /**
     * Identical to my_invitation_code (same path, fields and result type), so the two can be used
     * interchangeably.
     */
    @FormUrlEncoded
    @POST("/api/other/my_invitation_code")
    Observable<BaseResponse<InviteInfoBean>> myInvite(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("api/other/my_invite")
    Observable<BaseResponse<InviteInfoBean>> myInviteList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/other/vip_list")
    Observable<BaseResponse<List<MemberBean>>> vipList(@FieldMap Map<String, Object> map);

    @GET("api/integral/red")
    Observable<BaseResponse<List<RedBean>>> redList(@QueryMap Map<String, Object> map);

    /**
     * The payload nests a ListResponse of RedRecordBean inside the envelope, so callers unwrap two
     * layers to reach the records.
     */
    @GET("api/integral/redLog")
    Observable<BaseResponse<ListResponse<RedRecordBean>>> redLog(@QueryMap Map<String, Object> map);

    /**
     * Although it is a GET, this call returns only the raw envelope, with no payload type for the
     * converter.
     */
    @GET("api/integral/getRedPrice")
    Observable<BaseResponse> redExchange(@QueryMap Map<String, Object> map);

    @GET("api/other/vip_log")
    Observable<BaseResponse<VIPRecordBean>> getVIPLog(@QueryMap Map<String, Object> map);

    @GET("api/other/my_vip")
    Observable<BaseResponse<VIPBean>> getMyVip(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/order_list")
    Observable<BaseResponse<List<OrderBean>>> orderList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/order/up_order_address")
    Observable<BaseResponse> up_order_address(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/order_detail")
    Observable<BaseResponse<OrBean>> orderDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/sq_shouhou")
    Observable<BaseResponse<String>> afterSales(@FieldMap Map<String, Object> map);

    /**
     * page and pagesize are ints, so they are always in the query string, while status is left out
     * when null. For example, page 2, pagesize 10 and a null status give "?page=2&pagesize=10",
     * and the map still goes in the form body.
     */
    @FormUrlEncoded
    @POST("api/other/my_score")
    Observable<BaseResponse<IntegralOrderPageEntity>> getMyScoreList(@FieldMap Map<String, Object> map, @Query("page") int page,
                                                                     @Query("pagesize") int pagesize, @Query("status") String status);

    @FormUrlEncoded
    @POST("api/new_login/login")
    Observable<BaseResponse> loginNew(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/login/zhuxiao")
    Observable<BaseResponse> zhuxiao(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/login/agreement")
    Observable<BaseResponse> agreement(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/home/handpick")
    Observable<BaseResponse<List<SpecialityBean>>> handpick(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/home/speciality")
    Observable<BaseResponse<List<SpecialityBean>>> speciality(@FieldMap Map<String, Object> map);

    /**
     * Posts to the same path as speciality, but the body is decoded as a list of UserLikeBean
     * instead of SpecialityBean.
     */
    @FormUrlEncoded
    @POST("api/home/speciality")
    Observable<BaseResponse<List<UserLikeBean>>> userlike2(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/login/binding")
    Observable<BaseResponse> bindThird(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/login/relieveBinding")
    Observable<BaseResponse> relieveBind(@FieldMap Map<String, Object> map);

    @GET("api/login/getBinding")
    Observable<BaseResponse<ThirdBindStatusBean>> getThirdInfo(@QueryMap Map<String, Object> map);

    /**
     * A payload typed as Object gives the converter no target class, so callers get whatever
     * untyped structure it produces.
     */
    @GET("api/login/bingUserInvite")
    Observable<BaseResponse<Object>> bindInvite(@QueryMap Map<String, Object> map);


    @GET("api/new_wallet/getWalletInfo")
    Observable<BaseResponse<WalletInfoBean>> getWalletInfo(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_wallet/authentication")
    Observable<BaseResponse<Object>> authentication(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_wallet/withdraw_earnest")
    Observable<BaseResponse<Object>> withdrawApply(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_wallet/bankNew")
    Observable<BaseResponse<Object>> bankBind(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_wallet/bingZhifubaoPc")
    Observable<BaseResponse<Object>> zhifubaoBind(@FieldMap Map<String, Object> map);

    /**
     * The wallet list calls wrap their items in the generic BaseListBean inside the envelope, but
     * balanceDetailList uses its own BalanceDetailListBean.
     */
    @GET("api/new_wallet/subsidyList")
    Observable<BaseResponse<BaseListBean<CollaborateBean>>> getSubsidyList(@QueryMap Map<String, Object> map);

    @GET("api/new_wallet/orderDetail")
    Observable<BaseResponse<BaseListBean<ConsumptionReturnBean>>> getOrderDetail(@QueryMap Map<String, Object> map);

    @GET("api/new_wallet/earnestList")
    Observable<BaseResponse<BalanceDetailListBean>> balanceDetailList(@QueryMap Map<String, Object> map);

    @GET("api/new_wallet/getWithrawRate")
    Observable<BaseResponse<CashRateBean>> getWithrawRate(@QueryMap Map<String, Object> map);

    @GET("api/new_wallet/getBank")
    Observable<BaseResponse<BaseListBean<BankBean>>> getBank(@QueryMap Map<String, Object> map);

    @GET("api/new_wallet/getAllBankName")
    Observable<BaseResponse<List<BankBean>>> getAllBankName(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_wallet/cancellBank")
    Observable<BaseResponse<Object>> deleteBank(@FieldMap Map<String, Object> map);

    @POST("api/new_wallet/initFaceVerify")
    Observable<BaseResponse<CertifyBean>> facadeAuthentication(@Body FacadeAuthenticationParam param);

    @POST("api/new_wallet/describeFaceVerify")
    Observable<BaseResponse<Object>> describeFaceVerify(@Body FacadeAuthenticationParam param);

    /**
     * These two calls match the return types of wechatPay and aliPay, a WechatPayBean and a plain
     * String, so the same payment handling can consume them.
     */
    @FormUrlEncoded
    @POST("api/new_order/app_vip_wx")
    Observable<BaseResponse<WechatPayBean>> openVIPByWechat(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/new_order/app_vip_zfb")
    Observable<BaseResponse<String>> openVIPByAli(@FieldMap Map<String, Object> map);

    /**
     * getFreight and getCarFreight send their maps as query parameters, and both decode into
     * FreightBean.
     */
    @GET("api/new_order/getFreight")
    Observable<BaseResponse<FreightBean>> getFreight(@QueryMap Map<String, Object> map);

    @GET("api/new_order/getCarFreight")
    Observable<BaseResponse<FreightBean>> getCarFreight(@QueryMap Map<String, Object> map);

    /**
     * Unlike jh_shouhou and afterSales, which return a String payload, this call decodes a
     * structured AfterSalesBean.
     */
    @FormUrlEncoded
    @POST("api/order/sm_shouhou")
    Observable<BaseResponse<AfterSalesBean>> afterSalesDetail(@FieldMap Map<String, Object> map);

    /**
     * The result is a list of NegotiationBean; an empty list is a valid outcome for callers to
     * handle.
     */
    @FormUrlEncoded
    @POST("api/order/xsls_shouhou")
    Observable<BaseResponse<List<NegotiationBean>>> xsls_shouhou(@FieldMap Map<String, Object> map);



}
