/*
 * Shows a grid of category buttons for a user who has no appointments. requestOnCreate starts
 * GetCateTask, which signs a GET request for the home categories and passes an OK result through
 * ResultHandler to initData. CateAdapter draws one button per entry in cates, and a button's click
 * opens a screen chosen by its category id.
 */
package com.obnolin.jhgl.appointment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoHomeActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.HomeAllResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CateVo;

import java.util.ArrayList;
import java.util.List;

/*
 * 无预约
 * 显示我能做
 * */
public class NoAppointActivity extends BaseActivity {

	private CommonTitlebar mCommonTitlebar;

	private UnscrollableGridView mGridView;
	private CateAdapter mCateAdapter;

	/**
	 * Read directly by CateAdapter for both the count and each row.
	 */
	private List<CateVo> cates = new ArrayList<CateVo>();

	/**
	 * Request in flight; the task's own stop() sets it back to null.
	 */
	private GetCateTask mGetCateTask;

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.no_appoint_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mGridView = (UnscrollableGridView) findViewById(R.id.gv_cate);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initViews() {
		mCateAdapter = new CateAdapter();
		mGridView.setAdapter(mCateAdapter);

	}

	@Override
	protected void requestOnCreate() {
		// The categories are requested once for each time the activity is created.
		mGetCateTask = new GetCateTask();
		mGetCateTask.execute();
	}

	/**
	 * 获取分类列表
	 * 
	 */
	private class GetCateTask extends AsyncTask<Void, Void, HomeAllResult> {
		/**
		 * Used for this task's single request; stop() halts it and drops it.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected HomeAllResult doInBackground(Void... params) {
			// JSON logging is turned on for this request.
			accessor.enableJsonLog(true);

			// 设置请求参数
			BaseParam param = new BaseParam(mBaseActivity);
			// 设置数字签名
			RequestUtil.setAppUsign("GET", Settings.COMMON_HOME_CATE, param);
			// 返回请求结果
			return accessor.execute(Settings.COMMON_HOME_CATE_URL, param, HomeAllResult.class);
		}

		@Override
		protected void onPostExecute(HomeAllResult result) {
			super.onPostExecute(result);

			// Runs before the result is handled. It releases the accessor and clears mGetCateTask;
			// cancel on this finished task has no effect.
			stop();

			// 开启内部类ResultCodeListener处理请求结果
			new ResultHandler<HomeAllResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<HomeAllResult>() {

				@Override
				public void resultCodeOk(HomeAllResult result) {

					initData(result);

				}

				@Override
				public void networkUnavailable() {

				}
			});

		}

		/**
		 * 取消JSONAccessor异步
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

	private void initData(HomeAllResult data) {
	}

	class CateAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return cates.size();
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.no_appoint_item, null);
			}

			Button button = ViewHold.get(convertView, R.id.button);

			// Height in integer arithmetic, where the division by 4 truncates before scaling by
			// 72/137. For example, 1080 px at 3x density: (1080 - 129) / 4 = 237, then 237 * 72 /
			// 137 = 124 px.
			button.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 43)) / 4 * 72
			        / 137;

			final CateVo cateVo = cates.get(position);

			if (cateVo != null) {
				// A null category name falls back to a fixed default label.
				button.setText(cateVo.getCate_name() == null ? "订婚宴" : cateVo.getCate_name());

				button.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_pink_back));

				button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Only cate_id 1 opens PhotoHomeActivity; any other id does nothing.
						switch (cateVo.getCate_id()) {
						case 1:
							startActivity(new Intent(mBaseActivity, PhotoHomeActivity.class));

							break;

						default:
							break;
						}

					}
				});

			}

			return convertView;
		}

	}
}
