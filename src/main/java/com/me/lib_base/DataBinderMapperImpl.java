package com.me.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.me.lib_base.databinding.DialogGoodsTypeBindingImpl;
import com.me.lib_base.databinding.DialogPayTypeBindingImpl;
import com.me.lib_base.databinding.DialogYesOrNoBindingImpl;
import com.me.lib_base.databinding.HongbaoDialogBindingImpl;
import com.me.lib_base.databinding.LayoutEmptyDefaultBindingImpl;
import com.me.lib_base.databinding.LayoutEmptyIiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base library's layout ids to their binding classes; layouts of other modules are left to
 * their own mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because 0 is the lookup's answer for a missing layout.
   */
  private static final int LAYOUT_DIALOGGOODSTYPE = 1;

  private static final int LAYOUT_DIALOGPAYTYPE = 2;

  private static final int LAYOUT_DIALOGYESORNO = 3;

  private static final int LAYOUT_HONGBAODIALOG = 4;

  private static final int LAYOUT_LAYOUTEMPTYDEFAULT = 5;

  private static final int LAYOUT_LAYOUTEMPTYII = 6;

  /**
   * Maps an R.layout id to a local index starting at 1; SparseIntArray returns 0 for unknown ids,
   * which means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // A layout added here also needs a case in getDataBinder and its _0 tag in
    // InnerLayoutIdLookup, or it is found but cannot be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.me.lib_base.R.layout.dialog_goods_type, LAYOUT_DIALOGGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.me.lib_base.R.layout.dialog_pay_type, LAYOUT_DIALOGPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.me.lib_base.R.layout.dialog_yes_or_no, LAYOUT_DIALOGYESORNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.me.lib_base.R.layout.hongbao_dialog, LAYOUT_HONGBAODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.me.lib_base.R.layout.layout_empty_default, LAYOUT_LAYOUTEMPTYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.me.lib_base.R.layout.layout_empty_ii, LAYOUT_LAYOUTEMPTYII);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs to another module, so null is returned and the next mapper is
    // asked.
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant; without it no binding class can be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local indices 1 to 6 each have a case that returns or throws, so no known layout falls
      // through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGOODSTYPE: {
          // Each layout has only the _0 variant; any other tag on a known layout throws instead
          // of returning null.
          if ("layout/dialog_goods_type_0".equals(tag)) {
            return new DialogGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYTYPE: {
          if ("layout/dialog_pay_type_0".equals(tag)) {
            return new DialogPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYESORNO: {
          if ("layout/dialog_yes_or_no_0".equals(tag)) {
            return new DialogYesOrNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yes_or_no is invalid. Received: " + tag);
        }
        case  LAYOUT_HONGBAODIALOG: {
          if ("layout/hongbao_dialog_0".equals(tag)) {
            return new HongbaoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hongbao_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYDEFAULT: {
          if ("layout/layout_empty_default_0".equals(tag)) {
            return new LayoutEmptyDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYII: {
          if ("layout/layout_empty_ii_0".equals(tag)) {
            return new LayoutEmptyIiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_ii is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This uses the same lookup as the single-view overload, so unknown ids still end in null.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every layout here has a single root, so a known id still ends with null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    // The map holds R.layout ids, not the local indices 1 to 6.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a missing tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper and lib_common's mapper (this library binds lib_common beans) are
    // asked for the layouts this one does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.me.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names returned by convertBrIdToString, keyed by id.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the entries below. The array grows if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "empty");
    }
  }

  /**
   * The reverse of the layout lookup: it maps a tag string to an R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tags tested in getDataBinder exactly, or getLayoutId and binding
     * creation disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each key carries the _0 suffix, the only variant getDataBinder accepts.
      sKeys.put("layout/dialog_goods_type_0", com.me.lib_base.R.layout.dialog_goods_type);
      sKeys.put("layout/dialog_pay_type_0", com.me.lib_base.R.layout.dialog_pay_type);
      sKeys.put("layout/dialog_yes_or_no_0", com.me.lib_base.R.layout.dialog_yes_or_no);
      sKeys.put("layout/hongbao_dialog_0", com.me.lib_base.R.layout.hongbao_dialog);
      sKeys.put("layout/layout_empty_default_0", com.me.lib_base.R.layout.layout_empty_default);
      sKeys.put("layout/layout_empty_ii_0", com.me.lib_base.R.layout.layout_empty_ii);
    }
  }
}
