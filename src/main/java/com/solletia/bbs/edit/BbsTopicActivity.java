/*
 * Lets the user pick one forum and up to two tags, then returns them to the calling screen. The
 * intent extras are read in layoutId: the entry type, a preselected forum and its preselected
 * tags. initData requests the forum list, and the response builds the forum chips, marks the
 * preselected one and, when a forum was preselected, shows the passed-in tags. Choosing another
 * forum empties the tag list and hides the tag section. The Next button sends the result back with
 * result code 22 and closes the screen.
 */
package com.solletia.bbs.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.edit.vo.CatesBean;
import com.solletia.bbs.edit.vo.ForumCateResult;
import com.solletia.bbs.search.FlowLayout;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BbsTopicActivity extends JHBaseTitleActivity {

    /**
     * These five fields are filled by BbsTopicActivity_ViewBinding.
     */
    @BindView(4781) LinearLayout mTopicLayout1;
    @BindView(4780) LinearLayout mTopicLayout;
    @BindView(4731) LinearLayout mTagsLayout1;
    @BindView(4730) LinearLayout mTagsLayout;
    @BindView(3871) TextView mBbsTopicNext;
    private List<ForumCateResult> topictagwords;
    /**
     * After setTopics this is the same list object as taglist, so adding to or removing from
     * taglist also changes this list.
     */
    private List<CatesBean> tagwords;
    /**
     * The tag bean clicked most recently; used only inside tagsListener.
     */
    private CatesBean fcate_id_slecet;
    /**
     * The chosen forum; null disables the Next button.
     */
    private ForumCateResult topic_id_slecet;
    /**
     * The selected tags. tagsListener keeps it at two or fewer, and layoutId replaces it with the
     * intent extra, which is null when the caller passes no "cates".
     */
    private ArrayList<CatesBean> taglist = new ArrayList<>();
    private String FROM_TYPE;
    /**
     * Nothing in this class changes this value, so "0" is what the Next button returns.
     */
    private String SEND_TYPE = "0";

    @Override
    public int layoutId() {
        // initViews and setTopics rely on these fields being filled here.
        FROM_TYPE = getIntent().getStringExtra("from_type");
        topic_id_slecet = (ForumCateResult) getIntent().getSerializableExtra("forum");
        taglist = (ArrayList<CatesBean>) getIntent().getSerializableExtra("cates");
        return R.layout.bbs_activity_topic_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if ("question".equals(FROM_TYPE)) {
            mTitleBar.setTitle("提问领域");
        } else {
            mTitleBar.setTitle("发布到");
        }
        mBbsTopicNext.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("SEND_TYPE", SEND_TYPE);
            intent.putExtra("forum_id", topic_id_slecet);
            intent.putExtra("fcate_id", taglist);
            // The caller has to check for result code 22 to read "SEND_TYPE", "forum_id" and
            // "fcate_id".
            setResult(22, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        doGetTagRequest();
    }

    /**
     * 请求圈子
     */
    private void doGetTagRequest() {
        HashMap<String, Object> map = new HashMap<>();
        // The request is tied to the activity's destroy lifecycle and shows the request dialog,
        // and it sends an empty parameter map.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTags(map).doOnSubscribe(mBaseActivity),
                mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<List<ForumCateResult>>(mBaseActivity.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<List<ForumCateResult>> result) {
                        topictagwords = result.getData();
                        // Chips are built before checkNext, so the button state already reflects a
                        // forum passed in by the caller.
                        setTopics();
                        checkNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 设置圈子
     */
    private void setTopics() {
        // When the list is empty, the whole forum section is hidden and no chips are built.
        if (topictagwords.size() > 0) {
            mTopicLayout1.removeAllViews();
            FlowLayout flowLayout = new FlowLayout(mBaseActivity);
            flowLayout.setVerticalSpacing(20);
            flowLayout.setHorizontalSpacing(20);
            for (int i = 0; i < topictagwords.size(); i++) {
                ForumCateResult result = topictagwords.get(i);
                TextView tagView = new TextView(mBaseActivity);
                tagView.setBackgroundResource(R.drawable.bbs_selector_topic_tag_bg);
                tagView.setPadding(30, 20, 30, 20);
                tagView.setGravity(Gravity.CENTER);
                tagView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                tagView.setText(result.getForum_name());
                tagView.setTextSize(12);
                tagView.setTextColor(getResources().getColorStateList(R.color.bbs_selector_tandian_text));
                flowLayout.addView(tagView);
                tagView.setOnClickListener(new wordsListener(topictagwords.get(i)));
                // The preselected forum is matched by forum_id: a caller-supplied forum with id
                // "3" selects the chip whose forum id is "3".
                if (topic_id_slecet != null && topic_id_slecet.getForum_id().equals(result.getForum_id())) {
                    tagView.setSelected(true);
                } else {
                    tagView.setSelected(false);
                }
            }
            mTopicLayout1.addView(flowLayout);
            mTopicLayout1.setVisibility(View.VISIBLE);
        } else {
            mTopicLayout.setVisibility(View.GONE);
        }

        // Tags are shown only when a forum was passed in. They come from the caller's list and are
        // not requested from the server.
        if (topic_id_slecet != null) {
            tagwords = taglist;
            setTags();
        }
    }

    /**
     * 设置标签
     */
    private void setTags() {
        if (tagwords.size() > 0) {
            mTagsLayout.setVisibility(View.VISIBLE);
            mTagsLayout1.removeAllViews();
            FlowLayout flowLayout = new FlowLayout(mBaseActivity);
            flowLayout.setVerticalSpacing(20);
            flowLayout.setHorizontalSpacing(20);
            for (int i = 0; i < tagwords.size(); i++) {
                CatesBean result = tagwords.get(i);
                TextView tagView = new TextView(mBaseActivity);
                tagView.setBackgroundResource(R.drawable.bbs_selector_topic_tag_bg);
                tagView.setPadding(30, 20, 30, 20);
                tagView.setGravity(Gravity.CENTER);
                tagView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                tagView.setText(result.getCate_name());
                tagView.setTextColor(getResources().getColorStateList(R.color.bbs_selector_tandian_text));
                flowLayout.addView(tagView);
                tagView.setTextSize(12);
                tagView.setOnClickListener(new tagsListener(tagwords.get(i)));

                // A chip is selected when its cate_id appears in taglist. Since tagwords is
                // taglist here, every tag chip starts out selected.
                if (topic_id_slecet != null && taglist != null && taglist.size() > 0) {
                    for (CatesBean cateDto : taglist) {
                        if (result.getCate_id().equals(cateDto.getCate_id())) {
                            tagView.setSelected(true);
                        }
                    }
                } else {
                    tagView.setSelected(false);
                }
            }
            mTagsLayout1.addView(flowLayout);
        } else {
            mTagsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 检查是否可以点击下一步
     */
    private void checkNext() {
        // In both branches the button is enabled and selected exactly when a forum is chosen. The
        // tag selection has no effect on it.
        if (!"6".equals(SEND_TYPE)) {
            if (topic_id_slecet != null) {
                mBbsTopicNext.setEnabled(true);
                mBbsTopicNext.setSelected(true);
            } else {
                mBbsTopicNext.setEnabled(false);
                mBbsTopicNext.setSelected(false);
            }
        } else {
            if (topic_id_slecet != null) {
                mBbsTopicNext.setEnabled(true);
                mBbsTopicNext.setSelected(true);
            } else {
                mBbsTopicNext.setEnabled(false);
                mBbsTopicNext.setSelected(false);
            }
        }
    }

    /**
     * Click handler for a forum chip. It makes the clicked forum the only selection and resets the
     * tags.
     */
    class wordsListener implements View.OnClickListener {
        private ForumCateResult result;
        private ImageView img;

        private wordsListener(ForumCateResult result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            // This relies on the FlowLayout being the only child of mTopicLayout1, which setTopics
            // ensures by calling removeAllViews before adding it.
            for (int i = 0; i < ((FlowLayout) mTopicLayout1.getChildAt(0)).getChildCount(); i++) {
                ((FlowLayout) mTopicLayout1.getChildAt(0)).getChildAt(i).setSelected(false);
            }
            v.setSelected(true);
            topic_id_slecet = result;
            // Switching forum clears each tag's select flag and empties taglist. Because the tag
            // section is not rebuilt here, Next then returns the forum with an empty tag list.
            if (taglist != null) {
                for (CatesBean cate : taglist) {
                    cate.setSlecet(false);
                }
                taglist.clear();
            }
            mTagsLayout1.removeAllViews();
            mTagsLayout.setVisibility(View.GONE);
            checkNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Click handler that toggles one tag chip, limited to two selected tags.
     */
    class tagsListener implements View.OnClickListener {
        private CatesBean result;

        private tagsListener(CatesBean result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            fcate_id_slecet = result;
            // The toggle direction comes from the bean's select flag, not from the view's selected
            // state.
            if (fcate_id_slecet.isSlecet()) {
                v.setSelected(false);
                fcate_id_slecet.setSlecet(false);
                // Removes the entries whose cate_id matches. Because tagwords shares this list,
                // the bean also leaves the list the chips were built from.
                for (int i = 0; i < taglist.size(); i++) {
                    if (taglist.get(i).getCate_id().equals(fcate_id_slecet.getCate_id())) {
                        taglist.remove(i);
                    }
                }
            } else {
                // The cap is two: with two tags already chosen, a third click only shows the toast
                // and changes nothing.
                if (taglist.size() < 2) {
                    v.setSelected(true);
                    fcate_id_slecet.setSlecet(true);
                    taglist.add(fcate_id_slecet);
                } else {
                    showToast("最多选择两个标签");
                }
            }
            checkNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
