/*
 * Screen for creating or editing one delivery address. init fills the form and the view model's
 * region fields from the passed AddressBean. Tapping the area field loads the
 * province/city/district tree through the view model. onListItemInserted receives every result:
 * either that tree, which opens the picker on the current region, or a save/delete response, which
 * shows a toast and finishes with RESULT_OK. The status field is set before each request and tells
 * which of the two the response belongs to, and setArea turns picker indexes into the region that
 * addAddress later sends.
 */
package com.me.module_mine.address;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.tellarix.requestlib.BaseResponse;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.me.lib_base.dialog.TipsDialog;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.CityBean;
import com.me.lib_common.util.EditTextInputFilter;
import com.me.lib_common.util.PhoneUtil;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityAddOrEditMineBinding;
import com.me.module_mine.entity.AddressEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.List;

public class AddOrEditActivity extends MVVMBaseActivity<ActivityAddOrEditMineBinding, AddOrEditVM, AddressEntity> {
    /**
     * 0 means add and any other value means edit; it picks the title, whether the delete button
     * shows, and the success toast.
     */
    int type;
    /**
     * The address being edited, or null when adding; its id is sent with save and with delete.
     */
    AddressBean addressBean;
    /**
     * Provinces whose children are cities, whose children are districts; stays null until the
     * first getCity result arrives, and the area click uses that null to decide whether to fetch.
     */
    private List<CityBean> cityBeans;
    int status = 0;//0编辑保存成功  1删除成功
    /**
     * Created lazily and reused, so one dialog instance holds the latest tree and positions.
     */
    private AddressPickerDialog addressPickerDialog;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_or_edit_mine;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<AddressEntity> items) {
        AddressEntity entity = items.get(0);
        List<CityBean> cityBeans = entity.getCityBeans();
        if (cityBeans != null) {
            this.cityBeans = cityBeans;
            if (addressPickerDialog == null) {
                addressPickerDialog = new AddressPickerDialog();
            }
            addressPickerDialog.setAddressBeans(cityBeans);

            //回填地址
            if (!TextUtils.isEmpty(viewModel.pro_id)) {
                // Runs only when a region is already chosen, and matches by id at each level.
                // Indexes default to 0, so a level that doesn't match leaves the picker on the
                // first entry; e.g. a province found at index 3 whose city id matches nothing
                // gives positions (3, 0, 0).
                int pro = 0, city = 0, area = 0;
                // The label lets a district match leave all three loops at once.
                search:
                for (int i = 0; i < cityBeans.size(); i++) {
                    CityBean proBean = cityBeans.get(i);
                    if (TextUtils.equals(proBean.getId(), viewModel.pro_id)) {//先找到省
                        pro = i;
                        List<CityBean> citys = proBean.getData();
                        for (int j = 0; j < citys.size(); j++) {
                            CityBean cityBean = citys.get(j);
                            if (TextUtils.equals(cityBean.getId(), viewModel.city_id)) {//再找到市
                                city = j;
                                List<CityBean> areas = cityBean.getData();
                                for (int k = 0; k < areas.size(); k++) {
                                    CityBean areaBean = areas.get(k);
                                    if (TextUtils.equals(areaBean.getId(), viewModel.area_id)) {//再找到区
                                        area = k;
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                }
                addressPickerDialog.setPositions(pro, city, area);
            }
            // Opened each time the tree arrives, after the positions above are applied.
            addressPickerDialog.show(getSupportFragmentManager(), "address");
        }
        //保存或删除成功
        BaseResponse response = entity.getBaseResponse();
        if (response != null) {
            // status was set just before the request (0 on save, 1 on confirmed delete), so it
            // picks the message.
            if (status == 0) {
                T.ToastShow(this, type == 0 ? "添加成功" : "编辑成功");
            } else {//删除成功
                T.ToastShow(this, "删除成功");
            }
            // RESULT_OK is what makes AddressManageActivity.onActivityResult reload its list.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected AddOrEditVM getViewModel() {
        return createViewModel(this, AddOrEditVM.class);
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText(type == 0 ? "添加收货地址" : "编辑收货地址");
        binding.tvDelete.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // Edit mode: copying the stored region into the view model means a save without reopening
        // the picker resends the same ids and names. is_default arrives as a string, and only "1"
        // counts as true.
        if (addressBean != null) {//编辑回填数据
            binding.setAddress(addressBean);
            binding.tvArea.setText(addressBean.getPro_name() + addressBean.getCity_name() + addressBean.getArea_name());
            viewModel.pro_id = addressBean.getPro_id();
            viewModel.pro_name = addressBean.getPro_name();
            viewModel.city_id = addressBean.getCity_id();
            viewModel.city_name = addressBean.getCity_name();
            viewModel.area_id = addressBean.getArea_id();
            viewModel.area_name = addressBean.getArea_name();
            viewModel.is_default = "1".equals(addressBean.getIs_default());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        EditTextInputFilter.setEditTextInhibitInputSpeChat(binding.etName, 20);
        EditTextInputFilter.setEditTextInhibitInputSpeChat(binding.etDetail, 120);
        addDisposable(binding.title.ivBack, v -> finish());
        addDisposable(binding.tvArea, v -> {
            // The first tap only starts the tree request, and the picker opens later from
            // onListItemInserted; later taps reuse cityBeans.
            if (cityBeans == null) {
                viewModel.onRefreshData();
            } else {
                // The dialog is normally created in onListItemInserted at the same moment
                // cityBeans is set.
                if (addressPickerDialog == null) {
                    addressPickerDialog = new AddressPickerDialog();
                    addressPickerDialog.setAddressBeans(cityBeans);
                }
                addressPickerDialog.show(getSupportFragmentManager(), "address");
            }
        });
        // Changes only the local flag and icon; the value is sent with the next save.
        addDisposable(binding.ivDefault, v -> {
            viewModel.is_default = !viewModel.is_default;
            binding.ivDefault.setImageResource(viewModel.is_default ? R.drawable.open : R.drawable.close);
        });
        // Phone must be at least 11 characters and pass PhoneUtil.isMobile. The other fields are
        // already non-empty, because the button is enabled only then.
        addDisposable(binding.tvSave, v -> {
            String name = binding.etName.getText().toString().trim();
            String phone = binding.etPhone.getText().toString().trim();
            String detail = binding.etDetail.getText().toString().trim();
            if (phone.length() < 11) {
                T.ToastShow(this, "手机号不能少于11位");
                return;
            }
            if (!PhoneUtil.isMobile(phone)) {
                T.ToastShow(this, "请输入正确的手机号");
                return;
            }
            status = 0;
            // An empty id makes AddOrEditVM leave "id" out of the request, while editing passes
            // the existing id.
            viewModel.addAddress(addressBean == null ? "" : addressBean.getId(), detail, name, phone);
        });
        // combineLatest emits once all four sources have emitted, and RxTextView.textChanges emits
        // the current text on subscribe. So the save button's enabled state is set at once and
        // then follows the name, phone, area text and detail fields.
        addDisposable(Observable.combineLatest(RxTextView.textChanges(binding.etName),
                RxTextView.textChanges(binding.etPhone),
                RxTextView.textChanges(binding.tvArea),
                RxTextView.textChanges(binding.etDetail),
                (charSequence, charSequence2, charSequence3, charSequence4) ->
                        !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2) &&
                                !TextUtils.isEmpty(charSequence3) && !TextUtils.isEmpty(charSequence4)
        ).subscribe(aBoolean -> {
            status = 0;
            binding.tvSave.setEnabled(aBoolean);
        }));
        // tvDelete is hidden when type is 0. Confirming sets status to 1 so that the later
        // response is reported as a delete.
        addDisposable(binding.tvDelete, v -> new TipsDialog.Builder().setHint("删除").setCancelRes(R.string.cancel)
                .setConfirmRes(R.string.confirm).setContent("确定删除该地址吗？").setTipsListener(new TipsDialog.TipsListener() {
                    @Override
                    public void onConfirm() {
                        status = 1;
                        viewModel.deleteAddress(addressBean.getId());
                    }

                    @Override
                    public void onCancel() {

                    }
                }).build().show(getSupportFragmentManager(), "delete"));
    }

    /**
     * Indexes point into cityBeans, then into the province's cities, then into the city's
     * districts. If a city has no district list, or the index is past its end, the city's id and
     * name are reused as the district, so all three levels are always filled; e.g. (2, 5, 0) with
     * an empty district list shows only the province and city names.
     */
    public void setArea(int pro, int city, int area) {
        CityBean proBean = cityBeans.get(pro);
        viewModel.pro_id = proBean.getId();
        viewModel.pro_name = proBean.getText();
        proBean = proBean.getData().get(city);
        viewModel.city_id = proBean.getId();
        viewModel.city_name = proBean.getText();
        //是否有区
        List<CityBean> areaBeans = proBean.getData();
        if (areaBeans != null && areaBeans.size() > area) {
            proBean = areaBeans.get(area);
            viewModel.area_id = proBean.getId();
            viewModel.area_name = proBean.getText();
            binding.tvArea.setText(viewModel.pro_name + viewModel.city_name + viewModel.area_name);
        } else {
            viewModel.area_id = viewModel.city_id;
            viewModel.area_name = viewModel.city_name;
            binding.tvArea.setText(viewModel.pro_name + viewModel.city_name);
        }
    }

    /**
     * Null means this screen has no pull-to-refresh layout.
     */
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
