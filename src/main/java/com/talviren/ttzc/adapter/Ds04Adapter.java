/*
 * Lists DS04 products through HotAdapter; the nested ResultBean is ResponeHot's, so the list fits.
 */
package com.talviren.ttzc.adapter;

import android.content.Context;

import com.talviren.ttzc.bean.ResponeDs04;

import java.util.List;

public class Ds04Adapter extends HotAdapter {
    public Ds04Adapter(Context context, List<ResponeDs04.DataBean.ResultBean> dataBeanList) {
        super(context, dataBeanList);
    }
}
