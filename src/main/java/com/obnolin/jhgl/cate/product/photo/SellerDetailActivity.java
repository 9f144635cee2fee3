/*
 * Shows one store's detail page inside a pull-to-refresh scroll view, and a category value decides
 * which groups of sections appear. requestOnCreate first draws any cached response stored under
 * "SellerData" plus the store id. It then puts the scroll view into its refreshing state. Each
 * pull-down refresh goes through doRequest, which starts a SellerTask; a successful result is
 * cached, handed to parseJson and written into a local recently viewed table from a worker thread.
 * parseJson is the one place that fills the views and the fields that click listeners read later
 * (mStoreId, mOrderMode, coupon_id, uid, question and remark ids), so those listeners act on the
 * latest parse. CollectTask toggles the collected state, GetInfoTask fetches a booking link, and
 * dispatchTouchEvent slides the title bar away or back as the user drags.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.MyBaseAdapter;
import com.obnolin.jhgl.cashcoupons.CashDetailActivity;
import com.obnolin.jhgl.cashcoupons.CheckTask;
import com.obnolin.jhgl.cate.product.cehua.FenleiAlbumActivity;
import com.obnolin.jhgl.cate.product.cehua.HotelCaseActivity;
import com.obnolin.jhgl.cate.product.cehua.TuijianAlbumsActivity;
import com.obnolin.jhgl.cate.product.jiudian.HotelHallActivity;
import com.obnolin.jhgl.cate.product.jiudian.HotelMenuActivity;
import com.obnolin.jhgl.cate.product.jiudian.HotelOtherActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.db.dao.StoreBookDao;
import com.obnolin.jhgl.db.dao.StoreBookList;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BookToHunboParam;
import com.obnolin.jhgl.param.SellerDetailParam;
import com.obnolin.jhgl.result.AllStoreResult;
import com.obnolin.jhgl.result.BookHbhResult;
import com.obnolin.jhgl.result.DpReasonVo;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.result.SellerDetailResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.GestureUtils;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.OrderSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.FlowLayout;
import com.obnolin.jhgl.vo.AlbumVo;
import com.obnolin.jhgl.vo.AppointDpVo;
import com.obnolin.jhgl.vo.CmsVo;
import com.obnolin.jhgl.vo.CommonProVo;
import com.obnolin.jhgl.vo.CouponVo;
import com.obnolin.jhgl.vo.DetailOrderVo;
import com.obnolin.jhgl.vo.MenuVo;
import com.obnolin.jhgl.vo.ShareContent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商家详情,plug in PullToRefreshScrollView!
 */
public class SellerDetailActivity extends BaseActivity {
    /**
     * Whether the title bar is currently slid up out of view. dispatchTouchEvent reads it so that
     * a drag in one direction starts only one hide or show animation, not one per move event.
     */
    private boolean mIsTitleHide = false;
    private boolean mIsAnim = false;
    private GestureDetector gestureDetector;
    /**
     * Coordinates of the previous touch event. Each ACTION_MOVE is compared with the last move,
     * not with the ACTION_DOWN point, so direction follows the most recent motion.
     */
    private float lastX = 0;
    private float lastY = 0;
    /**
     * Category value. It starts at 1 here, then takes the "cate_id" extra (-1 when absent), and
     * every parse replaces it with the response's cate_pid, or 2065 when that is missing or not
     * numeric. It chooses which section groups appear, how grid, album and carousel images are
     * sized, and it is passed on to most detail screens.
     */
    private int mCate_type = 1;
    /**
     * True when the last response had a background image. It decides whether the collected state
     * is drawn on mCollect, which sits with the top image, or on mCollect2, which parseJson shows
     * only when that image is hidden.
     */
    private boolean isShow;
    private String mBannerLink;
    private String mUrl;
    private boolean isDown;
    private boolean isUp;
    private RelativeLayout child_layout;
    /**
     * -1 means no activity id was parsed, and the activity click is then ignored. Both this and
     * mGiftId are written as strings into the recently viewed record, so -1 can be stored there.
     */
    private int mHuodongId = -1;
    private int mGiftId = -1;

    /**
     * Remark ids of the first order comment and of the first appointment comment. They are set
     * only when that comment has a creating user, and the detail rows open only when the id is
     * neither -1 nor 0.
     */
    private int remark_id1 = -1;
    private int remark_id2 = -1;
    private int caseNum;
    private int branchNum;
    /**
     * Id of the first coupon in the most recent response that had coupons; it keeps its last
     * value, initially 0, when a response has none. The booking button sends it as a string, so
     * "0" is possible.
     */
    private int coupon_id;

    /**
     * Parsed from the response's uid string. It stays -1 (or its earlier value) if that is missing
     * or not a number, and it is passed as "touid" to the question screens.
     */
    private int uid = -1;

    private RelativeLayout mViewPagerLayout;
    private ViewPager mViewPager;
    private LinearLayout mBookNumLayout;
    private LinearLayout mFlowLayout;
    private TextView mBookNum;
    private LinearLayout mSvLayout;
    private ImageView mTopImg;
    private ImageView mStoreLogo;
    private TextView mTopCashLimit;
    private TextView mLocation;
    private TextView mBook;
    private LinearLayout mBack;
    private LinearLayout mMenuLayout;
    private LinearLayout mTelLayout;
    private LinearLayout mHuodongLayout;
    private LinearLayout mDingdanLayout;
    private LinearLayout mGiftBigLayout;
    private LinearLayout mPointContainLi;
    private IndicateImageUtilLj indicateImage;
    private ShareContent mShareContent;
    private TextView mHuodong;
    private TextView mPresent;
    private TextView mExpo;
    private LinearLayout mExpoLayout;
    private TextView mTvAlbumName1;
    private TextView mTvAlbumName2;
    private TextView mTvAlbumName3;
    private TextView mTvAlbumName4;
    private TextView mTvAlbumNum1;
    private TextView mTvAlbumNum2;
    private TextView mTvAlbumNum3;
    private TextView mTvAlbumNum4;
    private TextView mDingdan;
    private TextView mTandian;
    private LinearLayout mDingdanBigLayout;
    private TextView mCommentName;
    private TextView mCommentTime;
    private TextView mCommentFrom;
    private ImageView mCommentHead;
    private ImageView dianping_img1,dianping_img2,dianping_img3;
    private ImageView tandian_img1,tandian_img2,tandian_img3;
    private TextView mCommentContent;
    private TextView mCommentContent1;
    private TextView mQuestion1;
    private TextView mQuestion2;
    private TextView mQuestion3;
    private TextView mTel;
    private LinearLayout mDingdanDetail;
    private LinearLayout mAppointDetail;
    private LinearLayout mQueLayout;
    private LinearLayout mSellerOffLayout;
    private LinearLayout mYanHuiLayout;
    private TextView mStoreName;
    private Button mBookBtn;
    private PullToRefreshScrollView mScrollView;
    private UnscrollableGridView mGridview;
    private String mStoreId;
    private LinearLayout mBottomLayout;
    private LinearLayout mCoupon;
    private ImageView mShare;
    private ImageView mCollect;
    private ImageView mShare2;
    private ImageView mCollect2;
    private TextView mMerCount;
    private TextView mMerCount2;
    private LinearLayout mModelsBar;
    private ImageView mModelTag1;
    private ImageView mModelTag2;
    private ImageView mModelTag3;
    private CommonTitlebar mTitleBar;
    private LinearLayout mModelsLayout;
    private TextView mComment1;
    private TextView mComment1num;
    private TextView mComment2;
    private TextView mComment2num;
    private TextView mComment3;
    private TextView mComment3num;
    private LinearLayout mCommentsLayout;
    private GridAdapter adapter;
    private List<SellerDetailResult.Data.ProductList.ListInfo> gridList;
    /**
     * The detail request in flight. doRequest stops it before starting another, so two overlapping
     * refreshes do not both reach parseJson from separate accessors.
     */
    private SellerTask mSellerTask;
    /**
     * Collected state as last reported by the server or as flipped by a successful CollectTask.
     * CollectTask turns it into the request mode: 0 when already collected, 1 otherwise.
     */
    private boolean mIsCollect;
    private LinearLayout mSspagerLayout;
    private Button mScheduleBtn;
    private Button mCommentsBtn;
    private LinearLayout mTandianLayout;
    private LinearLayout mClothLayout;
    private TextView mClothAlbum;
    private TextView mClothPhoto;
    private LinearLayout mTandianHeadLayout;
    private LinearLayout mClothAlbumLayout;
    private LinearLayout mClothAlbumModel1;
    private LinearLayout mClothAlbumModel2;
    private LinearLayout mClothAlbumModel3;
    private LinearLayout mClothAlbumModel4;
    private ImageView mImageAlbum1;
    private ImageView mImageAlbum2;
    private ImageView mImageAlbum3;
    private ImageView mImageAlbum4;
    private LinearLayout mClothPhotoLayout;
    private ImageView mImagePhoto1;
    private ImageView mImagePhoto2;
    private TextView mTvPhotoName1;
    private TextView mTvPhotoName2;
    private LinearLayout common_album_layout;
    private TextView mTvPhotoNum1;
    private TextView mTvPhotoNum2;
    private ImageView mClothHeadImg;
    private TextView mClothHeadName;
    private TextView mClothHeadFrom;
    private TextView mClothHeadTime;
    private TextView mClothAlbumCount;
    private LinearLayout mClothAlbumBar;
    private LinearLayout mMiddleDivider;

    /**
     * Copied from the latest parse for later clicks. The address and latlng go to the location
     * screen, and an order mode of "store" selects the in-app booking path over the link path.
     */
    private String mAddress;
    private String mLating;
    private String mOrderMode;
    private RatingBar store_score_rb;
    private String has_cash;
    private int is_reserve;
    private TextView seller_score_tv,seller_money_tv,seller_appoint_tv;

    private TextView mYhtBranchTv;
    private TextView mYhtCaseTv;

    private TextView mYhtDesks;
    private TextView mYhtMenuTv;
    private TextView mYhtPrice;
    private LinearLayout mCaseLayout, mBranchLayout;

    private ImageView mModelImg1;
    private ImageView mModelImg2;
    private ImageView mModelImg3;
    private TextView mModelName1;
    private TextView mModelName2;
    private TextView mModelName3;
    private TextView mModelNum1;
    private TextView mModelNum2;
    private TextView mModelNum3;
    private LinearLayout mModelLayout2;
    private LinearLayout mModelLayout3;
    private LinearLayout mQuestionsLayout;
    private TextView mSellerOffTitleTv;
    private LinearLayout mSellerOffTitleLayout;
    private LinearLayout mGiftLayout;
    private TextView mTandianTitle;


    private TextView mYhtTotalRoom;
    private RelativeLayout mNetErrRl;
    private LinearLayout mYhtShowAllLayout;
    private LinearLayout mYanhuiDisplay;
    private int menuNum;
    /**
     * Set when a cached response was drawn at start. Together with mIsFirst it decides whether an
     * offline refresh may replace the content with the network error view.
     */
    private boolean mHasResult;
    /**
     * At most one booking info request is kept here. The booking button cancels an existing one
     * before starting the next, and the task clears this field itself when it stops.
     */
    GetInfoTask mGetInfoTask;
    /**
     * Cleared once the first detail request completes. After that, offline refreshes keep whatever
     * is on screen rather than swapping in the error view.
     */
    private boolean mIsFirst = true;
    /**
     * Starts empty so the location click can check its length. parseJson assigns whatever the
     * response carries, which may be null, and the click handles null by showing the toast.
     */
    private String mCityName = "";
    private TextView verify_expo,verify_cash,verify_coupon;
    private TextView hunbohui_seller_title;
    private TextView hunbohui_seller_activity;
    private LinearLayout hunbohui_activity_add;
    private LinearLayout menu_add_layout,other_add_layout;
    private LinearLayout seller_hunbohui_ll;
    private TextView hunbohui_seller_time;
    private TextView hunbohui_seller_place;
    private LinearLayout hunbohui_activity;
    private GestureUtils.Screen screen;
    /**
     * Reads the store id and category from the launching intent and opens the recently viewed
     * table. A missing or empty store id only shows a toast and nothing stops, so the requests
     * that follow carry that id as it is. onNewIntent calls this again, which replaces both fields
     * for the new store.
     */
    @Override
    protected void getIntentData() {
        mStoreId = getIntent().getStringExtra("store_id");
        if (mStoreId == null || mStoreId.equals("")) {
            showToast("请传店铺id");
        }
        // -1 stays when the intent has no cate_id extra; the first parse overwrites it with the
        // server's category.
        mCate_type = getIntent().getIntExtra("cate_id", -1);
        // If opening the DAO throws, the error is only printed and mStoreDao stays unset for the
        // recently viewed update in SellerTask.
        try {
            mStoreDao=new StoreBookDao(mMyApplication.getmHelper());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Inflates the layout, binds the views, and sizes several of them from Settings.DISPLAY_WIDTH
     * so their proportions follow the screen width. It also registers the pull-down listener,
     * which is the route every refresh takes into doRequest.
     */
    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_seller_deatail);
        mTitleBar = (CommonTitlebar) findViewById(R.id.p_l_titlebar);
        mLocation = (TextView) findViewById(R.id.photo_seller_detail_location);
        mHuodong = (TextView) findViewById(R.id.photo_seller_detail_act);
        mPresent = (TextView) findViewById(R.id.photo_seller_detail_present);
        mTel = (TextView) findViewById(R.id.photo_seller_detail_telephone);
        mTopImg = (ImageView) findViewById(R.id.photo_seller_detail_topimg);
        child_layout = (RelativeLayout) findViewById(R.id.child_layout);
        // The top image height keeps a 640:400 width-to-height proportion of the screen width. For
        // example, a 1080 px wide screen gives 1080 * 400 / 640 = 675 px.
        mTopImg.getLayoutParams().height = Settings.DISPLAY_WIDTH * 400 / 640;
        mMerCount = (TextView) findViewById(R.id.photo_seller_detail_mer_count);
        mGridview = (UnscrollableGridView) findViewById(R.id.like_layout);
        mGridview.setFocusable(false);
        mMerCount2 = (TextView) findViewById(R.id.photo_seller_detail_mer_count2);
        mDingdan = (TextView) findViewById(R.id.photo_seller_detail_dingdan);
        mTandian = (TextView) findViewById(R.id.photo_seller_detail_tandian);
        mCommentName = (TextView) findViewById(R.id.photo_seller_detail_comment_name);
        mCommentFrom = (TextView) findViewById(R.id.photo_seller_detail_comment_from);
        mCommentTime = (TextView) findViewById(R.id.photo_seller_detail_comment_time);
        mCommentContent = (TextView) findViewById(R.id.photo_seller_detail_comment_content);
        mCommentContent1 = (TextView) findViewById(R.id.photo_seller_detail_comment_content2);
        dianping_img1=(ImageView) findViewById(R.id.dianping_img1);
        dianping_img2=(ImageView) findViewById(R.id.dianping_img2);
        dianping_img3=(ImageView) findViewById(R.id.dianping_img3);
        // Each of the three order comment thumbnails is a square, one third of the screen width
        // minus 24 dp. At 1080 px and density 3 that is 360 - 72 = 288 px a side.
        dianping_img1.getLayoutParams().width=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        dianping_img1.getLayoutParams().height=dianping_img1.getLayoutParams().width;
        dianping_img2.getLayoutParams().width=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        dianping_img2.getLayoutParams().height=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        dianping_img3.getLayoutParams().width=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        dianping_img3.getLayoutParams().height=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        tandian_img1=(ImageView) findViewById(R.id.tandian_img1);
        tandian_img2=(ImageView) findViewById(R.id.tandian_img2);
        tandian_img3=(ImageView) findViewById(R.id.tandian_img3);
        // The appointment comment thumbnails get the same square size as the order comment ones,
        // so both comment blocks line up.
        tandian_img1.getLayoutParams().width=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        tandian_img2.getLayoutParams().width=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        tandian_img3.getLayoutParams().width=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        tandian_img1.getLayoutParams().height=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        tandian_img2.getLayoutParams().height=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        tandian_img3.getLayoutParams().height=Settings.DISPLAY_WIDTH/3-DensityUtils.dp2px(this, 24);
        mQuestion1 = (TextView) findViewById(R.id.photo_seller_detail_question1);
        mQuestion2 = (TextView) findViewById(R.id.photo_seller_detail_question2);
        mQuestion3 = (TextView) findViewById(R.id.photo_seller_detail_question3);
        mBookBtn = (Button) findViewById(R.id.seller_detail_book_btn);
        mBook = (TextView) findViewById(R.id.photo_seller_detail_book_instant);
        // Style 2 is Typeface.ITALIC, requested on top of the bold default family for this label.
        mBook.setTypeface(Typeface.DEFAULT_BOLD, 2);
        mShare = (ImageView) findViewById(R.id.seller_detail_share);
        mCollect = (ImageView) findViewById(R.id.seller_detail_collect);
        mShare2 = (ImageView) findViewById(R.id.seller_detail_share2);
        mCollect2 = (ImageView) findViewById(R.id.seller_detail_collect2);
        mQueLayout = (LinearLayout) findViewById(R.id.photo_seller_detail_questions);
        mCommentHead = (ImageView) findViewById(R.id.photo_seller_detail_comment_head);
        mGiftLayout = (LinearLayout) findViewById(R.id.photo_seller_detail_gift_layout);
        mModelsTitle = (TextView) findViewById(R.id.photo_seller_detail_models_title);
        mModelTag1 = (ImageView) findViewById(R.id.photo_seller_detail_model_tag1);
        mModelImg1 = (ImageView) findViewById(R.id.photo_seller_detail_model1);
        int i = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 40)) / 3;
        mModelName1 = (TextView) findViewById(R.id.photo_seller_detail_model_name1);
        mModelNum1 = (TextView) findViewById(R.id.photo_seller_detail_model_num);
        mScrollView = (PullToRefreshScrollView) findViewById(R.id.seller_detail_srollview);
        // Only pulling from the top is enabled, so the scroll view offers refresh and no load-more
        // at the bottom.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Every pull-down refresh ends in doRequest, which shows or hides the content depending on
        // network state and starts the request.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                doRequest();
            }
        });
        mSvLayout = (LinearLayout) findViewById(R.id.photo_seller_detail_svlayout);
        mCoupon = (LinearLayout) findViewById(R.id.seller_detail_coupons_layout);
        mModelsLayout = (LinearLayout) findViewById(R.id.seller_detail_models_layout);
        mSspagerLayout = (LinearLayout) findViewById(R.id.shoushi_seller_detail_layout);
        mTandianLayout = (LinearLayout) findViewById(R.id.photo_seller_detail_tandian_layout);
        mClothLayout = (LinearLayout) findViewById(R.id.cloth_seller_detail_layout);
        mClothAlbum = (TextView) findViewById(R.id.cloth_seller_detail_title1);
        mClothPhoto = (TextView) findViewById(R.id.cloth_seller_detail_title2);
        mTandianHeadLayout = (LinearLayout) findViewById(R.id.cloth_seller_detail_tandian_layout);
        mSellerOffLayout = (LinearLayout) findViewById(R.id.seller_off_layout);
        mYanHuiLayout = (LinearLayout) findViewById(R.id.yanhui_show_layout);
        mBottomLayout = (LinearLayout) findViewById(R.id.seller_detail_bottom_layout);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mStoreName = (TextView) findViewById(R.id.photo_seller_detail_store_name);
        mModelsBar = (LinearLayout) findViewById(R.id.photo_seller_detail_models_bar);
        common_album_layout = (LinearLayout) findViewById(R.id.seller_album_common);       
        mDingdanLayout = (LinearLayout) findViewById(R.id.seller_detail_model_dingdan_layout);
        mQuestionsLayout = (LinearLayout) findViewById(R.id.photo_seller_detail_questions_layout);
        mYhtShowAllLayout = (LinearLayout) findViewById(R.id.yanhui_all_room_layout);
        mCommentsBtn = (Button) findViewById(R.id.seller_detail_all_comment_btn);
        // The all-comments button and the book button share one row, each half of the screen width
        // after 66 dp of margins. At 1080 px and density 3 that is (1080 - 198) / 2 = 441 px each.
        int i1 = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(getApplicationContext(), 66)) / 2;
        mCommentsBtn.getLayoutParams().width = i1;
        mBookBtn.getLayoutParams().width = i1;
        mSellerOffTitleTv = (TextView) findViewById(R.id.photo_seller_detail_off_title);
        mCaseLayout = (LinearLayout) findViewById(R.id.yanhuiting_case_layout);
        mBranchLayout = (LinearLayout) findViewById(R.id.yanhuiting_branch_layout);
        mDingdanBigLayout = (LinearLayout) findViewById(R.id.seller_detail_model_dingdan_big_layout);
        mSellerOffTitleLayout = (LinearLayout) findViewById(R.id.photo_seller_detail_off_title_layout);
        mHuodongLayout = (LinearLayout) findViewById(R.id.photo_seller_detail_act_layout);
        mTelLayout = (LinearLayout) findViewById(R.id.photo_seller_detail_tel_layout);
        mGiftBigLayout = (LinearLayout) findViewById(R.id.photo_seller_detail_gift_big_layout);
        mTandianTitle = (TextView) findViewById(R.id.photo_seller_detail_tandian_title);
        mDingdanDetail = (LinearLayout) findViewById(R.id.seller_detail_model_dingdan_detail);
        mAppointDetail = (LinearLayout) findViewById(R.id.seller_detail_model_appoint_detail);
        mClothAlbumModel3 = (LinearLayout) findViewById(R.id.cloth_seller_detail_model1_layout2);
        mClothAlbumModel4 = (LinearLayout) findViewById(R.id.cloth_seller_detail_model2_layout4);
        mImageAlbum1 = (ImageView) findViewById(R.id.cloth_seller_detail_model1);
        mTvAlbumName1 = (TextView) findViewById(R.id.cloth_seller_detail_model_name1);
        mTvAlbumNum1 = (TextView) findViewById(R.id.cloth_seller_detail_model_num);
        mImageAlbum2 = (ImageView) findViewById(R.id.cloth_seller_detail_model2);
        mTvAlbumName2 = (TextView) findViewById(R.id.cloth_seller_detail_model_name2);
        mTvAlbumNum2 = (TextView) findViewById(R.id.cloth_seller_detail_model_num2);
        mImageAlbum3 = (ImageView) findViewById(R.id.cloth_seller_detail_model3);
        mTvAlbumName3 = (TextView) findViewById(R.id.cloth_seller_detail_model_name3);
        mTvAlbumNum3 = (TextView) findViewById(R.id.cloth_seller_detail_model_num3);
        mImageAlbum4 = (ImageView) findViewById(R.id.cloth_seller_detail_model4);
        mTvAlbumName4 = (TextView) findViewById(R.id.cloth_seller_detail_model_name4);
        mTvAlbumNum4 = (TextView) findViewById(R.id.cloth_seller_detail_model_num4);
        mClothAlbumLayout = (LinearLayout) findViewById(R.id.cloth_seller_detail_album_layout);


        mClothPhotoLayout = (LinearLayout) findViewById(R.id.cloth_seller_detail_photo_layout);
        mClothHeadImg = (ImageView) findViewById(R.id.cloth_seller_detail_tandian_head);
        mClothHeadName = (TextView) findViewById(R.id.cloth_seller_detail_tandian_name);
        mClothHeadFrom = (TextView) findViewById(R.id.cloth_seller_detail_tandian_from);
        mClothHeadTime = (TextView) findViewById(R.id.cloth_seller_detail_tandian_time);
        mClothAlbumBar = (LinearLayout) findViewById(R.id.cloth_seller_detail_album_bar);
        mClothAlbumModel1 = (LinearLayout) findViewById(R.id.cloth_seller_detail_model1_layout);
        mClothAlbumModel2 = (LinearLayout) findViewById(R.id.cloth_seller_detail_model2_layout);
        mClothAlbumCount = (TextView) findViewById(R.id.cloth_seller_detail_album_count);
        mMiddleDivider = (LinearLayout) findViewById(R.id.lifu_album_middle_divider);
        mFlowLayout = (LinearLayout) findViewById(R.id.seller_flow);

        store_score_rb = (RatingBar) findViewById(R.id.store_score_rb);
        seller_score_tv = (TextView) findViewById(R.id.seller_score_tv);
        seller_money_tv = (TextView) findViewById(R.id.seller_money_tv);
        seller_appoint_tv = (TextView) findViewById(R.id.seller_appoint_tv);

        // Default section titles. For category 1080, parseJson replaces the album title with the
        // title from the response when albums exist.
        mClothAlbum.setText("商家相册");
        mClothPhoto.setText("商家客照");
        mYanhuiDisplay = (LinearLayout) findViewById(R.id.yanhui_display_layout);
        mYhtBranchTv = (TextView) findViewById(R.id.yanhuiting_branch_num);
        mYhtCaseTv = (TextView) findViewById(R.id.yanhuiting_case_num);
        mYhtMenuTv = (TextView) findViewById(R.id.yanhuiting_menu_num);
        mMenuLayout = (LinearLayout) findViewById(R.id.yanhuiting_menu_layout);
        mYhtTotalRoom = (TextView) findViewById(R.id.yanhui_room_total);

        verify_expo = (TextView) findViewById(R.id.verify_expo);
        verify_cash = (TextView) findViewById(R.id.verify_cash);
        verify_coupon = (TextView) findViewById(R.id.verify_coupon);

        hunbohui_seller_title = (TextView) findViewById(R.id.hunbohui_seller_title);
        seller_hunbohui_ll = (LinearLayout) findViewById(R.id.seller_hunbohui_ll);
        hunbohui_seller_time = (TextView) findViewById(R.id.hunbohui_seller_time);
        hunbohui_seller_place = (TextView) findViewById(R.id.hunbohui_seller_place);
        hunbohui_activity = (LinearLayout) findViewById(R.id.hunbohui_activity);
        menu_add_layout = (LinearLayout) findViewById(R.id.menu_add_layout);
        other_add_layout = (LinearLayout) findViewById(R.id.other_add_layout);
        screen = GestureUtils.getScreenPix(this);
        

    }
    /**
     * Slides the title bar up when the finger drags upward and back down when it drags downward,
     * judged by the distance since the previous touch event. The event always goes through normal
     * dispatch first, and the method returns false whatever the children reported.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event before the direction logic runs, so scrolling and taps behave as
        // they would without this override.
        super.dispatchTouchEvent(ev);
        int action = ev.getAction();
        float x = ev.getX();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                lastX = x;

                break;
            case MotionEvent.ACTION_MOVE:
                // Vertical distance since the previous event. Moves of 1 px or less count as
                // jitter and change nothing below.
                float mY = Math.abs(y - lastY);
                float mX = Math.abs(x - lastX);
                // true when the finger moves downwards
                boolean isUp = y > lastY ? true : false;
                lastY = y;
                lastX = x;

                // Hide only when the bar is visible and the finger moved up; show only when it is
                // hidden and the finger moved down. A continued drag in one direction therefore
                // does not restart the animation. Example: lastY 500 and y 480 is a 20 px upward
                // move, which hides a visible bar.
                this.isUp = mY > 1 && !mIsTitleHide && !isUp;
                this.isDown = mY > 1 && mIsTitleHide && isUp;

                if (this.isUp) {
                    ObjectAnimator animator;
                    mIsTitleHide = true;
                    // Moves the bar by its own measured height over 200 ms with ease-in-out. A bar
                    // that has not been laid out yet has height 0 and does not move.
                    animator = ObjectAnimator.ofFloat(mTitleBar, "translationY", new float[]{0, -mTitleBar.getHeight()});
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setDuration(200);
                    animator.start();

                } else if (this.isDown) {
                    ObjectAnimator animator;
                    animator = ObjectAnimator.ofFloat(mTitleBar, "translationY", new float[]{-mTitleBar.getHeight(), 0});
                    mIsTitleHide = false;
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setDuration(200);
                    animator.start();
                } else {
                    // No direction change: leave the switch without starting an animation or
                    // touching mIsAnim.
                    break;
                }
                mIsAnim = true;

                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;

    }

    /**
     * Registers the click handlers. Most read the fields parseJson fills when they run, not when
     * they are registered, so each click acts on the latest response. Clicks made before the first
     * parse see the initial values: -1 ids, an empty city and no order mode.
     */
    @Override
    protected void addListeners() {
        verify_coupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent i1 = new Intent(SellerDetailActivity.this, TuWenDetailActivity.class);
                startActivity(i1);
            }
        });
        if (mCate_type == 1000) {
        }
        mLocation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Opens the map screen when a city name is known or, failing that, a latlng string
                // is present. A null city name always leads to the toast, even when latlng exists.
                if (mCityName!=null&&(mCityName.length()>0||(mLating!=null&&mLating.length()>0))) {
                    Intent i1 = new Intent(SellerDetailActivity.this, SellerLocationActivity.class);
                    i1.putExtra("address", mAddress);
                    i1.putExtra("latlng", mLating);
                    i1.putExtra("intent_city",mCityName );
                    startActivity(i1);
                } else {
                    showToast("请配置经纬度或者城市");
                }

            }
        });

        mBookBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Nothing happens until a parse has set an order mode. Mode "store" opens the
                // booking screen; any other mode fetches a link with GetInfoTask and opens it in
                // an inner page.
                if (mOrderMode != null && !mOrderMode.equals("")) {
                    if (mOrderMode.equals("store")) {
                        Intent intent = new Intent(SellerDetailActivity.this, BookToSellerActivity.class)
                                .putExtra("INTENT_STORE_ID", mStoreId);
                        // For category 1000 the booking screen gets an extra "ground" flag.
                        if(mCate_type==1000){
                            intent.putExtra("ground", "ground");
                        }
                        // The gift title is forwarded only when the gift row is visible and its
                        // text is not empty, so a hidden gift from an earlier parse is not sent.
                        if(mGiftBigLayout.getVisibility()==View.VISIBLE&&!TextUtils.isEmpty(mPresent.getText().toString())){
                        	intent.putExtra("gift", mPresent.getText().toString().trim());
                        }
                        // When isLoginOnly returns true, the booking screen opens only after
                        // CheckTask calls back OK; otherwise it opens at once. In both cases
                        // coupon_id is read at that moment, so it reflects the latest parse.
                        if (isLoginOnly()) {
                            new CheckTask(mBaseActivity, mStoreId, new CheckTask.ShowCallBack() {
                                @Override
                                public void setCallBackOK() {
                                    intent.putExtra("coupon_id", coupon_id+"");
                                    startActivity(intent);
                                }
                            }).execute();

                        } else {
                            intent.putExtra("coupon_id", coupon_id+"");
                            startActivity(intent);
                        }
                    } else {
                        // The link path requires isLoginForResult to pass. CheckTask's OK callback
                        // then replaces any GetInfoTask still running with a fresh one.
                        if (isLoginForResult()) {
                            new CheckTask(mBaseActivity, mStoreId, new CheckTask.ShowCallBack() {
                                @Override
                                public void setCallBackOK() {
                                    if (mGetInfoTask != null) {
                                        mGetInfoTask.cancel(true);
                                        mGetInfoTask = null;
                                    }
                                    mGetInfoTask = new GetInfoTask();
                                    mGetInfoTask.execute();
                                }
                            }).execute();
                        }

                    }
                }
            }
        });


        mSellerOffTitleLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Opens this store's product list, passing the store name and the section title
                // currently shown rather than values from the response.
                startActivity(new Intent(SellerDetailActivity.this, PhotoListActivity.class).putExtra("cate_id", mCate_type)
                        .putExtra("store_id", mStoreId)
                        .putExtra("intent_store_name", mStoreName.getText().toString())
                        .putExtra("type", "product")
                        .putExtra("titlename", mSellerOffTitleTv.getText().toString()));
            }
        });

        mCommentsBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The order comment areas send dianping 1 and the appointment comment area sends 2
                // to the same comment list screen, with the store id from the latest parse.
                Intent intent = new Intent(SellerDetailActivity.this, DingdanComment.class);
                intent.putExtra("store_id", mStoreId);
                intent.putExtra("dianping", 1);
                startActivity(intent);
            }
        });

        mShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // mShareContent stays null until parseJson reaches its share step. From then on it
                // always holds either the server's content or a placeholder.
                if (mShareContent == null) {
                    showToast("无分享内容");
                } else {
                    CommonShare mCommonShare = new CommonShare(SellerDetailActivity.this, R.style.dim_dialog, SellerDetailActivity.this,
                            mShareContent);
                    mCommonShare.setWindowParams(R.layout.share_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
                    mCommonShare.show();
                }
            }
        });
        mCollect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The collect icon toggles the collected state through CollectTask. Without login
                // only a toast appears and no request is made.
                if (isLogin()) {
                    new CollectTask(mBaseActivity, 1).execute();
                } else {
                    showToast("请先登录");
                }
            }
        });
        // mShare2 and mCollect2 behave like mShare and mCollect; they are the copies parseJson
        // shows when the page has no top image.
        mShare2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mShareContent == null) {
                    showToast("无分享内容");
                } else {
                    CommonShare mCommonShare = new CommonShare(SellerDetailActivity.this, R.style.dim_dialog, SellerDetailActivity.this,
                            mShareContent);
                    mCommonShare.setWindowParams(R.layout.share_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
                    mCommonShare.show();
                }
            }
        });
        mCollect2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (isLogin()) {
                    new CollectTask(mBaseActivity, 1).execute();
                } else {
                    showToast(" 请先登录");
                }
            }
        });

        mTel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Dials whatever number the phone row currently shows. ACTION_DIAL only opens the
                // dialer with the number filled in; it does not place the call.
                Uri telUri = Uri.parse("tel:" + mTel.getText());
                Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
                startActivity(intent);
            }
        });
        mQueLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SellerDetailActivity.this, QuestiuonActivity.class);
                // uid is -1 when the response had no numeric uid. The store id is added only when
                // it is not empty.
                intent.putExtra("touid", uid);
                if(mStoreId!=null&&!mStoreId.equals("")){
                	intent.putExtra("store_id", mStoreId);
                }
                startActivity(intent);
            }
        });
        mQuestion1.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Each question row does nothing until parseJson has stored the faq id for it.
                // Rows beyond the number of FAQs returned stay at -1.
                if (mQuestion1Id != -1) {
                    Intent intent = new Intent(SellerDetailActivity.this, QuestionDetailActivity.class);
                    intent.putExtra("touid", uid);
                    intent.putExtra("faq_id", mQuestion1Id);
                    intent.putExtra("store_id", mStoreId);
                    startActivity(intent);
                }
            }
        });
        mQuestion2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mQuestion2Id != -1) {
                    Intent intent = new Intent(SellerDetailActivity.this, QuestionDetailActivity.class);
                    intent.putExtra("touid", uid);
                    intent.putExtra("faq_id", mQuestion2Id);
                    intent.putExtra("store_id", mStoreId);
                    startActivity(intent);
                }
            }
        });
        mQuestion3.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mQuestion3Id != -1) {
                    Intent intent = new Intent(SellerDetailActivity.this, QuestionDetailActivity.class);
                    intent.putExtra("touid", uid);
                    intent.putExtra("faq_id", mQuestion3Id);
                    intent.putExtra("store_id", mStoreId);
                    startActivity(intent);
                }
            }
        });
        mGiftLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The gift detail screen gets the store id and gift title. The share content and a
                // fixed title are added only when share content exists.
                Intent intent = new Intent(SellerDetailActivity.this, TuWenDetailActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("store_id", mStoreId);
                mBundle.putString("gift_name", mPresent.getText().toString());
                if (mShareContent != null) {
                    mBundle.putSerializable("shareContent", mShareContent);
                    mBundle.putString("titlename", "到店礼");
                }
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });
        mBook.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // This shortcut opens booking directly for logged-in users. Unlike the bottom
                // button, it checks neither the order mode nor CheckTask.
                if (isLogin()) {
                    startActivity(new Intent(SellerDetailActivity.this, BookToSellerActivity.class)
                            .putExtra("INTENT_STORE_ID", mStoreId));
                }
            }
        });

        mModelsBar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startActivity(new Intent(SellerDetailActivity.this, TuijianAlbumsActivity.class)
                        .putExtra("store_id", mStoreId)
                        .putExtra("cate_id", mCate_type));
            }
        });

        mHuodong.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // -1 means no recommended activity was parsed, so the click is ignored.
                if (mHuodongId != -1) {
                    startActivity(new Intent(SellerDetailActivity.this, TuWenDetailActivity.class)
                            .putExtra("HUODONG_ID", mHuodongId)
                            .putExtra("store_id", mStoreId));
                }
            }
        });

        mDingdanLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SellerDetailActivity.this, DingdanComment.class);
                intent.putExtra("store_id", mStoreId);
                intent.putExtra("dianping", 1);
                startActivity(intent);
            }
        });

        mTandianLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SellerDetailActivity.this, DingdanComment.class);
                intent.putExtra("store_id", mStoreId);
                intent.putExtra("dianping", 2);
                startActivity(intent);
            }
        });


        //点击宴会厅查看所有跳转
        mYhtShowAllLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SellerDetailActivity.this, HotelHallActivity.class);
                // A non-numeric store id is swallowed, and the hall screen then opens without a
                // store_id extra.
                try {
                    intent.putExtra("store_id", Integer.parseInt(mStoreId));
                }catch(Exception e){

                }
                intent.putExtra("intent_store_name", mStoreName.getText().toString().trim());
                startActivity(intent);
            }
        });
		
        mDingdanDetail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // 0 and -1 both mean no usable comment id, for example before any parse or when
                // the first comment had no creating user.
                if (remark_id1 != -1 && remark_id1 != 0) {
                    Intent intent = new Intent(SellerDetailActivity.this, CommentsDetailLayout.class);
                    intent.putExtra("remark_id", remark_id1);
                    startActivity(intent);
                }
            }
        });
        mAppointDetail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (remark_id2 != -1 && remark_id2 != 0) {
                    Intent intent = new Intent(SellerDetailActivity.this, CommentsDetailLayout.class);
                    intent.putExtra("remark_id", remark_id2);
                    startActivity(intent);
                }
            }
        });
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // gridList is the same list object the adapter draws, so the click position maps
                // straight to the product shown.
                SellerDetailResult.Data.ProductList.ListInfo lf = gridList.get(position);
                Intent intent = new Intent(SellerDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("product_id", lf.getProduct_id() + "");
                intent.putExtra("cate_id", mCate_type);
                startActivity(intent);
            }
        });
        mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        verify_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Creates the one list that GridAdapter and setViewPage share. setViewPage refills it in
     * place, and notifyDataSetChanged makes the adapter redraw from it.
     */
    @Override
    protected void initViews() {
        gridList = new ArrayList<>();
        adapter = new GridAdapter(this, gridList);
        mGridview.setAdapter(adapter);
        // A transparent selector removes the grid's pressed highlight.
        mGridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }
    /**
     * Product grid drawn from gridList. guessLikes ends up as the very list passed to the
     * constructor, so changes made through setViewPage show up here.
     */
    private class GridAdapter extends MyBaseAdapter<SellerDetailResult.Data.ProductList.ListInfo> {
        List<SellerDetailResult.Data.ProductList.ListInfo> guessLikes = new ArrayList<SellerDetailResult.Data.ProductList.ListInfo>();

        public GridAdapter(Context context, List<SellerDetailResult.Data.ProductList.ListInfo> mLists) {
            super(context, mLists);
            guessLikes = mLists;
        }

        /**
         * Reuses a row's ViewHolder from its tag, then fills text, badge, price and image. Every
         * field is reset on each call, including empty text for nulls and INVISIBLE for no badge,
         * so a recycled row never keeps the previous product's values.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.goods_like_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.like_img);
                holder.img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 2;
                holder.img.getLayoutParams().height = Settings.DISPLAY_WIDTH / 2;
                holder.newgoods = (ImageView) convertView
                        .findViewById(R.id.c_o_newgoodslable);
                holder.tv_name = (TextView) convertView.findViewById(R.id.like_name);
                holder.tv_price = (TextView) convertView.findViewById(R.id.price);
                holder.tv_mendian = (TextView) convertView.findViewById(R.id.item_shop_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SellerDetailResult.Data.ProductList.ListInfo guess = guessLikes.get(position);
            if (guess.getProduct_name() != null) {
                holder.tv_name.setText(guess.getProduct_name());
            } else {
                holder.tv_name.setText("");
            }
            if (guess.getMall_price() != null) {
                holder.tv_price.setText(guess.getMall_price());
            } else {
                holder.tv_price.setText("");
            }
            // Badge priority is: offline flag first, then an app price above 0, then the new flag,
            // and only one badge is drawn. A product that is new and has app price 5 shows the
            // phone badge.
            if (guess.isIs_offline()) {
                holder.newgoods
                        .setVisibility(View.VISIBLE);
                holder.newgoods
                        .setBackgroundResource(R.drawable.hunbohui_icom);
            } else if (guess.getApp_price() > 0) {
                holder.newgoods
                        .setVisibility(View.VISIBLE);
                holder.newgoods
                        .setBackgroundResource(R.drawable.phone_icom);
            } else if (guess.isIs_new()) {
                holder.newgoods.setVisibility(View.VISIBLE);
                holder.newgoods
                        .setBackgroundResource(R.drawable.new_goods);
            } else {
                holder.newgoods.setVisibility(View.INVISIBLE);
            }
            // The strikethrough covers the whole market price label, prefix included.
            if (guess.getMarket_price() != null) {
                String str = "门店价 :¥" + guess.getMarket_price();
                SpannableString sp = new SpannableString(str);
                sp.setSpan(new StrikethroughSpan(), 0, str.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_mendian.setText(sp);
            } else {
                holder.tv_mendian.setText("");
            }
            
            // Category 1080 uses a taller 290:380 image. At 1080 px and density 3 the width is
            // (1080 - 90) / 2 = 495 and the height 495 * 380 / 290 = 648 px. Other categories keep
            // the half-width square set when the row was inflated.
            if (mCate_type == 1080) {
                holder.img.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(getApplicationContext(), 30)) / 2;
                holder.img.getLayoutParams().height = holder.img.getLayoutParams().width * 380 / 290;


            }
            // The image is requested at the size the layout params hold at this point, so the
            // loaded bitmap matches the size drawn for the row's category.
            loadImage(guess.getImg_url(), holder.img, holder.img.getLayoutParams().width, holder.img.getLayoutParams().height);
            return convertView;
        }
    }
    /**
     * Per-row view references kept in the row view's tag, so getView looks them up only once per
     * inflated row.
     */
    private class ViewHolder {
        public ImageView img;
        public ImageView newgoods;
        public TextView tv_name;
        public TextView tv_price;
        public TextView tv_mendian;
    }
    private TextView mModelsTitle;

    /**
     * Draws the cached response for the current store id at once if one exists, then starts a
     * refresh while that content stays visible. With no cache it starts the refresh only when
     * online; offline it closes the refresh indicator, hides content and bottom bar, and shows the
     * error view.
     */
    @Override
    protected void requestOnCreate() {
        // The cache key is "SellerData" plus the store id; SellerTask saves under the same key
        // built from the id it requested.
        SellerDetailResult detailResult = getJsonData("SellerData" + mStoreId, SellerDetailResult.class);
        if (detailResult != null) {
            mHasResult = true;
            parseJson(detailResult);
            mScrollView.setRefreshing();
        } else {
            if (isNetworkAvailable()) {
                mNetErrRl.setVisibility(View.INVISIBLE);
                mSvLayout.setVisibility(View.VISIBLE);
                mScrollView.setRefreshing();
                mBottomLayout.setVisibility(View.VISIBLE);
            } else {
                mScrollView.onRefreshComplete();
                mSvLayout.setVisibility(View.INVISIBLE);
                mNetErrRl.setVisibility(View.VISIBLE);
                mBottomLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Replaces the grid's products with the given list. A null or empty list leaves the previous
     * products on screen.
     */
    private void setViewPage(List<SellerDetailResult.Data.ProductList.ListInfo> list) {
        if (list != null && list.size() > 0) {
            gridList.clear();
            gridList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds one carousel that shows two products per page and starts its automatic paging. The
     * number of indicator dots is rounded up, so 5 products give (5 + 1) / 2 = 3 dots.
     */
    private void setSsViewPage(List<SellerDetailResult.Data.ProductList.ListInfo> list, ViewPager viewPager, LinearLayout pointContain, IndicateImageUtilLj indicate) {
        if (list != null && list.size() > 0) {
            viewPager.setAdapter(new ImageViewPager(list));
            pointContain.setVisibility(View.VISIBLE);
            indicate.initPointView(10, (list.size() + 1) / 2, R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
            indicate.initTask();
            indicate.startRepeat();
        } else {
            // With no products the dots are hidden, but the adapter is still set with the null or
            // empty list.
            pointContain.setVisibility(View.INVISIBLE);
            viewPager.setAdapter(new ImageViewPager(list));
        }
    }

    /**
     * Fills every section from one response and stores the values later clicks read. Sections are
     * shown or hidden case by case, mostly on whether the matching data is present and non-empty,
     * and mCate_type picks which section groups appear. Any exception stops the rest of the parse
     * and is logged, so the sections after the failing step keep what they showed before.
     */
    private void parseJson(SellerDetailResult detailResult) {
        try {
            // This runs before the null check on data, so a response without data throws here and
            // the whole parse is skipped through the outer catch.
            mCityName = detailResult.getData().getCity_sname();
            // The bottom bar may have been hidden by the offline path; any parse that gets this
            // far brings it back.
            if (mBottomLayout.getVisibility() == View.INVISIBLE) {
                mBottomLayout.setVisibility(View.VISIBLE);
            }
            SellerDetailResult.Data result = detailResult.getData();
            if (result != null) {
                try {
                    // A missing or non-numeric cate_pid becomes 2065, the category whose branch
                    // shows the album section.
                    mCate_type = Integer.parseInt(result.getCate_pid());
                } catch (Exception e) {
                    mCate_type = 2065;
                }
                // These category branches only turn sections on; none of them hides the sections
                // of another category.
                if (mCate_type == 2065) {
                    mModelsLayout.setVisibility(View.VISIBLE);
                } else if (mCate_type == 1060) {
                    mSspagerLayout.setVisibility(View.VISIBLE);
                    mTandianLayout.setVisibility(View.GONE);

                } else if (mCate_type == 1080) {
                    mClothLayout.setVisibility(View.VISIBLE);
                    mTandianHeadLayout.setVisibility(View.VISIBLE);

                } else if (mCate_type == 1040) {
                    mTandianHeadLayout.setVisibility(View.VISIBLE);


                } else if (mCate_type == 1000) {//婚宴

                    mSellerOffLayout.setVisibility(View.GONE);
                    mYanHuiLayout.setVisibility(View.VISIBLE);

                } else if (mCate_type == 2084) {

                } else if (mCate_type == 1100) {

                } else if (mCate_type == 2083) {

                }

                // has_cash keeps its earlier value when the response has none; is_reserve is
                // always overwritten.
                if (result.getHas_cash() != null) {
                    has_cash = result.getHas_cash();
                }
                is_reserve = result.getIs_reserve();
                if (result.getDp_info() != null) {
                    if (result.getDp_info().getScore_avg() != null) {
                        // Any fraction is dropped before parsing, so "4.8" shows as 4 stars.
                        String temp = result.getDp_info().getScore_avg();
                        if (result.getDp_info().getScore_avg().contains(".")) {
                            temp = result.getDp_info().getScore_avg().substring(0, temp.indexOf("."));
                        }
                        store_score_rb.setRating(Integer.valueOf(temp).intValue());
                    }
                    // An empty comment count hides the count and the price separator. The average
                    // price check that follows can make that separator visible again when a price
                    // exists.
                    if (result.getDp_info().getDp_count() == null || result.getDp_info().getDp_count().equals("")) {
                        seller_score_tv.setVisibility(View.GONE);
                        findViewById(R.id.seller_money_view).setVisibility(View.GONE);
                    } else {
                        seller_score_tv.setVisibility(View.VISIBLE);
                        seller_score_tv.setText(result.getDp_info().getDp_count() + "条");
                    }

                    if (result.getAverage_price() == null || result.getAverage_price().equals("")) {
                        findViewById(R.id.seller_money_view).setVisibility(View.GONE);
                        seller_money_tv.setVisibility(View.GONE);
                    } else {
                        seller_money_tv.setVisibility(View.VISIBLE);
                        findViewById(R.id.seller_money_view).setVisibility(View.VISIBLE);
                        seller_money_tv.setText("人均" + result.getAverage_price() + "元");
                    }
                    // An order count of "0" counts as missing, the same as null or empty.
                    // Otherwise the count is shown in the recent appointments label with its
                    // separator.
                    if (result.getDisplay_order_num() == null || result.getDisplay_order_num().equals("0") || result.getDisplay_order_num().equals("")) {

                        findViewById(R.id.seller_appoint_line).setVisibility(View.GONE);
                        seller_appoint_tv.setVisibility(View.GONE);
                    } else {
                        seller_appoint_tv.setVisibility(View.VISIBLE);
                        findViewById(R.id.seller_appoint_line).setVisibility(View.VISIBLE);
                        seller_appoint_tv.setText("近期" + result.getDisplay_order_num() + "人预约");
                    }
                }
                // The expo badge appears whenever its verify flag is set. It becomes clickable,
                // opening an inner page with the CMS title and link, only when that CMS entry has
                // a non-empty link.
                if (result.getVerify() != null && result.getVerify().isVerify_expo()) {
                    verify_expo.setVisibility(View.VISIBLE);
                    if (result.getVerify_cms() != null && result.getVerify_cms().getVerify_expo() != null) {
                        if (!result.getVerify_cms().getVerify_expo().getLink().equals("")) {
                            final String title = result.getVerify_cms().getVerify_expo().getTitle();
                            final String link = result.getVerify_cms().getVerify_expo().getLink();
                            verify_expo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mBaseActivity.gotoInerPage(title, link);
                                }
                            });
                        }
                    }

                }
                // The cash badge follows the same rule as the expo badge. The expo block below can
                // hide it again.
                if (result.getVerify() != null && result.getVerify().isVerify_cash()) {
                    verify_cash.setVisibility(View.VISIBLE);
                    if (result.getVerify_cms() != null && result.getVerify_cms().getVerify_cash() != null) {
                        if (!result.getVerify_cms().getVerify_cash().getLink().equals("")) {
                            final String title = result.getVerify_cms().getVerify_cash().getTitle();
                            final String link = result.getVerify_cms().getVerify_cash().getLink();
                            verify_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mBaseActivity.gotoInerPage(title, link);
                                }
                            });
                        }
                    }

                }

                // When the expo block is to be shown, it takes the place of the cash badge and
                // fills name, place and dates. Fields that come back empty keep whatever text the
                // layout or an earlier parse left.
                if (result.getExpo_info() != null) {
                    if (result.getExpo_info().is_show()) {
                        verify_cash.setVisibility(View.GONE);
                        seller_hunbohui_ll.setVisibility(View.VISIBLE);
                        if (!result.getExpo_info().getExpo_name().equals("")) {
                            hunbohui_seller_title.setText(result.getExpo_info().getExpo_name());
                        }
                        if (!result.getExpo_info().getExpo_place().equals("")) {
                            hunbohui_seller_place.setText(result.getExpo_info().getExpo_place());
                        }
                        // The two dates are joined with "-" when either end is non-empty, each
                        // converted by CommonUtils.Date2Date.
                        if (!result.getExpo_info().getExpo_start_date().equals("") || !result.getExpo_info().getExpo_stop_date().equals("")) {
                            hunbohui_seller_time.setText(CommonUtils.Date2Date(result.getExpo_info().getExpo_start_date()) + "-" + CommonUtils.Date2Date(result.getExpo_info().getExpo_stop_date()));
                        }
                        // The activity lines are rebuilt from scratch so repeated parses do not
                        // stack duplicates. Each line captures its own CmsVo and opens that
                        // entry's link.
                        if (result.getExpo_info().getCms_data() != null && result.getExpo_info().getCms_data().size() > 0) {
                            hunbohui_activity.removeAllViews();
                            for (int i = 0; i < result.getExpo_info().getCms_data().size(); i++) {
                                final CmsVo vo = result.getExpo_info().getCms_data().get(i);
                                TextView tv1 = new TextView(SellerDetailActivity.this);
                                tv1.setTextColor(getResources().getColor(R.color.text_gray));
                                tv1.setTextSize(16);
                                tv1.setClickable(true);
                                tv1.setText(vo.getTitle() + ":" + vo.getIdesc() + ">>");
                                tv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mBaseActivity.gotoInerPage(vo.getTitle(), vo.getLink());
                                    }
                                });
                                hunbohui_activity.addView(tv1);
                            }
                        }
                    }

                }
                // From here on, mStoreId is the id from the response rather than the one from the
                // intent, and later requests, listeners and the cache key use it.
                mStoreId = result.getStore_id() + "";
                mAddress = result.getAddress();
                mLating = result.getLatlng();
                //商家电话
                if (result.getTel() != null && !result.getTel().equals("")) {
                    if (mTelLayout.getVisibility() == View.GONE) {
                        mTelLayout.setVisibility(View.VISIBLE);
                    }
                    mTel.setText(result.getTel() + "");
                } else {
                    mTelLayout.setVisibility(View.GONE);
                }
                // Only the first recommended activity is shown, and its id is what the activity
                // click opens.
                if (result.getRecommend_activity() != null && result.getRecommend_activity().size() > 0) {
                    if (mHuodongLayout.getVisibility() == View.GONE) {
                        mHuodongLayout.setVisibility(View.VISIBLE);
                    }
                    mHuodongId = result.getRecommend_activity().get(0).getActivity_id();
                    mHuodong.setText(result.getRecommend_activity().get(0).getActivity_title() + "");
                } else {
                	mHuodongLayout.setVisibility(View.GONE);
                }

                result.getVerify();
                // Gift parsing has its own catch, so a bad gift entry leaves the rest of the page
                // loading. A non-numeric gift id keeps the previous mGiftId.
                try {
                    if (result.getArrival_gift() != null && result.getArrival_gift().getAgift_title() != null && !result.getArrival_gift().getAgift_title().equals("")) {
                        if (mGiftBigLayout.getVisibility() == View.GONE) {
                            mGiftBigLayout.setVisibility(View.VISIBLE);
                        }
                        SellerDetailResult.Data.Gift gift = result.getArrival_gift();
                        try {
                            mGiftId = Integer.parseInt(gift.getAgift_id() + "");
                        } catch (Exception e) {

                        }
                        mPresent.setText(gift.getAgift_title() + "");
                    } else {
                        mGiftBigLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }

                // The product section needs a positive total. The grid is refilled only when the
                // list is non-empty, though the title is set in either case.
                if (result.getProduct() != null && result.getProduct().getTotal() > 0) {
                    if (mSellerOffLayout.getVisibility() == View.GONE) {
                        mSellerOffLayout.setVisibility(View.VISIBLE);
                    }

                    if (result.getProduct().getList() != null && result.getProduct().getList().size() > 0) {
                        setViewPage(result.getProduct().getList());
                    }
                    mSellerOffTitleTv.setText(result.getProduct().getTitle() + "");

                } else {
                    mSellerOffLayout.setVisibility(View.GONE);
                }
                // Both counts use the "全部(n)" format and are set even when their sections end up
                // hidden.
                mMerCount.setText("全部(" + result.getProduct_num() + ")");
                mMerCount2.setText("全部(" + result.getAlbum_num() + ")");
                // Shows the first order comment with up to three thumbnails. A total of 0 with a
                // non-empty list still hides the whole block.
                if (result.getOrder_dp() != null && result.getOrder_dp().getList() != null && result.getOrder_dp().getList().size() > 0) {
                    DetailOrderVo pDetailOrderVo = result.getOrder_dp();
                    mDingdan.setText(pDetailOrderVo.getTotal() + "条");
                    DetailOrderVo.ListInfo listInfo = pDetailOrderVo.getList().get(0);
                    mCommentTime.setText(listInfo.getCreate_time() + "");
                    if (listInfo.getCreate_user() != null) {
                        mCommentName.setText(listInfo.getCreate_user().getUname() + "");
                        mCommentFrom.setText("来自" + listInfo.getSource());
                        loadHeadImage(listInfo.getCreate_user().getAvatar(), mCommentHead, 100, 100);
                        remark_id1=listInfo.getRemark_id();
                    }
                    // Comment content may contain HTML. Html.fromHtml turns it into styled text,
                    // and the string concatenation turns that into plain text, so tags disappear
                    // and no styling remains.
                    mCommentContent.setText(Html.fromHtml(listInfo.getContent()) + "");
                    if (pDetailOrderVo.getTotal() == 0) {
                        mDingdanBigLayout.setVisibility(View.GONE);
                    }
                    if(pDetailOrderVo.getList()!=null&&pDetailOrderVo.getList().size()>0){
                    	if(pDetailOrderVo.getList().get(0).getPics()!=null&&pDetailOrderVo.getList().get(0).getPics().size()>0){
                    		// Only the first thumbnail starts visible; the second and third appear
                    		// as pictures exist, and INVISIBLE keeps their spacing in the row.
                    		// Pictures beyond the third are ignored.
                    		dianping_img1.setVisibility(View.VISIBLE);
                    		dianping_img2.setVisibility(View.INVISIBLE);
                    		dianping_img3.setVisibility(View.INVISIBLE);
                    		for(int i=0;i<pDetailOrderVo.getList().get(0).getPics().size();i++){
                    			DetailOrderVo.PicVo picvo=pDetailOrderVo.getList().get(0).getPics().get(i);
                    			if(i==0){
                    				mBaseActivity.loadImage(picvo.getSmall(), dianping_img1, 0, 0, 2);
                    			}else if(i==1){
                    				dianping_img2.setVisibility(View.VISIBLE);
                    				mBaseActivity.loadImage(picvo.getSmall(), dianping_img2, 0, 0, 2);
                    			}else if(i==2){
                    				dianping_img3.setVisibility(View.VISIBLE);
                    				mBaseActivity.loadImage(picvo.getSmall(), dianping_img3, 0, 0, 2);
                    			}
                    		}

                    	}else{
                    		dianping_img1.setVisibility(View.GONE);
                    		dianping_img2.setVisibility(View.GONE);
                    		dianping_img3.setVisibility(View.GONE);
                    	}
                    }else{
                		dianping_img1.setVisibility(View.GONE);
                		dianping_img2.setVisibility(View.GONE);
                		dianping_img3.setVisibility(View.GONE);
                	}
                } else {
                    mDingdanBigLayout.setVisibility(View.GONE);
                }
                // The appointment comment title is set whenever the block exists, even if the list
                // that follows is empty.
                if (result.getAppoint_dp() != null) {
                    if (result.getAppoint_dp().getTitle() != null) {
                        mTandianTitle.setText(result.getAppoint_dp().getTitle());
                    }
                    if (result.getAppoint_dp().getList() != null && result.getAppoint_dp().getList().size() > 0) {
                        AppointDpVo aDetailOrderVo = result.getAppoint_dp();
                        mTandian.setText(aDetailOrderVo.getTotal() + "条");
                        AppointDpVo.ListInfo alistInfo = aDetailOrderVo.getList().get(0);
                        if (alistInfo.getCreate_time() != null) {
                            mClothHeadTime.setText(alistInfo.getCreate_time() + "");
                        }
                        if (alistInfo.getCreate_user() != null) {
                            mClothHeadName.setText(alistInfo.getCreate_user().getUname() + "");
                            mClothHeadFrom.setText("来自" + alistInfo.getSource());
                            loadHeadImage(alistInfo.getCreate_user().getAvatar(), mClothHeadImg, 100, 100);
                            remark_id2=alistInfo.getRemark_id();
                        }
                        mCommentContent1.setText(Html.fromHtml(alistInfo.getContent()) + "");
                        // Same up-to-three thumbnail rule as the order comment block, loading
                        // small images into tandian_img1 to tandian_img3.
                        if(result.getAppoint_dp().getList().get(0).getPics()!=null&&result.getAppoint_dp().getList().get(0).getPics().size()>0){
                        	tandian_img2.setVisibility(View.INVISIBLE);
                        	tandian_img3.setVisibility(View.INVISIBLE);
                        	for(int i=0;i<result.getAppoint_dp().getList().get(0).getPics().size();i++){
                        		AppointDpVo.PicVo picvo=result.getAppoint_dp().getList().get(0).getPics().get(i);
                        		if(i==0){
                        			mBaseActivity.loadImage(picvo.getSmall(), tandian_img1, 0, 0, 2);
                        		}else if(i==1){
                        			tandian_img2.setVisibility(View.VISIBLE);
                        			mBaseActivity.loadImage(picvo.getSmall(), tandian_img2, 0, 0, 2);
                        		}else if(i==2){
                        			tandian_img3.setVisibility(View.VISIBLE);
                        			mBaseActivity.loadImage(picvo.getSmall(), tandian_img3, 0, 0, 2);
                        		}
                        	}
                        }else{
                        	tandian_img1.setVisibility(View.GONE);
                        	tandian_img2.setVisibility(View.GONE);    
                        	tandian_img3.setVisibility(View.GONE);
                        }
                    }else{
                    	tandian_img1.setVisibility(View.GONE);
                    	tandian_img2.setVisibility(View.GONE);    
                    	tandian_img3.setVisibility(View.GONE);
                    }

                    // A total of 0 hides the whole appointment comment block even if a comment was
                    // just filled in.
                    if (result.getAppoint_dp().getTotal() == 0) {
                        mTandianLayout.setVisibility(View.GONE);
                    }
                } else {
                    mTandianLayout.setVisibility(View.GONE);
                }

                // Fills up to three question rows and their ids, turning each "<br />" in a title
                // into a line break. A missing FAQ or a total of 0 hides the section.
                CommonProVo pCommonProVo = result.getFaq();
                if (pCommonProVo != null && pCommonProVo.getTotal() > 0) {
                    if (pCommonProVo != null && pCommonProVo.getList() != null) {
                        if (pCommonProVo.getList().size() > 0 && pCommonProVo.getList().get(0) != null) {
                            mQuestion1Id = pCommonProVo.getList().get(0).getFaq_id();
                            mQuestion1.setText(pCommonProVo.getList().get(0).getFaq_title().replaceAll("\\<br \\/\\>", "\r\n") + "");
                        }
                        if (pCommonProVo.getList().size() >= 2 && pCommonProVo.getList().get(1) != null) {
                            mQuestion2Id = pCommonProVo.getList().get(1).getFaq_id();
                            mQuestion2.setText(pCommonProVo.getList().get(1).getFaq_title().replaceAll("\\<br \\/\\>", "\r\n") + "");
                        }
                        if (pCommonProVo.getList().size() >= 3 && pCommonProVo.getList().get(2) != null) {
                            mQuestion3Id = pCommonProVo.getList().get(2).getFaq_id();
                            mQuestion3.setText(pCommonProVo.getList().get(2).getFaq_title().replaceAll("\\<br \\/\\>", "\r\n") + "");
                        }
                    }
                } else {
                    mQuestionsLayout.setVisibility(View.GONE);
                }


                // Category 1080 shows up to four album cards in fixed slots; other categories
                // build up to three full-width album cards in a container.
                if (mCate_type == 1080) {

                    // Card image size in a 290:380 proportion. At 1080 px and density 3 this is
                    // 495 by 648 px.
                    int w = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(getApplicationContext(), 30)) / 2;
                    int h = w * 380 / 290;

                    // All four cards and the photo block start hidden, and one card is re-shown
                    // per available album. A shorter album list than last time therefore leaves no
                    // stale cards.
                    mClothPhotoLayout.setVisibility(View.GONE);
                    mClothAlbumModel1.setVisibility(View.GONE);
                    mClothAlbumModel2.setVisibility(View.GONE);
                    mClothAlbumModel3.setVisibility(View.GONE);
                    mClothAlbumModel4.setVisibility(View.GONE);

                    if (result.getAlbum() != null && result.getAlbum().getTotal() > 0) {
                        if (mClothAlbumLayout.getVisibility() == View.GONE) {
                            mClothAlbumLayout.setVisibility(View.VISIBLE);
                        }
                        AlbumVo albumVo = result.getAlbum();

                        mClothAlbum.setText(albumVo.getTitle() + "");
                        mClothAlbumCount.setText("全部(" + result.getAlbum_num() + ")");
                        // The album bar opens the recommended albums screen with the store id and
                        // category current at click time.
                        mClothAlbumBar.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                startActivity(new Intent(SellerDetailActivity.this, TuijianAlbumsActivity.class)
                                        .putExtra("store_id", mStoreId)
                                        .putExtra("cate_id", mCate_type));
                            }
                        });
                        List<AlbumVo.ListInfo> listInfos = albumVo.getList();
                        if (listInfos != null) {
                            if (listInfos.size() > 0) {
                                mClothAlbumModel1.setVisibility(View.VISIBLE);
                                mImageAlbum1.getLayoutParams().width = w;
                                mImageAlbum1.getLayoutParams().height = h;
                                loadImage(albumVo.getList().get(0).getImg_url(), mImageAlbum1, w, h, 2);
                                // In album names "&amp;" is replaced by a space.
                                mTvAlbumName1.setText((albumVo.getList().get(0).getAlbum_name() + "").replaceAll("\\&amp;", " "));
                                mTvAlbumNum1.setText((albumVo.getList().get(0).getTotal()) + "张");
                                final AlbumVo.ListInfo mListInfo = listInfos.get(0);
                                // A tag of "1" picks one badge image; any other value picks the
                                // other.
                                if (albumVo.getList().get(0).getTag().equals("1")) {
                                    ImageView image = (ImageView) findViewById(R.id.cloth_seller_detail_model_tag1);
                                    image.setBackgroundResource(R.drawable.yangpian2);

                                } else {
                                    ImageView image = (ImageView) findViewById(R.id.cloth_seller_detail_model_tag1);
                                    image.setBackgroundResource(R.drawable.kepian);
                                }
                                // AlbumListener captures this album's id, tag and name now, so the
                                // card keeps opening the same album until the next parse replaces
                                // the listener.
                                mClothAlbumModel1.setOnClickListener(new AlbumListener(mListInfo.getAlbum_id(), mListInfo.getTag(), mListInfo.getAlbum_name()));

                            }

                            if (listInfos.size() > 1) {
                                mClothAlbumModel2.setVisibility(View.VISIBLE);
                                mImageAlbum2.getLayoutParams().width = w;
                                mImageAlbum2.getLayoutParams().height = h;
                                loadImage(albumVo.getList().get(1).getImg_url(), mImageAlbum2, w, h, 2);
                                mTvAlbumName2.setText((albumVo.getList().get(1).getAlbum_name() + "").replaceAll("\\&amp;", " "));
                                mTvAlbumNum2.setText((albumVo.getList().get(1).getTotal()) + "张");
                                if (albumVo.getList().get(1).getTag().equals("1")) {
                                    ImageView image = (ImageView) findViewById(R.id.cloth_seller_detail_model_tag2);
                                    image.setBackgroundResource(R.drawable.yangpian2);
                                } else {
                                    ImageView image = (ImageView) findViewById(R.id.cloth_seller_detail_model_tag2);
                                    image.setBackgroundResource(R.drawable.kepian);
                                }
                                final AlbumVo.ListInfo mListInfo = listInfos.get(1);
                                mClothAlbumModel2.setOnClickListener(new AlbumListener(mListInfo.getAlbum_id(), mListInfo.getTag(), mListInfo.getAlbum_name()));

                            }
                            if (listInfos.size() > 2) {
                                mClothAlbumModel3.setVisibility(View.VISIBLE);
                                mImageAlbum3.getLayoutParams().width = w;
                                mImageAlbum3.getLayoutParams().height = h;
                                loadImage(albumVo.getList().get(2).getImg_url(), mImageAlbum3, w, h, 2);
                                mTvAlbumName3.setText((albumVo.getList().get(2).getAlbum_name() + "").replaceAll("\\&amp;", " "));
                                mTvAlbumNum3.setText((albumVo.getList().get(2).getTotal()) + "张");
                                if (albumVo.getList().get(2).getTag().equals("1")) {
                                    ImageView image = (ImageView) findViewById(R.id.cloth_seller_detail_model_tag3);
                                    image.setBackgroundResource(R.drawable.yangpian2);
                                } else {
                                    ImageView image = (ImageView) findViewById(R.id.cloth_seller_detail_model_tag3);
                                    image.setBackgroundResource(R.drawable.kepian);
                                }
                                final AlbumVo.ListInfo mListInfo = listInfos.get(2);
                                mClothAlbumModel3.setOnClickListener(new AlbumListener(mListInfo.getAlbum_id(), mListInfo.getTag(), mListInfo.getAlbum_name()));
                            }

                            if (listInfos.size() > 3) {
                                mClothAlbumModel4.setVisibility(View.VISIBLE);
                                mImageAlbum4.getLayoutParams().width = w;
                                mImageAlbum4.getLayoutParams().height = h;
                                loadImage(albumVo.getList().get(3).getImg_url(), mImageAlbum4, w, h, 2);
                                mTvAlbumName4.setText((albumVo.getList().get(3).getAlbum_name() + "").replaceAll("\\&amp;", " "));
                                mTvAlbumNum4.setText((albumVo.getList().get(3).getTotal()) + "张");
                                if (albumVo.getList().get(3).getTag().equals("1")) {
                                    ImageView image = (ImageView) findViewById(R.id.cloth_seller_detail_model_tag4);
                                    image.setBackgroundResource(R.drawable.yangpian2);
                                } else {
                                    ImageView image = (ImageView) findViewById(R.id.cloth_seller_detail_model_tag4);
                                    image.setBackgroundResource(R.drawable.kepian);
                                }
                                final AlbumVo.ListInfo mListInfo = listInfos.get(3);
                                mClothAlbumModel4.setOnClickListener(new AlbumListener(mListInfo.getAlbum_id(), mListInfo.getTag(), mListInfo.getAlbum_name()));
                            }
                        }
                    } else {
                        mClothAlbumLayout.setVisibility(View.GONE);
                    }
                    // The photo block was hidden above, so the divider between albums and photos
                    // is hidden as well.
                    if (mClothPhotoLayout.getVisibility() == View.GONE) {
                        mMiddleDivider.setVisibility(View.GONE);
                    }
                } else {
                    // For other categories, each album entry is inflated into a container that is
                    // cleared first, so refreshes do not duplicate cards.
                    if (result.getAlbum() != null && result.getAlbum().getTotal() > 0) {
                        if (mModelsLayout.getVisibility() == View.GONE) {
                            mModelsLayout.setVisibility(View.VISIBLE);
                        }
                        mModelsTitle.setText(result.getAlbum().getTitle() + "");

                        int size=0;
                        // At most three albums are shown; a list of 5 gives size 3 and a list of 2
                        // gives 2.
                        if(result.getAlbum().getList().size()>3){
                        	size=3;
                        }else{
                        	size=result.getAlbum().getList().size();
                        }
                        AlbumVo albumVo = result.getAlbum();
                        common_album_layout.removeAllViews();
                        for(int i=0;i<size;i++){
                        	final AlbumVo.ListInfo list=result.getAlbum().getList().get(i);
                        	View view=View.inflate(this, R.layout.common_album_item, null);
                        	ImageView img1=(ImageView) view.findViewById(R.id.common_album_img1);
                        	ImageView img2=(ImageView) view.findViewById(R.id.common_album_img2);
                        	TextView name=(TextView) view.findViewById(R.id.common_album_name);
                        	TextView num=(TextView) view.findViewById(R.id.common_album_num);
                        	// The cover is full width minus 20 dp at a 2:1 proportion. At 1080 px
                        	// and density 3 that is 1020 by 510 px.
                        	img1.getLayoutParams().width=Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 20);
                        	img1.getLayoutParams().height=(Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 20))/2;
                        	
                        	// The click captures this album's entry. A non-numeric tag is sent as
                        	// type 0.
                        	img1.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									Intent i = new Intent(SellerDetailActivity.this, FenleiAlbumActivity.class);
	                                i.putExtra("ALBUM_ID", list.getAlbum_id());
	                                int type = 0;
	                                try {
	                                    type = Integer.parseInt(list.getTag());
	                                } catch (Exception e) {
	                                }
	                                i.putExtra("type", type);
	                                i.putExtra("name", list.getAlbum_name());
	                                i.putExtra("cate_id", mCate_type);
	                                startActivity(i);
								}
							});
                        	int sizes=Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 20);
                        	loadImage(list.getImg_url(), img1, sizes, sizes/2, 2);
                        	if(list.getTag().equals("1")){
                        		img2.setBackgroundResource(R.drawable.yangpian2);
                        	}else{
                        		img2.setBackgroundResource(R.drawable.kepian);
                        	}
                        	name.setText(list.getAlbum_name());
                            num.setText(list.getTotal()+"张");
                            common_album_layout.addView(view);
                        }

                    } else {
                        mModelsLayout.setVisibility(View.GONE);
                    }
                }

                // The background image is requested at the full width by width * 200 / 640.
                // Without one, the top image and its container are hidden and isShow is cleared,
                // so the collected state moves to the second icon.
                if (result.getBg() != null && !result.getBg().equals("")) {
                    loadImage(result.getBg(), mTopImg, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 200 / 640);
                    isShow = true;
                } else {
                    isShow = false;
                    mTopImg.setVisibility(View.GONE);
                    child_layout.setVisibility(View.GONE);
                }
                // mCollect2 and mShare2 are made visible only here, and only on pages without a
                // top image.
                if (result.isIs_collect()) {
                    if (isShow) {
                        mCollect.setImageResource(R.drawable.gonglue_detail_star_select);
                    } else {
                        mCollect2.setVisibility(View.VISIBLE);
                        mShare2.setVisibility(View.VISIBLE);
                        mCollect2.setImageResource(R.drawable.gonglue_detail_star_select);
                    }
                    mIsCollect = true;
                } else {
                    if (isShow) {
                        mCollect.setImageResource(R.drawable.gonglue_detail_star);
                    } else {
                        mCollect2.setVisibility(View.VISIBLE);
                        mShare2.setVisibility(View.VISIBLE);
                        mCollect2.setImageResource(R.drawable.gonglue_detail_star);
                    }
                    mIsCollect = false;
                }

                try{
	                String address=result.getAddress()==null?"":result.getAddress();
	                String distance=result.getDistance()==null?"":result.getDistance();
	                // Address in 14 dp dark grey, then the distance line in 10 dp lighter grey.
	                // The +7 covers the newline with the three label characters (4), the two ">"
	                // characters (2) and one trailing space. Example: address "AB" and distance
	                // "3km" give a second span from 2 to 2 + 3 + 7 = 12.
	                SpannableString msp=new SpannableString(address+"\n距离："+distance+">>     ");
	                msp.setSpan(new AbsoluteSizeSpan(14, true), 0, address.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	                msp.setSpan(new AbsoluteSizeSpan(10, true), address.length(), address.length()+distance.length()+7,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	                msp.setSpan(new ForegroundColorSpan(Color.rgb(0x33, 0x33, 0x33)), 0, address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	                msp.setSpan(new ForegroundColorSpan(Color.rgb(0x95, 0x95, 0x95)), address.length(), address.length()+distance.length()+7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	
	                mLocation.setText(msp);
                }catch(Exception e){
                	
                }
                // Rebuilds one row per coupon inside mCoupon and remembers the first coupon's id
                // for the booking button.
                if (result.getCoupon() != null && result.getCoupon().getList() != null && result.getCoupon().getList().size() > 0) {
                    if (mCoupon.getVisibility() == View.GONE) {
                        mCoupon.setVisibility(View.VISIBLE);
                    }
                    findViewById(R.id.coupons_view).setVisibility(View.VISIBLE);
                    mCoupon.removeAllViewsInLayout();
                    final List<CouponVo.CouponInfo> cous=result.getCoupon().getList();
                    for (int i = 0; i < result.getCoupon().getList().size(); i++) {
                        final CouponVo.CouponInfo cp = result.getCoupon().getList().get(i);
                        if (i == 0) {
                            coupon_id = cp.getCoupon_id();
                        }
                        // Inflating with mCoupon as parent but without attaching gives the row
                        // mCoupon's layout params; it is added explicitly at the end of the loop.
                        final View v = getLayoutInflater().inflate(R.layout.detail_coupons_layout2, mCoupon, false);
                        LinearLayout ll=(LinearLayout) v.findViewById(R.id.detail_coupons_layout);
                        TextView price=(TextView) v.findViewById(R.id.coupon_price);
                        TextView coupon_price2=(TextView) v.findViewById(R.id.coupon_price2);
                        TextView coupon_price3=(TextView) v.findViewById(R.id.coupon_price3);
                        // The three level prices are always filled. The old-member row, its image
                        // and label are shown only when that price is non-empty.
                        price.setText(cp.getLevel_prices().get_new());
                        coupon_price2.setText(cp.getLevel_prices().getVip());
                        coupon_price3.setText(cp.getLevel_prices().getGold());
                        if(cp.getLevel_prices().getOld()!=null&& !cp.getLevel_prices().getOld().equals("")){
                        	RelativeLayout old_layout=(RelativeLayout) v.findViewById(R.id.old_layout);
                        	ImageView old_image=(ImageView) v.findViewById(R.id.old_image);
                        	old_layout.setVisibility(View.VISIBLE);
                        	old_image.setVisibility(View.VISIBLE);
                        	TextView coupon_price4=(TextView) v.findViewById(R.id.coupon_price4);
                        	coupon_price4.setText(cp.getLevel_prices().getOld());
                        	TextView new_old=(TextView) v.findViewById(R.id.new_old);
                        	new_old.setText("新会员");

                        }
                        // j fixes the loop index for the click handler, which looks the coupon up
                        // again in the list captured as cous.
                        final int j=i;
                        ll.setOnClickListener(new OnSingleClickListener() {
							
							@Override
							public void doOnClick(View v) {
								 Intent intent=new Intent(SellerDetailActivity.this,CashDetailActivity.class);
								 intent.putExtra("EXTRA_COUPON_ID", cous.get(j).getCoupon_id());
								 startActivity(intent);
							}
						});
                        mCoupon.addView(v);
                    }
                } else {
                    mCoupon.setVisibility(View.GONE);
                }

                // A missing or non-numeric uid keeps the previous value, initially -1.
                try {
                    uid = Integer.parseInt(detailResult.getData().getUid());
                } catch (Exception e) {
                }

                mStoreName.setText(result.getStore_name() + "");
                // Without share content from the server a placeholder with fixed text is used, so
                // once parsing reaches here the share buttons always open the dialog.
                if (result.getShare_content() != null) {
                    mShareContent = result.getShare_content();
                } else {
                    mShareContent = new ShareContent();
                    mShareContent.setContent("test");
                }
                // A missing order mode keeps the previous value. It is null before any successful
                // parse, and the booking button then does nothing.
                if (result.getOrder_mode() != null) {
                    mOrderMode = result.getOrder_mode().getType();
                }

                // Hall section for category 1000: a count label, then one card per hall.
                if (mCate_type == 1000) {
                    mYhtTotalRoom.setText("全部(" + result.getHall_num() + ")");
                    SellerDetailResult.Hall hall = result.getHall();
                    try {
                        // The hall total arrives as a string. A null hall or a non-numeric total
                        // is caught below, which skips the hall list and leaves the show-all row
                        // as it was.
                        if (Integer.parseInt(hall.getTotal()) > 0) {
                            List<SellerDetailResult.Hall.HallInfo> mHallList = hall.getList();
                            mYanhuiDisplay.removeAllViewsInLayout();
                            for (int i = 0; i < mHallList.size(); i++) {
                                SellerDetailResult.Hall.HallInfo root = mHallList.get(i);
                                View view = LayoutInflater.from(this).inflate(R.layout.show_yanhuiting_layout, null);
                                TextView name = (TextView) view.findViewById(R.id.yanhuiting_name);
                                TextView height = (TextView) view.findViewById(R.id.yanhuiting_height);
                                TextView per_desk = (TextView) view.findViewById(R.id.yanhuiting_per_desk);
                                TextView area = (TextView) view.findViewById(R.id.yanhuiting_area);
                                TextView hold_desks = (TextView) view.findViewById(R.id.yanhuiting_hold_desks);
                                ImageView image_left = (ImageView) view.findViewById(R.id.yanhuiting_image_left);
                                // Square thumbnail, a third of the width after 55 dp. At 1080 px
                                // and density 3 that is (1080 - 165) / 3 = 305 px.
                                int width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(getApplicationContext(), 55)) / 3;
                                ViewGroup.LayoutParams param = image_left.getLayoutParams();
                                image_left.getLayoutParams().height = width;
                                param.width = width;
                                if (root.getHall_imgs() != null && root.getHall_imgs().size() > 0) {
                                    loadImage(root.getHall_imgs().get(0).getMedium(), image_left, width, width);
                                } else {
                                    image_left.setVisibility(View.GONE);
                                }
                                name.setText(root.getHall_name() + "");
                                height.setText("层高：" + root.getHeight());
                                // The menu price is split at its first "元". Everything before it
                                // is italic red at 38 px, and the rest is grey at 22 px. For
                                // "2888元" the index is 4, so "2888" gets the large style.
                                if (!(root.getMenu_price() == null || root.getMenu_price().equals(""))) {
                                    int position = root.getMenu_price().indexOf("元");
                                    SpannableString mPriceSp = new SpannableString(root.getMenu_price());
                                    mPriceSp.setSpan(new StyleSpan(Typeface.ITALIC), 0, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    mPriceSp.setSpan(new ForegroundColorSpan(Color.rgb(0xe2, 0x3c, 0x3c)), 0, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    mPriceSp.setSpan(new AbsoluteSizeSpan(38), 0, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    mPriceSp.setSpan(new ForegroundColorSpan(Color.rgb(0x96, 0x96, 0x96)), position, mPriceSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    mPriceSp.setSpan(new AbsoluteSizeSpan(22), position, mPriceSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    per_desk.setText(mPriceSp);
                                }
                                area.setText("面积：" + root.getArea());
                                hold_desks.setText("容纳桌数：" + root.getMax_table());


                                // A non-numeric hall id only means that card gets no click
                                // handler; the card is still added.
                                try {
                                    final int mHallId = Integer.parseInt(root.getHall_id());
                                    view.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void doOnClick(View v) {
                                            Intent intent1 = new Intent(SellerDetailActivity.this, HotelHallActivity.class);
                                            try {
                                                intent1.putExtra("store_id", Integer.parseInt(mStoreId));
                                            } catch (Exception e) {

                                            }
                                            intent1.putExtra("intent_hall_id", mHallId);
                                            intent1.putExtra("intent_store_name", mStoreName.getText().toString().trim());
                                            startActivity(intent1);
                                        }
                                    });
                                } catch (Exception e) {

                                }


                                mYanhuiDisplay.addView(view);

                            }
                        } else {
                            mYhtShowAllLayout.setVisibility(View.GONE);
                            findViewById(R.id.ic_yanhui_display_layout).setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }

                    // Shows up to three menu cards and a "全部(n)" count. A menu_num of 0 hides the
                    // menu row and its separator, yet the cards are still added.
                    if (result.getMenu() != null && result.getMenu().size() > 0) {
                        menuNum = result.getMenu_num();
                        if (menuNum == 0) {
                            mMenuLayout.setVisibility(View.GONE);
                            findViewById(R.id.view_yanhuiting_menu_layout).setVisibility(View.GONE);
                        } else {
                            mMenuLayout.setVisibility(View.VISIBLE);
                        }
                        mYhtMenuTv.setText("全部(" + menuNum + ")");
                        mMenuLayout.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                if (menuNum > 0) {
                                    startActivity(new Intent(SellerDetailActivity.this, HotelMenuActivity.class).putExtra("store_id", mStoreId));
                                }
                            }
                        });
                        menu_add_layout.setVisibility(View.VISIBLE);
                        menu_add_layout.removeAllViews();
                        for(int i=0;i<result.getMenu().size();i++){
                        	if(i<3){
                        		MenuVo mv=result.getMenu().get(i); 
                        		View view=View.inflate(this, R.layout.common_album_item, null);
                        		ImageView img1=(ImageView) view.findViewById(R.id.common_album_img1);
                        		TextView name=(TextView) view.findViewById(R.id.common_album_name);
                            	TextView num=(TextView) view.findViewById(R.id.common_album_num);
                            	img1.getLayoutParams().width=Settings.DISPLAY_WIDTH;
                            	img1.getLayoutParams().height=Settings.DISPLAY_WIDTH/2;
                            	// Each card uses the banner URL of the menu's first image, drawn
                            	// full width at 2:1, and opens the menu list for the store.
                            	loadImage(mv.getImg().get(0).getBanner(), img1, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH/2);
                            	name.setText(mv.getMenu_name());
                            	num.setText(mv.getMenu_price());
                            	img1.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										startActivity(new Intent(SellerDetailActivity.this,HotelMenuActivity.class).putExtra("store_id", mStoreId));
										
									}
								});
                            	menu_add_layout.addView(view);
                        		
                        	}
                        }
                        
                    }
                    // Shows the branch count and one card built from the first sub-store only;
                    // when there are no sub-stores the row is hidden and the card container
                    // cleared.
                    if (result.getSubstore() != null && result.getSubstore().size() > 0) {
                        mBranchLayout.setVisibility(View.VISIBLE);
                        branchNum = result.getBranch_num();
                        mYhtBranchTv.setText("全部(" + branchNum + ")");
                        mBranchLayout.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                if (branchNum > 0) {
                                    startActivity(new Intent(SellerDetailActivity.this, HotelOtherActivity.class)
                                            .putExtra("store_id", mStoreId)
                                            .putExtra("cate_id", mCate_type));
                                }
                            }
                        });
                        other_add_layout.removeAllViews();
                        final AllStoreResult.StoreResult.StoreList dt=result.getSubstore().get(0);
                        View convertView = View.inflate(this, R.layout.hunsha_photo_select_item, null);
                        ImageView photo=(ImageView) convertView.findViewById(R.id.photo);
                        TextView name=(TextView) convertView.findViewById(R.id.name);
                        TextView price=(TextView) convertView.findViewById(R.id.order_price);
                        TextView people=(TextView) convertView.findViewById(R.id.people_num);
                        LinearLayout item_layout=(LinearLayout) convertView.findViewById(R.id.item_layout);
                        Button hunzhan=(Button)convertView.findViewById(R.id.hunzhan);
                        Button fanxian=(Button)convertView.findViewById(R.id.fanxian);
                        Button quan=(Button)convertView.findViewById(R.id.quan);

                        TextView hotel=(TextView)convertView.findViewById(R.id.hotel_price);
                        TextView table=(TextView)convertView.findViewById(R.id.table_num);
                        LinearLayout otherlayout=(LinearLayout)convertView.findViewById(R.id.other_layout);
                        LinearLayout hotellayout=(LinearLayout)convertView.findViewById(R.id.hotel_layout);
                        LinearLayout orderlayout=(LinearLayout)convertView.findViewById(R.id.order_layout);
                        LinearLayout tablelayout=(LinearLayout)convertView.findViewById(R.id.table_layout);
                        hotellayout.setVisibility(View.VISIBLE);
                        tablelayout.setVisibility(View.VISIBLE);


                        if(dt.getStore_name()!=null){
                        	name.setText(dt.getStore_name());
                        }else{
                        	name.setText("");
                        }

                        // The logo is requested at 640 by 380.
                        loadImage(dt.getLogo(), photo, 640, 380, 2);
                        if(dt.getAverage_price()!=null&&!"".equals(dt.getAverage_price())){
                        	price.setText(dt.getAverage_price());
                        }else{
                        	otherlayout.setVisibility(View.GONE);
                        }

                        // Each of the three badges follows its own verify flag, shown when true
                        // and removed when false.
                        if(dt.getVerify().isVerify_cash()){
                        	fanxian.setVisibility(View.VISIBLE);
                        }else{
                        	fanxian.setVisibility(View.GONE);
                        }

                        if(dt.getVerify().isVerify_brand()){
                        	hunzhan.setVisibility(View.VISIBLE);
                        }else{
                        	hunzhan.setVisibility(View.GONE);
                        }

                        if(dt.getVerify().isVerify_coupon()){
                        	quan.setVisibility(View.VISIBLE);
                        }else{
                        	quan.setVisibility(View.GONE);
                        }


                        // Order count, table count and menu price each hide their own row when
                        // empty.
                        if(dt.getOrder_num()!=null&&!"".equals(dt.getOrder_num())){
                        	orderlayout.setVisibility(View.VISIBLE);
                        	people.setText(dt.getOrder_num());
                        }else{
                        	orderlayout.setVisibility(View.GONE);
                        }

                        if(dt.getTable_num()!=null&&!"".equals(dt.getTable_num())){
                        	table.setText(dt.getTable_num());
                        }else{
                        	tablelayout.setVisibility(View.GONE);
                        }
                        if(dt.getMenu_price()!=null&&!"".equals(dt.getMenu_price())){
                        	hotel.setText(dt.getMenu_price());
                        }else{
                        	hotellayout.setVisibility(View.GONE);
                        }


                        // The sub-store card opens the store selection screen with the sub-store's
                        // brand id as store_id and its own category.
                        item_layout.setOnClickListener(new OnSingleClickListener() {
							
							@Override
							public void doOnClick(View v) {
								Intent intent=new Intent(SellerDetailActivity.this,PhotoOtherSelectActivity.class);
								intent.putExtra("store_id", dt.getBrand_id());
								intent.putExtra("cate_id", dt.getCate_id());
								startActivity(intent);
								
							}
						});
                        other_add_layout.addView(convertView);
                    }else{
                    	mBranchLayout.setVisibility(View.GONE);
                    	other_add_layout.removeAllViews();
                    }
                    caseNum = result.getExample_num();
                    mYhtCaseTv.setText(caseNum + "个");
                    mCaseLayout.setVisibility(View.GONE);
                    findViewById(R.id.view_yanhuiting_case_layout).setVisibility(View.GONE);
                    mCaseLayout.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            if (caseNum > 0) {
                                startActivity(new Intent(SellerDetailActivity.this, HotelCaseActivity.class).putExtra("store_id", mStoreId));
                            }
                        }
                    });

                }

                // Review reason tags go into a new FlowLayout, each shown as "name(num)". The
                // container is cleared first so refreshes do not stack layouts, and no reasons
                // hides the container.
                if (result.getDp_info() != null && result.getDp_info().getDp_reason() != null && result.getDp_info().getDp_reason().size() > 0) {
                	mFlowLayout.removeAllViews();
                	FlowLayout fl=new FlowLayout(this);
                	fl.setVerticalSpacing(10);
                	fl.setHorizontalSpacing(10);
                	for(int i=0;i<result.getDp_info().getDp_reason().size();i++){
                		SellerDetailResult.Reason rs=result.getDp_info().getDp_reason().get(i);
                		TextView tv=new TextView(this);
                		tv.setBackgroundResource(R.drawable.shape_white_normal);
                		tv.setPadding(10, 10, 10,10);
                		tv.setGravity(Gravity.CENTER);
                		tv.setText(rs.getName()+"("+rs.getNum()+")");
                		fl.addView(tv);
                	}
                	mFlowLayout.addView(fl);
                } else {
                	mFlowLayout.setVisibility(View.GONE);
                }
                // Category 1060 builds one carousel per product group with a positive total, in
                // the fixed order of the nine getters.
                if(mCate_type==1060){
                	SellerDetailResult.Data.ProductList productList1061=result.getProduct_1061();
                	SellerDetailResult.Data.ProductList productList1062=result.getProduct_1062();
                	SellerDetailResult.Data.ProductList productList1063=result.getProduct_1063();
                	SellerDetailResult.Data.ProductList productList1064=result.getProduct_1064();
                	SellerDetailResult.Data.ProductList productList1065=result.getProduct_1065();
                	SellerDetailResult.Data.ProductList productList1066=result.getProduct_1066();
                	SellerDetailResult.Data.ProductList productList1067=result.getProduct_1067();
                	SellerDetailResult.Data.ProductList productList1068=result.getProduct_1068();
                	SellerDetailResult.Data.ProductList productList1069=result.getProduct_1069();
                	List<SellerDetailResult.Data.ProductList> pList=new ArrayList<SellerDetailResult.Data.ProductList>();
                	if(productList1061!=null&&productList1061.getTotal()>0){
                		pList.add(productList1061);
                	}
                	if(productList1062!=null&&productList1062.getTotal()>0){
                		pList.add(productList1062);
                	}
                	if(productList1063!=null&&productList1063.getTotal()>0){
                		pList.add(productList1063);
                	}
                	if(productList1064!=null&&productList1064.getTotal()>0){
                		pList.add(productList1064);
                	}
                	if(productList1065!=null&&productList1065.getTotal()>0){
                		pList.add(productList1065);
                	}
                	if(productList1066!=null&&productList1066.getTotal()>0){
                		pList.add(productList1066);
                	}
                	if(productList1067!=null&&productList1067.getTotal()>0){
                		pList.add(productList1067);
                	}
                	if(productList1068!=null&&productList1068.getTotal()>0){
                		pList.add(productList1068);
                	}
                	if(productList1069!=null&&productList1069.getTotal()>0){
                		pList.add(productList1069);
                	}                	
                	// The carousel area is cleared only when at least one group qualified, so an
                	// empty response keeps the earlier carousels.
                	if(pList.size()>0){
                		mSspagerLayout.removeAllViewsInLayout();
                	}
                	for(int i=0;i<pList.size();i++){
                		// Groups with fewer than two products get no carousel. A divider comes
                		// before every carousel except the first, which gets one only when the
                		// product section above is visible.
                		if(pList.get(i).getTotal()>=2){
                			if(i==0){
                				if(mSellerOffLayout.getVisibility()==View.VISIBLE){
                					View divider=LayoutInflater.from(this).inflate(R.layout.seller_detail_devider_layout, null);
                					mSspagerLayout.addView(divider);
                				}
                			}else{
                				View divider=LayoutInflater.from(this).inflate(R.layout.seller_detail_devider_layout, null);
            					mSspagerLayout.addView(divider);
                			}
                			SellerDetailResult.Data.ProductList temp=pList.get(i);
                			List<SellerDetailResult.Data.ProductList.ListInfo> listProductList=temp.getList();
                			View view=LayoutInflater.from(this).inflate(R.layout.shoushi_model_layout, null);
                			TextView title=(TextView) view.findViewById(R.id.shoushi_seller_detail_title1);
                			RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.shoushi_seller_detail_viewpager_layout1);
                			ViewPager pager = (ViewPager) view.findViewById(R.id.shoushi_seller_detail_viewpager1);
                			LinearLayout indicator=(LinearLayout) view.findViewById(R.id.shoushi_seller_detail_indicator1);
                			// Carousel height is one card width plus 30 dp. At 1080 px and density
                			// 3 that is (1080 - 105) / 2 + 90 = 577 px.
                			rl.getLayoutParams().height=(Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 35)) / 2+ DensityUtils.dp2px(this, 30);
                			title.setText(""+temp.getTitle());
                			// Each carousel gets its own indicator helper, shared by its page
                			// listener and by setSsViewPage, so dots and auto paging stay tied to
                			// that pager.
                			IndicateImageUtilLj indicateImageTemp = new IndicateImageUtilLj(this, pager, indicator);
                			pager.setOnPageChangeListener(new SellerPagerListener(indicateImageTemp));
                			setSsViewPage(listProductList, pager, indicator, indicateImageTemp);
                			mSspagerLayout.addView(view);
                		}
                	}
                } 
            }
        } catch (Exception e){
            // String.valueOf keeps the log call from receiving a null message.
            Log.e("xf", String.valueOf(e.getMessage()));
        }

    }
    /**
     * Forwards page changes of one carousel to its own indicator, so the highlighted dot follows
     * that pager.
     */
    private class SellerPagerListener extends OnMyPageChangeListener{
    	private IndicateImageUtilLj indicateImageTemp;
    	public SellerPagerListener(IndicateImageUtilLj indicateImageTemp) {
    		this.indicateImageTemp=indicateImageTemp;
		}
    	
    	@Override
    	public void onPageSelected(int position) {
    		indicateImageTemp.onPagerSelected(position);
    	}
    
	}
    /**
     * Opens an album with the id, tag and name captured when the card was bound, while mCate_type
     * is read at click time. A non-numeric tag sends type 0.
     */
    private class AlbumListener extends OnSingleClickListener {
        private int mAlbumId;
        private String mAlbumTag;
        private String mModelName;
        public AlbumListener(int id, String mAlbumTag, String name) {
            this.mAlbumId = id;
            this.mAlbumTag = mAlbumTag;
            this.mModelName = name;
        }
        @Override
        public void doOnClick(View v) {
            Intent i = new Intent(SellerDetailActivity.this, FenleiAlbumActivity.class);
            i.putExtra("ALBUM_ID", mAlbumId);
            int type = 0;
            try {
                type = Integer.parseInt(mAlbumTag);
            } catch (Exception e) {
            }
            i.putExtra("type", type);
            i.putExtra("cate_id", mCate_type);
            i.putExtra("name", mModelName + "");
            startActivity(i);
        }
    }
    /**
     * Opens the coupon detail for an id fixed when the listener is created.
     */
    private class CouponListener extends OnSingleClickListener {
        private int mCouponId;
        public CouponListener(int id) {
            this.mCouponId = id;
        }

        @Override
        public void doOnClick(View v) {
            startActivity(new Intent(SellerDetailActivity.this, CashDetailActivity.class)
                    .putExtra("EXTRA_COUPON_ID", mCouponId));
        }
    }

    /**
     * When online, shows the content and starts a new detail request after stopping the previous
     * one. When offline, the error view replaces the content only if nothing has been shown yet,
     * and the refresh indicator is closed 100 ms later either way.
     */
    private void doRequest() {
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mSvLayout.setVisibility(View.VISIBLE);
            mBottomLayout.setVisibility(View.VISIBLE);
            if (mSellerTask != null) {
                mSellerTask.stop();
            }
            mSellerTask = new SellerTask();
            mSellerTask.execute();
        } else {
            if (!mHasResult&&mIsFirst) {
                mNetErrRl.setVisibility(View.VISIBLE);
                mBottomLayout.setVisibility(View.INVISIBLE);
                mSvLayout.setVisibility(View.INVISIBLE);
            }

            // The Handler is bound to the calling thread's looper, here the main thread, so
            // onRefreshComplete runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScrollView.onRefreshComplete();
                }
            }, 100);
        }
    }

    /**
     * Fetches the store detail off the main thread. On success it caches the response, parses it,
     * shares the cash flag and records the store in the recently viewed table.
     */
    private class SellerTask extends AsyncTask<SellerDetailParam, Void, SellerDetailResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected SellerDetailResult doInBackground(SellerDetailParam... params) {
            accessor.enableJsonLog(true);
            // Builds the parameters from the current mStoreId and the user's latlng, then signs
            // them for a GET before sending.
            SellerDetailParam pSellerDetailParam = new SellerDetailParam(mBaseActivity);
            pSellerDetailParam.setStore_id(mStoreId);
            pSellerDetailParam.setLatlng(mMyApplication.mUserInfoVo.getLatlng());
            RequestUtil.setAppUsign("GET", Settings.MALL_STORE_BASE, pSellerDetailParam);

            return accessor.execute(Settings.MALL_STORE_BASE_URL, pSellerDetailParam, SellerDetailResult.class);
        }

        @Override
        protected void onPostExecute(final SellerDetailResult result) {
            super.onPostExecute(result);
            // Marks the first request done and closes the refresh indicator before the result is
            // handled, whether it succeeded or not.
            mIsFirst = false;
            mScrollView.onRefreshComplete();
            // Releases the accessor and clears the mSellerTask reference.
            stop();
            new ResultHandler<SellerDetailResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<SellerDetailResult>() {

                @Override
                public void resultCodeOk(SellerDetailResult result) {
                    // Saved under the id used for the request, before parseJson may replace
                    // mStoreId with the id from the response.
                    saveJsonData("SellerData" + mStoreId, result);
                    parseJson(result);
                    // The cash flag reaches the booking screen through that class's static field.
                    BookToSellerActivity.cashInfo = result.getData().getHas_cash();
                    Log.i("ZYM", "has_cash" + BookToSellerActivity.cashInfo);

                    // The recently viewed write runs on its own thread, keeping database work off
                    // the main thread; it reads the activity name and store name from the views as
                    // they are after the parse.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            // keep at most 20 recently viewed stores
                            try {
                                // When the table holds 20 or more rows, the entry at index 19 of
                                // getOrder()'s list is deleted before the insert; which store that
                                // is depends on the order getOrder returns.
                                if(mStoreDao.countOf()>=20){
                                    mStoreDao.deleteById(mStoreDao.getOrder().get(19).getStore_id());
                                }
                            } catch (SQLException e1) {
                                e1.printStackTrace();
                            }
                            StoreBookList mStoreBookList=new StoreBookList();
                            mStoreBookList.setActivity_id(mHuodongId+"");
                            mStoreBookList.setActivity_name(mHuodong.getText().toString().trim());
                            // The gift name is stored empty; the gift and activity ids may be -1
                            // when none were parsed.
                            mStoreBookList.setGift_id(mGiftId+"");
                            mStoreBookList.setGift_name("");
                            mStoreBookList.setTime(System.currentTimeMillis());
                            try{
                                // A non-numeric store id leaves the record's store id unset.
                                mStoreBookList.setStore_id(Integer.parseInt(mStoreId));
                            }catch(Exception e){

                            }

                            mStoreBookList.setStore_name(mStoreName.getText().toString().trim());

                            try {
                                // deleteById above takes a store id, so the store id acts as the
                                // row id and createOrUpdate replaces an existing row for a store
                                // seen again.
                                mStoreDao.createOrUpdate(mStoreBookList);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                }

                @Override
                public void networkUnavailable() {

                }
            });
        }

        /**
         * Stops the HTTP accessor once, then nulls it so a second call does nothing, and clears
         * mSellerTask. cancel(true) on a task that has already finished has no effect.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mSellerTask != null) {
                mSellerTask.cancel(true);
                mSellerTask = null;
            }
        }
    }

    /**
     * Opens the product detail for one carousel product, with the category current at click time.
     */
    private class onClickListener extends OnSingleClickListener {
    	SellerDetailResult.Data.ProductList.ListInfo banner;
        public onClickListener(SellerDetailResult.Data.ProductList.ListInfo banner) {
            this.banner=banner;
        }

        @Override
        public void doOnClick(View v) {
            Intent intent = new Intent(SellerDetailActivity.this, GoodsDetailActivity.class);
            intent.putExtra("product_id", banner.getProduct_id() + "");
            intent.putExtra("cate_id", mCate_type);
            startActivity(intent);
        }
    }
    /**
     * Carousel adapter with two products per page. It reports Integer.MAX_VALUE pages and maps
     * each position back to a real page by modulo, so paging can go on in one direction without
     * reaching an end.
     */
    private class ImageViewPager extends PagerAdapter {
    	private List<SellerDetailResult.Data.ProductList.ListInfo> banners;
    	public ImageViewPager(List<SellerDetailResult.Data.ProductList.ListInfo> banners) {
			this.banners=banners;
		}
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the inflated view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // each page shows two products
            if(banners!=null){
            	 // Reduces the position to a real page index. With 5 products there are (5 + 1) /
            	 // 2 = 3 pages, so position 7 becomes 1.
            	 position %= ((banners.size()+1)/2);
            }
           
            LayoutInflater inflater = LayoutInflater.from(SellerDetailActivity.this);
            View view = inflater.inflate(R.layout.seller_detail_viewpager, null);
           
            RelativeLayout mer1 = (RelativeLayout) view.findViewById(R.id.viewpager_mer1);
            RelativeLayout mer2 = (RelativeLayout) view.findViewById(R.id.viewpager_mer2);
            TextView merCost1 = (TextView) view.findViewById(R.id.mer1_cost);
            TextView merCost2 = (TextView) view.findViewById(R.id.mer2_cost);
            TextView merName1 = (TextView) view.findViewById(R.id.mer1_cost_name);
            TextView merName2 = (TextView) view.findViewById(R.id.mer2_cost_name);
            ImageView merImg1 = (ImageView) view.findViewById(R.id.mer1_image);
            ImageView merImg2 = (ImageView) view.findViewById(R.id.mer2_image);
            // Card width is half the screen after 35 dp. At 1080 px and density 3 that is (1080 -
            // 105) / 2 = 487 px.
            int width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(SellerDetailActivity.this, 35)) / 2;
            // Category 1080 cards use a 220:330 proportion, giving 487 * 330 / 220 = 730 px high;
            // other categories are square.
            if(mCate_type==1080){
            	mer1.getLayoutParams().width=width;
            	mer1.getLayoutParams().height=width*330/220;
            	mer2.getLayoutParams().width=width;
            	mer2.getLayoutParams().height=width*330/220;
            	merImg1.getLayoutParams().width=width;
            	merImg1.getLayoutParams().height=width*330/220;
            	merImg2.getLayoutParams().width=width;
            	merImg2.getLayoutParams().height=width*330/220;
            }else{

            	mer1.getLayoutParams().width=width;
            	mer1.getLayoutParams().height=width;
            	mer2.getLayoutParams().width=width;
            	mer2.getLayoutParams().height=width;
            	merImg1.getLayoutParams().width=width;
            	merImg1.getLayoutParams().height=width;
            	merImg2.getLayoutParams().width=width;
            	merImg2.getLayoutParams().height=width;
            }
            
            merName1.setMaxWidth(width);
            merName2.setMaxWidth(width);
           

            // A failure while binding leaves the page partly filled, but it is still added to the
            // container.
            try {
            	// A page's first product sits at index page * 2. With an odd count the last page
            	// has no second product, so its right card is hidden: with 5 products, page 2
            	// shows only index 4.
            	SellerDetailResult.Data.ProductList.ListInfo banner1=banners.get((position % ((banners.size()+1) / 2)) * 2);
            	if(banners.size()%2==1&&((position+1)==(banners.size()+1)/2)){
            		mer2.setVisibility(View.INVISIBLE);
            		merName2.setVisibility(View.INVISIBLE);
            	}else{
            		SellerDetailResult.Data.ProductList.ListInfo banner2=banners.get((position % ((banners.size()+1) / 2)) * 2 + 1);
            		mer2.setVisibility(View.VISIBLE);
            		merName2.setVisibility(View.VISIBLE);
            		merCost2.setText("¥" + banner2.getMall_price());
            			
            		merName2.setText((banner2.getProduct_name() + "").replaceAll("\\&amp;", " "));
            		if(mCate_type==1080){
            			loadImage(banner2.getImg_url(), merImg2, width, width*3/2);
            		}else{
            			loadImage(banner2.getImg_url(), merImg2, width, width);
            		}
            
            		merImg2.setOnClickListener(new onClickListener(banner2));
            	}
            	
            	merCost1.setText("¥" + banner1.getMall_price());
            	
                merName1.setText((banner1.getProduct_name() + "").replaceAll("\\&amp;", " "));
                merImg1.setOnClickListener(new onClickListener(banner1));
                //网络图
                if(mCate_type==1080){
                	loadImage(banner1.getImg_url(), merImg1, width, width*3/2);
                }else{
                	loadImage(banner1.getImg_url(), merImg1, width, width);
                }
                
            } catch (Exception e) {

            }
            // The view must be added to the container here; destroyItem later removes the same
            // object.
            container.addView(view);
            return view;
        }

        /**
         * Removes the page view that instantiateItem added.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }
    private int mAlbum1Id = -1;
    private int mAlbum2Id = -1;
    private int mAlbum3Id = -1;

    private int mAlbum1Tag = -1;
    private int mAlbum2Tag = -1;
    private int mAlbum3Tag = -1;

    /**
     * Each question id is -1 until parseJson stores the FAQ id for that row, and the row's click
     * is ignored while it is -1.
     */
    private int mQuestion1Id = -1;

    private int mQuestion2Id = -1;

    private int mQuestion3Id = -1;

    // picks up to three reasons with the highest counts, removing them from the given list
    private List<DpReasonVo> getDpReasonVos(List<DpReasonVo> mDpReasonVos) {
        // Works by repeated maximum. Each pass scans what remains, ties keep the earlier entry,
        // and an entry whose num fails to parse is skipped in comparisons unless it is the
        // starting candidate. Example: nums 3, 9, 5, 9 give 9 (index 1), then 9, then 5. The
        // caller's list loses the chosen entries.
        List<DpReasonVo> mList = new ArrayList<>();
        for (int i = 0; i < 3 && mDpReasonVos.size() > 0; i++) {
            DpReasonVo temp = mDpReasonVos.get(0);
            int j = 0;
            for (int k = 0; k < mDpReasonVos.size(); k++) {
                try {
                    if (Integer.parseInt(mDpReasonVos.get(k).getNum()) > Integer.parseInt(temp.getNum())) {
                        temp = mDpReasonVos.get(k);
                        j = k;
                    }
                } catch (Exception e) {
                }
            }
            mDpReasonVos.remove(j);
            mList.add(temp);
        }
        return mList;
    }

    /**
     * Reusing this activity with a new intent reloads the store id and category and repeats the
     * cache-then-refresh start for the new store.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentData();
        requestOnCreate();
    }

    /**
     * Fetches the booking link for the current store and opens it in an inner page with a fixed
     * title. The loading dialog is shown while it runs, and cancelling the dialog stops the task.
     */
    private class GetInfoTask extends AsyncTask<BookToHunboParam,Void,BookHbhResult>{

        JSONAccessor accessor=new JSONAccessor(mBaseActivity,2);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The cancel listener is set each time the dialog is shown, so cancelling stops
            // whichever task showed it last.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        GetInfoTask.this.stop();
                    }
                });
                mLoadingDialog.show();
            }
        }
        @Override
        protected BookHbhResult doInBackground(BookToHunboParam... params) {
            accessor.enableJsonLog(true);
            BookToHunboParam mParams=new BookToHunboParam(mBaseActivity);
            mParams.setStore_id(mStoreId);
            RequestUtil.setAppUsign("GET", Settings.BOOK_HBH_INFO, mParams);
            return accessor.execute(Settings.BOOK_HBH_INFO_URL, mParams, BookHbhResult.class);
        }
        @Override
        protected void onPostExecute(final BookHbhResult result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the result is handled. A result without data or
            // without a link opens nothing.
            mLoadingDialog.dismiss();
            stop();
            new ResultHandler<BookHbhResult>(mBaseActivity,result, new ResultHandler.ResultCodeListener<BookHbhResult>() {

                @Override
                public void resultCodeOk(BookHbhResult result) {
                    if (result.getData()!=null&&result.getData().getLink()!=null) {
                        gotoInerPage("预约到婚博会", result.getData().getLink());
                    }

                }

                @Override
                public void networkUnavailable() {
                }
            });
        }

        /**
         * Stops the accessor once and clears mGetInfoTask, so the next booking click starts a new
         * task.
         */
        private void stop(){
            if(accessor!=null){
                accessor.stop();
                accessor=null;
            }
            if(mGetInfoTask!=null){
                mGetInfoTask.cancel(true);
                mGetInfoTask=null;
            }
        }
    }
    /**
     * Returns true for any value that is not a positive integer, including null, empty and
     * non-numeric strings. "0", "-3" and "abc" give true; "5" gives false.
     */
    private boolean isZero(String string){
        int zero = 0;
        try {
            zero = Integer.parseInt(string);
        } catch (Exception e) {

        }
        return zero > 0 ? false : true;
    }
    /**
     * DAO for the recently viewed table, opened in getIntentData; it stays unset if opening
     * failed.
     */
    private StoreBookDao mStoreDao;
    /**
     * Toggles the store's collected state on the server. The mode sent follows mIsCollect at
     * request time, and the local flag flips only after a successful result.
     */
    private class CollectTask extends OrderSimpleTask<OrderResult> {

        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

        public CollectTask(Context context, int count) {
            super(context, count);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        CollectTask.this.stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected OrderResult doInBackground(Void... params) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // The store id is sent as the only entry of an indexed item_ids field, together with
            // item_type 2.
            map.put("item_ids[1]", mStoreId);
            map.put("item_type", 2);
            // Mode 0 when currently collected and 1 when not, so a collected store sends 0.
            if (mIsCollect) {
                map.put("mode", 0);
            } else {
                map.put("mode", 1);
            }

            HashMap<String, Object> params2 = RequestUtil.getAppUsign("POST", Settings.MALL_STORE_COLLECT, map,mBaseActivity);
            return accessor.execute(Settings.MALL_STORE_COLLECT_URL, params2, OrderResult.class);
        }

        @Override
        protected void onPostFirst() {
            // Closes the loading dialog opened in onPreExecute.
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(OrderResult result) {
            // Flips the local state and redraws whichever icon is in use, picked by isShow as in
            // parseJson.
            mIsCollect = !mIsCollect;
            if (mIsCollect) {
                if(isShow){
                    mCollect.setImageResource(R.drawable.gonglue_detail_star_select);
                }else{
                    mCollect2.setImageResource(R.drawable.gonglue_detail_star_select);
                }
                showToast("收藏成功");
            } else {
                if(isShow){
                    mCollect.setImageResource(R.drawable.gonglue_detail_star);
                }else{
                    mCollect2.setImageResource(R.drawable.gonglue_detail_star);
                }
                showToast("取消收藏成功");
            }
        }

        @Override
        protected void networkUnavailable() {
            // mIsCollect does not flip on failure, so true here means an attempt to remove the
            // collection failed.
            if (mIsCollect) {
                showToast("取消收藏失败");
            } else {
                showToast("收藏失败");
            }
        }
    }


}
