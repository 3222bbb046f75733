package com.fenrafen.ttzw;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A static page with the user service agreement; the back control only finishes the activity.
 */
public class set_service_agreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_service_agreement);

        // Finishing returns to whichever screen opened this page: the more page or the first-run
        // agreement.
        findViewById(R.id.service_agreement_back).setOnClickListener(v -> set_service_agreementActivity.this.finish());
    }

}
