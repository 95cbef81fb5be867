// Stands in for the maker's base library: shows the agreement or privacy page at the URL in the extras.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_web);
        // "type" picks the document: the agreement URL comes as "app_terms", the privacy one as "app_privacy".
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(agreement ? "用户协议" : "隐私政策");
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_base);
        webView.loadUrl(getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy"));
    }
}
