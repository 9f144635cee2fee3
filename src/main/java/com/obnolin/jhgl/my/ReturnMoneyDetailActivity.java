/*
 * Cashback detail screen built on BaseActivity; each overridden hook is empty or only calls
 * getIntent, so it sets no layout and makes no request.
 */
package com.obnolin.jhgl.my;

import android.os.Bundle;

import com.obnolin.jhgl.BaseActivity;

public class ReturnMoneyDetailActivity extends BaseActivity {

    private String mOrderId;

    @Override
    protected void getIntentData() {
        getIntent();

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
    }

    @Override
    protected void addListeners() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void requestOnCreate() {
    }

}
