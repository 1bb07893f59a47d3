/*
 * Maps layout resource ids to binding classes for three layouts. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local constant. The root view's tag is then checked
 * against the expected tag before the matching BindingImpl is built. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies returns the mappers of four libraries' layouts.
 */
package com.dw.me.module_specialty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_specialty.databinding.ActivitySpecialtyBindingImpl;
import com.dw.me.module_specialty.databinding.FragmentSpecialtyBindingImpl;
import com.dw.me.module_specialty.databinding.ItemSpecialtyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
   * always means the layout is not registered.
   */
  private static final int LAYOUT_ACTIVITYSPECIALTY = 1;

  private static final int LAYOUT_FRAGMENTSPECIALTY = 2;

  private static final int LAYOUT_ITEMSPECIALTY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialty, LAYOUT_ACTIVITYSPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specialty, LAYOUT_FRAGMENTSPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specialty, LAYOUT_ITEMSPECIALTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout id is not among the three registered here, so the method falls
    // through and returns null.
    if(localizedLayoutId > 0) {
      // Every matched root must carry a tag; a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPECIALTY: {
          // The tag must equal this exact string; any other tag throws IllegalArgumentException
          // naming the received value.
          if ("layout/activity_specialty_0".equals(tag)) {
            return new ActivitySpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specialty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALTY: {
          if ("layout/fragment_specialty_0".equals(tag)) {
            return new FragmentSpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_specialty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALTY: {
          if ("layout/item_specialty_0".equals(tag)) {
            return new ItemSpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specialty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a registered layout, the first
    // view must be tagged. Because the switch has no cases, the method then returns null.
    if(views == null || views.length == 0) {
      return null;
    }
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in InnerBrLookup, since SparseArray.get defaults to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of four mappers on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.me.lib_base.DataBinderMapperImpl());
    result.add(new com.me.lib_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "empty");
      sKeys.put(3, "goods");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_specialty_0", com.dw.me.module_home.R.layout.activity_specialty);
      sKeys.put("layout/fragment_specialty_0", com.dw.me.module_home.R.layout.fragment_specialty);
      sKeys.put("layout/item_specialty_0", com.dw.me.module_home.R.layout.item_specialty);
    }
  }
}
