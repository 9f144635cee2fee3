/*
 * Shows guide categories as swipeable tabs. requestOnCreate starts GetCateTask, whose result
 * replaces mTitleList, and the pager adapter builds one GonglueSelectFragment per title, with an
 * argument string made from that entry's ids. The intent may carry a cate_id, which is looked up
 * among the loaded titles to choose the starting tab, or a page index, which is used directly.
 * Because getItemPosition returns POSITION_NONE, notifyDataSetChanged after the load rebuilds
 * every page from the new list.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.GonglueTitleResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.viewpagerindicator.TabPageIndicator;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略选择 param: cate_id, pages 默认选择的第几页 判断cate_id 是否存在
 *       若存在 根据cate_id 与所有列表比较 获取在第几页
 */
public class GonglueSelectActivity extends BaseActivity {

    private TabPageIndicator mIndicator;
    private ViewPager mPager;

    private GetCateTask mGetCateTask;
    private RelativeLayout mNetErrRl;

    /**
     * Starts empty so the adapter can be attached in findViews before any data arrives. The load
     * replaces the list rather than changing it.
     */
    private List<GonglueTitleResult.TitleInfo> mTitleList = new ArrayList<GonglueTitleResult.TitleInfo>();

    private GonglueAdapter mAdapter;

    private CommonTitlebar mTitlebar;

    /**
     * -1 in either field means the intent did not give it. mPages is overwritten with the matching
     * index when mCateId is found.
     */
    private int mCateId;
    private int mPages;

    @Override
    protected void getIntentData() {
        mCateId = getIntent().getIntExtra("cate_id", -1);
        mPages = getIntent().getIntExtra("pages", -1);
        Log.e("mPages", "" + mPages);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gonglue_select);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mTitlebar = (CommonTitlebar) findViewById(R.id.gonglue_select_titlebar);
        mIndicator = (TabPageIndicator) findViewById(R.id.gonglue_select_indicator);
        mPager = (ViewPager) findViewById(R.id.gonglue_select_pager);
        mAdapter = new GonglueAdapter(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mPager);

        // This selection happens while the list is still empty; the page is selected again after
        // the categories load.
        if (mPages != -1) {
            mIndicator.setCurrentItem(mPages);
        }

    }

    @Override
    protected void addListeners() {
        mTitlebar.setOnClickListener(new OnSingleClickListener() {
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
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mGetCateTask = new GetCateTask();
            mGetCateTask.execute();
        } else {
            mNetErrRl.setVisibility(View.VISIBLE);
        }
    }

    class GonglueAdapter extends FragmentPagerAdapter {

        public GonglueAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so pages built before the load are replaced.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            GonglueSelectFragment fragment = new GonglueSelectFragment();
            String temp;

            // position is always below getCount here, so the modulo leaves it unchanged.
            GonglueTitleResult.TitleInfo info = mTitleList.get(position % mTitleList.size());
            // A missing or blank cate_id is sent as 0. For example, fcate_id "12" gives "12#1#0",
            // while cate_id "5" gives "12#1#5".
            if (info.getCate_id() == null || info.getCate_id().trim().equals("")) {
                temp = info.getFcate_id() + "#1#" + "0";
            } else {
                temp = info.getFcate_id() + "#1#" + info.getCate_id();
            }
            Bundle bundle = new Bundle();
            bundle.putString("temp", temp);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position % mTitleList.size()).getFcate_name();
        }

        @Override
        public int getCount() {
            return mTitleList.size();
        }

    }

    /**
     * Public wrapper over the inherited loadImage.
     */
    public void loadImageForSon(String imgurl, ImageView imgview, int width, int height) {
        loadImage(imgurl, imgview, width, height);
    }

    private class GetCateTask extends AsyncTask<BaseParam, Void, GonglueTitleResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mLoadingDialog.show();

            }
        }

        @Override
        protected GonglueTitleResult doInBackground(BaseParam... params) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(mBaseActivity);
            // Signed GET whose only parameters are those BaseParam carries.
            RequestUtil.setAppUsign("GET", Settings.MALL_STORE_GL_TITLE, param);
            return accessor.execute(Settings.MALL_STORE_GL_TITLE_URL, param,
                    GonglueTitleResult.class);

        }

        @Override
        protected void onPostExecute(GonglueTitleResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            stop();
            new ResultHandler<GonglueTitleResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<GonglueTitleResult>() {
                        @Override
                        public void resultCodeOk(GonglueTitleResult result) {
                            // A null data list becomes an empty one, so the size checks below and
                            // the adapter never see null.
                            mTitleList = result.getData() != null ? result.getData()
                                    : new ArrayList<GonglueTitleResult.TitleInfo>();
                            boolean isNoData = mTitleList == null || mTitleList.size() == 0;
                            // The error layout shows when no titles came back. The adapter and
                            // indicator are refreshed in both cases, before the early return.
                            setNetErr(isNoData, mNetErrRl);
                            mAdapter.notifyDataSetChanged();
                            mIndicator.notifyDataSetChanged();
                            if (isNoData) {
                                return;
                            }
                            // A missing or non-numeric cate_id stays -1 and never matches, since
                            // mCateId is not -1 in this branch. For example, mCateId 7 with
                            // entries "3" and "7" selects page 1.
                            if (mCateId != -1) {
                                int i = 0;
                                for (i = 0; i < result.getData().size(); i++) {
                                    int cateid = -1;
                                    try {
                                        cateid = Integer.parseInt(result.getData().get(i)
                                                .getCate_id());
                                    } catch (Exception e) {
                                    }
                                    if (mCateId == cateid) {
                                        mPages = i;
                                        break;
                                    }

                                }
                                // no matching cate_id: fall back to the first page
                                if (i >= result.getData().size()) {
                                    mIndicator.setCurrentItem(0);
                                } else {
                                    mIndicator.setCurrentItem(mPages);
                                }
                            } else {
                                // Without a cate_id the page from the intent is selected, or the
                                // first page when none was given.
                                mIndicator.setCurrentItem(mPages != -1 ? mPages : 0);
                            }

                        }

                        @Override
                        public void networkUnavailable() {
                        }
                    });

        }

        /**
         * Each field is nulled after use, so calls from both the cancel listener and onPostExecute
         * stop the request only once.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetCateTask != null) {
                mGetCateTask.cancel(true);
                mGetCateTask = null;
            }
        }
    }

}
