/*
 * Builds the first tab: an auto-playing image banner, four text links to the DS01 to DS04
 * activities, and a two-column grid of products fetched once from the network. On the first
 * onCreateView, the root view is inflated and cached, the banner and click handlers are set up,
 * and initData requests Hot through RetroFactory and HttpConnect. The success callback then
 * creates a HotAdapter and sets it on the grid. onStart and onStop start and stop the banner's
 * auto-play, and they rely on onCreateView having already assigned banner.
 */
package com.talviren.ttzc.fragement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.HotAdapter;
import com.talviren.ttzc.bean.ResponeHot;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;
import com.talviren.ttzc.one.DS01Activity;
import com.talviren.ttzc.one.DS02Activity;
import com.talviren.ttzc.one.DS03Activity;
import com.talviren.ttzc.one.DS04Activity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GongYiOne_fragment extends Fragment implements View.OnClickListener {
    /**
     * The root view is cached so the banner setup, the listeners and the fetch happen only once
     * per fragment instance.
     */
    private View rootView;

    private RecyclerView recy_chayi;
    private List<ResponeHot.DataBean.ResultBean> dataBeanList;
    private HotAdapter hotAdapter;

    private Banner banner;
    /**
     * Holds drawable resource IDs, not URLs. MyLoader passes each one straight to Glide.
     */
    private ArrayList<Integer> list_path;
    /**
     * The titles match list_path by index, so the first title goes with the first image. Both
     * lists must stay the same length.
     */
    private ArrayList<String> list_title;

    private TextView tv_ds01, tv_ds02, tv_ds03, tv_ds04;

    Runnable runnableUi = new Runnable() { //子线程内部class里如要操作主线程（修改UI）就需要runOnUiThread
        @Override
        public void run() {
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gongyione, container, false);

            //轮播图
            banner = rootView.findViewById(R.id.banner);

            tv_ds01 = rootView.findViewById(R.id.tv_ds01);
            tv_ds02 = rootView.findViewById(R.id.tv_ds02);
            tv_ds03 = rootView.findViewById(R.id.tv_ds03);
            tv_ds04 = rootView.findViewById(R.id.tv_ds04);

            //点击事件
            tv_ds01.setOnClickListener(this);
            tv_ds02.setOnClickListener(this);
            tv_ds03.setOnClickListener(this);
            tv_ds04.setOnClickListener(this);


            list_path = new ArrayList<>();
            list_title = new ArrayList<>();
            list_path.add(R.mipmap.icon_gongyi01);
            list_path.add(R.mipmap.icon_gongyi02);
            list_path.add(R.mipmap.icon_gongyi03);
            list_path.add(R.mipmap.icon_gongyi04);

            list_title.add("手工工艺");
            list_title.add("木雕工艺");
            list_title.add("生肖工艺");
            list_title.add("垂钓工艺");
            //设置banner样式
            banner.setBannerStyle(5);
            //设置图片加载器
            banner.setImageLoader(new MyLoader());
            //设置图片集合
            banner.setImages(list_path);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置标题集合（当banner样式有显示title时）
            banner.setBannerTitles(list_title);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置自动轮播，默认为true
            banner.isAutoPlay(true);
            // start builds the banner from the settings above, so every setter must come before
            // it.
            banner.start();
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6).start();


            recy_chayi = rootView.findViewById(R.id.recy_chayi);
            recy_chayi.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // The adapter field is null at this point, so the grid is empty until onHandleSuccess
            // sets a HotAdapter.
            recy_chayi.setAdapter(hotAdapter);


            initData();//热门工艺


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
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onClick(View view) {
        // Each link id opens its own activity. Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_ds01:

                Intent intent01 = new Intent(getActivity(), DS01Activity.class);
                startActivity(intent01);

                break;
            case R.id.tv_ds02:

                Intent intent02 = new Intent(getActivity(), DS02Activity.class);
                startActivity(intent02);

                break;

            case R.id.tv_ds03:

                Intent intent03 = new Intent(getActivity(), DS03Activity.class);
                startActivity(intent03);

                break;

            case R.id.tv_ds04:

                Intent intent04 = new Intent(getActivity(), DS04Activity.class);
                startActivity(intent04);

                break;
        }
    }

    //热门工艺
    public void initData() {
        Observable<ResponeHot> observable = RetroFactory.getInstance().Hot();

        // The observer gets the host activity and a newly created loading dialog, and their use is
        // up to BaseObserver.
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeHot>(getActivity(), DialogUtil.createLoadingDialog1(getContext())) {

            @Override
            protected void onHandleSuccess(ResponeHot data) {

                // A null response only shows a toast. A non-null response is assumed to have a
                // non-null getData.
                if (data != null) {

                    dataBeanList = data.getData().getResult();
                    // A new adapter is built on each success, replacing the grid's previous one.
                    hotAdapter = new HotAdapter(recy_chayi.getContext(), dataBeanList);
                    recy_chayi.setAdapter(hotAdapter);

                } else {

                    Toast.makeText(recy_chayi.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(Throwable e) {

                Toast.makeText(recy_chayi.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();


                // The toast is shown first, then the super call keeps BaseObserver's error
                // handling.
                super.onError(e);
            }

        });


    }


    /**
     * Loads each banner entry with Glide. Here the path is an Integer resource ID from list_path,
     * which Glide accepts as a model.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);


        }
    }


}
