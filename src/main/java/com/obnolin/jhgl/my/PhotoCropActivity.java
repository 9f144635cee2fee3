/*
 * Shows a preview screen for image cropping. initViews decodes a bundled drawable, wraps a myView
 * built from that bitmap in a centered LinearLayout, and adds it over the inflated layout at a
 * fixed size. The upload button copies myView's current bitmap into the mCaijian image view, and
 * the reselect button closes the screen.
 */
package com.obnolin.jhgl.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.myView;

public class PhotoCropActivity extends BaseActivity {


    private Button mSelect, mUpload;
    private ImageView mImage, mCaijian;

    private myView my;

    private Bitmap bitmap;

    /**
     * Width 700 and height 1000 in pixels, applied to the wrapper layout when it is added.
     */
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(700, 1000);

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.photo_crop_layout);
        mSelect = (Button) findViewById(R.id.re_select);
        mUpload = (Button) findViewById(R.id.upload);
        mCaijian = (ImageView) findViewById(R.id.caijian);
    }

    @Override
    protected void addListeners() {
        mSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUpload.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the view's bitmap at click time, so the preview shows whatever myView
                // holds then.
                Bitmap bitmap = my.getBitmap();
                mCaijian.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void initViews() {
        //(自定义控件)这个是利用已有的位图创建
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_defult);
        my = new myView(this, bitmap);

        // 用线性布局包裹自定义控件
        LinearLayout layout = new LinearLayout(this);
        layout.addView(my);
        layout.setTop(50);
        layout.setGravity(Gravity.CENTER);
        // addContentView places the wrapper on top of the layout from findViews instead of
        // replacing it.
        addContentView(layout, lp);
    }

    @Override
    protected void requestOnCreate() {

    }

}
