// Stands in for the maker's base library: the feedback page. There is no feedback server, so a typed text is handed to
// the device's share chooser (ACTION_SEND, text/plain, the app's label as subject); a blank box is refused with a toast.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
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
        findViewById(R.id.tv_base_send).setOnClickListener(v -> {
            String text = ((EditText) findViewById(R.id.et_base_feedback)).getText().toString();
            if (text.trim().isEmpty()) {
                Toast.makeText(this, R.string.base_feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, text)
                    .putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()).toString());
            startActivity(Intent.createChooser(send, getString(R.string.base_feedback)));
            finish();
        });
    }
}
