/*
 * Requests Ds04 data and presents its results in a two-column grid. onCreate sets the layout and
 * wires the RecyclerView before issuing the request. A BaseObserver with a newly created loading
 * dialog handles the outcome. On success the result list goes into a new adapter. A null body or
 * an error ends in a toast.
 */
package com.talviren.ttzc.one;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.Ds04Adapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ResponeDs04;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

import java.util.List;

public class DS04Activity extends BaseActivity {
    private Ds04Adapter ds04Adapter;
    private RecyclerView recy_ds04;
    private List<ResponeDs04.DataBean.ResultBean> dataBeanList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds04);
        initview();
        initData();
    }

    public void initview(){
        recy_ds04= findViewById(R.id.recy_ds04);
        recy_ds04.setLayoutManager(new GridLayoutManager(this,2));
        // ds04Adapter has not been created yet, so no rows appear until the request succeeds.
        recy_ds04.setAdapter(ds04Adapter);
    }
    public void initData(){
        Observable<ResponeDs04> ds04Observable= RetroFactory.getInstance().Ds04();
        // BaseObserver is given a fresh loading dialog per request, and this class does not show
        // it itself.
        HttpConnect.networkRequest(ds04Observable, new BaseObserver<ResponeDs04>(this,DialogUtil.createLoadingDialog(this)){
            @Override
            protected void onHandleSuccess(ResponeDs04 data) {
                if (data!=null) {
                    // The list and adapter are rebuilt whole on each success instead of being
                    // updated in place.
                    dataBeanList = data.getData().getResult();
                    ds04Adapter = new Ds04Adapter(DS04Activity.this, dataBeanList);
                    recy_ds04.setAdapter(ds04Adapter);
                }else {
                    Toast.makeText(DS04Activity.this,"网络异常",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

                // Shows the toast before delegating the rest of the error handling to
                // BaseObserver.
                Toast.makeText(DS04Activity.this,"你的网络，开小差了!",Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });
    }
}
