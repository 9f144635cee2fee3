/*
 * Runs a shake-to-draw gift screen. A gift list request fills an endlessly advancing ViewPager
 * carousel and, on success, turns on the shake listener. A shake vibrates and then drives timed
 * steps: at 1 s the carousel is shown and a Timer starts advancing it, and at 3 s the draw request
 * is sent. The reply opens a "drawn already" dialog, shows a no-win panel, or shows a win panel
 * whose gift is found in gift_list by id. A win that carries a share URL must be shared first; the
 * static callback on WXEntryActivity then posts a confirmation keyed by rock_id. The activity
 * fields rock_id, is_uprade, has_share and gift_vo tie these steps together. Each AsyncTask clears
 * its own activity field in its stop().
 */
package com.obnolin.jhgl.my;

import android.app.Service;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.mitano.hunbohui.wxapi.WXEntryActivity;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.ShakeListener;
import com.obnolin.jhgl.listeners.ShakeListener.OnShakeListener;
import com.obnolin.jhgl.listeners.WebShareCallBack;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.ConfirmGiftShareParam;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.ShakeGiftResult;
import com.obnolin.jhgl.result.SignGiftListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.ScoreDialog;
import com.obnolin.jhgl.views.WebShareContent;
import com.obnolin.jhgl.vo.ShareContent;
import com.obnolin.jhgl.vo.SignGiftDetailVo;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ShakeActivity extends BaseActivity {

	private CommonTitlebar commonTitlebar;

	/**
	 * Created and then stopped in findViews, so shakes are ignored until GetAllGiftListTask
	 * succeeds and starts it.
	 */
	ShakeListener mShakeListener = null;
	Vibrator mVibrator;

	private ImageView shake_img_icon;
	GetAllGiftListTask mGetAllGiftListTask;
	private LinearLayout all_gift_layout;
	private RelativeLayout ad_layout;
	private ImageView ad_img;
	private ImageView ad_close_img;
	private TextView shake_count_tex;
	private TextView shake_count_left_txt;

	private String ad_url;
	private String ad_img_url;
	/**
	 * count and count_limit are raw intent strings shown as they are; a missing extra is null, and
	 * string concatenation turns it into the text "null".
	 */
	private String count;
	private String count_limit;

	/**
	 * Set only by GetAllGiftListTask. The draw reply's ticket_gift and extra_gift ids are looked
	 * up in this list.
	 */
	private ArrayList<SignGiftDetailVo> gift_list;

	private GiftInfoPagerAdapter mAdapter;
	private ViewPager viewPager;

	private LinearLayout shake_result_layout;
	private ImageView shake_result_img;
	private TextView shake_result_title;
	private TextView gift_btn;
	private LinearLayout extra_layout;
	private TextView extra_info_text;

	private LinearLayout shake_result_no_layout;
	private ImageView shake_result_no_img;
	private TextView no_gift_txt;

	/**
	 * Comes from the latest win and is sent by PostShareResult to confirm the share.
	 */
	private String rock_id;
	/**
	 * Holds the server's is_upgrade string. "1" makes the gift button end the activity with
	 * RESULT_OK.
	 */
	private String is_uprade;

	/**
	 * Reset to null before each lookup, so a gift from an earlier draw is never shown again.
	 */
	private SignGiftDetailVo gift_vo;
	private SignGiftDetailVo extro_vo;

	ShakeGiftResultTask mShakeGiftResultTask;

	WebShareContent webShareContent;

	/**
	 * mShareContent, linkUrl and img_url are refilled by setYaoZhong on each win. A non-null
	 * linkUrl makes the first button tap share.
	 */
	private String mShareContent;
	private String linkUrl;
	private String img_url;

	/**
	 * A cancelled TimerTask or Timer cannot be scheduled again. stopShakeAllGiftTask therefore
	 * nulls both so that the next draw builds new ones.
	 */
	private TimerTask shake_all_gift_task;
	private Timer shake_all_gift_timer;

	/**
	 * Reset to false on each win and set to true only after the server confirms the share.
	 */
	private boolean has_share = false;

	PostShareResult mPostShareResult;

	/**
	 * Kept so that onDestroy clears the static hook only if it still points to this instance's
	 * callback.
	 */
	private WebShareCallBack mWxShareCallBack;

	/**
	 * Holds both delayed steps of a draw. onDestroy removes every pending runnable so they can't
	 * run after teardown.
	 */
	private final Handler mHandler = new Handler();

	@Override
	protected void getIntentData() {
		count = getIntent().getStringExtra("TODAY_COUNT");
		count_limit = getIntent().getStringExtra("COUNT_LIMIT");
		ad_url = getIntent().getStringExtra("AD_URL");
		ad_img_url = getIntent().getStringExtra("AD_IMG_URL");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.shake_layout);

		webShareContent = new WebShareContent(this, this);

		commonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		commonTitlebar.withoutPic();

		commonTitlebar.setLeftTextOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		mVibrator = (Vibrator) getApplication().getSystemService(
				Service.VIBRATOR_SERVICE);

		mShakeListener = new ShakeListener(this);
		// Stopped right away so that shaking stays off until the gift list arrives.
		mShakeListener.stop();

		shake_img_icon = (ImageView) findViewById(R.id.shake_img_icon);

		ad_layout = (RelativeLayout) findViewById(R.id.ad_layout);
		ad_img = (ImageView) findViewById(R.id.ad_img);
		ad_close_img = (ImageView) findViewById(R.id.ad_close_img);

		all_gift_layout = (LinearLayout) findViewById(R.id.all_gift_layout);

		viewPager = (ViewPager) findViewById(R.id.viewpager_gift);
		mAdapter = new GiftInfoPagerAdapter();

		shake_result_layout = (LinearLayout) findViewById(R.id.shake_result_layout);
		shake_result_img = (ImageView) findViewById(R.id.shake_result_img);
		shake_result_title = (TextView) findViewById(R.id.gift_name);
		gift_btn = (TextView) findViewById(R.id.gift_btn);
		extra_layout = (LinearLayout) findViewById(R.id.extra_layout);
		extra_info_text = (TextView) findViewById(R.id.extra_info_text);

		shake_count_tex = (TextView) findViewById(R.id.shake_count_txt);
		shake_count_left_txt = (TextView) findViewById(R.id.shake_count_left_txt);

		shake_result_no_layout = (LinearLayout) findViewById(R.id.shake_result_no_layout);
		shake_result_no_img = (ImageView) findViewById(R.id.shake_result_no_img);
		no_gift_txt = (TextView) findViewById(R.id.no_gift_txt);

		// The span indexes are fixed and sized for a one-character count. For count "3" the text
		// is six characters long: the first four are green, "3" is red and the final character is
		// green. A two-character count would shift the red span onto its first digit only.
		String today_count = "今天能摇" + count + "次";
		SpannableString ssb = new SpannableString(today_count);

		ssb.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.my_golden_ticket_green)), 0, 4,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.red_normal)), 4, 5,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.my_golden_ticket_green)), 5, 6,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		shake_count_tex.setText(ssb);
		shake_count_left_txt.setText("您还有" + count_limit + "次升级机会");

	}

	/**
	 * Returns to the idle shake picture and hides both result panels. The carousel is left alone
	 * because allGiftInVisible hides it.
	 */
	private void initallView() {
		shake_img_icon.setVisibility(View.VISIBLE);
		shake_result_layout.setVisibility(View.GONE);
		shake_result_no_layout.setVisibility(View.GONE);
	}

	/**
	 * Sizes the banner to a 640:200 ratio of the screen width. For example, width 1080 gives
	 * 1080*200/640 = 337.5, stored as 337. The layout is shown only when an image URL was passed
	 * in.
	 */
	private void initAdLayout() {
		LayoutParams lp = ad_img.getLayoutParams();
		lp.width = Settings.DISPLAY_WIDTH;
		lp.height = (int) (lp.width * 200.00 / 640.00);
		ad_img.setLayoutParams(lp);

		if (ad_img_url != null) {
			ad_layout.setVisibility(View.VISIBLE);
			mImageLoader.loadImage(ad_img_url, ad_img,
					new ImageLoader.OnLoadListener() {

						@Override
						public void onLoad(Bitmap bitmap, View targetView) {
							if (bitmap != null)
								((ImageView) targetView).setImageBitmap(bitmap);
							else
								((ImageView) targetView)
										.setImageResource(R.drawable.mine_head_back);
						}
					});
		}
	}

	@Override
	protected void addListeners() {
		mShakeListener.setOnShakeListener(new OnShakeListener() {

			@Override
			public void onShake() {
				System.out.println("....................................");
				// Shaking is disabled for the whole draw. It is re-enabled by the network-error
				// dialog, an unexpected server reply, or the "ok" button after a non-upgrade result.
				mShakeListener.stop();
				// Repeat index -1 plays the pattern once. canShake cancels it at 1000 ms, which
				// falls inside the second 500 ms pause, so only the first 200 ms pulse is felt.
				startVibrato(-1);

				initallView();

				canShake();
			}
		});

		// The same instance is stored in the field and on WXEntryActivity so that onDestroy can
		// compare them by identity.
		WXEntryActivity.mWebShareCallBack = mWxShareCallBack = new WebShareCallBack() {

			@Override
			public void shareOk(String call_target) {
				// Stops any earlier confirmation first, so only the newest request runs and
				// mPostShareResult points to it.
				if (mPostShareResult != null)
					mPostShareResult.stop();

				mPostShareResult = new PostShareResult();
				mPostShareResult.execute();
			}

			@Override
			public void shareErr(String call_target) {
				showToast("分享失败");
			}

			@Override
			public void shareCancel(String call_target) {
				showToast("分享失败");
			}
		};

		webShareContent.setWebShareCallBack(new WebShareCallBack() {

			@Override
			public void shareOk(String call_target) {
			}

			@Override
			public void shareErr(String call_target) {

			}

			@Override
			public void shareCancel(String call_target) {

			}
		});

		gift_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// When a share link is present, the first tap shares. Once the server has confirmed
				// the share, or when no share is needed, an upgrade gift returns RESULT_OK and leaves.
				if (linkUrl != null && !has_share) {
					shareContent();
				} else if (is_uprade.equals("1")) {
					setResult(RESULT_OK);
					onBackPressed();
				} else {

					initallView();
					mShakeListener.start();
				}
			}
		});

		ad_img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ad_url != null)
					gotoInerPage(null, ad_url);
			}
		});

		ad_close_img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ad_layout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Uses mShareContent as both the title and the body. The gift is unlocked only when the
	 * WXEntryActivity callback's shareOk runs PostShareResult.
	 */
	private void shareContent() {
		ShareContent shareContent = new ShareContent();

		shareContent.setTitle(mShareContent);
		shareContent.setContent(mShareContent);
		shareContent.setLink(linkUrl);
		shareContent.setImg_url(img_url);

		webShareContent
				.setData(shareContent, "weixin_friends_circle");
	}

	/**
	 * time is the Vibrator repeat index passed straight through.
	 */
	private void startVibrato(int time) {
		long[] pattern = { 500, 200, 500, 200 }; // OFF/ON/OFF/ON...
		mVibrator.vibrate(pattern, time);
	}

	private void cancleVibrato() {
		mVibrator.cancel();
	}

	/**
	 * The dialog can't be cancelled or dismissed by touch, so its only exit is the button, which
	 * leaves the activity while shaking stays stopped.
	 */
	private void cannotShake() {
		ScoreDialog scoreDialog = new ScoreDialog(mBaseActivity,
				R.style.dim_dialog);
		scoreDialog.setCancelable(false);
		scoreDialog.setCanceledOnTouchOutside(false);
		scoreDialog.setWindowParams1("今天您已经摇过啦，\n\n明天再来吧");
		TextView tv_ok = (TextView) scoreDialog.findViewById(R.id.btn_sure);
		tv_ok.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		tv_ok.setText("好的我知道啦");
		tv_ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 onBackPressed();
			}
		});
		scoreDialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		scoreDialog.show();
	}

	/**
	 * Both steps go through mHandler and are timed from the shake. The carousel spins for about
	 * two seconds before the draw request starts, and it keeps spinning until the reply arrives.
	 */
	private void canShake() {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				cancleVibrato();

				allGiftVisible();

				startShakeAllGiftTask();
			}
		}, 1000);

		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				doShake();
			}
		}, 3000);
	}

	/**
	 * Hides the shake icon and brings in the carousel with the all_gift_visiable animation.
	 */
	private void allGiftVisible() {
		shake_img_icon.setVisibility(View.GONE);

		all_gift_layout.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.all_gift_visiable);
		all_gift_layout.setAnimation(animation);
	}

	private void allGiftInVisible() {
		all_gift_layout.setVisibility(View.GONE);
		Animation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(1000);
		all_gift_layout.setAnimation(animation);
	}

	private void shakeResultVisible() {
		shake_result_layout.setVisibility(View.VISIBLE);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(1000);
		shake_result_layout.setAnimation(animation);
	}

	/**
	 * repeatCount 3 means the fade runs four times in total, about 4 seconds at 1000 ms each.
	 * shakeNoImgVisible does the same for the no-win image.
	 */
	private void shakeImgVisible() {
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(1000);
		animation.setRepeatCount(3);
		shake_result_img.setAnimation(animation);
	}

	private void shakeNoResultVisible() {
		shake_result_no_layout.setVisibility(View.VISIBLE);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(1000);
		shake_result_no_layout.setAnimation(animation);
	}

	private void shakeNoImgVisible() {
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(1000);
		animation.setRepeatCount(3);
		shake_result_no_img.setAnimation(animation);
	}

	@Override
	protected void initViews() {
		// The adapter reports zero pages until setData receives a non-empty list.
		viewPager.setAdapter(mAdapter);

		initAdLayout();
	}

	@Override
	protected void requestOnCreate() {
		// Prepares the carousel TimerTask before the first shake. startShakeAllGiftTask also calls
		// initTask if the task was cleared.
		initTask();
		if (mGetAllGiftListTask != null)
			mGetAllGiftListTask.stop();

		mGetAllGiftListTask = new GetAllGiftListTask();
		mGetAllGiftListTask.execute();
	}

	@Override
	protected void onDestroy() {
		if (WXEntryActivity.mWebShareCallBack == mWxShareCallBack)
			WXEntryActivity.mWebShareCallBack = null;
		mShakeListener.stop();
		mHandler.removeCallbacksAndMessages(null);
		stopShakeAllGiftTask();
		if (mShakeGiftResultTask != null)
			mShakeGiftResultTask.stop();
		super.onDestroy();
	}

	private class GetAllGiftListTask extends
			AsyncTask<Void, Void, SignGiftListResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Shows the loading dialog only if one exists and isn't already showing. Cancelling it
			// aborts this request.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected SignGiftListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(mBaseActivity);

			RequestUtil.setAppUsign("GET", Settings.MY_SIGN_GIFT_LIST, param);
			return accessor.execute(Settings.MY_SIGN_GIFT_LIST_URL, param,
					SignGiftListResult.class);
		}

		@Override
		protected void onPostExecute(SignGiftListResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();

			// A failed request returns without starting the shake listener, so shaking stays off.
			if (result == null)
				return;
			
			// Only the "hapn.ok" code enables shaking and fills the carousel.
			if (result.getErr().equals("hapn.ok")) {
				System.out
						.println("list_size --- " + result.getData().getGifts().size());
				mShakeListener.start();
				gift_list = result.getData().getGifts();
				mAdapter.setData(gift_list);
			}
		}

		/**
		 * Stops the HTTP accessor and clears the activity's task field. When called from
		 * onPostExecute, cancel has no effect on the already finished task.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}

			if (mGetAllGiftListTask != null) {
				mGetAllGiftListTask.cancel(true);
				mGetAllGiftListTask = null;
			}
		}

	}

	private class GiftInfoPagerAdapter extends PagerAdapter {

		private ArrayList<SignGiftDetailVo> mList;

		/**
		 * Keeps the caller's list reference and refreshes the page count from it.
		 */
		public void setData(ArrayList<SignGiftDetailVo> list) {
			mList = list;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// Reports an effectively endless page count so the carousel can keep advancing without
			// reaching an end. Real items repeat through the modulo in instantiateItem. With no
			// gifts there are no pages.
			return (mList == null || mList.isEmpty()) ? 0 : Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page is inflated fresh. The position is mapped onto the list with modulo; for
			// example, with three gifts position 7 shows index 7 % 3 = 1.
			View view = View.inflate(mBaseActivity,
					R.layout.gift_info_page_item, null);
			TextView txt = (TextView) view.findViewById(R.id.gift_title_txt);
			ImageView imageView = (ImageView) view.findViewById(R.id.gift_img);

			txt.setText(mList.get(position % mList.size()).getGift_name());

			mImageLoader.loadImage(mList.get(position % mList.size())
					.getGift_img(), imageView,
					new ImageLoader.OnLoadListener() {

						@Override
						public void onLoad(Bitmap bitmap, View targetView) {
							if (bitmap != null)
								((ImageView) targetView).setImageBitmap(bitmap);
							else
								((ImageView) targetView)
										.setImageResource(R.drawable.log_invisible_gift);
						}
					});

			Log.d("yaoyiyao", "positon -- " + position);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}
	}

	/**
	 * Timer callbacks run on the Timer's own thread, so the page change is posted to the UI
	 * thread, where views must be touched.
	 */
	private void initTask() {
		if (shake_all_gift_task == null) {
			shake_all_gift_task = new TimerTask() {

				@Override
				public void run() {
					mBaseActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// Moves one page forward with a smooth scroll. With the adapter's huge
							// count there is no last page to stop at.
							viewPager.setCurrentItem(
									viewPager.getCurrentItem() + 1, true);
						}
					});
				}
			};
		}
	}

	private void startShakeAllGiftTask() {
		if (viewPager != null) {
			if (shake_all_gift_timer == null)
				shake_all_gift_timer = new Timer();

			if (shake_all_gift_task == null)
				initTask();

			// The first advance comes after 500 ms, then one every 200 ms.
			shake_all_gift_timer.schedule(shake_all_gift_task, 500, 200);

		}
	}

	/**
	 * Cancels and nulls both the task and the timer, so the next draw calls schedule with new
	 * objects.
	 */
	private void stopShakeAllGiftTask() {
		if (shake_all_gift_task != null) {
			shake_all_gift_task.cancel();
			shake_all_gift_task = null;
		}

		if (shake_all_gift_timer != null) {
			shake_all_gift_timer.cancel();
			shake_all_gift_timer = null;
		}
	}

	/**
	 * Replaces any draw request still in flight, so only the newest reply drives the UI.
	 */
	private void doShake() {

		if (mShakeGiftResultTask != null)
			mShakeGiftResultTask.stop();

		mShakeGiftResultTask = new ShakeGiftResultTask();
		mShakeGiftResultTask.execute();
	}

	private class ShakeGiftResultTask extends
			AsyncTask<Void, Void, ShakeGiftResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		@Override
		protected ShakeGiftResult doInBackground(Void... params) {
			BaseParam param = new BaseParam(mBaseActivity);

			RequestUtil.setAppUsign("GET", Settings.SHAKE_RESULT, param);
			return accessor.execute(Settings.SHAKE_RESULT_URL, param,
					ShakeGiftResult.class);
		}

		@Override
		protected void onPostExecute(ShakeGiftResult result) {
			super.onPostExecute(result);

			// Clears this task's references before the UI is handled.
			stop();

			// The carousel is hidden and its timer stopped for every outcome, including failure.
			allGiftInVisible();
			stopShakeAllGiftTask();

			// A null result means the request failed. Both the button and a cancel restart the
			// shake listener, and the button also closes the dialog.
			if (result == null) {
				final ScoreDialog scoreDialog = new ScoreDialog(mBaseActivity,
						R.style.dim_dialog);
				scoreDialog.setWindowParams1("网络不好，请检查网络重新摇一摇");
				TextView tv_ok = (TextView) scoreDialog
						.findViewById(R.id.btn_sure);
				tv_ok.setText("好的我知道啦");
				tv_ok.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mShakeListener.start();
						scoreDialog.dismiss();
					}
				});
				scoreDialog.setOnCancelListener(new OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						mShakeListener.start();
					}
				});
				scoreDialog.findViewById(R.id.btn_cancel).setVisibility(
						View.GONE);
				scoreDialog.show();
			} else if (result.getErr().equals("hapn.u_user_already_rock")) {
				cannotShake();
			} else if (result.getErr().equals("hapn.ok") && result.getData() != null) {
				if (result.getData() == null)
					return;

				gift_vo = null;

				// A ticket_gift of "0" means nothing was won. Otherwise its id is matched against
				// gift_list, and with duplicate ids the last match wins.
				if (!result.getData().getTicket_gift().equals("0")) {

					for (SignGiftDetailVo vo : gift_list) {
						if (result.getData().getTicket_gift()
								.equals(vo.getGift_id()))
							gift_vo = vo;
					}
				}

				// A win is shown only when the id is found in the loaded list. An unknown id shows
				// the no-win panel.
				if (gift_vo != null)// 摇中了
					setYaoZhong(result);
				else // 没摇中
				{
					shakeNoResultVisible();
					shakeNoImgVisible();
				}

			} else {
				initallView();
				mShakeListener.start();
				showToast("网络不好，请检查网络重新摇一摇");
			}
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}

			if (mShakeGiftResultTask != null) {
				mShakeGiftResultTask.cancel(true);
				mShakeGiftResultTask = null;
			}
		}
	}

	/**
	 * Fills and shows the win panel from the reply and gift_vo, and stores the share and upgrade
	 * fields that the gift button and PostShareResult read.
	 */
	private void setYaoZhong(ShakeGiftResult result) {
		shake_result_layout.setVisibility(View.VISIBLE);

		rock_id = result.getData().getRock_id();
		is_uprade = result.getData().getIs_upgrade();
		// Each win needs its own share confirmation, so a share from an earlier win doesn't carry
		// over.
		has_share = false;

		mShareContent = result.getData().getShare_title();
		linkUrl = result.getData().getShare_url();
		img_url = result.getData().getShare_img();

		// With a share URL the real gift stays hidden behind the placeholder image until
		// PostShareResult confirms the share.
		if (result.getData().getShare_url() != null) // 需要转发微信
		{
			shake_result_img.setImageResource(R.drawable.log_invisible_gift);
			shake_result_title.setText(gift_vo.getGift_name());
			gift_btn.setText("分享获得礼品");
		} else {
			mImageLoader.loadImage(gift_vo.getGift_img(), shake_result_img,
					new ImageLoader.OnLoadListener() {

						@Override
						public void onLoad(Bitmap bitmap, View targetView) {
							if (bitmap != null)
								((ImageView) targetView).setImageBitmap(bitmap);
							else
								((ImageView) targetView)
										.setImageResource(R.drawable.log_invisible_gift);
						}
					});
			// Without a share, "1" sets the button to the choose-gift text, and any other value
			// sets it to the acknowledge text.
			if (is_uprade.equals("1"))
				gift_btn.setText("选择我的签到礼");
			else
				gift_btn.setText("好的我知道啦");
		}

		// "0" hides the extra row. Otherwise the row is shown only if the id is in gift_list, and
		// if it isn't, the row keeps its earlier visibility.
		if (result.getData().getExtra_gift().equals("0")) {
			extra_layout.setVisibility(View.GONE);
		} else {
			extro_vo = null;
			for (SignGiftDetailVo vo : gift_list) {
				if (result.getData().getExtra_gift().equals(vo.getGift_id()))
					extro_vo = vo;
			}
			if (extro_vo != null) {
				extra_layout.setVisibility(View.VISIBLE);
				extra_info_text.setText(extro_vo.getGift_name());
			}
		}

	
		shakeResultVisible();
		shakeImgVisible();
	}

	private class PostShareResult extends
			AsyncTask<Void, Void, BaseResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		@Override
		protected BaseResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			ConfirmGiftShareParam param = new ConfirmGiftShareParam(
					mBaseActivity);

			// Uses the rock_id from the latest win, read when the background step runs.
			param.setRock_id(rock_id);

			RequestUtil.setAppUsign("GET", Settings.SHARE_CONFIRM_GIFT, param);
			return accessor.execute(Settings.SHARE_CONFIRM_GIFT_URL, param,
					BaseResult.class);
		}

		@Override
		protected void onPostExecute(BaseResult result) {
			super.onPostExecute(result);

			stop();

			// A null or non-ok reply leaves has_share false, so the next tap shares again.
			if (result == null)
				showToast("分享失败");
			else if (result.getErr().equals("hapn.ok")) {
				// Once has_share is true, the gift button falls through to the is_uprade branch,
				// and the hidden gift is now revealed.
				has_share = true;
				
				shake_result_title.setText(gift_vo.getGift_name());
				mImageLoader.loadImage(gift_vo.getGift_img(), shake_result_img,
						new ImageLoader.OnLoadListener() {

							@Override
							public void onLoad(Bitmap bitmap, View targetView) {
								if (bitmap != null)
									((ImageView) targetView)
											.setImageBitmap(bitmap);
								else
									((ImageView) targetView)
											.setImageResource(R.drawable.log_invisible_gift);
							}
						});
				
				gift_btn.setText("选择我的签到礼");
				
			} else
				showToast("分享失败");
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}

			if (mPostShareResult != null) {
				mPostShareResult.cancel(true);
				mPostShareResult = null;
			}
		}
	}
}
