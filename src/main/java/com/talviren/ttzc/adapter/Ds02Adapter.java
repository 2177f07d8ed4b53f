/*
 * Lists DS02 products through HotAdapter; the nested ResultBean is ResponeHot's, so the list fits.
 */
package com.talviren.ttzc.adapter;

import android.content.Context;

import com.talviren.ttzc.bean.ResponeDs02;

import java.util.List;

public class Ds02Adapter extends HotAdapter {
    public Ds02Adapter(Context context, List<ResponeDs02.DataBean.ResultBean> dataBeanList) {
        super(context, dataBeanList);
    }
}
