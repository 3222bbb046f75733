/*
 * Shows a static layout whose back control closes this screen and returns to whatever activity
 * opened it.
 */
package com.fenrafen.ttzw;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class LatestFeaturesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_features);

        findViewById(R.id.latest_features_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // finish removes this activity from the back stack.
                    LatestFeaturesActivity.this.finish();
            }
        });

    }

}
