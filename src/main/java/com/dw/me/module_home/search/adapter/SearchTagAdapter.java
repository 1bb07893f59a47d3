/*
 * Feeds a list of strings to a flow layout of tags, inflating one TextView from search_tag per
 * string; the selection callbacks only defer to TagAdapter.
 */
package com.dw.me.module_home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dw.me.module_home.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchTagAdapter extends TagAdapter<String> {

    public SearchTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String bean) {
        // The layout's root must be a TextView or this cast fails. Passing parent with
        // attachToRoot false resolves layout params against the flow layout without attaching the
        // view here.
        TextView itemView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.search_tag, parent, false);
        itemView.setText(bean);
        return itemView;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
