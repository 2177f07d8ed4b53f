/*
 * Common parent of the app's screens, adding nothing to AppCompatActivity.
 */
package com.talviren.ttzc.base;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
