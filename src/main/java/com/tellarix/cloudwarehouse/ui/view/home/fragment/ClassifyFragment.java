/*
 * Shows one page of up to ten JingangBean entries in a grid. The factory stores a page index and
 * the full list. initView copies that page's slice into a local list and hands it to a new
 * ANewfragmentAdapter. ButterKnife binds gvStudent in onCreateView and clears it in onDestroyView,
 * so initView needs the binding to exist when it runs. The fragment also declares a small event
 * holder with a content object and an int type.
 */
package com.tellarix.cloudwarehouse.ui.view.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BasiceFragment;
import com.tellarix.cloudwarehouse.ui.view.home.adapter.ANewfragmentAdapter;
import com.tellarix.cloudwarehouse.widget.NoScrollGridView;
import com.me.lib_common.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类
 */
public class ClassifyFragment extends BasiceFragment {


    /**
     * Zero-based page index; page p covers entries p*10 up to (p+1)*10, exclusive.
     */
    private int mTitle;
    private List<HomeBean.JingangBean> listqer;
    Unbinder unbinder1;
    private final List<HomeBean.JingangBean> list = new ArrayList<>();
    @BindView(R.id.gv_student)
    NoScrollGridView gvStudent;

    public static ClassifyFragment getInstance(int pager, List<HomeBean.JingangBean> list) {
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.mTitle = pager;
        // The caller's list is kept by reference, not copied, so later changes to it show up on
        // the next initView.
        fragment.listqer = list;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // Cleared first so that running initView again rebuilds the page instead of appending a
        // second copy.
        list.clear();
        // A null source list is treated as empty, which gives an empty grid rather than a
        // NullPointerException.
        if (listqer == null) {
            listqer = new ArrayList<>();
        }
        // Page zero takes the first ten entries, or all of them when there are fewer.
        if (mTitle == 0) {
            if (10 <= listqer.size()) {
                for (int i = 0; i < 10; i++) {
                    list.add(listqer.get(i));
                }
            } else {
                list.addAll(listqer);
            }
        } else {
            // Example with 23 entries: page 1 passes 20 <= 23 and takes indexes 10–19. Page 2
            // fails 30 <= 23 and takes 20–22. Page 3 starts at 30, so its loop never runs and the
            // grid stays empty.
            if ((mTitle + 1) * 10 <= listqer.size()) {
                for (int i = mTitle * 10; i < (mTitle + 1) * 10; i++) {
                    list.add(listqer.get(i));
                }
            } else {
                for (int i = mTitle * 10; i < listqer.size(); i++) {
                    list.add(listqer.get(i));
                }
            }
        }
        // A fresh adapter is built over the local slice on every initView.
        ANewfragmentAdapter sAdapter = new ANewfragmentAdapter(list, getActivity());
        gvStudent.setAdapter(sAdapter);
        sAdapter.notifyDataSetChanged();
    }

    /**
     * Non-static inner class, so creating one needs an enclosing ClassifyFragment instance.
     */
    public class ResouresInfoEvent {
        public ResouresInfoEvent(Object content, int type) {
            this.content = content;
            this.type = type;
        }

        public ResouresInfoEvent() {
        }

        private Object content; //发送信息
        private int type;

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release gvStudent.
        unbinder1 = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run only once per bind: the binding class throws IllegalStateException on a second
        // unbind.
        unbinder1.unbind();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_classify;
    }
}
