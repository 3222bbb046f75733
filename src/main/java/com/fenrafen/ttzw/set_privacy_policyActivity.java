package com.fenrafen.ttzw;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A static page with the privacy policy; the back control only finishes the activity.
 */
public class set_privacy_policyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_privacy_policy);

        // Finishing returns to whichever screen opened this page: the more page or the first-run
        // agreement.
        findViewById(R.id.privacy_policy_back).setOnClickListener(v -> set_privacy_policyActivity.this.finish());
    }

}
