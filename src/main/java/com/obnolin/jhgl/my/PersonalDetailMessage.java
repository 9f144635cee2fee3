/*
 * Shows a private-message conversation with the single user whose id arrives as the int extra
 * "uid". Pull-down refreshes run Task, which fetches one page of messages per call and puts each
 * older page above the rows already shown. SendTask posts the typed text and then reloads from
 * page 0 so the new message appears. The activity fields contents, mCurrentPage and userImg are
 * shared by the tasks and MyAdapter. The adapter picks one of two row layouts for each message,
 * renders its HTML content, and swaps link spans for MyURLSpan so that http and https links open
 * in WebViewActivity.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.MyBaseAdapter;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.param.MyLetterParam;
import com.obnolin.jhgl.param.ReadParam;
import com.obnolin.jhgl.param.SendMessageParam;
import com.obnolin.jhgl.result.DingDanResult;
import com.obnolin.jhgl.result.MyLetterResult;
import com.obnolin.jhgl.result.RecommendActivePResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 与某个用户的私信对话
 */
public class PersonalDetailMessage extends TitleActivity {

	private PullToRefreshListView mListView;

	private MyAdapter adapter;

	private Task mTask;

	private DingDanResult.Data.DingdanInfo.UserInfo user;

	/**
	 * Index of the next page Task will request. It starts at 0, goes up by one after each
	 * successful response, and is reset to 0 after a successful send.
	 */
	private int mCurrentPage; // 第一页

	private int mListNum;

	/**
	 * Page size sent with every list request; set to 20 in findViews.
	 */
	private int EACH_PAGE_NUM;

	private RelativeLayout mIncludeRl;

	private TextView mInCludeTv;

	/**
	 * The same list instance is handed to MyAdapter, so changes made here show up after
	 * notifyDataSetChanged.
	 */
	private List<MyLetterResult.Contents> contents;

	private EditText edit_title;

	private SendTask mSendTask;

	private String u_id;

	private Button button_person_detail;

	private boolean is_send = false;

	private int uid;

	private ReadTask mReadTask;

	/**
	 * Medium avatar URL of the other user, read only from the page-0 response; MyAdapter uses it
	 * for rows in the store layout.
	 */
	private String userImg;

	private RelativeLayout personal_detail_rl;

	private LinearLayout personal_detail_ll;

	@Override
	protected void getIntentData() {
		// Defaults to -1 when the extra is missing. The value is sent as to_uid and dialog_uid,
		// and MyAdapter compares it with each message's to_uid.
		uid = getIntent().getIntExtra("uid", -1);

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.personal_detail_layout);
		showBackbtn(R.string.message_person);
		this.mListView = (PullToRefreshListView) findViewById(R.id.recommend_active_listview);
		mIncludeRl = (RelativeLayout) findViewById(R.id.only_pull_to_refresh_include_rl);
		mInCludeTv = (TextView) mIncludeRl.findViewById(R.id.n_e_l_text);
		personal_detail_ll = (LinearLayout) findViewById(R.id.personal_detail_ll);
		personal_detail_rl = (RelativeLayout) findViewById(R.id.personal_detail_rl);
		contents = new ArrayList<MyLetterResult.Contents>();
		adapter = new MyAdapter(this, contents);
		mListView.getRefreshableView().setAdapter(adapter);

		edit_title = (EditText) findViewById(R.id.gift_edit_title);
		// Together with the next three calls, this makes the input box wrap long text over several
		// lines, starting at the top.
		edit_title.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		edit_title.setGravity(Gravity.TOP);
		edit_title.setSingleLine(false);
		edit_title.setHorizontallyScrolling(false);
		button_person_detail = (Button) findViewById(R.id.button_person_detail);

		this.mCurrentPage = 0;
		this.EACH_PAGE_NUM = 20;

	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void addListeners() {
		button_person_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only an exactly empty string is rejected, so text made only of spaces is still
				// sent.
				if (edit_title.getText().toString().equals("")) {
					showToast("发送内容不能为空");
				} else {
					mSendTask = new SendTask();
					mSendTask.execute();
				}
			}
		});

		// Pulling down loads the next page of older messages. Pulling up is ignored.
		mListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						doRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
					}
				});
	}

	protected void requestOnCreate() {
	}

	private void doRequest() {
		mTask = new Task();
		mTask.execute();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mTask != null) {
			mTask.cancel(true);
			mTask = null;
		}
		if (this.mSendTask != null) {
			mSendTask.cancel(true);
			mSendTask = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Puts pull-from-start back, because a finished history switches the list to DISABLED, and
		// then starts the refresh indicator.
		this.mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mListView.setRefreshing();
	}

	private class Task extends AsyncTask<Void, Void, MyLetterResult> {

		JSONAccessor accessor;

		int mode;

		@Override
		protected MyLetterResult doInBackground(Void... params) {
			accessor = new JSONAccessor(PersonalDetailMessage.this, 2);
			accessor.enableJsonLog(true);

			MyLetterParam param = new MyLetterParam(PersonalDetailMessage.this);
			param.set_pn(mCurrentPage);
			param.set_sz(EACH_PAGE_NUM);
			param.setTo_uid(uid);
			// Runs before execute so that the param carries the value derived from the HTTP method
			// and the endpoint.
			RequestUtil.setAppUsign("GET", Settings.USER_MY_TO_OTHER, param);
			return accessor.execute(Settings.USER_MY_TO_OTHER_URL, param,
					MyLetterResult.class);
		}

		@Override
		protected void onPostExecute(MyLetterResult result) {
			super.onPostExecute(result);
			// Drops the accessor and clears mTask, so onDestroy has nothing left to cancel for a
			// task that has already finished.
			stop();
			mListView.onRefreshComplete();

			// On page 0 the old rows are cleared first, so a reload after a send replaces the list
			// instead of duplicating it.
			if (mCurrentPage == 0) {
				contents.clear();
			}

			new ResultHandler<MyLetterResult>(PersonalDetailMessage.this,
					result, new ResultHandler.ResultCodeListener<MyLetterResult>() {

						@Override
						public void resultCodeOk(MyLetterResult result) {
							mIncludeRl.setVisibility(View.GONE);
							if (result.getData() != null) {
								if (mCurrentPage == 0) {
									userImg = result.getData().getUser()
											.getAvatar().getMedium();
								}

								if (result.getData().getList().size() > 0) {

									// Inserting at index 0 places the older page above the rows
									// already loaded, keeping the order the server returned inside
									// the page.
									contents.addAll(0, result.getData()
											.getList());

								}

								adapter.notifyDataSetChanged();
								// After the first page, the list jumps to the last row, which is
								// the newest message.
								if (mCurrentPage == 0) {
									((ListView) mListView
											.getRefreshableView())
											.setSelection(adapter.getCount());
								}
							}
							// The counter advances even when getData() is null.
							mCurrentPage++;

							// Pulling is disabled once the pages fetched cover the total. For
							// example, with a total of 45, the second page leaves mCurrentPage at
							// 2 and 2*20=40 is below 45, so pulling stays on; after the third
							// page, 3*20=60 is at least 45, so it turns off.
							if (result.getData() == null
									|| mCurrentPage * EACH_PAGE_NUM >= result
									.getData().getTotal()
									|| contents == null
									|| contents.size() == 0) {
								mListView
										.setMode(PullToRefreshBase.Mode.DISABLED);
							}
						}

						@Override
						public void networkUnavailable() {
							Log.e("resultCodeNotOk", "不成功");

							// On a failed request the conversation is emptied and the include
							// layout is shown instead.
							contents.clear();
							adapter.notifyDataSetChanged();
							mode = 1;
							mIncludeRl.setVisibility(View.VISIBLE);
						}
					});
			mListView.onRefreshComplete();
		}

		private void stop() {

			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mTask != null) {
				mTask.cancel(true);
				mTask = null;
			}

		}
	}

	// 发送
	private class SendTask extends
			AsyncTask<Void, Void, RecommendActivePResult> {
		JSONAccessor accessor;

		@Override
		protected RecommendActivePResult doInBackground(Void... params) {
			accessor = new JSONAccessor(PersonalDetailMessage.this, 1);
			accessor.enableJsonLog(true);
			SendMessageParam param = new SendMessageParam(
					PersonalDetailMessage.this);
			param.setTo_uid(uid);
			param.setContent_ss(edit_title.getText().toString());

			RequestUtil.setAppUsign("POST", Settings.SEND_MESSAGE, param);
			return accessor.execute(Settings.SEND_MESSAGE_URL, param,
					RecommendActivePResult.class);
		}

		@Override
		protected void onPostExecute(RecommendActivePResult result) {
			super.onPostExecute(result);
			stop();
			// A null result, or an err other than "hapn.ok", shows the failure toast. When err is
			// ok but status is not "ok", nothing happens and the typed text stays in the box.
			if (result != null && result.getErr().equals("hapn.ok")) {
				if (result.getData().getStatus().equals("ok")) {

					edit_title.setText("");
					// Resets to page 0 and runs Task directly, so the reload happens even while
					// pull-to-refresh is DISABLED.
					mCurrentPage = 0;
					contents.clear();
					adapter.notifyDataSetChanged();
					mTask = new Task();
					mTask.execute();

				}
			} else {
				showToast("发送不成功");
			}

		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mSendTask != null) {
				mSendTask.cancel(true);
				mSendTask = null;
			}

		}

	}

	// 标记已读
	private class ReadTask extends
			AsyncTask<Void, Void, RecommendActivePResult> {
		JSONAccessor accessor;

		@Override
		protected RecommendActivePResult doInBackground(Void... params) {
			accessor = new JSONAccessor(PersonalDetailMessage.this, 1);
			accessor.enableJsonLog(true);
			ReadParam param = new ReadParam(
					PersonalDetailMessage.this);
			// Marks the conversation with uid as read by posting it as dialog_uid.
			param.setDialog_uid(uid);

			RequestUtil.setAppUsign("POST", Settings.USER_MY_TO_READ, param);
			return accessor.execute(Settings.USER_MY_TO_READ_URL, param,
					RecommendActivePResult.class);
		}

		@Override
		protected void onPostExecute(RecommendActivePResult result) {
			super.onPostExecute(result);
			stop();
			if (result.getErr().equals("hapn.ok")) {

				if (result.getData().getStatus().equals("ok")) {

					Log.e("标记", result.getData().getMsg());
				}

			}

		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mSendTask != null) {
				mSendTask.cancel(true);
				mSendTask = null;
			}
		}

	}

	private class MyAdapter extends MyBaseAdapter<MyLetterResult.Contents> {

		private MyAdapter(Context context, List<MyLetterResult.Contents> mLists) {
			super(context, mLists);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Standard holder pattern: a new row is inflated only when there is no convertView to
			// recycle, and its child views are cached in the tag.
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View
						.inflate(PersonalDetailMessage.this,
								R.layout.personal_detail_item, null);
				holder.img1 = (CircleImageView) convertView
						.findViewById(R.id.personal_detail_img1);
				holder.img2 = (CircleImageView) convertView
						.findViewById(R.id.personal_detail_img2);
				holder.tv1 = (TextView) convertView
						.findViewById(R.id.personal_detail_tv1);
				holder.tv2 = (TextView) convertView
						.findViewById(R.id.personal_detail_tv2);
				holder.store = (LinearLayout) convertView
						.findViewById(R.id.personal_detail_ll);
				holder.client = (RelativeLayout) convertView
						.findViewById(R.id.personal_detail_rl);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A message whose to_uid equals the other user's id was sent by the signed-in user. It
			// uses the client block and that user's own avatar. Every other message uses the store
			// block and userImg.
			if (mLists.get(position).getTo_uid() == uid) {
				holder.client.setVisibility(View.VISIBLE);
				holder.store.setVisibility(View.GONE);

				// Sets the default head before the asynchronous load, so a recycled row never
				// briefly shows the previous row's avatar.
				holder.img2.setImageResource(R.drawable.head_default);

				mImageLoader.loadImage(mMyApplication.mUserInfoVo.getOrigin(),
						holder.img2, new ImageLoader.OnLoadListener() {
							@Override
							public void onLoad(Bitmap bitmap, View targetView) {
								// Uses the loaded bitmap when there is one, and falls back to the
								// default head when loading produced none.
								if (targetView != null && bitmap != null) {
									((ImageView) targetView)
											.setImageBitmap(bitmap);
								} else if (targetView != null) {
									((ImageView) targetView)
											.setImageResource(R.drawable.head_default);
								}
							}
						});
				holder.tv2.setText((Html.fromHtml(mLists.get(position)
						.getContent())));
				// A LinkMovementMethod is needed for ClickableSpan clicks to reach their onClick.
				holder.tv2.setMovementMethod(LinkMovementMethod.getInstance());

				CharSequence text = holder.tv2.getText();
				if (text instanceof Spannable) {
					int end = text.length();
					Spannable sp = (Spannable) holder.tv2.getText();
					URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
					SpannableStringBuilder style = new SpannableStringBuilder(
							text);
					// clearSpans removes every span from the copy, including any bold or colour
					// formatting from the HTML. Only the link ranges are added back, each wrapped
					// in MyURLSpan so a tap goes to goToWhere instead of the default URL handling.
					style.clearSpans();// should clear old spans
					for (URLSpan url : urls) {
						MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
						style.setSpan(myURLSpan, sp.getSpanStart(url),
								sp.getSpanEnd(url),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					holder.tv2.setText(style);
				}

			} else {
				holder.store.setVisibility(View.VISIBLE);
				holder.client.setVisibility(View.GONE);

				holder.img1.setImageResource(R.drawable.head_default);

				// Incoming rows request the other user's avatar at 40 by 40.
				mImageLoader.loadImage(userImg, holder.img1, 40, 40,
						new ImageLoader.OnLoadListener() {
							@Override
							public void onLoad(Bitmap bitmap, View targetView) {
								if (targetView != null && bitmap != null) {
									((ImageView) targetView)
											.setImageBitmap(bitmap);
								} else if (targetView != null) {
									((ImageView) targetView)
											.setImageResource(R.drawable.head_default);
								}
							}
						});

				holder.tv1.setText(Html.fromHtml(mLists.get(position)
						.getContent()));
				holder.tv1.setMovementMethod(LinkMovementMethod.getInstance());

				// Same link replacement as the client branch, applied to tv1.
				CharSequence text = holder.tv1.getText();
				if (text instanceof Spannable) {
					int end = text.length();
					Spannable sp = (Spannable) holder.tv1.getText();
					URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
					SpannableStringBuilder style = new SpannableStringBuilder(
							text);
					style.clearSpans();// should clear old spans
					for (URLSpan url : urls) {
						MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
						style.setSpan(myURLSpan, sp.getSpanStart(url),
								sp.getSpanEnd(url),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					holder.tv1.setText(style);
				}

			}

			return convertView;
		}
	}

	private class ViewHolder {
		public CircleImageView img1;
		public CircleImageView img2;
		public TextView tv1;
		public TextView tv2;
		public LinearLayout store;
		public RelativeLayout client;
	}

	// 点击消息中的链接时在 WebViewActivity 中打开
	private class MyURLSpan extends ClickableSpan {

		/**
		 * Raw href taken from the URLSpan that this span replaced.
		 */
		private String mUrl;

		MyURLSpan(String url) {
			mUrl = url;
		}

		@Override
		public void onClick(View widget) {
			goToWhere(mUrl);
		}

		private void goToWhere(String url) {
			if (url != null) {

				System.out.println("url ------------ " + url);

				String[] str = url.split(".html");

				System.out.println("str[].size ---- " + str.length);

				System.out.println("str[0] ---- " + str[0]);

				if (str.length > 0 && isWebUrl(url)) {
					Log.e("mUrl", mUrl);
					Intent intent = new Intent(mBaseActivity,
							WebViewActivity.class);
					// WebViewActivity receives the unmodified URL under the key "EXTRA_WEB_URL".
					intent.putExtra("EXTRA_WEB_URL", mUrl);
					startActivity(intent);

				}

			}
		}

		/**
		 * Only the http and https schemes pass, compared without regard to case. mailto links, tel
		 * links and relative links without a scheme are ignored, so tapping them does nothing.
		 */
		private boolean isWebUrl(String url) {
			String scheme = Uri.parse(url.trim()).getScheme();
			return scheme != null
					&& ("http".equalsIgnoreCase(scheme) || "https"
							.equalsIgnoreCase(scheme));
		}

	}
}
