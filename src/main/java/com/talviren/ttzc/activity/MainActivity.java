/*
 * Hosts the four tabs: checking a radio button swaps the matching fragment into fl_content, and
 * onCreate checks tab one so the first screen appears at start.
 */
package com.talviren.ttzc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.talviren.ttzc.R;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.fragement.GongYiFourth_fragment;
import com.talviren.ttzc.fragement.GongYiOne_fragment;
import com.talviren.ttzc.fragement.GongYiSecond_fragment;
import com.talviren.ttzc.fragement.GongYiThird_fragment;

/**
 * The start: four tabs under one container. Each tab's fragment is made once and shown again when
 * its tab is checked, so it keeps its cached rootView.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * The four fragments are made with the activity and reused on every switch; replace detaches
     * the old fragment's view, but the instance and its fields live on here.
     */
    private GongYiOne_fragment gongYiOne_fragment = new GongYiOne_fragment();
    private GongYiSecond_fragment gongYiSecond_fragment = new GongYiSecond_fragment();
    private GongYiThird_fragment gongYiThird_fragment = new GongYiThird_fragment();
    private GongYiFourth_fragment gongYiFourth_fragment = new GongYiFourth_fragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup rg_tab = findViewById(R.id.rg_tab);
        // The listener is set before the check on the next line, so that check already runs
        // onCheckedChanged and shows tab one.
        rg_tab.setOnCheckedChangeListener(this);
        rg_tab.check(R.id.rb_one);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment;
        switch (checkedId) {
            case R.id.rb_two:
                fragment = gongYiSecond_fragment;
                break;
            case R.id.rb_three:
                fragment = gongYiThird_fragment;
                break;
            case R.id.rb_four:
                fragment = gongYiFourth_fragment;
                break;
            // rb_one and any other id land here, so an unknown id still shows tab one.
            default:
                fragment = gongYiOne_fragment;
                break;
        }
        // commit runs later on the main looper, not at once; the tests idle the looper before
        // looking for the new tab's views.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
