/*
 * Shows one product list in a three-column grid, loaded once from the network. The first
 * onCreateView inflates and caches the root view, and initData requests HangQing through
 * RetroFactory and HttpConnect. Its success callback sets a new HangQingAdapter on the grid. Later
 * calls reuse the cached view without reloading.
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
import com.talviren.ttzc.adapter.HangQingAdapter;
import com.talviren.ttzc.bean.ResponeHangQing;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

import java.util.List;

public class GongYiThird_fragment extends Fragment {
    /**
     * The root view is kept between view recreations, so initData runs once per fragment instance
     * and the loaded list is reused.
     */
    private View rootView;
    private RecyclerView recy_hangqing;

    private List<ResponeHangQing.DataBean.ResultBean> dataBeanList;
    private HangQingAdapter hangQingAdapter;

    Runnable runnableUi = new Runnable() { //子线程内部class里如要操作主线程（修改UI）就需要runOnUiThread
        @Override
        public void run() {
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gongyithird, container, false);

            recy_hangqing = rootView.findViewById(R.id.recy_hangqing);
            // Three columns, while the other grid tabs use two.
            recy_hangqing.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            // On the first pass hangQingAdapter is null, so nothing is drawn until the response
            // arrives and onHandleSuccess sets an adapter.
            recy_hangqing.setAdapter(hangQingAdapter);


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
        Observable<ResponeHangQing> observable = RetroFactory.getInstance().HangQing();

        // A new loading dialog is created for each request and handed with the activity to
        // BaseObserver, which decides how to use them.
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeHangQing>(getActivity(), DialogUtil.createLoadingDialog1(getContext())) {

            @Override
            protected void onHandleSuccess(ResponeHangQing data) {

                // A null response leads only to a toast. A non-null response must have a non-null
                // getData, or the next line throws.
                if (data != null) {

                    dataBeanList = data.getData().getResult();
                    // A new adapter is built over the fetched list and replaces the grid's current
                    // adapter.
                    hangQingAdapter = new HangQingAdapter(recy_hangqing.getContext(), dataBeanList);
                    recy_hangqing.setAdapter(hangQingAdapter);

                } else {

                    Toast.makeText(recy_hangqing.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(Throwable e) {

                Toast.makeText(recy_hangqing.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();


                // The toast is shown before the super call, so BaseObserver's error handling still
                // runs afterwards.
                super.onError(e);
            }

        });


    }


}
