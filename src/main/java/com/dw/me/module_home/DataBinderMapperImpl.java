/*
 * Maps this module's layouts to their binding classes for the Android data binding library. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding class is built. InnerLayoutIdLookup answers the reverse question, from tag to
 * resource id, and InnerBrLookup turns a variable id into its name. Layouts this mapper does not
 * know give null, and collectDependencies lists the mappers of other modules and libraries that
 * the data binding library can consult for them.
 */
package com.dw.me.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.databinding.ActivityCityBindingImpl;
import com.dw.me.module_home.databinding.ActivityCreateOrderBindingImpl;
import com.dw.me.module_home.databinding.ActivityGoodsDetailHomeBindingImpl;
import com.dw.me.module_home.databinding.ActivityIntegralGoodsDetailBindingImpl;
import com.dw.me.module_home.databinding.ActivityJinGangBindingImpl;
import com.dw.me.module_home.databinding.ActivityMiaoShaBindingImpl;
import com.dw.me.module_home.databinding.ActivitySearchHomeBindingImpl;
import com.dw.me.module_home.databinding.DialogGoodsBuyBindingImpl;
import com.dw.me.module_home.databinding.DialogGoodsDetailBindingImpl;
import com.dw.me.module_home.databinding.FragmentSearchBindingImpl;
import com.dw.me.module_home.databinding.FragmentSearchResultListBindingImpl;
import com.dw.me.module_home.databinding.FragmentSearchResultMainBindingImpl;
import com.dw.me.module_home.databinding.ItemCityBindingImpl;
import com.dw.me.module_home.databinding.ItemCityItemViewBindingImpl;
import com.dw.me.module_home.databinding.ItemCityStickBindingImpl;
import com.dw.me.module_home.databinding.ItemGoodsHomeBindingImpl;
import com.dw.me.module_home.databinding.ItemHeadCityBindingImpl;
import com.dw.me.module_home.databinding.ItemHisViewBindingImpl;
import com.dw.me.module_home.databinding.ItemJinGangBindingImpl;
import com.dw.me.module_home.databinding.ItemJinGangTabBindingImpl;
import com.dw.me.module_home.databinding.ItemMiaoShaBindingImpl;
import com.dw.me.module_home.databinding.ItemNewCityBindingImpl;
import com.dw.me.module_home.databinding.ItemSearchCityEmptyBindingImpl;
import com.dw.me.module_home.databinding.ItemSearchResultBindingImpl;
import com.dw.me.module_home.databinding.ItemSpecBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 25 with no gaps. 0 is left out on purpose:
   * SparseIntArray.get returns 0 for a missing key, so a 0 from the lookup means "not one of this
   * module's layouts". A new layout needs four things: a new constant, a put in the static block,
   * a case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCITY = 1;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 2;

  private static final int LAYOUT_ACTIVITYGOODSDETAILHOME = 3;

  private static final int LAYOUT_ACTIVITYINTEGRALGOODSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYJINGANG = 5;

  private static final int LAYOUT_ACTIVITYMIAOSHA = 6;

  private static final int LAYOUT_ACTIVITYSEARCHHOME = 7;

  private static final int LAYOUT_DIALOGGOODSBUY = 8;

  private static final int LAYOUT_DIALOGGOODSDETAIL = 9;

  private static final int LAYOUT_FRAGMENTSEARCH = 10;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTLIST = 11;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTMAIN = 12;

  private static final int LAYOUT_ITEMCITY = 13;

  private static final int LAYOUT_ITEMCITYITEMVIEW = 14;

  private static final int LAYOUT_ITEMCITYSTICK = 15;

  private static final int LAYOUT_ITEMGOODSHOME = 16;

  private static final int LAYOUT_ITEMHEADCITY = 17;

  private static final int LAYOUT_ITEMHISVIEW = 18;

  private static final int LAYOUT_ITEMJINGANG = 19;

  private static final int LAYOUT_ITEMJINGANGTAB = 20;

  private static final int LAYOUT_ITEMMIAOSHA = 21;

  private static final int LAYOUT_ITEMNEWCITY = 22;

  private static final int LAYOUT_ITEMSEARCHCITYEMPTY = 23;

  private static final int LAYOUT_ITEMSEARCHRESULT = 24;

  private static final int LAYOUT_ITEMSPEC = 25;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. The initial capacity
   * of 25 matches the 25 puts below, so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled when the class loads. Each put pairs one layout resource with one local constant, and
    // the switch in getDataBinder relies on these pairs matching its cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail_home, LAYOUT_ACTIVITYGOODSDETAILHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_goods_detail, LAYOUT_ACTIVITYINTEGRALGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jin_gang, LAYOUT_ACTIVITYJINGANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_miao_sha, LAYOUT_ACTIVITYMIAOSHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_home, LAYOUT_ACTIVITYSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_buy, LAYOUT_DIALOGGOODSBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_detail, LAYOUT_DIALOGGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_list, LAYOUT_FRAGMENTSEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_main, LAYOUT_FRAGMENTSEARCHRESULTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_item_view, LAYOUT_ITEMCITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_stick, LAYOUT_ITEMCITYSTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_home, LAYOUT_ITEMGOODSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_city, LAYOUT_ITEMHEADCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_view, LAYOUT_ITEMHISVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jin_gang, LAYOUT_ITEMJINGANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jin_gang_tab, LAYOUT_ITEMJINGANGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miao_sha, LAYOUT_ITEMMIAOSHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_city, LAYOUT_ITEMNEWCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_city_empty, LAYOUT_ITEMSEARCHCITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spec, LAYOUT_ITEMSPEC);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of the 25
   * layouts here. It throws RuntimeException when a known layout's view has no tag, and
   * IllegalArgumentException when the tag is not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id, such as a layout from another module, comes back as 0 and skips straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are looked up further; the constants start at 1, so every known layout
    // passes this test.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A view from another module's
      // layout that has no tag therefore still yields null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. For example, R.layout.item_spec maps to
      // 25, and the tag "layout/item_spec_0" gives an ItemSpecBindingImpl. Any other tag, such as
      // "layout/item_spec_1", reaches the throw. equals is called on the literal, so a tag that is
      // not a String fails the match instead of throwing a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITY: {
          if ("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORDER: {
          if ("layout/activity_create_order_0".equals(tag)) {
            return new ActivityCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILHOME: {
          if ("layout/activity_goods_detail_home_0".equals(tag)) {
            return new ActivityGoodsDetailHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALGOODSDETAIL: {
          if ("layout/activity_integral_goods_detail_0".equals(tag)) {
            return new ActivityIntegralGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINGANG: {
          if ("layout/activity_jin_gang_0".equals(tag)) {
            return new ActivityJinGangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jin_gang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIAOSHA: {
          if ("layout/activity_miao_sha_0".equals(tag)) {
            return new ActivityMiaoShaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_miao_sha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHHOME: {
          if ("layout/activity_search_home_0".equals(tag)) {
            return new ActivitySearchHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSBUY: {
          if ("layout/dialog_goods_buy_0".equals(tag)) {
            return new DialogGoodsBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSDETAIL: {
          if ("layout/dialog_goods_detail_0".equals(tag)) {
            return new DialogGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTLIST: {
          if ("layout/fragment_search_result_list_0".equals(tag)) {
            return new FragmentSearchResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTMAIN: {
          if ("layout/fragment_search_result_main_0".equals(tag)) {
            return new FragmentSearchResultMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYITEMVIEW: {
          if ("layout/item_city_item_view_0".equals(tag)) {
            return new ItemCityItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYSTICK: {
          if ("layout/item_city_stick_0".equals(tag)) {
            return new ItemCityStickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_stick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSHOME: {
          if ("layout/item_goods_home_0".equals(tag)) {
            return new ItemGoodsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADCITY: {
          if ("layout/item_head_city_0".equals(tag)) {
            return new ItemHeadCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISVIEW: {
          if ("layout/item_his_view_0".equals(tag)) {
            return new ItemHisViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJINGANG: {
          if ("layout/item_jin_gang_0".equals(tag)) {
            return new ItemJinGangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jin_gang is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJINGANGTAB: {
          if ("layout/item_jin_gang_tab_0".equals(tag)) {
            return new ItemJinGangTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jin_gang_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMIAOSHA: {
          if ("layout/item_miao_sha_0".equals(tag)) {
            return new ItemMiaoShaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miao_sha is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCITY: {
          if ("layout/item_new_city_0".equals(tag)) {
            return new ItemNewCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCITYEMPTY: {
          if ("layout/item_search_city_empty_0".equals(tag)) {
            return new ItemSearchCityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_city_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEC: {
          if ("layout/item_spec_0".equals(tag)) {
            return new ItemSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spec is invalid. Received: " + tag);
        }
      }
    }
    // Reached when localizedLayoutId is 0. Positive values always return or throw inside the
    // switch, because every constant put into the lookup has its own case.
    return null;
  }

  /**
   * Overload for a binding whose root is made of several views; only views[0] supplies the tag
   * that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means unknown and gives null, and a known layout
    // whose first view has no tag throws RuntimeException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id, using InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag that is not a key, for example "layout/item_spec_1".
    // Unboxing that null straight into the int return would throw NullPointerException, so it is
    // turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id taken from InnerBrLookup. SparseArray.get returns null for
   * an id with no entry, such as 8, and that null is passed back unchanged to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding fresh instances of four mappers: the base adapters
   * mapper and the mappers of three other packages this module's layouts draw on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.me.lib_base.DataBinderMapperImpl());
    result.add(new com.me.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. As a nested class, its static block runs only when
   * convertBrIdToString first touches sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Ids 0 to 7 are contiguous, for example 3 gives "empty" and 7 gives "jingang". The capacity
      // of 8 matches the eight entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressBean");
      sKeys.put(2, "bean");
      sKeys.put(3, "empty");
      sKeys.put(4, "goods");
      sKeys.put(5, "goodsDetail");
      sKeys.put(6, "integralGoods");
      sKeys.put(7, "jingang");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, likewise loaded on first use. Its keys are the same
   * strings that getDataBinder compares against, so a tag accepted there is also found here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // 25 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. The "_0" suffix is part of
      // each key, so a tag must match the whole string character for character to be found.
      sKeys.put("layout/activity_city_0", R.layout.activity_city);
      sKeys.put("layout/activity_create_order_0", R.layout.activity_create_order);
      sKeys.put("layout/activity_goods_detail_home_0", R.layout.activity_goods_detail_home);
      sKeys.put("layout/activity_integral_goods_detail_0", R.layout.activity_integral_goods_detail);
      sKeys.put("layout/activity_jin_gang_0", R.layout.activity_jin_gang);
      sKeys.put("layout/activity_miao_sha_0", R.layout.activity_miao_sha);
      sKeys.put("layout/activity_search_home_0", R.layout.activity_search_home);
      sKeys.put("layout/dialog_goods_buy_0", R.layout.dialog_goods_buy);
      sKeys.put("layout/dialog_goods_detail_0", R.layout.dialog_goods_detail);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_list_0", R.layout.fragment_search_result_list);
      sKeys.put("layout/fragment_search_result_main_0", R.layout.fragment_search_result_main);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_city_item_view_0", R.layout.item_city_item_view);
      sKeys.put("layout/item_city_stick_0", R.layout.item_city_stick);
      sKeys.put("layout/item_goods_home_0", R.layout.item_goods_home);
      sKeys.put("layout/item_head_city_0", R.layout.item_head_city);
      sKeys.put("layout/item_his_view_0", R.layout.item_his_view);
      sKeys.put("layout/item_jin_gang_0", R.layout.item_jin_gang);
      sKeys.put("layout/item_jin_gang_tab_0", R.layout.item_jin_gang_tab);
      sKeys.put("layout/item_miao_sha_0", R.layout.item_miao_sha);
      sKeys.put("layout/item_new_city_0", R.layout.item_new_city);
      sKeys.put("layout/item_search_city_empty_0", R.layout.item_search_city_empty);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_spec_0", R.layout.item_spec);
    }
  }
}
