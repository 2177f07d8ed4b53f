/*
 * Shows one product list in a two-column grid that is loaded once from the network. On the first
 * onCreateView, the root view is inflated and cached, and initData fetches FouLong through
 * RetroFactory and HttpConnect. The success callback builds a FouLongAdapter and sets it on the
 * grid. Later onCreateView calls return the cached view without fetching again.
 */
package com.talviren.ttzc.fragement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.FouLongAdapter;
import com.talviren.ttzc.bean.ResponeFouLong;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

import java.util.List;

public class GongYiFourth_fragment extends Fragment {
    /**
     * The root view is cached across view recreation, so the loaded grid survives and initData
     * runs only once per fragment instance.
     */
    private View rootView;
    private RecyclerView recy_foulong;

    private List<ResponeFouLong.DataBean.ResultBean> dataBeanList;
    private FouLongAdapter fouLongAdapter;

    Runnable runnableUi = new Runnable() { //子线程内部class里如要操作主线程（修改UI）就需要runOnUiThread
        @Override
        public void run() {
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gongyifourth, container, false);

            recy_foulong = rootView.findViewById(R.id.recy_foulong);
            recy_foulong.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // On the first pass the adapter field is still null, so the grid stays empty until
            // onHandleSuccess installs a real adapter.
            recy_foulong.setAdapter(fouLongAdapter);


            initData();


        }

        //缓存的rootView需要判断是否已经被加过parent，
        //如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void initData() {
        Observable<ResponeFouLong> observable = RetroFactory.getInstance().FouLong();

        // The observer is built with the host activity and a newly created loading dialog, and the
        // handling of both is left to BaseObserver.
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeFouLong>(getActivity(), DialogUtil.createLoadingDialog1(getContext())) {

            @Override
            protected void onHandleSuccess(ResponeFouLong data) {

                // A null response only shows a toast. A non-null response is assumed to carry
                // non-null getData.
                if (data != null) {

                    dataBeanList = data.getData().getResult();
                    // Each success makes a new adapter over the fresh list, and setAdapter
                    // replaces whatever the grid held before.
                    fouLongAdapter = new FouLongAdapter(recy_foulong.getContext(), dataBeanList);
                    recy_foulong.setAdapter(fouLongAdapter);

                } else {

                    Toast.makeText(recy_foulong.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(Throwable e) {

                Toast.makeText(recy_foulong.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();


                // The toast is shown first, then the super call lets BaseObserver's own error
                // handling still run.
                super.onError(e);
            }

        });


    }


}
