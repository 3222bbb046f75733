/*
 * Adapts a list of title strings to ViewPager2 pages. Each page is inflated from
 * item_viewpager2_recyclerview and bound in onBindViewHolder with the string at its position and a
 * background drawable chosen by that same index. The list comes either from the three-argument
 * constructor or later from setViewPager2Data, which replaces it and makes the pager rebind. Until
 * a list is supplied, getItemCount reports zero pages, so nothing is bound.
 */
package com.fenrafen.ttzw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrafen.ttzw.R;

import java.util.List;

//自定义ViewPager2第一个页面适配器
//适配器继承自RecyclerView.Adapter
public class ViewPager2OneAdapter extends RecyclerView.Adapter<
        ViewPager2OneAdapter.ViewHolder> {

    private List<String> mLists;
    private LayoutInflater mInflater;
    private ViewPager2 viewPager2;
    private int[] colorArray = new int[]{
            android.R.color.black, android.R.color.holo_blue_dark,
            android.R.color.holo_green_dark, android.R.color.holo_red_dark};
    /**
     * Background drawables are indexed directly by page position: page 0 gets homea1, page 1 gets
     * homea2 and page 2 gets homea3.
     */
    private int[] HomeImagesArray = new int[]{
            R.drawable.homea1, R.drawable.homea2, R.drawable.homea3};

    // data is passed into the constructor
    public ViewPager2OneAdapter(Context context, List<String> mLists, ViewPager2 viewPager2) {
        this.mInflater = LayoutInflater.from(context);
        this.mLists = mLists;
        this.viewPager2 = viewPager2;
    }

    /**
     * Leaves mLists null, so the pager shows no pages until setViewPager2Data is called.
     */
    public ViewPager2OneAdapter(Context context, ViewPager2 viewPager2) {
        this.mInflater = LayoutInflater.from(context);
        this.viewPager2 = viewPager2;
    }

    public void setViewPager2Data(List<String> mLists) {
        this.mLists = mLists;
        // Without this call the pager would keep its old page count and contents after the list is
        // swapped.
        notifyDataSetChanged();
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mLists != null ? mLists.size() : 0;
    }

    // inflates the layout from XML when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {//ViewType由getItemViewType函数得到，如有重载
        View view = mInflater.inflate(R.layout.item_viewpager2_recyclerview,
                parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each cell
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.myTextView.setText(mLists.get(position));//设置TextView
        holder.relativeLayout.setBackgroundResource(HomeImagesArray[position]);//给图片
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        RelativeLayout relativeLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_viewpager2_recyclerview, the layout inflated in
            // onCreateViewHolder; they are looked up once here and reused whenever the holder is
            // recycled.
            myTextView = itemView.findViewById(R.id.tvTitle);
            relativeLayout = itemView.findViewById(R.id.container);
        }

    }
}
