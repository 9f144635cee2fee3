/*
 * Shows a paged list of cash coupons in a pull-to-refresh scroll view, with a category dropdown on
 * the left, a sort dropdown on the right and a banner carousel above. When the fragment is resumed
 * or shown again, onHiddenChanged reads the category id from the host MenuActivity, resets the
 * page to 0 and calls doRequest. doRequest starts three AsyncTasks that fetch categories, the
 * coupon page and the banners; their results come back on the UI thread through ResultHandler into
 * initLeftPopup, initListData and initViewPagerData. The last list response is saved and shown
 * from local storage on view creation. Touches forwarded by MenuActivity drive dispathTouchEvent,
 * which slides the header away or back depending on swipe direction.
 */
package com.obnolin.jhgl.cashcoupons;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.cyterel.lib.view.UnscrollableListView;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.index.MenuActivity.MyOnTouchListener;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.GetCashImageParam;
import com.obnolin.jhgl.param.GetCashListParam;
import com.obnolin.jhgl.result.GetCashCateResult;
import com.obnolin.jhgl.result.GetCashListResult;
import com.obnolin.jhgl.result.GetCashLogoResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ResultHandler.ResultCodeListener;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.LoadingDialog;
import com.obnolin.jhgl.vo.CashCateVo;
import com.obnolin.jhgl.vo.CashVo;
import com.obnolin.jhgl.vo.LogoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券列表
 *
 */
public class CashCouponFragment extends BaseFragment {
	/**
	 * Host activity, cast in onAttach; it holds the category id shared with other screens
	 * (getCateId/setCateId) and forwards touch events to this fragment.
	 */
	private MenuActivity parentActivity;

    private CommonTitlebar titlebar;
	private RelativeLayout mNetErrRl;
	private LinearLayout mNetOkLi;
	/**
	 * Bar holding the two dropdown triggers; both popups drop down directly below it.
	 */
	private RelativeLayout mSelectRl;
	private LinearLayout mLeftLi;
	/**
	 * Header block that dispathTouchEvent slides up by its own height and back down.
	 */
	private LinearLayout biaoti_fenlei;
	private LinearLayout mRightLi;
	private TextView mLeftTv;
	private TextView mRightTv;
	private View mLeftV;
	private View mRightV;
	private UnscrollableListView mCashUl;
	private PullToRefreshScrollView mPullSv;
	private ViewPager mImageVp;
	private LinearLayout mPointContainLi;
	
	private LinearLayout mVpContainRl;
	private LinearLayout cash_no_data;

	/**
	 * True while the header is translated off screen; it decides whether the next swipe may hide
	 * or show it.
	 */
	private boolean mIsTitleHide = false;
	private boolean mIsAnim = false;
	/**
	 * Last touch point, updated on every DOWN and MOVE, so the swipe distance is measured per move
	 * event, not per whole gesture.
	 */
	private float lastX=0;
	private float lastY=0;

	
	/**
	 * Backing list of CashAdapter; cleared when page 0 arrives and appended to for later pages.
	 */
	private List<CashVo> mCashVos = new ArrayList<CashVo>();
	private List<CashVo> mList = new ArrayList<CashVo>();

	// rec
	private List<LogoVo> rec = new ArrayList<LogoVo>();
	/**
	 * Running list task; stop() clears this field only if it still points to the task calling it,
	 * so a newer task is not lost.
	 */
	private GetCashListHTask mGetCashListHTask;
	// 分类
	private List<CashCateVo> mCashCateVos = new ArrayList<CashCateVo>();
	/**
	 * Running category task, cleared by its own stop() in the same way.
	 */
	private GetCashCateTask mGetCashCateTask;
	// 轮播
	private GetCashLogoTask mGetCashLogoTask;
	private CashAdapter mCashAdapter;

	/**
	 * Category id sent with list and banner requests; kept in step with the host activity's value.
	 */
	private int mCateId;
	/**
	 * Page index sent as _pn; reset to 0 on a filter change or when the fragment is shown, and
	 * incremented after each non-null list response so pull-up asks for the next page.
	 */
	private int mPage;
    /**
     * Sort key reported back by the list response; initListData turns it into the right-hand
     * label.
     */
    private String current_sort;
	
	/**
	 * Category popup; null until the first category response, because only GetCashCateTask calls
	 * initLeftPopup.
	 */
	private PopupWindow mPopupWindow;
	/**
	 * Sort popup, built once in createView.
	 */
	private PopupWindow mRightPop;
	/**
	 * Sort labels shown in the sort popup; filled in initViews, and the popup adapter treats null
	 * as an empty list.
	 */
	private String []mRight;
	/**
	 * Sort key for list requests; while empty, no sort parameter is set on the request.
	 */
	private String mSortStr = "";

	private IndicateImageUtilLj indicateImage;
	private LoadingDialog mLoadingDialog;
	/**
	 * Row-count threshold for the header animation: it hides or shows only when more than this
	 * many coupons are loaded.
	 */
	private int listNum=6;
	/**
	 * Banner list read directly by ImageViewPager1, which ignores the list passed to its
	 * constructor.
	 */
	private List<LogoVo> banners;//轮播image
	
	private MyOnTouchListener myOnTouchListener;
	/**
	 * Direction flags computed on each move event in dispathTouchEvent.
	 */
	private boolean isUp;
	private boolean isDown;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		parentActivity = (MenuActivity) activity;
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_cash_coupon_layout, null);
		titlebar = (CommonTitlebar) view.findViewById(R.id.titlebar);
		titlebar.withoutPic();
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		mNetOkLi = (LinearLayout) view.findViewById(R.id.li_net_ok);
		mSelectRl = (RelativeLayout) view.findViewById(R.id.rl_select);
		// Heights are scaled from a 640-wide design; on a 1080-wide screen this gives 1080 * 60 /
		// 640 = 101 after integer division.
		mSelectRl.getLayoutParams().height = Settings.DISPLAY_WIDTH * 60 / 640;
		mLeftLi = (LinearLayout) view.findViewById(R.id.li_left);
		biaoti_fenlei= (LinearLayout) view.findViewById(R.id.biaoti_fenlei);
		mRightLi = (LinearLayout) view.findViewById(R.id.li_right);
		mLeftTv = (TextView) view.findViewById(R.id.tv_left);
		mRightTv = (TextView) view.findViewById(R.id.tv_right);
		mLeftV = view.findViewById(R.id.v_left);
		mRightV = view.findViewById(R.id.v_right);
		mVpContainRl = (LinearLayout) view.findViewById(R.id.rl_vp_contain);
		// Same scaling: 1080 * 170 / 640 = 286 pixels for the banner area.
		mVpContainRl.getLayoutParams().height = Settings.DISPLAY_WIDTH * 170
				/ 640;
		// Kept hidden until a non-empty banner response arrives.
		mVpContainRl.setVisibility(View.GONE);
		mImageVp = (ViewPager) view.findViewById(R.id.vp_image);
		mPointContainLi = (LinearLayout) view
				.findViewById(R.id.li_contain_point);
		mCashUl = (UnscrollableListView) view.findViewById(R.id.ul_cash);
		mPullSv = (PullToRefreshScrollView) view.findViewById(R.id.sv_pull);
		// Only pull-up is enabled, which is why onPullDownToRefresh is left empty below.
		mPullSv.setMode(Mode.PULL_FROM_END);
		// Drives the carousel pager and its indicator dots.
		indicateImage = new IndicateImageUtilLj(mBaseActivity, mImageVp,
				mPointContainLi);
		// Sort popup can be built now since its options do not come from the network; mRight may
		// still be null here and getCount then returns 0.
		initRightPopup();
		mLoadingDialog = new LoadingDialog(mBaseActivity, true);
		cash_no_data= (LinearLayout) view.findViewById(R.id.cash_no_data);
		return view;
	}

	@Override
	protected void addListeners() {
		// Opens the category popup only after categories have loaded, closing the sort popup first
		// so at most one dropdown is open.
		mLeftLi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mCashCateVos.size() != 0) {
					// The selected state of the right label and the two underline views mark which
					// dropdown is active.
					mRightTv.setSelected(false);
					mLeftV.setVisibility(View.VISIBLE);
					mRightV.setVisibility(View.INVISIBLE);
					if (mRightPop != null && mRightPop.isShowing()) {
						mRightPop.dismiss();
					}
					if (mPopupWindow != null && !mPopupWindow.isShowing()) {
						mPopupWindow.showAsDropDown(mSelectRl, 0, 0);
					}
				}
			}
		});

		// Mirror of the left handler, without the data check because the sort options are fixed in
		// initViews.
		mRightLi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mRightTv.setSelected(true);
				mLeftV.setVisibility(View.INVISIBLE);
				mRightV.setVisibility(View.VISIBLE);
				if (mPopupWindow != null && mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}

				if (mRightPop != null && !mRightPop.isShowing()) {
					mRightPop.showAsDropDown(mSelectRl, 0, 0);
				}
			}
		});

		mPullSv.setOnRefreshListener(new OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {

			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				// mPage is not reset here; after a successful load it already points to the next
				// page, so this appends. Categories and banners are fetched again too.
				doRequest();
			}

		});

		mImageVp.setOnPageChangeListener(new OnMyPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				indicateImage.onPagerSelected(position);
			}
		});

		// getItem returns the CashVo at that row; its coupon id goes to the detail screen as the
		// EXTRA_COUPON_ID extra.
		mCashUl.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CashVo mCashVo = (CashVo) parent.getAdapter().getItem(position);
				if (mCashVo != null) {
					Intent intent = new Intent(mBaseActivity,
							CashDetailActivity.class);
					intent.putExtra(
							"EXTRA_COUPON_ID",
							mCashVo.getCoupon_id());
					startActivity(intent);
				}
			}
		});
		// MenuActivity calls this for dispatched touches; dispathTouchEvent returns false so
		// events continue to their normal targets.
		myOnTouchListener = new MyOnTouchListener() {
			@Override
			public boolean dispatchTouchEvent(MotionEvent ev) {
				return dispathTouchEvent(ev);
			}
		};
		((MenuActivity)getActivity()).registerMyOnTouchListener(myOnTouchListener);
	}
	
	/**
	 * Decides per move event whether to hide or show the header. Example: header shown, lastY 500,
	 * new y 460, delta 40 > 28, finger moving up, so isUp is true and the header animates to
	 * -height over 500 ms when more than 6 coupons are loaded. Always returns false, so it never
	 * consumes the event.
	 */
	private boolean dispathTouchEvent(MotionEvent ev) {
	    int action = ev.getAction();
	    float x;
	    float y;
	    switch (action) {
	        case MotionEvent.ACTION_DOWN:
	            lastX = ev.getX();
	            lastY = ev.getY();
	            break;
	        case MotionEvent.ACTION_MOVE:
	            x = ev.getX();
	            y = ev.getY();
	            float deltaY = Math.abs(y - lastY);
	            // 判断手指是否向下滑动
	            boolean isMoveDown = y > lastY;
	            lastX = x;
	            lastY = y;
	            // The 28-pixel threshold filters small jitter; isUp can fire only while the header
	            // is shown and isDown only while it is hidden, so each direction animates once.
	            isUp = deltaY > 28 && !mIsTitleHide && !isMoveDown;
	            isDown = deltaY > 28 && mIsTitleHide && isMoveDown;
	            Log.d("0000", "isup -- " + isUp + " isDown -- " + isDown);
	            if (isUp) {
	                // 如果列表内容没撑满时不处理
	                if (mCashAdapter.getCount() < listNum) {
	                    return false;
	                }
	                // 列表向上滑动时处理
	                mIsTitleHide = true;
	                ObjectAnimator yAnimator = ObjectAnimator.ofFloat(biaoti_fenlei, "translationY", 0, -biaoti_fenlei.getHeight());
	                yAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

	                yAnimator.setDuration(500);
	                // The animation starts only with more than listNum coupons, while mIsTitleHide
	                // above is set whenever getCount reached listNum.
	                if (mCashVos.size() > listNum) {
	                    yAnimator.start();
	                }
	            } else if (isDown) {
	                // Reverse animation from -height back to 0, shorter at 200 ms.
	                ObjectAnimator yAnimator = ObjectAnimator.ofFloat(biaoti_fenlei, "translationY", -biaoti_fenlei.getHeight(), 0);
	                mIsTitleHide = false;
	                yAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
	                yAnimator.setDuration(200);
	                if (mCashVos.size() > listNum) {
	                    yAnimator.start();
	                }

	            } else {
	                break;
	            }
	            mIsAnim = true;
	            break;
	    }
	    return false;
	}


	/**
	 * The "附近" (nearby) sort option is offered only when the user has a location; otherwise just
	 * default and newest.
	 */
	@Override
	protected void initViews() {
		if(mBaseActivity.mMyApplication.mUserInfoVo.getLatlng()!=null) {
			mRight = new String[] { "附近", "默认", "最新" };
		}else{
			mRight = new String[] { "默认", "最新" };
		}
		mCashAdapter = new CashAdapter();
		mCashUl.setAdapter(mCashAdapter);

	}

	@Override
	protected void requestonViewCreated() {
		getLocalData();
	}

	/**
	 * Also reached from onResume. When shown, adopts the host's category id (which may be set
	 * elsewhere), shows the matching category name, and reloads from page 0.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		titlebar.dismissPup();
		super.onHiddenChanged(hidden);
		if (!hidden) {
			mCateId = parentActivity.getCateId();
			if (mCashCateVos != null && mCashCateVos.size() > 0) {
				for (CashCateVo mCashCateVo : mCashCateVos) {
					if (mCashCateVo.getCate_id() == mCateId) {
						mLeftTv.setText(mCashCateVo.getCate_name());
					}
				}
			}
			Log.d("mCateId", "cashfragment -- "+mCateId);
			mPage = 0;
			doRequest();
		}
	}
	

	@Override
	public void onResume() {
		super.onResume();
		onHiddenChanged(false);
	}


	/**
	 * Shows the list response saved by GetCashListHTask under the MALL_COUPON_LISTS key;
	 * initListData increments mPage here too, but the request paths reset it to 0 before loading.
	 */
	private void getLocalData() {
		GetCashListResult result = mBaseActivity.getJsonData(
				Settings.MALL_COUPON_LISTS, GetCashListResult.class);
		if (result != null) {
			initListData(result);
		}
	}
	/**
	 * Starts all three tasks each time; when offline it only ends the pull-to-refresh so the
	 * spinner stops.
	 */
	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mGetCashCateTask = new GetCashCateTask();
			mGetCashCateTask.execute();
			mGetCashLogoTask = new GetCashLogoTask();
			mGetCashListHTask = new GetCashListHTask();
			mGetCashListHTask.execute();
			mGetCashLogoTask.execute();
		} else {
			mPullSv.onRefreshComplete();
		}
	}

	/**
	 * Rebuilds the banner area from the response; it stays hidden unless the list is non-empty.
	 */
	private void initViewPagerData(GetCashLogoResult result) {
		rec.clear();
		mVpContainRl.setVisibility(View.GONE);
		if (result.getData() != null && result.getData().getList() != null
				&& result.getData().getList().size() != 0) {
			int image = 0;
			mVpContainRl.setVisibility(View.VISIBLE);
			banners= result.getData().getList();
			rec.addAll(result.getData().getList());
			// Any size % 1 is 0, so image always equals the banner count, e.g. 3 banners give 3
			// dots.
			if (rec.size() % 1 == 0) {
				image = rec.size() / 1;
			} else if (rec.size() % 2 == 1) {
				image = rec.size() / 2 + 1;
			}
			// More than one banner: pager type 0 with Integer.MAX_VALUE pages, dots and
			// auto-advance; a single banner gets one static page and no dots.
			if (image> 1) {
				mPointContainLi.setVisibility(View.VISIBLE);
				mImageVp.setAdapter(new ImageViewPager1(banners, 0));
				indicateImage.initPointView(10, image,
						R.drawable.home_point_select_icon,
						R.drawable.home_point_normal_icon);

				indicateImage.initTask();
				indicateImage.startRepeat();
			} else {
				mPointContainLi.setVisibility(View.GONE);
				mImageVp.setAdapter(new ImageViewPager1(banners, 1));
			}
		} else {
			mVpContainRl.setVisibility(View.GONE);
		}
	}

	/**
	 * Maps the server's sort key to the right label: hot → 默认, new → 最新, near → 附近; any other key
	 * leaves the label as it was.
	 */
	private void initListData(GetCashListResult result) {
		if(result.getData()!=null&&result.getData().getCurrent_sort()!=null&&!result.getData().getCurrent_sort().equals("")){
			current_sort = result.getData().getCurrent_sort();
			Log.e("current_sort", current_sort);
			if(current_sort.equals("hot")){
				mRightTv.setText("默认");
			}else if(current_sort.equals("new")){
				mRightTv.setText("最新");
			}else if(current_sort.equals("near")){
				mRightTv.setText("附近");
			}
		}
		if (result.getData() != null && result.getData().getList() != null) {
			// Page 0 replaces the list, later pages append. Example: first load clears, adds 20
			// rows and sets mPage to 1; the next pull-up sends _pn = 1.
			if (mPage == 0) {
				mCashVos.clear();
			}
			mCashVos.addAll(result.getData().getList());
			mPage++;
			mCashAdapter.notifyDataSetChanged();
			// Empty-state view follows the total list size, not the size of this page.
			if(mCashVos.size()==0){
				cash_no_data.setVisibility(View.VISIBLE);
			}else{
				cash_no_data.setVisibility(View.GONE);
			}
		} else {
			// With no data only the adapter is refreshed; mPage stays as it was.
			mCashAdapter.notifyDataSetChanged();
		}
		
	}

	/**
	 * Rebuilt on each category response, replacing the previous popup and its adapter.
	 */
	private void initLeftPopup() {
		View menuView = View.inflate(mBaseActivity,
				R.layout.cash_coupon_popup_layout, null);
		ListView menuLv = (ListView) menuView.findViewById(R.id.lv);
		menuLv.setAdapter(new BaseAdapter() {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
			    final ViewHold viewHold;
				if (convertView == null) {
					convertView = View.inflate(mBaseActivity,
							R.layout.cash_coupon_popup_item_layout, null);
					viewHold = new ViewHold();
					viewHold.title = (TextView) convertView
							.findViewById(R.id.tv_title);
					convertView.setTag(viewHold);
				} else {
					viewHold = (ViewHold) convertView.getTag();
				}
				final CashCateVo mCashCateVo = mCashCateVos.get(position);
				if (mCashCateVo != null && mCashCateVo.getCate_name() != null) {
					viewHold.title.setText(mCashCateVo.getCate_name());
					// Highlights the row whose name matches the current left label.
					viewHold.title.setSelected(mCashCateVo.getCate_name()
							.equals(mLeftTv.getText().toString().trim()));
					viewHold.title.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							if (mPopupWindow != null && mPopupWindow.isShowing()) {
								mPopupWindow.dismiss();
							}
							// Picking the current category only closes the popup; a different one
							// stores the id here and in the host (read back by onHiddenChanged),
							// resets paging and reloads.
							if (!viewHold.title.getText().toString().trim().equals(mLeftTv
									.getText().toString().trim())) {
								mLeftTv.setText(mCashCateVo.getCate_name());
								mCateId = mCashCateVo.getCate_id();
								parentActivity.setCateId(mCateId);
								mPage = 0 ;
								doRequest();
							}
						}
					});
				}
				return convertView;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public Object getItem(int position) {
				return mCashCateVos.get(position);
			}

			@Override
			public int getCount() {
				return mCashCateVos.size();
			}

			class ViewHold {
				private TextView title;
			}
		});

		mPopupWindow = new PopupWindow(menuView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// Focusable plus a background drawable and outside-touchable lets a tap outside the popup
		// dismiss it.
		mPopupWindow.setFocusable(true);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable());
		mPopupWindow.setOutsideTouchable(true);
	}

	/**
	 * Same layout as the category popup, but rows come from mRight and a pick sets mSortStr
	 * instead of the category.
	 */
	private void initRightPopup() {
		View menuView = View.inflate(mBaseActivity,
				R.layout.cash_coupon_popup_layout, null);
		ListView menuLv = (ListView) menuView.findViewById(R.id.lv);
		menuLv.setAdapter(new BaseAdapter() {

			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				final ViewHold viewHold;
				if (convertView == null) {
					convertView = View.inflate(mBaseActivity,
							R.layout.cash_coupon_popup_item_layout, null);
					viewHold = new ViewHold();
					viewHold.title = (TextView) convertView
							.findViewById(R.id.tv_title);
					convertView.setTag(viewHold);
				} else {
					viewHold = (ViewHold) convertView.getTag();
				}
				
				viewHold.title.setText(mRight[position]);
				viewHold.title.setSelected(mRight[position].equals(mRightTv
						.getText().toString().trim()));
				viewHold.title.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (mRightPop != null && mRightPop.isShowing()) {
							mRightPop.dismiss();
						}
						if (!viewHold.title.getText().toString().trim().equals(mRightTv
								.getText().toString().trim())) {
							mRightTv.setText(mRight[position]);
							
							// Label-to-key mapping, the reverse of the one in initListData.
							if(mRightTv.getText().toString().equals("默认")){
								mSortStr="hot";
							}else if(mRightTv.getText().toString().equals("最新")){
								mSortStr="new";
							}else if(mRightTv.getText().toString().equals("附近")){
								mSortStr="near";
							}
							mPage = 0 ;
							doRequest();
						}
					}
				});
				return convertView;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public Object getItem(int position) {
				return mRight[position];
			}

			@Override
			public int getCount() {
				return mRight == null ? 0 : mRight.length;
			}

			class ViewHold {
				private TextView title;
			}
		});

		mRightPop = new PopupWindow(menuView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		mRightPop.setFocusable(true);
		mRightPop.setBackgroundDrawable(new ColorDrawable());
		mRightPop.setOutsideTouchable(true);
	}

	/**
	 * Renders coupon rows from mCashVos; getItem is what the list's click handler reads.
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
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = View.inflate(mBaseActivity,
						R.layout.cash_coupon_item_layout, null);
				viewHolder.mAllRl = (RelativeLayout) convertView
						.findViewById(R.id.rl_all);
				// Row heights scale from the 640-wide design, e.g. 1080 * 180 / 640 = 303 on a
				// 1080-wide screen.
				viewHolder.mAllRl.getLayoutParams().height = Settings.DISPLAY_WIDTH * 180 / 640;
				viewHolder.image = (ImageView) convertView
						.findViewById(R.id.iv_image);
				viewHolder.image.getLayoutParams().height = Settings.DISPLAY_WIDTH * 120 / 640;
				// Width keeps a 460:280 ratio to the height: height 1080 * 120 / 640 = 202 gives
				// width 202 * 460 / 280 = 331.
				viewHolder.image.getLayoutParams().width = viewHolder.image.getLayoutParams().height*460/280;
				viewHolder.mContainLi = (LinearLayout) convertView
						.findViewById(R.id.li_contain);
				viewHolder.mContainLi.getLayoutParams().height = Settings.DISPLAY_WIDTH * 120 / 640;
				viewHolder.name = (TextView) convertView
						.findViewById(R.id.tv_name);
				viewHolder.money = (TextView) convertView
						.findViewById(R.id.tv_money);
				viewHolder.limit = (TextView) convertView
						.findViewById(R.id.tv_limit);
				viewHolder.apply = (TextView) convertView
						.findViewById(R.id.tv_apply);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			CashVo mCashVo = mCashVos.get(position);
			if (mCashVo != null) {
				
				if (mCashVo.getPrice() != null) {
					viewHolder.money.setText(mCashVo.getPrice());
				}
				if (mCashVo.getTotal_num() != null) {
				
					// Remaining = total minus applied, e.g. "100" and "37" show 本期剩余63份; a null
					// apply count counts as 0, and non-numeric strings make valueOf throw
					// NumberFormatException.
					long price=Long.valueOf(mCashVo.getTotal_num())-(mCashVo.getApply_num() != null ? Integer.valueOf(mCashVo.getApply_num()) : 0);
				
					viewHolder.limit.setText("本期剩余" + price
							+ "份");
				}
				if (mCashVo.getApply_num() != null) {
					viewHolder.apply.setText("已有" + mCashVo.getApply_num()
							+ "人申领");
				}

				if (mCashVo.getStore() != null) {
					if (mCashVo.getStore().getStore_name() != null) {
						viewHolder.name
								.setText(mCashVo.getStore().getStore_name());
					}
				}
				// Image source order: store h_logo if non-empty, else img_id if non-empty, else
				// the bundled default drawable.
				if(mCashVo.getStore()!=null&&mCashVo.getStore().getH_logo()!=null&&!mCashVo.getStore().getH_logo().equals("")){
					mBaseActivity.loadImage(mCashVo.getStore().getH_logo(),
							viewHolder.image,0,0);
				}else{
					if((mCashVo.getImg_id()!=null)&&!mCashVo.getImg_id().equals("")){
							mBaseActivity.loadImage(mCashVo.getImg_id(),
								viewHolder.image,0,0);
					}else{
						viewHolder.image.setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
					}
				}
					
			}
			return convertView;
		}

		class ViewHolder {

			private RelativeLayout mAllRl;
			private ImageView image;
			private TextView name;
			private TextView money;
			private TextView limit;
			private LinearLayout mContainLi;
			private TextView apply;
		}
	}

	/**
	 * Fetches the coupon categories and rebuilds the category dropdown from them.
	 */
	private class GetCashCateTask extends
			AsyncTask<Void, Void, GetCashCateResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		protected void onPreExecute() {
			super.onPreExecute();
		};

		@Override
		protected GetCashCateResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(mBaseActivity);
			// The request is signed through RequestUtil before it is sent.
			RequestUtil.setAppUsign("GET", Settings.MALL_COUPON_CATES, param);
			return accessor.execute(
					Settings.MALL_COUPON_CATES_URL, param,
					GetCashCateResult.class);
		}

		@Override
		protected void onPostExecute(GetCashCateResult result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<GetCashCateResult>(mBaseActivity, result,
					new ResultCodeListener<GetCashCateResult>() {

						@Override
						public void resultCodeOk(GetCashCateResult result) {
							if (result.getData() != null
									&& result.getData().getCates() != null) {
								// The list is rebuilt with a synthetic "全部" (all) entry first, on
								// which no cate_id is set, followed by the server's categories.
								mCashCateVos.clear();
								CashCateVo cashcateVo = new CashCateVo();
								cashcateVo.setCate_name("全部");
								mCashCateVos.add(cashcateVo);
								mCashCateVos.addAll(result.getData().getCates());
								if (mCashCateVos != null
										&& mCashCateVos.size() > 0) {
									for (CashCateVo mCashCateVo : mCashCateVos) {
										// Re-syncs the left label with mCateId now that category
										// names are known.
										if (mCashCateVo.getCate_id() == mCateId) {
											mLeftTv.setText(mCashCateVo
													.getCate_name());
										}
									}
								}
								initLeftPopup();
							}
						}

						@Override
						public void networkUnavailable() {
							mVpContainRl.setVisibility(View.GONE);
						}
					});
		}

		/**
		 * Releases the accessor once; the identity check keeps a newer task started by a later
		 * doRequest from being cancelled or cleared.
		 */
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
	 * Fetches one page of coupons for the current category, sort, page and location, and saves the
	 * response for getLocalData.
	 */
	private class GetCashListHTask extends
			AsyncTask<Void, Void, GetCashListResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		protected void onPreExecute() {
			super.onPreExecute();
			// The blocking dialog appears only while no categories are loaded; cancelling it stops
			// this task.
			if (mCashVos == null || mCashCateVos.size() <= 0) {
				if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
					mLoadingDialog.setOnCancelListener(new OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
							stop();
							mLoadingDialog.dismiss();
						}
					});
					mLoadingDialog.show();
				}
			}
		};

		@Override
		protected GetCashListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			GetCashListParam param = new GetCashListParam(mBaseActivity);
			param.set_pn(mPage);
			// Pages hold 20 coupons each.
			param.set_sz(20);
			param.setCate_id(mCateId);
			// The sort parameter is sent only after the user picks a sort option.
			if(!mSortStr.equals("")){
				param.setSort(mSortStr);
			}
			param.setLatlng(mBaseActivity.mMyApplication.mUserInfoVo.getLatlng());
			RequestUtil.setAppUsign("GET", Settings.MALL_COUPON_LISTS, param);
			GetCashListResult result = accessor.execute(
					Settings.MALL_COUPON_LISTS_URL, param,
					GetCashListResult.class);
			// Saved on the background thread before returning, whatever accessor.execute returned.
			mBaseActivity.saveJsonData(Settings.MALL_COUPON_LISTS, result);
			return result;
		}

		@Override
		protected void onPostExecute(GetCashListResult result) {
			super.onPostExecute(result);
			// Ends the pull-to-refresh and dismisses the dialog before the result is checked, so
			// both end on failure too.
			mPullSv.onRefreshComplete();
			if (mLoadingDialog != null) {
				mLoadingDialog.dismiss();
			}
			stop();
			new ResultHandler<GetCashListResult>(mBaseActivity, result,
					new ResultCodeListener<GetCashListResult>() {

						@Override
						public void resultCodeOk(GetCashListResult result) {
							initListData(result);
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
			if (mGetCashListHTask == this) {
				mGetCashListHTask.cancel(true);
				mGetCashListHTask = null;
			}
		}
	}

	/**
	 * Fetches the banners for the current category and hands them to initViewPagerData.
	 */
	private class GetCashLogoTask extends
			AsyncTask<Void, Void, GetCashLogoResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		protected void onPreExecute() {
			super.onPreExecute();
		};

		@Override
		protected GetCashLogoResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			GetCashImageParam param = new GetCashImageParam(mBaseActivity);
			param.setCate_id(mCateId);

			RequestUtil.setAppUsign("GET", Settings.MALL_COUPON_NANNERS,
					param);
			return accessor.execute(
					Settings.MALL_COUPON_NANNERS_URL, param,
					GetCashLogoResult.class);
		}

		@Override
		protected void onPostExecute(GetCashLogoResult result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<GetCashLogoResult>(mBaseActivity, result,
					new ResultCodeListener<GetCashLogoResult>() {

						@Override
						public void resultCodeOk(GetCashLogoResult result) {
							initViewPagerData(result);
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
			if (mGetCashLogoTask == this) {
				mGetCashLogoTask.cancel(true);
				mGetCashLogoTask = null;
			}
		}
	}

	/**
	 * viewpager
	 */
	class VpClick implements OnClickListener {
		/**
		 * Banner this click opens; a null banner makes the click do nothing.
		 */
		LogoVo logoVo = null;

		public VpClick(LogoVo logoVo) {
			this.logoVo = logoVo;
		}

		@Override
		public void onClick(View v) {
			if (logoVo != null) {
				// Opens the banner link in an in-app page titled with the banner title.
				mBaseActivity.gotoInerPage(logoVo.getTitle(), logoVo.getLink());
			}
		}

	}
	/**
	 * Carousel adapter; type 0 makes it page endlessly, type 1 shows a single page.
	 */
	private class ImageViewPager1 extends PagerAdapter {
		private int type;
		public ImageViewPager1(List<LogoVo> banners, int type) {
			this.type = type;
		}

		@Override
		public int getCount() {
			// With type 0 the position is mapped onto the banners by modulo, e.g. 3 banners and
			// position 7 show banner 7 % 3 = 1.
			return type == 0 ? Integer.MAX_VALUE : 1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			LogoVo banner = null;
			if ((banners != null && banners.size() != 0)) {
				banner = banners.get(position % banners.size());
			}
			ImageView iv = new ImageView(mBaseActivity);
			if (banner != null && banner.getImg_url()!=null) {
				mBaseActivity.loadImage(banner.getImg_url(), iv, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 260 / 640);
				iv.setOnClickListener(new VpClick(banner));
			} else {
				// A white placeholder keeps the page from being empty when no banner or URL is
				// available.
				iv.setImageDrawable(new ColorDrawable(Color.WHITE));
			}
			// The returned key is the view itself, which isViewFromObject compares by identity and
			// destroyItem removes.
			container.addView(iv);
			return iv;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return view == obj;
		}
	}
}
