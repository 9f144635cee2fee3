/*
 * Shows a single bride-say post with its images, label badges, a linked subject, store prices,
 * author line, likes and comments, all inside a pull-to-refresh list whose header holds the post
 * body. The screen renders the post twice: first from a JSON copy stored under Preskey, read on a
 * background thread and handed to the main thread through the handler, then from the network
 * through ShuoDetailTask. Both paths end in initData, which fills the header and replaces the
 * shared mPosts list that CommentDetailAdapter draws. A post id containing "local" is an unsynced
 * post read from brideSayCache; a later "publish" event swaps in the server id and reloads. Like,
 * comment, reply and delete requests run as ObSimpleTask subclasses that either reload the screen
 * or post EventBus events for other screens.
 */
package com.obnolin.jhgl.bridesay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ajra.multiactiontextview.ClickableImageSpan;
import com.ajra.multiactiontextview.ClickableMovementMethod;
import com.ajra.multiactiontextview.InputObject;
import com.ajra.multiactiontextview.MultiActionTextView;
import com.ajra.multiactiontextview.MultiActionTextviewClickListener;
import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.my.ImageBrowseActivity;
import com.obnolin.jhgl.result.AddPostResult;
import com.obnolin.jhgl.result.ShuoDetailResult;
import com.obnolin.jhgl.result.SupportResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommentDialog;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.views.LinearListView;
import com.obnolin.jhgl.views.LoginDialog;
import com.obnolin.jhgl.vo.AvatarVo;
import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected;
import com.obnolin.jhgl.vo.ShareContent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Activity built from BaseActivity hooks that depend on each other: findViews must run before
 * addListeners and initViews because they use the views it finds, and initViews creates
 * mCommentDialog and mReplyDialog, which onClick and the adapter's tap handlers open later. It
 * also implements View.OnClickListener so the delete, share, like-bar and comment-bar views can
 * share one switch in onClick.
 */
@SuppressLint("InflateParams")
public class BrideSayDetailActivity extends BaseActivity implements
		android.view.View.OnClickListener {

	private RelativeLayout user_layout;
	private View mHeaderView;
	private ImageView iv_back;
	private TextView title_center;
	/**
	 * Id of the post on screen. A value containing "local" marks a post held only in
	 * brideSayCache. onEventMainThread can replace it with the server id once that post is
	 * published.
	 */
	private String mShuoId;
	private PullToRefreshListView mListView;
	private TextView mCommentTv;
	private SimpleDraweeView mHeadIv;
	private TextView mNameTv;
	private TextView mPublishTv;
	private TextView mAllNumTv;
	/**
	 * The task fields keep the latest request so a new tap can stop the previous one before it
	 * starts another.
	 */
	private ShuoDetailTask mShuoDetailTask;
	private SupportTask mSupportTask;
	private AddPostTask mAddPostTask;
	private CommentDialog mCommentDialog;
	private CommentDetailAdapter mCommentDetailAdapter;
	private TextView mLikeTv;
	private SimpleDraweeView mBigIv;
	/**
	 * Dialog for replying to one comment. Its send button uses mPostId, not mShuoId.
	 */
	private CommentDialog mReplyDialog;
	private LinearLayout mCommentBgLi;
	private LinearLayout mLikeBgLi;
	private UnscrollableGridView mGridView;
	private LinearLayout mCommentLi;
	private LinearListView mShopPriceLv;
	/**
	 * When true, initData scrolls the list to the end after loading comments. Adding or deleting a
	 * comment sets it to true, and a manual pull-down sets it back to false.
	 */
	private boolean mSmothToBottom;
	private LinearLayout mLikeLi;
	private TextView mLikeSumTv;
	private int mPosition;
	/**
	 * Id of the comment that the reply dialog answers. A tap on a comment row sets it just before
	 * the dialog opens.
	 */
	private String mPostId;
	private MyMultiActionClickListener mMultiActionClickListener;
	/**
	 * Set when a name span inside a text line is tapped. The row's own click handler checks it so
	 * that the same tap does not also open the reply dialog. onResume clears it.
	 */
	private boolean mClickInner;
	private TextView mDeleteTv;
	/**
	 * Mirrors the server's allow_modify flag. The delete button works only while this is true.
	 */
	private boolean mCanDelete;
	/**
	 * Filled in initData and passed to CommonShare. Until data arrives it holds a freshly
	 * constructed, unfilled ShareContent.
	 */
	private ShareContent mShareContent;
	private LinearLayout mShareLi;
	private ImageView mShareIv;
	private ImageView rl_img;
	private TextView tv_num_shuo;
	private ImageView mAddPublishIv;
	private ImageView daren_img;
	/**
	 * Link for the expert badge, taken from the result data. While it is null, tapping the badge
	 * does nothing.
	 */
	private String daren_url;
	private TextView shuo_staus;
	private View mLineBgV;
	private DeleteShuoTask mDeleteShuoTask;
	private DeletePostTask mDelPostTask;
	/**
	 * Passed to the album picker by GetPhotoDialog. Together with mCount it sets the picker's
	 * limit.
	 */
	private Map<String, String> mImageIdPath;
	/**
	 * Number of photos already chosen. The album picker is allowed 9 - mCount more, so a value of
	 * 0 lets it return up to 9.
	 */
	private int mCount = 0;

	@Override
	protected void getIntentData() {
		// The id arrives as the "mShuoId" extra. Later code calls contains on it, so a launch
		// without this extra would fail there.
		mShuoId = getIntent().getStringExtra("mShuoId");
		// Registration is undone in onDestroy. While registered, onEventMainThread receives
		// Selected events on the main thread.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.bride_say_detail_activity);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		title_center = (TextView) findViewById(R.id.title_center_tv);
		rl_img = (ImageView) findViewById(R.id.rl_img);
		tv_num_shuo = (TextView) findViewById(R.id.tv_num_shuo);
		// The post body is a separate layout. It is inflated without a parent so it can become a
		// list header and scroll together with the comments.
		mHeaderView = getLayoutInflater().inflate(
				R.layout.bride_say_detail_header, null);
		mShareIv = (ImageView) mHeaderView.findViewById(R.id.iv_share);
		mBigIv = (SimpleDraweeView) mHeaderView.findViewById(R.id.iv_big);
		mGridView = (UnscrollableGridView) mHeaderView
				.findViewById(R.id.gv_small);
		mCommentTv = (TextView) mHeaderView.findViewById(R.id.tv_comment);
		mShopPriceLv = (LinearListView) mHeaderView
				.findViewById(R.id.lv_comment_content);
		mDeleteTv = (TextView) mHeaderView.findViewById(R.id.tv_delete);
		user_layout = (RelativeLayout) mHeaderView
				.findViewById(R.id.user_layout);
		daren_img = (ImageView) mHeaderView.findViewById(R.id.daren_img);
		shuo_staus = (TextView) mHeaderView.findViewById(R.id.shuo_status);
		mHeadIv = (SimpleDraweeView) mHeaderView.findViewById(R.id.iv_head);
		mNameTv = (TextView) mHeaderView.findViewById(R.id.tv_name);
		mPublishTv = (TextView) mHeaderView.findViewById(R.id.tv_publish);
		mAllNumTv = (TextView) mHeaderView.findViewById(R.id.tv_all_num);
		mCommentBgLi = (LinearLayout) mHeaderView
				.findViewById(R.id.li_comment_bg);
		mLineBgV = mHeaderView.findViewById(R.id.v_bg_line);
		mLikeBgLi = (LinearLayout) mHeaderView.findViewById(R.id.li_like_bg);
		mLikeSumTv = (TextView) mHeaderView.findViewById(R.id.tv_like_sum);

		mListView = (PullToRefreshListView) findViewById(R.id.pl_shuo_detail);
		// The header is attached here, before initViews sets the adapter. As a result, list
		// positions count the header as position 0 and comments start at 1.
		mListView.getRefreshableView().addHeaderView(mHeaderView);
		// Only pull-down refresh is enabled, which matches the empty onPullUpToRefresh below.
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mLikeLi = (LinearLayout) findViewById(R.id.li_like);
		mLikeTv = (TextView) findViewById(R.id.tv_like);
		mCommentLi = (LinearLayout) findViewById(R.id.li_comment);
		mShareLi = (LinearLayout) findViewById(R.id.li_share);
		mAddPublishIv = (ImageView) findViewById(R.id.iv_add_publish);
		// A single popup serves long presses on both the post text and each comment. It offers
		// copy and, for the author's own comments, delete.
		deletePopWindow = new DeletePopWindow(this);

	}

	/**
	 * Width of the two-column grid used when a post has exactly four small images. It is computed
	 * in initViews.
	 */
	private int width = 0;

	@Override
	protected void addListeners() {

		daren_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (daren_url != null) {
					Intent intent = new Intent(mBaseActivity,
							WebViewActivity.class);
					intent.putExtra("EXTRA_WEB_URL", daren_url);
					intent.putExtra("EXTRA_WEB_TITLE", "达人团");
					startActivity(intent);
				}
			}
		});

		mAddPublishIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only a logged-in user can publish. If the unsynced cache for this user and city
				// already holds five or more posts, a notice dialog appears instead of the
				// publisher; four or fewer lets the publisher open.
				if (mBaseActivity.isLogin()) {
					List<Selected> cachelist = mMyApplication.brideSayCache
							.getList(mMyApplication.mUserInfoVo.getUid(), mMyApplication.mUserInfoVo.getCityId()+"");
					if (cachelist != null && cachelist.size() >= 5) {
						showLocalMessage();
					} else {
						Intent intent = new Intent(mBaseActivity,
								PublishActivity.class);
						intent.putExtra("cate_id", "0");
						startActivity(intent);
					}
				}
			}
		});
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// The list screen opens only for a logged-in user.
		rl_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mBaseActivity.isLogin()) {
					startActivity(new Intent(mBaseActivity,
							BrideSayInfoListActivity.class));
				}
			}
		});
		mListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// A manual pull resets the scroll flag, so reloading keeps the current
						// position instead of jumping to the last comment.
						mSmothToBottom = false;
						doRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {

					}
				});

		// These five views are routed to this activity's onClick switch.
		mDeleteTv.setOnClickListener(this);
		mShareIv.setOnClickListener(this);
		mLikeLi.setOnClickListener(this);
		mCommentLi.setOnClickListener(this);
		mShareLi.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.li_comment:
			// The comment dialog opens only for a logged-in user. Its hint is reset each time
			// because the same dialog object is reused.
			if (mBaseActivity.isLogin()) {
				mCommentDialog.setHint("说点什么吧...");
				mCommentDialog.show();
			}
			break;
		case R.id.li_share:
		// Both share entry points open the same bottom dialog with mShareContent. Before initData
		// runs, that object is still unfilled.
		case R.id.iv_share:
			CommonShare commonShare = new CommonShare(mBaseActivity,
					R.style.dim_dialog, mBaseActivity, mShareContent);
			commonShare.setWindowParams(R.layout.share_dialog,
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM, true, true);
			commonShare.show();
			break;
		case R.id.tv_delete:
			// Deleting requires login and the allow_modify flag. A local post is removed from the
			// cache and announced with a "delete" event so other screens can drop it, and the
			// screen closes without any server call. A server post goes through DeleteShuoTask,
			// which does the same announcement only after the server answers "ok".
			if (mBaseActivity.isLogin() && mCanDelete) {
				if (mShuoId.contains("local")) {
					mMyApplication.brideSayCache.deleteItem(mMyApplication.mUserInfoVo.getUid(),mMyApplication.mUserInfoVo.getCityId()+"", mShuoId);
					Selected	selected = new Selected("delete");
					selected.setShuo_id(mShuoId);
					EventBus.getDefault().post(selected);
					finish();
				} else {
					if (mDeleteShuoTask != null) {
						mDeleteShuoTask.stop();
					}
					mDeleteShuoTask = new DeleteShuoTask(mBaseActivity, 1,
							mShuoId);
					mDeleteShuoTask.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
				}

			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void initViews() {
		// Two cells of the four-image grid plus a gap. The int cast applies to the division only.
		// For example, with DISPLAY_WIDTH 720, dp2px(20) = 40 and dp2px(2) = 4, the result is
		// (int)(680 / 3.0) = 226, then 226 * 2 + 4 = 456.
		width = (int) ((Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
				mBaseActivity, 20)) / 3.0) * 2 + DensityUtils.dp2px(
				mBaseActivity, 2);
		mShareContent = new ShareContent();
		mCommentDialog = new CommentDialog(mBaseActivity);
		mCommentDialog.setOnSendClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog closes and any earlier add task is stopped first. Content that is
				// empty after trimming only shows a toast, and no request is sent.
				mCommentDialog.dismiss();
				if (mAddPostTask != null) {
					mAddPostTask.stop();
				}
				mAddPostTask = new AddPostTask(mBaseActivity, 1, mShuoId, null,
						mCommentDialog.getSendContent());
				if (mCommentDialog.getSendContent().trim().equals("")) {
					showToast("评论内容不能为空!");
				} else {
					mAddPostTask.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
				}
			}
		});
		mReplyDialog = new CommentDialog(mBaseActivity);
		mReplyDialog.setOnSendClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mReplyDialog.dismiss();
				if (mAddPostTask != null) {
					mAddPostTask.stop();
				}
				// shuo_id is null and post_id is set, so AddPostTask takes its comment-reply
				// branch.
				mAddPostTask = new AddPostTask(mBaseActivity, 1, null, mPostId,
						mReplyDialog.getSendContent());
				mAddPostTask.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
			}
		});

		// A single listener handles every name span, both in the like list and in comment rows.
		mMultiActionClickListener = new MyMultiActionClickListener();
		mCommentDetailAdapter = new CommentDetailAdapter();
		mListView.setAdapter(mCommentDetailAdapter);
	}

	@Override
	protected void requestOnCreate() {
		// A local post is rendered straight from brideSayCache with no network request. Any
		// exception, including a missing cache entry, is swallowed and leaves the header empty.
		if (mShuoId.contains("local")) {
			try {
				ShuoDetailResult result = mMyApplication.brideSayCache
						.getBrideDetail(mMyApplication.mUserInfoVo.getUid(), mMyApplication.mUserInfoVo.getCityId()+"",
								mShuoId);
				Log.e("publish -- ",
						"result.getid -- "
								+ result.getData().getShuo_detail()
										.getShuo_content());
				initData(result);
			} catch (Exception e) {
			}
		} else {
			// The detail path plus the post id serves as the key for the cached JSON, and
			// ShuoDetailTask derives its etag key from it.
			Preskey = Settings.USER_SHUO_SHUO_DETAIL + mShuoId;
			// The cache read runs off the main thread. getLocalData hands any result to the
			// handler, so the cached copy can appear before the network answer.
			new Thread() {

				@Override
				public void run() {
					super.run();
					getLocalData(Preskey); // 先加载本地
				};
			}.start();
			// Puts the list into its refreshing state. The network load itself is left to the
			// list's refresh listener, which calls doRequest.
			mListView.setRefreshing();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mClickInner = false;
		// Badge for the user's post count. For example, 42 shows "42", 150 shows "99+", and 0 or
		// below hides the badge while keeping its space (INVISIBLE).
		if (mMyApplication.mUserInfoVo.getShuo_num() > 0) {
			tv_num_shuo.setVisibility(View.VISIBLE);
			if (mMyApplication.mUserInfoVo.getShuo_num() <= 99) {
				tv_num_shuo
						.setText("" + mMyApplication.mUserInfoVo.getShuo_num());
			} else {
				tv_num_shuo.setText("99+");
			}
		} else {
			tv_num_shuo.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Only "publish" events matter, and only while a local post is shown. Such an event carries
	 * the server id, so the cache key is repointed and a refresh loads the server copy. Every
	 * other event type is ignored.
	 */
	public void onEventMainThread(Selected selected) {
		if (selected != null
				&& TextUtils.equals(selected.getMyType(), "publish")) {
			if (mShuoId.contains("local")) {
				mShuoId = selected.getShuo_id();
				Preskey = Settings.USER_SHUO_SHUO_DETAIL + mShuoId;
				mListView.setRefreshing();
			}
		}
	}

	private void doRequest() {
		// With no network, the error is shown and the refresh indicator is ended 100 ms later, so
		// the list does not stay stuck in its refreshing state.
		if (isNetworkAvailable()) {
			mListView.setVisibility(View.VISIBLE);
			// A new detail task is created on every call. Unlike the other tasks, the earlier one
			// is not stopped first.
			mShuoDetailTask = new ShuoDetailTask(mBaseActivity, 2);
			mShuoDetailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new Void[0]);
		} else {
			showNetErr();
			mListView.postDelayed(new Runnable() {
				public void run() {
					mListView.onRefreshComplete();
				};
			}, 100);

		}
	}

	/**
	 * Comment rows shown by CommentDetailAdapter. initData and SupportTask replace its contents
	 * wholesale and then notify the adapter.
	 */
	private List<Post> mPosts = new ArrayList<Post>();
	private final int LOAD_LOCAL = 0x01;
	/**
	 * Stays null until requestOnCreate or a publish event sets it. ShuoDetailTask uses it as the
	 * cache key when saving.
	 */
	private String Preskey = null;

	/**
	 * Runs on a worker thread. The result travels through the handler so that initData touches
	 * views only on the main thread. Nothing is sent when there is no cached copy.
	 */
	private void getLocalData(String key) {
		ShuoDetailResult result = getJsonData(key, ShuoDetailResult.class);
		if (result != null) {
			Message message = new Message();
			message.obj = result;
			message.what = LOAD_LOCAL;
			handler.sendMessage(message);
		}
	}

	/**
	 * Renders one detail result into the header and the list. Both the cached copy and the network
	 * copy pass through here, so every view state must be set from the result, not assumed from
	 * defaults. A result with null data changes nothing.
	 */
	private void initData(ShuoDetailResult result) {
		if (result.getData() != null) {
			daren_url = result.getData().getDaren_url();
			// Share fields are copied one by one into the existing mShareContent, so a share
			// dialog opened later sees the new values.
			if (result.getData().getShare_content() != null) {
				mShareContent.setContent(result.getData().getShare_content()
						.getContent());
				mShareContent.setImg_url(result.getData().getShare_content()
						.getImg_url());
				mShareContent.setLink(result.getData().getShare_content()
						.getLink());
				mShareContent.setTitle(result.getData().getShare_content()
						.getTitle());
			}
			if (result.getData().getShuo_detail() != null) {
				final ShuoDetailResult.ShuoDetailResultData.ShuoDetail shuoDetail = result
						.getData().getShuo_detail();

				if (TextUtils.equals(shuoDetail.getIs_daren(), "1")) {
					daren_img.setVisibility(View.VISIBLE);
				} else {
					daren_img.setVisibility(View.GONE);
				}

				// A status of "1" hides the status label, and any other value shows it.
				if (TextUtils.equals(shuoDetail.getShuo_status(), "1")) {
					shuo_staus.setVisibility(View.GONE);
				} else {
					shuo_staus.setVisibility(View.VISIBLE);
				}

				// For the "big" image type the grid is hidden and only the first image is used.
				// That image must exist and have a non-empty app_img, or the big view is hidden
				// too.
				if (TextUtils.equals(shuoDetail.getShuo_img_type(), "big")) {
					mGridView.setVisibility(View.GONE);
					if (shuoDetail.getShuo_imgs() != null
							&& !shuoDetail.getShuo_imgs().isEmpty()
							&& shuoDetail.getShuo_imgs().get(0) != null
							&& shuoDetail.getShuo_imgs().get(0).getApp_img() != null
							&& shuoDetail.getShuo_imgs().get(0).getApp_img()
									.length() > 0) {
						mBigIv.setVisibility(View.VISIBLE);
						ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage item = shuoDetail
								.getShuo_imgs().get(0);
						ViewGroup.LayoutParams lp = mBigIv.getLayoutParams();

						// A portrait image is 200/640 of the screen wide, and its height follows
						// the aspect ratio capped at 1.5. For example, on a 720 screen the width
						// is 225. A 600x1200 image (ratio 2) gets 337 high, while a 600x800 image
						// (ratio 1.33) gets 300.
						if (item.getHeight() > item.getWidth()) {
							lp.width = (int) (Settings.DISPLAY_WIDTH * 1.0
									* 200 / 640);

							if ((item.getHeight() * 1.0 / item.getWidth()) > 1.5) {
								lp.height = (int) (lp.width * 1.5f);
							} else {
								lp.height = (int) (lp.width * (item.getHeight() * 1.0 / item
										.getWidth()));

							}

						} else if (item.getHeight() == item.getWidth()) {
							// A square image takes half the screen each way, for example 360x360
							// on a 720-wide screen.
							lp.width = (int) (Settings.DISPLAY_WIDTH * 0.5);
							lp.height = lp.width;
						} else {
							// A landscape image is half the screen wide and scaled in height. For
							// example, 800x400 on a 720 screen gives 360x180.
							lp.width = (int) (Settings.DISPLAY_WIDTH * 0.5);
							lp.height = (int) (Settings.DISPLAY_WIDTH * 0.5
									* item.getHeight() / item.getWidth());
						}
						mBigIv.setLayoutParams(lp);

						mBigIv.setImageURI(Uri.parse(item.getApp_img()));
						// Tapping the big image opens the browser with that single image's
						// original-size URL.
						mBigIv.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ArrayList<AvatarVo> mAvatarVos = new ArrayList<AvatarVo>();
								AvatarVo avatarVo = new AvatarVo();
								avatarVo.setOrigin(shuoDetail.getShuo_imgs()
										.get(0).getOrigin_img());
								mAvatarVos.add(avatarVo);
								Intent intent = new Intent(mBaseActivity,
										ImageBrowseActivity.class);
								intent.putParcelableArrayListExtra(
										"EXTRA_AVATAR_LIST", mAvatarVos);
								startActivity(intent);
							}
						});
					} else {
						mBigIv.setVisibility(View.GONE);
					}
				} else if (TextUtils.equals(shuoDetail.getShuo_img_type(),
						"small")) {
					// For the "small" type the image count picks the grid shape: exactly four
					// images use two columns at the fixed width from initViews, and any other
					// count uses three columns at full width. An image type that is neither "big"
					// nor "small" leaves both image views as they were.
					mBigIv.setVisibility(View.GONE);
					if (shuoDetail.getShuo_imgs() != null) {
						mGridView.setVisibility(View.VISIBLE);
						if (shuoDetail.getShuo_imgs().size() == 4) {
							mGridView.setNumColumns(2);
							mGridView.getLayoutParams().width = width;
						} else {
							mGridView.setNumColumns(3);
							mGridView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
						}
						mGridView.setAdapter(new GridImageAdapter(shuoDetail
								.getShuo_imgs()));
					} else {
						mGridView.setVisibility(View.GONE);
					}
				}

				// 关于带文本 精选 订单  探店点评 处理
				SpannableStringBuilder contentBuilder=new SpannableStringBuilder("");

				/*
				 * 如果是精选则显示标签img
				 * */
				if(TextUtils.equals(shuoDetail.getIs_essense(), "1")){

					// The essense badge is drawn by covering a placeholder word with an image
					// span. The span spans exactly the placeholder's length from where it was
					// appended, so the letters never show.
					int start=contentBuilder.toString().length();
					String tag="essense";
					contentBuilder.append(tag);
					Drawable drawable=getResources().getDrawable(R.drawable.log_jingxuan);
					drawable.setBounds(0, 0,
							drawable.getIntrinsicWidth(),
							drawable.getIntrinsicHeight());
					MyImageSapn imgspan=new MyImageSapn(drawable,1,"精选");
					contentBuilder.setSpan(imgspan,start, start+tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}
				/*
				 * 判断标签显示问题
				 * 1  — 订单点评
				 * 2  — 探店点评
				 * */

				if(shuoDetail.getShuo_type()!=null&&!shuoDetail.getShuo_type().equals("0")){
					// createDrawble returns null for any type other than "1" or "2". So when a
					// drawable comes back, one of the two branches below always appends the
					// placeholder and sets imgspan.
					Drawable drawable=createDrawble(mBaseActivity,shuoDetail.getShuo_type());

					if(drawable!=null){
						MyImageSapn imgspan=null;
						String tag="tag";
						int start=contentBuilder.toString().length();
						if(shuoDetail.getShuo_type().equals("1")){
							contentBuilder.append(tag);
							imgspan=new MyImageSapn(drawable, 1, "订单点评");
						}else if(shuoDetail.getShuo_type().equals("2")){
							contentBuilder.append(tag);
							imgspan=new MyImageSapn(drawable, 1, "探店点评");
						}
						drawable.setBounds(0, 0,
								drawable.getIntrinsicWidth(),
								drawable.getIntrinsicHeight());
						contentBuilder.setSpan(imgspan, start, start+tag.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					}
				}
				/*
				 * 处理绑定链接问题
				 * */
                if(shuoDetail.getSubject()!=null){
                	// The subject title is appended as a colored link without underline. Tapping
                	// it passes the title and URL to gotoInerPage.
                	final ShuoDetailResult.ShuoDetailResultData.ShuoDetail.Subject subject=shuoDetail.getSubject();
                	 int starti=contentBuilder.toString().length();
                	String title=subject.getSubject_title();
                	contentBuilder.append(title);
                	contentBuilder.setSpan(new ClickableSpan(){

						@Override
						public void updateDrawState(TextPaint ds) {
							super.updateDrawState(ds);
							ds.setColor(Color.parseColor("#627aa7"));
                            ds.setUnderlineText(false);
						}

						@Override
						public void onClick(View view) {
							gotoInerPage(subject.getSubject_title(), subject.getSubject_url());
						}
                		
                	}, starti, starti+title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
				
                // The HTML body comes after any badges and the subject, so the spans set above
                // keep their offsets.
                contentBuilder.append(Html.fromHtml(shuoDetail.getShuo_content()));

				mCommentTv.setText(contentBuilder);
				 // The clickable spans respond to taps only through this movement method.
				 mCommentTv.setMovementMethod(ClickableMovementMethod.getInstance());
				// Long press on the post offers copy only, with no delete listener. The copied
				// text is the raw content string, so any HTML markup in it is copied too.
				mCommentTv.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View view) {
						view.setBackgroundColor(getResources().getColor(
								R.color.common_line));
						deletePopWindow.showPopup(view, null, new CopyListener(
								shuoDetail.getShuo_content()));
						return true;
					}
				});
				// Store prices are shown only when the list is present. Otherwise the list keeps
				// whatever adapter it had.
				if (shuoDetail.getStore_prices() != null) {

	                    mShopPriceLv.setAdapter(new LinearAdapter(shuoDetail.getStore_prices()));

				}
				// allow_modify 0 hides the delete button and 1 shows it. Any other value leaves
				// both the button and mCanDelete unchanged.
				if (shuoDetail.getAllow_modify() == 0) {
					mCanDelete = false;
					mDeleteTv.setVisibility(View.INVISIBLE);
				} else if (shuoDetail.getAllow_modify() == 1) {
					mCanDelete = true;
					mDeleteTv.setVisibility(View.VISIBLE);
				}

				if (shuoDetail.getUser_info() != null) {
					final ShuoDetailResult.ShuoDetailResultData.ShuoDetail.User user = shuoDetail
							.getUser_info();
					mHeadIv.setImageURI(Uri.parse(user.getUser_img()));
					user_layout.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(mBaseActivity,
									BrideSayHomeActivity.class);
							intent.putExtra("mUserId", user.getUser_id());
							startActivity(intent);

						}
					});
					mHeadIv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(mBaseActivity,
									BrideSayHomeActivity.class);
							intent.putExtra("mUserId", user.getUser_id());
							startActivity(intent);
						}
					});
					setText(mNameTv, user.getUser_name());
					if (TextUtils.isEmpty(user.getShuo_num())) {
						mAllNumTv.setText("");
					} else {
						// The author's total post count is placed inside fixed text. For example,
						// "12" yields 共12篇>>, and an empty count clears the line.
						mAllNumTv.setText("共" + user.getShuo_num() + "篇>>");
					}
					if (!TextUtils.isEmpty(shuoDetail.getCreate_time())) {
						String time = DateUtilLj.getTimeString(mBaseActivity,
								shuoDetail.getCreate_time());
						setText(mPublishTv, time);
					} else {
						mPublishTv.setText("");
					}
				}

				// The like label carries the count only when it is positive, for example 3 gives
				// 赞(3). The selected state mirrors whether the current user has liked the post.
				if (shuoDetail.getSupport_num() > 0) {
					mLikeTv.setText("赞(" + shuoDetail.getSupport_num() + ")");
				} else {
					mLikeTv.setText("赞");
				}
				if (shuoDetail.getIs_support() == 0) {
					mLikeTv.setSelected(false);
				} else {
					mLikeTv.setSelected(true);
				}
				// The listener is re-attached on each render. Every tap sends a support request,
				// and the label is updated only from the server's reply.
				mLikeTv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (mBaseActivity.isLogin()) {
							if (mSupportTask != null) {
								mSupportTask.stop();
							}
							mSupportTask = new SupportTask(mBaseActivity, 1,
									mShuoId);
							mSupportTask.executeOnExecutor(
									AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
						}
					}
				});
			}

			// The comment area shows when there are likes or comments. The divider between the two
			// parts shows only when both exist.
			if ((result.getData().getSupports() != null && !result.getData()
					.getSupports().isEmpty())
					|| (result.getData().getData() != null && !result.getData()
							.getData().isEmpty())) {
				mCommentBgLi.setVisibility(View.VISIBLE);
			} else {
				mCommentBgLi.setVisibility(View.GONE);
			}
			if (result.getData().getSupports() != null
					&& !result.getData().getSupports().isEmpty()
					&& result.getData().getData() != null
					&& !result.getData().getData().isEmpty()) {
				mLineBgV.setVisibility(View.VISIBLE);
			} else {
				mLineBgV.setVisibility(View.GONE);
			}
			// Comments from the result replace mPosts entirely. A null list keeps the previous
			// comments on screen.
			if (result.getData().getData() != null) {
				mPosts.clear();
				mPosts.addAll(result.getData().getData());
				mListView.setVisibility(View.VISIBLE);
				mCommentDetailAdapter.notifyDataSetChanged();
				if (mSmothToBottom) {
					// Positions include the header view added in findViews, so size + 1 targets
					// the end of the list.
					mListView.getRefreshableView().smoothScrollToPosition(
							mPosts.size() + 1);
				}
			} else {
				mListView.setVisibility(View.VISIBLE);
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
			// Runs last, so its visibility choices take into account the updated mPosts and
			// override the ones made above.
			initSupport(result.getData().getSupports());

		}
	}

	/**
	 * Created with the activity on the main thread, so handleMessage runs there. Any failure while
	 * rendering cached data is swallowed and the network load still proceeds.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case LOAD_LOCAL:
				try {
					ShuoDetailResult result = (ShuoDetailResult) msg.obj;
					initData(result);
				} catch (Exception e) {
				}

				break;
			}
		};
	};

	/**
	 * Loads the full detail with is_all set to "1". A successful reply is also saved under
	 * Preskey, so the next visit can show it from cache first.
	 */
	private class ShuoDetailTask extends ObSimpleTask<ShuoDetailResult> {

		public ShuoDetailTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ShuoDetailResult doInBackground(Void... params) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("shuo_id", mShuoId);
			hashMap.put("is_all", "1");
			String etag = getJsonTag(Preskey + "etag");
			Log.e("briday_say", "etag -- " + etag);
			HashMap<String, Object> map = RequestUtil.getAppUsign("GET",
					Settings.USER_SHUO_SHUO_DETAIL, hashMap, mBaseActivity);
			ShuoDetailResult result = mAccessor.execute(
					Settings.USER_SHUO_SHUO_DETAIL_URL, map,
					ShuoDetailResult.class);
			if (result != null) {
				Log.e("briday_say", result.getErr());
			}
			// Only a reply whose err is "hapn.ok" is cached, so a failed reply never overwrites a
			// good cached copy.
			if (result != null && result.getErr().equals("hapn.ok")) {
				saveJsonData(Preskey, result);
			}
			return result;

		}

		@Override
		protected void onPostFirst() {
			// Ends the pull-to-refresh indicator opened by setRefreshing or a manual pull.
			mListView.onRefreshComplete();
		};

		@Override
		protected void resultCodeOk(ShuoDetailResult result) {
			// Hands the reply to initData, the same renderer used for the cached copy.
			initData(result);
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	/**
	 * Builds the like line as comma-separated names, each a span tagged with that user's id. For
	 * example, names "ab" and "c" produce "ab,c", with spans [0,3) including the comma and [3,4).
	 * Entries that are null or have no name are skipped.
	 */
	private void initSupport(List<Selected.Support> mSupports) {
		if (mSupports != null) {
			mCommentBgLi.setVisibility(View.VISIBLE);
			mLikeBgLi.setVisibility(View.VISIBLE);
			List<Selected.Support> supports = mSupports;
			SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
			for (int i = 0; i < supports.size(); i++) {
				int start, end;
				final Selected.Support support = supports.get(i);
				if (support != null && support.getUser_name() != null) {
					String name = support.getUser_name().trim();
					start = stringBuilder.length();
					if (i != supports.size() - 1) {
						stringBuilder.append(name + ",");
						end = stringBuilder.length();
					} else {
						stringBuilder.append(name);
						end = stringBuilder.length();
					}
					InputObject nameObject = new InputObject();
					nameObject.setStartSpan(start);
					nameObject.setEndSpan(end);
					nameObject.setStringBuilder(stringBuilder);
					nameObject.setTag(support.getUser_id());
					nameObject.setMultiActionTextviewClickListener(mMultiActionClickListener);
					MultiActionTextView
							.addActionOnTextViewWithoutLink(nameObject);
				}
			}
			// The text is cleared before the spannable is applied. The whole comment area then
			// hides only if there are neither names nor comments.
			mLikeSumTv.setText("");
			MultiActionTextView.setSpannableText(mLikeSumTv, stringBuilder,
					Color.parseColor("#627aa7"));
			if (mLikeSumTv.getText().toString().length() == 0
					&& mPosts.size() == 0) {
				mCommentBgLi.setVisibility(View.GONE);
			} else {
				mCommentBgLi.setVisibility(View.VISIBLE);
			}
		} else {
			// With no like list at all, the like row hides and the comment area depends on mPosts
			// alone.
			if (mPosts.size() == 0) {
				mCommentBgLi.setVisibility(View.GONE);
			} else {
				mCommentBgLi.setVisibility(View.VISIBLE);
			}
			mLikeBgLi.setVisibility(View.GONE);
		}
	}

	/**
	 * Sends a like request for one post. On an "ok" status it refreshes comments, the count, the
	 * like state and the name list from the returned post, then posts that post on EventBus for
	 * other screens.
	 */
	private class SupportTask extends ObSimpleTask<SupportResult> {

		private String shuo_id;

		public SupportTask(Context context, int method, String shuo_id) {
			super(context, method);
			this.shuo_id = shuo_id;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading dialog is configured and shown only when it exists and is not already
			// visible. Cancelling it stops this task.
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null
					&& !((BaseActivity) mBaseActivity).mLoadingDialog
							.isShowing()) {
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected SupportResult doInBackground(Void... params) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("shuo_id", shuo_id);
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST",
					Settings.USER_SHUO_SUPPORT, hashMap, mBaseActivity);
			return mAccessor.execute(Settings.USER_SHUO_SUPPORT_URL, map,
					SupportResult.class);
		}

		@Override
		protected void onPostFirst() {
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(SupportResult result) {
			if (result.getData() != null) {
				if ("ok".equals(result.getData().getStatus())) {
					if (result.getData().getShuo() != null
							&& result.getData().getShuo().getPosts() != null) {
						mPosts.clear();
						mPosts.addAll(result.getData().getShuo().getPosts());
						mCommentDetailAdapter.notifyDataSetChanged();
					}
					if (result.getData().getShuo() != null
							&& result.getData().getShuo().getSupport_num() > 0) {
						mLikeTv.setText("赞("
								+ result.getData().getShuo().getSupport_num()
								+ ")");
					} else {
						mLikeTv.setText("赞");
					}
					// A null returned post falls into the else branch and marks the label as
					// selected.
					if (result.getData().getShuo() != null
							&& result.getData().getShuo().getIs_support() == 0) {
						mLikeTv.setSelected(false);
					} else {
						mLikeTv.setSelected(true);
					}
					if (result.getData().getShuo() != null) {
						initSupport(result.getData().getShuo().getSupports());
					}
					if (result.getData().getShuo() != null) {
						// 赞成功通报
						EventBus.getDefault().post(
								result.getData().getShuo());
					}
				}
			}
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	/**
	 * Sends either a top-level comment or a reply, depending on which id is set. Only shuo_id set
	 * means a new comment on the post, and only post_id set means a reply to a comment. If both or
	 * neither are set, no request is made and the result is null.
	 */
	private class AddPostTask extends ObSimpleTask<AddPostResult> {

		private String post_id;
		private String shuo_id;
		private String content;

		public AddPostTask(Context context, int method, String shuo_id,
				String post_id, String content) {
			super(context, method);
			this.post_id = post_id;
			this.shuo_id = shuo_id;
			this.content = content;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null
					&& !((BaseActivity) mBaseActivity).mLoadingDialog
							.isShowing()) {
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected AddPostResult doInBackground(Void... params) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			HashMap<String, Object> map;
			AddPostResult result = null;
			if (TextUtils.isEmpty(shuo_id) && !TextUtils.isEmpty(post_id)) {
				hashMap.put("post_id", post_id);
				hashMap.put("content", content);
				Log.i("DDD", "1content--->" + content);
				map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_COMMENT, hashMap,
						mBaseActivity);
				result = mAccessor.execute(Settings.USER_ADD_COMMENT_URL, map,
						AddPostResult.class);
			} else if (!TextUtils.isEmpty(shuo_id) && TextUtils.isEmpty(post_id)) {
				hashMap.put("shuo_id", shuo_id);
				// A comment that is exactly "0" after trimming gets another "0" appended before
				// sending. For example, "0" is sent as "00" and " 0" as " 00", while "10" is sent
				// unchanged.
				if(content.trim().equals("0")){
					content+="0";
				}
				hashMap.put("content", content);
				Log.i("DDD", "2content--->" + content);
				map = RequestUtil.getAppUsign("POST", Settings.USER_ADD_POST, hashMap,
						mBaseActivity);
				result = mAccessor.execute(Settings.USER_ADD_POST_URL, map,
						AddPostResult.class);
			}
			return result;
		}

		@Override
		protected void onPostFirst() {
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
			// Both dialogs are emptied whatever the outcome, because a single AddPostTask serves
			// both of them.
			mCommentDialog.setEmpty();
			mReplyDialog.setEmpty();
		}

		@Override
		protected void resultCodeOk(AddPostResult result) {
			if (result.getData() != null) {
				showToast(result.getData().getMsg());
				Log.i("DDD", "--->" + result.getData().getMsg());
				// On "ok" the screen reloads and scrolls to the end so the new comment is visible.
				// The returned post is also broadcast so other screens can update their counts.
				if ("ok".equals(result.getData().getStatus())) {
					mSmothToBottom = true;
					doRequest();
					if (result.getData().getShuo() != null) {
						// 发帖回复通报
						EventBus.getDefault().post(
								result.getData().getShuo());
					}
				}
			}
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	/**
	 * Deletes the whole post on the server. On "ok" it sends the same "delete" event as the local
	 * branch in onClick and closes the screen.
	 */
	private class DeleteShuoTask extends ObSimpleTask<SupportResult> {

		private String shuo_id;

		public DeleteShuoTask(Context context, int method, String shuo_id) {
			super(context, method);
			this.shuo_id = shuo_id;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null
					&& !((BaseActivity) mBaseActivity).mLoadingDialog
							.isShowing()) {
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected SupportResult doInBackground(Void... params) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("shuo_id", shuo_id);
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST",
					Settings.USER_SHUO_DELETE, hashMap, mBaseActivity);
			return mAccessor.execute(Settings.USER_SHUO_DELETE_URL, map,
					SupportResult.class);
		}

		@Override
		protected void onPostFirst() {
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(SupportResult result) {
			if (result.getData() != null) {
				showToast(result.getData().getMsg());
				if ("ok".equals(result.getData().getStatus())) {
					Selected	selected = new Selected("delete");
					selected.setShuo_id(shuo_id);
					EventBus.getDefault().post(selected);
					finish();
				}
			}
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	/**
	 * Deletes one comment by its post_id. With an empty id it sends nothing and returns null.
	 */
	private class DeletePostTask extends ObSimpleTask<AddPostResult> {

		private String post_id;

		public DeletePostTask(Context context, int method, String post_id) {
			super(context, method);
			this.post_id = post_id;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null
					&& !((BaseActivity) mBaseActivity).mLoadingDialog
							.isShowing()) {
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected AddPostResult doInBackground(Void... params) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			HashMap<String, Object> map;
			AddPostResult result = null;
			if (!TextUtils.isEmpty(post_id)) {
				hashMap.put("post_id", post_id);
				map = RequestUtil.getAppUsign("POST", Settings.USER_DELETE_COMMENT,
						hashMap, mBaseActivity);
				result = mAccessor.execute(Settings.USER_DELETE_COMMENT_URL,
						map, AddPostResult.class);
			}
			return result;
		}

		@Override
		protected void onPostFirst() {
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(AddPostResult result) {
			if (result.getData() != null) {
				showToast(result.getData().getMsg());
				// On "ok" the comments reload and the list scrolls to the end, and the returned
				// post is broadcast.
				if ("ok".equals(result.getData().getStatus())) {
					mSmothToBottom = true;
					doRequest();
					if (result.getData().getShuo() != null) {
						// 发帖删除通报
						EventBus.getDefault().post(
								result.getData().getShuo());
					}
				}
			}
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	private DeletePopWindow deletePopWindow;

	/**
	 * Draws one comment per mPosts entry. Names inside each line are tappable spans, and the row
	 * itself opens the reply dialog or a long-press popup.
	 */
	private class CommentDetailAdapter extends BaseAdapter {

		/**
		 * Absolute text size of 13dp in pixels, applied to the whole line.
		 */
		private int size = DensityUtils.dp2px(mBaseActivity, 13);

		@Override
		public int getCount() {
			return mPosts.size();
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
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.comment_detail_item, null);
			}
			final TextView mContentTv = ViewHold.get(convertView,
					R.id.tv_content);
			TextView mTimeTv = ViewHold.get(convertView, R.id.tv_time);
			final Post post = mPosts.get(position);
			if (post != null) {
				String name;
				if (post.getUser_name() == null) {
					name = null;
				} else {
					name = post.getUser_name().trim();
				}
				String post_name;
				if (post.getPosted_user_name() == null) {
					post_name = null;
				} else {
					post_name = post.getPosted_user_name().trim();
				}
				SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
				// A reply renders as name, then 回复, then the replied-to name with a colon, then
				// the content. For example, with name "abc" and post_name "de", the text is
				// abc回复de: and the spans are [0,3) and [5,8). The second span skips the
				// two-character 回复 and includes the colon. Both names are trimmed first so these
				// offsets match the text.
				if ((!TextUtils.isEmpty(name))
						&& (!TextUtils.isEmpty(post_name))) {
					stringBuilder.append(name);
					InputObject nameObject = new InputObject();
					nameObject.setStartSpan(0);
					nameObject.setEndSpan(name.length());
					nameObject.setStringBuilder(stringBuilder);
					nameObject.setTag(post.getUser_id());
					nameObject
							.setMultiActionTextviewClickListener(mMultiActionClickListener);
					MultiActionTextView
							.addActionOnTextViewWithoutLink(nameObject);
					stringBuilder.append("回复");
					stringBuilder.append(post_name + ":");
					InputObject nameObject2 = new InputObject();
					nameObject2.setStartSpan(name.length() + 2);
					nameObject2.setEndSpan(name.length() + post_name.length()
							+ 3);
					nameObject2.setStringBuilder(stringBuilder);
					nameObject2.setTag(post.getPosted_user_id());
					nameObject2
							.setMultiActionTextviewClickListener(mMultiActionClickListener);
					MultiActionTextView
							.addActionOnTextViewWithoutLink(nameObject2);
					if (!TextUtils.isEmpty(post.getContent())) {
						stringBuilder.append(post.getContent());
					}
				} else if ((!TextUtils.isEmpty(name))
						&& TextUtils.isEmpty(post_name)) {
					// A plain comment renders as name, colon, content, with a span covering the
					// name and colon, for example [0,4) for "abc:". If name is empty nothing is
					// appended, so the row shows no text.
					stringBuilder.append(name + ":");
					InputObject nameObject = new InputObject();
					nameObject.setStartSpan(0);
					nameObject.setEndSpan(name.length() + 1);
					nameObject.setStringBuilder(stringBuilder);
					nameObject.setTag(post.getUser_id());
					nameObject
							.setMultiActionTextviewClickListener(mMultiActionClickListener);
					MultiActionTextView
							.addActionOnTextViewWithoutLink(nameObject);
					if (!TextUtils.isEmpty(post.getContent())) {
						stringBuilder.append(post.getContent());
					}
				}
				// Sets the text size for the whole line, so names and content are one size.
				stringBuilder.setSpan(new AbsoluteSizeSpan(size), 0,
						stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				MultiActionTextView.setSpannableText(mContentTv,
						stringBuilder, Color.parseColor("#627aa7"));

				if (!TextUtils.isEmpty(post.getTime())) {
					String time = DateUtilLj.getTimeString(mBaseActivity,
							post.getCreate_time());
					setText(mTimeTv, time);
				} else {
					mTimeTv.setText("");
				}
				// Opens the reply dialog for this comment only when the tap did not land on a name
				// span and the user is logged in. The comment id is stored for the reply send
				// button.
				mContentTv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (!mClickInner && mBaseActivity.isLogin()) {
							mPosition = position;
							mPostId = post.getPost_id();
							mReplyDialog.setHint("回复" + post.getUser_name() + ":");
							mReplyDialog.show();
						}
					}
				});
				mContentTv.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View view) {
						view.setBackgroundColor(getResources().getColor(
								R.color.common_line));
						// Only the comment's author gets the delete option next to copy. Everyone
						// else gets copy alone.
						if (mBaseActivity.isLoginForResult()) {
							if (mBaseActivity.mMyApplication.mUserInfoVo
									.getUid().equals(post.getUser_id())) {
								mPosition = position;
								deletePopWindow.showPopup(view,
										new DeleteListener(post),
										new CopyListener(post.getContent()));
							} else {
								deletePopWindow.showPopup(view, null,
										new CopyListener(post.getContent()));
							}
						} else {
							deletePopWindow.showPopup(view, null,
									new CopyListener(post.getContent()));
						}
						return true;
					}
				});
			}
			return convertView;
		}

		/**
		 * Delete action in the long-press popup. It closes the popup, stops any earlier comment
		 * deletion, and starts a new one for the stored comment.
		 */
		class DeleteListener implements View.OnClickListener {

			private Post result;

			public DeleteListener(Post item) {
				result = item;
			}

			@Override
			public void onClick(View view) {
				deletePopWindow.dissMiss();
				if (mDelPostTask != null) {
					mDelPostTask.stop();
				}
				mDelPostTask = new DeletePostTask(mBaseActivity, 1,
						result.getPost_id());
				mDelPostTask.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

			}
		}
	}

	/**
	 * Copies the given text to the system clipboard through the older android.text
	 * ClipboardManager, then closes the popup and confirms with a toast.
	 */
	class CopyListener implements View.OnClickListener {

		private String mContent;

		public CopyListener(String content) {
			this.mContent = content;
		}

		@Override
		public void onClick(View view) {
			deletePopWindow.dissMiss();
			ClipboardManager cmb = (ClipboardManager) mBaseActivity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(this.mContent);
			showToast("复制成功");
		}
	}

	/**
	 * Name spans carry a user id as their tag. A non-empty tag opens that user's home page and
	 * marks the click as inner, so the row's reply handler ignores the same tap.
	 */
	class MyMultiActionClickListener implements MultiActionTextviewClickListener {
		@Override
		public void onTextClick(InputObject inputObject) {
			String tag = inputObject.getTag();
			if (!TextUtils.isEmpty(tag)) {
				mClickInner = true;
				Intent intent = new Intent(mBaseActivity,
						BrideSayHomeActivity.class);
				intent.putExtra("mUserId", tag);
				startActivity(intent);
			}
		}
	}

	/**
	 * Rows of store name and price under the post. A store whose verify_brand is "1" gets a name
	 * that opens its seller page.
	 */
	private class LinearAdapter extends BaseAdapter {

		public List<ShuoDetailResult.ShuoDetailResultData.ShuoDetail.StorePrice> mStorePrices;

		public LinearAdapter(List<ShuoDetailResult.ShuoDetailResultData.ShuoDetail.StorePrice> mStorePrices) {
			this.mStorePrices = mStorePrices;
		}

		@Override
		public int getCount() {
			return mStorePrices.size();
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
				convertView = getLayoutInflater().inflate(
						R.layout.shuo_detail_stores_item, null);
			}
			TextView name = ViewHold.get(convertView, R.id.tv_name);
			TextView price = ViewHold.get(convertView, R.id.tv_price);
			final ShuoDetailResult.ShuoDetailResultData.ShuoDetail.StorePrice storePrice = mStorePrices.get(position);
			if (storePrice != null) {
				setText(name, storePrice.getStore_name());
				if (storePrice.getVerify() !=null &&  storePrice.getVerify().getVerify_brand().equals("1")) {
					name.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							startActivity(new Intent(mBaseActivity,SellerDetailActivity.class).putExtra("store_id", storePrice.getStore_id()));
						}
					});
				}
				// The price shows only when its trimmed text is longer than one character. For
				// example, "5" is hidden and "50" is shown.
				if (storePrice.getPrice() != null
						&& storePrice.getPrice().trim().length() > 1) {
					price.setVisibility(View.VISIBLE);
					price.setText(storePrice.getPrice());
				} else {
					price.setVisibility(View.GONE);
				}
			}
			return convertView;
		}
	}

	/**
	 * Square image cells for the small-image grid. Cell size depends on whether there are exactly
	 * four images, to match the column choice made in initData.
	 */
	private class GridImageAdapter extends BaseAdapter {

		private int width;
		private int height;
		private List<ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage> shuoImages;

		public GridImageAdapter(List<ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage> shuoImages) {
			this.shuoImages = shuoImages;
			// Four images use a third of the screen minus 20dp, and other counts subtract 90dp
			// first. For example, with DISPLAY_WIDTH 720, dp2px(20) = 40 and dp2px(90) = 180,
			// cells are 226 and 180 pixels.
			if (shuoImages.size() == 4) {
				width = (int) ((Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
						mBaseActivity, 20)) / 3.0);
			} else {
				width = (int) ((Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
						mBaseActivity, 90)) / 3.0);
			}
			height = width;
		}

		@Override
		public int getCount() {
			return shuoImages.size();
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
		public View getView(final int position, View convertView,
				ViewGroup container) {
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.new_home_shuo_grid_image_item, null);
			}
			final SimpleDraweeView iv_iamge = ViewHold.get(convertView,
					R.id.iv_iamge);
			iv_iamge.getLayoutParams().width = width;
			iv_iamge.getLayoutParams().height = height;
			final ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage shuoImage = shuoImages.get(position);
			if (shuoImage != null) {
				try {
					if (shuoImage.getApp_img() != null) {
						// The request is decoded at the cell size and auto-rotated. Passing the
						// old controller lets a recycled view reuse it.
						ImageRequest request = ImageRequestBuilder
								.newBuilderWithSource(
										Uri.parse(shuoImage.getApp_img()))
								.setAutoRotateEnabled(true)
								.setResizeOptions(
										new ResizeOptions(width, height))
								.build();
						DraweeController controller = Fresco
								.newDraweeControllerBuilder()
								.setOldController(iv_iamge.getController())
								.setImageRequest(request).build();
						iv_iamge.setController(controller);
						// A tap opens the browser with the originals of all non-null images,
						// starting at the tapped position.
						convertView.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								ArrayList<AvatarVo> mAvatarVos = new ArrayList<AvatarVo>();
								for (final ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage shuoImage : shuoImages) {
									if (shuoImage != null) {
										AvatarVo avatarVo = new AvatarVo();
										avatarVo.setOrigin(shuoImage
												.getOrigin_img());
										mAvatarVos.add(avatarVo);
									}
								}
								Intent intent = new Intent(mBaseActivity,
										ImageBrowseActivity.class);
								intent.putParcelableArrayListExtra(
										"EXTRA_AVATAR_LIST", mAvatarVos);
								intent.putExtra("EXTRA_IMAGE_PAGE",
										position);
								startActivity(intent);
							}
						});
					}
				} catch (Exception e) {

				}
			}
			return convertView;
		}
	}
	
	//判断返回类获得drawable
		private BitmapDrawable createDrawble(Context ctx,String Type){
			// Turns the tag layout into a bitmap for use as an image span. Type "1" and type "2"
			// get different backgrounds and labels, and any other type returns null.
			BitmapDrawable drawable=null;
			System.out.println("llllll ----------- "+ Type);
			View view=LayoutInflater.from(ctx).inflate(R.layout.bridesay_tag_view, null);
			TextView tag=(TextView)view.findViewById(R.id.tv_tag);
			if(Type.equals("1")){
				tag.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_red_normal));
				tag.setText("订单点评");
			}else if(Type.equals("2")){
				tag.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_or_normal));
				tag.setText("探店点评");
			}else{
				return drawable;
			}
			// The detached view is measured with unspecified size and laid out so it has real
			// dimensions before it is drawn.
			int spec=View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			view.measure(spec,spec);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			Bitmap b=Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c=new Canvas(b);
			c.translate(-view.getScrollX(), -view.getScrollY());
			view.draw(c);
			view.setDrawingCacheEnabled(true);
			Bitmap cacheBmp=view.getDrawingCache();
			// The returned drawable wraps a mutable copy of the drawing cache, made before the
			// cache is destroyed.
			Bitmap viewBmp=cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
			view.destroyDrawingCache();
			drawable=new BitmapDrawable(ctx.getResources(), viewBmp);
        return drawable;
		}
		//创建获取本地限制是的dialog
		private void showLocalMessage(){
				// Shown when five unsynced posts are waiting. It keeps only the confirm button,
				// relabelled, and that button just closes the dialog.
				final LoginDialog loginDialog=new LoginDialog(mBaseActivity, R.style.dim_dialog, "提示", "尚有5条说说未同步，请稍后再发布");
				loginDialog.setWindowParams();
				TextView tv=(TextView)loginDialog.findViewById(R.id.btn_sure);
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
		//相机Dialog类
		public  class GetPhotoDialog extends CommonDialog{

	          
	        /**
	         * Bottom dialog with take-photo, pick-from-album and cancel buttons. Each button
	         * closes the dialog after acting.
	         */
	        public GetPhotoDialog(Activity context) {  
	            super(context, R.style.dim_dialog);    
	        }  

	        public GetPhotoDialog(Activity context, int theme) {  
	            super(context, theme);    
	        }  

	        public GetPhotoDialog(Activity context, boolean cancelable,  
	                    DialogInterface.OnCancelListener cancelListener) {  
	            super(context, cancelable, cancelListener);    
	        }  

	        public void setWindowParams(){  
	            super.setWindowParams(R.layout.photograph_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);  
	            Button takephoto = (Button)findViewById(R.id.btn_take_photo);
	            Button selectphoto = (Button)findViewById(R.id.btn_select_photo);
	            Button cancel = (Button)findViewById(R.id.btn_cancel);
	            
	            takephoto.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// A random file name is stored in Settings.PICTURE_TMPURL so that
						// onActivityResult can find the photo under request code 1000.
						String uuid = UUID.randomUUID().toString();
	        			Settings.PICTURE_TMPURL = uuid + "image.jpg";
	        			File tempFile = new File(Settings.TEMP_PATH,
	        					Settings.PICTURE_TMPURL);
	        			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	        			intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(tempFile));
						startActivityForResult(intent, 1000);
						GetPhotoDialog.this.dismiss();
					}
				});
	            
	            selectphoto.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The album picker is limited to 9 - mCount images and runs under request
						// code 1001.
						Intent intent = new Intent(mBaseActivity,AlbumActivity.class);
						intent.putExtra("pic_limit", 9 - mCount);
						intent.putExtra("album_from", -1);
						intent.putExtra("imageidpath",(Serializable) mImageIdPath);
						startActivityForResult(intent, 1001);
						GetPhotoDialog.this.dismiss();
					}
				});
	            
	            cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GetPhotoDialog.this.dismiss();
					}
				});
	        }
		
	}
		//拍照返回后进入发布页
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Only request code 1000 with RESULT_OK is handled here. Album results under 1001 lead
			// to no action.
			super.onActivityResult(requestCode, resultCode, data);

				// The photo is written to the EXTRA_OUTPUT file, so both
				// branches open the publisher only if that file exists.
				if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
					if (data != null && data.hasExtra("data")) {
						File tempFile = new File(Settings.TEMP_PATH,
								Settings.PICTURE_TMPURL);
						if (tempFile.exists()) {
							Intent intent = new Intent(mBaseActivity,
									PublishActivity.class);
							intent.putExtra("image_path",
									tempFile.getAbsolutePath());
							intent.putExtra("cate_id", "0");
							startActivity(intent);
						}
					} else {
						File tempFile = new File(Settings.TEMP_PATH,
								Settings.PICTURE_TMPURL);
						if (tempFile.exists()) {
							Intent intent = new Intent(mBaseActivity,
									PublishActivity.class);
							intent.putExtra("image_path",
									tempFile.getAbsolutePath());
							intent.putExtra("cate_id", "0");
							startActivity(intent);
						}
					}
				}
		}
		//可点击的标签图片，跳转到对应标签列表
		class MyImageSapn extends ClickableImageSpan{
			/**
			 * Image span for the essense badge and the two review labels. A tap opens
			 * BrideLableActivity filtered to that label, and an unrecognised type does nothing.
			 */
			private String currentType="";
			public MyImageSapn(Drawable b,int verticalAlignment,String type){
				super(b, verticalAlignment);
				currentType=type;
			}
			@Override
			public void onClick(View view) {
				System.out.println(currentType);
		        Intent intent = new Intent(mBaseActivity, BrideLableActivity.class);
		        if(currentType.equals("精选")){
		        	intent.putExtra("shuo_type", "essense");
		        	intent.putExtra("title","精选说说");
		        	startActivity(intent);
		        }else if(currentType.equals("订单点评")){
		        	intent.putExtra("shuo_type", "order_dp");
		        	intent.putExtra("title","订单点评");
		        	startActivity(intent);
		        }else if(currentType.equals("探店点评")){
		        	intent.putExtra("shuo_type", "reserve_dp");
		        	intent.putExtra("title","探店点评");
		        	startActivity(intent);
		        }
			}
			
		}
}
