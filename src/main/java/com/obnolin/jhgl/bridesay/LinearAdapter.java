/*
 * Adapter for the short comment list under one post, turning each comment into a single styled
 * line with tappable user names. Rows come from the comment list. When the post has more than 3
 * comments in total, one extra last row shows the total and opens BrideSayDetailActivity with the
 * post's id. Taps and long presses on a comment row go to InnerAndapterListener with the outer
 * list position. Name taps go to the MultiActionTextView click listener, tagged with the user id.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ajra.multiactiontextview.InputObject;
import com.ajra.multiactiontextview.MultiActionTextView;
import com.ajra.multiactiontextview.MultiActionTextviewClickListener;
import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.vo.Post;

import java.util.List;

class LinearAdapter extends BaseAdapter {
    private Context mContext;
    private List<Post> mPosts;
    private String shuoId;
    /**
     * post_num is the post's total comment count, which may exceed the rows held in mPosts.
     * subposition is this list's position in the outer list and is passed back on clicks.
     */
    private int post_num, subposition;
    private MultiActionTextviewClickListener mMultiActionClickListener;
    /**
     * Stored in pixels: 13dp converted once, then applied as an absolute size span.
     */
    private int size;// 字体大小
    private InnerAndapterListener mInnerAndapterListener;
    public LinearAdapter(Context context, List<Post> posts, String shuoId, int post_num, int subposition, MultiActionTextviewClickListener mMultiActionClickListener, InnerAndapterListener listener) {
        super();
        this.mContext = context;
        this.mPosts = posts;
        this.shuoId = shuoId;
        this.post_num = post_num;
        this.subposition = subposition;
        this.mMultiActionClickListener = mMultiActionClickListener;
        size = DensityUtils.dp2px(mContext, 13);
        this.mInnerAndapterListener = listener;
    }
    @Override
    public int getCount() {
        // Example: 3 comments loaded and post_num 10 gives 4 rows, the fourth being the expand
        // row. With post_num 3 or less no extra row exists, so position never reaches
        // mPosts.size().
        return post_num > 3 ? mPosts.size() + 1 : mPosts.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.home_shuo_comment_item, null);
        }
        final TextView textView = (TextView) ViewHold.get(convertView, R.id.tv_coment_item);
        final TextView tv_more = (TextView) ViewHold.get(convertView, R.id.tv_more);
        if (position == mPosts.size()) { // 是最后一个是展开
            textView.setVisibility(View.GONE);
            tv_more.setVisibility(View.VISIBLE);
            tv_more.setText("共" + post_num + "条评论>>");
            tv_more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BrideSayDetailActivity.class);
                    intent.putExtra("mShuoId", shuoId);
                    mContext.startActivity(intent);
                    
                }
            });
        } else {
            final Post post = mPosts.get(position);
            if (post != null) {
                // Each branch sets both visibilities because a recycled view may last have been
                // the expand row.
                textView.setVisibility(View.VISIBLE);
                tv_more.setVisibility(View.GONE);
                String name = post.getUser_name() == null ? null : post.getUser_name().trim();
                String post_name = post.getPosted_user_name() == null ? null : post.getPosted_user_name().trim();
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                // Reply form is "name回复post_name:content". The first span covers the commenter's
                // name; the second covers the replied-to name plus its colon.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(post_name)) {
                    stringBuilder.append(name);
                    InputObject inputObject = new InputObject();
                    inputObject.setStartSpan(0);
                    inputObject.setEndSpan(name.length());
                    inputObject.setStringBuilder(stringBuilder);
                    inputObject.setTag(post.getUser_id());
                    inputObject.setMultiActionTextviewClickListener(mMultiActionClickListener);
                    MultiActionTextView.addActionOnTextViewWithoutLink(inputObject);
                    stringBuilder.append("回复");
                    stringBuilder.append(post_name + ":");
                    InputObject inputObjectPost = new InputObject();
                    // The offsets skip the two-character 回复. For example, name "ab" and post_name
                    // "cdef" give "ab回复cdef:" with spans 0-2 and 4-9.
                    inputObjectPost.setStartSpan(name.length() + 2);
                    inputObjectPost.setEndSpan(name.length() + post_name.length() + 3);
                    inputObjectPost.setStringBuilder(stringBuilder);
                    inputObjectPost.setTag(post.getPosted_user_id());
                    inputObjectPost.setMultiActionTextviewClickListener(mMultiActionClickListener);
                    MultiActionTextView.addActionOnTextViewWithoutLink(inputObjectPost);
                    if (!TextUtils.isEmpty(post.getContent())) {
                        stringBuilder.append(post.getContent());
                    }
                    // 没有被回复人时只显示评论人姓名并且有链接
                } else if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(post_name)) {
                    stringBuilder.append(name + ":");
                    InputObject inputObject = new InputObject();
                    inputObject.setStartSpan(0);
                    // The end includes the colon, so for name "ab" the clickable span is "ab:"
                    // over 0-3.
                    inputObject.setEndSpan(name.length() + 1);
                    inputObject.setStringBuilder(stringBuilder);
                    inputObject.setTag(post.getUser_id());
                    inputObject.setMultiActionTextviewClickListener(mMultiActionClickListener);
                    MultiActionTextView.addActionOnTextViewWithoutLink(inputObject);
                    if (!TextUtils.isEmpty(post.getContent())) {
                        stringBuilder.append(post.getContent());
                    }
                }
                // Applied last so the size covers the whole text, names and content alike.
                stringBuilder.setSpan(new AbsoluteSizeSpan(size), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int ellipsisWidth = (int) textView.getPaint().getTextSize() * 1;// 省略字的宽度
            	// Room for three lines, minus one character's text size held back for the
            	// ellipsis. For example, 1080px wide, 78dp = 234px at density 3, no padding and a
            	// 39px text size give 846 * 3 - 39 = 2499.
            	int textWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 78) - textView.getPaddingLeft() - textView.getPaddingRight()) * 3 - ellipsisWidth;// 三行文本可用的最大宽度
                SpannableStringBuilder ellipsizeStr = (SpannableStringBuilder) TextUtils.ellipsize(stringBuilder, textView.getPaint(), textWidth, TextUtils.TruncateAt.END);
                // Text that fits comes back unchanged, so the original builder is shown; otherwise
                // the end-truncated copy is shown.
                if (!ellipsizeStr.equals(stringBuilder)) {
                    MultiActionTextView.setSpannableText(textView, ellipsizeStr, Color.parseColor("#627aa7"));
                } else {
                    MultiActionTextView.setSpannableText(textView, stringBuilder, Color.parseColor("#627aa7"));
                }
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInnerAndapterListener != null) {
                            // Reports which outer item and which comment was tapped, along with
                            // the commenter's name.
                            mInnerAndapterListener.setClick(subposition, post.getPost_id(), post.getUser_name());
                        }
                    }
                });
                textView.setOnLongClickListener(new OnLongClickListener() {
                    
                    @Override
                    public boolean onLongClick(View view) {
                        if (mInnerAndapterListener != null) {
                            // The row is highlighted before the listener gets the view. Nothing
                            // here clears it, though DeletePopWindow's dismiss listener resets its
                            // anchor to transparent if this view is used as one.
                            view.setBackgroundColor(mContext.getResources().getColor(R.color.common_line));
                            mInnerAndapterListener.setLongClick(view, subposition, post);
                        }
                        // Returning true consumes the long press so the click listener does not
                        // also fire.
                        return true;
                    }
                });
            }
        }
        return convertView;
    }
    
    /**
     * Callbacks to the screen hosting the outer list. Both receive subposition to locate the outer
     * item.
     */
    public interface InnerAndapterListener {
        public void setClick(int subposition, String postId, String postName);
        public void setLongClick(View view, int subposition, Post post);
    }
}
