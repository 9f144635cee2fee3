/*
 * Shows every forum section in a grid and opens that section's detail screen when one is tapped.
 * initViews sets up the title bar and the recycler, then calls getList. getList fetches the
 * section list from the server, appends the results to the activity's list and hands that list to
 * the adapter. The click handler reads the forum id and name from the same list by position, so
 * the list and the adapter must stay in the same order.
 */
package com.solletia.bbs.fragment.section;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.bbs.R;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.fragment.BBSSectionDetailActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WholeSectionActivity extends JHBaseTitleActivity {

    private RecyclerView rcl;

    private WholeSectionAdapter adapter;
    /**
     * Backs both the adapter and the click handler; getList appends to it and never clears it.
     */
    private List<SectionResult> list = new ArrayList<>();
    @Override
    public int layoutId() {
        return R.layout.bbs_activity_whole_section;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.getTitleTextView().setText("全部版块");
        // Blanks the right-hand title bar text so that slot shows nothing on this screen.
        mTitleBar.getRightFirstTextView().setText("");
        rcl = findViewById(R.id.rcl);

        adapter = new WholeSectionAdapter(mContext);
        RecyclerBuild recyclerBuild = new RecyclerBuild(rcl);
        recyclerBuild.bindAdapter(adapter, true)
                .setLinerLayout(true).setStaggeredGridLayoutManager(3)
                .setItemSpace(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(10))
                .setOnItemClickLis((adapterWithHF, viewHolder, position) -> {
                    // Position indexes list directly, which holds only because replaceAll was
                    // given this same list in the same order.
                    String forum_id = list.get(position).getForum_id();
                    String forum_name = list.get(position).getForum_name();
                    Intent intent = new Intent(mContext, BBSSectionDetailActivity.class);
                    intent.putExtra("forum_id", forum_id);
                    intent.putExtra("title", forum_name);
                    startActivity(intent);
                });
        // Loading starts only after the adapter exists, because onNext writes to it.
        getList();
    }

    @Override
    public void initData() {

    }

    public void getList() {
        // The request map is empty, so the section list is fetched with no parameters.
        HashMap<String, Object> map = new HashMap<>();
        AbRxJavaUtils.<HttpResult<List<SectionResult>>>toSubscribe(ApiManager.getInstance().getSection(map).doOnSubscribe(this), bindToLifecycle(), new NetSubscriber<List<SectionResult>>(getRequestDialog()) {

            @Override
            public void onNext(HttpResult<List<SectionResult>> result) {
                // A null result or null data leaves both list and adapter unchanged.
                if(result != null && result.getData() != null){
                    list.addAll(result.getData());
                    adapter.replaceAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
            }
        });
    }

}
