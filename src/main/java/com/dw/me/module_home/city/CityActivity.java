/*
 * City picker screen. init builds the city list, head view and search list, and initData asks
 * CityVM for the host-flagged districts and for all cities. Each answer arrives separately through
 * onListItemInserted, which flags the host entries and merges them with history, or sorts cities
 * by pinyin initial and builds alphaIndexer/sections for the side letter bar. Searching swaps the
 * city list (cityRl) for the search results (searchRv); back swaps it back or finishes. Picking a
 * city in setCityName may add it to the stored "his_citys" history, then returns its name and code
 * as the activity result.
 */
package com.dw.me.module_home.city;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dw.me.module_home.R;
import com.dw.me.module_home.bean.DistrictEntity;
import com.dw.me.module_home.city.adapter.CityAdapter;
import com.dw.me.module_home.city.adapter.CityHeadView;
import com.dw.me.module_home.city.adapter.CityLetterView;
import com.dw.me.module_home.city.adapter.NewCityAdapter;
import com.dw.me.module_home.city.adapter.SearchCityAdapter;
import com.dw.me.module_home.city.adapter.SetCityNameListener;
import com.dw.me.module_home.city.utils.MMKVUtils;
import com.dw.me.module_home.city.utils.PinYin;
import com.dw.me.module_home.databinding.ActivityCityBinding;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.CityBean;
import com.me.lib_common.bean.DistrictBean;
import com.me.lib_common.bean.InitialBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CityActivity extends MVVMBaseActivity<ActivityCityBinding, CityVM, DistrictEntity> implements TextView.OnEditorActionListener, SetCityNameListener {

    private CityAdapter adapter;
    private NewCityAdapter newCityAdapter;

    //标记清除按钮的展开状态
    private boolean expand = true;
    //x号的宽度
    private int width;

    /**
     * Rebuilt from scratch on every city-list or initial-list result, so whichever result arrived
     * last decides what the letter bar jumps to.
     */
    private HashMap<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置
    /**
     * Sparse array the same length as the indexed list. Only the first index of each run of equal
     * letters holds the letter; the rest stay null. The letter listener only reads positions taken
     * from alphaIndexer, which are always filled.
     */
    private String[] sections;
    private Handler handler;
    private OverlayThread overlayThread; // 隐藏首字母提示
    private SearchCityAdapter searchCityAdapter;

    /**
     * Injected from the "city_name" extra, then copied into the view model in init.
     */
    @Autowired(name = "city_name")
    String cityName;
    @Autowired(name = "city_code")
    String cityCode;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_city;
    }

    /**
     * Only element 0 is read. Each DistrictEntity from CityM has just one of its lists set, so for
     * a given response only the matching non-empty branch below does anything.
     */
    @Override
    protected void onListItemInserted(ObservableArrayList<DistrictEntity> list) {
        DistrictEntity newBean = list.get(0);
        List<DistrictBean> hostDistrictBeans = newBean.getHostDistrictBeans();
        List<InitialBean> initialBeans = newBean.getInitialBeans();
        List<DistrictBean> districtBeans = newBean.getDistrictBeans();
        List<CityBean> cityBeans = newBean.getCityBeans();
        // Branch is chosen by which view is showing. While the search list is shown, only the
        // searched districts are used and the other lists are ignored.
        if (binding.cityRl.getVisibility() == View.VISIBLE) {
            if (hostDistrictBeans != null && hostDistrictBeans.size() > 0) {
                for (DistrictBean bean : hostDistrictBeans) {
                    bean.setHost(true);
                    bean.setFirst(false);
                }
                // Host districts are flagged, then followed by getHisBeans(): the current city,
                // "全国", "海外" and the stored history. All of them go to the head section as one
                // list.
                hostDistrictBeans.addAll(viewModel.getHisBeans());
                newCityAdapter.setHisList(hostDistrictBeans);
            }
            if (cityBeans != null && cityBeans.size() > 0) {
                // Sorts by the upper-cased first letter of the full pinyin, with "重庆市" forced to
                // "C" instead of whatever PinYin.getFullSpell gives. Collections.sort is stable,
                // so cities keep their server order within a letter. An empty spelling would make
                // substring(0, 1) throw.
                Collections.sort(cityBeans, (o1, o2) -> {
                    String pinyin1 = TextUtils.equals("重庆市", o1.getText()) ? "C" : PinYin.getFullSpell(o1.getText()).substring(0, 1).toUpperCase();
                    String pinyin2 = TextUtils.equals("重庆市", o2.getText()) ? "C" : PinYin.getFullSpell(o2.getText()).substring(0, 1).toUpperCase();
                    return pinyin1.compareTo(pinyin2);
                });
                // Example: sorted initials A, B, B, C give i=0 (" " vs A) → A:0, i=1 → B:1, i=2
                // skipped (B equals B), i=3 → C:3. That yields alphaIndexer {A=0, B=1, C=3} and
                // sections [A, B, null, C].
                alphaIndexer = new HashMap<>();
                sections = new String[cityBeans.size()];
                for (int i = 0; i < cityBeans.size(); i++) {
                    String text = cityBeans.get(i).getText();
                    // 得到首字母
                    String pinyin = TextUtils.equals("重庆市", text) ? "C" : PinYin.getFullSpell(text).substring(0, 1).toUpperCase();
                    // 上一个首字母，如果不存在为" "
                    String previewPinyin = " ";
                    if (i - 1 >= 0) {
                        String previewText = cityBeans.get(i - 1).getText();
                        previewPinyin = TextUtils.equals("重庆市", previewText) ? "C" : PinYin.getFullSpell(previewText).substring(0, 1).toUpperCase();
                    }
                    if (!previewPinyin.equalsIgnoreCase(pinyin)) {
                        alphaIndexer.put(pinyin, i);
                        sections[i] = pinyin;
                    }
                }
                // Appended, not replaced, to the list the adapter was built with in init, so a
                // second city result would add the cities again.
                viewModel.cityBeanList.addAll(cityBeans);
                newCityAdapter.notifyDataSetChanged();
            }

            if (initialBeans != null && initialBeans.size() > 0) {
                for (InitialBean initialBean : initialBeans) {
                    String initial = initialBean.getInitial();
                    // Sticky id comes from the initial's default-charset bytes, so equal initials
                    // share an id. More than 8 bytes would make getLong throw.
                    long aLong = getLong(initial.getBytes(), false);
                    List<DistrictBean> list1 = initialBean.getList();
                    for (DistrictBean districtBean : list1) {
                        districtBean.setStickId(aLong);
                        districtBean.setStickName(initial);
                    }
                    viewModel.districtBeans.addAll(list1);
                }
                // Replaces any city-based index with one over viewModel.districtBeans, using each
                // entry's stick name as its letter. It applies the same run-start rule as above.
                alphaIndexer = new HashMap<>();
                sections = new String[viewModel.districtBeans.size()];
                for (int i = 0; i < viewModel.districtBeans.size(); i++) {
                    // 得到首字母
                    String currentStr = viewModel.districtBeans.get(i).getStickName();
                    // 上一个首字母，如果不存在为" "
                    String previewStr = (i - 1) >= 0 ? viewModel.districtBeans.get(i - 1).getStickName() : " ";
                    if (!previewStr.equalsIgnoreCase(currentStr)) {
                        String name = viewModel.districtBeans.get(i).getStickName();
                        alphaIndexer.put(name, i);
                        sections[i] = name;
                    }
                }
                newCityAdapter.notifyDataSetChanged();
            }
        } else {
            if (districtBeans != null && districtBeans.size() > 0) {
                searchCityAdapter.setDataList(districtBeans);
                searchCityAdapter.notifyItemChanged(districtBeans.size(), 0);
            }

        }

    }

    @Override
    protected CityVM getViewModel() {
        return createViewModel(this, CityVM.class);
    }

    @Override
    protected void init() {
        // getHisBeans builds its current-city entry from these values, so they must be set before
        // a host-list result is handled.
        viewModel.cityName = cityName;
        viewModel.cityCode = cityCode;
        // A no-argument Handler binds to the looper of the thread running init. The overlay hide
        // task is posted here.
        handler = new Handler();
        overlayThread = new OverlayThread();
        binding.cityLetterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        newCityAdapter = new NewCityAdapter(this, viewModel, viewModel.cityBeanList, this);
        CityHeadView headView = new CityHeadView(this, this);
        newCityAdapter.addHeadView(headView);

        binding.cityRv.setLayoutManager(new LinearLayoutManager(this));
        binding.cityRv.setAdapter(newCityAdapter);

        binding.searchRv.setLayoutManager(new LinearLayoutManager(this));
        searchCityAdapter = new SearchCityAdapter(this, this);
        searchCityAdapter.setShowEmpty(true);
        binding.searchRv.setAdapter(searchCityAdapter);

        // The clear icon's width is known only after layout. The listener stays registered while
        // the width reads 0 and removes itself once it has a real value.
        binding.ivClear.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = binding.ivClear.getWidth();
                if (width > 0) {
                    binding.ivClear.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Starts both the host and city requests; each answer comes back on its own through
        // onListItemInserted.
        viewModel.onRefreshData();
    }

    @Override
    protected void initListener() {
        binding.etSearch.setOnEditorActionListener(this);
        // Same rule as the hardware back key in onKeyDown: leave search mode first, and finish
        // only from the city list.
        addDisposable(binding.ivBack, unit -> {
            if (binding.cityRl.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                binding.cityRl.setVisibility(View.VISIBLE);
                binding.searchRv.setVisibility(View.GONE);
            }
        });

        // Every text change calls setExpand, which shows the clear button for non-empty text and
        // hides it for empty text. Repeats of the same state are ignored there.
        addDisposable(getValueObservable(binding.etSearch).subscribe(s -> setExpand(s.length() > 0)));

        // Whitespace-only input is trimmed to empty, shows a toast and leaves the city list in
        // place.
        addDisposable(binding.tvSearch, unit -> {
            String string = binding.etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(string)) {
                binding.cityRl.setVisibility(View.GONE);
                binding.searchRv.setVisibility(View.VISIBLE);
                viewModel.getDistrict(string);
            } else {
                T.ToastShow(this, "请输入搜索内容");
            }
        });
        addDisposable(binding.ivClear, unit -> {
            // Clearing the text also fires the text-change subscription, which collapses the clear
            // button.
            binding.etSearch.setText("");
            binding.cityRl.setVisibility(View.VISIBLE);
            binding.searchRv.setVisibility(View.GONE);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first press of a held key. Returning true
        // consumes the key, so the default finish does not run when only leaving search mode.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (binding.cityRl.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                binding.cityRl.setVisibility(View.VISIBLE);
                binding.searchRv.setVisibility(View.GONE);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. Unlike the search button, empty input is
        // ignored silently, but the event is still consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            String string = v.getText().toString().trim();
            if (!TextUtils.isEmpty(string)) {
                binding.cityRl.setVisibility(View.GONE);
                binding.searchRv.setVisibility(View.VISIBLE);
                viewModel.getDistrict(string);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns early when the state is unchanged, so repeated text changes do not restart the
     * animation.
     */
    public void setExpand(final boolean expand) {
        if (this.expand == expand) {
            return;
        }
        this.expand = expand;

        Animation expandAnim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.LayoutParams layoutParams = binding.ivClear.getLayoutParams();
                // Width grows from 0 for expand or shrinks from full for collapse. For example,
                // width 60 collapsing at interpolatedTime 0.5 gives 60 - 30 = 30 px.
                float f = expand ? width * interpolatedTime : width - (width * interpolatedTime);
                layoutParams.width = (int) f;
                binding.ivClear.setLayoutParams(layoutParams);
            }
        };
        expandAnim.setDuration(250);
        binding.ivClear.startAnimation(expandAnim);
    }

    /**
     * 将byte[]转成long
     */
    public static long getLong(byte[] in, boolean bBigEnding) {
        // Folds up to 8 bytes into a long, shifting 8 bits per byte. With false, the first byte
        // ends up most significant: {0x01, 0x02} gives 0x0102 = 258. With true, the bytes are read
        // from the end, giving 0x0201 = 513.
        if (in == null) {
            throw new IllegalArgumentException("byte array is null!");
        }
        // A ninth byte would shift the earliest byte out of the 64-bit result.
        if (in.length > 8) {
            throw new IllegalArgumentException("byte array size > 8 !");
        }
        long result = 0;
        if (bBigEnding) {
            for (int i = in.length - 1; i >= 0; i--) {
                result <<= 8;
                // Masking with 0xff keeps a negative byte such as 0x80 from sign-extending and
                // setting every higher bit.
                result |= (in[i] & 0xff);
            }
        } else {
            int len = in.length;
            for (int n = 0; n < len; n++) {
                result <<= 8;
                result |= (in[n] & 0xff);
            }
        }
        return result;
    }


    /**
     * Called back by the adapters and head view, which were given this activity. cityName must be
     * non-null. A null viewModel.cityName compares as different, so the city can still be stored.
     */
    @Override
    public void setCityName(String cityName, String cityCode) {
        if (!cityName.equalsIgnoreCase(viewModel.cityName) && !cityName.equalsIgnoreCase("全国") && !cityName.equalsIgnoreCase("海外")) {
            DistrictBean bean = new DistrictBean();
            bean.setDistrict(cityName);
            bean.setDistrict_id(cityCode);
            ArrayList<DistrictBean> array = MMKVUtils.getArray("his_citys", new DistrictBean());
            List<String> names = new ArrayList<>();
            for (DistrictBean districtBean : array) {
                names.add(districtBean.getDistrict());
            }
            // History is de-duplicated by district name only, and new entries go to the end.
            // Nothing here trims the list.
            if (!names.contains(bean.getDistrict())) {
                array.add(bean);
                MMKVUtils.setArray(array, "his_citys");
            }
        }
        Intent intent = new Intent();
        // Returns the same keys that the launch extras use.
        intent.putExtra("city_name", cityName);
        intent.putExtra("city_code", cityCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }


    /**
     * Runnable posted on the handler, not a separate thread. It hides the letter overlay when it
     * runs.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            try {
                binding.overlay.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class LetterListViewListener implements CityLetterView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String s) {
            // Jumps so the first item of the touched letter sits at the top, shows the letter, and
            // restarts the 1.5 s hide timer. Removing the pending callback first means only the
            // last touch's timer runs. "热" has no index entry and always scrolls to position 0.
            if (alphaIndexer != null && alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.cityRv.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 0);

                binding.overlay.setText(sections[position]);
                binding.overlay.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayThread);
                // 延迟1.5秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1500);
            } else if (s.equalsIgnoreCase("热")) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.cityRv.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
                binding.overlay.setText("热");
                binding.overlay.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }


}
