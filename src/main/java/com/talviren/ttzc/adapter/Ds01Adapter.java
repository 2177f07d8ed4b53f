/*
 * Lists DS01 products through HotAdapter; ResponeDs01's nested ResultBean is ResponeHot's own
 * class, so the list fits.
 */
package com.talviren.ttzc.adapter;

import android.content.Context;

import com.talviren.ttzc.bean.ResponeDs01;

import java.util.List;

public class Ds01Adapter extends HotAdapter {
    public Ds01Adapter(Context context, List<ResponeDs01.DataBean.ResultBean> dataBeanList) {
        super(context, dataBeanList);
    }
}
