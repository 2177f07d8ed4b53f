/*
 * Second tab: builds four product grids in one cached view, then sends one request per grid and,
 * as each answers, gives its grid an adapter made from the returned products. initData runs only
 * on the first onCreateView, so later returns to the tab reuse the grids and send nothing. Answers
 * that come while the tab is hidden still reach the cached grids and show on return.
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
import com.talviren.ttzc.adapter.HeJinAdapter;
import com.talviren.ttzc.adapter.HuanLiAdapter;
import com.talviren.ttzc.adapter.MiNaAdapter;
import com.talviren.ttzc.adapter.MuShuAdapter;
import com.talviren.ttzc.bean.ResponeHot;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * Second tab: the MiNa, HeJin, HuanLi and MuShu lists one under another. The inflated view is cached
 * for the fragment's lifetime.
 */
public class GongYiSecond_fragment extends Fragment {
    private View rootView;
    private RecyclerView recy_mina, recy_hejin, recy_huanli, recy_mushu;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The grids are set up and the requests sent only on first creation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gongyisecond, container, false);

            recy_mina = rootView.findViewById(R.id.recy_mina);
            recy_hejin = rootView.findViewById(R.id.recy_hejin);
            recy_huanli = rootView.findViewById(R.id.recy_huanli);
            recy_mushu = rootView.findViewById(R.id.recy_mushu);
            // HuanLi gets three columns and the other lists two; MainActivityTest checks these
            // span counts.
            recy_mina.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recy_hejin.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recy_huanli.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recy_mushu.setLayoutManager(new GridLayoutManager(getActivity(), 2));

            // Runs after the four fields are set, because the adapter lambdas read them when the
            // answers arrive.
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

    public void initData() {
        // All four requests start together and may answer in any order; each answer touches only
        // its own grid.
        initData(RetroFactory.getInstance().MiNa(), recy_mina, list -> new MiNaAdapter(recy_mina.getContext(), list));
        initData(RetroFactory.getInstance().HeJin(), recy_hejin, list -> new HeJinAdapter(recy_hejin.getContext(), list));
        initData(RetroFactory.getInstance().HuanLi(), recy_huanli, list -> new HuanLiAdapter(recy_huanli.getContext(), list));
        initData(RetroFactory.getInstance().MuShu(), recy_mushu, list -> new MuShuAdapter(recy_mushu.getContext(), list));
    }

    /** Each list's adapter, made from the products its request returns. */
    private interface AdapterMaker {
        /**
         * Turns the returned products into the adapter for one list, so one generic initData
         * serves every category.
         */
        RecyclerView.Adapter<?> make(List<ResponeHot.DataBean.ResultBean> dataBeanList);
    }

    /**
     * T is the category's response type; any subclass of ResponeHot works because only
     * getData().getResult() is read.
     */
    private <T extends ResponeHot> void initData(Observable<T> observable, final RecyclerView recyclerView, final AdapterMaker adapterMaker) {
        // Each request builds its own loading dialog, so four dialogs are opened here, one per
        // list.
        HttpConnect.networkRequest(observable, new BaseObserver<T>(getActivity(), DialogUtil.createLoadingDialog1(getContext())) {

            @Override
            protected void onHandleSuccess(T data) {
                if (data != null) {
                    recyclerView.setAdapter(adapterMaker.make(data.getData().getResult()));
                } else {
                    Toast.makeText(recyclerView.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The toast comes first, then super.onError closes this request's loading dialog;
                // an override that skipped super would leave it open.
                Toast.makeText(recyclerView.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });
    }
}
