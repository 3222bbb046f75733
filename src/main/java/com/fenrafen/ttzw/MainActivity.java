/*
 * Acts as a launch menu: tapping each of the three text views starts a different activity, and
 * this activity stays underneath in the back stack.
 */
package com.fenrafen.ttzw;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    private TextView tOne,tTwo,tThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tOne = findViewById(R.id.main_tOne);
        // Taps on tOne, tTwo and tThree open HomePageActivity, TextTwoActivity and
        // TextThreeActivity, with no extras passed.
        tOne.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, HomePageActivity.class)));

        tTwo = findViewById(R.id.main_tTwo);
        tTwo.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, TextTwoActivity.class)));

        tThree = findViewById(R.id.main_tThree);
        tThree.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, TextThreeActivity.class)));

    }


}
