/*
 * Fills RecyclerView rows from a list of ResponeHeJin result items, using the adapter_ds01 layout
 * to show an image, a name and a price per item. The list and context are fixed at construction,
 * and RecyclerView calls getItemCount, onCreateViewHolder and onBindViewHolder to create and fill
 * rows. On each bind, the row's lin_items view gets a tap handler that builds an Intent with the
 * item's details as string extras and opens XiangQingActivity. An optional OnItemClickListener is
 * held by the adapter and is invoked from MyViewHolder.onClick.
 */
package com.talviren.ttzc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talviren.commonlib.utils.GlideApp;
import com.talviren.ttzc.R;
import com.talviren.ttzc.activity.XiangQingActivity;
import com.talviren.ttzc.bean.ResponeHeJin;

import java.util.List;

public class HeJinAdapter extends RecyclerView.Adapter<HeJinAdapter.MyViewHolder> {
    private Context context;
    private List<ResponeHeJin.DataBean.ResultBean> dataBeanList;
    /**
     * The base implementation returns 0, so there is a single row type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    //Item的点击点击事件
    private OnItemClickListener clickListener;
    /**
     * Storing null is allowed and turns MyViewHolder.onClick into a no-op.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //构造方法
    public HeJinAdapter(Context context, List<ResponeHeJin.DataBean.ResultBean> dataBeanListt) {
        this.context = context;
        // The same list object is kept, not a copy, so later edits by its owner show after a
        // notify call; a null list fails in getItemCount.
        dataBeanList = dataBeanListt;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params; false stops the inflater from attaching the row,
        // which RecyclerView does itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ds01,
                parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ResponeHeJin.DataBean.ResultBean info=dataBeanList.get(position);

        // Concatenating "" sends "null" for a missing URL rather than null; the placeholder covers
        // the image until it loads.
        GlideApp
                .with(context)
                .load(info.getListImg()+ "")
                .placeholder(R.mipmap.zhanwei)
                .into(holder.tv_tupian);
        holder.tv_name.setText(info.getName());
        // The integer price is shown with ".00" added, e.g. 120 becomes "￥120.00".
        holder.tv_money.setText("￥"+info.getPrice()+".00");
        // Set anew on each bind so the captured info always matches the row's current item after
        // recycling.
        holder.lin_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = info.getId();
                String name = info.getName();
                String link = "http://assets.example/";
                // The detail image URL is the base address followed by getCover, which differs
                // from the getListImg used in the row.
                String images = link + info.getCover();
                int price = info.getPrice();
                int typeId = info.getTypeId();
                Intent aty = new Intent(context,XiangQingActivity.class);
                // Numbers are turned into strings before they are put, so price 40 is sent under
                // "pic" as "40".
                aty.putExtra("id", "" + id);
                aty.putExtra("name", name);
                aty.putExtra("img", images);
                aty.putExtra("pic", "" +price);
                aty.putExtra("typeid", "" +typeId);
                context.startActivity(aty);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }
    //重新创建这个ViewHolder应用Item布局文件
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView tv_tupian;
        TextView tv_name,tv_money;
        LinearLayout lin_items;
        public MyViewHolder(View itemView) {
            super(itemView);
            // The lookups run once when the holder is created, not on every bind.
            tv_tupian=itemView.findViewById(R.id.tv_tupian);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_money=itemView.findViewById(R.id.tv_money);
            lin_items=itemView.findViewById(R.id.lin_items);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition gives NO_POSITION (-1) if the item is gone but layout has not
                // yet run.
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }
    //定义一个回调接口
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
