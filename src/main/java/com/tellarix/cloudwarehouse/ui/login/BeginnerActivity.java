/*
 * Shows one text page in a WebView, chosen by the "type" string extra. Types "1" to "4" request
 * HTML through LoginPresenter, which calls back onAgreementSuccess to load it. Type "5" loads a
 * page bundled in the app assets. The title is set from the same type, and the back view closes
 * the screen.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.login.presenter.LoginPresenter;
import com.tellarix.cloudwarehouse.ui.login.viewer.IAgreementViewer;

public class BeginnerActivity extends BaseActivity implements IAgreementViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.wv_all)
    WebView wvAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner);
        ButterKnife.bind(this);
        // Default title. It is overwritten below for types "1" to "5", and any other type keeps
        // it.
        tvTitle.setText("新手指南");
        // WebView settings and clients are applied before any load is started, so the first page
        // already uses them.
        initDetailsH5();
        String type = getIntent().getStringExtra("type");
        if(type.equals("4")){
           tvTitle.setText("新手指南");
        }else if(type.equals("3")){
            tvTitle.setText("常见问题");
        }else if (type.equals("1")){
            tvTitle.setText("用户使用协议");
        }else if (type.equals("2")){
            tvTitle.setText("隐私政策");
        }else if (type.equals("5")){
            tvTitle.setText("会员服务协议");
        }
        // Only type "5" skips the presenter. Every other value, including unknown ones, is sent to
        // getAgreement.
        if (!type.equals("5"))
            LoginPresenter.getInstance().getAgreement(type,this);
        else
            wvAll.loadUrl("file:///android_asset/vip_agreement.html");
    }

    private void initDetailsH5() {
        WebSettings settings = wvAll.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page pull in some insecure subresources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultTextEncodingName("UTF-8");
        wvAll.setWebChromeClient(new WebChromeClient());
        wvAll.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such a page is not displayed.
                handler.cancel();
            }
        });

    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_left) {
            finish();
        }
    }

    @Override
    public void onAgreementSuccess(String data) {
        // With a null base URL, relative links in the returned HTML have no base to resolve
        // against.
        wvAll.loadDataWithBaseURL(null,data, "text/html", "UTF-8",null);
    }
}
