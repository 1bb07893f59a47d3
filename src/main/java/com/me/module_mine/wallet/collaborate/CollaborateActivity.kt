/*
 * Shows a paged list of partner subsidy entries under a three-card banner, one card per partner
 * level. Each page the view model delivers lands in onListItemInserted. On page 1 it replaces the
 * list and on later pages it appends. It also stores the level and the three level rates from the
 * response and resets the banner so its cards redraw with them. The list adapter and banner loader
 * set up in init both read these fields, so the fields must be filled before the redraw. Refresh
 * and load-more gestures go to the view model.
 */
package com.me.module_mine.wallet.collaborate

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableArrayList

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.me.lib_base.mvvm.MVVMBaseActivity
import com.me.lib_common.bean.BaseListBean
import com.me.lib_common.bean.CollaborateBean
import com.me.module_mine.R
import com.me.module_mine.databinding.ActivityCollaborateBinding
import com.me.module_mine.databinding.ItemCollaborateBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.transformers.ScalePageTransformer
import kotlin.math.abs

class CollaborateActivity :
    MVVMBaseActivity<ActivityCollaborateBinding, CollaborateVM, BaseListBean<CollaborateBean>>(),
    OnRefreshLoadMoreListener {

    /**
     * Given to the adapter as its models, then changed in place and redrawn with
     * notifyDataSetChanged.
     */
    private val collaborates = mutableListOf<CollaborateBean>()

    /**
     * "1" and "2" pick the first two levels, and any other value is treated as the third.
     */
    var collaborateLevel: String = "1"
    /**
     * Shown on the banner cards with a "¥" prefix. Until the first response they are empty, so a
     * card shows only "¥".
     */
    private var collaborateLevel1Rate: String = ""
    private var collaborateLevel2Rate: String = ""
    private var collaborateLevel3Rate: String = ""

    /**
     * Three placeholder entries. The loader draws each card from its index alone, so only the
     * count of three matters.
     */
    private val banners = listOf(
        CollaborateBannerBean(),
        CollaborateBannerBean(),
        CollaborateBannerBean()
    )

    override fun getContentLayout(): Int {
        return R.layout.activity_collaborate
    }

    override fun onListItemInserted(sender: ObservableArrayList<BaseListBean<CollaborateBean>>) {
        // Only the first element of the observable list is read.
        val baseListBean = sender[0]
        // pageNum 1 means a refresh, so the pull-to-refresh ends and the old rows are cleared
        // before the new ones are added.
        if (viewModel.model.pageNum == 1) {
            binding.srlCollaborate.finishRefresh()
            collaborates.clear()
        } else {
            binding.srlCollaborate.finishLoadMore()
        }
        val list = baseListBean.list
        // A page of fewer than 10 entries ends paging. For example, 7 entries turn load-more off,
        // while exactly 10 leave it on.
        if (list.size < 10) binding.srlCollaborate.setNoMoreData(true) else binding.srlCollaborate.setNoMoreData(false)
        collaborates.addAll(list)
        binding.tvAllPrice.text = baseListBean.totalPrice
        collaborateLevel = baseListBean.collaborate_level
        collaborateLevel1Rate = baseListBean.collaborate_level1_rate
        collaborateLevel2Rate = baseListBean.collaborate_level2_rate
        collaborateLevel3Rate = baseListBean.collaborate_level3_rate
        binding.rvCollaborate.adapter?.notifyDataSetChanged()
        // Setting the banner data again runs the loader again, so the cards pick up the new level
        // and rates. The transformer is applied again afterwards.
        binding.banner.setBannerData(R.layout.banner_item_collaborate, banners)
        binding.banner.setCustomPageTransformer(scalePageTransformer)
        // Level "2" selects card 1. Any value other than "1" or "2" selects card 2.
        binding.banner.setBannerCurrentItem(
            when (collaborateLevel) {
                "1" -> 0
                "2" -> 1
                else -> 2
            }
        )
    }

    /**
     * Side pages shrink in height to 1 - |position|, but never below 0.88. At position 0.1 the
     * scale is 0.9, and at 0.3 it stays at 0.88.
     */
    private val scalePageTransformer: ScalePageTransformer = object : ScalePageTransformer() {
        val maxScale = 0.88f

        override fun handleInvisiblePage(view: View, position: Float) {
            view.scaleY = this.maxScale
        }

        override fun handleLeftPage(view: View, position: Float) {
            view.scaleY = this.maxScale.coerceAtLeast(1 - abs(position))
        }

        override fun handleRightPage(view: View, position: Float) {
            view.scaleY = this.maxScale.coerceAtLeast(1 - abs(position))
        }
    }

    override fun getViewModel(): CollaborateVM {
        return createViewModel(this, CollaborateVM::class.java)
    }

    override fun init() {
        initTitle("合伙人补贴计划")
        binding.rvCollaborate.linear().setup {
            addType<CollaborateBean>(R.layout.item_collaborate)
            onBind {
                val itemBinding: ItemCollaborateBinding = getBinding()
                itemBinding.collaborate = getModel()
                // Every row shows the same label, taken from the screen-wide level and not from
                // the row's own data.
                itemBinding.tvLevel.text = if (collaborateLevel == "1")
                    "初级合伙人"
                else if (collaborateLevel == "2")
                    "精英合伙人"
                else
                    "事业合伙人"
            }
        }.models = collaborates

        // Draws the cards once before any data arrives. onListItemInserted redraws them later.
        binding.banner.setBannerData(R.layout.banner_item_collaborate, banners)
        binding.banner.loadImage { _, _, view, i ->
            view.findViewById<ImageView>(R.id.iv)!!
                .setImageResource(
                    if (i == 0)
                        R.drawable.primary_collaborate
                    else if (i == 1)
                        R.drawable.elite_collaborate
                    else
                        R.drawable.career_collaborate
                )
            // The level tag shows only on the card whose 1-based index equals the level; a level
            // that is not numeric shows no tag.
            view.findViewById<TextView>(R.id.tvLevel)!!.visibility =
                if (i.plus(1) == collaborateLevel.toIntOrNull()) View.VISIBLE else View.GONE
            // Index 0 and 1 show the first two rates. Any other index shows the third.
            view.findViewById<TextView>(R.id.tvPrice)!!.text = if (i == 0)
                "¥${collaborateLevel1Rate}"
            else if (i == 1)
                "¥${collaborateLevel2Rate}"
            else
                "¥${collaborateLevel3Rate}"
        }
    }

    override fun initData() {
        viewModel.showLoadingToData()
    }

    override fun initListener() {
        setBackClick()
        binding.srlCollaborate.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.onRefreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.onLoadMoreData()
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return null
    }
}
