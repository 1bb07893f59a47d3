/*
 * Factory that returns a fresh view holder of type VH for banner pages.
 */
package com.me.lib_base.widget.banner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
