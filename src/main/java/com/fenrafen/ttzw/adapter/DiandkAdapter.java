/*
 * Binds a list of Fruit items to a RecyclerView, inflating one fruit_item view per holder and
 * setting its text to the item's name. The adapter keeps the list reference it is given, so the
 * item count and contents come from that list.
 */
package com.fenrafen.ttzw.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrafen.ttzw.R;

import java.util.List;

//点点看瀑布流适配器，每项显示一个名字
//适配器继承自RecyclerView.Adapter
public class DiandkAdapter extends RecyclerView.Adapter<DiandkAdapter.ViewHolder> {

    private List<Fruit> mFruitList;

    public DiandkAdapter(List<Fruit> fruitList) {
        this.mFruitList = fruitList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fruit_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, so this get stays inside the
        // list.
        holder.fruitName.setText(mFruitList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    /**
     * Keeps the name view found once at creation, so binding does not search the item view again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fruitName;

        ViewHolder(View itemView) {
            super(itemView);
            fruitName = itemView.findViewById(R.id.fruit_name);
        }
    }
}
