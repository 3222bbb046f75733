/*
 * Hands ViewPager2 an already built list of fragments, where page n shows the nth fragment; there
 * are no pages until setFragmentData supplies a list.
 */
package com.fenrafen.ttzw.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

//自定义ViewPager2第二个页面适配器
//适配器继承自FragmentStateAdapter
public class ViewPager2TwoAdapter extends FragmentStateAdapter {

    private List<Fragment> mLists;

    public ViewPager2TwoAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setFragmentData(List<Fragment> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLists != null ? mLists.size() : 0;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than building a new one, so each position
        // shows exactly the fragment the caller placed in the list.
        return mLists.get(position);
    }

}
