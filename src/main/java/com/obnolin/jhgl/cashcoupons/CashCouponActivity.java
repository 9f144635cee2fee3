/*
 * Shows a pageable list of cash coupons fetched over HTTP, with a banner pager of recommended
 * coupons above it and a bar holding two drop-down popups, one for category and one for sort
 * order. Every reload goes through doRequest, which starts fresh AsyncTasks for the banner and the
 * list, plus one for categories while none are loaded yet. Each task's onPostExecute stops its
 * accessor, clears its own field and passes the result to ResultHandler, whose success callback
 * refills the shared lists rec, mCashVos or mCashCateVos on the main thread. The list request
 * reads mPage, mCateId and mSortStr at the moment it runs in the background, so popup choices
 * change these fields first and then trigger a refresh.
 */
package com.obnolin.jhgl.cashcoupons;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.ImageLoader.OnLoadListener;
import com.cyterel.lib.view.UnscrollableListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.GetCashListParam;
import com.obnolin.jhgl.result.GetCashCateResult;
import com.obnolin.jhgl.result.GetCashListResult;
import com.obnolin.jhgl.result.GetCashLogoResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.CashCateVo;
import com.obnolin.jhgl.vo.CashVo;
import com.obnolin.jhgl.vo.LogoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券列表界面
 */
public class CashCouponActivity extends BaseActivity {

    /**
     * Shown instead of mNetOkLi when doRequest finds no network; the two are always toggled
     * together.
     */
    private RelativeLayout mNetErrRl;
    private LinearLayout mNetOkLi;

    private LinearLayout mLeftLi;
    private LinearLayout mRightLi;
    private TextView mLeftTv;
    private TextView mRightTv;
    private View mLeftV;
    private View mRightV;

    private LinearLayout mVpContainRl;
    private ViewPager mImageVp;
    private LinearLayout mPointContainLi;

    /**
     * Non-scrolling list nested in the pull-to-refresh scroll view, so the whole page scrolls and
     * pulls as one.
     */
    private UnscrollableListView mCashUl;
    private PullToRefreshScrollView mPullSv;

    /**
     * Each task field holds the most recently started task of its kind; stop() clears it only if
     * it still points at the finishing task, so a newer task's reference survives an older one's
     * completion.
     */
    private GetCashLogoTask mGetCashLogoTask;
    private GetCashListHTask mGetCashListHTask;
    private GetCashCateTask mGetCashCateTask;

    private CashAdapter mCashAdapter;

    /**
     * Backing list of CashAdapter, cleared when a first page arrives and appended to for later
     * pages.
     */
    private List<CashVo> mCashVos = new ArrayList<CashVo>();
    /**
     * Banner entries shown two per pager page; ImageViewPager reads this list each time it builds
     * a page.
     */
    private List<LogoVo> rec = new ArrayList<LogoVo>();
    /**
     * Categories for the left popup; while it is empty the left tab ignores clicks and doRequest
     * asks for categories again.
     */
    private List<CashCateVo> mCashCateVos = new ArrayList<CashCateVo>();

    private PopupWindow mPopupWindow;
    private PopupWindow mRightPop;

    /**
     * Category sent as cate_id with every list request; 0 when the starting intent carries none.
     */
    private int mCateId;
    /**
     * Index of the next page to request; set to 0 on pull-down and incremented after each page
     * that is applied.
     */
    private int mPage;
    /**
     * Sort key sent with the list request; the right popup sets it to "hot", "new" or "near" from
     * the chosen label.
     */
    private String mSortStr = "hot";
    /**
     * Labels of the right popup, assigned in initViews; "附近" is offered only when the user has a
     * location.
     */
    private String[] mRight;

    private RelativeLayout mSelectRl;
    private TextView mBackTv;

    private IndicateImageUtilLj indicateImage;
    @Override
    protected void getIntentData() {
        // Defaults to 0 when the extra is missing, and that 0 is then sent as the category.
        this.mCateId = getIntent().getIntExtra("EXTRA_CATE_ID", 0);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.home_cash_coupon_layout);
        mBackTv = (TextView) findViewById(R.id.jhgl_titlebar_back);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mNetOkLi = (LinearLayout) findViewById(R.id.li_net_ok);

        mSelectRl = (RelativeLayout) findViewById(R.id.rl_select);
        // Bar height scales with screen width on a 640-wide design, e.g. width 1080 gives 1080 *
        // 60 / 640 = 101 px after integer division.
        mSelectRl.getLayoutParams().height = Settings.DISPLAY_WIDTH * 60 / 640;

        mLeftLi = (LinearLayout) findViewById(R.id.li_left);
        mRightLi = (LinearLayout) findViewById(R.id.li_right);

        mLeftTv = (TextView) findViewById(R.id.tv_left);
        mRightTv = (TextView) findViewById(R.id.tv_right);

        mLeftV = findViewById(R.id.v_left);
        mRightV = findViewById(R.id.v_right);

        mVpContainRl = (LinearLayout) findViewById(R.id.rl_vp_contain);
        // Banner height uses the same 640-wide scaling, e.g. width 1080 gives 286 px; the banner
        // images are loaded at this height too.
        mVpContainRl.getLayoutParams().height = Settings.DISPLAY_WIDTH * 170 / 640;

        mImageVp = (ViewPager) findViewById(R.id.vp_image);
        mPointContainLi = (LinearLayout) findViewById(R.id.li_contain_point);

        mCashUl = (UnscrollableListView) findViewById(R.id.ul_cash);
        mPullSv = (PullToRefreshScrollView) findViewById(R.id.sv_pull);
        // Only pull-down is allowed until a full page arrives; initListData switches to BOTH when
        // more pages may exist.
        mPullSv.setMode(Mode.PULL_FROM_START);

        //广告条的
        indicateImage=new IndicateImageUtilLj(this,mImageVp,mPointContainLi);
        // Built here, before mRight exists; its adapter copes with a null mRight by reporting no
        // rows.
        initRightPopup();

    }

    @Override
    protected void addListeners() {
        mBackTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLeftLi.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Categories have not arrived yet, so mPopupWindow is still null; the click does
                // nothing, not even the tab highlight.
                if(mCashCateVos.size() == 0) {
                    return;
                }
                // Selected state and the underline view mark the active tab; the other popup is
                // closed so only one list hangs under the bar.
                mLeftTv.setSelected(true);
                mRightTv.setSelected(false);
                mLeftV.setVisibility(View.VISIBLE);
                mRightV.setVisibility(View.INVISIBLE);
                if(mRightPop != null && mRightPop.isShowing()) {
                    mRightPop.dismiss();
                }
                if(mPopupWindow == null) {
                    return;
                }
                if(!mPopupWindow.isShowing()) {
                    // Opened below the whole selection bar, not below the tapped tab, so it spans
                    // the full width.
                    mPopupWindow.showAsDropDown(mSelectRl, 0, 0);
                }
            }
        });
        mRightLi.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mLeftTv.setSelected(false);
                mRightTv.setSelected(true);
                mLeftV.setVisibility(View.INVISIBLE);
                mRightV.setVisibility(View.VISIBLE);
                if(mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                if(mRightPop == null) {
                    return;
                }
                if(!mRightPop.isShowing()) {
                    mRightPop.showAsDropDown(mSelectRl, 0, 0);
                }
            }
        });

        mPullSv.setOnRefreshListener(new OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down starts over: page 0 makes initListData clear the list before adding
                // results.
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up keeps mPage, which already points past the last loaded page.
                doRequest();
            }
        });
        mImageVp.setOnPageChangeListener(new OnMyPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator dots in step with the page the user swiped to.
                indicateImage.onPagerSelected(position);
            }
        });

        mCashUl.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CashVo cashVo = null;
                // Reads the row through the adapter so the position maps straight into mCashVos.
                cashVo = (CashVo) parent.getAdapter().getItem(position);
                if(cashVo == null) {
                    return;
                }
                Intent intent = new Intent(CashCouponActivity.this, CashDetailActivity.class);
                intent.putExtra("EXTRA_COUPON_ID", cashVo.getCoupon_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        // With a known location a "nearby" sort is offered first; otherwise only hot and newest.
        if(mMyApplication.mUserInfoVo.getLatlng() != null) {
            mRight = new String[]{"附近", "最热", "最新"};
        }
        else {
            mRight = new String[]{"最热", "最新"};
        }
        mCashAdapter = new CashAdapter();
        mCashUl.setAdapter(mCashAdapter);
    }

    @Override
    protected void requestOnCreate() {
        // Same call that category and sort choices use, so the first load goes through the pull
        // view's refresh path.
        mPullSv.setRefreshing();
    }

    private void doRequest() {
        // Without a network, the spinner is stopped here because no task will run to stop it.
        if(isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mNetOkLi.setVisibility(View.VISIBLE);
            // Earlier tasks are not stopped; the fields simply point at the new ones.
            mGetCashCateTask = new GetCashCateTask();
            mGetCashLogoTask = new GetCashLogoTask();
            mGetCashListHTask = new GetCashListHTask();
            // Categories are fetched once; after they load, refreshes only reload the banner and
            // the list.
            if(mCashCateVos.size() == 0) {
                mGetCashCateTask.execute();
            }
            mGetCashLogoTask.execute();
            mGetCashListHTask.execute();
        }
        else {
            mPullSv.onRefreshComplete();
            mNetErrRl.setVisibility(View.VISIBLE);
            mNetOkLi.setVisibility(View.INVISIBLE);
        }
    }

    private void initViewPagerData(GetCashLogoResult result) {
        // Number of pager pages, two logos per page rounded up, e.g. 5 logos give 5 / 2 + 1 = 3
        // pages and 4 logos give 2.
        int num = 0;
        // When data is present but its list is null, the banner keeps whatever it showed before.
        if(result.getData() != null) {
            if(result.getData().getList() != null) {
                mImageVp.setVisibility(View.VISIBLE);
                rec.clear();
                rec.addAll(result.getData().getList());
                if(rec.size() % 2 == 0) {
                    num = rec.size() / 2;
                }
                else if(rec.size() % 2 == 1) {
                    num = rec.size() / 2 + 1;
                }
                // With more than one page the adapter wraps endlessly and the dots auto-advance;
                // with 0 or 1 page a single static page is used.
                if(num > 1) {
                    mPointContainLi.setVisibility(View.VISIBLE);
                    // Type 0 is the wrapping mode, whose position % num is only reached here where
                    // num is at least 2.
                    mImageVp.setAdapter(new ImageViewPager(0));
                    indicateImage.initPointView(10, num, R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
                    indicateImage.initTask();
                    indicateImage.startRepeat();

                }
                else {
                    mPointContainLi.setVisibility(View.INVISIBLE);
                    // Type 1 shows one page: with an empty rec both images stay as laid out, with
                    // one or two logos they show positions 0 and 1.
                    mImageVp.setAdapter(new ImageViewPager(1));
                }
            }
        }
        else {
            mImageVp.setVisibility(View.INVISIBLE);
            mPointContainLi.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Both banner images open the detail screen for the coupon bound to the clicked image; the
     * view id check only limits it to these two ids.
     */
    class VpClick implements OnClickListener {
       LogoVo logoVo = null;   //初始化
        public VpClick(LogoVo  logoVo) {
            this.logoVo = logoVo;
        }

        @Override
        public void onClick(View v) {
            if(logoVo == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.vp_image1:
                    Intent intent = new Intent(CashCouponActivity.this, CashDetailActivity.class);
                    intent.putExtra("EXTRA_COUPON_ID", logoVo.getCoupon_id());
                    startActivity(intent);
                    break;
                case R.id.vp_image2:
                    Intent intent2 = new Intent(CashCouponActivity.this, CashDetailActivity.class);
                    intent2.putExtra("EXTRA_COUPON_ID", logoVo.getCoupon_id());
                    startActivity(intent2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Type 0 reports Integer.MAX_VALUE pages and folds positions back onto the real ones; any
     * other type reports exactly one page.
     */
    private class ImageViewPager extends PagerAdapter {
        private int type;
        public ImageViewPager(int type) {
            this.type=type;
        }

        @Override
        public int getCount() {
            if (type==0){
                return Integer.MAX_VALUE;
            } else {
                return 1;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int num = 0;
            View v = null;
            LogoVo logoVo1 = null;
            LogoVo logoVo2 = null;
            if (type==0){
                if(rec.size() % 2 == 0) {
                    num = rec.size() / 2;
                }
                else {
                    num = rec.size() / 2 + 1;
                }
                // Folds the endless position onto a real page, e.g. with 5 logos (num 3) position
                // 7 becomes 1 and shows logos 2 and 3.
                position = position % num;
                if(rec == null || rec.size() == 0) {
                    logoVo1 = null;
                    logoVo2 = null;
                }
                else {
                    // Bounds checks leave the second slot empty on the last page of an odd count,
                    // e.g. page 2 of 5 logos gets logo 4 only.
                    if(rec.size() > position * 2) {
                        logoVo1 = rec.get(position * 2);
                    }
                    if(rec.size() > position * 2 + 1) {
                        logoVo2 = rec.get(position * 2 + 1);
                    }
                }
            } else{
                if(rec == null || rec.size() == 0) {
                    logoVo1 = null;
                    logoVo2 = null;
                }
                else {
                    if(rec.size() > position * 2) {
                        logoVo1 = rec.get(position * 2);
                    }
                    if(rec.size() > position * 2 + 1) {
                        logoVo2 = rec.get(position * 2 + 1);
                    }
                }
            }
            // A new view is inflated for every page, and destroyItem removes it again, so no page
            // view is reused.
            v = View.inflate(CashCouponActivity.this, R.layout.cash_coupon_vp_item_layout, null);
            ImageView image1 = (ImageView) v.findViewById(R.id.vp_image1);
            ImageView image2 = (ImageView) v.findViewById(R.id.vp_image2);

             // A null slot keeps the layout's own image; an entry without an image id gets plain
             // white and no click handler.
             if (logoVo1!=null){
                 if(logoVo1.getImg_id() != null) {
                     // Placeholder shows until the loader calls back, at half the screen width and
                     // the banner height.
                     image1.setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
                     mImageLoader.loadImage(logoVo1.getImg_id(), image1, Settings.DISPLAY_WIDTH / 2, Settings.DISPLAY_WIDTH * 170 / 640, new OnLoadListener() {

                         @Override
                         public void onLoad(Bitmap bm, View view) {
                             if (bm != null) {
                                 ((ImageView) view).setScaleType(ScaleType.FIT_XY);
                                 ((ImageView) view).setImageBitmap(bm);
                             }
                         }
                     });
                     image1.setOnClickListener(new VpClick(logoVo1));
                 }
                 else {
                     image1.setImageDrawable(new ColorDrawable(Color.WHITE));
                 }
            }
            if(logoVo2 != null) {
                if(logoVo2.getImg_id() != null) {
                    image2.setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
                    mImageLoader.loadImage(logoVo2.getImg_id(), image2, Settings.DISPLAY_WIDTH / 2, Settings.DISPLAY_WIDTH * 170 / 640, new OnLoadListener() {

                        @Override
                        public void onLoad(Bitmap bm, View view) {
                            if(bm != null) {
                                ((ImageView) view).setScaleType(ScaleType.FIT_XY);
                                ((ImageView) view).setImageBitmap(bm);
                            }
                        }
                    });
                    image2.setOnClickListener(new VpClick(logoVo2));
                }
                else {
                    image2.setImageDrawable(new ColorDrawable(Color.WHITE));
                }
            }
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Rows come straight from mCashVos; initListData calls notifyDataSetChanged after every change
     * to it.
     */
    class CashAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCashVos.size();
        }

        @Override
        public Object getItem(int position) {
            return mCashVos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            CashVo cashVo = null;
            if(convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(CashCouponActivity.this, R.layout.cash_coupon_item_layout, null);
                viewHolder.mAllRl = (RelativeLayout) convertView.findViewById(R.id.rl_all);
                // Row and logo sizes scale on the 640-wide design, e.g. width 1080 gives a 303 px
                // row and a 202 px square logo.
                viewHolder.mAllRl.getLayoutParams().height = Settings.DISPLAY_WIDTH * 180 / 640;
                viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                viewHolder.image.getLayoutParams().height = Settings.DISPLAY_WIDTH * 120 / 640;
                viewHolder.image.getLayoutParams().width = viewHolder.image.getLayoutParams().height;
                viewHolder.mContainLi = (LinearLayout) convertView.findViewById(R.id.li_contain);
                viewHolder.mContainLi.getLayoutParams().height = Settings.DISPLAY_WIDTH * 120 / 640;
                viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.money = (TextView) convertView.findViewById(R.id.tv_money);
                viewHolder.limit = (TextView) convertView.findViewById(R.id.tv_limit);
                viewHolder.apply = (TextView) convertView.findViewById(R.id.tv_apply);
                convertView.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A null entry returns the row with whatever it already held.
            cashVo = mCashVos.get(position);
            if(cashVo == null) {
                return convertView;
            }
            if(cashVo.getPrice() != null) {
                viewHolder.money.setText(cashVo.getPrice());
            }
            if(cashVo.getTotal_num() != null) {
                viewHolder.limit.setText("限量" + cashVo.getTotal_num() + "份");
            }
            if(cashVo.getApply_num() != null) {
                viewHolder.apply.setText("已有" + cashVo.getApply_num() + "人申领");
            }
            // Without a store the name and logo are not touched, though price, limit and count
            // above were already set.
            if(cashVo.getStore() == null) {
                return convertView;
            }
            if(cashVo.getStore().getStore_name() != null) {
                viewHolder.name.setText(cashVo.getStore().getStore_name());
            }
            if(cashVo.getStore().getLogo() != null) {
                viewHolder.image.setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
                // Passes the view's current width and height to the loader as the target size.
                mImageLoader.loadImage(cashVo.getStore().getLogo(), viewHolder.image, (int)viewHolder.image.getWidth(), (int)viewHolder.image.getHeight(), new OnLoadListener() {

                    @Override
                    public void onLoad(Bitmap bm, View view) {
                        if(bm != null) {
                            ((ImageView) view).setImageBitmap(bm);
                            ((ImageView) view).setScaleType(ScaleType.FIT_XY);
                        }
                    }
                });
            }
            else {
                viewHolder.image.setImageDrawable(new ColorDrawable(Color.WHITE));
            }
            return convertView;
        }
        /**
         * Caches the row's child views in the row's tag so recycled rows skip findViewById.
         */
        class ViewHolder {
            private RelativeLayout mAllRl;
            private ImageView image;
            private LinearLayout mContainLi;
            private TextView name;
            private TextView money;
            private TextView limit;
            private TextView apply;
        }
    }

    private void initListData(GetCashListResult result) {
        // A missing list leaves the loaded rows and mPage as they were and allows only pull-down.
        if (result.getData()==null|| result.getData().getList()==null) {
            mPullSv.setMode(Mode.PULL_FROM_START);
            return;
        }
        // A page of exactly 20, the size requested in GetCashListHTask, may have more after it, so
        // pull-up is enabled; a shorter page marks the end.
        if (result.getData().getList().size() != 20) {
            mPullSv.setMode(Mode.PULL_FROM_START);
        }
        else {
            mPullSv.setMode(Mode.BOTH);
        }
        // Page 0 replaces the list, later pages append, e.g. pull-down then one pull-up gives two
        // pages and mPage 2.
        if (mPage==0) {
            mCashVos.clear();
        }
        mCashVos.addAll(result.getData().getList());
        mPage++;
        mCashAdapter.notifyDataSetChanged();
    }

    /**
     * Loads one page of coupons for the current page, category and sort; onPostExecute stops the
     * spinner before handling the result so it stops on failure too.
     */
    private class GetCashListHTask extends AsyncTask<Void, Void, GetCashListResult> {

        JSONAccessor accessor = new JSONAccessor(CashCouponActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected GetCashListResult doInBackground(Void... params) {
            // 请求的参数
            accessor.enableJsonLog(true);
            GetCashListParam param=new GetCashListParam(CashCouponActivity.this);
            // Reads mPage, mCateId and mSortStr from the background thread when the task runs, not
            // when it was created.
            param.set_pn(mPage);
            param.set_sz(20);
            param.setCate_id(mCateId);
            param.setSort(mSortStr);
            // Location is sent for every sort, and matters for the "near" sort offered only when
            // it is known.
            param.setLatlng(mMyApplication.mUserInfoVo.getLatlng());
            // Signs the request parameters for this endpoint before they are sent.
            RequestUtil.setAppUsign("GET", Settings.MALL_COUPON_LISTS, param);
            return accessor.execute(Settings.MALL_COUPON_LISTS_URL, param,GetCashListResult.class);
        }

        @Override
        protected void onPostExecute(GetCashListResult result) {
            super.onPostExecute(result);

            // 完成刷新，要不然刷新图标一直转着
            mPullSv.onRefreshComplete();
            stop();
            new ResultHandler<GetCashListResult> (CashCouponActivity.this, result , new ResultHandler.ResultCodeListener<GetCashListResult>() {

                @Override
                public void resultCodeOk(GetCashListResult result) {
                    initListData(result);
                }

                @Override
                public void networkUnavailable() {

                }
            });
        }

        /**
         * Stops and drops the accessor, then clears the activity field only when no newer task has
         * replaced this one.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }

            if (mGetCashListHTask == this) {
                mGetCashListHTask.cancel(true);
                mGetCashListHTask = null;
            }
        }
    }

    /**
     * Loads the recommended coupons for the banner and passes a successful result to
     * initViewPagerData.
     */
    private class GetCashLogoTask extends AsyncTask<Void, Void, GetCashLogoResult> {

        JSONAccessor accessor = new JSONAccessor(CashCouponActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected GetCashLogoResult doInBackground(Void... params) {
            // 请求的参数
            accessor.enableJsonLog(true);
            BaseParam param=new BaseParam(CashCouponActivity.this);
            RequestUtil.setAppUsign("GET", Settings.MALL_COUPON_RECOMMENDS, param);
            return accessor.execute(Settings.MALL_COUPON_RECOMMENDS_URL, param,GetCashLogoResult.class);
        }

        @Override
        protected void onPostExecute(GetCashLogoResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<GetCashLogoResult> (CashCouponActivity.this, result , new ResultHandler.ResultCodeListener<GetCashLogoResult>() {

                @Override
                public void resultCodeOk(GetCashLogoResult result) {
                    initViewPagerData(result);

                }

                @Override
                public void networkUnavailable() {

                }
            });
        }

        /**
         * Same cleanup as the list task, guarded by the same identity check against
         * mGetCashLogoTask.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }

            if (mGetCashLogoTask == this) {
                mGetCashLogoTask.cancel(true);
                mGetCashLogoTask = null;
            }
        }
    }

    /**
     * Loads the coupon categories; only started while mCashCateVos is empty.
     */
    private class GetCashCateTask extends AsyncTask<Void, Void, GetCashCateResult> {

        JSONAccessor accessor = new JSONAccessor(CashCouponActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected GetCashCateResult doInBackground(Void... params) {
            // 请求的参数
            accessor.enableJsonLog(true);
            BaseParam param=new BaseParam(CashCouponActivity.this);
            RequestUtil.setAppUsign("GET",Settings.MALL_COUPON_CATES,param);
            return accessor.execute(Settings.MALL_COUPON_CATES_URL, param,GetCashCateResult.class);
        }

        @Override
        protected void onPostExecute(GetCashCateResult result) {
            super.onPostExecute(result);
            stop();

            new ResultHandler<GetCashCateResult> (CashCouponActivity.this, result , new ResultHandler.ResultCodeListener<GetCashCateResult>() {

                @Override
                public void resultCodeOk(GetCashCateResult result) {
                    // Missing categories leave the old list and popup as they are.
                    if(result.getData() == null || result.getData().getCates() == null) {
                        return;
                    }
                    mCashCateVos.clear();
                    mCashCateVos.addAll(result.getData().getCates());
                    // Builds a new left popup each time categories load, replacing any earlier
                    // one.
                    initLeftPopup();
                }

                @Override
                public void networkUnavailable() {
                }
            });
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }

            if (mGetCashCateTask == this) {
                mGetCashCateTask.cancel(true);
                mGetCashCateTask = null;
            }
        }
    }

    /**
     * Builds the category drop-down; rows read mCashCateVos and highlight the one whose name
     * matches the left tab's text.
     */
    private void initLeftPopup() {
        BaseAdapter adapter = null;
        View view = View.inflate(CashCouponActivity.this, R.layout.cash_coupon_popup_layout, null);
        ListView mlv = (ListView) view.findViewById(R.id.lv);

        adapter = new BaseAdapter() {

            @Override
            public int getCount() {
                return mCashCateVos.size();
            }

            @Override
            public Object getItem(int position) {
                return mCashCateVos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHold hold = null;
                CashCateVo cashCateVo = null;
                if(convertView == null) {
                    hold = new ViewHold();
                    convertView = View.inflate(CashCouponActivity.this, R.layout.cash_coupon_popup_item_layout, null);
                    hold.title = (TextView) convertView.findViewById(R.id.tv_title);
                    convertView.setTag(hold);
                }
                else {
                    hold = (ViewHold) convertView.getTag();
                }
                cashCateVo = mCashCateVos.get(position);
                if(cashCateVo == null || cashCateVo.getCate_name() == null) {
                    return convertView;
                }
                hold.title.setText(cashCateVo.getCate_name());
                // Highlight is found by comparing names, not ids, against the tab text with spaces
                // trimmed.
                hold.title.setSelected(cashCateVo.getCate_name().equals(mLeftTv.getText().toString().trim()));
                final ViewHold tempHold = hold;
                final CashCateVo tempVo = cashCateVo;
                hold.title.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if(mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        // Choosing the category already shown only closes the popup and does not
                        // reload.
                        if(tempHold.title.getText().toString().trim().equals(mLeftTv.getText().toString().trim())) {
                            return;
                        }
                        mLeftTv.setText(tempVo.getCate_name());
                        // Category is changed before the refresh so the list task sends the new
                        // cate_id.
                        mCateId = tempVo.getCate_id();
                        mPullSv.setRefreshing();
                    }
                });
                return convertView;
            }
            class ViewHold {
                private TextView title;
            }
        };
        mlv.setAdapter(adapter);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT: full width, as tall as its
        // rows.
        mPopupWindow = new PopupWindow(view, -1, -2);
        mPopupWindow.setFocusable(true);// 获得焦点
        // A background drawable lets outside touches, enabled next, close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
    }
    /**
     * Builds the sort drop-down from mRight, highlighting the label equal to the right tab's text.
     */
    private void initRightPopup() {
        BaseAdapter adapter = null;
        View view = View.inflate(CashCouponActivity.this, R.layout.cash_coupon_popup_layout, null);
        ListView mlv = (ListView) view.findViewById(R.id.lv);
        adapter = new BaseAdapter() {

            @Override
            public int getCount() {
                // mRight is still null when this popup is built in findViews, so the count guards
                // against it.
                return mRight == null ? 0 : mRight.length;
            }

            @Override
            public Object getItem(int position) {
                return mRight[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                ViewHold hold = null;
                if(convertView == null) {
                    hold = new ViewHold();
                    convertView = View.inflate(CashCouponActivity.this, R.layout.cash_coupon_popup_item_layout, null);
                    hold.title = (TextView) convertView.findViewById(R.id.tv_title);
                    convertView.setTag(hold);
                }
                else {
                    hold = (ViewHold) convertView.getTag();
                }
                hold.title.setText(mRight[position]);
                hold.title.setSelected(mRight[position].equals(mRightTv.getText().toString().trim()));
                final ViewHold tempHold = hold;
                hold.title.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if(mRightPop != null && mRightPop.isShowing()) {
                            mRightPop.dismiss();
                        }
                        // Choosing the sort already shown only closes the popup and does not
                        // reload.
                        if(tempHold.title.getText().toString().trim().equals(mRightTv.getText().toString().trim())) {
                            return;
                        }
                        mRightTv.setText(mRight[position]);
                        // Maps the label to the request's sort key; a label matching none leaves
                        // mSortStr unchanged.
                        if(mRightTv.getText().toString().equals("最热")) {
                            mSortStr = "hot";
                        }
                        else if(mRightTv.getText().toString().equals("最新")){
                            mSortStr = "new";
                        }
                        else if(mRightTv.getText().toString().equals("附近")) {
                            mSortStr = "near";
                        }
                        // Reloads with the new sort through the same refresh path as a pull-down.
                        mPullSv.setRefreshing();
                    }
                });
                return convertView;
            }
            class ViewHold {
                private TextView title;
            }
        };
        mlv.setAdapter(adapter);
        // Same full-width, content-height popup setup as the category popup.
        mRightPop = new PopupWindow(view, -1, -2);
        mRightPop.setFocusable(true);// 获得焦点
        mRightPop.setBackgroundDrawable(new ColorDrawable());
        mRightPop.setOutsideTouchable(true);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
