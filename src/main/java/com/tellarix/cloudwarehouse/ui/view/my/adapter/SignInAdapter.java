/*
 * Binds the daily sign-in rows of a sticky-header list, using SignInView as the row view. Each
 * row's icon is picked from its position and its signed state.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemSignInBinding;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.SignInBean;

public class SignInAdapter extends StickyHeaderRvAdapter<SignInBean.ListBean, MVVMBaseViewModel> {

    public SignInAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // Every view type gets a SignInView, which the cast in convert depends on.
        return new SignInView(context);
    }

    @Override
    protected void convert(BaseViewHolder baseHolder, SignInBean.ListBean listBean, int position) {
        // The base class step runs first; then the icon is chosen here.
        super.convert(baseHolder, listBean, position);
        ItemSignInBinding binding = ((SignInView) baseHolder.iItemView).getBinding();
        // Positions 0 to 3 get sign1, positions 4 and 5 get sign2, and any later position gets
        // sign3. For example, position 5 shows sign2 and position 6 shows sign3.
        if (position == 0 || position == 1 || position == 2 || position == 3) {
            binding.ivSign.setImageResource(R.drawable.sign1);
        } else if (position == 4 || position == 5) {
            binding.ivSign.setImageResource(R.drawable.sign2);
        } else {
            binding.ivSign.setImageResource(R.drawable.sign3);
        }

        // This check runs after the position icon, so a day whose flag is "1" always shows the
        // check image instead. getIf_sign must not return null.
        if (listBean.getIf_sign().equals("1")) {
            binding.ivSign.setImageResource(R.drawable.dgou);
        }
    }
}
