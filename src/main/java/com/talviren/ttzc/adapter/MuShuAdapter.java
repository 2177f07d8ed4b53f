/*
 * Shows a list of product items as RecyclerView cells, each with an image, a name and a price, and
 * opens XiangQingActivity with the item's fields when a cell is tapped. The adapter keeps the
 * caller's list and context. It uses the context to inflate cells, to load images through GlideApp
 * and to start the detail activity. An optional OnItemClickListener can be stored with
 * setClickListener, and the holder's own onClick forwards to it.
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
import com.talviren.ttzc.bean.ResponeMuShu;

import java.util.List;

public class MuShuAdapter extends RecyclerView.Adapter<MuShuAdapter.MyViewHolder> {


    private Context context;
    /**
     * The constructor stores the caller's list reference, not a copy. onBindViewHolder and
     * getItemCount read it directly, so it must be non-null, and the caller must notify the
     * adapter after changing it.
     */
    private List<ResponeMuShu.DataBean.ResultBean> dataBeanList;


    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every cell uses the one layout and onCreateViewHolder
        // ignores viewType.
        return super.getItemViewType(position);
    }
    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public MuShuAdapter(Context context, List<ResponeMuShu.DataBean.ResultBean> dataBeanListt) {
        this.context = context;
        dataBeanList = dataBeanListt;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell view itself.
        MuShuAdapter.MyViewHolder holder = new MuShuAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_mushu, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(MuShuAdapter.MyViewHolder holder, final int position) {
        final ResponeMuShu.DataBean.ResultBean info = dataBeanList.get(position);

        GlideApp.with(context).load(info.getListImg()+"").placeholder(R.mipmap.zhanwei).into(holder.tv_tupian);//加载商品图片
        holder.tv_name.setText(info.getName());//名字
        // The price is an int, because it is read into int pic below, so the decimals are always
        // ".00". For example, a price of 128 shows as "￥128.00".
        holder.tv_money.setText("￥"+info.getPrice()+"" + ".00");//价格


        // A new listener is made on each bind and captures this position's info, so a recycled
        // holder always opens the item it last showed.
        holder.lin_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int id = info.getId();
                String name = info.getName();
                // The image extra is this fixed prefix plus getCover, while the cell image uses
                // getListImg.
                String link = "http://data.shop.example/";
                String img = link+info.getCover();
                int pic = info.getPrice();
                int typeid = info.getTypeId();

                Intent intent = new Intent(MuShuAdapter.this.context, XiangQingActivity.class);
                // Numbers are sent as strings, for example id 42 becomes "42", so the receiver
                // must read them with getStringExtra.
                intent.putExtra("id",id+"");
                intent.putExtra("name",name);
                intent.putExtra("img",img);
                intent.putExtra("pic",pic+"");
                intent.putExtra("typeid",typeid+"");

                context.startActivity(intent);
            }
        });

    }



    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public interface  OnItemClickListener{
        void onClick(View view, int position);
    }

    /**
     * Caches the cell's child views once per holder so binding does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView tv_tupian;//图片

        TextView tv_name;//名字
        TextView tv_money;//价格

        LinearLayout lin_items;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_tupian = itemView.findViewById(R.id.tv_tupian);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_money = itemView.findViewById(R.id.tv_money);

            lin_items = itemView.findViewById(R.id.lin_items);
        }
        @Override
        public void onClick(View view) {
            // The listener is optional, and a null listener means the click does nothing.
            // getAdapterPosition can return RecyclerView.NO_POSITION if the item was removed
            // before layout.
            if(clickListener!=null){
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }

}
