/*
 * Binds a plain list to the platform's one-line row layout, one row for each element.
 */
package com.talviren.ttzc.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the items' text, one line a row.
 */
public class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleAdapter.MyViewHolder> {
    /**
     * The caller's list is kept, not copied, so changes to it show once the adapter is notified.
     */
    private List<T> dataList;

    public SimpleAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // String.valueOf turns each item into its text, and a null item into "null".
        holder.tv_text.setText(String.valueOf(dataList.get(position)));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text;

        public MyViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView inside simple_list_item_1.
            tv_text = itemView.findViewById(android.R.id.text1);
        }
    }
}
