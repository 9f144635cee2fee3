/*
 * Displays a comment detail screen: findViews inflates comment_detail_layout and binds its title
 * bar, header texts, four rating bars with their score texts, and two non-scrolling grids. The
 * title bar's left text closes the screen, and initViews attaches an adapter to each grid. Both
 * adapters report fixed counts, five impression cells that all show the same text and six image
 * cells with no image assigned. Each adapter sizes its cell height from the display width.
 */
package com.obnolin.jhgl.my;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;

public class CommentDetailActivity extends BaseActivity {

    /** 标题栏 **/
    private CommonTitlebar mCommonTitlebar;
    private ImageView mLogoIv;
    private TextView mShopNameTv;
    private TextView mUserNameTv;
    private TextView mTimeTv;
    private TextView mFromTv;
    private RatingBar mRatingBar1;
    private RatingBar mRatingBar2;
    private RatingBar mRatingBar3;
    private RatingBar mRatingBar4;
    private TextView mScoreTv1;
    private TextView mScoreTv2;
    private TextView mScoreTv3;
    private TextView mScoreTv4;
    private TextView mAdvantagesTv;
    private TextView mDisadvantagesTv;
    private TextView mCommontAllTv;
    private UnscrollableGridView mImpressionGv;
    private ImpressionAdapter mImpressionAdapter;
    private UnscrollableGridView mImageViewsGv;
    private ImageViewsAdapter mImageViewsAdapter;


    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The layout has to be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.comment_detail_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mLogoIv = (ImageView) findViewById(R.id.iv_image);
        mShopNameTv = (TextView) findViewById(R.id.tv_shop_name);
        mUserNameTv = (TextView) findViewById(R.id.tv_name);
        mTimeTv = (TextView) findViewById(R.id.tv_time);
        mFromTv = (TextView) findViewById(R.id.tv_from);
        mRatingBar1 = (RatingBar) findViewById(R.id.ratingbar1);
        mRatingBar2 = (RatingBar) findViewById(R.id.ratingbar2);
        mRatingBar3 = (RatingBar) findViewById(R.id.ratingbar3);
        mRatingBar4 = (RatingBar) findViewById(R.id.ratingbar4);
        mScoreTv1 = (TextView) findViewById(R.id.tv_score1);
        mScoreTv2 = (TextView) findViewById(R.id.tv_score2);
        mScoreTv3 = (TextView) findViewById(R.id.tv_score3);
        mScoreTv4 = (TextView) findViewById(R.id.tv_score4);
        mAdvantagesTv = (TextView) findViewById(R.id.tv_advantage);
        mDisadvantagesTv = (TextView) findViewById(R.id.tv_disadvantages);
        mCommontAllTv = (TextView) findViewById(R.id.tv_commont_all);
        mImpressionGv = (UnscrollableGridView) findViewById(R.id.gv_impression);
        mImageViewsGv = (UnscrollableGridView) findViewById(R.id.gv_image);
    }

    @Override
    protected void addListeners() {

        // Tapping the left title text finishes the activity.
        mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        mImpressionAdapter = new ImpressionAdapter();
        mImpressionGv.setAdapter(mImpressionAdapter);
        mImageViewsAdapter = new ImageViewsAdapter();
        mImageViewsGv.setAdapter(mImageViewsAdapter);

    }

    @Override
    protected void requestOnCreate() {

    }

    /**
     * Reports five cells regardless of any data; getItem returns null and getItemId returns 0 for
     * every position.
     */
    class ImpressionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 5;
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
            // Inflates only when no recycled view is given; the height and text are still set on
            // every bind.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.comment_detail_impression_item, null);
            }
            TextView impressTv = (TextView) ViewHold.get(convertView, R.id.tv_impress);
            // Height is the display width less 104dp, split in three and then scaled by 66/144,
            // with each division truncating. At 1080 px wide, if 104dp is 312 px, then (1080 -
            // 312) / 3 = 256 and 256 * 66 / 144 = 117.
            impressTv.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 104f)) / 3 * 66 / 144;
            impressTv.setText("接口太慢");
            return convertView;
        }
    }

    /**
     * Reports six cells, likewise independent of any data.
     */
    class ImageViewsAdapter extends BaseAdapter {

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
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.comment_detail_images_item, null);
            }
            // Looks up R.id.iv_image inside this cell through ViewHold.
            ImageView imageview = (ImageView) ViewHold.get(convertView, R.id.iv_image);
            // Height is a third of the display width less 64dp. At 1080 px, if 64dp is 192 px,
            // then (1080 - 192) / 3 = 296.
            imageview.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 64f)) / 3;
            return convertView;
        }
    }
}
