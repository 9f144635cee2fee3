/*
 * Shows a pull-to-refresh list of solution replies, filled by an adapter with fixed placeholder
 * rows. findViews must run before addListeners and initViews, because both use the views it looks
 * up.
 */
package com.obnolin.jhgl.cate.product.cehua;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

public class SolutionReplyActivity extends BaseActivity{
	private CommonTitlebar mTitlebar;
	private PullToRefreshListView mListView;
	private SolutionReplyAdapter  mAdapter;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_solution_reply);
		mTitlebar = (CommonTitlebar) findViewById(R.id.c_titlebar);
		mListView = (PullToRefreshListView) findViewById(R.id.c_listview);
	}

	@Override
	protected void addListeners() {
		mTitlebar.setLeftTextOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				finish();
			}
		});

		// Item clicks only show a toast. No page is opened and the clicked position is not used.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showToast("jump to solutionDetail page!");
			}
		});
	}

	@Override
	protected void initViews() {
		mAdapter = new SolutionReplyAdapter();
		mListView.setAdapter(mAdapter);
	}

	@Override
	protected void requestOnCreate() {

	}

	/**
	 * Reports exactly three rows. getItem returns null and every id is 0, so only getView supplies
	 * content.
	 */
	public class SolutionReplyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return 3;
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
			// Inflates a new row on every call and ignores convertView. The null parent means
			// layout params from the row's root element are not applied.
			View itemView = LayoutInflater.from(SolutionReplyActivity.this).inflate(R.layout.item_solution_reply, null);
			TextView title = (TextView) itemView.findViewById(R.id.item_soluton_reply_title);
			TextView content = (TextView) itemView.findViewById(R.id.item_soluton_reply_content);
			// Every row gets the same fixed title and content text.
			title.setText("示例摄影工作室");
			content.setText("婚戒首饰6999套餐方案");
			return itemView;
		}
	}

}
