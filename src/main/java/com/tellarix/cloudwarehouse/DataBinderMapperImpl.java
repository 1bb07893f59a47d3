/*
 * Turns the app's layout resource ids and view tags into concrete binding objects for 43 layouts,
 * and turns binding-variable ids into their names. getDataBinder maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local id from 1 to 43, switches on that id, checks the root
 * view's tag string and only then builds the matching binding class. getLayoutId goes the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads names from InnerBrLookup. collectDependencies hands back the mappers of seven other
 * modules so their layouts and variables can be resolved too. Every table is static and filled
 * once, so a new layout needs a constant, a lookup entry, a switch case and a tag entry that all
 * agree.
 */
package com.tellarix.cloudwarehouse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.databinding.ActivityBindPhone2BindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityBindPhoneBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityChangePwdBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityExchangeRecordBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityExchangeResultBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityForgetBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityIntegralDetailBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityIntegralExchangeBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityInviteBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityMessageBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityMyIntegralBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityMyInviteBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityMyMemberBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityNewLoginBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityNewRegisterBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityNewUserInfoBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityNewYinDaoBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityPaymentSuccessBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivitySettingHttpBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivitySignInBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ActivityWelcomeBindingImpl;
import com.tellarix.cloudwarehouse.databinding.DialogIntegralDescriptionBindingImpl;
import com.tellarix.cloudwarehouse.databinding.DialogIntegralScreenBindingImpl;
import com.tellarix.cloudwarehouse.databinding.DialogInviteRulesBindingImpl;
import com.tellarix.cloudwarehouse.databinding.DialogInviteShareBindingImpl;
import com.tellarix.cloudwarehouse.databinding.DialogUpdateProgressBindingImpl;
import com.tellarix.cloudwarehouse.databinding.FragmentIntegralDetailBindingImpl;
import com.tellarix.cloudwarehouse.databinding.FragmentMineBindingImpl;
import com.tellarix.cloudwarehouse.databinding.FragmentNewShopCarBindingImpl;
import com.tellarix.cloudwarehouse.databinding.FragmentVipCenterBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ItemDayHotBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ItemExchangeRecordBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ItemIntegralDetailBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ItemIntegralSectionViewBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ItemIntegralSizeViewBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ItemMyMemberBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ItemShopCarBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ItemSignInBindingImpl;
import com.tellarix.cloudwarehouse.databinding.LayoutHomeSpecialtyViewBindingImpl;
import com.tellarix.cloudwarehouse.databinding.LayoutMineHeadViewBindingImpl;
import com.tellarix.cloudwarehouse.databinding.LayoutMineMenuViewBindingImpl;
import com.tellarix.cloudwarehouse.databinding.LayoutSpecialtyViewBindingImpl;
import com.tellarix.cloudwarehouse.databinding.ShopCarEmptyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves only the layouts listed in its own tables; for any other resource id or tag its methods
 * return null or 0, which leaves room for the mappers from collectDependencies to answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 43 with no gaps and never use 0. SparseIntArray.get returns 0 for a
   * key it does not hold, so getDataBinder reads 0 as "not one of these layouts". A constant of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  /**
   * Each constant below is used twice: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label
   * in getDataBinder. Renumbering one without the other sends a layout to the wrong case, where
   * the tag check then throws.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE2 = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 3;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 4;

  private static final int LAYOUT_ACTIVITYEXCHANGERESULT = 5;

  private static final int LAYOUT_ACTIVITYFORGET = 6;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAIL = 7;

  private static final int LAYOUT_ACTIVITYINTEGRALEXCHANGE = 8;

  private static final int LAYOUT_ACTIVITYINVITE = 9;

  private static final int LAYOUT_ACTIVITYMESSAGE = 10;

  private static final int LAYOUT_ACTIVITYMYINTEGRAL = 11;

  private static final int LAYOUT_ACTIVITYMYINVITE = 12;

  private static final int LAYOUT_ACTIVITYMYMEMBER = 13;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 14;

  private static final int LAYOUT_ACTIVITYNEWREGISTER = 15;

  private static final int LAYOUT_ACTIVITYNEWUSERINFO = 16;

  private static final int LAYOUT_ACTIVITYNEWYINDAO = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYSETTINGHTTP = 19;

  private static final int LAYOUT_ACTIVITYSIGNIN = 20;

  private static final int LAYOUT_ACTIVITYWELCOME = 21;

  private static final int LAYOUT_DIALOGINTEGRALDESCRIPTION = 22;

  private static final int LAYOUT_DIALOGINTEGRALSCREEN = 23;

  private static final int LAYOUT_DIALOGINVITERULES = 24;

  private static final int LAYOUT_DIALOGINVITESHARE = 25;

  private static final int LAYOUT_DIALOGUPDATEPROGRESS = 26;

  private static final int LAYOUT_FRAGMENTINTEGRALDETAIL = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTNEWSHOPCAR = 29;

  private static final int LAYOUT_FRAGMENTVIPCENTER = 30;

  private static final int LAYOUT_ITEMDAYHOT = 31;

  private static final int LAYOUT_ITEMEXCHANGERECORD = 32;

  private static final int LAYOUT_ITEMINTEGRALDETAIL = 33;

  private static final int LAYOUT_ITEMINTEGRALSECTIONVIEW = 34;

  private static final int LAYOUT_ITEMINTEGRALSIZEVIEW = 35;

  private static final int LAYOUT_ITEMMYMEMBER = 36;

  private static final int LAYOUT_ITEMSHOPCAR = 37;

  private static final int LAYOUT_ITEMSIGNIN = 38;

  private static final int LAYOUT_LAYOUTHOMESPECIALTYVIEW = 39;

  private static final int LAYOUT_LAYOUTMINEHEADVIEW = 40;

  private static final int LAYOUT_LAYOUTMINEMENUVIEW = 41;

  private static final int LAYOUT_LAYOUTSPECIALTYVIEW = 42;

  private static final int LAYOUT_SHOPCAREMPTYVIEW = 43;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The starting capacity
   * of 43 matches the number of puts, so the array does not have to grow while the static block
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Registration order has no effect on lookups, because SparseIntArray keeps its keys sorted.
    // What matters is that each resource id appears once; a second put of the same key would
    // overwrite the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_2, LAYOUT_ACTIVITYBINDPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_result, LAYOUT_ACTIVITYEXCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_detail, LAYOUT_ACTIVITYINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_exchange, LAYOUT_ACTIVITYINTEGRALEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_integral, LAYOUT_ACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite, LAYOUT_ACTIVITYMYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_member, LAYOUT_ACTIVITYMYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_register, LAYOUT_ACTIVITYNEWREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_info, LAYOUT_ACTIVITYNEWUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_yin_dao, LAYOUT_ACTIVITYNEWYINDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_success, LAYOUT_ACTIVITYPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_http, LAYOUT_ACTIVITYSETTINGHTTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_description, LAYOUT_DIALOGINTEGRALDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_screen, LAYOUT_DIALOGINTEGRALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_rules, LAYOUT_DIALOGINVITERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_share, LAYOUT_DIALOGINVITESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_progress, LAYOUT_DIALOGUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_detail, LAYOUT_FRAGMENTINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_shop_car, LAYOUT_FRAGMENTNEWSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_center, LAYOUT_FRAGMENTVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_hot, LAYOUT_ITEMDAYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_record, LAYOUT_ITEMEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_detail, LAYOUT_ITEMINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_section_view, LAYOUT_ITEMINTEGRALSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_size_view, LAYOUT_ITEMINTEGRALSIZEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_member, LAYOUT_ITEMMYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_car, LAYOUT_ITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_specialty_view, LAYOUT_LAYOUTHOMESPECIALTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_head_view, LAYOUT_LAYOUTMINEHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_menu_view, LAYOUT_LAYOUTMINEMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_specialty_view, LAYOUT_LAYOUTSPECIALTYVIEW);
    // The last of 43 entries. A layout left out of this block still makes getDataBinder return
    // null, even if it has a switch case and a tag entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_car_empty_view, LAYOUT_SHOPCAREMPTYVIEW);
  }

  /**
   * Builds the binding for a single root view. A result needs three checks to pass: the layout id
   * must be known here, the view must have a tag, and the tag must equal the expected string for
   * that layout. Each failure behaves differently: unknown layouts give null, and the other two
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Changes the sparse resource id, which can be a large number, into a small dense local id so
    // the switch below can use compact int cases. For example, R.layout.activity_forget becomes 6.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not registered in this class. The method then skips the tag
    // checks and falls through to return null instead of throwing, so a caller can try another
    // mapper.
    if(localizedLayoutId > 0) {
      // The tag on the root view tells which layout variant was inflated. It is checked against a
      // fixed string for each layout, so a view inflated from some other layout but passed with
      // this layout id is caught here.
      final Object tag = view.getTag();
      // A missing tag is an error only for layouts this class knows; unknown layouts never reach
      // this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 43 local ids. Each case returns its binding or throws,
      // so no case falls through into the next. A local id with no case here would leave the
      // switch and reach return null.
      switch(localizedLayoutId) {
        // Trace for local id 1: the tag must be exactly "layout/activity_bind_phone_0". Any other
        // non-null tag reaches the IllegalArgumentException, and the message includes the tag
        // received to help find the mismatched view.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          // The comparison is written as literal.equals(tag), so it works for any tag object,
          // including one that is not a String; such a tag simply fails to match and leads to the
          // throw.
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // Local id 2 needs its own tag string, which ends in "_2_0". The check is an exact
        // equality, so the two bind-phone layouts cannot accept each other's tags even though one
        // name is a prefix of the other.
        case  LAYOUT_ACTIVITYBINDPHONE2: {
          if ("layout/activity_bind_phone_2_0".equals(tag)) {
            return new ActivityBindPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGERECORD: {
          if ("layout/activity_exchange_record_0".equals(tag)) {
            return new ActivityExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGERESULT: {
          if ("layout/activity_exchange_result_0".equals(tag)) {
            return new ActivityExchangeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        // The integral-detail screen appears three times in this class: as an activity layout
        // here, as a fragment layout (local id 27) and as a list item layout (local id 33). Each
        // has a separate case, tag and binding class.
        case  LAYOUT_ACTIVITYINTEGRALDETAIL: {
          if ("layout/activity_integral_detail_0".equals(tag)) {
            return new ActivityIntegralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALEXCHANGE: {
          if ("layout/activity_integral_exchange_0".equals(tag)) {
            return new ActivityIntegralExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINTEGRAL: {
          if ("layout/activity_my_integral_0".equals(tag)) {
            return new ActivityMyIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVITE: {
          if ("layout/activity_my_invite_0".equals(tag)) {
            return new ActivityMyInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEMBER: {
          if ("layout/activity_my_member_0".equals(tag)) {
            return new ActivityMyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLOGIN: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWREGISTER: {
          if ("layout/activity_new_register_0".equals(tag)) {
            return new ActivityNewRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERINFO: {
          if ("layout/activity_new_user_info_0".equals(tag)) {
            return new ActivityNewUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_info is invalid. Received: " + tag);
        }
        // The layout name is used exactly as spelled in the tag, the exception message and the
        // binding class name. Renaming the resource means changing all three, along with the two
        // lookup tables.
        case  LAYOUT_ACTIVITYNEWYINDAO: {
          if ("layout/activity_new_yin_dao_0".equals(tag)) {
            return new ActivityNewYinDaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_yin_dao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUCCESS: {
          if ("layout/activity_payment_success_0".equals(tag)) {
            return new ActivityPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGHTTP: {
          if ("layout/activity_setting_http_0".equals(tag)) {
            return new ActivitySettingHttpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_http is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTEGRALDESCRIPTION: {
          if ("layout/dialog_integral_description_0".equals(tag)) {
            return new DialogIntegralDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_integral_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTEGRALSCREEN: {
          if ("layout/dialog_integral_screen_0".equals(tag)) {
            return new DialogIntegralScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_integral_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITERULES: {
          if ("layout/dialog_invite_rules_0".equals(tag)) {
            return new DialogInviteRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITESHARE: {
          if ("layout/dialog_invite_share_0".equals(tag)) {
            return new DialogInviteShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_share is invalid. Received: " + tag);
        }
        // A tag that matches no case here does not fall back to another layout. For example, a
        // view tagged "layout/dialog_invite_share_0" but passed with the id for
        // dialog_update_progress throws, and does not bind as an invite-share dialog.
        case  LAYOUT_DIALOGUPDATEPROGRESS: {
          if ("layout/dialog_update_progress_0".equals(tag)) {
            return new DialogUpdateProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALDETAIL: {
          if ("layout/fragment_integral_detail_0".equals(tag)) {
            return new FragmentIntegralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSHOPCAR: {
          if ("layout/fragment_new_shop_car_0".equals(tag)) {
            return new FragmentNewShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPCENTER: {
          if ("layout/fragment_vip_center_0".equals(tag)) {
            return new FragmentVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYHOT: {
          if ("layout/item_day_hot_0".equals(tag)) {
            return new ItemDayHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGERECORD: {
          if ("layout/item_exchange_record_0".equals(tag)) {
            return new ItemExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALDETAIL: {
          if ("layout/item_integral_detail_0".equals(tag)) {
            return new ItemIntegralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALSECTIONVIEW: {
          if ("layout/item_integral_section_view_0".equals(tag)) {
            return new ItemIntegralSectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALSIZEVIEW: {
          if ("layout/item_integral_size_view_0".equals(tag)) {
            return new ItemIntegralSizeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_size_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMEMBER: {
          if ("layout/item_my_member_0".equals(tag)) {
            return new ItemMyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_member is invalid. Received: " + tag);
        }
        // Local id 37. Its tag and class differ from the empty-view layout (local id 43), so the
        // two cases are separate even though their names overlap.
        case  LAYOUT_ITEMSHOPCAR: {
          if ("layout/item_shop_car_0".equals(tag)) {
            return new ItemShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNIN: {
          if ("layout/item_sign_in_0".equals(tag)) {
            return new ItemSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESPECIALTYVIEW: {
          if ("layout/layout_home_specialty_view_0".equals(tag)) {
            return new LayoutHomeSpecialtyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_specialty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEHEADVIEW: {
          if ("layout/layout_mine_head_view_0".equals(tag)) {
            return new LayoutMineHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEMENUVIEW: {
          if ("layout/layout_mine_menu_view_0".equals(tag)) {
            return new LayoutMineMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPECIALTYVIEW: {
          if ("layout/layout_specialty_view_0".equals(tag)) {
            return new LayoutSpecialtyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_specialty_view is invalid. Received: " + tag);
        }
        // The last case, local id 43, which matches the highest constant and the capacity of both
        // tables.
        case  LAYOUT_SHOPCAREMPTYVIEW: {
          if ("layout/shop_car_empty_view_0".equals(tag)) {
            return new ShopCarEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_car_empty_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known local id
    // either returns or throws inside its case.
    return null;
  }

  /**
   * The variant for layouts with several root views, where the caller passes all of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to local-id translation as the single-view method, so unknown
    // layouts skip the tag check here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A known layout whose first root has no tag
      // throws instead of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding, so this method returns null for every input that does not
    // throw, known layouts included.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id; for example "layout/fragment_mine_0"
   * gives R.layout.fragment_mine.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked here because the result would otherwise depend on how the table treats a null key.
    // Returning 0 keeps one meaning for "not found", the same meaning as an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // Uses the InnerLayoutIdLookup table, which Java sets up the first time the nested class is
    // used, so its 43 entries are built on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes into an int, with 0 standing for an unknown tag. This matches the idea behind local
    // ids, where 0 is never a valid result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 25 gives "userBean".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so an id outside 0 to 29 gives null
    // and not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this app builds on. Each returned mapper
   * answers only for its own layouts and variable ids, and this class answers for none of theirs.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven adds below. A new object is built for each mapper on
    // every call, so the caller decides whether to cache the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The mapper from the data binding library's own base adapters package. It is listed first,
    // but the order here decides nothing for a caller that searches all entries until one gives a
    // non-null answer.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dw.me.module_home.DataBinderMapperImpl());
    result.add(new com.dw.me.module_specialty.DataBinderMapperImpl());
    result.add(new com.me.lib_base.DataBinderMapperImpl());
    result.add(new com.me.lib_common.DataBinderMapperImpl());
    result.add(new com.me.module_mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-id table in a nested class, so Java builds it only when getLayoutId first
   * reads sKeys and not when the outer mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids. The two must agree character for character, or getLayoutId returns 0 for a tag that
     * getDataBinder would accept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // The fully qualified R here is the same class as the plain R used elsewhere, because this
      // file sits in that package; both forms give the same id.
      sKeys.put("layout/activity_bind_phone_0", com.tellarix.cloudwarehouse.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_phone_2_0", R.layout.activity_bind_phone_2);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      sKeys.put("layout/activity_exchange_result_0", R.layout.activity_exchange_result);
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_integral_detail_0", R.layout.activity_integral_detail);
      sKeys.put("layout/activity_integral_exchange_0", R.layout.activity_integral_exchange);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_integral_0", R.layout.activity_my_integral);
      sKeys.put("layout/activity_my_invite_0", R.layout.activity_my_invite);
      sKeys.put("layout/activity_my_member_0", R.layout.activity_my_member);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_new_register_0", R.layout.activity_new_register);
      sKeys.put("layout/activity_new_user_info_0", R.layout.activity_new_user_info);
      sKeys.put("layout/activity_new_yin_dao_0", R.layout.activity_new_yin_dao);
      sKeys.put("layout/activity_payment_success_0", R.layout.activity_payment_success);
      sKeys.put("layout/activity_setting_http_0", R.layout.activity_setting_http);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_integral_description_0", R.layout.dialog_integral_description);
      sKeys.put("layout/dialog_integral_screen_0", R.layout.dialog_integral_screen);
      sKeys.put("layout/dialog_invite_rules_0", R.layout.dialog_invite_rules);
      sKeys.put("layout/dialog_invite_share_0", R.layout.dialog_invite_share);
      sKeys.put("layout/dialog_update_progress_0", R.layout.dialog_update_progress);
      sKeys.put("layout/fragment_integral_detail_0", R.layout.fragment_integral_detail);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_shop_car_0", R.layout.fragment_new_shop_car);
      sKeys.put("layout/fragment_vip_center_0", R.layout.fragment_vip_center);
      sKeys.put("layout/item_day_hot_0", R.layout.item_day_hot);
      sKeys.put("layout/item_exchange_record_0", R.layout.item_exchange_record);
      sKeys.put("layout/item_integral_detail_0", R.layout.item_integral_detail);
      sKeys.put("layout/item_integral_section_view_0", R.layout.item_integral_section_view);
      sKeys.put("layout/item_integral_size_view_0", R.layout.item_integral_size_view);
      sKeys.put("layout/item_my_member_0", R.layout.item_my_member);
      sKeys.put("layout/item_shop_car_0", R.layout.item_shop_car);
      sKeys.put("layout/item_sign_in_0", R.layout.item_sign_in);
      sKeys.put("layout/layout_home_specialty_view_0", R.layout.layout_home_specialty_view);
      sKeys.put("layout/layout_mine_head_view_0", R.layout.layout_mine_head_view);
      sKeys.put("layout/layout_mine_menu_view_0", R.layout.layout_mine_menu_view);
      sKeys.put("layout/layout_specialty_view_0", R.layout.layout_specialty_view);
      // The last of the 43 tags. It mirrors the last entry of INTERNAL_LAYOUT_ID_LOOKUP and the
      // last switch case.
      sKeys.put("layout/shop_car_empty_view_0", R.layout.shop_car_empty_view);
    }
  }

  /**
   * Holds the names of binding variables by numeric id. Like the layout table, it is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 30 matches the 30 keys, 0 to 29, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 is the "_all" entry, which is separate from the variable names at ids 1 to 29. The
      // ids are consecutive and in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "addressBean");
      sKeys.put(3, "afterSales");
      sKeys.put(4, "balance");
      sKeys.put(5, "bank");
      sKeys.put(6, "bean");
      sKeys.put(7, "collaborate");
      sKeys.put(8, "consumptionReturn");
      sKeys.put(9, "empty");
      sKeys.put(10, "goods");
      sKeys.put(11, "goodsDetail");
      sKeys.put(12, "img");
      sKeys.put(13, "integral");
      sKeys.put(14, "integralGoods");
      sKeys.put(15, "jingang");
      sKeys.put(16, "member");
      sKeys.put(17, "negotiation");
      sKeys.put(18, "order");
      sKeys.put(19, "orderItem");
      sKeys.put(20, "price");
      sKeys.put(21, "red");
      sKeys.put(22, "redRecord");
      sKeys.put(23, "seckill");
      sKeys.put(24, "string");
      sKeys.put(25, "userBean");
      sKeys.put(26, "vipListBean");
      sKeys.put(27, "vipLog");
      sKeys.put(28, "wallet");
      // The highest id, 29. Any id above it, or any negative id, gets null from
      // convertBrIdToString.
      sKeys.put(29, "wuliu");
    }
  }
}
