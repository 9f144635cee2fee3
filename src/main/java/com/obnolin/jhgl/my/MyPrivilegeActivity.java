/*
 * Lays out a privilege screen with a title bar whose left text closes the activity, a profile
 * header, and two grids. Each grid's adapter always reports six cells of my_privilege_item, and
 * getItem returns null, so the cells differ only by position. Both adapters size each cell's image
 * height to a third of the display width minus 52 dp. They load each image with a null source,
 * using the container's layout height as both target dimensions.
 */
package com.obnolin.jhgl.my;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;

public class MyPrivilegeActivity extends BaseActivity{

    private CommonTitlebar mCommonTitlebar;
    private ImageView mHeadIv;
    private TextView mNameTv,mPrivilegeTv,mMoreTv1,mMoreTv2;
    private UnscrollableGridView mGridView1,mGridView2;

    private CateAdapter1 mCateAdapter1;
    private CateAdapter2 mCateAdapter2;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.my_privilege_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mHeadIv = (ImageView) findViewById(R.id.iv_head);
        mNameTv = (TextView) findViewById(R.id.tv_name);
        mPrivilegeTv = (TextView) findViewById(R.id.tv_privilege);
        mMoreTv1 = (TextView) findViewById(R.id.tv_more1);
        mMoreTv2 = (TextView) findViewById(R.id.tv_more2);
        mGridView1 = (UnscrollableGridView) findViewById(R.id.gv_cate1);
        mGridView2 = (UnscrollableGridView) findViewById(R.id.gv_cate2);
    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        mGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        mMoreTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mMoreTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void initViews() {
        mCateAdapter1 = new CateAdapter1();
        mGridView1.setAdapter(mCateAdapter1);


        mCateAdapter2 = new CateAdapter2();
        mGridView2.setAdapter(mCateAdapter2);


    }

    @Override
    protected void requestOnCreate() {

    }

    /**
     * Feeds the first grid a fixed six cells. The item id is always 0 and there is no data behind
     * any cell.
     */
    class CateAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return 6;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = getLayoutInflater().inflate(R.layout.my_privilege_item,null);
            }
            LinearLayout contain=ViewHold.get(convertView,R.id.li_contain);
            ImageView image=ViewHold.get(convertView,R.id.iv_iamge);
            // Three cells share a row after 52 dp is taken off the display width. Example: 1080 px
            // at 3x density, where 52 dp is 156 px, gives (1080 - 156) / 3 = 308 px.
            int heih=(Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 52))/3;
            image.getLayoutParams().height=heih;
            TextView view=ViewHold.get(convertView,R.id.tv_money);
            // The container's layout height, not the image's new height, is passed as both the
            // width and the height for loading.
            loadImage(null,image,contain.getLayoutParams().height,contain.getLayoutParams().height);
            return convertView;
        }
    }
    /**
     * Same cell layout, count and image sizing as CateAdapter1, used for the second grid.
     */
    class CateAdapter2 extends BaseAdapter{

        @Override
        public int getCount() {
            return 6;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = getLayoutInflater().inflate(R.layout.my_privilege_item,null);
            }
            LinearLayout contain=ViewHold.get(convertView,R.id.li_contain);
            ImageView image=ViewHold.get(convertView,R.id.iv_iamge);
            int heih=(Settings.DISPLAY_WIDTH- DensityUtils.dp2px(mBaseActivity, 52))/3;
            image.getLayoutParams().height=heih;
            TextView view=ViewHold.get(convertView,R.id.tv_money);
            loadImage(null,image,contain.getLayoutParams().height,contain.getLayoutParams().height);
            return convertView;
        }
    }

}
