/*
 * Bottom dialog with three linked wheels that pick a province, city and town from a nested
 * CityBean tree. Callers must set the tree with setAddressBeans and the start indices with
 * setPositions before it is shown, and init fills each wheel from the branch those indices select.
 * The wheel listeners keep the three indices consistent: changing a higher level rebuilds the
 * lists below it and resets the lower index. Confirm hands the indices to the host if it is an
 * AddOrEditActivity, then closes.
 */
package com.me.module_mine.address;

import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.ObservableArrayList;

import com.me.lib_base.mvvm.MVVMBaseDialog;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.CityBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.DialogAddressPickerMineBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerDialog extends MVVMBaseDialog<DialogAddressPickerMineBinding, MVVMBaseViewModel, String> {

    /**
     * Selected index at each level. positionC indexes the chosen province's data list and
     * positionT that city's data list, so the three are only meaningful together.
     */
    private int positionP;
    private int positionC;
    private int positionT;
    private List<CityBean> addressBeans;

    public void setPositions(int p, int c, int t) {
        positionP = p;
        positionC = c;
        positionT = t;
    }

    public void setAddressBeans(List<CityBean> addressBeans) {
        this.addressBeans = addressBeans;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_address_picker_mine;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without the tree there is nothing to show, so the dialog closes at once.
        if (addressBeans == null) {
            dismiss();
            return;
        }
        List<String> ps = new ArrayList<>();
        List<String> cs = new ArrayList<>();
        List<String> ts = new ArrayList<>();

        for (CityBean city : addressBeans) {
            ps.add(city.getText());
        }
        // Precondition: positionP and positionC must be valid indices here, or List.get throws
        // IndexOutOfBoundsException.
        for (CityBean city : addressBeans.get(positionP).getData()) {
            cs.add(city.getText());
        }
        for (CityBean city : addressBeans.get(positionP).getData().get(positionC).getData()) {
            ts.add(city.getText());
        }
        binding.wheelProvince.setItems(ps);
        binding.wheelProvince.setInitPosition(positionP);
        binding.wheelCity.setItems(cs);
        binding.wheelCity.setInitPosition(positionC);
        binding.wheelTown.setItems(ts);
        binding.wheelTown.setInitPosition(positionT);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        addDisposable(binding.tvConfirm, o -> {
            // Only an AddOrEditActivity host receives the choice; under any other host, confirm
            // just closes the dialog.
            if (getActivity() instanceof AddOrEditActivity) {
                ((AddOrEditActivity) getActivity()).setArea(positionP, positionC, positionT);
            }
            dismiss();
        });
        addDisposable(binding.tvCancel, o -> {
            dismiss();
        });
        binding.wheelProvince.setListener(position -> {
            // positionT is reset here because the town list is rebuilt for the new province.
            positionP = position;
            positionT = 0;
            List<String> cs = new ArrayList<>();
            List<CityBean> cityBeans = addressBeans.get(positionP).getData();
            for (CityBean city : cityBeans) {
                cs.add(city.getText());
            }
            binding.wheelCity.setItems(cs);

            // Keep the selected city when the new province has it, otherwise fall back to the first one
            List<String> ts = new ArrayList<>();
            // Example: city 3 is selected and the new province has 2 cities. Since 2 is not
            // greater than 3, the else branch resets to city 0 and shows that city's towns.
            if (cityBeans.size() > positionC) {
                for (CityBean city : cityBeans.get(positionC).getData()) {
                    ts.add(city.getText());
                }
            } else {
                positionC = 0;
                binding.wheelCity.setInitPosition(positionC);
                for (CityBean city : cityBeans.get(0).getData()) {
                    ts.add(city.getText());
                }
            }
            binding.wheelTown.setItems(ts);
            binding.wheelTown.setInitPosition(positionT);
        });
        binding.wheelCity.setListener(position -> {
            // Picking a city rebuilds only the town wheel, from the current province, and starts
            // it at town 0.
            positionC = position;
            positionT = 0;
            List<String> ts = new ArrayList<>();
            for (CityBean city : addressBeans.get(positionP).getData().get(positionC).getData()) {
                ts.add(city.getText());
            }
            binding.wheelTown.setItems(ts);
            binding.wheelTown.setInitPosition(positionT);
        });
        binding.wheelTown.setListener(position -> {
            // Town is the leaf level, so only its index is recorded.
            positionT = position;
        });
    }

    @Override
    protected int getStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> list) {

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * The dialog keeps its state in the position fields rather than in a view model, so this hook
     * and the refresh layout hook return null.
     */
    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }
}
