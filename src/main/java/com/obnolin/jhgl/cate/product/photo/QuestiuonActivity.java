/*
 * Loads the details of the store named by the store_id extra and lists the FAQ titles found there.
 * mFaqs and the adapter's titles are built in the same order, so a tapped position indexes mFaqs
 * directly to open that question's detail page. The title bar's right button opens AskActivity
 * with the touid extra.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cyterel.lib.communication.http.JSONAccessor;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.SellerDetailParam;
import com.obnolin.jhgl.result.SellerDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CommonProVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家问答列表：店铺的全部问题，点一条看解答，右上角向商家提问。
 */
public class QuestiuonActivity extends BaseActivity {
	private CommonTitlebar mTitleBar;
	private ListView mListView;
	private int mToUid;
	private String mStoreId;
	private final List<CommonProVo.ListItem> mFaqs = new ArrayList<CommonProVo.ListItem>();

	@Override
	protected void getIntentData() {
		// touid is -1 when the extra is missing, and it is passed to AskActivity unchanged.
		mToUid = getIntent().getIntExtra("touid", -1);
		mStoreId = getIntent().getStringExtra("store_id");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.questiuon_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.questiuon_titlebar);
		mListView = (ListView) findViewById(R.id.questiuon_list);
	}

	@Override
	protected void addListeners() {
		// Uses the views found in findViews, so those fields must already be set when this runs.
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(QuestiuonActivity.this, AskActivity.class);
				intent.putExtra("touid", mToUid);
				startActivity(intent);
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(QuestiuonActivity.this, QuestionDetailActivity.class);
				// Correct only because mFaqs and the titles given to the adapter share one order
				// and length.
				intent.putExtra("faq_id", mFaqs.get(position).getFaq_id());
				intent.putExtra("store_id", mStoreId);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initViews() {
		mTitleBar.getCenterTextView().setText("商家问答");
		mTitleBar.getRightTextView().setText("我要提问");
		mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
	}

	@Override
	protected void requestOnCreate() {
		// One request is made on creation; the list stays empty until it returns.
		new FaqTask().execute();
	}

	/** 店铺详情里带着店铺的问答 */
	private class FaqTask extends AsyncTask<Void, Void, SellerDetailResult> {
		@Override
		protected SellerDetailResult doInBackground(Void... params) {
			SellerDetailParam param = new SellerDetailParam(mBaseActivity);
			param.setStore_id(mStoreId);
			param.setLatlng(mMyApplication.mUserInfoVo.getLatlng());
			// Applied to the completed parameters, after store_id and latlng are set and before
			// JSONAccessor sends them and parses the reply into SellerDetailResult.
			RequestUtil.setAppUsign("GET", Settings.MALL_STORE_BASE, param);
			return new JSONAccessor(mBaseActivity, 2).execute(Settings.MALL_STORE_BASE_URL, param, SellerDetailResult.class);
		}

		@Override
		protected void onPostExecute(SellerDetailResult result) {
			new ResultHandler<SellerDetailResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<SellerDetailResult>() {
				@Override
				public void resultCodeOk(SellerDetailResult result) {
					CommonProVo faq = result.getData() == null ? null : result.getData().getFaq();
					// Cleared first so that a repeated success does not add the same questions
					// twice; a missing data or faq leaves the list empty.
					mFaqs.clear();
					if (faq != null && faq.getList() != null) {
						mFaqs.addAll(faq.getList());
					}
					List<String> titles = new ArrayList<String>();
					for (CommonProVo.ListItem item : mFaqs) {
						// The regex matches the literal <br /> tag and replaces each one with a
						// line break for display.
						titles.add(item.getFaq_title().replaceAll("\\<br \\/\\>", "\r\n"));
					}
					mListView.setAdapter(new ArrayAdapter<String>(mBaseActivity, android.R.layout.simple_list_item_1, titles));
					// An empty list still gets an adapter, so any old rows disappear, and a toast
					// tells the user there are no questions.
					if (titles.isEmpty()) {
						showToast("暂无问答");
					}
				}

				@Override
				public void networkUnavailable() {
					showNetErr();
				}
			});
		}
	}
}
