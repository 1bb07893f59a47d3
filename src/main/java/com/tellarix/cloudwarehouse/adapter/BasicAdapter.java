/*
 * Base for list adapters that hold a replaceable List<T>; subclasses supply only getView and can
 * use the inflate and findView helpers. Count and item lookups treat a null list as empty.
 * setListForAdapter swaps the list and notifies the attached view so it redraws.
 */
package com.tellarix.cloudwarehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public abstract class BasicAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;
    protected final static String TAG = BasicAdapter.class.getName();

    public BasicAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference, so later edits to that same list appear only after the
     * next notifyDataSetChanged.
     */
    public void setListForAdapter(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // The position is not range-checked, so an out-of-range index throws from List.get.
        if (list != null)
            return list.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    protected <E extends View> E findView(int id, View view) {
        return view.findViewById(id);
    }

    protected void setImage(String url, final ImageView image) {

    }

    protected View inflateView(Context context, int layoutId) {
        // Inflates with a null parent, so the layout root's XML layout params are not resolved
        // against any parent.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
