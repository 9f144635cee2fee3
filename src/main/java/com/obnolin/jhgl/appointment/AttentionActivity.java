/*
 * Hosts a titlebar and a list for followed items, with pull-to-refresh turned off. Setup is split
 * across the base-class hooks. findViews binds the views and must run before initViews, which
 * attaches the adapter, and initViews must run before requestOnCreate, which notifies that
 * adapter. The adapter's getCount returns 0, so the list shows no rows.
 */
package com.obnolin.jhgl.appointment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;

public class AttentionActivity extends BaseActivity{

    private CommonTitlebar mCommonTitlebar;
    private PullToRefreshListView mAttentionLv;
    private AttentionAdapter mAttentionAdapter;
    
    @Override
    protected void getIntentData() {
        
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.attention_layout);
        
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mAttentionLv = (PullToRefreshListView) findViewById(R.id.lv_attention);
        // DISABLED turns off both pull directions, so the list never triggers a refresh gesture.
        mAttentionLv.setMode(PullToRefreshBase.Mode.DISABLED);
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
        mAttentionAdapter = new AttentionAdapter();
        mAttentionLv.setAdapter(mAttentionAdapter);
    }

    @Override
    protected void requestOnCreate() {
        // Asks the list to re-query the adapter; the adapter must already exist from initViews.
        mAttentionAdapter.notifyDataSetChanged();
    }

    
    class AttentionAdapter extends BaseAdapter {
        
        @Override
        public int getCount() {
            return 0;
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
            // Inflates a row only when there is no view to recycle. ViewHold.get then looks up
            // each child on the reused or new row view.
            if(convertView == null){
                convertView = getLayoutInflater().inflate(R.layout.attention_item, null);
            }
            
            TextView nameTv = (TextView) ViewHold.get(convertView, R.id.tv_name);
            TextView scoreTv = (TextView) ViewHold.get(convertView, R.id.tv_score);
            TextView giftTv = (TextView) ViewHold.get(convertView, R.id.tv_gift);
            TextView commentNumTv = (TextView) ViewHold.get(convertView, R.id.tv_comment_num);
            TextView personNumTv = (TextView) ViewHold.get(convertView, R.id.tv_person_num);
            TextView activityTv = (TextView) ViewHold.get(convertView, R.id.tv_activity);
            Button button = (Button) ViewHold.get(convertView, R.id.button);
            
            return convertView;
        }

    }
    
}
