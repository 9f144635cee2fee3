/*
 * Builds a form for requesting a car adviser: on start it fetches adviser info, then shows an
 * instruction block, a list of guarantee items with red-highlighted titles, selectable option
 * groups, a wedding date picker, a phone field and a free note, and posts them back on commit.
 * GetInfoTask fills mDatas, and initAllViews copies its user_demand groups into mGroups, which is
 * the shared selection model. Taps on option cells go through setStatus, which flips both the
 * cell's selected state and the matching CarConditionVo flag in mGroups. CommitTask later reads
 * those flags through getConditionParams to build the request. findViews must run before
 * addListeners, because the listeners use the date dialog and views that findViews creates.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.AskRresult;
import com.obnolin.jhgl.result.CarAdviserGetInfoResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CarDateDialog;
import com.obnolin.jhgl.vo.CarAdviserGetInfo;
import com.obnolin.jhgl.vo.CarConditionVo;
import com.obnolin.jhgl.vo.CarLittleVo;
import com.obnolin.jhgl.vo.CarSearchGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarSelectAdviserActivity extends TitleActivity {

	/**
	 * Screen title taken from the launching intent; it is passed to showBackbtn, so getIntentData
	 * has to run before findViews for the title to appear.
	 */
	private String TITLE;

	/**
	 * Each field holds the running task, or null when none is running; the task's own stop()
	 * clears it, and onDestroy uses it to cancel pending work.
	 */
	private GetInfoTask mGetInfoTask;
	private CommitTask mCommitTask;
	
	private CarAdviserGetInfo mDatas;
	/**
	 * Option groups from the last info response, cleared and refilled by initAllViews; the
	 * selection flags on their items are what gets committed.
	 */
	private List<CarSearchGroup> mGroups;
	
	/**
	 * Request keys for the fixed form fields; they are put after the group keys, so any group
	 * whose group_type has the same name is overwritten.
	 */
	private String USER_WEDDING_DATE = "user_wedding_date";
	private String USER_PHONE = "user_phone";
	private String OTHER_NOTE = "other_note";
	
	private String CAR_MODEL = "car_model";
	private String PRICE_RANGE = "price_range"; 
	private String NUM_RANGE = "num_range";
	private String COLOR = "color"; 
	private String BRAND = "brand"; 

	private LinearLayout mExploAddLl;
	private LinearLayout mGroupsLl;
	private LinearLayout mWeddingDateLl;
	private TextView mYearTv;
	private TextView mMonthTv;
	private TextView mDayTv;
	private CarDateDialog mDateDialog;
	/**
	 * Chosen wedding date as year-month-day; an empty value means none chosen, and checkInput
	 * rejects it.
	 */
	private String mWeddDate;
	private EditText mMobileEt;
	private EditText mRecommandEt;
	private TextView mCommitTv;
	
	private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Stops both requests so that no loading dialog or UI update runs after the screen is gone.
	 */
	@Override
	protected void onDestroy() {
		if (mGetInfoTask != null) {
			mGetInfoTask.stop();
		}
		if (mCommitTask != null) {
			mCommitTask.stop();
		}
		super.onDestroy();
	}
	
	@Override
	protected void getIntentData() {
		TITLE = getIntent().getStringExtra("select_car_adviser_title");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.car_select_adviser_layout);

		showBackbtn(TITLE);
		
		mExploAddLl = (LinearLayout) findViewById(R.id.car_select_adviser_content2_addll);
		mGroupsLl = (LinearLayout) findViewById(R.id.car_select_adviser_groups_ll);
		mWeddingDateLl = (LinearLayout) findViewById(R.id.car_select_adviser_wedding_date_ll);
		mYearTv = (TextView) findViewById(R.id.car_select_adviser_year_tv);
		mMonthTv = (TextView) findViewById(R.id.car_select_adviser_month_tv);
		mDayTv = (TextView) findViewById(R.id.car_select_adviser_day_tv);
		mMobileEt = (EditText) findViewById(R.id.car_select_adviser_mobile_et);
		mRecommandEt = (EditText) findViewById(R.id.car_select_adviser_recommand_et);
		mCommitTv = (TextView) findViewById(R.id.car_select_adviser_commit);
		
		// Starts empty, so a commit before the info response arrives fails checkInput.
		mWeddDate = "";
		
		// initView is called before getConfirmButton, because addListeners later attaches its
		// handler to that same button.
		mDateDialog = new CarDateDialog(this);
		mDateDialog.initView();
		mDateDialog.getConfirmButton().setText("选好了");
		
		// Non-null placeholders, so code that touches mDatas or mGroups before the first response
		// does not meet null.
		mDatas = new CarAdviserGetInfo();
		mGroups = new ArrayList<CarSearchGroup>();
	}

	@Override
	protected void addListeners() {
		
		mWeddingDateLl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showDateDialog();
			}
		});

		// Builds the date from the dialog's current year, month and day, and only stores it and
		// closes the dialog when the date passes the check; otherwise the dialog stays open.
		mDateDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String year = mDateDialog.getCurrentYear();
				String month = mDateDialog.getCurrentMonth();
				String day = mDateDialog.getCurrentDay();
				
				String weddDate = year + "-" + month + "-" + day;
				
				// 婚期必须晚于今天
				long tomorrow = System.currentTimeMillis() + (1000 * 60 * 60 * 24);
				String nowtime = CommonUtils.mill2String(tomorrow);
				// The two dates are compared as strings, so the check is only correct when
				// CommonUtils.mill2String formats the moment 24 hours ahead in the same
				// zero-padded year-month-day form as weddDate.
				if (weddDate.compareTo(nowtime) < 0) {
					showToast("亲，您不能选择今天或以前的日期");
				}else {
					
					mWeddDate = weddDate;
					mYearTv.setText("" + year);
					mMonthTv.setText("" + month);
					mDayTv.setText("" + day);

					mDateDialog.dismiss();
				}
			}
		});
		
		// Sends the commit request only after every field passes checkInput.
		mCommitTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (checkInput()) {
					doCommitRequest();
				}
			}
		});
		
	}
	
	//获取条件参数
	private void getConditionParams(HashMap<String, Object> mapParams) {
		
		// Adds nothing when there are no groups, so the request then holds only the fixed fields.
		if (mGroups == null || mGroups.size() <= 0 ) {
			return; 
		}
		
		// Walks every group and its items, and adds a key only for items whose selected flag
		// setStatus has turned on.
		for (int i = 0; i < mGroups.size(); i++) {
			
			if (mGroups.get(i) != null && mGroups.get(i).getData() != null 
					&& mGroups.get(i).getData().size() > 0) {
				
				for (int j = 0; j < mGroups.get(i).getData().size(); j++) {
					
					if (mGroups.get(i).getData().get(j) != null 
							&& mGroups.get(i).getData().get(j).isSelected()) {
						
						// Any select_type other than "1" counts as single choice: only the first
						// selected item is sent, under the bare group_type key, and the break
						// skips the rest.
						if (!mGroups.get(i).getSelect_type().equals("1")) {
							
							mapParams.put(mGroups.get(i).getGroup_type(), mGroups
									.get(i).getData().get(j).getId());
							
							break;
						}else {
							
							// Multiple choice sends one key per selected id. For group_type
							// "color" with ids 3 and 5 selected, this gives "color[3]"=3 and
							// "color[5]"=5.
							mapParams.put(mGroups.get(i).getGroup_type() + "[" + mGroups
									.get(i).getData().get(j).getId() + "]", mGroups
									.get(i).getData().get(j).getId());
						}
					}
				}
			}
		}
	}
	
	/**
	 * Checks run in a fixed order (date, then empty phone, then phone format), and only the first
	 * failure is reported by toast; focus moves to the phone field when the phone check fails.
	 */
	private boolean checkInput() {
		
		boolean canCommit = false;
		if (CommonUtils.isEmpty(mWeddDate)) {
			showToast(getString(R.string.select_wedd_date));
		}else if (mMobileEt.getText().toString().equals("")) {
			showToast(getString(R.string.input_mobile));
			mMobileEt.requestFocus();
		}else if (!CommonUtils.isMobileNum(mMobileEt.getText().toString())) {
			showToast(getString(R.string.mobile_wrong));
			mMobileEt.requestFocus();
		}else {
			canCommit = true;
		}
		
		return canCommit;
	}
	
	/**
	 * Does nothing if the dialog is already open. Otherwise it opens the dialog on the stored
	 * date, or on the value from CommonUtils.getAfterOneYear(1) when no date is stored.
	 */
	private void showDateDialog() {
		if (!mDateDialog.isShowing()) {
			mDateDialog.show();
			String oneYearDate = CommonUtils.getAfterOneYear(1);
			if (mWeddDate != null && !mWeddDate.equals("")) {
				mDateDialog.updateDays(mWeddDate);
			} else {
				mDateDialog.updateDays(oneYearDate);
			}
		}
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void requestOnCreate() {
		// The info request is issued once, when the screen is created; the form is built only when
		// its response arrives.
		doGetInfoRequest();
	}

	private void doGetInfoRequest() {
		
		// Replaces the field with a new task each time, so stop() and onDestroy act on the latest
		// request.
		mGetInfoTask = new GetInfoTask();
		mGetInfoTask.execute();
	}
	
	private void doCommitRequest() {
		
		mCommitTask = new CommitTask();
		mCommitTask.execute();
	}

	/**
	 * Posts the form. The loading dialog's cancel listener and onPostExecute both call stop(),
	 * which aborts the HTTP access and clears mCommitTask.
	 */
	private class CommitTask extends AsyncTask<Void, Void, AskRresult> {

		JSONAccessor accessor;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			// The cancel listener is set again each time, because both tasks share mLoadingDialog
			// and each must cancel itself.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}
		
		@Override
		protected AskRresult doInBackground(Void... params) {
			accessor = new JSONAccessor(CarSelectAdviserActivity.this, 1);
			accessor.enableJsonLog(true);
			
			HashMap<String, Object> mapParams = new HashMap<String, Object>();
			
			// Group selections are added first and the fixed fields after, so the fixed fields win
			// if a key is repeated.
			getConditionParams(mapParams);
			
			mapParams.put(USER_WEDDING_DATE, mWeddDate);
			mapParams.put(USER_PHONE, mMobileEt.getText().toString());
			mapParams.put(OTHER_NOTE, mRecommandEt.getText().toString());
			
			//加入Usign
			HashMap<String, Object> signedParams = RequestUtil.getAppUsign(
					"POST", Settings.CAR_ADVISER_COMMIT, mapParams,
					mBaseActivity);
			
			// The request uses the map returned by RequestUtil.getAppUsign, which is built from
			// mapParams and Settings.CAR_ADVISER_COMMIT, and not mapParams itself.
			AskRresult result = accessor.execute(
					Settings.CAR_ADVISER_COMMIT_URL, signedParams,
					AskRresult.class);
			
			return result;
		}
		
		@Override
		protected void onPostExecute(AskRresult result) {
			super.onPostExecute(result);
			
			// The dialog is dismissed and the task cleared before the result is handled, so a
			// failure in handling cannot leave the spinner showing.
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<AskRresult>(CarSelectAdviserActivity.this, result,
					new ResultHandler.ResultCodeListener<AskRresult>() {

						@Override
						public void resultCodeOk(AskRresult result) {

							// On a good result code, the server message is shown only when both
							// data and msg are present; missing data gives the generic failure
							// toast.
							if (result.getData() != null) {
								if (result.getData().getMsg() != null) {
									showToast(result.getData().getMsg());
								}
							}else {
								showToast(getString(R.string.operate_failure_toast));
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}
		
		/**
		 * Safe to call more than once: each reference is nulled after use, so a later call skips
		 * it.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCommitTask != null) {
				mCommitTask.cancel(true);
				mCommitTask = null;
			}
		}
		
	}
	
	/**
	 * Loads the adviser info. It shares the same loading-dialog and stop() pattern as CommitTask,
	 * but signs a BaseParam in place with the GET method.
	 */
	private class GetInfoTask extends
			AsyncTask<BaseParam, Void, CarAdviserGetInfoResult> {

		JSONAccessor accessor;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected CarAdviserGetInfoResult doInBackground(BaseParam... params) {
			accessor = new JSONAccessor(CarSelectAdviserActivity.this, 2);
			accessor.enableJsonLog(true);
			
			BaseParam param = new BaseParam(CarSelectAdviserActivity.this);
			// setAppUsign changes param itself, so the same object is then passed to
			// accessor.execute.
			RequestUtil.setAppUsign("GET", Settings.CAR_ADVISER_GET_INFO, param);

			return accessor.execute(
					Settings.CAR_ADVISER_GET_INFO_URL, param,
					CarAdviserGetInfoResult.class);
		}

		@Override
		protected void onPostExecute(CarAdviserGetInfoResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<CarAdviserGetInfoResult>(
					CarSelectAdviserActivity.this, result,
					new ResultHandler.ResultCodeListener<CarAdviserGetInfoResult>() {

						@Override
						public void resultCodeOk(CarAdviserGetInfoResult result) {
							// The response replaces mDatas whole, and initAllViews rebuilds every
							// section from it.
							mDatas = result.getData();
							initAllViews();
						}

						@Override
						public void networkUnavailable() {
							// Without a network, only the top info block is hidden; the question
							// rows keep their placeholder labels.
							findViewById(R.id.car_select_adviser_top_info_ll)
							.setVisibility(View.GONE);
						}
					});
		}
		
		/**
		 * Clears mGetInfoTask so a later request can start a new task.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetInfoTask != null) {
				mGetInfoTask.cancel(true);
				mGetInfoTask = null;
			}
		}
	}
	
	/**
	 * Rebuilds the whole form from mDatas. A null mDatas resets it to defaults: no groups,
	 * questions numbered 1 to 3, and a date from CommonUtils.getAfterMonth(3, 1).
	 */
	private void initAllViews() {
		
		if (mDatas != null) {
			
			// The top block is shown only when the instruction has a non-empty title or content;
			// the expo section is handled only inside this branch.
			if (mDatas.getAdviser_instruct() != null && (!CommonUtils.isEmpty(mDatas.getAdviser_instruct().getTitle())
					|| !CommonUtils.isEmpty(mDatas.getAdviser_instruct().getContent()))) {
				
				findViewById(R.id.car_select_adviser_top_info_ll)
				.setVisibility(View.VISIBLE);
				
				if (!CommonUtils.isEmpty(mDatas.getAdviser_instruct().getTitle())
						|| !CommonUtils.isEmpty(mDatas.getAdviser_instruct().getContent())) {
					
					if (!CommonUtils.isEmpty(mDatas.getAdviser_instruct().getTitle())) {
						((TextView)findViewById(R.id.car_select_adviser_title1_tv)).setVisibility(View.VISIBLE);
						((TextView)findViewById(R.id.car_select_adviser_title1_tv)).setText(mDatas.getAdviser_instruct().getTitle());
					}else {
						((TextView)findViewById(R.id.car_select_adviser_title1_tv)).setVisibility(View.GONE);
					}
					((TextView)findViewById(R.id.car_select_adviser_content1_tv)).setVisibility(View.VISIBLE);
					// The content view stays visible even when empty, showing the explicate_none
					// text instead.
					if (!CommonUtils.isEmpty(mDatas.getAdviser_instruct().getContent())) {
						((TextView)findViewById(R.id.car_select_adviser_content1_tv)).setText(mDatas.getAdviser_instruct().getContent());
					}else {
						((TextView)findViewById(R.id.car_select_adviser_content1_tv)).setText(R.string.explicate_none);
					}
				}else {
					((TextView)findViewById(R.id.car_select_adviser_title1_tv)).setVisibility(View.GONE);
					((TextView)findViewById(R.id.car_select_adviser_content1_tv)).setVisibility(View.GONE);
				}
				
				// The expo block shows when it has a title or at least one content entry. Its
				// title hides on its own when empty, and null entries are skipped.
				if (!CommonUtils.isEmpty(mDatas.getExpo_ensure().getTitle())
						|| (mDatas.getExpo_ensure().getContent() != null
						&& mDatas.getExpo_ensure().getContent().size() != 0)) {
					
					if (!CommonUtils.isEmpty(mDatas.getExpo_ensure().getTitle())) {
						((TextView)findViewById(R.id.car_select_adviser_title2_tv)).setVisibility(View.VISIBLE);
						((TextView)findViewById(R.id.car_select_adviser_title2_tv)).setText(mDatas.getExpo_ensure().getTitle());
					}else {
						((TextView)findViewById(R.id.car_select_adviser_title2_tv)).setVisibility(View.GONE);
					}
					mExploAddLl.setVisibility(View.VISIBLE);
					// Old item views are removed first, so repeated responses do not stack
					// duplicates.
					mExploAddLl.removeAllViews();
					if (mDatas.getExpo_ensure().getContent() != null
							&& mDatas.getExpo_ensure().getContent().size() > 0) {
						for (int i = 0; i < mDatas.getExpo_ensure().getContent().size(); i++) {
							if (mDatas.getExpo_ensure().getContent().get(i) != null) {
								initExploItem(mExploAddLl, mDatas.getExpo_ensure()
										.getContent().get(i));
							}
						}
					}
				}else {
					((TextView)findViewById(R.id.car_select_adviser_title2_tv)).setVisibility(View.GONE);
					mExploAddLl.setVisibility(View.GONE);
				}
			}else {
				findViewById(R.id.car_select_adviser_top_info_ll)
				.setVisibility(View.GONE);
			}
			
			// mGroups is refilled in place rather than replaced, so code holding this list sees
			// the new groups.
			mGroups.clear();
			if (mDatas.getUser_demand() != null) {
				mGroups.addAll(mDatas.getUser_demand());
			}
			if (mDatas.getUser_demand() != null
					&& mDatas.getUser_demand().size() > 0) {
				addAttrsLayout(mGroups);
			}else {
				mGroupsLl.removeAllViews();
			}
			
			// Question numbers follow the group count: with 2 groups, the date, phone and note
			// rows read 3., 4. and 5. The count includes every group in mGroups, even ones
			// addAttrsLayout does not draw.
			if (mGroups != null && mGroups.size() > 0) {
				((TextView)findViewById(R.id.car_select_adviser_wedding_date_title_tv))
				.setText(mGroups.size() + 1 + "." + getString(R.string.your_wedding_date_colon));
			}else {
				((TextView)findViewById(R.id.car_select_adviser_wedding_date_title_tv))
				.setText(1 + "." + getString(R.string.your_wedding_date_colon));
			}
			
			// A date from the server takes priority over the default from
			// CommonUtils.getAfterMonth(3, 1).
			if (!CommonUtils.isEmpty(mDatas.getUser_wedding_date())) {
				mWeddDate = mDatas.getUser_wedding_date(); 
			}else {
				mWeddDate = CommonUtils.getAfterMonth(3, 1);
			}
			// The date must contain at least two "-" separators; otherwise indexing the split
			// result throws.
			mYearTv.setText(mWeddDate.split("-")[0]);
			mMonthTv.setText(mWeddDate.split("-")[1]);
			mDayTv.setText(mWeddDate.split("-")[2]);
			
			if (mGroups != null && mGroups.size() > 0) {
				((TextView)findViewById(R.id.car_select_adviser_mobile_title_tv))
				.setText(mGroups.size() + 2 + "." + getString(R.string.your_mobile_colon));
			}else {
				((TextView)findViewById(R.id.car_select_adviser_mobile_title_tv))
				.setText(2 + "." + getString(R.string.your_mobile_colon));
			}
			
			// Pre-fills the phone number from the server, or clears the field so old input does
			// not remain.
			if (!CommonUtils.isEmpty(mDatas.getUser_phone())) {
				mMobileEt.setText(mDatas.getUser_phone());
			}else {
				mMobileEt.setText("");
			}
			
			if (mGroups != null && mGroups.size() > 0) {
				((TextView)findViewById(R.id.car_select_adviser_recommand_title_tv))
				.setText(mGroups.size() + 3 + "." + getString(R.string.other_recommand_colon));
			}else {
				((TextView)findViewById(R.id.car_select_adviser_recommand_title_tv))
				.setText(3 + "." + getString(R.string.other_recommand_colon));
			}
		}else {
			// The no-data path resets to the same numbering and default date as an empty group
			// list.
			findViewById(R.id.car_select_adviser_top_info_ll)
			.setVisibility(View.GONE);
			
			mGroups.clear();
			mGroupsLl.removeAllViews();
			
			((TextView)findViewById(R.id.car_select_adviser_wedding_date_title_tv))
			.setText(1 + "." + getString(R.string.your_wedding_date_colon));
			mWeddDate = CommonUtils.getAfterMonth(3, 1);
			mYearTv.setText(mWeddDate.split("-")[0]);
			mMonthTv.setText(mWeddDate.split("-")[1]);
			mDayTv.setText(mWeddDate.split("-")[2]);
			
			((TextView)findViewById(R.id.car_select_adviser_mobile_title_tv))
			.setText(2 + "." + getString(R.string.your_mobile_colon));
			mMobileEt.setText("");
			
			((TextView)findViewById(R.id.car_select_adviser_recommand_title_tv))
			.setText(3 + "." + getString(R.string.other_recommand_colon));
		}
	}
	
	/**
	 * Inflates one expo entry into container. Its title is rendered with red markup, and each
	 * non-empty item string becomes a 13sp line spaced 8dp apart; with no items, or a null entry,
	 * a single "none" line is added instead.
	 */
	private void initExploItem(LinearLayout container, CarLittleVo expliVo) {
		
		View view = getLayoutInflater().inflate(
				R.layout.car_text_addll_item, container, false);
		TextView littleTitle = (TextView) view.findViewById(R.id.car_text_addll_item_tv);
		LinearLayout littleAddLl = (LinearLayout) view.findViewById(R.id.car_text_addll_item_addll);
		
		if (expliVo != null) {
			
			if (!CommonUtils.isEmpty(expliVo.getTitle())) {
				
				littleTitle.setVisibility(View.VISIBLE);
				
				// Splitting on "<red>" leaves each highlighted piece at the start of a segment.
				// For "a<red>b</red>c", the segments are "a" and "b</red>c".
				String[] wholeString = expliVo.getTitle().split("<red>");
				
				if (wholeString != null && wholeString.length > 0) {
					
					for (int i = 0; i < wholeString.length; i++) {
						
						// A segment without "</red>" is plain text, drawn in text_back color at
						// 13dp converted to pixels.
						if (!wholeString[i].contains("</red>")) {	
							
							SpannableString small = new SpannableString(wholeString[i]);
							int size = DensityUtils.dp2px(mBaseActivity, 13);
							small.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_back)),
									0, small.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							small.setSpan(new AbsoluteSizeSpan(size), 0, small.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							
							littleTitle.append(small);
						}else {
							
							// For "b</red>c", "b" is drawn red at 17dp and "c" goes back to the
							// 13dp plain style; text after a second "</red>" in the same segment
							// is dropped.
							String[] hasRedString = wholeString[i].split("</red>");
							
							SpannableString big = new SpannableString(hasRedString[0]);
							int size = DensityUtils.dp2px(mBaseActivity, 17);
							big.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_normal)),
									0, big.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							big.setSpan(new AbsoluteSizeSpan(size), 0, big.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							
							littleTitle.append(big);
							
							if (hasRedString.length > 1) {
								
								SpannableString small = new SpannableString(hasRedString[1]);
								size = DensityUtils.dp2px(mBaseActivity, 13);
								small.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_back)),
										0, small.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
								small.setSpan(new AbsoluteSizeSpan(size), 0, small.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
								
								littleTitle.append(small);
							}
						}
						
					}
				}else {
					littleTitle.setVisibility(View.GONE);
				}
			}else {
				littleTitle.setVisibility(View.GONE);
			}
			
			// Null or empty item strings are skipped instead of leaving blank lines.
			if (expliVo.getItem() != null && expliVo.getItem().size() > 0) {
				
				// The 8dp top margin is converted to pixels once and reused for every line.
				int itemMarTop = DensityUtils.dp2px(this, 8);
				
				for (int i = 0; i < expliVo.getItem().size(); i++) {
					
					if (!CommonUtils.isEmpty(expliVo.getItem().get(i))) {
						
						TextView tv = new TextView(this);
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						params.setMargins(0, itemMarTop, 0, 0);
						tv.setText(expliVo.getItem().get(i));
						tv.setTextColor(getResources().getColor(R.color.car_set_menu_detail_car_name));
						tv.setTextSize(13);
						tv.setLayoutParams(params);
						littleAddLl.addView(tv);
					}
				}
			}else {
				// An empty item list still gets a "none" line, so the block never renders blank.
				TextView tv = new TextView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				tv.setText(R.string.none);
				tv.setTextColor(getResources().getColor(R.color.car_set_menu_detail_car_name));
				tv.setTextSize(13);
				tv.setLayoutParams(params);
				littleAddLl.addView(tv);
			}
		}else {
			littleTitle.setVisibility(View.GONE);
			TextView tv = new TextView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tv.setText(R.string.none);
			tv.setTextColor(getResources().getColor(R.color.car_set_menu_detail_car_name));
			tv.setTextSize(13);
			tv.setLayoutParams(params);
			littleAddLl.addView(tv);
		}

		// The entry is added to container only after it is fully built, on every path.
		container.addView(view);
	}

	/**
	 * Draws one titled block per group that has at least one item, and skips groups that are null
	 * or empty.
	 */
	private void addAttrsLayout(List<CarSearchGroup> list) {
		
		mGroupsLl.removeAllViews();
		
		if (list == null || list.size() <= 0) {
			return;
		}
		
		for (int i = 0; i < list.size(); i++) {
			
			if (list.get(i) != null && list.get(i).getData() != null
					&& list.get(i).getData().size() > 0) {
				
				View view = getLayoutInflater().inflate(
						R.layout.car_select_adviser_group_item, mGroupsLl, false);
				TextView name = (TextView) view.findViewById(
						R.id.car_select_adviser_group_item_title_tv);
				LinearLayout addLayout = (LinearLayout) view.findViewById(
						R.id.car_select_adviser_group_item_addll);

				CarSearchGroup item = list.get(i);
				if (!CommonUtils.isEmpty(item.getGroup_name())) {
					name.setText(item.getGroup_name());
				} else {
					// With no group name, the fallback label uses the group's list position, so
					// the first group reads "1." followed by the name_none text.
					name.setText((i + 1) + "." + getString(R.string.name_none) + ":");
				}
				
				addAttrItemLayout(item.getData(), addLayout, item.getSelect_type(),
						item.getGroup_type());
				mGroupsLl.addView(view);
			}
		}
	}
	
	/**
	 * Lays out a group's items three to a row. Every drawn cell shares one textList, which
	 * setStatus uses to keep selection within this group.
	 */
	private void addAttrItemLayout(List<CarConditionVo> list,
			LinearLayout layout, final String type, final String groupType) {

		final List<TextView> textList = new ArrayList<TextView>();

		layout.removeAllViews();

		int index = 0;

		int size = list.size();

		// Row count is size / 3 rounded up. For 7 items this gives 3 rows, and the last row shows
		// only its first cell.
		for (int i = 0; i < Math.ceil(size / 3.0); i++) {

			View view = getLayoutInflater().inflate(R.layout.select_attrs_child,
					layout, false);
			
			final TextView tv1 = (TextView) view.findViewById(R.id.s_a_c_tv1);
			// Cells start INVISIBLE, not GONE, so an empty slot still takes its share of the row.
			tv1.setVisibility(View.INVISIBLE);
			final TextView tv2 = (TextView) view.findViewById(R.id.s_a_c_tv2);
			tv2.setVisibility(View.INVISIBLE);
			final TextView tv3 = (TextView) view.findViewById(R.id.s_a_c_tv3);
			tv3.setVisibility(View.INVISIBLE);

			if (index < list.size()) {
				
				if (list.get(index) != null) {
					tv1.setVisibility(View.VISIBLE);
					
					if (!CommonUtils.isEmpty(list.get(index).getId())) {
						tv1.setTag(list.get(index).getId());
					}else {
						tv1.setTag("");
					}
					
					if (!CommonUtils.isEmpty(list.get(index).getName())) {
						tv1.setText(list.get(index).getName());
					}else {
						tv1.setText("");
					}
					// textList gets cells only for items actually shown, and setStatus treats a
					// cell's position here as the item's index in the group data, so the two line
					// up only while no item is skipped.
					textList.add(tv1);
				} else {
					tv1.setVisibility(View.INVISIBLE);
				}
			}

			index++;

			if (index < list.size()) {
				
				// The second and third cells also require a non-null id; the first cell checks
				// only that the item is non-null.
				if (list.get(index) != null && list.get(index).getId() != null) {
					tv2.setVisibility(View.VISIBLE);
					
					if (!CommonUtils.isEmpty(list.get(index).getId())) {
						tv2.setTag(list.get(index).getId());
					}else {
						tv2.setTag("");
					}
					
					if (!CommonUtils.isEmpty(list.get(index).getName())) {
						tv2.setText(list.get(index).getName());
					}else {
						tv2.setText("");
					}
					textList.add(tv2);
				} else {
					tv2.setVisibility(View.INVISIBLE);
				}
			}

			index++;

			if (index < list.size()) {
				if (list.get(index) != null && list.get(index).getId() != null) {
					tv3.setVisibility(View.VISIBLE);
					
					if (!CommonUtils.isEmpty(list.get(index).getId())) {
						tv3.setTag(list.get(index).getId());
					}else {
						tv3.setTag("");
					}
					
					if (!CommonUtils.isEmpty(list.get(index).getName())) {
						tv3.setText(list.get(index).getName());
					}else {
						tv3.setText("");
					}
					textList.add(tv3);
				} else {
					tv3.setVisibility(View.INVISIBLE);
				}
			}

			index++;
			
			// Each listener passes its cell's tag, the item id or "", with the group's select type
			// and group_type into setStatus.
			tv1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setStatus(textList, tv1.getTag(), type, groupType);
				}
			});
			
			tv2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setStatus(textList, tv2.getTag(), type, groupType);
				}
			});
			
			tv3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setStatus(textList, tv3.getTag(), type, groupType);
				}
			});

			layout.addView(view);
		}
	}

	/**
	 * Finds the cells in list whose tag matches and updates them together with the same index in
	 * the first mGroups entry whose group_type equals groupType. Types other than "0" and "1"
	 * change nothing.
	 */
	private void setStatus(List<TextView> list, Object tag, String type, String groupType) {
		for (int i = 0; i < list.size(); i++) {
			// Single choice first clears every cell and its data flag, so at most the tapped id
			// stays selected.
			if (type.equals("0")) { // 按照单选算
				list.get(i).setSelected(false);
				
				for (int k = 0; k < mGroups.size(); k++) {
					
					if (mGroups.get(k) != null && mGroups.get(k).getGroup_type() != null
							&& mGroups.get(k).getGroup_type().equals(groupType)) {
						
						// Index i into the group's data is valid only while textList and the data
						// are in the same order.
						mGroups.get(k).getData().get(i).setSelected(false);
						break;
					}
				}
			}
			
			// Tags are compared as strings; every cell with the same id is affected, and a null
			// tag compares as "null".
			if (("" + list.get(i).getTag()).equals("" + tag)) {
				
				if (type.equals("0")) { // 按照单选算
					
					list.get(i).setSelected(true);
					
					for (int k = 0; k < mGroups.size(); k++) {
						
						if (mGroups.get(k) != null && mGroups.get(k).getGroup_type() != null
								&& mGroups.get(k).getGroup_type().equals(groupType)) {
							
							mGroups.get(k).getData().get(i).setSelected(true);
							break;
						}
					}
				} else if (type.equals("1")) { // 按照多选算
					
					// Multiple choice toggles only the tapped cell: a selected one is cleared and
					// an unselected one is set, and its data flag changes the same way.
					if (list.get(i).isSelected()) {
						
						list.get(i).setSelected(false);
						
						for (int k = 0; k < mGroups.size(); k++) {
							
							if (mGroups.get(k) != null && mGroups.get(k).getGroup_type() != null
									&& mGroups.get(k).getGroup_type().equals(groupType)) {
								
								mGroups.get(k).getData().get(i).setSelected(false);
								break;
							}
						}
					} else {
						list.get(i).setSelected(true);
						
						for (int k = 0; k < mGroups.size(); k++) {
							
							if (mGroups.get(k) != null && mGroups.get(k).getGroup_type() != null
									&& mGroups.get(k).getGroup_type().equals(groupType)) {
								
								mGroups.get(k).getData().get(i).setSelected(true);
								break;
							}
						}
					}
				}
			}
		}
	}

}
