/*
 * Shows a requirement screen whose complete button opens SolutionReplyActivity and whose title bar
 * back text closes it; it reads no extras and sends no request.
 */
package com.obnolin.jhgl.cate.product.cehua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mitano.hunbohui.R;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

public class SendRequireActivity extends BaseActivity {
    private Button mComplete;
    private CommonTitlebar mTitlebar;
    /**
     * No extras are needed, so this method and the initViews and requestOnCreate hooks stay empty.
     */
    @Override
    protected void getIntentData() {

    }


    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_require);
        mComplete = (Button) findViewById(R.id.c_complete);
        mTitlebar = (CommonTitlebar) findViewById(R.id.c_titlebar);
    }

    @Override
    protected void addListeners() {
        // Opens the reply screen without finishing this one, so going back returns here.
        mComplete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startActivity(new Intent(SendRequireActivity.this,SolutionReplyActivity.class));
            }
        });
        mTitlebar.setLeftTextOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {

    }
}
