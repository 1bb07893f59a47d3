/*
 * Sets the fragment's gvStudent field to the required NoScrollGridView with id gv_student found in
 * the given view, and clears that field again on unbind.
 */
package com.tellarix.cloudwarehouse.ui.view.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.widget.NoScrollGridView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.gvStudent = Utils.findRequiredViewAsType(source, R.id.gv_student, "field 'gvStudent'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // target is nulled after the first unbind, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvStudent = null;
  }
}
