/*
 * Screen that shows one category's goods with pull-to-refresh and load-more. initData hands the
 * routed id to JinGangVM and asks for page 1. Each response arrives in onListItemInserted, which
 * paints the background from the first entry and then replaces or appends goods in goodsBeans.
 * goodsBeans is the same list the adapter created in init holds, so a change to it only shows
 * after the matching notify call.
 */
package com.dw.me.module_home.jingang;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ActivityJinGangBinding;
import com.dw.me.module_home.jingang.adapter.JinGangAdapter;
import com.me.lib_base.mvvm.EmptyIIView;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.bean.JinGangListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JinGangActivity extends MVVMBaseActivity<ActivityJinGangBinding, JinGangVM, JinGangListBean>
        implements OnRefreshLoadMoreListener {

    @Autowired(name = "id")
    String id;
    @Autowired(name = "Title")
    String title;
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private JinGangAdapter jinGangAdapter;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_jin_gang;
    }


    @Override
    protected void onListItemInserted(ObservableArrayList<JinGangListBean> dataList) {
        // Only the first delivered entry is read, since it carries the background image, the color
        // and this page's goods.
        JinGangListBean jinGangListBean = dataList.get(0);
        if (jinGangListBean != null) {

            Glide.with(binding.ivBg)
                    .load(jinGangListBean.getBeijing_image())
                    .into(binding.ivBg);
            String color = jinGangListBean.getColor();
            // An empty color falls back to #f5f5f5. Any other value must be a form
            // Color.parseColor accepts, such as #RRGGBB, or it throws.
            binding.sv.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(color) ? "#f5f5f5" : color));
            binding.cv.setCardBackgroundColor(Color.parseColor(TextUtils.isEmpty(color) ? "#f5f5f5" : color));

            // The model's page number decides between replacing and appending, and page 1 empties
            // the list first.
            int pageNum = viewModel.model.pageNum;
            if (pageNum == 1) {
                goodsBeans.clear();
            }
            int start = goodsBeans.size();
            List<GoodsBean> newGoods = jinGangListBean.getGoodList();
            goodsBeans.addAll(newGoods);

            // Example: with 10 goods shown and page 2 bringing 10 more, start is 10, so rows 10 to
            // 19 are inserted. A first page, or appending to an empty list, redraws everything
            // instead.
            if (pageNum == 1 || start == 0) {
                jinGangAdapter.notifyDataSetChanged();
            } else {
                // The appended goods are notified as a range inserted after the existing ones.
                jinGangAdapter.notifyItemRangeInserted(start, newGoods.size());
            }


        }

    }

    @Override
    protected JinGangVM getViewModel() {
        return createViewModel(this, JinGangVM.class);
    }

    @Override
    protected void init() {
        initTitle(title);
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to goodsBeans rather than a copy of its contents, which is
        // why onListItemInserted edits that same list.
        jinGangAdapter = new JinGangAdapter(this, goodsBeans, viewModel);


        EmptyIIView emptyIIView = new EmptyIIView(this);
        jinGangAdapter.addEmptyView(emptyIIView);
        jinGangAdapter.setShowEmpty(true);
        binding.rv.setAdapter(jinGangAdapter);

    }

    @Override
    protected void initData() {
        // The id must be set before the first refresh, because every list request sends it.
        viewModel.setId(id);
        viewModel.onRefreshData();
    }


    @Override
    protected void initListener() {
        setBackClick();
        // The activity handles both pull gestures itself and passes each one to the view model's
        // paging calls.
        binding.srlJiuCha.setOnRefreshLoadMoreListener(this);
    }


    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlJiuCha;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.onLoadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.onRefreshData();
    }
}
