/*
 * Declares the HTTP endpoints of the shop backend as a Retrofit interface. Retrofit turns each
 * method into a request whose path comes from its annotation and whose values come from the method
 * arguments. GET methods put their arguments in the query string, form-encoded methods send them
 * as a POST body, and upload sends a multipart body. With the RxJava2 adapter installed by
 * MaoNetWorkManager, each call returns an Observable that performs the request when subscribed and
 * emits the response parsed into the named entity type. The session token is an ordinary argument,
 * so callers pass it on every request except login, wxLogin, getVerifyCode, upload and
 * getLocation.
 */
package com.norlavio.app.api;

import com.norlavio.app.entity.BarginEntity;
import com.norlavio.app.entity.BuyEntity;
import com.norlavio.app.entity.CBDEntity;
import com.norlavio.app.entity.CoinsDetailEntity;
import com.norlavio.app.entity.CommonSimpleEntity;
import com.norlavio.app.entity.ConfigInfoEntity;
import com.norlavio.app.entity.ConfirmOrderEntity;
import com.norlavio.app.entity.ConfirmOrderForOneYuanCouponEntity;
import com.norlavio.app.entity.CouponTypeEntity;
import com.norlavio.app.entity.GetCityEntity;
import com.norlavio.app.entity.GetLocationEntity;
import com.norlavio.app.entity.GoodListEntity;
import com.norlavio.app.entity.GoodsCategoryEntity;
import com.norlavio.app.entity.GoodsCommentEntity;
import com.norlavio.app.entity.GoodsInfoEntity;
import com.norlavio.app.entity.GroupGoodsEntity;
import com.norlavio.app.entity.HeaderAdvEntity;
import com.norlavio.app.entity.HomeRecommendShopEntity;
import com.norlavio.app.entity.KeywordEntity;
import com.norlavio.app.entity.LoginEntity;
import com.norlavio.app.entity.MemberEntity;
import com.norlavio.app.entity.MyCouponEntity;
import com.norlavio.app.entity.MyOrderEntity;
import com.norlavio.app.entity.OneCouponOrderEntity;
import com.norlavio.app.entity.OneYuanCouponEntity;
import com.norlavio.app.entity.OrderInfoEntity;
import com.norlavio.app.entity.PayEntity;
import com.norlavio.app.entity.RecommendGoodsEntity;
import com.norlavio.app.entity.RecommendShopEntity;
import com.norlavio.app.entity.SearchShopEntity;
import com.norlavio.app.entity.ShareImageEntity;
import com.norlavio.app.entity.ShopInfoEntity;
import com.norlavio.app.entity.ShopListEntity;
import com.norlavio.app.entity.TodayBargainEntity;
import com.norlavio.app.entity.UpdateMemberEntity;
import com.norlavio.app.entity.UploadEntity;
import com.norlavio.app.entity.VerifyEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Has no implementation of its own: MaoNetWorkManager obtains one from Retrofit.create, and the
 * leading slash on every path resolves against the host root of the base URL. Every argument is a
 * String, so the caller must format page numbers and coordinates. A null argument makes Retrofit
 * leave that key out of the request rather than send it empty.
 */
public interface MaoApiService {

    /**
     * Both login variants return LoginEntity, so a mobile login and a wxLogin, which sends only a
     * code, can be handled by the same consumer; reg_type is passed through unchanged in each.
     */
    @FormUrlEncoded
    @POST("/index.php/App/Login/login")
    Observable<LoginEntity> login(@Field("mobile") String mobile, @Field("verify") String verify,@Field("reg_type") String reg_type);

    @FormUrlEncoded
    @POST("/index.php/App/Login/wxLogin")
    Observable<LoginEntity> wxLogin(@Field("code") String code, @Field("reg_type") String reg_type);

    @GET("/index.php/App/Login/getVerify")
    Observable<VerifyEntity> getVerifyCode(@Query("mobile") String mobile);

    @FormUrlEncoded
    @POST("/index.php/App/Login/logout")
    Observable<CommonSimpleEntity> logout(@Field("token") String token);

    @Multipart
    @POST("/index.php/App/Upload/uploadImage")
    Observable<UploadEntity> upload(@Part MultipartBody.Part file);

    @GET("/index.php/App/Page/getHeaderAdv")
    Observable<HeaderAdvEntity> getHeaderAdv(@Query("token") String token,@Query("city_id") String city_id);

    @GET("/index.php/App/Page/getRecommendShop")
    Observable<HomeRecommendShopEntity> getRecommendShop(@Query("token") String token,@Query("city_id") String city_id);

    @GET("/index.php/App/Page/getGoodsCategory")
    Observable<GoodsCategoryEntity> getGoodsCategory(@Query("token") String token);

    /**
     * Sends the same location and filter keys (where_type, where_id, cid) as getGoodsList, but
     * takes no page number.
     */
    @GET("/index.php/App/Page/getRecommendGoods")
    Observable<RecommendGoodsEntity> getRecommendGoods(@Query("token") String token,@Query("longitude") String longitude
            ,@Query("latitude") String latitude,@Query("city_id") String city_id,@Query("where_type") String where_type
            ,@Query("where_id") String where_id,@Query("cid") String cid);

    /**
     * Page p plus location and filter keys; getShopList sends these same eight keys to the Shop
     * path, so the two lists can be driven by one set of filter values.
     */
    @GET("/index.php/App/Page/getGoodsList")
    Observable<GoodListEntity> getGoodsList(@Query("token") String token,@Query("p") String p
            ,@Query("longitude") String longitude,@Query("latitude") String latitude,@Query("city_id") String city_id
            ,@Query("where_type") String where_type,@Query("where_id") String where_id,@Query("cid") String cid);

    @GET("/index.php/App/Page/getCity")
    Observable<GetCityEntity> getCity(@Query("token") String token);

    /**
     * Takes only coordinates and no token, so it can be called before a session exists.
     */
    @GET("/index.php/App/Config/getLocation")
    Observable<GetLocationEntity> getLocation(@Query("longitude") String longitude,@Query("latitude") String latitude);

    @GET("/index.php/App/Shop/recommendShop")
    Observable<RecommendShopEntity> recommendShop(@Query("token") String token,@Query("longitude") String longitude
            ,@Query("latitude") String latitude,@Query("city_id") String city_id);

    @GET("/index.php/App/Shop/searchShop")
    Observable<SearchShopEntity> searchShop(@Query("token") String token,@Query("longitude") String longitude
            ,@Query("latitude") String latitude,@Query("keyword") String keyword,@Query("city_id") String city_id);

    /**
     * getMember reads by token alone, while updateMember posts the profile fields with a verify
     * value in one form body.
     */
    @GET("/index.php/App/My/getMember")
    Observable<MemberEntity> getMember(@Query("token") String token);

    @FormUrlEncoded
    @POST("/index.php/App/My/updateMember")
    Observable<UpdateMemberEntity> updateMember(@Field("token") String token,@Field("headimgurl") String headimgurl
            ,@Field("nickname") String nickname,@Field("sex") String sex,@Field("tel") String tel
            ,@Field("verify") String verify);

    @GET("/index.php/App/Page/getCbd")
    Observable<CBDEntity> getCbd(@Query("token") String token,@Query("city_id") String city_id);

    @GET("/index.php/App/Shop/getShopList")
    Observable<ShopListEntity> getShopList(@Query("token") String token,@Query("p") String p
            ,@Query("longitude") String longitude,@Query("latitude") String latitude,@Query("city_id") String city_id
            ,@Query("where_type") String where_type,@Query("where_id") String where_id,@Query("cid") String cid);

    /**
     * Detail calls here, like bargain and buy, name coordinates lng and lat, whereas list calls
     * use longitude and latitude; the key sent is exactly the annotation string, so renaming it
     * changes the request.
     */
    @GET("/index.php/App/Shop/getShopInfo")
    Observable<ShopInfoEntity> getShopInfo(@Query("token") String token,@Query("lng") String lng
            ,@Query("lat") String lat,@Query("shop_id") String shop_id);

    @GET("/index.php/App/Goods/getGoodsInfo")
    Observable<GoodsInfoEntity> getGoodsInfo(@Query("token") String token,@Query("lng") String lng
            ,@Query("lat") String lat,@Query("goods_id") String goods_id);

    /**
     * The coupon list pages with p, while receiveCoupon picks a coupon by type_id and
     * codeReceiveCoupon by a code string.
     */
    @GET("/index.php/App/Coupon/getCoupon")
    Observable<CouponTypeEntity> getCoupon(@Query("token") String token,@Query("p") String p);

    @FormUrlEncoded
    @POST("/index.php/App/Coupon/receiveCoupon")
    Observable<CommonSimpleEntity> receiveCoupon(@Field("token") String token,@Field("type_id") String type_id);

    @GET("/index.php/App/My/getMyCoupon")
    Observable<MyCouponEntity> getMyCoupon(@Query("token") String token);

    @GET("/index.php/App/Goods/checkBuyStatus")
    Observable<CommonSimpleEntity> checkBuyStatus(@Query("token") String token, @Query("goods_id") String goods_id);

    /**
     * Same last path segment as confirmOrderForOneYuanPay, but under Goods instead of OneCoupon,
     * and keyed by goods_id rather than id.
     */
    @GET("/index.php/App/Goods/confirmOrder")
    Observable<ConfirmOrderEntity> confirmOrder(@Query("token") String token,@Query("goods_id") String goods_id);

    /**
     * memberPointIncomeLog and invitationLog hit different paths but share CoinsDetailEntity, so
     * both responses must fit that one shape for the converter.
     */
    @GET("/index.php/App/My/memberPointIncomeLog")
    Observable<CoinsDetailEntity> memberPointIncomeLog(@Query("token") String token,@Query("p") String p);

    @GET("/index.php/App/My/invitationLog")
    Observable<CoinsDetailEntity> invitationLog(@Query("token") String token,@Query("p") String p);

    /**
     * myOrder and oneCouponOrder both page with p and filter by order_status, but parse into
     * different entity types.
     */
    @GET("/index.php/App/My/myOrder")
    Observable<MyOrderEntity> myOrder(@Query("token") String token,@Query("p") String p
            ,@Query("order_status") String order_status);

    @GET("/index.php/App/Goods/goodsComment")
    Observable<GoodsCommentEntity> goodsComment(@Query("token") String token, @Query("p") String p
            , @Query("goods_id") String goods_id, @Query("shop_id") String shop_id);

    @GET("/index.php/App/My/orderInfo")
    Observable<OrderInfoEntity> orderInfo(@Query("token") String token, @Query("order_no") String order_no);

    /**
     * Differs from orderInfo only in path; both parse into OrderInfoEntity, so the two responses
     * must share that shape.
     */
    @GET("/index.php/App/My/oneCouponOrderInfo")
    Observable<OrderInfoEntity> oneCouponOrderInfo(@Query("token") String token, @Query("order_no") String order_no);

    /**
     * All four values go as form fields; a null coupon_id is dropped from the body rather than
     * sent blank.
     */
    @FormUrlEncoded
    @POST("/index.php/App/Goods/pay")
    Observable<PayEntity> pay(@Field("token") String token, @Field("is_point") String is_point
            , @Field("coupon_id") String coupon_id, @Field("order_no") String order_no);

    @FormUrlEncoded
    @POST("/index.php/App/Goods/cancel")
    Observable<CommonSimpleEntity> cancel(@Field("token") String token, @Field("order_no") String order_no);

    /**
     * couponWriteOff and writeOff post identical field sets to different paths, so choosing
     * between them is up to the caller.
     */
    @FormUrlEncoded
    @POST("/index.php/App/My/couponWriteOff")
    Observable<CommonSimpleEntity> couponWriteOff(@Field("token") String token, @Field("order_no") String order_no
            , @Field("shop_code") String shop_code);

    @FormUrlEncoded
    @POST("/index.php/App/My/writeOff")
    Observable<CommonSimpleEntity> writeOff(@Field("token") String token, @Field("order_no") String order_no
            , @Field("shop_code") String shop_code);

    /**
     * Like buy, sends goods_id with the caller's lng and lat as form fields, but parses into
     * BarginEntity.
     */
    @FormUrlEncoded
    @POST("/index.php/App/Goods/bargain")
    Observable<BarginEntity> bargain(@Field("token") String token,@Field("goods_id") String goods_id
            ,@Field("lng") String lng,@Field("lat") String lat);

    /**
     * getKeyword and emptyKeyword both need only the token; emptyKeyword is a GET with no body.
     */
    @GET("/index.php/App/Shop/getKeyword")
    Observable<KeywordEntity> getKeyword(@Query("token") String token);

    @GET("/index.php/App/Shop/emptyKeyword")
    Observable<CommonSimpleEntity> emptyKeyword(@Query("token") String token);

    @GET("/index.php/App/My/signIn")
    Observable<CommonSimpleEntity> signIn(@Query("token") String token);

    @FormUrlEncoded
    @POST("/index.php/App/My/bindTel")
    Observable<CommonSimpleEntity> bindTel(@Field("token") String token, @Field("tel") String tel
            , @Field("verify") String verify);

    @FormUrlEncoded
    @POST("/index.php/App/Coupon/codeReceiveCoupon")
    Observable<CommonSimpleEntity> codeReceiveCoupon(@Field("token") String token, @Field("code") String code);

    @GET("/index.php/App/Goods/getShareImage")
    Observable<ShareImageEntity> getShareImage(@Query("token") String token, @Query("goods_id") String goods_id);

    /**
     * Sends an id rather than goods_id, together with the list-style longitude, latitude and
     * city_id keys.
     */
    @GET("/index.php/App/Goods/getGroupGoodsList")
    Observable<GroupGoodsEntity> getGroupGoodsList(@Query("token") String token, @Query("id") String id
            , @Query("longitude") String longitude, @Query("latitude") String latitude
            , @Query("city_id") String city_id);

    @GET("/index.php/App/My/todayBargain")
    Observable<TodayBargainEntity> todayBargain(@Query("token") String token,@Query("longitude") String longitude
            ,@Query("latitude") String latitude,@Query("city_id") String city_id);

    @GET("/index.php/App/OneCoupon/confirmOrder")
    Observable<ConfirmOrderForOneYuanCouponEntity> confirmOrderForOneYuanPay(@Query("token") String token, @Query("id") String id);

    @GET("/index.php/App/OneCoupon/getOneCouponInfo")
    Observable<OneYuanCouponEntity> getOneCouponInfo(@Query("token") String token, @Query("id") String id);

    @GET("/index.php/App/My/oneCouponOrder")
    Observable<OneCouponOrderEntity> oneCouponOrder(@Query("token") String token,@Query("p") String p
            ,@Query("order_status") String order_status);

    @GET("/index.php/App/Config/getConfigInfo")
    Observable<ConfigInfoEntity> getConfigInfo(@Query("token") String token);

    /**
     * buyForPoint and buyForWeiXin send identical requests to OneCoupon/buy; only the pay_type
     * string the caller supplies tells them apart, so a wrong value makes one act as the other.
     */
    @FormUrlEncoded
    @POST("/index.php/App/OneCoupon/buy")
    Observable<PayEntity> buyForPoint(@Field("token") String token, @Field("id") String id
            ,@Field("pay_type") String pay_type);

    /**
     * Same path, fields and PayEntity result as buyForPoint.
     */
    @FormUrlEncoded
    @POST("/index.php/App/OneCoupon/buy")
    Observable<PayEntity> buyForWeiXin(@Field("token") String token, @Field("id") String id
            ,@Field("pay_type") String pay_type);

    @FormUrlEncoded
    @POST("/index.php/App/Goods/buy")
    Observable<BuyEntity> buy(@Field("token") String token, @Field("goods_id") String goods_id
            ,@Field("lng") String lng ,@Field("lat") String lat);

    /**
     * Posts to My/goodsComment, whereas goodsComment reads pages from Goods/goodsComment; the
     * whole review, image included, goes as plain form fields rather than multipart.
     */
    @FormUrlEncoded
    @POST("/index.php/App/My/goodsComment")
    Observable<CommonSimpleEntity> applyGoodsComment(@Field("token") String token, @Field("goods_id") String goods_id
            , @Field("order_no") String order_no, @Field("goods_star") String goods_star
            , @Field("service_star") String service_star, @Field("image") String image
            , @Field("content") String content);
}
