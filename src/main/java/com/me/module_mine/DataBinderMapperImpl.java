/*
 * Maps this module's data-binding layouts to their binding classes, and maps them back again. A
 * layout resource id is first turned into a dense internal number from 1 to 58 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires a tag on the root view and uses (number -
 * 1) / 50 to pick one of two switch methods. Each switch method builds the matching binding, or
 * throws when the tag string is not the expected one. getLayoutId runs the tag mapping in reverse,
 * and convertBrIdToString turns a binding variable id into its name, both through nested tables
 * built on first use.
 */
package com.me.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.databinding.ActivityAccountBalanceBindingImpl;
import com.me.module_mine.databinding.ActivityAddOrEditMineBindingImpl;
import com.me.module_mine.databinding.ActivityAddressManageMineBindingImpl;
import com.me.module_mine.databinding.ActivityAfterSalesDetailBindingImpl;
import com.me.module_mine.databinding.ActivityAfterSalesInstructionsBindingImpl;
import com.me.module_mine.databinding.ActivityAfterSalesListBindingImpl;
import com.me.module_mine.databinding.ActivityApplyAfterSalesBindingImpl;
import com.me.module_mine.databinding.ActivityApplyAfterSalesIiBindingImpl;
import com.me.module_mine.databinding.ActivityApplyAfterSalesIiiBindingImpl;
import com.me.module_mine.databinding.ActivityAuthenticationBindingImpl;
import com.me.module_mine.databinding.ActivityAuthenticationIBindingImpl;
import com.me.module_mine.databinding.ActivityAuthenticationIiBindingImpl;
import com.me.module_mine.databinding.ActivityAuthenticationIiiBindingImpl;
import com.me.module_mine.databinding.ActivityBalanceDetailBindingImpl;
import com.me.module_mine.databinding.ActivityBankBindBindingImpl;
import com.me.module_mine.databinding.ActivityCashBindingImpl;
import com.me.module_mine.databinding.ActivityCollaborateBindingImpl;
import com.me.module_mine.databinding.ActivityConfirmOrderMineBindingImpl;
import com.me.module_mine.databinding.ActivityConsumptionToBeReturnedBindingImpl;
import com.me.module_mine.databinding.ActivityIntegralOrderDetailBindingImpl;
import com.me.module_mine.databinding.ActivityMyBankBindingImpl;
import com.me.module_mine.databinding.ActivityMyOrderMineBindingImpl;
import com.me.module_mine.databinding.ActivityNewSettingBindingImpl;
import com.me.module_mine.databinding.ActivityOpenVipResultBindingImpl;
import com.me.module_mine.databinding.ActivityOrderDetailMineBindingImpl;
import com.me.module_mine.databinding.ActivityRedExchangeBindingImpl;
import com.me.module_mine.databinding.ActivityRedRecordBindingImpl;
import com.me.module_mine.databinding.ActivityVipCenterBindingImpl;
import com.me.module_mine.databinding.ActivityVipRecordBindingImpl;
import com.me.module_mine.databinding.ActivityWalletBindingImpl;
import com.me.module_mine.databinding.ActivityZhifubaoBindBindingImpl;
import com.me.module_mine.databinding.DialogAddressPickerMineBindingImpl;
import com.me.module_mine.databinding.DialogBankSelectBindingImpl;
import com.me.module_mine.databinding.DialogLogOutBindingImpl;
import com.me.module_mine.databinding.DialogNegotiationBindingImpl;
import com.me.module_mine.databinding.DialogPayWayBindingImpl;
import com.me.module_mine.databinding.DialogWuliuBindingImpl;
import com.me.module_mine.databinding.FragmentMyOrderMineBindingImpl;
import com.me.module_mine.databinding.ItemAddImgBindingImpl;
import com.me.module_mine.databinding.ItemAddressMineBindingImpl;
import com.me.module_mine.databinding.ItemBalanceDetailBindingImpl;
import com.me.module_mine.databinding.ItemBankBindingImpl;
import com.me.module_mine.databinding.ItemBankSelectBindingImpl;
import com.me.module_mine.databinding.ItemCashBackBindingImpl;
import com.me.module_mine.databinding.ItemCollaborateBindingImpl;
import com.me.module_mine.databinding.ItemConsumptionToBeReturnedBindingImpl;
import com.me.module_mine.databinding.ItemImgMineBindingImpl;
import com.me.module_mine.databinding.ItemIntegralOrderDetailItemBindingImpl;
import com.me.module_mine.databinding.ItemMyOrderItemMineBindingImpl;
import com.me.module_mine.databinding.ItemMyOrderMineBindingImpl;
import com.me.module_mine.databinding.ItemNegotiationBindingImpl;
import com.me.module_mine.databinding.ItemRedBindingImpl;
import com.me.module_mine.databinding.ItemRedRecordBindingImpl;
import com.me.module_mine.databinding.ItemVipRecordBindingImpl;
import com.me.module_mine.databinding.ItemWuliuIBindingImpl;
import com.me.module_mine.databinding.ItemWuliuIiBindingImpl;
import com.me.module_mine.databinding.LayoutCommonTitleBindingImpl;
import com.me.module_mine.databinding.TitleBack222222Layout2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switch methods, and a put into
 * InnerLayoutIdLookup. The tag literal in the case and the key in InnerLayoutIdLookup must be
 * identical. Otherwise getLayoutId would accept a tag that getDataBinder then rejects with an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. So 0 is left free to mean "not one of these layouts", and getDataBinder relies on that
   * by testing for a value above 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBALANCE = 1;

  private static final int LAYOUT_ACTIVITYADDOREDITMINE = 2;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGEMINE = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALESDETAIL = 4;

  private static final int LAYOUT_ACTIVITYAFTERSALESINSTRUCTIONS = 5;

  private static final int LAYOUT_ACTIVITYAFTERSALESLIST = 6;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALES = 7;

  /**
   * The ii and iii variants are separate layouts with their own numbers, tags and binding classes,
   * so each needs its own entry everywhere a layout is listed.
   */
  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALESII = 8;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALESIII = 9;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 10;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONI = 11;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONII = 12;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONIII = 13;

  private static final int LAYOUT_ACTIVITYBALANCEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYBANKBIND = 15;

  private static final int LAYOUT_ACTIVITYCASH = 16;

  private static final int LAYOUT_ACTIVITYCOLLABORATE = 17;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERMINE = 18;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONTOBERETURNED = 19;

  private static final int LAYOUT_ACTIVITYINTEGRALORDERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYMYBANK = 21;

  private static final int LAYOUT_ACTIVITYMYORDERMINE = 22;

  private static final int LAYOUT_ACTIVITYNEWSETTING = 23;

  private static final int LAYOUT_ACTIVITYOPENVIPRESULT = 24;

  private static final int LAYOUT_ACTIVITYORDERDETAILMINE = 25;

  private static final int LAYOUT_ACTIVITYREDEXCHANGE = 26;

  private static final int LAYOUT_ACTIVITYREDRECORD = 27;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 28;

  private static final int LAYOUT_ACTIVITYVIPRECORD = 29;

  private static final int LAYOUT_ACTIVITYWALLET = 30;

  private static final int LAYOUT_ACTIVITYZHIFUBAOBIND = 31;

  /**
   * Numbers 32 to 37 are dialog layouts, 38 is the single fragment layout and 39 to 56 are item
   * layouts, all in alphabetical order of layout name. Inserting a new layout in that order would
   * shift every later number, and with it the group method that must hold each case.
   */
  private static final int LAYOUT_DIALOGADDRESSPICKERMINE = 32;

  private static final int LAYOUT_DIALOGBANKSELECT = 33;

  private static final int LAYOUT_DIALOGLOGOUT = 34;

  private static final int LAYOUT_DIALOGNEGOTIATION = 35;

  private static final int LAYOUT_DIALOGPAYWAY = 36;

  private static final int LAYOUT_DIALOGWULIU = 37;

  private static final int LAYOUT_FRAGMENTMYORDERMINE = 38;

  private static final int LAYOUT_ITEMADDIMG = 39;

  private static final int LAYOUT_ITEMADDRESSMINE = 40;

  private static final int LAYOUT_ITEMBALANCEDETAIL = 41;

  private static final int LAYOUT_ITEMBANK = 42;

  private static final int LAYOUT_ITEMBANKSELECT = 43;

  private static final int LAYOUT_ITEMCASHBACK = 44;

  private static final int LAYOUT_ITEMCOLLABORATE = 45;

  private static final int LAYOUT_ITEMCONSUMPTIONTOBERETURNED = 46;

  private static final int LAYOUT_ITEMIMGMINE = 47;

  private static final int LAYOUT_ITEMINTEGRALORDERDETAILITEM = 48;

  private static final int LAYOUT_ITEMMYORDERITEMMINE = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0. For 51,
   * (51 - 1) / 50 is 1, so the method that must hold a layout's case depends only on its number.
   */
  private static final int LAYOUT_ITEMMYORDERMINE = 50;

  /**
   * First number of the second group; its case lives in internalGetViewDataBinding1. If
   * renumbering moves a constant across the 50/51 boundary, its case must move to the other
   * method. Otherwise getDataBinder finds no matching case and returns null.
   */
  private static final int LAYOUT_ITEMNEGOTIATION = 51;

  private static final int LAYOUT_ITEMRED = 52;

  private static final int LAYOUT_ITEMREDRECORD = 53;

  private static final int LAYOUT_ITEMVIPRECORD = 54;

  private static final int LAYOUT_ITEMWULIUI = 55;

  private static final int LAYOUT_ITEMWULIUII = 56;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 57;

  /**
   * 58 is the highest number, and 58 is also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A
   * 59th layout would still fall in group 1, because (59 - 1) / 50 is 1.
   */
  private static final int LAYOUT_TITLEBACK222222LAYOUT2 = 58;

  /**
   * Translates an R.layout id into the dense internal number above, so that getDataBinder can
   * split the layouts into groups by plain division. It is filled once by the static block when
   * the class loads and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs one layout resource with its constant. A repeated resource key would replace
    // the earlier pair, leaving the first constant with no way to be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_balance, LAYOUT_ACTIVITYACCOUNTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_edit_mine, LAYOUT_ACTIVITYADDOREDITMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage_mine, LAYOUT_ACTIVITYADDRESSMANAGEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_detail, LAYOUT_ACTIVITYAFTERSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_instructions, LAYOUT_ACTIVITYAFTERSALESINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_list, LAYOUT_ACTIVITYAFTERSALESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sales, LAYOUT_ACTIVITYAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sales_ii, LAYOUT_ACTIVITYAPPLYAFTERSALESII);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sales_iii, LAYOUT_ACTIVITYAPPLYAFTERSALESIII);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_i, LAYOUT_ACTIVITYAUTHENTICATIONI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_ii, LAYOUT_ACTIVITYAUTHENTICATIONII);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_iii, LAYOUT_ACTIVITYAUTHENTICATIONIII);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_detail, LAYOUT_ACTIVITYBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_bind, LAYOUT_ACTIVITYBANKBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collaborate, LAYOUT_ACTIVITYCOLLABORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order_mine, LAYOUT_ACTIVITYCONFIRMORDERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_to_be_returned, LAYOUT_ACTIVITYCONSUMPTIONTOBERETURNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_order_detail, LAYOUT_ACTIVITYINTEGRALORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank, LAYOUT_ACTIVITYMYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_mine, LAYOUT_ACTIVITYMYORDERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_setting, LAYOUT_ACTIVITYNEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_vip_result, LAYOUT_ACTIVITYOPENVIPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_mine, LAYOUT_ACTIVITYORDERDETAILMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_exchange, LAYOUT_ACTIVITYREDEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_record, LAYOUT_ACTIVITYREDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_record, LAYOUT_ACTIVITYVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhifubao_bind, LAYOUT_ACTIVITYZHIFUBAOBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_picker_mine, LAYOUT_DIALOGADDRESSPICKERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_select, LAYOUT_DIALOGBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_out, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_negotiation, LAYOUT_DIALOGNEGOTIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_way, LAYOUT_DIALOGPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wuliu, LAYOUT_DIALOGWULIU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order_mine, LAYOUT_FRAGMENTMYORDERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_img, LAYOUT_ITEMADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_mine, LAYOUT_ITEMADDRESSMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_detail, LAYOUT_ITEMBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank, LAYOUT_ITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_select, LAYOUT_ITEMBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_back, LAYOUT_ITEMCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collaborate, LAYOUT_ITEMCOLLABORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumption_to_be_returned, LAYOUT_ITEMCONSUMPTIONTOBERETURNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_mine, LAYOUT_ITEMIMGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_order_detail_item, LAYOUT_ITEMINTEGRALORDERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_item_mine, LAYOUT_ITEMMYORDERITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_mine, LAYOUT_ITEMMYORDERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_negotiation, LAYOUT_ITEMNEGOTIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red, LAYOUT_ITEMRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_record, LAYOUT_ITEMREDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_record, LAYOUT_ITEMVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wuliu_i, LAYOUT_ITEMWULIUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wuliu_ii, LAYOUT_ITEMWULIUII);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    // Last entry. A layout left out of this block gets 0 from the lookup, so getDataBinder returns
    // null for it instead of building or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_back_222222_layout2, LAYOUT_TITLEBACK222222LAYOUT2);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller must already have checked that tag
   * is non-null. component and view go straight to the chosen binding constructor, and nothing in
   * this method changes the view.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case is its own block that either returns or throws, so no case ever falls through to
    // the next one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTBALANCE: {
        // The literal comes first, so equals is called on the String. A tag of another type, such
        // as an Integer, simply compares unequal and reaches the throw. Example: a view tagged
        // layout/activity_account_balance_0 yields a new ActivityAccountBalanceBindingImpl.
        if ("layout/activity_account_balance_0".equals(tag)) {
          return new ActivityAccountBalanceBindingImpl(component, view);
        }
        // A known layout with a wrong tag is an error, not a miss. The message names the layout
        // and the tag received, so a view from a different layout fails here rather than getting a
        // binding for views it does not have.
        throw new IllegalArgumentException("The tag for activity_account_balance is invalid. Received: " + tag);
      }
      // Number 2. All cases share this shape and differ only in the tag literal, the binding class
      // and the layout name in the message.
      case  LAYOUT_ACTIVITYADDOREDITMINE: {
        if ("layout/activity_add_or_edit_mine_0".equals(tag)) {
          return new ActivityAddOrEditMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_edit_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANAGEMINE: {
        if ("layout/activity_address_manage_mine_0".equals(tag)) {
          return new ActivityAddressManageMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manage_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESDETAIL: {
        if ("layout/activity_after_sales_detail_0".equals(tag)) {
          return new ActivityAfterSalesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESINSTRUCTIONS: {
        if ("layout/activity_after_sales_instructions_0".equals(tag)) {
          return new ActivityAfterSalesInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESLIST: {
        if ("layout/activity_after_sales_list_0".equals(tag)) {
          return new ActivityAfterSalesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYAFTERSALES: {
        if ("layout/activity_apply_after_sales_0".equals(tag)) {
          return new ActivityApplyAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sales is invalid. Received: " + tag);
      }
      // The test is exact equality, not a prefix match. A view tagged
      // layout/activity_apply_after_sales_0 therefore never matches here, and one tagged for this
      // ii layout never matches the plain case above.
      case  LAYOUT_ACTIVITYAPPLYAFTERSALESII: {
        if ("layout/activity_apply_after_sales_ii_0".equals(tag)) {
          return new ActivityApplyAfterSalesIiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sales_ii is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYAFTERSALESIII: {
        if ("layout/activity_apply_after_sales_iii_0".equals(tag)) {
          return new ActivityApplyAfterSalesIiiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sales_iii is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      // activity_authentication and activity_authentication_i differ only by a suffix. Exact
      // equals keeps each tag bound to its own binding class.
      case  LAYOUT_ACTIVITYAUTHENTICATIONI: {
        if ("layout/activity_authentication_i_0".equals(tag)) {
          return new ActivityAuthenticationIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_i is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONII: {
        if ("layout/activity_authentication_ii_0".equals(tag)) {
          return new ActivityAuthenticationIiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_ii is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONIII: {
        if ("layout/activity_authentication_iii_0".equals(tag)) {
          return new ActivityAuthenticationIiiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_iii is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEDETAIL: {
        if ("layout/activity_balance_detail_0".equals(tag)) {
          return new ActivityBalanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKBIND: {
        if ("layout/activity_bank_bind_0".equals(tag)) {
          return new ActivityBankBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASH: {
        if ("layout/activity_cash_0".equals(tag)) {
          return new ActivityCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLABORATE: {
        if ("layout/activity_collaborate_0".equals(tag)) {
          return new ActivityCollaborateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collaborate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDERMINE: {
        if ("layout/activity_confirm_order_mine_0".equals(tag)) {
          return new ActivityConfirmOrderMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMPTIONTOBERETURNED: {
        if ("layout/activity_consumption_to_be_returned_0".equals(tag)) {
          return new ActivityConsumptionToBeReturnedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumption_to_be_returned is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALORDERDETAIL: {
        if ("layout/activity_integral_order_detail_0".equals(tag)) {
          return new ActivityIntegralOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBANK: {
        if ("layout/activity_my_bank_0".equals(tag)) {
          return new ActivityMyBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDERMINE: {
        if ("layout/activity_my_order_mine_0".equals(tag)) {
          return new ActivityMyOrderMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSETTING: {
        if ("layout/activity_new_setting_0".equals(tag)) {
          return new ActivityNewSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENVIPRESULT: {
        if ("layout/activity_open_vip_result_0".equals(tag)) {
          return new ActivityOpenVipResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILMINE: {
        if ("layout/activity_order_detail_mine_0".equals(tag)) {
          return new ActivityOrderDetailMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEXCHANGE: {
        if ("layout/activity_red_exchange_0".equals(tag)) {
          return new ActivityRedExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDRECORD: {
        if ("layout/activity_red_record_0".equals(tag)) {
          return new ActivityRedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCENTER: {
        if ("layout/activity_vip_center_0".equals(tag)) {
          return new ActivityVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPRECORD: {
        if ("layout/activity_vip_record_0".equals(tag)) {
          return new ActivityVipRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHIFUBAOBIND: {
        if ("layout/activity_zhifubao_bind_0".equals(tag)) {
          return new ActivityZhifubaoBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhifubao_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESSPICKERMINE: {
        if ("layout/dialog_address_picker_mine_0".equals(tag)) {
          return new DialogAddressPickerMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_picker_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANKSELECT: {
        if ("layout/dialog_bank_select_0".equals(tag)) {
          return new DialogBankSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_log_out_0".equals(tag)) {
          return new DialogLogOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_log_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEGOTIATION: {
        if ("layout/dialog_negotiation_0".equals(tag)) {
          return new DialogNegotiationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_negotiation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYWAY: {
        if ("layout/dialog_pay_way_0".equals(tag)) {
          return new DialogPayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_way is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWULIU: {
        if ("layout/dialog_wuliu_0".equals(tag)) {
          return new DialogWuliuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wuliu is invalid. Received: " + tag);
      }
      // Number 38, the one fragment layout; it is built exactly like the activity, dialog and item
      // layouts around it.
      case  LAYOUT_FRAGMENTMYORDERMINE: {
        if ("layout/fragment_my_order_mine_0".equals(tag)) {
          return new FragmentMyOrderMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDIMG: {
        if ("layout/item_add_img_0".equals(tag)) {
          return new ItemAddImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSMINE: {
        if ("layout/item_address_mine_0".equals(tag)) {
          return new ItemAddressMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCEDETAIL: {
        if ("layout/item_balance_detail_0".equals(tag)) {
          return new ItemBalanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANK: {
        if ("layout/item_bank_0".equals(tag)) {
          return new ItemBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKSELECT: {
        if ("layout/item_bank_select_0".equals(tag)) {
          return new ItemBankSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHBACK: {
        if ("layout/item_cash_back_0".equals(tag)) {
          return new ItemCashBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLABORATE: {
        if ("layout/item_collaborate_0".equals(tag)) {
          return new ItemCollaborateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collaborate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSUMPTIONTOBERETURNED: {
        if ("layout/item_consumption_to_be_returned_0".equals(tag)) {
          return new ItemConsumptionToBeReturnedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumption_to_be_returned is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMGMINE: {
        if ("layout/item_img_mine_0".equals(tag)) {
          return new ItemImgMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALORDERDETAILITEM: {
        if ("layout/item_integral_order_detail_item_0".equals(tag)) {
          return new ItemIntegralOrderDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_order_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERITEMMINE: {
        if ("layout/item_my_order_item_mine_0".equals(tag)) {
          return new ItemMyOrderItemMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_item_mine is invalid. Received: " + tag);
      }
      // Number 50, the last case this method holds; numbers 51 and up are sent to
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_ITEMMYORDERMINE: {
        if ("layout/item_my_order_mine_0".equals(tag)) {
          return new ItemMyOrderMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_mine is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, for example a number above 50 passed here
    // directly. getDataBinder never does that, because it routes by (internalId - 1) / 50.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal numbers 51 to 58: match the tag
   * exactly and build the binding, or throw IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51; (51 - 1) / 50 = 1 is what routes it here from getDataBinder.
      case  LAYOUT_ITEMNEGOTIATION: {
        if ("layout/item_negotiation_0".equals(tag)) {
          return new ItemNegotiationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_negotiation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRED: {
        if ("layout/item_red_0".equals(tag)) {
          return new ItemRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDRECORD: {
        if ("layout/item_red_record_0".equals(tag)) {
          return new ItemRedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRECORD: {
        if ("layout/item_vip_record_0".equals(tag)) {
          return new ItemVipRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWULIUI: {
        if ("layout/item_wuliu_i_0".equals(tag)) {
          return new ItemWuliuIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wuliu_i is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWULIUII: {
        if ("layout/item_wuliu_ii_0".equals(tag)) {
          return new ItemWuliuIiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wuliu_ii is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONTITLE: {
        if ("layout/layout_common_title_0".equals(tag)) {
          return new LayoutCommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
      }
      // Number 58, the highest. Its tag, layout/title_back_222222_layout2_0, must match exactly,
      // like every other case.
      case  LAYOUT_TITLEBACK222222LAYOUT2: {
        if ("layout/title_back_222222_layout2_0".equals(tag)) {
          return new TitleBack222222Layout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_back_222222_layout2 is invalid. Received: " + tag);
      }
    }
    // Reached for internal numbers outside 51 to 58.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates layoutId, requires a tag,
   * picks the group, and lets the group method match the tag and construct the binding. It returns
   * null for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it either returns a
   * new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, and that includes a layoutId of 0 itself.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to the layouts listed here; 0 means the lookup found nothing.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the group methods never read it from the
      // view themselves.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any binding, so this throws
      // instead of returning null. An unknown layout never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sends numbers 1 to 50 to group 0 and 51 to 58 to group 1. For example,
      // ITEMMYORDERMINE is 50, and (50 - 1) / 50 = 0. ITEMNEGOTIATION is 51, and (51 - 1) / 50 =
      // 1. Subtracting 1 first is what keeps 50 in group 0.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. A group above 1 would also land here, but numbers up to 58 give
    // at most (58 - 1) / 50 = 1.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null at
   * once. For a known layout it only checks that the first view has a tag, throwing if not, and
   * then still returns null. So no layout listed here gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] below can never be out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown layout skips the tag check and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks: turns a tag such as layout/item_red_0 into R.layout.item_red. It
   * returns 0 both for null and for any string that is not one of the 58 keys, so callers cannot
   * tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. The map is therefore built on
    // the first call to this method, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why a missing key is
    // tested explicitly and turned into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 13 gives order and 0 gives _all. Ids
   * outside 0 to 22 are not in the array and give null, since SparseArray.get returns null for a
   * missing key. The first call also triggers building InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding four new mapper instances, in the order of the add calls
   * below. The initial capacity of 4 matches the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.me.lib_base.DataBinderMapperImpl());
    result.add(new com.me.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids mapped to their names. The table is filled the first time
   * convertBrIdToString touches this nested class, since a nested class is initialized only on
   * first use. Keys run densely from 0 to 22, hence the capacity of 23.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 maps to _all, and the names from id 1 up are in alphabetical order; for example,
      // address is 1 and wuliu is 22.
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
      sKeys.put(10, "goodsDetail");
      sKeys.put(11, "img");
      sKeys.put(12, "negotiation");
      sKeys.put(13, "order");
      sKeys.put(14, "orderItem");
      sKeys.put(15, "price");
      sKeys.put(16, "red");
      sKeys.put(17, "redRecord");
      sKeys.put(18, "userBean");
      sKeys.put(19, "vipListBean");
      sKeys.put(20, "vipLog");
      sKeys.put(21, "wallet");
      // Highest id. A later variable would take 23 and need a larger initial capacity to avoid the
      // array growing.
      sKeys.put(22, "wuliu");
    }
  }

  /**
   * Maps a tag string to an R.layout id, the reverse of the tag checks in the switch methods. Like
   * InnerBrLookup, it is built the first time getLayoutId touches it. Its keys must stay identical
   * to the literals in the case blocks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is layout/, then the layout name, then _0. Each value is the fully qualified
      // R.layout constant, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Example:
      // layout/activity_cash_0 gives R.layout.activity_cash, which that table maps to 16.
      sKeys.put("layout/activity_account_balance_0", com.me.module_mine.R.layout.activity_account_balance);
      sKeys.put("layout/activity_add_or_edit_mine_0", com.me.module_mine.R.layout.activity_add_or_edit_mine);
      sKeys.put("layout/activity_address_manage_mine_0", com.me.module_mine.R.layout.activity_address_manage_mine);
      sKeys.put("layout/activity_after_sales_detail_0", com.me.module_mine.R.layout.activity_after_sales_detail);
      sKeys.put("layout/activity_after_sales_instructions_0", com.me.module_mine.R.layout.activity_after_sales_instructions);
      sKeys.put("layout/activity_after_sales_list_0", com.me.module_mine.R.layout.activity_after_sales_list);
      sKeys.put("layout/activity_apply_after_sales_0", com.me.module_mine.R.layout.activity_apply_after_sales);
      sKeys.put("layout/activity_apply_after_sales_ii_0", com.me.module_mine.R.layout.activity_apply_after_sales_ii);
      sKeys.put("layout/activity_apply_after_sales_iii_0", com.me.module_mine.R.layout.activity_apply_after_sales_iii);
      sKeys.put("layout/activity_authentication_0", com.me.module_mine.R.layout.activity_authentication);
      sKeys.put("layout/activity_authentication_i_0", com.me.module_mine.R.layout.activity_authentication_i);
      sKeys.put("layout/activity_authentication_ii_0", com.me.module_mine.R.layout.activity_authentication_ii);
      sKeys.put("layout/activity_authentication_iii_0", com.me.module_mine.R.layout.activity_authentication_iii);
      sKeys.put("layout/activity_balance_detail_0", com.me.module_mine.R.layout.activity_balance_detail);
      sKeys.put("layout/activity_bank_bind_0", com.me.module_mine.R.layout.activity_bank_bind);
      sKeys.put("layout/activity_cash_0", com.me.module_mine.R.layout.activity_cash);
      sKeys.put("layout/activity_collaborate_0", com.me.module_mine.R.layout.activity_collaborate);
      sKeys.put("layout/activity_confirm_order_mine_0", com.me.module_mine.R.layout.activity_confirm_order_mine);
      sKeys.put("layout/activity_consumption_to_be_returned_0", com.me.module_mine.R.layout.activity_consumption_to_be_returned);
      sKeys.put("layout/activity_integral_order_detail_0", com.me.module_mine.R.layout.activity_integral_order_detail);
      sKeys.put("layout/activity_my_bank_0", com.me.module_mine.R.layout.activity_my_bank);
      sKeys.put("layout/activity_my_order_mine_0", com.me.module_mine.R.layout.activity_my_order_mine);
      sKeys.put("layout/activity_new_setting_0", com.me.module_mine.R.layout.activity_new_setting);
      sKeys.put("layout/activity_open_vip_result_0", com.me.module_mine.R.layout.activity_open_vip_result);
      sKeys.put("layout/activity_order_detail_mine_0", com.me.module_mine.R.layout.activity_order_detail_mine);
      sKeys.put("layout/activity_red_exchange_0", com.me.module_mine.R.layout.activity_red_exchange);
      sKeys.put("layout/activity_red_record_0", com.me.module_mine.R.layout.activity_red_record);
      sKeys.put("layout/activity_vip_center_0", com.me.module_mine.R.layout.activity_vip_center);
      sKeys.put("layout/activity_vip_record_0", com.me.module_mine.R.layout.activity_vip_record);
      sKeys.put("layout/activity_wallet_0", com.me.module_mine.R.layout.activity_wallet);
      sKeys.put("layout/activity_zhifubao_bind_0", com.me.module_mine.R.layout.activity_zhifubao_bind);
      sKeys.put("layout/dialog_address_picker_mine_0", com.me.module_mine.R.layout.dialog_address_picker_mine);
      sKeys.put("layout/dialog_bank_select_0", com.me.module_mine.R.layout.dialog_bank_select);
      sKeys.put("layout/dialog_log_out_0", com.me.module_mine.R.layout.dialog_log_out);
      sKeys.put("layout/dialog_negotiation_0", com.me.module_mine.R.layout.dialog_negotiation);
      sKeys.put("layout/dialog_pay_way_0", com.me.module_mine.R.layout.dialog_pay_way);
      sKeys.put("layout/dialog_wuliu_0", com.me.module_mine.R.layout.dialog_wuliu);
      sKeys.put("layout/fragment_my_order_mine_0", com.me.module_mine.R.layout.fragment_my_order_mine);
      sKeys.put("layout/item_add_img_0", com.me.module_mine.R.layout.item_add_img);
      sKeys.put("layout/item_address_mine_0", com.me.module_mine.R.layout.item_address_mine);
      sKeys.put("layout/item_balance_detail_0", com.me.module_mine.R.layout.item_balance_detail);
      sKeys.put("layout/item_bank_0", com.me.module_mine.R.layout.item_bank);
      sKeys.put("layout/item_bank_select_0", com.me.module_mine.R.layout.item_bank_select);
      sKeys.put("layout/item_cash_back_0", com.me.module_mine.R.layout.item_cash_back);
      sKeys.put("layout/item_collaborate_0", com.me.module_mine.R.layout.item_collaborate);
      sKeys.put("layout/item_consumption_to_be_returned_0", com.me.module_mine.R.layout.item_consumption_to_be_returned);
      sKeys.put("layout/item_img_mine_0", com.me.module_mine.R.layout.item_img_mine);
      sKeys.put("layout/item_integral_order_detail_item_0", com.me.module_mine.R.layout.item_integral_order_detail_item);
      sKeys.put("layout/item_my_order_item_mine_0", com.me.module_mine.R.layout.item_my_order_item_mine);
      sKeys.put("layout/item_my_order_mine_0", com.me.module_mine.R.layout.item_my_order_mine);
      sKeys.put("layout/item_negotiation_0", com.me.module_mine.R.layout.item_negotiation);
      sKeys.put("layout/item_red_0", com.me.module_mine.R.layout.item_red);
      sKeys.put("layout/item_red_record_0", com.me.module_mine.R.layout.item_red_record);
      sKeys.put("layout/item_vip_record_0", com.me.module_mine.R.layout.item_vip_record);
      sKeys.put("layout/item_wuliu_i_0", com.me.module_mine.R.layout.item_wuliu_i);
      sKeys.put("layout/item_wuliu_ii_0", com.me.module_mine.R.layout.item_wuliu_ii);
      sKeys.put("layout/layout_common_title_0", com.me.module_mine.R.layout.layout_common_title);
      // Last of the 58 entries, one for each layout constant declared above.
      sKeys.put("layout/title_back_222222_layout2_0", com.me.module_mine.R.layout.title_back_222222_layout2);
    }
  }
}
