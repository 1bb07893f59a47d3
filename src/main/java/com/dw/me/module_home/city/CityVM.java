/*
 * View model shared by the city screen. It starts CityM requests, showing the loading state first,
 * and holds the lists the activity appends results into and its adapters read. It also holds the
 * current city name and code that the activity copies in at start. getHisBeans builds the fixed
 * and stored history entries for the head section.
 */
package com.dw.me.module_home.city;

import android.app.Application;

import com.dw.me.module_home.bean.DistrictEntity;
import com.dw.me.module_home.city.utils.MMKVUtils;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.CityBean;
import com.me.lib_common.bean.DistrictBean;

import java.util.ArrayList;
import java.util.List;

public class CityVM extends MVVMBaseViewModel<CityM, DistrictEntity> {

    /**
     * The activity appends to these lists and never clears them, so they grow with each matching
     * result.
     */
    public List<DistrictBean> districtBeans = new ArrayList<>();
    public List<CityBean> cityBeanList = new ArrayList<>();
    public String cityName;
    public String cityCode;

    public CityVM(Application application) {
        super(application);
    }


    @Override
    protected CityM createModel() {
        return new CityM();
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onRefreshData() {
        // One loading state covers two independent requests, each delivered separately.
        showLoadingToData();
        model.getHost();
        model.getCity();
    }

    public void getDistrict(String name){
        showLoadingToData();
        model.getDistrict(name);
    }

    /**
     * Builds a new list on each call: the current city first, then "全国" with an empty code, "海外"
     * with code "-1", then the stored "his_citys" entries in stored order.
     */
    public List<DistrictBean> getHisBeans() {
        List<DistrictBean> beans = new ArrayList<>();
        ArrayList<DistrictBean> array = MMKVUtils.getArray("his_citys", new DistrictBean());
        beans.add(new DistrictBean(cityCode, cityName, false, true));
        beans.add(new DistrictBean("", "全国", false, false));
        beans.add(new DistrictBean("-1", "海外", false, false));
        beans.addAll(array);
        return beans;
    }
}
