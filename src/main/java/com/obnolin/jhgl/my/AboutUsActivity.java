/*
 * Shows an about screen: a header with icon, name and description, followed by a list of further
 * entries, all loaded by one signed GET request when the screen is created. AboutUsTask fetches
 * the data, puts the first entry into the header views and copies the rest into mAbouts, which
 * InfoAdapter reads to build the rows. The header is also a hidden switch: six or more taps within
 * one second open a dialog where the base API address held in Settings can be replaced while the
 * app runs.
 */
package com.obnolin.jhgl.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.AboutUsResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AboutUsActivity extends BaseActivity {

	private CommonTitlebar mCommonTitlebar;
	private ListView mContainLv;
	private InfoAdapter mInfoAdapter;
	private View mHeadView;
	private ImageView mIconIv;
	private TextView mNameTv, mInfoTv;
	/**
	 * Backing list for InfoAdapter; it is cleared and refilled only in resultCodeOk, which then
	 * calls notifyDataSetChanged.
	 */
	private List<AboutUsResult.AboutData.About> mAbouts = new ArrayList<AboutUsResult.AboutData.About>();

	// Header taps counted within one second; more than 5 opens the API address dialog
	private int click_count = 0;

	private final String API_ON_LINE = "http://api.online.example";
	private final String API_PRE_ON_LINE = "http://api.preonline.example";
	private final String API_ZHY_ON_LINE = "http://api.test1.example";
	private final String API_CYH_ON_LINE = "http://api.test2.example";

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.about_us_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mContainLv = (ListView) findViewById(R.id.lv_vp_content);

		mHeadView = getLayoutInflater().inflate(R.layout.about_us_head, null);
		mIconIv = (ImageView) mHeadView.findViewById(R.id.iv_icon);
		mNameTv = (TextView) mHeadView.findViewById(R.id.tv_name);
		mInfoTv = (TextView) mHeadView.findViewById(R.id.tv_info);
		// The header is added here, before initViews sets the adapter, which older ListView
		// versions require.
		mContainLv.addHeaderView(mHeadView);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// mHeadView must already have been inflated by findViews, or this call would throw a
		// NullPointerException.
		mHeadView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				click_count++;
				// The first tap starts a one-second window for counting taps
				if (click_count == 1) {
					// Taps after the first only raise the counter, and this single delayed check
					// decides for the whole window. Example: six taps give click_count 6, so the
					// dialog opens; five taps only reset it to 0. Resetting in both branches lets
					// the next tap start a fresh window.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							if (click_count > 5) {
								click_count = 0;
								showApiDialog();
							} else {
								click_count = 0;
							}
						}
					}, 1000);
				}
			}
		});

	}

	/**
	 * Builds a dialog that the back key cannot close, prefilled with the current BASE_URL. The two
	 * preset buttons only rewrite the text field, and the address changes only when the confirm
	 * button is pressed.
	 */
	private void showApiDialog() {
		View view = View.inflate(mBaseActivity, R.layout.reset_api_dialog,null);
		final AlertDialog dialog = new AlertDialog.Builder(AboutUsActivity.this).setCancelable(false).create();
		final EditText reset_edit = (EditText) view.findViewById(R.id.base_url_edit);
		reset_edit.setText(Settings.BASE_URL);
		TextView ok_btn = (TextView) view.findViewById(R.id.confrim_btn);
		TextView no_btn = (TextView) view.findViewById(R.id.cancel_btn);
		TextView online_btn = (TextView) view.findViewById(R.id.online_btn);
		TextView zhy_btn = (TextView) view.findViewById(R.id.zhy_btn);

		online_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset_edit.setText(API_ON_LINE);
            }
        });

		zhy_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                reset_edit.setText(API_ZHY_ON_LINE);
            }
		});

		 ok_btn .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = reset_edit.getText().toString();
                // Blank or whitespace-only input keeps the old addresses, but the dialog still
                // closes below.
                if(null != url && url.trim().length() > 0){
                    Settings.BASE_URL = url;
                    Settings.BASE_URL2 = url;
                    Settings.CAR_BASE_URL = url;

                    // Called only after all three base fields hold the new address; the address is
                    // then also stored on the user info object.
                    Settings.setAPI_URL();
                    mMyApplication.mUserInfoVo.setBase_url(url);
                    showToast("修改成功");
                }
                dialog.dismiss();
            }
        });

		 no_btn .setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    dialog.dismiss();
            }
        });

		// The zero spacing values place the custom layout flush against the dialog's edges.
		dialog.setView(view, 0, 0, 0, 0);
		dialog.show();
	}

	@Override
	protected void initViews() {
		mInfoAdapter = new InfoAdapter();
		mContainLv.setAdapter(mInfoAdapter);
	}

	@Override
	protected void requestOnCreate() {
		new AboutUsTask(mBaseActivity, 2).execute();
	}
	
	/**
	 * Rows map one to one onto mAbouts. getView reuses a recycled row when one is passed in and
	 * fills it with a 38 dp round icon and the entry's description.
	 */
	class InfoAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mAbouts.size();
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
			if(convertView == null){
				convertView = getLayoutInflater().inflate(R.layout.about_info_item, null);
			}
			ImageView image = ViewHold.get(convertView, R.id.iv_image);
			TextView info = ViewHold.get(convertView, R.id.tv_info);
			AboutUsResult.AboutData.About about = mAbouts.get(position);
			if(about != null){
				loadRoundImage(about.getIcon(), image, DensityUtils.dp2px(mBaseActivity, 38), DensityUtils.dp2px(mBaseActivity,38));
				setText(info, about.getIdesc());
			}
			return convertView;
		}
		
	}

	private class AboutUsTask extends ObSimpleTask<AboutUsResult> {

		public AboutUsTask(Context pContext, int pMethod) {
			super(pContext, pMethod);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading dialog is shown only if it exists and is not already visible;
			// onPostFirst dismisses it.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setCancelable(false);
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface pDialogInterface) {
								stop();
							}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected AboutUsResult doInBackground(Void... params) {
			// Builds the signed GET parameters for the about endpoint, then runs the request on
			// the background thread and parses the reply into AboutUsResult.
			HashMap<String, Object> map = RequestUtil.getAppUsign("GET",Settings.COMMON_APP_JHGL_ABOUT, null, mBaseActivity);
			return mAccessor.execute(Settings.COMMON_APP_JHGL_ABOUT_URL, map, AboutUsResult.class);
		}

		@Override
		protected void onPostFirst() {
			mLoadingDialog.dismiss();
		}

		@Override
		protected void networkUnavailable() {
		}

		@Override
		protected void resultCodeOk(AboutUsResult pResult) {
			// A missing or empty list returns early, so the header and the rows keep whatever they
			// showed before.
			if(pResult.getData() == null
					||pResult.getData().getList() == null||
					pResult.getData().getList().size() == 0){
				return;
			}
			// Example: with four entries, entry 0 fills the header (90 dp icon, corner radius 20)
			// and entries 1 to 3 become list rows.
			AboutUsResult.AboutData.About about = pResult.getData().getList().get(0);
			if(about != null){
				loadCornerImage(about.getIcon(), mIconIv, DensityUtils.dp2px(mBaseActivity, 90), DensityUtils.dp2px(mBaseActivity, 90), 20);
				setText(mNameTv, about.getTitle());
				setText(mInfoTv, about.getIdesc());
			}
			mAbouts.clear();
			// Dropping the header entry from the result's own list before copying keeps it out of
			// the rows; it is dropped even when it was null.
			pResult.getData().getList().remove(0);
			mAbouts.addAll(pResult.getData().getList());
			mInfoAdapter.notifyDataSetChanged();
		}
	}

}
