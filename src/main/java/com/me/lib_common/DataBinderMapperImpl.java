/*
 * Finds the binding class for three title-bar layouts of this module from a layout resource id and
 * the root view's tag. A layout id is first reduced to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal that layout's expected string, or
 * an exception is thrown. getLayoutId performs the reverse lookup from tag to layout id, and
 * collectDependencies adds the mapper of the data-binding base adapters library.
 */
package com.me.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.databinding.TitleBack222222LayoutBindingImpl;
import com.me.lib_common.databinding.TitleBackWhiteLayoutBindingImpl;
import com.me.lib_common.databinding.TitleBackWhiteLayoutNoTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TITLEBACK222222LAYOUT = 1;

  private static final int LAYOUT_TITLEBACKWHITELAYOUT = 2;

  private static final int LAYOUT_TITLEBACKWHITELAYOUTNOTOP = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, and the local codes start at 1, so 0 means the
   * layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.me.lib_common.R.layout.title_back_222222_layout, LAYOUT_TITLEBACK222222LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.me.lib_common.R.layout.title_back_white_layout, LAYOUT_TITLEBACKWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.me.lib_common.R.layout.title_back_white_layout_no_top, LAYOUT_TITLEBACKWHITELAYOUTNOTOP);
  }

  /**
   * The order of checks matters: an unknown layout returns null, a known layout with no tag
   * throws, and a known layout with a wrong tag throws IllegalArgumentException instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TITLEBACK222222LAYOUT: {
          // The tag must match this exact string; the same string is registered as a key in
          // InnerLayoutIdLookup.
          if ("layout/title_back_222222_layout_0".equals(tag)) {
            return new TitleBack222222LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_back_222222_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBACKWHITELAYOUT: {
          if ("layout/title_back_white_layout_0".equals(tag)) {
            return new TitleBackWhiteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_back_white_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBACKWHITELAYOUTNOTOP: {
          if ("layout/title_back_white_layout_no_top_0".equals(tag)) {
            return new TitleBackWhiteLayoutNoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_back_white_layout_no_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known code
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag throws even though no binding can
      // follow.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout whose first view has a tag still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in InnerLayoutIdLookup, both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so ids 1 to 29 from BR produce null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returned alongside this mapper so that bindings from the base adapters library can also be
    // found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings compared in getDataBinder; values are the matching layout
     * resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/title_back_222222_layout_0", com.me.lib_common.R.layout.title_back_222222_layout);
      sKeys.put("layout/title_back_white_layout_0", com.me.lib_common.R.layout.title_back_white_layout);
      sKeys.put("layout/title_back_white_layout_no_top_0", com.me.lib_common.R.layout.title_back_white_layout_no_top);
    }
  }
}
