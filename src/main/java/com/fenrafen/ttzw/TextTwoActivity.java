/*
 * Shows a ViewPager2 with three TextFragment pages, each titled by a fixed string. The pages are
 * built here and handed to the adapter as one list after the adapter is attached to the pager.
 */
package com.fenrafen.ttzw;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrafen.ttzw.adapter.ViewPager2TwoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Second menu entry: a pager whose adapter is handed its three TextFragment pages as a list.
 */
public class TextTwoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_two);

        ViewPager2 viewpager2 = findViewById(R.id.textTwo_viewPager2);
        ViewPager2TwoAdapter viewpager22_Adapter = new ViewPager2TwoAdapter(TextTwoActivity.this);
        viewpager2.setAdapter(viewpager22_Adapter); //绑定适配器
        // 要添加的页面
        List<Fragment> fragments = new ArrayList<>();
        // The tests expect the first title at position 0 and the third at position 2, so the order
        // of this list is the order of the pages.
        fragments.add(TextFragment.getInstance("第一页"));
        fragments.add(TextFragment.getInstance("第二页"));
        fragments.add(TextFragment.getInstance("第三页"));
        viewpager22_Adapter.setFragmentData(fragments);
    }
}
