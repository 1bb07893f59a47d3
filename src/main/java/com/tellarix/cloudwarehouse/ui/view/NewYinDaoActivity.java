package com.tellarix.cloudwarehouse.ui.view;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityNewYinDaoBinding;
import com.tellarix.cloudwarehouse.ui.WelcomeActivity;
import com.tellarix.cloudwarehouse.ui.login.adapter.ViewPagerAdapter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * First-run guide (route /ui/view/NewYinDaoActivity): swipes through the guide pictures; a tap on
 * the last one marks the guide as seen and opens the main screen. Leaving with back does not mark
 * it, so the guide comes again on the next start.
 */
public class NewYinDaoActivity extends AppCompatActivity {
    private ActivityNewYinDaoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_yin_dao);

        // Each entry is one page. Only the last page is tappable, so a new final picture moves the
        // enter action onto it.
        List<Integer> pages = Arrays.asList(R.drawable.guide_page_1, R.drawable.guide_page_2,
                R.drawable.guide_page_3);
        // One ImageView per picture, as ViewPagerAdapter pairs them by index.
        List<ImageView> views = new ArrayList<>();
        // The pictures are not set here; pages goes to the adapter together with these views.
        for (int i = 0; i < pages.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            views.add(imageView);
        }
        // pages must not be empty, or get(-1) throws.
        ImageView last = views.get(views.size() - 1);
        // The last page is the only tappable one, so it gets a description for screen readers.
        last.setContentDescription(getString(R.string.guide_enter));
        last.setOnClickListener(v -> enterMain());
        binding.viewPager.setAdapter(new ViewPagerAdapter(pages, views));
    }

    private void enterMain() {
        // Written before navigating, so the next start goes straight to the main screen.
        MMKV.defaultMMKV().putBoolean(WelcomeActivity.KEY_GUIDE_SHOWN, true);
        ARouter.getInstance().build("/ui/MainActivity").navigation(this);
        // Finished so back from the main screen does not return to the guide.
        finish();
    }
}
