package com.fenrafen.ttzw;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The more page: its entries open the latest features, the privacy policy and the user service
 * agreement; the back control only finishes the activity.
 */
public class MoreActivity extends AppCompatActivity {

    /**
     * Each entry starts its page on top of this one, so going back from a page returns here. Only
     * the back control finishes this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        findViewById(R.id.more_back).setOnClickListener(v -> MoreActivity.this.finish());
        findViewById(R.id.more_latest_features_btn).setOnClickListener(v -> startActivity(new Intent(MoreActivity.this, LatestFeaturesActivity.class)));
        findViewById(R.id.more_privacy_policy_btn).setOnClickListener(v -> startActivity(new Intent(MoreActivity.this, set_privacy_policyActivity.class)));
        findViewById(R.id.more_service_agreement_btn).setOnClickListener(v -> startActivity(new Intent(MoreActivity.this, set_service_agreementActivity.class)));
    }

}
