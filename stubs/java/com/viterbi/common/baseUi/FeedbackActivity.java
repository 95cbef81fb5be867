// Stands in for the maker's base library: the feedback page; there is no feedback server to send to.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_feedback);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.base_feedback);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_base_send).setOnClickListener(v ->
                Toast.makeText(this, "暂无反馈服务器，反馈未能发送", Toast.LENGTH_SHORT).show());
    }
}
