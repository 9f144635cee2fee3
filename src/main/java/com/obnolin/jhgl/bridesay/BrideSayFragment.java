/*
 * Builds and drives a feed screen with a pull-to-refresh list whose header holds a banner pager, a
 * grid of recommended tags and an inline essence list, while the list body shows the paged latest
 * posts. On start it shows the cached first page, then requests page 0 through ShuoTask; every
 * response, cached or fetched, passes through initAllData, which fills both ShuoAdapters and sets
 * the paging mode. Row actions (support, comment, reply, delete) run as async tasks. Each adapter
 * callback first records its list in modify_from and often the row in mPosition, so the task
 * result updates the right row. EventBus Selected events insert, replace, remove or reload posts.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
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
import com.cyterel.lib.view.UnscrollableGridView;
import com.cyterel.lib.view.UnscrollableListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.result.AddPostResult;
import com.obnolin.jhgl.result.HomeShuoResult;
import com.obnolin.jhgl.result.HomeShuoResult.HomeShuoResultData.Banner;
import com.obnolin.jhgl.result.HomeShuoResult.HomeShuoResultData.Recommeng;
import com.obnolin.jhgl.result.SupportResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.AutoScrollViewPager;
import com.obnolin.jhgl.views.CommentDialog;
import com.obnolin.jhgl.views.LoginDialog;
import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrideSayFragment extends BaseFragment
{
	private RelativeLayout li_top_title;
	private LinearLayout li_top;
	private ImageView rl_img;
	private TextView tv_num_shuo;
	private ImageView mAddPublishIv;

	private PullToRefreshListView mListView;
	private ShuoAdapter mAdapter;
	private AddPostTask mAddPostTask;
	private CommentDialog mCommentDialog;
	private CommentDialog mReplyDialog;

	private UnscrollableGridView mGridView;
	private TopicAdapter mTopicAdapter;
	private UnscrollableListView mSelectedListView;
	private ShuoAdapter essense_adapter;

	private View mHeadView;
	private TextView all_selected_tv;
	private RelativeLayout mPagerContainRl;
	private AutoScrollViewPager mViewPager;
	private LinearLayout mContainLi;
	private TextView mYouLikeTv;

	/**
	 * Zero-based page index sent as "_pn". It is reset to 0 for a refresh and advanced only by
	 * initAllData when more items remain, so a pull-up always asks for the next unseen page.
	 */
	private int mPage = 0;
	private ShuoTask mShuoTask;
	private SupportTask mSupportTask;
	/**
	 * Post targeted by mCommentDialog's send button; setAddReply stores it before the dialog
	 * opens.
	 */
	private String mShuoId;
	/**
	 * Comment targeted by mReplyDialog's send button; setReplyToAnotherReply stores it before the
	 * dialog opens.
	 */
	private String mPostId;
	/**
	 * Row index within whichever adapter modify_from names. AddPostTask and DeletePostTask read it
	 * when their result arrives, not when they start, and the layout listener pins this row.
	 */
	private int mPosition;
	/**
	 * True after a name link in a row opened a profile; while set, reply dialogs are not opened.
	 * onResume clears it.
	 */
	private boolean mClickInner = false;
	private List<Banner> mBanner = new ArrayList<Banner>();
	private List<Recommeng> mRecommeng_tags = new ArrayList<Recommeng>();

	private MenuActivity.MyOnTouchListener myOnTouchListener;
	private DeletePostTask mDelPostTask;
	private DeletePopWindow deletePopWindow;

	private int modify_from = 0;// 0、精选 1、最新
	/**
	 * Last row pinned to the top by the layout listener, or -1 when no comment dialog is open.
	 */
	private int mKeptRow = -1;
	private boolean isPublish = false;

	private LinearLayout jingxuan_layout;
	private LinearLayout latest_layout;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.bride_say_fragment, null);

		li_top_title = (RelativeLayout) view.findViewById(R.id.li_top_title);
		li_top = (LinearLayout) view.findViewById(R.id.li_top);

		rl_img = (ImageView) view.findViewById(R.id.rl_img);
		tv_num_shuo = (TextView) view.findViewById(R.id.tv_num_shuo);

		mHeadView = inflater.inflate(R.layout.bride_say_fragment_header, null);
		all_selected_tv = (TextView) mHeadView
				.findViewById(R.id.all_selected_tv);
		mPagerContainRl = (RelativeLayout) mHeadView.findViewById(R.id.rl_banners);
		// Keeps the banner area at a 640:250 ratio of the screen width with integer division; a
		// 1080-pixel width gives 1080 * 250 / 640 = 421.
		mPagerContainRl.getLayoutParams().height = Settings.DISPLAY_WIDTH * 250 / 640;
		mViewPager = (AutoScrollViewPager) mHeadView.findViewById(R.id.viewPager);
		mContainLi = (LinearLayout) mHeadView.findViewById(R.id.li_contain);
		mYouLikeTv = (TextView) mHeadView.findViewById(R.id.tv_you_like);
		mGridView = (UnscrollableGridView) mHeadView
				.findViewById(R.id.gv_topic);
		mSelectedListView = (UnscrollableListView) mHeadView
				.findViewById(R.id.selected_say_list);

		jingxuan_layout = (LinearLayout) mHeadView
				.findViewById(R.id.jingxuan_layout);
		latest_layout = (LinearLayout) mHeadView
				.findViewById(R.id.latest_layout);
		mAddPublishIv = (ImageView) view.findViewById(R.id.iv_add_publish);
		// Must exist before both ShuoAdapters are built, since each receives it in its constructor
		// and both lists share it.
		mMultiActionClickListener = new MyMultiActionClickListener();
		mTopicAdapter = new TopicAdapter();
		mGridView.setAdapter(mTopicAdapter);

		essense_adapter = new ShuoAdapter(mBaseActivity,
				mMultiActionClickListener);
		mSelectedListView.setAdapter(essense_adapter);

		mListView = (PullToRefreshListView) view.findViewById(R.id.pl_shuo);
		// The header is added before setAdapter below, an order that older ListView versions
		// require.
		mListView.getRefreshableView().addHeaderView(mHeadView);
		mListView.getRefreshableView().setDividerHeight(1);
		mListView.getRefreshableView().setHeaderDividersEnabled(false);

		mAdapter = new ShuoAdapter(mBaseActivity, mMultiActionClickListener);
		mListView.getRefreshableView().setAdapter(mAdapter);
		mCommentDialog = new CommentDialog(mBaseActivity);
		mReplyDialog = new CommentDialog(mBaseActivity);
		deletePopWindow = new DeletePopWindow(getActivity());
		return view;
	}

	@Override
	protected void addListeners()
	{
		// Opens the message list only for a logged-in user; otherwise the tap does nothing here.
		rl_img.setOnClickListener(new OnClickListener() {// 消息列表

			@Override
			public void onClick(View v) {

				if (mBaseActivity.isLogin()) {
					startActivity(new Intent(getActivity(),
							BrideSayInfoListActivity.class));
					return;

				}
			}
		});

		all_selected_tv.setOnClickListener(new OnClickListener() {// 精选
																	// 更多
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getActivity(),
						BrideLableActivity.class);
				intent.putExtra("shuo_type", "essense");
				startActivity(intent);
			}
		});

		li_top.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {

				// Runs on every layout pass. While either comment dialog is open, it keeps the row
				// being answered at the top of its list.
				// Selecting asks for another layout pass, so the row is put on top once per opened dialog.
				if ((mCommentDialog.isShowing() || mReplyDialog.isShowing()) && mKeptRow != mPosition) {
					mKeptRow = mPosition;
					// In the latest list the adapter rows come after the refreshable list's header
					// rows, one of which is mHeadView, hence the offset of 2. The essence list
					// lies inside mHeadView, so the outer list is scrolled to bring its row to the top.
					if (modify_from == 1) {
						((ListView) mListView.getRefreshableView())
								.setSelectionFromTop(mPosition + 2, 0);
					} else {
						// getChildAt indexes visible children only, so the adapter position is
						// shifted by the first visible position; an off-screen row yields null and
						// nothing is scrolled.
						View row = mSelectedListView.getChildAt(mPosition - mSelectedListView.getFirstVisiblePosition());
						if (row != null) {
							int top = row.getTop();
							// Adds the tops of the essence list and of each parent up to
							// mHeadView, giving the row's offset inside the header. With a row top
							// of 40 and a list top of 300, top is 340, and the header (list
							// position 1) is placed at -340.
							for (View v = mSelectedListView; v != mHeadView; v = (View) v.getParent()) {
								top += v.getTop();
							}
							((ListView) mListView.getRefreshableView())
									.setSelectionFromTop(1, -top);
						}
					}
				} else if (!mCommentDialog.isShowing() && !mReplyDialog.isShowing()) {
					// Cleared only when both dialogs are closed, so the next dialog pins its row
					// again even if it is the same row.
					mKeptRow = -1;
				}

			}
		});

		// Pull-down restarts at page 0. Pull-up reuses mPage, which initAllData has already
		// advanced past the last loaded page.
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				mPage = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				doRequest();
			}
		});
		mAddPublishIv.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (mBaseActivity.isLogin())
				{
					// Five or more unsynced local posts for this user and city block publishing
					// and show a notice instead; a null cache counts as empty.
					List<Selected> cachelist = myApplication.brideSayCache.getList(myApplication.mUserInfoVo.getUid() , myApplication.mUserInfoVo.getCityId()+"");

					if (cachelist != null)
					{
						if (cachelist.size() >= 5)
						{
							showLocalMessage();
							return;
						}
					}
					
					Intent intent = new Intent(mBaseActivity, PublishActivity.class);
					intent.putExtra("cate_id", "0");
					startActivity(intent);
				}
			}
			
		});
		// Every essence callback that changes a row first sets modify_from to 0, so the pending
		// task's result is applied to essense_adapter.
		essense_adapter.setSupportAndReplyCallBack(new ShuoAdapter.SupportAndReplyCallBack()
		{

			@Override
			public void setSuport(int position, String shuo_id)
			{
				modify_from = 0;
				setSupport(position, shuo_id);
			}

			@Override
			public void setReply(int postion, String shuo_id)
			{
				modify_from = 0;
				setAddReply(postion, shuo_id);
			}

			@Override
			public void setDeleteReply(View view, int position, Post item)
			{
				modify_from = 0;
				setDeleteReplyWindowPop(view, position, item);

			}

			@Override
			public void setReplyToAnother(int position, String post_id, String post_name)
			{// 回复另一个回复
				modify_from = 0;
				setReplyToAnotherReply(position, post_id, post_name);
			}

			@Override
			public void setCopyContent(View view, String content)
			{

				deletePopWindow.showPopup(view, null, new CopyListener(content));

			}

			// The essence list lives inside mHeadView, so when a row expands the header has to be
			// re-laid out for the outer list to give it room.
			@Override
			public void setIsExpend()
			{
				Log.e("3232" , "------------------- chong绘");
				mSelectedListView.invalidate();
				mHeadView.invalidate();
				mHeadView.requestLayout();
			}

		});
		// Every latest-list callback that changes a row first sets modify_from to 1, so task
		// results go to mAdapter.
		mAdapter.setSupportAndReplyCallBack(new ShuoAdapter.SupportAndReplyCallBack()
		{

			@Override
			public void setSuport(int position, String shuo_id)
			{
				modify_from = 1;
				setSupport(position, shuo_id);
			}

			@Override
			public void setReply(int postion, String shuo_id)
			{
				modify_from = 1;
				setAddReply(postion, shuo_id);
			}

			@Override
			public void setDeleteReply(View view, int position, Post item)
			{
				modify_from = 1;
				System.out.println("fragmeng -- position -- " + position);
				setDeleteReplyWindowPop(view, position, item);
			}

			@Override
			public void setReplyToAnother(int position, String post_id, String post_name)
			{
				modify_from = 1;
				setReplyToAnotherReply(position, post_id, post_name);
				System.out.println("fragmeng -- position -- " + position);
			}

			@Override
			public void setCopyContent(View view, String content)
			{
				deletePopWindow.showPopup(view, null, new CopyListener(content));
			}

			@Override
			public void setIsExpend()
			{

			}

		});

		// A new post to mShuoId with no post id, which makes AddPostTask call the add-post
		// endpoint. Any earlier send still running is stopped first, so only the newest send
		// updates a row.
		mCommentDialog.setOnSendClick(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mCommentDialog.dismiss();
				if (mAddPostTask != null)
				{
					mAddPostTask.stop();
				}
				mAddPostTask = new AddPostTask(mBaseActivity, 1, mShuoId, null, mCommentDialog.getSendContent());
				mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		});

		// A null post target and mPostId make AddPostTask call the add-comment endpoint instead.
		mReplyDialog.setOnSendClick(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				mReplyDialog.dismiss();
				if (mAddPostTask != null)
				{
					mAddPostTask.stop();
				}
				mAddPostTask = new AddPostTask(mBaseActivity, 1, null, mPostId, mReplyDialog.getSendContent());
				mAddPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		});

	}

	/**
	 * The row position travels inside the task, unlike AddPostTask and DeletePostTask, which read
	 * mPosition when their result arrives. A still-running support task is stopped before the new
	 * one starts.
	 */
	private void setSupport(int position, String shuo_id)
	{
		if (mBaseActivity.isLogin())
		{
			if (mSupportTask != null)
			{
				mSupportTask.stop();
			}
			mSupportTask = new SupportTask(mBaseActivity, 1, shuo_id, position);
			mSupportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * The target and row are stored before the dialog opens, because the send listener and the
	 * layout listener read them from the fields.
	 */
	private void setAddReply(int postion, String shuo_id)
	{
		if (mBaseActivity.isLogin())
		{
			mShuoId = shuo_id;
			mPosition = postion;
			mCommentDialog.setHint("说点什么吧...");
			mCommentDialog.setEmpty();
			mCommentDialog.show();
		}
	}

	/**
	 * Skipped while mClickInner is set, so after a name link opens a profile no reply dialog opens
	 * until onResume clears the flag.
	 */
	private void setReplyToAnotherReply(int postion, String post_id, String post_name)
	{
		if (!mClickInner)
		{
			if (mBaseActivity.isLogin())
			{
				mPosition = postion;
				mPostId = post_id;
				mReplyDialog.setHint("回复" + post_name + ":");
				mReplyDialog.setEmpty();
				mReplyDialog.show();
			}
		}
	}

	/**
	 * Only a logged-in user's own comment, where the uid equals the post's user id, gets a delete
	 * action. mPosition is stored only in that case, for DeletePostTask's result. All other cases
	 * get copy only.
	 */
	private void setDeleteReplyWindowPop(View view, int postion, Post post)
	{

		if (mBaseActivity.isLoginForResult())
		{
			if (mBaseActivity.mMyApplication.mUserInfoVo.getUid().equals(post.getUser_id()))
			{
				this.mPosition = postion;
				deletePopWindow.showPopup(view, new DeleteListener(post), new CopyListener(post.getContent()));
			}
			else
			{
				deletePopWindow.showPopup(view, null, new CopyListener(post.getContent()));
			}
		}
		else
		{
			deletePopWindow.showPopup(view, null, new CopyListener(post.getContent()));
		}
	}

	/**
	 * Registers for Selected events, and onDestroy unregisters.
	 */
	@Override
	protected void initViews()
	{
		EventBus.getDefault().register(this);

	}

	/**
	 * Called on the main thread for each posted Selected and dispatched on its type. "cache"
	 * prepends a local post to the latest list. "notify" replaces the post with that id in both
	 * lists, and "has_words" in the latest list only. "delete" removes it from both. "relogin" and
	 * "publish" reload from page 0.
	 */
	public void onEventMainThread(Selected selected)
	{

		if (selected != null)
		{
			if (TextUtils.equals(selected.getMyType(), "cache"))
			{
				mAdapter.addItem(0, selected);
				// Position 2 is the first adapter row, as in the layout listener; it is placed 100
				// pixels below the list top so the new post shows.
				mListView.getRefreshableView().setSelectionFromTop(2, 100);
			}
			else if (TextUtils.equals(selected.getMyType(), "notify"))
			{
				if (selected.getShuo_id() != null)
				{
					essense_adapter.resetItem(selected.getShuo_id(), selected);
					mAdapter.resetItem(selected.getShuo_id(), selected);
				}

			}
			else if (TextUtils.equals(selected.getMyType(), "relogin"))
			{
				mPage = 0;
				mListView.setRefreshing();

			}
			else if (TextUtils.equals(selected.getMyType(), "publish"))
			{
				mPage = 0;
				doRequest();

			}

			else if (TextUtils.equals(selected.getMyType(), "delete"))
			{

				if (selected.getShuo_id() != null)
				{
					essense_adapter.removeItem(selected.getShuo_id());
					mAdapter.removeItem(selected.getShuo_id());
				}
			}
			else if (TextUtils.equals(selected.getMyType(), "has_words"))
			{
				mAdapter.resetItem(selected.getShuo_id(), selected);
			}

		}

	}

	/**
	 * Cached content appears at once, then the first page is fetched and replaces it through
	 * initAllData.
	 */
	@Override
	protected void requestonViewCreated()
	{
		getLocalData();
		mPage = 0;
		doRequest();

	}

	/**
	 * If getJsonData returns nothing for this city, initAllData takes its null branch and hides
	 * every section.
	 */
	private void getLocalData()
	{
		mPage = 0;
		// This is the same key ShuoTask writes on "hapn.ok". The cache therefore holds the last
		// successful first-page response for this city.
		HomeShuoResult result = ((BaseActivity) mBaseActivity).getJsonData(Settings.USER_SHUO_HOME + myApplication.mUserInfoVo.getCityId(), HomeShuoResult.class);

		initAllData(result);
	}

	/**
	 * In both branches the pull indicator is stopped: online by ShuoTask.onPostFirst, offline by
	 * the delayed runnable. Offline, only a first-page request falls back to the cache; a pull-up
	 * simply ends.
	 */
	private void doRequest()
	{
		if (mBaseActivity.isNetworkAvailable())
		{
			mListView.setVisibility(View.VISIBLE);
			mShuoTask = new ShuoTask(mBaseActivity, 2);
			mShuoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else
		{
			mBaseActivity.showNetErr();
			if (mPage == 0)
			{
				getLocalData();
			}
			mListView.postDelayed(new Runnable()
			{

				@Override
				public void run()
				{
					mListView.onRefreshComplete();
				}
			}, 100);

		}
	}

	/**
	 * Clears the profile-link flag and refreshes the unread badge, which onHiddenChanged draws.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		mClickInner = false;
		onHiddenChanged(false);
	}

	/**
	 * Badge rule: a count of 0 or less hides it, 1 to 99 shows the number, and anything larger
	 * shows "99+", so 150 becomes "99+".
	 */
	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		if (myApplication.mUserInfoVo.getShuo_num() > 0)
		{
			tv_num_shuo.setVisibility(View.VISIBLE);
			if (myApplication.mUserInfoVo.getShuo_num() <= 99)
			{
				tv_num_shuo.setText(myApplication.mUserInfoVo.getShuo_num() + "");
			}
			else
			{
				tv_num_shuo.setText("99+");
			}
		}
		else
		{
			tv_num_shuo.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private MyMultiActionClickListener mMultiActionClickListener;

	/**
	 * The tag of a clicked text segment is used as a user id; an empty tag does nothing.
	 */
	class MyMultiActionClickListener implements MultiActionTextviewClickListener
	{

		@Override
		public void onTextClick(InputObject inputObject)
		{
			String tag = inputObject.getTag();
			if (!TextUtils.isEmpty(tag))
			{
				// Set only when a profile opens, so a link with an empty tag leaves the reply
				// dialog free; the next onResume clears it.
				mClickInner = true;

				Intent intent = new Intent(mBaseActivity, BrideSayHomeActivity.class);
				intent.putExtra("mUserId", tag);
				startActivity(intent);

			}
		}

	}

	/**
	 * Applies one feed response to the whole screen. A null result hides every section and empties
	 * both adapters. A response without data changes nothing, and each part of the data drives its
	 * own section.
	 */
	private void initAllData(HomeShuoResult result)
	{
		if (result != null)
		{
			if (result.getData() != null)
			{

				if (result.getData().getShuo_rule() != null)
				{
					myApplication.mUserInfoVo.setRule_name(result.getData().getShuo_rule().getRule_name());
					myApplication.mUserInfoVo.setRule_url(result.getData().getShuo_rule().getRule_url());
				}

				// No banners hides the pager area. One banner shows a single page without
				// indicators or auto-scroll. More than one gets an endless pager, indicator points
				// and auto-scroll.
				if ((result.getData().getBanner() != null) && (result.getData().getBanner().size() != 0))
				{
					mBanner.clear();
					mBanner.addAll(result.getData().getBanner());
					mPagerContainRl.setVisibility(View.VISIBLE);
					if (result.getData().getBanner().size() > 1)
					{
						mContainLi.setVisibility(View.VISIBLE);
						mViewPager.setAdapter(new ImageAdapter());
						mViewPager.initPointView(mContainLi, 10, mBanner.size(), R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
						mViewPager.startAutoScroll();
					}
					else
					{
						if (result.getData().getBanner().size() == 1)
						{
							mContainLi.setVisibility(View.INVISIBLE);
							mViewPager.setAdapter(new ImageAdapter());
						}

					}

				}
				else
				{
					mPagerContainRl.setVisibility(View.GONE);
				}
				// The tag grid and its title are shown only for a non-empty list; the grid's
				// adapter reads mRecommeng_tags directly, so the list is refilled and then
				// notified.
				if (result.getData().getRecommeng_tags() != null && result.getData().getRecommeng_tags().size() > 0)
				{
					mYouLikeTv.setVisibility(View.VISIBLE);
					mGridView.setVisibility(View.VISIBLE);
					mRecommeng_tags.clear();
					mRecommeng_tags.addAll(result.getData().getRecommeng_tags());
					mTopicAdapter.notifyDataSetChanged();
				}
				else
				{
					mYouLikeTv.setVisibility(View.GONE);
					mGridView.setVisibility(View.GONE);
				}

				if (result.getData().getEssense_data() != null)
				{
					jingxuan_layout.setVisibility(View.VISIBLE);

					// The essence list is replaced on every response, whatever the page, since its
					// flag is always true.
					essense_adapter.setData(result.getData().getEssense_data(), true);
				}
				else
				{
					jingxuan_layout.setVisibility(View.GONE);
					essense_adapter.setData(null, true);
				}

				if (result.getData().getData() != null)
				{
					latest_layout.setVisibility(View.VISIBLE);
					// Local unsynced posts are attached only on the first page and only for a
					// logged-in user. The loop reverses the cache, so [a, b, c] becomes [c, b, a].
					if (mPage == 0)
					{
						if (mBaseActivity.isLoginOnly())
						{
							Log.e("bridecache" , "uid -- " +  myApplication.mUserInfoVo.getUid());
							Log.e("bridecache" , "city_id -- " + myApplication.mUserInfoVo.getCityId() + "");
							List<Selected> cachelist = myApplication.brideSayCache.getList(myApplication.mUserInfoVo.getUid() , myApplication.mUserInfoVo.getCityId()+"");
							Log.e("bridecache" , "cachelist -- " + cachelist);
							if (cachelist != null)
							{
								Log.e("bridecache" , "cachelist.size -- " + cachelist.size());
								// 本地缓存按倒序显示
								List<Selected> localData = new ArrayList<Selected>();
								localData.clear();
								for (int i = cachelist.size() - 1; i >= 0; i--)
								{
									localData.add(cachelist.get(i));
								}
								mAdapter.setLocalData(localData);
							}
							else
							{
								mAdapter.setLocalData(null);
							}

						}
					}

					// The flag is true only for page 0; later pages pass false.
					mAdapter.setData(result.getData().getData(), mPage == 0);

					
					System.out.println("total ---------------- " + result.getData().getTotal());
					
					
					// Paging state: a total of 0, or a total equal to the adapter's count, allows
					// only pull-down. Otherwise mPage advances and pull-up is enabled. With total
					// 45, page 0 leaves 20 rows, so mPage becomes 1 and both modes are on; once 45
					// rows are loaded only pull-down remains.
					if (result.getData().getTotal() == 0)
					{
						mListView.setVisibility(View.VISIBLE);
						mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

					}
					else if (result.getData().getTotal() == mAdapter.getCount())
					{
						mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					}
					else
					{
						mPage++;

						mListView.setMode(PullToRefreshBase.Mode.BOTH);

						if (isPublish)
						{
							mListView.getRefreshableView().setSelectionFromTop(2, 100);
							isPublish = false;
						}
					}

				}

				else
				{
					latest_layout.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
					mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				}
			}
		}
		else
		{
			mPagerContainRl.setVisibility(View.GONE);
			mYouLikeTv.setVisibility(View.GONE);
			mGridView.setVisibility(View.GONE);

			jingxuan_layout.setVisibility(View.GONE);
			latest_layout.setVisibility(View.GONE);
			essense_adapter.setData(null, true);
			mAdapter.setData(null, true);
		}
	}

	/**
	 * 说说本地数据显示5条弹窗
	 */
	private void showLocalMessage()
	{
		// Reuses the login dialog layout as a one-button notice: cancel is hidden and the confirm
		// button only dismisses.
		final LoginDialog loginDialog = new LoginDialog(mBaseActivity, R.style.dim_dialog, "提示", "尚有5条说说未同步，请稍后再发布");
		loginDialog.setWindowParams();
		TextView tv = (TextView) loginDialog.findViewById(R.id.btn_sure);
		tv.setText("知道了");
		tv.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				loginDialog.dismiss();
			}
		});
		loginDialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		loginDialog.show();
	}

	/**
	 * Serves banner images to the pager from mBanner, which initAllData refills before setting a
	 * new adapter.
	 */
	class ImageAdapter extends PagerAdapter
	{

		@Override
		public int getCount()
		{
			// With several banners the count is Integer.MAX_VALUE, so the pager can keep scrolling
			// forward while positions wrap through the list.
			if (mBanner.size() == 1)
			{
				return 1;
			}
			else
			{
				return Integer.MAX_VALUE;
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			// Wraps the pager position onto the list: with 3 banners, position 7 maps to banner 7
			// % 3 = 1.
			Banner banner = mBanner.get(position % mBanner.size());
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			SimpleDraweeView imageView = null;
			if (banner != null)
			{
				imageView = new SimpleDraweeView(mBaseActivity);

				if (banner.getBanner_img() != null && banner.getBanner_img().trim().length() != 0)
				{
					Uri uri = Uri.parse(banner.getBanner_img());
					imageView.setImageURI(uri);
				}
				// A click handler is attached whenever the image string is non-null, even if it is
				// blank and no image was loaded.
				if ((banner).getBanner_img() != null)
				{
					imageView.setOnClickListener(new PagerClick(banner));
				}
				container.addView(imageView, lp);
			}
			// Asks the header to lay out again after each new page is created.
			mHeadView.requestLayout();
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}
	}

	/**
	 * Opens the banner's link in an in-app page titled with the banner's title.
	 */
	private class PagerClick implements View.OnClickListener
	{
		private Banner banner;

		public PagerClick(Banner banner)
		{
			this.banner = banner;
		}

		@Override
		public void onClick(View v)
		{
			if (banner != null)
			{
				((BaseActivity) mBaseActivity).gotoInerPage(banner.getTitle(), banner.getLink());
			}
		}
	}

	/**
	 * Backs the recommended-tag grid from mRecommeng_tags; each cell opens its tag's link titled
	 * with the tag name.
	 */
	private class TopicAdapter extends BaseAdapter
	{

		@Override
		public int getCount()
		{
			return mRecommeng_tags.size();
		}

		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			if (convertView == null)
			{
				convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.home_shuo_recommend_item, null);
			}
			RelativeLayout back = (RelativeLayout) ViewHold.get(convertView, R.id.rl_contain);
			TextView content = (TextView) ViewHold.get(convertView, R.id.tv_content);
			final Recommeng recommeng = mRecommeng_tags.get(position);
			
			if (recommeng != null){
				setText(content, recommeng.getTag_name());
			
			
			back.setOnClickListener(new OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					
					mBaseActivity.gotoInerPage(recommeng.getTag_name(), recommeng.getLink());
				}
			});
			}
			return convertView;
		}
	}

	/**
	 * Fetches page mPage of the feed, 20 items per page, with a signed GET. resultCodeOk hands the
	 * response to initAllData, which may advance mPage.
	 */
	private class ShuoTask extends ObSimpleTask<HomeShuoResult>
	{
		public ShuoTask(Context context, int method)
		{
			super(context, method);
		}

		@Override
		protected HomeShuoResult doInBackground(Void... params)
		{
			HomeShuoResult result = null;
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("_pn", mPage);
			hashMap.put("_sz", "20");
			HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.USER_SHUO_HOME, hashMap, mBaseActivity);
			result = mAccessor.execute(Settings.USER_SHUO_HOME_URL, map, HomeShuoResult.class);
			if (result != null)
			{
				// Only a first-page "hapn.ok" response is cached, under the city key that getLocalData reads.
				if (result.getErr().equals("hapn.ok") && mPage == 0)
				{
					mBaseActivity.saveJsonData(Settings.USER_SHUO_HOME + myApplication.mUserInfoVo.getCityId(), result);
				}
			}

			return result;
		}

		@Override
		protected void onPostFirst()
		{
			mListView.onRefreshComplete();
		}

		@Override
		protected void resultCodeOk(HomeShuoResult result)
		{
			initAllData(result);
		}

		@Override
		protected void networkUnavailable()
		{
		}
	}

	/**
	 * Sends a support for one post with a signed POST and, on an "ok" status carrying an updated
	 * post, replaces that row in the list modify_from names at result time.
	 */
	private class SupportTask extends ObSimpleTask<SupportResult>
	{
		private String shuo_id;
		private int position;

		public SupportTask(Context context, int method, String shuo_id, int position)
		{
			super(context, method);
			this.shuo_id = shuo_id;
			this.position = position;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// The loading dialog is shared through the activity and is set up only if it is not
			// already showing, so overlapping tasks do not reconfigure it.
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null && !((BaseActivity) mBaseActivity).mLoadingDialog.isShowing())
			{
				((BaseActivity) mBaseActivity).mLoadingDialog.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						stop();
					}
				});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected SupportResult doInBackground(Void... params)
		{
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("shuo_id", shuo_id);
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_SHUO_SUPPORT, hashMap, mBaseActivity);
			return mAccessor.execute(Settings.USER_SHUO_SUPPORT_URL, map, SupportResult.class);
		}

		@Override
		protected void onPostFirst()
		{
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(SupportResult result)
		{

			if (result.getData() != null)
			{
				showToast(result.getData().getMsg());
				if ("ok".equals(result.getData().getStatus()) && result.getData().getShuo() != null)
				{
					// 刷新
					if (modify_from == 0)
					{
						essense_adapter.resetItem(position, result.getData().getShuo());
					}
					else
					{
						mAdapter.resetItem(position, result.getData().getShuo());
					}

				}
			}
		}

		@Override
		protected void networkUnavailable()
		{
		}
	}

	/**
	 * Adds either a top-level post or a reply to a comment, depending on which id is set; the
	 * updated post then replaces row mPosition.
	 */
	private class AddPostTask extends ObSimpleTask<AddPostResult>
	{
		private String shuo_id;
		private String post_id;
		private String content;

		public AddPostTask(Context context, int method, String shuo_id, String post_id, String content)
		{
			super(context, method);
			this.post_id = post_id;
			this.shuo_id = shuo_id;
			this.content = content;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null && !((BaseActivity) mBaseActivity).mLoadingDialog.isShowing())
			{
				((BaseActivity) mBaseActivity).mLoadingDialog.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						stop();
					}
				});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected AddPostResult doInBackground(Void... params)
		{
			AddPostResult result = null;
			HashMap<String, Object> hashMap = new HashMap<String, Object>();

			// Exactly one of the two ids must be non-empty. With both or neither set no request is
			// sent and the result stays null.
			if (TextUtils.isEmpty(shuo_id) && !TextUtils.isEmpty(post_id))
			{
				hashMap.put("post_id", post_id);
				hashMap.put("content", content);
				HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_COMMENT, hashMap, mBaseActivity);
				result = mAccessor.execute(Settings.USER_ADD_COMMENT_URL, map, AddPostResult.class);
			}
			else if (!TextUtils.isEmpty(shuo_id) && TextUtils.isEmpty(post_id))
			{
				hashMap.put("shuo_id", shuo_id);
				hashMap.put("content", content);

				HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_POST, hashMap, mBaseActivity);
				result = mAccessor.execute(Settings.USER_ADD_POST_URL, map, AddPostResult.class);

			}
			return result;
		}

		@Override
		protected void onPostFirst()
		{
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
			// Both dialogs are cleared once the request finishes, whichever dialog sent it.
			mCommentDialog.setEmpty();
			mReplyDialog.setEmpty();
		}

		@Override
		protected void resultCodeOk(AddPostResult result)
		{
			if (result.getData() != null)
			{
				showToast(result.getData().getMsg());
				if ("ok".equals(result.getData().getStatus()) && result.getData().getShuo() != null)
				{
					// 刷新
					if (modify_from == 0)
					{
						essense_adapter.resetItem(mPosition, result.getData().getShuo());
					}
					else
					{
						mAdapter.resetItem(mPosition, result.getData().getShuo());
					}

				}
			}
		}

		@Override
		protected void networkUnavailable()
		{

		}
	}

	/**
	 * Closes the popup, puts the stored text on the clipboard and confirms with a toast.
	 */
	class CopyListener implements OnClickListener
	{

		private String mContent;

		public CopyListener(String content)
		{
			this.mContent = content;

		}

		@Override
		public void onClick(View view)
		{
			deletePopWindow.dissMiss();

			ClipboardManager cmb = (ClipboardManager) mBaseActivity.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(this.mContent);
			showToast("复制成功");
		}
	}

	/**
	 * Deletes the given comment; a still-running delete task is stopped before the new one starts.
	 */
	class DeleteListener implements OnClickListener
	{
		private Post result;

		public DeleteListener(Post result)
		{
			this.result = result;

		}

		@Override
		public void onClick(View view)
		{
			deletePopWindow.dissMiss();
			if (mDelPostTask != null)
			{
				mDelPostTask.stop();
			}
			mDelPostTask = new DeletePostTask(mBaseActivity, 1, result.getPost_id());
			mDelPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * Deletes a comment by id. An empty id sends nothing and returns null. An "ok" status carrying
	 * the updated post replaces row mPosition in the list modify_from names.
	 */
	private class DeletePostTask extends ObSimpleTask<AddPostResult>
	{
		private String post_id;

		public DeletePostTask(Context context, int method, String post_id)
		{
			super(context, method);
			this.post_id = post_id;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null && !((BaseActivity) mBaseActivity).mLoadingDialog.isShowing())
			{
				((BaseActivity) mBaseActivity).mLoadingDialog.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						stop();
					}
				});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected AddPostResult doInBackground(Void... params)
		{
			AddPostResult result = null;
			HashMap<String, Object> hashMap = new HashMap<String, Object>();

			if (!TextUtils.isEmpty(post_id))
			{
				hashMap.put("post_id", post_id);

				HashMap<String, Object> map = RequestUtil.getAppUsign("POST", Settings.USER_DELETE_COMMENT, hashMap, mBaseActivity);
				result = mAccessor.execute(Settings.USER_DELETE_COMMENT_URL, map, AddPostResult.class);
			}
			return result;
		}

		@Override
		protected void onPostFirst()
		{
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(AddPostResult result)
		{
			if (result.getData() != null)
			{
				showToast(result.getData().getMsg());
				if ("ok".equals(result.getData().getStatus()) && result.getData().getShuo() != null)
				{
					// 刷新
					if (modify_from == 0)
					{
						essense_adapter.resetItem(mPosition, result.getData().getShuo());
					}
					else
					{

						mAdapter.resetItem(mPosition, result.getData().getShuo());
					}

				}
			}
		}

		@Override
		protected void networkUnavailable()
		{

		}
	}
}
