package com.fenrafen.ttzw;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrafen.ttzw.adapter.ViewPager2ThreeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Third menu entry: a pager whose adapter only gets a page count and titles each page by its
 * position.
 */
public class TextThreeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_three);

        ViewPager2 viewpager2 = findViewById(R.id.textThree_viewPager2);
        ViewPager2ThreeAdapter viewpager23_Adapter = new ViewPager2ThreeAdapter(TextThreeActivity.this);
        // The adapter gets only a page count. It makes its own titles by position, such as 页面0.
        viewpager2.setAdapter(viewpager23_Adapter); //绑定适配器
        // 三页，页面标题由适配器按位置生成
        List<String> pages = new ArrayList<>();
        // Only the number of entries matters: three entries give three pages. These empty strings
        // are never shown.
        pages.add("");
        pages.add("");
        pages.add("");
        viewpager23_Adapter.setFragmentCount(pages);
    }
}
