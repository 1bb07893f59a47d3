/*
 * Backs a shopping-cart screen by passing refresh, paging and cart actions on to a NewShopCarM
 * model, and holds public list and selection state that views read directly. The initial load and
 * a refresh both reset the model's page to 1 and request the cart list and the user-like list.
 * Loading more only advances the page and fetches the user-like list. Actions that work on a
 * selection use the comma-joined id that getId builds from the adapter, so getId must run before
 * move_favorites or delete_car.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar;

import android.app.Application;
import android.text.TextUtils;

import com.tellarix.cloudwarehouse.ui.view.shopcar.adapter.ShopCarAdapter;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.ShopCarBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.entity.ShopCarEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewShopCarVM extends MVVMBaseViewModel<NewShopCarM, ShopCarEntity> {
    public List<ShopCarBean> shopCarBeans = new ArrayList<>();
    public List<UserLikeBean> userLikeBeanList = new ArrayList<>();
    public double totalSum = 0;

    public boolean all_check;
    public String type,id;

    public NewShopCarVM(Application application) {
        super(application);
    }

    @Override
    protected NewShopCarM createModel() {
        return new NewShopCarM();
    }

    @Override
    public void onLoadMoreData() {
        model.pageNum++;
        model.userlike();
    }

    @Override
    public void onRefreshData() {
        model.pageNum=1;
        model.buy_car_list();
        model.userlike();
    }
    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.pageNum=1;
        model.buy_car_list();
        model.userlike();
    }
    public void buy_car_list(){
        model.buy_car_list();
    }

    public void add_car_num(String order_id,String stock_num){
        model.add_car_num(order_id,stock_num);
    }
    public void move_favorites(){
        // Sends whatever id the last getId call left, which is null when no item was checked.
        addLoading();
        model.move_favorites(id);
    }
    public void delete_car(){
        // Like move_favorites, this depends on getId having run first against the current adapter
        // data.
        addLoading();
        model.delete_car(id);
    }
    public void goods_details(String order_id){
        model.goods_details(order_id);
    }

    /**
     * Rebuilds id from scratch as the checked items' ids joined by commas in adapter order; for
     * example, checked ids 12 and 30 give "12,30". TextUtils.isEmpty treats the null start as
     * empty, so the first id gets no leading comma.
     */
    public void getId(ShopCarAdapter adapter){
        id=null;
        for (ShopCarBean goods : adapter.getData()) {
            if (goods.isCheck()){
                if(TextUtils.isEmpty(id)){
                    id=goods.getId();
                }else{
                    id=id+","+goods.getId();
                }
            }
        }
    }

    public void add_buy_car(Map<String, Object> map) {
        addLoading();
        model.add_buy_car(map);
    }

    public void getSpecInfo(GoodsDetailBean goodsDetailBean) {
        model.getSpecInfo(goodsDetailBean);
    }
}
