// Stand-in for the data binding mapper of BRV (com.drake.brv.DataBinderMapperImpl), which the app's
// mapper lists among its dependencies. The BRV adapter stand-in (BindingAdapter) binds the modules'
// own layouts, so this mapper owns no layout and no binding id: every lookup answers "not mine" and
// the other mappers are asked.
package com.drake.brv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
