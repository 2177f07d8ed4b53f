/*
 * Lists DS03 products through HotAdapter; the nested ResultBean is ResponeHot's, so the list fits.
 */
package com.talviren.ttzc.adapter;

import android.content.Context;

import com.talviren.ttzc.bean.ResponeDs03;

import java.util.List;

public class Ds03Adapter extends HotAdapter {
    public Ds03Adapter(Context context, List<ResponeDs03.DataBean.ResultBean> dataBeanList) {
        super(context, dataBeanList);
    }
}
