/*
 * Registers every destination of the "app" route group by writing one RouteMeta per path into a
 * map that the ARouter library hands in through the IRouteGroup interface. The single method,
 * loadInto, is the whole flow: each put pairs a path string with the screen class to open, its
 * kind (activity or fragment), the same path again and the group name. Nothing is kept in fields,
 * so the class holds no state and every call writes the same 37 entries. A path that is not
 * written here has no entry in this map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlavio.app.mvp.ui.activity.AddCommentActivity;
import com.norlavio.app.mvp.ui.activity.AllOrdersActivity;
import com.norlavio.app.mvp.ui.activity.BindPhoneActivity;
import com.norlavio.app.mvp.ui.activity.CoinsDetailActivity;
import com.norlavio.app.mvp.ui.activity.CommentsActivity;
import com.norlavio.app.mvp.ui.activity.ContactUsActivity;
import com.norlavio.app.mvp.ui.activity.CouponsActivity;
import com.norlavio.app.mvp.ui.activity.GroupGoodsActivity;
import com.norlavio.app.mvp.ui.activity.LoginActivity;
import com.norlavio.app.mvp.ui.activity.MainActivity;
import com.norlavio.app.mvp.ui.activity.MaoWebViewActivity;
import com.norlavio.app.mvp.ui.activity.MatchShopsActivity;
import com.norlavio.app.mvp.ui.activity.MyCoinsActivity;
import com.norlavio.app.mvp.ui.activity.OneYuanCouponDetailActivity;
import com.norlavio.app.mvp.ui.activity.OneYuanCouponsActivity;
import com.norlavio.app.mvp.ui.activity.OneYuanOrderDetailActivity;
import com.norlavio.app.mvp.ui.activity.OneYuanOrderWaitForPayActivity;
import com.norlavio.app.mvp.ui.activity.OrderDetailActivity;
import com.norlavio.app.mvp.ui.activity.OrderPayActivity;
import com.norlavio.app.mvp.ui.activity.ProductDetailActivity;
import com.norlavio.app.mvp.ui.activity.ProfileActivity;
import com.norlavio.app.mvp.ui.activity.RecommendDetailActivity;
import com.norlavio.app.mvp.ui.activity.RecommendUserActivity;
import com.norlavio.app.mvp.ui.activity.SelectCityActivity;
import com.norlavio.app.mvp.ui.activity.SelectLocationActivity;
import com.norlavio.app.mvp.ui.activity.SettingsActivity;
import com.norlavio.app.mvp.ui.activity.ShareDetailActivity;
import com.norlavio.app.mvp.ui.activity.ShopDetailActivity;
import com.norlavio.app.mvp.ui.activity.ShopSearchResultActivity;
import com.norlavio.app.mvp.ui.activity.SignInActivity;
import com.norlavio.app.mvp.ui.activity.SignInRulesActivity;
import com.norlavio.app.mvp.ui.activity.SplashActivity;
import com.norlavio.app.mvp.ui.activity.TodayBargainActivity;
import com.norlavio.app.mvp.ui.activity.UserAgreementActivity;
import com.norlavio.app.mvp.ui.fragment.HomeFragment;
import com.norlavio.app.mvp.ui.fragment.MyFragment;
import com.norlavio.app.mvp.ui.fragment.SearchShopFragment;

import java.util.Map;

/**
 * Route table for the "app" group. */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Writes into the caller's map rather than returning a new one. An entry already present under
   * the same key is replaced, other entries are left in place, and a null map fails with a
   * NullPointerException at the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every row follows one pattern: the key and the third argument are the same string, the group
    // is "app", every path begins with "/app/", and the trailing null, -1 and -2147483648
    // (Integer.MIN_VALUE) are identical on all 37 rows. Keep the key and the path equal when
    // adding a row, because the map is found by key while the meta carries the path separately.
    atlas.put("/app/add_comment", RouteMeta.build(RouteType.ACTIVITY, AddCommentActivity.class, "/app/add_comment", "app", null, -1, -2147483648));
    atlas.put("/app/all_orders", RouteMeta.build(RouteType.ACTIVITY, AllOrdersActivity.class, "/app/all_orders", "app", null, -1, -2147483648));
    atlas.put("/app/bind_phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/app/bind_phone", "app", null, -1, -2147483648));
    atlas.put("/app/coins_detail", RouteMeta.build(RouteType.ACTIVITY, CoinsDetailActivity.class, "/app/coins_detail", "app", null, -1, -2147483648));
    atlas.put("/app/comments", RouteMeta.build(RouteType.ACTIVITY, CommentsActivity.class, "/app/comments", "app", null, -1, -2147483648));
    atlas.put("/app/contact_us", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/app/contact_us", "app", null, -1, -2147483648));
    atlas.put("/app/group_goods", RouteMeta.build(RouteType.ACTIVITY, GroupGoodsActivity.class, "/app/group_goods", "app", null, -1, -2147483648));
    // This is one of three FRAGMENT rows, with my_fragment and search_shop_fragment. The other 34
    // rows are ACTIVITY, so the type argument must be changed when copying a row to add a fragment
    // route.
    atlas.put("/app/home_fragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/app/home_fragment", "app", null, -1, -2147483648));
    // The path and the class name differ here: the key is "/app/login_in" while the class is
    // LoginActivity. It is separate from the "/app/sign_in" row, which points at SignInActivity.
    // Callers must use the exact path string, not a name derived from the class.
    atlas.put("/app/login_in", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login_in", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/match_shops", RouteMeta.build(RouteType.ACTIVITY, MatchShopsActivity.class, "/app/match_shops", "app", null, -1, -2147483648));
    atlas.put("/app/my_coins", RouteMeta.build(RouteType.ACTIVITY, MyCoinsActivity.class, "/app/my_coins", "app", null, -1, -2147483648));
    // The key says my_coupons but the target is CouponsActivity. Renaming the class changes only
    // the second argument, and callers keep using the same path.
    atlas.put("/app/my_coupons", RouteMeta.build(RouteType.ACTIVITY, CouponsActivity.class, "/app/my_coupons", "app", null, -1, -2147483648));
    atlas.put("/app/my_fragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/app/my_fragment", "app", null, -1, -2147483648));
    atlas.put("/app/one_yuan_coupon_detail", RouteMeta.build(RouteType.ACTIVITY, OneYuanCouponDetailActivity.class, "/app/one_yuan_coupon_detail", "app", null, -1, -2147483648));
    atlas.put("/app/one_yuan_coupons", RouteMeta.build(RouteType.ACTIVITY, OneYuanCouponsActivity.class, "/app/one_yuan_coupons", "app", null, -1, -2147483648));
    atlas.put("/app/one_yuan_order_detail", RouteMeta.build(RouteType.ACTIVITY, OneYuanOrderDetailActivity.class, "/app/one_yuan_order_detail", "app", null, -1, -2147483648));
    // The path is shortened to wait_pay while the class is OneYuanOrderWaitForPayActivity. Each of
    // the four one_yuan rows points to a different class.
    atlas.put("/app/one_yuan_order_wait_pay", RouteMeta.build(RouteType.ACTIVITY, OneYuanOrderWaitForPayActivity.class, "/app/one_yuan_order_wait_pay", "app", null, -1, -2147483648));
    atlas.put("/app/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/order_detail", "app", null, -1, -2147483648));
    atlas.put("/app/order_pay", RouteMeta.build(RouteType.ACTIVITY, OrderPayActivity.class, "/app/order_pay", "app", null, -1, -2147483648));
    atlas.put("/app/product_detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/app/product_detail", "app", null, -1, -2147483648));
    atlas.put("/app/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/app/profile", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_detail", RouteMeta.build(RouteType.ACTIVITY, RecommendDetailActivity.class, "/app/recommend_detail", "app", null, -1, -2147483648));
    atlas.put("/app/recommend_user", RouteMeta.build(RouteType.ACTIVITY, RecommendUserActivity.class, "/app/recommend_user", "app", null, -1, -2147483648));
    // Every path here that ends in _fragment uses RouteType.FRAGMENT, and this is the third such
    // row.
    atlas.put("/app/search_shop_fragment", RouteMeta.build(RouteType.FRAGMENT, SearchShopFragment.class, "/app/search_shop_fragment", "app", null, -1, -2147483648));
    atlas.put("/app/select_city", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/app/select_city", "app", null, -1, -2147483648));
    atlas.put("/app/select_location", RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity.class, "/app/select_location", "app", null, -1, -2147483648));
    atlas.put("/app/settings", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/app/settings", "app", null, -1, -2147483648));
    atlas.put("/app/share_detail", RouteMeta.build(RouteType.ACTIVITY, ShareDetailActivity.class, "/app/share_detail", "app", null, -1, -2147483648));
    atlas.put("/app/shop_detail", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/app/shop_detail", "app", null, -1, -2147483648));
    atlas.put("/app/shop_search_result", RouteMeta.build(RouteType.ACTIVITY, ShopSearchResultActivity.class, "/app/shop_search_result", "app", null, -1, -2147483648));
    // sign_in and sign_in_rules are separate keys. The map matches whole strings, so one key being
    // a prefix of the other does not link the two routes.
    atlas.put("/app/sign_in", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/app/sign_in", "app", null, -1, -2147483648));
    atlas.put("/app/sign_in_rules", RouteMeta.build(RouteType.ACTIVITY, SignInRulesActivity.class, "/app/sign_in_rules", "app", null, -1, -2147483648));
    atlas.put("/app/splash_page", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash_page", "app", null, -1, -2147483648));
    atlas.put("/app/today_bargain", RouteMeta.build(RouteType.ACTIVITY, TodayBargainActivity.class, "/app/today_bargain", "app", null, -1, -2147483648));
    atlas.put("/app/user_agreement", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/app/user_agreement", "app", null, -1, -2147483648));
    // Rows are sorted by key, not by class name, which is why this MaoWebViewActivity row comes
    // last. Every key is distinct, so the order of the puts changes no lookup result.
    atlas.put("/app/web_view", RouteMeta.build(RouteType.ACTIVITY, MaoWebViewActivity.class, "/app/web_view", "app", null, -1, -2147483648));
  }
}
