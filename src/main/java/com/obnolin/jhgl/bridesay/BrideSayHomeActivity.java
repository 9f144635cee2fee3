/*
 * Shows one user's list of posts under a header with a banner, avatar, wedding name and date, a
 * hot-category grid and category tabs, and handles likes, comments, replies, deletes, copying,
 * collecting, sharing and banner photos. On start, the user's own page first shows the cached
 * first page; then the list refresh runs doRequest, whose ShuoHomeTask reads the shared mPage and
 * mCateId and hands its result to initData. initData fills the header, the category list mCates
 * and the list adapter, and advances mPage while more items remain. Each action runs its own
 * ObSimpleTask subclass; the like, comment and delete tasks post the returned post on EventBus,
 * and onEventMainThread turns Selected events into item updates or removals in the adapter. Banner
 * photos travel through onActivityResult, keyed by request code, from camera or gallery to Crop
 * and back.
 */
package com.obnolin.jhgl.bridesay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ajra.multiactiontextview.InputObject;
import com.ajra.multiactiontextview.MultiActionTextviewClickListener;
import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.AddPostResult;
import com.obnolin.jhgl.result.BrideSayHomeResult;
import com.obnolin.jhgl.result.BrideSayHomeResult.BrideSayHomeResultData;
import com.obnolin.jhgl.result.CollectResult;
import com.obnolin.jhgl.result.SupportResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommentDialog;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.LoginDialog;
import com.obnolin.jhgl.views.PagerSlidingTabStrip;
import com.obnolin.jhgl.views.WheelDateDialog;
import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected;
import com.obnolin.jhgl.vo.ShareContent;
import com.soundcloud.android.crop.Crop;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 说说主页面
 *
 */
public class BrideSayHomeActivity extends BaseActivity {
	private PullToRefreshListView mListView;// 说说列表
	/**
	 * Two pagers over the same mCates list, one inside the list header and one behind the sticky
	 * strip outside the list; selecting a page in either strip moves the other pager to the same
	 * position.
	 */
	private ViewPager mPageTab,mPageSticky;// 分类
	private CommonTitlebar mTitlebar;
	private TextView mUserNameTv, mWedTimeTv, mEditTv;
	private EditText mWedNamEt;
	/**
	 * mCommentDialog sends a new comment on a post using mShuoId, while mReplyDialog answers an
	 * existing comment using mPostId; both are built in initViews.
	 */
	private CommentDialog mCommentDialog, mReplyDialog;
	private RelativeLayout over_layout;
	private UnscrollableGridView mGridView;
	private HomeShuoAdapter mItemAdapter;// 适配器
	/**
	 * Replaced on every doRequest after the previous one is stopped, so at most one list request
	 * from this field is pending.
	 */
	private ShuoHomeTask mShuoHomeTask;// 获取说说列表请求
	private ShuoHomePartTask mShuoHomePartTask;
	private SupportTask mSupportTask;// 点赞
	private AddPostTask mAddPostTask;// 添加评论&回复
	private CateGridAdapter mGridAdapter;
	private View mHeaderView;// 列表头部
	private CollectTask mCollectTask;// 收藏 头部
	private UpdateWedNameTask mUpdateWedNameTask;
	private UpdateWedDateTask mUpdateWedDateTask;
	private DeletePostTask mDelPostTask;

	private MyPagerAdapter adapter_sticky, adapter_tab;

	private MyMultiActionClickListener mMultiActionClickListener;

	/**
	 * Filled from hot_cates only when the server sends exactly two entries; CateGridAdapter
	 * renders it.
	 */
	private List<BrideSayHomeResultData.Cate> mHotCates = new ArrayList<BrideSayHomeResultData.Cate>();// 热门分类
	/**
	 * Backs both pager adapters, so a page position is an index into this list; tab selection and
	 * the hot-category click both map between position and category id through it.
	 */
	private List<BrideSayHomeResultData.Cate> mCates = new ArrayList<BrideSayHomeResultData.Cate>();// 所有分类

	/**
	 * Height passed when loading banner images, set in initViews to 400/640 of the screen width.
	 */
	private int mBannerHeight;// 背景的高度
	/**
	 * Zero-based page index sent as _pn; reset to 0 before a fresh load and incremented by
	 * initData after each page while the loaded count is below the total.
	 */
	private int mPage;// 列表的加载页数
	/**
	 * Category sent as cate_id; starts at "0" and changes when a tab is selected. Only a page-0
	 * response for "0" on the user's own page is cached.
	 */
	private String mCateId = "0";// 当前分类ID
	private PhotographDialog mPhotographDialog;
	private ImageView mCollectIv, mShareIv, mHeadIv, mAddPublishIv;
	private RelativeLayout mBackRl;
	private LinearLayout mUserBackLi;

	/**
	 * mShuoId, mPostId and mPosition are stored when a comment dialog, reply dialog or delete
	 * popup opens, and are read later by the send and delete handlers.
	 */
	private String mShuoId;// 说说ID
	private String mPostId;// 评论ID
	private int mPosition;
	/**
	 * Id of the user whose posts are shown, taken from the launching intent; compared with the
	 * logged-in uid to tell the own page from another user's.
	 */
	private String mUserId;
	private WheelDateDialog mWheelDateDialog;// 选择时间的Dialog
	/**
	 * Date picked in the wheel dialog as year-month-day without zero padding, e.g. month 3 and day
	 * 7 end in "-3-7"; UpdateWedDateTask reads it back.
	 */
	private String mSelectData;
	private DeletePopWindow deletePopWindow;
	/**
	 * Set when a tap on a name link opens another user's page, so the same tap does not also open
	 * the reply dialog; cleared in onResume.
	 */
	private boolean mClickInner;

	private ShareContent mShareContent;
	/**
	 * Request code that onActivityResult treats as a finished publish, resetting to page 0 and
	 * refreshing.
	 */
	private int PUBLISH = 100;
	/**
	 * mImageIdPath and mCount are passed to the album picker from GetPhotoDialog, which allows 9 -
	 * mCount more pictures; with mCount at 0 the limit is 9.
	 */
	private Map<String, String> mImageIdPath;
	private int mCount = 0;

	private PagerSlidingTabStrip tabs,mTabSticky;

	/**
	 * Reads the target user id from the "mUserId" extra; if the extra is absent the field stays
	 * null.
	 */
	@Override
	protected void getIntentData() {
		mUserId = getIntent().getStringExtra("mUserId");
	}

	/**
	 * Inflates the activity layout and the list header separately, finds all views, styles both
	 * tab strips alike and leaves the wedding name and date disabled until edit mode.
	 */
	@SuppressLint("InflateParams")
	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.bridesay_home_activity);

		mTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);

		// Inflated without a parent so it can be added as a list header below; its children are
		// looked up from this view, not from the activity.
		mHeaderView = mBaseActivity.getLayoutInflater().inflate(R.layout.shuo_home_header_view, null);

		mCollectIv = (ImageView) mHeaderView.findViewById(R.id.iv_collect);
		mShareIv = (ImageView) mHeaderView.findViewById(R.id.iv_share);

		mBackRl = (RelativeLayout) mHeaderView.findViewById(R.id.rl_bg);
		// Header background height is 400/600 of the display width, e.g. 1080 px wide gives 720
		// px.
		mBackRl.getLayoutParams().height = (int) (Settings.DISPLAY_WIDTH * 400 / 600.0);
		mUserBackLi = (LinearLayout) mHeaderView.findViewById(R.id.li_user_back);
		mHeadIv = (ImageView) mHeaderView.findViewById(R.id.iv_head);
		mWedNamEt = (EditText) mHeaderView.findViewById(R.id.et_wed_name);
		mUserNameTv = (TextView) mHeaderView.findViewById(R.id.tv_user_name);
		mWedTimeTv = (TextView) mHeaderView.findViewById(R.id.et_time);
		mEditTv = (TextView) mHeaderView.findViewById(R.id.tv_edit);
		mGridView = (UnscrollableGridView) mHeaderView.findViewById(R.id.gv_cate);
		
		
		// Styling here and on mTabSticky is kept identical so the two strips look the same when
		// the sticky one appears over the list.
		tabs = (PagerSlidingTabStrip) mHeaderView.findViewById(R.id.tabs);
		tabs.setUnderlineHeight(2);
		tabs.setUnderlineColor(Color.parseColor("#f0f0f0"));
		tabs.setIndicatorHeight(4);
		tabs.setIndicatorColor(Color.parseColor("#e02020"));
		// One color state list is given to both strips so selected and normal tab text match.
		ColorStateList csl = getResources().getColorStateList(R.color.selector_titlebar_text_color);
		tabs.setTextColor(csl);
		tabs.setDividerColorResource(android.R.color.transparent);
		
		
		mTabSticky = (PagerSlidingTabStrip) findViewById(R.id.tab_sticky);
		mTabSticky.setUnderlineHeight(2);
		mTabSticky.setUnderlineColor(Color.parseColor("#f0f0f0"));
		mTabSticky.setIndicatorHeight(4);
		mTabSticky.setIndicatorColor(Color.parseColor("#e02020"));
		mTabSticky.setTextColor(csl);
		mTabSticky.setDividerColorResource(android.R.color.transparent);
		
		mListView = (PullToRefreshListView) findViewById(R.id.pl_home);
		// The header, including the in-header tab strip and category grid, is added as a list
		// header so it scrolls away with the posts.
		mListView.getRefreshableView().addHeaderView(mHeaderView);

		mPageTab = (ViewPager) findViewById(R.id.viewPager_tab);
		mPageSticky = (ViewPager) findViewById(R.id.viewPager_sticky);
		mAddPublishIv = (ImageView) findViewById(R.id.iv_add_publish);

		// Both fields stay read-only until the edit label switches to save mode.
		mWedNamEt.setEnabled(false);
		mWedTimeTv.setEnabled(false);

		// One popup shared by the delete and copy actions; each show call passes the listeners for
		// the tapped item.
		deletePopWindow = new DeletePopWindow(BrideSayHomeActivity.this);

		over_layout = (RelativeLayout) findViewById(R.id.over_layout);

	}

	/**
	 * Wedding name as last received from the server; a rename is sent only when the trimmed text
	 * differs from it.
	 */
	private String mOriginName;

	@Override
	protected void addListeners() {
		
		mBaseActivity.onListSlidingToBottom(mListView);
		
		
		// initData shows this overlay when the user's own page has no posts; any tap on it hides
		// it.
		over_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				over_layout.setVisibility(View.GONE);
			
			}
		});

		
		// The label text holds the edit state: while it reads the edit word, a tap enables both
		// fields on a grey background; otherwise a tap validates, turns editing off and saves. A
		// name longer than ten characters keeps edit mode on with a toast, and an empty or
		// unchanged trimmed name sends nothing.
		mEditTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (mEditTv.isShown()) {
					if ("编辑".equals(mEditTv.getText().toString().trim())) {
						mEditTv.setText("保存");
						mWedNamEt.setEnabled(true);
						mWedTimeTv.setEnabled(true);
						mWedNamEt.setBackgroundColor(Color.parseColor("#f0f0f0"));
						mWedTimeTv.setBackgroundColor(Color.parseColor("#f0f0f0"));
						

					} else {
						// The length counts untrimmed characters, so ten letters plus a trailing
						// space (11) are refused even though the saved value would be trimmed.
						if (null != mWedNamEt.getText() && mWedNamEt.getText().length() > 10) {
							showToast("婚礼名称不能超过十个字");
							return;
						}
						mEditTv.setText("编辑");
						mWedNamEt.setEnabled(false);
						mWedTimeTv.setEnabled(false);
						mWedNamEt.setBackgroundColor(getResources().getColor(android.R.color.transparent));
						mWedTimeTv.setBackgroundColor(getResources().getColor(android.R.color.transparent));
						if (!TextUtils.equals(mOriginName, mWedNamEt.getText().toString().trim())
								&& !"".equals(mWedNamEt.getText().toString().trim())) {
							mUpdateWedNameTask = new UpdateWedNameTask(mBaseActivity, 1, mWedNamEt.getText()
									.toString().trim());
							mUpdateWedNameTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
					}
				}

			}
		});

		// Setting a click listener makes the view clickable, so taps on this area are consumed
		// here and do nothing.
		mUserBackLi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		
		// Publishing is blocked while the local cache holds five or more unsynced posts for this
		// user and city; the cache is looked up by the uid and the city id as a string. With
		// fewer, PublishActivity opens with category "0".
		mAddPublishIv.setOnClickListener(new View.OnClickListener() {// 添加说说
					@Override
					public void onClick(View v) {
						if (mBaseActivity.isLogin()) {
						    List<Selected> cachelist = mMyApplication.brideSayCache.getList(mMyApplication.mUserInfoVo.getUid(), mMyApplication.mUserInfoVo.getCityId()+ "");
							if (null != cachelist && cachelist.size() >= 5) {
								showLocalMessage();
							} else {
								Intent intent = new Intent(mBaseActivity, PublishActivity.class);
								intent.putExtra("cate_id", "0");
								startActivity(intent);

							}
						}
					}
				});

		mTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Stops any pending collect task before starting a new one for the shown user; the result
		// sets the icon's selected state.
		mCollectIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mBaseActivity.isLogin()) {
					if (mCollectTask != null) {
						mCollectTask.stop();
					}
					mCollectTask = new CollectTask(mBaseActivity, 1, mUserId);
					mCollectTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
			}
		});

		// Uses mShareContent, which initData fills from share_content; before the first result it
		// is the empty ShareContent created in initViews.
		mShareIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommonShare shareDialog = new CommonShare(mBaseActivity, R.style.dim_dialog, mBaseActivity,
						mShareContent);
				shareDialog.setWindowParams(R.layout.share_dialog, LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
				shareDialog.show();
			}
		});
		
		
		// The sticky strip becomes visible once the first visible row index is 2 or more and is
		// hidden otherwise; INVISIBLE keeps its layout space, unlike GONE.
		mListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if(firstVisibleItem>=2){
					mTabSticky.setVisibility(View.VISIBLE);
				}else{
					mTabSticky.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		// Keeps the sticky pager on the same page, then resets paging and sets the category before
		// the refresh, so the next list request asks for page 0 of the selected category. A null
		// entry keeps the previous mCateId.
		tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				mPageSticky.setCurrentItem(position);
				mPage = 0;
				if(mCates.get(position)!=null){
					mCateId = mCates.get(position).getCate_id();
				}
				mListView.setRefreshing();
			}
		});
		
		// Mirror of the listener above for the sticky strip, moving the header pager instead.
		mTabSticky.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				mPageTab.setCurrentItem(position);
				mPage = 0;
				if(mCates.get(position)!=null){
					mCateId = mCates.get(position).getCate_id();
				}
				mListView.setRefreshing();
			}
		});
		
		// Pull-down starts over from page 0; pull-up keeps mPage, which initData already advanced
		// past the last loaded page.
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				mPage = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}
		});

		// The banner can be replaced only when the server allowed modification and the user is
		// logged in; the name field loses focus as the dialog opens.
		mBackRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCanModify && mBaseActivity.isLogin()) {
					mPhotographDialog.show();
					mWedNamEt.clearFocus();
				}
			}
		});

		// Saves the name from the keyboard's Go action with the same length and change checks as
		// the save label. Returning false lets the editor continue its default handling.
		mWedNamEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				if (mBaseActivity.isLogin()) {
					if (actionId == EditorInfo.IME_ACTION_GO) {
						if (null != mWedNamEt.getText() && mWedNamEt.getText().length() > 10) {
							showToast("婚礼名称不能超过十个字");
							return false;
						}

						if (!TextUtils.equals(mOriginName, mWedNamEt.getText().toString().trim())
								&& !"".equals(mWedNamEt.getText().toString().trim())) {
							mUpdateWedNameTask = new UpdateWedNameTask(mBaseActivity, 1, mWedNamEt.getText()
									.toString().trim());
							mUpdateWedNameTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
					}
				}

				return false;
			}
		});

		// The date dialog opens only under the same modify and login conditions as the banner.
		mWedTimeTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mCanModify && mBaseActivity.isLogin()) {
					mWheelDateDialog.show();
				}
			}
		});
	}

	/**
	 * Only for a logged-in user; a pending like task is stopped before the new one for shuo_id
	 * starts.
	 */
	private void setSupport(int position, String shuo_id) {
		if (mBaseActivity.isLogin()) {
			if (mSupportTask != null) {
				mSupportTask.stop();
			}
			mSupportTask = new SupportTask(mBaseActivity, 1, shuo_id, position);
			mSupportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * Remembers the post and row for the comment dialog's send handler, resets its hint and text,
	 * and shows it.
	 */
	private void setAddReply(int position, String shuo_id) {
		if (mBaseActivity.isLogin()) {
			mShuoId = shuo_id;
			mPosition = position;
			mCommentDialog.setHint("说点什么吧...");
			mCommentDialog.setEmpty();
			mCommentDialog.show();
		}
	}

	/**
	 * Ignored when the same tap opened a profile through a name link; otherwise stores the row and
	 * comment id and shows the reply dialog prefixed with the commenter's name.
	 */
	private void setReplyToAnotherReply(int position, String post_id, String post_name) {
		if (!mClickInner) {
			if (mBaseActivity.isLogin()) {
				mPosition = position;
				mPostId = post_id;
				mReplyDialog.setHint("回复" + post_name + ":");
				mReplyDialog.setEmpty();
				mReplyDialog.show();
			}
		}
	}

	/**
	 * The delete action is offered only when the logged-in user wrote the comment; every other
	 * case, including not logged in, gets copy only. mPosition is stored only together with the
	 * delete option.
	 */
	private void setDeleteReplyWindowPop(View view, int postion, Post post) {

		if (mBaseActivity.isLoginForResult()) {

			if (mBaseActivity.mMyApplication.mUserInfoVo.getUid().equals(post.getUser_id())) {
				mPosition = postion;
				deletePopWindow.showPopup(view, new DeleteListener(post), new CopyListener(post.getContent()));
			} else {
				deletePopWindow.showPopup(view, null, new CopyListener(post.getContent()));

			}
		} else {
			deletePopWindow.showPopup(view, null, new CopyListener(post.getContent()));
		}
	}

	/**
	 * Builds the dialogs, adapters and callbacks after findViews, sets the title by comparing
	 * mUserId with the logged-in uid, and registers for EventBus events.
	 */
	@Override
	protected void initViews() {

		mMultiActionClickListener = new MyMultiActionClickListener();

		if (TextUtils.equals(mUserId, mMyApplication.mUserInfoVo.getUid())) {
			mTitlebar.getCenterTextView().setText("我的说说");
		} else {
			mTitlebar.getCenterTextView().setText("他的说说");
		}

		mPhotographDialog = new PhotographDialog(mBaseActivity, R.style.dim_dialog);
		mPhotographDialog.setWindowParams();

		mShareContent = new ShareContent();

		mWheelDateDialog = new WheelDateDialog(BrideSayHomeActivity.this);
		// On confirm the picked date is stored, the dialog closes, and the update is sent only for
		// a date after now.
		mWheelDateDialog.setOnComfirmClickListener(new WheelDateDialog.OnComfirmClickListener() {
			@Override
			public void onComfirmBtnClick(int year, int month, int day) {
				// Before the check, dashes become slashes so the Date(String) parser reads
				// year/month/day as local midnight; picking today therefore fails, since that
				// midnight is already past.
				mSelectData = year + "-" + month + "-" + day;
				mWheelDateDialog.dismiss();
				// A date not after the current moment is refused here, before it is sent.
				if (!new Date().before(new Date(mSelectData.replaceAll("-", "/")))) {
					showToast("婚期不能为当前时间之前");
					return;
				}
				mUpdateWedDateTask = new UpdateWedDateTask(mBaseActivity, 1, mSelectData);
				mUpdateWedDateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

			}
		});

		// The dialog closes first; empty content sends nothing. A pending add task is stopped so
		// only the newest send stays active.
		mCommentDialog = new CommentDialog(mBaseActivity);
		mCommentDialog.setOnSendClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mCommentDialog.dismiss();
				if (!TextUtils.isEmpty(mCommentDialog.getSendContent())) {
					if (mAddPostTask != null) {
						mAddPostTask.stop();
					}
					mAddPostTask = new AddPostTask(mBaseActivity, 1, mShuoId, null, mCommentDialog.getSendContent());
					mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
			}
		});

		// Sends with a null shuo id and mPostId, which makes AddPostTask use the reply endpoint;
		// mPage is reset to 0 first.
		mReplyDialog = new CommentDialog(mBaseActivity);
		mReplyDialog.setOnSendClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mPage = 0;
				mReplyDialog.dismiss();
				if (mAddPostTask != null) {
					mAddPostTask.stop();
				}
				mAddPostTask = new AddPostTask(mBaseActivity, 1, null, mPostId, mReplyDialog.getSendContent());
				mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		});

		// Banner load height: 400/640 of the display width, e.g. 1080 px gives 675 px.
		mBannerHeight = (int) (Settings.DISPLAY_WIDTH * 400 / 640.0);
		

		mGridAdapter = new CateGridAdapter();
		mGridView.setAdapter(mGridAdapter);

		mItemAdapter = new HomeShuoAdapter(mBaseActivity, mMultiActionClickListener);

		mListView.setAdapter(mItemAdapter);
		
		// Two adapters over the same mCates, one per pager, sharing the one fragment manager.
		adapter_tab = new MyPagerAdapter(getSupportFragmentManager());
		mPageTab.setAdapter(adapter_tab);
		
		adapter_sticky = new MyPagerAdapter(getSupportFragmentManager());
		mPageSticky.setAdapter(adapter_sticky);

		// Routes the adapter's row actions to the methods above; position values are passed
		// through unchanged.
		mItemAdapter.setSupportAndReplyCallBack(new HomeShuoAdapter.SupportAndReplyCallBack() {
			@Override
			public void setSuport(int position, String shuo_id) {
				setSupport(position, shuo_id);
			}

			@Override
			public void setReply(int position, String shuo_id) {
				setAddReply(position, shuo_id);
			}

			@Override
			public void setDeleteReply(View view, int position, Post item) {
				System.out.println("fragmeng -- position -- " + position);
				setDeleteReplyWindowPop(view, position, item);
			}

			@Override
			public void setReplyToAnother(int position, String post_id, String post_name) {
				setReplyToAnotherReply(position, post_id, post_name);
				System.out.println("fragmeng -- position -- " + position);
			}

			@Override
			public void setCopyContent(View view, String content) {
				deletePopWindow.showPopup(view, null, new CopyListener(content));
			}
		});

		// Paired with unregister in onDestroy; events arrive in onEventMainThread.
		EventBus.getDefault().register(this);

	}

	/**
	 * Handles Selected events by type: notify and has_words replace the matching item, delete
	 * removes it, relogin resets to page 0 and sets the list refreshing, and publish resets and
	 * requests directly. notify and delete act only with a shuo id; other types are ignored.
	 */
	public void onEventMainThread(Selected selected) {
		if (null != selected) {
			if (TextUtils.equals(selected.getMyType(), "notify")) {
				if (selected.getShuo_id() != null) {
					mItemAdapter.resetItem(selected.getShuo_id(), selected);
				}

			} else if (TextUtils.equals(selected.getMyType(), "relogin")) {
				mPage = 0;
				mListView.setRefreshing();
			} else if (TextUtils.equals(selected.getMyType(), "publish")) {
				mPage = 0;
				doRequest();
			} else if (TextUtils.equals(selected.getMyType(), "delete")) {
				if (selected.getShuo_id() != null) {
					mItemAdapter.removeItem(selected.getShuo_id());
				}
			} else if (TextUtils.equals(selected.getMyType(), "has_words")) {
				mItemAdapter.resetItem(selected.getShuo_id(), selected);
			}

		}
	}

	/**
	 * Unregisters from EventBus, then stops and clears the add, like and list tasks.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);

		if (mAddPostTask != null) {
			mAddPostTask.stop();
			mAddPostTask = null;
		}

		if (mSupportTask != null) {
			mSupportTask.stop();
			mSupportTask = null;
		}

		if (mShuoHomeTask != null) {
			mShuoHomeTask.stop();
			mShuoHomeTask = null;
		}

		if (mShuoHomePartTask != null) {
			mShuoHomePartTask.stop();
			mShuoHomePartTask = null;
		}

	}

	/**
	 * On the user's own page the cached first page is shown at once; for every user a refresh then
	 * loads fresh data.
	 */
	@Override
	protected void requestOnCreate() {
		if (TextUtils.equals(mUserId, mMyApplication.mUserInfoVo.getUid())) {
			getLocalData();
		}

		mListView.setRefreshing();
	}

	/**
	 * Reads the JSON that ShuoHomeTask saved under the same key, Settings.USER_SHUO_USER_SHUO plus
	 * the city id, and feeds it to initData; with nothing cached only a log line is written.
	 */
	private void getLocalData() {
		mPage = 0;

		BrideSayHomeResult result = mBaseActivity.getJsonData(Settings.USER_SHUO_USER_SHUO
				+ mMyApplication.mUserInfoVo.getCityId(), BrideSayHomeResult.class);

		if (result != null) {
			initData(result);
		} else {
			Log.e("clear", Settings.COMMON_HOME_ALL + " has clear ");
		}
	}

	/**
	 * Clears the name-link flag so replies work again after returning from another user's page.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mClickInner = false;
	}

	/**
	 * Without network an error is shown and the refresh indicator is ended 100 ms later through
	 * the list's message queue. With network the previous list task is stopped and a new one
	 * started with execute(), which uses AsyncTask's default serial executor, unlike the action
	 * tasks.
	 */
	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mListView.setVisibility(View.VISIBLE);
			if (mShuoHomeTask != null) {
				mShuoHomeTask.stop();
			}
			mShuoHomeTask = new ShuoHomeTask(mBaseActivity, 2);
			mShuoHomeTask.execute();

		} else {
			mBaseActivity.showNetErr();
			mListView.postDelayed(new Runnable() {

				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 100);
		}
	}
	

	/**
	 * Given to HomeShuoAdapter for text links inside rows; each link with a non-empty tag starts
	 * another instance of this activity for that user id.
	 */
	class MyMultiActionClickListener implements MultiActionTextviewClickListener {
		// click on text of MultiActionTextview
		@Override
		public void onTextClick(InputObject inputObject) {
			// The tag holds the user id for the profile to open; an empty tag opens nothing. A tap
			// that opens a profile is flagged so setReplyToAnotherReply ignores it.
			String tag = inputObject.getTag();

			if (!TextUtils.isEmpty(tag)) {
				mClickInner = true;
				Intent intent = new Intent(mBaseActivity, BrideSayHomeActivity.class);
				intent.putExtra("mUserId", tag);
				startActivity(intent);
			}

		}
	}

	/**
	 * Applies hot categories only when exactly two arrive, then shows the grid; any other count,
	 * including null, hides the grid and leaves mHotCates unchanged.
	 */
	private void initHotData(BrideSayHomeResult result) {
		if (result.getData().getHot_cates() != null && result.getData().getHot_cates().size() == 2) {
			mHotCates.clear();
			mHotCates.addAll(result.getData().getHot_cates());

			mGridView.setVisibility(View.VISIBLE);

			mGridAdapter.notifyDataSetChanged();
		} else {
			mGridView.setVisibility(View.GONE);
		}
	}

	/**
	 * Applies a home result to the header, categories and list; called from ShuoHomeTask and from
	 * getLocalData. A null data object changes nothing.
	 */
	private void initData(BrideSayHomeResult result) {
		if (result.getData() != null) {
			mShareIv.setVisibility(View.VISIBLE);
			// Fields are copied into the existing mShareContent, the object the share dialog
			// receives.
			if (result.getData().getShare_content() != null) {
				mShareContent.setContent(result.getData().getShare_content().getContent());
				mShareContent.setImg_url(result.getData().getShare_content().getImg_url());
				mShareContent.setLink(result.getData().getShare_content().getLink());
				mShareContent.setTitle(result.getData().getShare_content().getTitle());
			}
			// allow_modify 0 makes the header read-only and clears mCanModify, which gates the
			// banner and date taps; any other value enables editing.
			if (result.getData().getAllow_modify() == 0) {
				mEditTv.setVisibility(View.INVISIBLE);
				mCanModify = false;
				mWedNamEt.setFocusable(false);
				mUserNameTv.setFocusable(false);
			} else {
				mEditTv.setVisibility(View.VISIBLE);
				mCanModify = true;
			}

			// Only 0 and 1 change the collect icon; other values leave its visibility and selected
			// state as they were.
			if (result.getData().getShow_collect() == 0) {
				mCollectIv.setVisibility(View.INVISIBLE);
			} else if (result.getData().getShow_collect() == 1) {
				mCollectIv.setVisibility(View.VISIBLE);
			}

			if (result.getData().getIs_collect() == 0) {
				mCollectIv.setSelected(false);
			} else if (result.getData().getIs_collect() == 1) {
				mCollectIv.setSelected(true);
			}
			
			if (result.getData().getUser_info() != null) {
				BrideSayHomeResultData.UserInfo userInfo = result.getData().getUser_info();
				// 设置头部数据
				loadImage(userInfo.getBanner_img(), mBackRl, Settings.DISPLAY_WIDTH, mBannerHeight);// 背景
				loadHeadImage(userInfo.getUser_img(), mHeadIv, DensityUtils.dp2px(mBaseActivity, 40),
						DensityUtils.dp2px(mBaseActivity, 40));// 头像
				// An empty wedding date shows a placeholder instead.
				if (!TextUtils.isEmpty(userInfo.getWed_date())) {
					setText(mWedTimeTv, "婚期：" + userInfo.getWed_date());
				} else {
					setText(mWedTimeTv, "婚期：还没有定哦~");
				}

				// Baseline for the rename check in the edit handlers.
				mOriginName = userInfo.getWed_name();

				setText(mWedNamEt, userInfo.getWed_name());

				if (!TextUtils.isEmpty(userInfo.getUser_name())) {
					mWedNamEt.setHint(userInfo.getUser_name() + "的说说");
				}
				setText(mUserNameTv, userInfo.getUser_name());

			}

			
			initHotData(result);

			// After mCates is replaced, both adapters are notified and each strip is rebound to
			// its pager so tab titles match the new list.
			if (result.getData().getCates() != null) {
				mCates.clear();
				mCates.addAll(result.getData().getCates());
				
				adapter_tab.notifyDataSetChanged();
				tabs.setViewPager(mPageTab);
				
				adapter_sticky.notifyDataSetChanged();
				mTabSticky.setViewPager(mPageSticky);

			}

			if (result.getData().getData() != null) {
				// On page 0 for a logged-in user, unsynced local posts for this uid and city go to
				// the adapter in reverse cache order, e.g. cache [a, b, c] becomes [c, b, a].
				if (mPage == 0 && mBaseActivity.isLoginOnly()) {
					 List<Selected> cachelist = mMyApplication.brideSayCache.getList(mMyApplication.mUserInfoVo.getUid(), mMyApplication.mUserInfoVo.getCityId()+ "");
					 if(cachelist != null) {
						 List<Selected> localData = new ArrayList<Selected>();
						 localData.clear();
						 for(int i = cachelist.size() - 1; i >= 0; i--) {
							 localData.add(cachelist.get(i));
						 }
						 mItemAdapter.setLocalData(localData);
					 }
				}

				// The second argument is true only on page 0.
				mItemAdapter.setData(result.getData().getData(), mPage == 0 ? true : false);

				// Total 0: only pull-down stays enabled, and on the own page the empty overlay
				// appears.
				if (result.getData().getTotal() == 0) {
					mListView.setVisibility(View.VISIBLE);
					mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

					if (TextUtils.equals(mUserId, mMyApplication.mUserInfoVo.getUid())) {
						over_layout.setVisibility(View.VISIBLE);
					}

				} else {
					// When the adapter count reaches the total, paging stops; otherwise mPage
					// advances and pull-up is enabled. With a total of 45 and 20 per page, counts
					// 20 and 40 move mPage to 1 and 2, and at 45 only pull-down remains.
					if (result.getData().getTotal() == mItemAdapter.getCount()) {
						mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					} else {
						mPage++;
						mListView.setMode(PullToRefreshBase.Mode.BOTH);
					}
				}
			} else {
				// A null post list leaves only pull-down enabled.
				mListView.setVisibility(View.VISIBLE);
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		}

	}

	/**
	 * One ShuoCateFragment per entry of mCates, given the category id and mUserId as arguments.
	 * FragmentPagerAdapter keeps fragments by position, so getItem runs only for positions not yet
	 * created; a null entry yields a null fragment and a null title.
	 */
	private class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mCates.get(position) != null ? mCates.get(position).getCate_name() : null;
		}

		@Override
		public int getCount() {
			return mCates.size();
		}

		@Override
		public Fragment getItem(int position) {
			BrideSayHomeResultData.Cate cate = mCates.get(position);
			ShuoCateFragment fragment = null;
			if (cate != null) {
				fragment = new ShuoCateFragment();
				Bundle bundle = new Bundle();
				bundle.putString("mCateId", cate.getCate_id());
				bundle.putString("mUserId", mUserId);
				fragment.setArguments(bundle);
			}
			return fragment;
		}

	}

	/**
	 * Handles results by request code: 100 refreshes after publishing, 1000 and 1001 send a photo
	 * to Crop, 999 opens PublishActivity with the photo, and Crop.REQUEST_CROP loads the new
	 * banner. Each case needs RESULT_OK.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PUBLISH && resultCode == Activity.RESULT_OK) { // 发布
			mPage = 0;
			mListView.setRefreshing();
		} else if (requestCode == 1000 && resultCode == Activity.RESULT_OK) { // 拍照
			// The camera wrote to the file named by Settings.PICTURE_TMPURL, so tempFile is built
			// before that name is replaced with a new one for the crop output.
			tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
			if (tempFile.exists()) {

				String uuid = UUID.randomUUID().toString();
				Settings.PICTURE_TMPURL = uuid + "image.jpg";
				File outFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
				// Crops to a 6:4 aspect into the new temp file.
				new Crop(Uri.fromFile(tempFile)).output(Uri.fromFile(outFile)).withAspect(6, 4)
						.start(mBaseActivity);

			}
		} else if (requestCode == 999 && resultCode == Activity.RESULT_OK) { // 拍照后发布
			// Both branches do the same: open PublishActivity with the captured file if it exists.
			if (data != null && data.hasExtra("data")) {
				tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
				if (tempFile.exists()) {
					Intent intent = new Intent(mBaseActivity, PublishActivity.class);
					intent.putExtra("image_path", tempFile.getAbsolutePath());
					intent.putExtra("cate_id", "0");
					startActivity(intent);
				}

			} else {
				tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
				if (tempFile.exists()) {
					Intent intent = new Intent(mBaseActivity, PublishActivity.class);
					intent.putExtra("image_path", tempFile.getAbsolutePath());
					intent.putExtra("cate_id", "0");
					startActivity(intent);
				}
			}

		} else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) { // 从相册选择
			String uuid = UUID.randomUUID().toString();
			Settings.PICTURE_TMPURL = uuid + "image.jpg";
			// A file URI gives its path directly; a content URI is looked up in MediaStore's DATA
			// column, and the cursor is closed in finally. Other schemes or a missing column leave
			// path null and nothing happens.
			Uri uri = data.getData();
			String path = null;
			if ("file".equals(uri.getScheme())) {
				path = uri.getPath();
			} else if ("content".equals(uri.getScheme())) {
				Cursor cursor = mBaseActivity.getContentResolver().query(uri, null, null, null, null);
				if (cursor != null) {
					try {
						int index = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.DATA);
						if (index >= 0 && cursor.moveToFirst()) {
							path = cursor.getString(index);
						}
					} finally {
						cursor.close();
					}
				}
			}
			// A fresh temp name is chosen again here for the crop output, replacing the one set
			// above.
			if (path != null && path.length() > 0) {
				tempFile = new File(path);
				if (tempFile.exists()) {
					String uuids = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuids + "image.jpg";
					File outFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					new Crop(Uri.fromFile(tempFile)).output(Uri.fromFile(outFile)).withAspect(6, 4)
							.start(mBaseActivity);

				}
			}
		} else if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) { // 更新背景图
			// The crop result is read for the new banner URL in the "bgUrl" extra.
			if (null != data) {

				String bgUrl = data.getStringExtra("bgUrl");
				loadImage(bgUrl, mBackRl, Settings.DISPLAY_WIDTH, mBannerHeight);

			}
		}
	}

	/**
	 * Shared by the result branches; holds the last source file used.
	 */
	File tempFile = null;

	/**
	 * 选择照片的dialog 拍照或者从相册选择
	 * 
	 */
	public class GetPhotoDialog extends CommonDialog {

		public GetPhotoDialog(Activity context) {
			super(context, R.style.dim_dialog);
		}

		public GetPhotoDialog(Activity context, int theme) {
			super(context, theme);
		}

		public GetPhotoDialog(Activity context, boolean cancelable, OnCancelListener cancelListener) {
			super(context, cancelable, cancelListener);
		}

		/**
		 * Must be called before show: it inflates the dialog layout and wires the buttons. Camera
		 * results come back with code 999 and album picks through AlbumActivity with 1001.
		 */
		public void setWindowParams() {
			super.setWindowParams(R.layout.photograph_dialog_layout, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);

			Button takephoto = (Button) findViewById(R.id.btn_take_photo);
			Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
			Button cancel = (Button) findViewById(R.id.btn_cancel);

			takephoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new random name is stored in the shared Settings.PICTURE_TMPURL so
					// onActivityResult can find the captured file.
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "image.jpg";
					File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
					startActivityForResult(intent, 999);
					dismiss();
				}
			});

			selectphoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mBaseActivity, AlbumActivity.class);
					// Allows 9 - mCount more pictures, e.g. 9 when mCount is 0.
					intent.putExtra("pic_limit", 9 - mCount);
					intent.putExtra("album_from", -1);
					intent.putExtra("imageidpath", (Serializable) mImageIdPath);
					startActivityForResult(intent, 1001);
					dismiss();
				}
			});

			cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismiss();
				}
			});

		}
	}

	/**
	 * 选择照片的dialog 拍照或者从相册选择
	 * 
	 */
	public class PhotographDialog extends CommonDialog {

		private Activity mContext;

		public PhotographDialog(Activity context) {
			super(context, R.style.dim_dialog);
			mContext = context;
		}

		public PhotographDialog(Activity context, int theme) {
			super(context, theme);
			mContext = context;
		}

		public PhotographDialog(Activity context, boolean cancelable, OnCancelListener cancelListener) {
			super(context, cancelable, cancelListener);
			mContext = context;
		}

		/**
		 * Must be called before show, as initViews does. The camera returns with code 1000 and the
		 * system picker with 1001, and onActivityResult routes both to Crop for the banner.
		 */
		public void setWindowParams() {
			super.setWindowParams(R.layout.photograph_dialog_layout, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);

			Button takephoto = (Button) findViewById(R.id.btn_take_photo);
			Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
			Button cancel = (Button) findViewById(R.id.btn_cancel);

			takephoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "image.jpg";
					File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
					startActivityForResult(intent, 1000);
					dismiss();
				}
			});

			selectphoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// ACTION_PICK on MediaStore's external images returns a URI that
					// onActivityResult resolves to a file path.
					Intent intent = new Intent(Intent.ACTION_PICK);
					intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, 1001);
					dismiss();
				}
			});

			cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismiss();
				}
			});

		}
	}

	/**
	 * 点赞
	 * 
	 */
	private class SupportTask extends ObSimpleTask<SupportResult> {
		/**
		 * Sends a like for one post; the row position is kept with the task.
		 */
		private String shuo_id;
		private int position;

		public SupportTask(Context context, int method, String shuo_id, int position) {
			super(context, method);
			this.shuo_id = shuo_id;
			this.position = position;
		}

		/**
		 * Shows the shared loading dialog only if it is not already showing. It is set
		 * non-cancelable, so back and outside taps don't dismiss it; the cancel listener still
		 * stops the task if the dialog is cancelled. The other action tasks use the same pattern.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
				mBaseActivity.mLoadingDialog.setCancelable(false);
				mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						stop();
					}
				});
				mBaseActivity.mLoadingDialog.show();
			}
		}

		/**
		 * Builds the parameters, signs them with getAppUsign together with the method and the
		 * Settings key, and posts to the matching URL.
		 */
		@Override
		protected SupportResult doInBackground(Void... voids) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("shuo_id", shuo_id);
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_SHUO_SUPPORT, hashMap,
					mBaseActivity);
			return mAccessor.execute(Settings.USER_SHUO_SUPPORT_URL, map, SupportResult.class);
		}

		@Override
		protected void onPostFirst() {
			mBaseActivity.mLoadingDialog.dismiss();
		}

		/**
		 * Shows the server message when data is present; on status "ok" the returned post is
		 * posted on EventBus.
		 */
		@Override
		protected void resultCodeOk(SupportResult result) {
			if (result.getData() != null) {
				showToast(result.getData().getMsg());

				if ("ok".equals(result.getData().getStatus())) {
					if (result.getData().getShuo() != null) {
						EventBus.getDefault().post(result.getData().getShuo());
					}

				}

			}

		}

		@Override
		protected void networkUnavailable() {

		}

	}

	/**
	 * Adds a comment to a post or a reply to a comment; exactly one of shuo_id and post_id must be
	 * non-empty. With both set or both empty no request is made and the result is null.
	 */
	private class AddPostTask extends ObSimpleTask<AddPostResult> {

		private String post_id;// 评论
		private String shuo_id;
		private String content;

		public AddPostTask(Context context, int method, String shuo_id, String post_id, String content) {
			super(context, method);
			this.post_id = post_id;
			this.shuo_id = shuo_id;
			this.content = content;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
				mBaseActivity.mLoadingDialog.setCancelable(false);
				mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						stop();
					}
				});
				mBaseActivity.mLoadingDialog.show();
			}
		}

		@Override
		protected AddPostResult doInBackground(Void... voids) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			AddPostResult result = null;
			// Reply path: only post_id is set, e.g. from mReplyDialog with a null shuo id. The
			// else branch handles a new comment with only shuo_id.
			if (TextUtils.isEmpty(shuo_id) && !TextUtils.isEmpty(post_id)) {// 评论
				hashMap.put("post_id", post_id);
				hashMap.put("content", content);

				HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_COMMENT, hashMap,
						mBaseActivity);
				result = mAccessor.execute(Settings.USER_ADD_COMMENT_URL, map, AddPostResult.class);

			} else if (!TextUtils.isEmpty(shuo_id) && TextUtils.isEmpty(post_id)) {
				hashMap.put("shuo_id", shuo_id);
				hashMap.put("content", content);

				HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_POST, hashMap,
						mBaseActivity);

				result = mAccessor.execute(Settings.USER_ADD_POST_URL, map, AddPostResult.class);
			}

			return result;
		}

		/**
		 * Clears both dialogs' text once the request finishes, whichever dialog sent it.
		 */
		@Override
		protected void onPostFirst() {
			mBaseActivity.mLoadingDialog.dismiss();

			mCommentDialog.setEmpty();
			mReplyDialog.setEmpty();
		}

		@Override
		protected void resultCodeOk(AddPostResult result) {
			if (result.getData() != null) {
				showToast(result.getData().getMsg());

				if ("ok".equals(result.getData().getStatus())) {
					if (result.getData().getShuo() != null) {
						EventBus.getDefault().post(result.getData().getShuo());
					}

				}

			}

		}

		@Override
		protected void networkUnavailable() {

		}

	}

	/**
	 * Deletes one comment by post_id; an empty id skips the request and returns null.
	 */
	private class DeletePostTask extends ObSimpleTask<AddPostResult> {

		private String post_id;// 评论

		public DeletePostTask(Context context, int method, String post_id) {
			super(context, method);
			this.post_id = post_id;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
				mBaseActivity.mLoadingDialog.setCancelable(false);
				mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						stop();
					}
				});
				mBaseActivity.mLoadingDialog.show();
			}
		}

		@Override
		protected AddPostResult doInBackground(Void... voids) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			AddPostResult result = null;
			if (!TextUtils.isEmpty(post_id)) {// 评论
				hashMap.put("post_id", post_id);

				HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_DELETE_COMMENT, hashMap,
						mBaseActivity);
				result = mAccessor.execute(Settings.USER_DELETE_COMMENT_URL, map, AddPostResult.class);

			}

			return result;
		}

		@Override
		protected void onPostFirst() {
			mBaseActivity.mLoadingDialog.dismiss();
		}

		/**
		 * On "ok" the returned post goes to EventBus and the list is redrawn.
		 */
		@Override
		protected void resultCodeOk(AddPostResult result) {
			if (result.getData() != null) {
				showToast(result.getData().getMsg());

				if ("ok".equals(result.getData().getStatus())) {
					if (result.getData().getShuo() != null) {
						EventBus.getDefault().post(result.getData().getShuo());
						mItemAdapter.notifyDataSetChanged();
					}

				}

			}

		}

		@Override
		protected void networkUnavailable() {

		}
	}

	/**
	 * Requests the same list page and parameters as ShuoHomeTask under the loading dialog, but
	 * applies only the hot categories from the result.
	 */
	private class ShuoHomePartTask extends ObSimpleTask<BrideSayHomeResult> {

		public ShuoHomePartTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
				mBaseActivity.mLoadingDialog.setCancelable(false);
				mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						stop();
					}
				});
				mBaseActivity.mLoadingDialog.show();
			}
		}

		@Override
		protected BrideSayHomeResult doInBackground(Void... voids) {
			mAccessor.enableJsonLog(true);

			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("uid", mUserId);
			hashMap.put("cate_id", mCateId);
			// The page index goes as an int and the size as the string "20", both in the map given
			// to the signer.
			hashMap.put("_pn", mPage);
			hashMap.put("_sz", "20");

			HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.USER_SHUO_USER_SHUO, hashMap,
					mBaseActivity);

			return mAccessor.execute(Settings.USER_SHUO_USER_SHUO_URL, map, BrideSayHomeResult.class);
		}

		@Override
		protected void onPostFirst() {
			mBaseActivity.mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(BrideSayHomeResult result) {
			initHotData(result);
		}

		@Override
		protected void networkUnavailable() {

		}

	}

	/**
	 * Loads one page of 20 posts for mUserId and mCateId at index mPage, reading those fields when
	 * the background work runs. It shows no loading dialog; onPostFirst ends the list's refresh
	 * indicator, and resultCodeOk passes the result to initData.
	 */
	private class ShuoHomeTask extends ObSimpleTask<BrideSayHomeResult> {

		public ShuoHomeTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected BrideSayHomeResult doInBackground(Void... voids) {
			mAccessor.enableJsonLog(true);

			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("uid", mUserId);
			hashMap.put("cate_id", mCateId);
			hashMap.put("_pn", mPage);
			hashMap.put("_sz", "20");

			HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.USER_SHUO_USER_SHUO, hashMap,
					mBaseActivity);
			BrideSayHomeResult result = mAccessor.execute(Settings.USER_SHUO_USER_SHUO_URL, map,
					BrideSayHomeResult.class);

			// The response is cached only when the page belongs to the current user and is the
			// first page of category "0". It is stored under the endpoint name plus the city id,
			// the same key getLocalData reads.
			if (TextUtils.equals(mUserId, mMyApplication.mUserInfoVo.getUid()) && mPage == 0
					&& "0".equals(mCateId)) {
				saveJsonData(Settings.USER_SHUO_USER_SHUO + mMyApplication.mUserInfoVo.getCityId(), result);
			}

			return result;
		}

		@Override
		protected void onPostFirst() {
			mListView.onRefreshComplete();

		}

		@Override
		protected void resultCodeOk(BrideSayHomeResult result) {
			initData(result);
		}

		@Override
		protected void networkUnavailable() {

		}
	}

	/**
	 * Sends the shown user's id to the collect endpoint; the returned is_collect sets the icon, 0
	 * unselected and any other value selected.
	 */
	private class CollectTask extends ObSimpleTask<CollectResult> {
		private String collect_uid;

		public CollectTask(Context context, int method, String collect_uid) {
			super(context, method);
			this.collect_uid = collect_uid;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
				mBaseActivity.mLoadingDialog.setCancelable(false);
				mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						stop();
					}
				});
				mBaseActivity.mLoadingDialog.show();
			}
		}

		@Override
		protected CollectResult doInBackground(Void... voids) {

			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("collect_uid", collect_uid);
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_SHUO_COLLECT, hashMap,
					mBaseActivity);

			return mAccessor.execute(Settings.USER_SHUO_COLLECT_URL, map, CollectResult.class);
		}

		@Override
		protected void onPostFirst() {
			mBaseActivity.mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(CollectResult result) {
			if (result.getData() != null) {
				showToast(result.getData().getMsg());

				if (result.getData().getIs_collect() == 0) {
					mCollectIv.setSelected(false);
				} else {
					mCollectIv.setSelected(true);
				}

			}

		}

		@Override
		protected void networkUnavailable() {

		}
	}

	/**
	 * False until initData reads allow_modify; gates banner and date changes.
	 */
	private boolean mCanModify;

	/**
	 * Delete action for one comment, built only when the logged-in user wrote it; it closes the
	 * popup and replaces any pending delete task.
	 */
	class DeleteListener implements View.OnClickListener {
		private Post post;

		public DeleteListener(Post post) {
			this.post = post;
		}

		@Override
		public void onClick(View v) {
			deletePopWindow.dissMiss();
			if (mDelPostTask != null) {
				mDelPostTask.stop();
			}
			mDelPostTask = new DeletePostTask(mBaseActivity, 1, post.getPost_id());
			mDelPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * Copy action holding the text captured when the popup opened.
	 */
	class CopyListener implements View.OnClickListener {
		private String mContent;

		public CopyListener(String content) {
			this.mContent = content;
		}

		@Override
		public void onClick(View v) {
			deletePopWindow.dissMiss();
			// This uses the text-only ClipboardManager.
			ClipboardManager cmb = (ClipboardManager) mBaseActivity.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(mContent);

			showToast("复制成功");
		}
	}

	/**
	 * Grid of hot categories read straight from mHotCates by position; getItem returns null and
	 * getItemId 0.
	 */
	private class CateGridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mHotCates.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View view, ViewGroup viewGroup) {
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.hot_cate_grid_item, null);

			}

			ImageView logo = (ImageView) ViewHold.get(view, R.id.iv_logo);
			TextView name = (TextView) ViewHold.get(view, R.id.tv_name);
			TextView num = (TextView) ViewHold.get(view, R.id.tv_num);

			final BrideSayHomeResultData.Cate cate = mHotCates.get(position);

			if (cate != null) {
				loadImage(cate.getCate_img(), logo, DensityUtils.dp2px(mBaseActivity, 25),
						DensityUtils.dp2px(mBaseActivity, 25));
				setText(name, cate.getCate_name());

				// The count label shows only when shuo_num is non-empty, e.g. "12" becomes "12篇".
				if (!TextUtils.isEmpty(cate.getShuo_num())) {
					num.setVisibility(View.VISIBLE);

					num.setText(cate.getShuo_num() + "篇");
				} else {
					num.setVisibility(View.GONE);
				}

				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 切换到对应的分类页
						int item = 0;
						// Finds the tapped hot category in mCates by id and moves both pagers
						// there; if no id matches, item stays 0 and the first tab is selected.
						for (int i = 0; i < mCates.size(); i++) {
							BrideSayHomeResultData.Cate cate2 = mCates.get(i);
							if (null != cate2 && TextUtils.equals(cate.getCate_id(), cate2.getCate_id())) {
								item = i;
								break;
							}
						}
						mPageTab.setCurrentItem(item);
						mPageSticky.setCurrentItem(item);
					}
				});
			}

			return view;
		}
	}

	/**
	 * Sends the picked wedding date; the label changes only in the success callback.
	 */
	private class UpdateWedDateTask extends ObSimpleTask<SupportResult> {

		private String wed_date;

		public UpdateWedDateTask(Context context, int method, String wed_date) {
			super(context, method);
			this.wed_date = wed_date;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
				mBaseActivity.mLoadingDialog.setCancelable(false);
				mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						stop();
					}
				});
				mBaseActivity.mLoadingDialog.show();
			}
		}

		@Override
		protected SupportResult doInBackground(Void... voids) {

			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("wed_date", wed_date);
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_SHUO_UPDATE_WEDDATE, hashMap,
					mBaseActivity);

			return mAccessor.execute(Settings.USER_SHUO_UPDATE_WEDDATE_URL, map, SupportResult.class);
		}

		@Override
		protected void onPostFirst() {
			mBaseActivity.mLoadingDialog.dismiss();
		}

		/**
		 * Checks mSelectData against now again: a date still after now with data present shows the
		 * message and updates the label; otherwise the past-date toast appears.
		 */
		@Override
		protected void resultCodeOk(SupportResult result) {

			Date setDate = new Date(mSelectData.replaceAll("-", "/"));
			Date nowDate = new Date();
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd");

			boolean comActionDate = nowDate.before(setDate);

			if (comActionDate) {
			
				if (result.getData() != null) {
					showToast(result.getData().getMsg());
					mWedTimeTv.setText("婚期：" + mSelectData);
				}

			} else {
				showToast("婚期不能为当前时间之前");
			}

		}

		@Override
		protected void networkUnavailable() {

		}
	}

	/**
	 * Sends the new wedding name; on success the field shows the sent name, the keyboard is hidden
	 * and focus is cleared.
	 */
	private class UpdateWedNameTask extends ObSimpleTask<SupportResult> {

		private String wed_name;

		public UpdateWedNameTask(Context context, int method, String wed_name) {
			super(context, method);
			this.wed_name = wed_name;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
				mBaseActivity.mLoadingDialog.setCancelable(false);
				mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						stop();
					}
				});
				mBaseActivity.mLoadingDialog.show();
			}
		}

		@Override
		protected SupportResult doInBackground(Void... voids) {

			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("wed_name", wed_name);
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_SHUO_UPDATE_WEDNAME, hashMap,
					mBaseActivity);

			return mAccessor.execute(Settings.USER_SHUO_UPDATE_WEDNAME_URL, map, SupportResult.class);
		}

		@Override
		protected void onPostFirst() {
			mBaseActivity.mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(SupportResult result) {
			if (result.getData() != null) {
				showToast(result.getData().getMsg());

				mWedNamEt.setText(wed_name);

				InputMethodManager imm = (InputMethodManager) mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mWedNamEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				mWedNamEt.clearFocus();

			}

		}

		@Override
		protected void networkUnavailable() {

		}
	}

	/**
	 * Reuses LoginDialog as a notice that five unsynced posts are pending, with one button that
	 * only closes it and the cancel button hidden.
	 */
	private void showLocalMessage() {
		final LoginDialog loginDialog = new LoginDialog(mBaseActivity, R.style.dim_dialog, "提示", "尚有5条说说未同步，请稍后再发布");
		loginDialog.setWindowParams();
		TextView tv = (TextView) loginDialog.findViewById(R.id.btn_sure);
		tv.setText("知道了");
		tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loginDialog.dismiss();

			}
		});
		loginDialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		loginDialog.show();
	}
}
