/*
 * Resolves Android layout resource ids and view tag strings to data binding objects for the app's
 * 47 activity and fragment layouts. Binding lookups go in two steps. The static
 * INTERNAL_LAYOUT_ID_LOOKUP table turns a resource id into a local code from 1 to 47, and a switch
 * on that code checks the root view's tag and builds the matching *BindingImpl. getLayoutId runs
 * the other way, from a tag string to a resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString turns small binding ids into property names through InnerBrLookup. All three
 * tables are filled in static initializers, and no method writes to them afterwards.
 */
package com.norlavio.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlavio.app.databinding.ActivityAddCommentBindingImpl;
import com.norlavio.app.databinding.ActivityAllOrdersBindingImpl;
import com.norlavio.app.databinding.ActivityBindPhoneBindingImpl;
import com.norlavio.app.databinding.ActivityCoinsDetailBindingImpl;
import com.norlavio.app.databinding.ActivityCommentsBindingImpl;
import com.norlavio.app.databinding.ActivityContactUsBindingImpl;
import com.norlavio.app.databinding.ActivityCouponsBindingImpl;
import com.norlavio.app.databinding.ActivityGroupGoodsBindingImpl;
import com.norlavio.app.databinding.ActivityLoginBindingImpl;
import com.norlavio.app.databinding.ActivityMainBindingImpl;
import com.norlavio.app.databinding.ActivityMaoWebViewBindingImpl;
import com.norlavio.app.databinding.ActivityMatchShopsBindingImpl;
import com.norlavio.app.databinding.ActivityMyCoinsBindingImpl;
import com.norlavio.app.databinding.ActivityOneYuanCouponDetailBindingImpl;
import com.norlavio.app.databinding.ActivityOneYuanCouponsBindingImpl;
import com.norlavio.app.databinding.ActivityOneYuanOrderDetailBindingImpl;
import com.norlavio.app.databinding.ActivityOneYuanOrderWaitForPayBindingImpl;
import com.norlavio.app.databinding.ActivityOrderDetailBindingImpl;
import com.norlavio.app.databinding.ActivityOrderPayBindingImpl;
import com.norlavio.app.databinding.ActivityProductDetailBindingImpl;
import com.norlavio.app.databinding.ActivityProfileBindingImpl;
import com.norlavio.app.databinding.ActivityRecommendDetailBindingImpl;
import com.norlavio.app.databinding.ActivityRecommendUserBindingImpl;
import com.norlavio.app.databinding.ActivitySelectCityBindingImpl;
import com.norlavio.app.databinding.ActivitySelectLocationBindingImpl;
import com.norlavio.app.databinding.ActivitySettingsBindingImpl;
import com.norlavio.app.databinding.ActivityShareDetailBindingImpl;
import com.norlavio.app.databinding.ActivityShopDetailBindingImpl;
import com.norlavio.app.databinding.ActivityShopSearchResultBindingImpl;
import com.norlavio.app.databinding.ActivitySignInBindingImpl;
import com.norlavio.app.databinding.ActivitySignInRulesBindingImpl;
import com.norlavio.app.databinding.ActivitySplashBindingImpl;
import com.norlavio.app.databinding.ActivityTodayBargainBindingImpl;
import com.norlavio.app.databinding.ActivityUserAgreementBindingImpl;
import com.norlavio.app.databinding.ActivityWelcomeBindingImpl;
import com.norlavio.app.databinding.FragmentHomeBindingImpl;
import com.norlavio.app.databinding.FragmentHomeChildBindingImpl;
import com.norlavio.app.databinding.FragmentMyBindingImpl;
import com.norlavio.app.databinding.FragmentOneYuanCouponChildBindingImpl;
import com.norlavio.app.databinding.FragmentOrderChildBindingImpl;
import com.norlavio.app.databinding.FragmentSearchShopBindingImpl;
import com.norlavio.app.databinding.FragmentSearchShopChildBindingImpl;
import com.norlavio.app.databinding.FragmentSplashFirstBindingImpl;
import com.norlavio.app.databinding.FragmentSplashSecondBindingImpl;
import com.norlavio.app.databinding.FragmentSplashThirdBindingImpl;
import com.norlavio.app.databinding.FragmentUserOrderInputBindingImpl;
import com.norlavio.app.databinding.FragmentUserOrderQrCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, so every instance reads the same static tables and
 * answers the same way; creating several costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 47 with no gaps and none equal to 0, because SparseIntArray.get
   * returns 0 for a missing key; getDataBinder relies on that to tell an unknown layout apart from
   * a known one.
   */
  private static final int LAYOUT_ACTIVITYADDCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYALLORDERS = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYCOINSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYCOUPONS = 7;

  private static final int LAYOUT_ACTIVITYGROUPGOODS = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAOWEBVIEW = 11;

  private static final int LAYOUT_ACTIVITYMATCHSHOPS = 12;

  private static final int LAYOUT_ACTIVITYMYCOINS = 13;

  private static final int LAYOUT_ACTIVITYONEYUANCOUPONDETAIL = 14;

  private static final int LAYOUT_ACTIVITYONEYUANCOUPONS = 15;

  private static final int LAYOUT_ACTIVITYONEYUANORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYONEYUANORDERWAITFORPAY = 17;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYORDERPAY = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYRECOMMENDDETAIL = 22;

  private static final int LAYOUT_ACTIVITYRECOMMENDUSER = 23;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 24;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 25;

  private static final int LAYOUT_ACTIVITYSETTINGS = 26;

  private static final int LAYOUT_ACTIVITYSHAREDETAIL = 27;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 28;

  private static final int LAYOUT_ACTIVITYSHOPSEARCHRESULT = 29;

  private static final int LAYOUT_ACTIVITYSIGNIN = 30;

  private static final int LAYOUT_ACTIVITYSIGNINRULES = 31;

  private static final int LAYOUT_ACTIVITYSPLASH = 32;

  private static final int LAYOUT_ACTIVITYTODAYBARGAIN = 33;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 34;

  private static final int LAYOUT_ACTIVITYWELCOME = 35;

  /**
   * Codes 1 to 35 cover activity layouts and codes from 36 on cover fragment layouts; the switch
   * treats both groups in exactly the same way.
   */
  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 37;

  private static final int LAYOUT_FRAGMENTMY = 38;

  private static final int LAYOUT_FRAGMENTONEYUANCOUPONCHILD = 39;

  private static final int LAYOUT_FRAGMENTORDERCHILD = 40;

  private static final int LAYOUT_FRAGMENTSEARCHSHOP = 41;

  private static final int LAYOUT_FRAGMENTSEARCHSHOPCHILD = 42;

  private static final int LAYOUT_FRAGMENTSPLASHFIRST = 43;

  private static final int LAYOUT_FRAGMENTSPLASHSECOND = 44;

  private static final int LAYOUT_FRAGMENTSPLASHTHIRD = 45;

  private static final int LAYOUT_FRAGMENTUSERORDERINPUT = 46;

  /**
   * This is the highest code, and it matches the 47 entries placed in each lookup table; a new
   * layout would take code 48 and need matching entries everywhere this list is used.
   */
  private static final int LAYOUT_FRAGMENTUSERORDERQRCODE = 47;

  /**
   * The capacity of 47 equals the number of puts below, so the array never grows while it is
   * filled; SparseIntArray keeps its keys sorted and finds them by binary search on get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put maps an R.layout resource id to its local code, and each layout appears once.
    // Adding a layout means adding a constant, a put here, a switch case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_comment, LAYOUT_ACTIVITYADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_orders, LAYOUT_ACTIVITYALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_detail, LAYOUT_ACTIVITYCOINSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_goods, LAYOUT_ACTIVITYGROUPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mao_web_view, LAYOUT_ACTIVITYMAOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_shops, LAYOUT_ACTIVITYMATCHSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coins, LAYOUT_ACTIVITYMYCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_yuan_coupon_detail, LAYOUT_ACTIVITYONEYUANCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_yuan_coupons, LAYOUT_ACTIVITYONEYUANCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_yuan_order_detail, LAYOUT_ACTIVITYONEYUANORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_yuan_order_wait_for_pay, LAYOUT_ACTIVITYONEYUANORDERWAITFORPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_detail, LAYOUT_ACTIVITYRECOMMENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_user, LAYOUT_ACTIVITYRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_detail, LAYOUT_ACTIVITYSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_search_result, LAYOUT_ACTIVITYSHOPSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_rules, LAYOUT_ACTIVITYSIGNINRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_bargain, LAYOUT_ACTIVITYTODAYBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // From here the entries map fragment layouts; they follow the same pattern as the activity
    // entries above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_yuan_coupon_child, LAYOUT_FRAGMENTONEYUANCOUPONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_child, LAYOUT_FRAGMENTORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop, LAYOUT_FRAGMENTSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop_child, LAYOUT_FRAGMENTSEARCHSHOPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_first, LAYOUT_FRAGMENTSPLASHFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_second, LAYOUT_FRAGMENTSPLASHSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_third, LAYOUT_FRAGMENTSPLASHTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_order_input, LAYOUT_FRAGMENTUSERORDERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_order_qr_code, LAYOUT_FRAGMENTUSERORDERQRCODE);
  }

  /**
   * Builds the binding for one inflated root view. Example: layoutId R.layout.activity_login gives
   * local code 9, the tag must equal "layout/activity_login_0", and the result is a new
   * ActivityLoginBindingImpl. A layoutId missing from the table returns null without touching the
   * view. A known id whose view has no tag, or a tag that does not match, throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns the SparseIntArray default of 0, which no real code uses, so the test below
    // sends every unknown layout to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so for unknown layouts a null view or an
      // untagged view never causes an exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Every known layout needs a tag on its root view; a missing tag is reported with a plain
        // RuntimeException rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 47 has a case and there is no default, so a known layout always ends
      // in either a return or a throw inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCOMMENT: {
          // Calling equals on the literal avoids a NullPointerException and requires an exact,
          // case-sensitive match with the "_0" suffix; a tag that is not a String never equals the
          // literal and so leads to the throw below.
          if ("layout/activity_add_comment_0".equals(tag)) {
            return new ActivityAddCommentBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a wrong layout variant or a tag set
          // by other code shows up directly in the error.
          throw new IllegalArgumentException("The tag for activity_add_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLORDERS: {
          if ("layout/activity_all_orders_0".equals(tag)) {
            return new ActivityAllOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINSDETAIL: {
          if ("layout/activity_coins_detail_0".equals(tag)) {
            return new ActivityCoinsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTS: {
          if ("layout/activity_comments_0".equals(tag)) {
            return new ActivityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONS: {
          if ("layout/activity_coupons_0".equals(tag)) {
            return new ActivityCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPGOODS: {
          if ("layout/activity_group_goods_0".equals(tag)) {
            return new ActivityGroupGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Same check-then-construct pattern as every other case: "layout/activity_main_0" yields
        // an ActivityMainBindingImpl, and any other tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAOWEBVIEW: {
          if ("layout/activity_mao_web_view_0".equals(tag)) {
            return new ActivityMaoWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mao_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHSHOPS: {
          if ("layout/activity_match_shops_0".equals(tag)) {
            return new ActivityMatchShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOINS: {
          if ("layout/activity_my_coins_0".equals(tag)) {
            return new ActivityMyCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEYUANCOUPONDETAIL: {
          if ("layout/activity_one_yuan_coupon_detail_0".equals(tag)) {
            return new ActivityOneYuanCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_yuan_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEYUANCOUPONS: {
          if ("layout/activity_one_yuan_coupons_0".equals(tag)) {
            return new ActivityOneYuanCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_yuan_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEYUANORDERDETAIL: {
          if ("layout/activity_one_yuan_order_detail_0".equals(tag)) {
            return new ActivityOneYuanOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_yuan_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEYUANORDERWAITFORPAY: {
          if ("layout/activity_one_yuan_order_wait_for_pay_0".equals(tag)) {
            return new ActivityOneYuanOrderWaitForPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_yuan_order_wait_for_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAY: {
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDDETAIL: {
          if ("layout/activity_recommend_detail_0".equals(tag)) {
            return new ActivityRecommendDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDUSER: {
          if ("layout/activity_recommend_user_0".equals(tag)) {
            return new ActivityRecommendUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATION: {
          if ("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDETAIL: {
          if ("layout/activity_share_detail_0".equals(tag)) {
            return new ActivityShareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAIL: {
          if ("layout/activity_shop_detail_0".equals(tag)) {
            return new ActivityShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSEARCHRESULT: {
          if ("layout/activity_shop_search_result_0".equals(tag)) {
            return new ActivityShopSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINRULES: {
          if ("layout/activity_sign_in_rules_0".equals(tag)) {
            return new ActivitySignInRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYBARGAIN: {
          if ("layout/activity_today_bargain_0".equals(tag)) {
            return new ActivityTodayBargainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_bargain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Fragment layouts are handled exactly like activity layouts; only the tag literal and the
        // binding class differ.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEYUANCOUPONCHILD: {
          if ("layout/fragment_one_yuan_coupon_child_0".equals(tag)) {
            return new FragmentOneYuanCouponChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_yuan_coupon_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCHILD: {
          if ("layout/fragment_order_child_0".equals(tag)) {
            return new FragmentOrderChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSHOP: {
          if ("layout/fragment_search_shop_0".equals(tag)) {
            return new FragmentSearchShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSHOPCHILD: {
          if ("layout/fragment_search_shop_child_0".equals(tag)) {
            return new FragmentSearchShopChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_shop_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHFIRST: {
          if ("layout/fragment_splash_first_0".equals(tag)) {
            return new FragmentSplashFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHSECOND: {
          if ("layout/fragment_splash_second_0".equals(tag)) {
            return new FragmentSplashSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHTHIRD: {
          if ("layout/fragment_splash_third_0".equals(tag)) {
            return new FragmentSplashThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_third is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERORDERINPUT: {
          if ("layout/fragment_user_order_input_0".equals(tag)) {
            return new FragmentUserOrderInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_order_input is invalid. Received: " + tag);
        }
        // This is the last case, for code 47; a new layout would need its own case after it, or
        // the switch would fall through to return null even though the lookup table knows the
        // layout.
        case  LAYOUT_FRAGMENTUSERORDERQRCODE: {
          if ("layout/fragment_user_order_qr_code_0".equals(tag)) {
            return new FragmentUserOrderQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_order_qr_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller that
    // this mapper does not handle that layout.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null at
   * once. For a known layout only views[0] is checked, and a missing tag throws. There is no
   * switch here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, and a miss gives 0 in the same way.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later elements of the array are never inspected, and a
      // null first element would fail here for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, the inverse of the tag check in
   * getDataBinder. Example: "layout/fragment_my_0" returns R.layout.fragment_my. A null tag and a
   * tag that is not in the table both return 0, so callers get one not-found value for both cases.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap lookup by exact string, so case or suffix differences miss. The first call loads
    // InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing; without it a missing key would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its property name. Example: 2 returns "isLogin" and 0 returns "_all".
   * SparseArray.get returns null for any key it does not hold, so 9, negative ids and other
   * unmapped values all give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys loads InnerBrLookup on first use, so the name table is built only when a name
    // is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult besides this one. Each call builds a new one-element list
   * and a new base adapters mapper, so callers may change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Java runs its static block only on first access to sKeys, and class
   * initialization is locked, so every reader sees the full table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 leaves room above the 9 entries put below, so the table does not grow
     * while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all"; the other ids, 1 to 8, each map to one property name. Ids and names
      // must stay paired as listed, because convertBrIdToString returns whatever name is stored
      // under an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "isWxPay");
      sKeys.put(2, "isLogin");
      sKeys.put(3, "isExpand");
      sKeys.put(4, "isPoint");
      sKeys.put(5, "isInput");
      sKeys.put(6, "isRefund");
      sKeys.put(7, "isEatIn");
      sKeys.put(8, "isReserve");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It is initialized lazily on first
   * access, like InnerBrLookup. Its keys are the same literals that getDataBinder compares tags
   * against, and its values are the resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 47 up to a table of 64 slots with a resize
     * threshold of 48 at the default load factor of 0.75, so the 47 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must match, character for character, the literal in the corresponding switch
      // case; otherwise getLayoutId and getDataBinder would disagree about which tag belongs to a
      // layout.
      sKeys.put("layout/activity_add_comment_0", com.norlavio.app.R.layout.activity_add_comment);
      sKeys.put("layout/activity_all_orders_0", com.norlavio.app.R.layout.activity_all_orders);
      sKeys.put("layout/activity_bind_phone_0", com.norlavio.app.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_coins_detail_0", com.norlavio.app.R.layout.activity_coins_detail);
      sKeys.put("layout/activity_comments_0", com.norlavio.app.R.layout.activity_comments);
      sKeys.put("layout/activity_contact_us_0", com.norlavio.app.R.layout.activity_contact_us);
      sKeys.put("layout/activity_coupons_0", com.norlavio.app.R.layout.activity_coupons);
      sKeys.put("layout/activity_group_goods_0", com.norlavio.app.R.layout.activity_group_goods);
      sKeys.put("layout/activity_login_0", com.norlavio.app.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.norlavio.app.R.layout.activity_main);
      sKeys.put("layout/activity_mao_web_view_0", com.norlavio.app.R.layout.activity_mao_web_view);
      sKeys.put("layout/activity_match_shops_0", com.norlavio.app.R.layout.activity_match_shops);
      sKeys.put("layout/activity_my_coins_0", com.norlavio.app.R.layout.activity_my_coins);
      sKeys.put("layout/activity_one_yuan_coupon_detail_0", com.norlavio.app.R.layout.activity_one_yuan_coupon_detail);
      sKeys.put("layout/activity_one_yuan_coupons_0", com.norlavio.app.R.layout.activity_one_yuan_coupons);
      sKeys.put("layout/activity_one_yuan_order_detail_0", com.norlavio.app.R.layout.activity_one_yuan_order_detail);
      sKeys.put("layout/activity_one_yuan_order_wait_for_pay_0", com.norlavio.app.R.layout.activity_one_yuan_order_wait_for_pay);
      sKeys.put("layout/activity_order_detail_0", com.norlavio.app.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_pay_0", com.norlavio.app.R.layout.activity_order_pay);
      sKeys.put("layout/activity_product_detail_0", com.norlavio.app.R.layout.activity_product_detail);
      sKeys.put("layout/activity_profile_0", com.norlavio.app.R.layout.activity_profile);
      sKeys.put("layout/activity_recommend_detail_0", com.norlavio.app.R.layout.activity_recommend_detail);
      sKeys.put("layout/activity_recommend_user_0", com.norlavio.app.R.layout.activity_recommend_user);
      sKeys.put("layout/activity_select_city_0", com.norlavio.app.R.layout.activity_select_city);
      sKeys.put("layout/activity_select_location_0", com.norlavio.app.R.layout.activity_select_location);
      sKeys.put("layout/activity_settings_0", com.norlavio.app.R.layout.activity_settings);
      sKeys.put("layout/activity_share_detail_0", com.norlavio.app.R.layout.activity_share_detail);
      sKeys.put("layout/activity_shop_detail_0", com.norlavio.app.R.layout.activity_shop_detail);
      sKeys.put("layout/activity_shop_search_result_0", com.norlavio.app.R.layout.activity_shop_search_result);
      sKeys.put("layout/activity_sign_in_0", com.norlavio.app.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_rules_0", com.norlavio.app.R.layout.activity_sign_in_rules);
      sKeys.put("layout/activity_splash_0", com.norlavio.app.R.layout.activity_splash);
      sKeys.put("layout/activity_today_bargain_0", com.norlavio.app.R.layout.activity_today_bargain);
      sKeys.put("layout/activity_user_agreement_0", com.norlavio.app.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_welcome_0", com.norlavio.app.R.layout.activity_welcome);
      // Fragment tags use the same "layout/<name>_0" form as activity tags and resolve through the
      // same map.
      sKeys.put("layout/fragment_home_0", com.norlavio.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_child_0", com.norlavio.app.R.layout.fragment_home_child);
      sKeys.put("layout/fragment_my_0", com.norlavio.app.R.layout.fragment_my);
      sKeys.put("layout/fragment_one_yuan_coupon_child_0", com.norlavio.app.R.layout.fragment_one_yuan_coupon_child);
      sKeys.put("layout/fragment_order_child_0", com.norlavio.app.R.layout.fragment_order_child);
      sKeys.put("layout/fragment_search_shop_0", com.norlavio.app.R.layout.fragment_search_shop);
      sKeys.put("layout/fragment_search_shop_child_0", com.norlavio.app.R.layout.fragment_search_shop_child);
      sKeys.put("layout/fragment_splash_first_0", com.norlavio.app.R.layout.fragment_splash_first);
      sKeys.put("layout/fragment_splash_second_0", com.norlavio.app.R.layout.fragment_splash_second);
      sKeys.put("layout/fragment_splash_third_0", com.norlavio.app.R.layout.fragment_splash_third);
      sKeys.put("layout/fragment_user_order_input_0", com.norlavio.app.R.layout.fragment_user_order_input);
      // This is the last of the 47 entries, one for each local code; a layout added elsewhere
      // without an entry here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/fragment_user_order_qr_code_0", com.norlavio.app.R.layout.fragment_user_order_qr_code);
    }
  }
}
