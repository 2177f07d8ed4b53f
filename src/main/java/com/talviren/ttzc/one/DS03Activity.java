/*
 * Loads Ds03 results and lists them in a grid two columns wide. The view is set up before initData
 * sends the request through HttpConnect. A BaseObserver holding a new loading dialog receives the
 * reply. Success swaps in a new adapter over the result list, while a null body or a failure shows
 * a toast.
 */
package com.talviren.ttzc.one;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.Ds03Adapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ResponeDs03;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

import java.util.List;

public class DS03Activity extends BaseActivity {
    private Ds03Adapter ds03Adapter;
    private RecyclerView recy_ds03;
    private List<ResponeDs03.DataBean.ResultBean> dataBeanList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds03);
        initview();
        initData();
    }

    public void initview(){
        recy_ds03= findViewById(R.id.recy_ds03);
        recy_ds03.setLayoutManager(new GridLayoutManager(this,2));
        // At this point ds03Adapter is null, so the grid has no adapter until onHandleSuccess sets
        // one.
        recy_ds03.setAdapter(ds03Adapter);
    }

    public void initData(){
        Observable<ResponeDs03> ds03Observable= RetroFactory.getInstance().Ds03();
        // Each call creates its own loading dialog for BaseObserver, and this class never shows it
        // directly.
        HttpConnect.networkRequest(ds03Observable, new BaseObserver<ResponeDs03>(this,DialogUtil.createLoadingDialog(this)){
            @Override
            protected void onHandleSuccess(ResponeDs03 data) {
                if (data!=null){
                    // The list field is overwritten on each success and handed to a freshly built
                    // adapter.
                    dataBeanList=data.getData().getResult();
                    ds03Adapter = new Ds03Adapter(DS03Activity.this, dataBeanList);
                    recy_ds03.setAdapter(ds03Adapter);
                }else {
                    Toast.makeText(DS03Activity.this,"网络异常",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {

                // The toast comes first, and then the superclass handles the error.
                Toast.makeText(DS03Activity.this,"你的网络，开小差了!",Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });

    }



}
