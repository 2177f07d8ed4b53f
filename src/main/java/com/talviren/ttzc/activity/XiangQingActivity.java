/*
 * Shows one product from its launching intent: the img extra is loaded into the picture through
 * Glide, and name and pic fill the two texts.
 */
package com.talviren.ttzc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.talviren.commonlib.utils.GlideApp;
import com.talviren.ttzc.R;
import com.talviren.ttzc.base.BaseActivity;

/**
 * Product detail. The adapters send every extra as a String.
 */
public class XiangQingActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangqing);
        Intent intent = getIntent();
        ImageView tv_tupian = findViewById(R.id.tv_tupian);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_money = findViewById(R.id.tv_money);

        GlideApp.with(this).load(intent.getStringExtra("img")).placeholder(R.mipmap.zhanwei).into(tv_tupian);
        tv_name.setText(intent.getStringExtra("name"));
        // pic holds the whole price, so "120" shows as ￥120.00.
        tv_money.setText("￥" + intent.getStringExtra("pic") + ".00");
    }
}
