/*
 * Supplies ViewPager2 with fragments built by TextFragment.getInstance, one page per entry of the
 * list given to setFragmentCount. Only the list's size is used, since each page is labelled 页面
 * plus its position, for example 页面2 for the third page.
 */
package com.fenrafen.ttzw.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenrafen.ttzw.TextFragment;

import java.util.List;

public class ViewPager2ThreeAdapter extends FragmentStateAdapter {
    private List<String> mLists;
    public ViewPager2ThreeAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setFragmentCount(List<String> mLists) {
        this.mLists = mLists;
        // Refreshes the pager so the new page count takes effect.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLists != null ? mLists.size() : 0;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return TextFragment.getInstance(
                     "页面"+position);
    }
}
