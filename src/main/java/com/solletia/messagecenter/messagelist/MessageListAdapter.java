/*
 * Feeds a RecyclerView list of message items. Each item's show_type becomes its view type, which
 * picks one of eight holder classes and row layouts in onCreateViewHolder and one branch of the
 * switch in onBindViewHolder. Holders one to six get their views through ButterKnife fields, while
 * seven and eight look views up by id at bind time. Binding resets visibility on each pass because
 * rows are recycled between items of the same type. It also attaches a row click listener that
 * records the tap and opens the item's app or web link.
 */
package com.solletia.messagecenter.messagelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.messagecenter.R;
import com.solletia.messagecenter.vo.MessageListItemVo;
import com.solletia.messagecenter.vo.MessageNoteCommentVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.lib.utils.AGsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MessageListAdapter extends RecyclerView.Adapter<ViewRecycleHolder> implements IUiHandler, ITracker {

    /**
     * View type ids. Each equals a show_type value carried by an item, because getItemViewType
     * returns that field unchanged. A value matching no constant falls back to the plain text row
     * with ViewHolder4, in both creation and binding.
     */
    private final int COUPON_MESSAGE_TYPE = 1;
    private final int NEW_ASK_MESSAGE_TYPE = 2;
    private final int HIGH_QUALITY_CONTENT_MESSAGE_TYPE = 3;
    private final int BBS_ACTIVITY_MESSAGE_TYPE = 4;
    private final int NEW_REPLY_MESSAGE_TYPE = 5;
    private final int ACCOUNT_MESSAGE_TYPE = 6;
    /**
     * The three comment variants share one layout and one holder. Only type 9 shows the action on
     * its own line, as handled in onBindViewHolder.
     */
    private final int COMMENT_MESSAGE1_TYPE = 7;
    private final int COMMENT_MESSAGE2_TYPE = 8;
    private final int COMMENT_MESSAGE3_TYPE = 9;

    /**
     * Types 10 and 11 share the recommended note layout; only 11 may show the cover image.
     */
    private final int RECOMMENDED_NOTES_NOT_IMAGE_TYPE = 10;
    private final int RECOMMENDED_NOTES_HAS_IMAGE_TYPE = 11;


    /**
     * Backing list. It is created here and never reassigned, so it is non-null for the adapter's
     * lifetime. Indexes in it are the adapter positions.
     */
    private List<MessageListItemVo> datas = new ArrayList<>();
    /**
     * Used for inflating, building drawables and tracking. On row taps it is cast to BaseActivity
     * to start the target screen, so it must be a BaseActivity wherever a row with a link can be
     * tapped.
     */
    private Context mContext;

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all items with the given list's elements. Later structural changes to the caller's
     * list do not reach the adapter. A null list makes addAll throw NullPointerException after the
     * old items have already been cleared.
     */
    public void replacData(List<MessageListItemVo> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end but still calls notifyDataSetChanged, so every visible row is rebound,
     * not just the new ones. Duplicates are kept as they are.
     */
    public void addData(List<MessageListItemVo> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewRecycleHolder viewHolder;
        if (viewType == COUPON_MESSAGE_TYPE) {
            // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
            // still applying parent's layout params.
            View itemView = inflater.inflate(R.layout.message_item_message_list_copoun, parent, false);
            viewHolder = new ViewHolder5(mContext, itemView);
        } else if (viewType == NEW_ASK_MESSAGE_TYPE) {
            View itemView = inflater.inflate(R.layout.message_item_message_list_text, parent, false);
            viewHolder = new ViewHolder4(mContext, itemView);
        } else if (viewType == HIGH_QUALITY_CONTENT_MESSAGE_TYPE) {
            View itemView = inflater.inflate(R.layout.message_item_message_list_left_img_right_text, parent, false);
            viewHolder = new ViewHolder2(mContext, itemView);
        } else if (viewType == BBS_ACTIVITY_MESSAGE_TYPE) {
            View itemView = inflater.inflate(R.layout.message_item_message_list_activity, parent, false);
            viewHolder = new ViewHolder1(mContext, itemView);
        } else if (viewType == NEW_REPLY_MESSAGE_TYPE) {
            View itemView = inflater.inflate(R.layout.message_item_message_list_has_foot, parent, false);
            viewHolder = new ViewHolder3(mContext, itemView);
        } else if (viewType == ACCOUNT_MESSAGE_TYPE) {

            View itemView = inflater.inflate(R.layout.message_item_message_list_no_foot, parent, false);
            viewHolder = new ViewHolder6(mContext,itemView);
        } else if (viewType == COMMENT_MESSAGE1_TYPE || viewType == COMMENT_MESSAGE2_TYPE || viewType == COMMENT_MESSAGE3_TYPE) {
            View itemView = inflater.inflate(R.layout.message_item_message_list_note_comment, parent, false);
            viewHolder = new ViewHolder7(mContext, itemView);
        } else if (viewType == RECOMMENDED_NOTES_HAS_IMAGE_TYPE||viewType==RECOMMENDED_NOTES_NOT_IMAGE_TYPE) {
            View itemView = inflater.inflate(R.layout.message_recommended_has_image_notes, parent, false);
            viewHolder = new ViewHolder8(mContext, itemView);
        }
        else {
            View itemView = inflater.inflate(R.layout.message_item_message_list_text, parent, false);
            viewHolder = new ViewHolder4(mContext, itemView);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int potion) {
        return datas.get(potion).getShow_type();
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewRecycleHolder holder, int position) {
        // A null item is skipped entirely: the row keeps whatever it showed before and gets no new
        // click listener.
        if (datas.size() > 0 && datas.get(position) != null) {
            final MessageListItemVo item = datas.get(position);
            final int type = getItemViewType(position);
            switch (type) {
                case COUPON_MESSAGE_TYPE:

                    ((ViewHolder5) holder).timeLayout.setVisibility(View.VISIBLE);
                    // timeLayout was made visible just above because a recycled row may still be
                    // GONE from an earlier item; it is hidden again only when create_time is 0. A
                    // non-zero create_time is read as seconds and multiplied by 1000 for Date, so
                    // 90 becomes 90000 milliseconds.
                    if (item.getCreate_time() != 0) {
                        ((ViewHolder5) holder).time.setText(AbDateTimeUtils.getSpecialTime(new Date(item.getCreate_time() * 1000)));
                    } else {
                        ((ViewHolder5) holder).timeLayout.setVisibility(View.GONE);
                    }
                    ((ViewHolder5) holder).title.setText(item.getTitle());
                    // tpl_type 1 uses the item's own content text; any other value uses
                    // obj_content's desc.
                    if (item.getTpl_type() == 1) {
                        ((ViewHolder5) holder).content.setText(item.getContent());
                    } else {
                        ((ViewHolder5) holder).content.setText(item.getObj_content().getDesc());
                    }
                    break;

                case HIGH_QUALITY_CONTENT_MESSAGE_TYPE:
                    // Requests the image at 80 dp square, converted to pixels, with a gray
                    // placeholder colour and corner radius 4, before the text fields are set.
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(((ViewHolder2) holder).image).setUrl(item.getImage(), AbDisplayUtil.dip2px(80), AbDisplayUtil.dip2px(80)).setPlaceHolder(R.color.service_cl_e9e9e9).setCornerRadii(4).builder();
                    ((ViewHolder2) holder).timeLayout.setVisibility(View.VISIBLE);
                    // Same time rule as the coupon branch: show first, then hide only for a zero
                    // time.
                    if (item.getCreate_time() != 0) {
                        ((ViewHolder2) holder).time.setText(AbDateTimeUtils.getSpecialTime(new Date(item.getCreate_time() * 1000)));
                    } else {
                        ((ViewHolder2) holder).timeLayout.setVisibility(View.GONE);
                    }
                    ((ViewHolder2) holder).title.setText(item.getTitle());
                    if (item.getTpl_type() == 1) {
                        ((ViewHolder2) holder).content.setText(item.getContent());
                    } else {
                        ((ViewHolder2) holder).content.setText(item.getObj_content().getDesc());
                    }
                    break;
                case BBS_ACTIVITY_MESSAGE_TYPE:
                    // Here visibility is set in both branches, so no reset is needed before the
                    // check.
                    if (item.getCreate_time() != 0) {
                        ((ViewHolder1) holder).timeLayout.setVisibility(View.VISIBLE);
                        ((ViewHolder1) holder).time.setText(AbDateTimeUtils.getSpecialTime(new Date(item.getCreate_time() * 1000)));
                    } else {
                        ((ViewHolder1) holder).timeLayout.setVisibility(View.GONE);
                    }
                    ((ViewHolder1) holder).title.setText(item.getTitle());
                    // The image container's height follows from this width by a fixed ratio. For a
                    // width of 1000 px, 1000 / 1.9940476 is about 501.49, which the int cast
                    // truncates to 501.
                    int width = AbDisplayUtil.getDisplayWidth(40);
                    int height = (int) (width / 1.9940476f);//按照比例计算出图片的宽高

                    // The cast assumes imageLayout's parent is a LinearLayout. The params are
                    // changed in place and set back so that the new height takes effect on the
                    // next layout pass.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ViewHolder1) holder).imageLayout.getLayoutParams();
                    layoutParams.height = height;

                    ((ViewHolder1) holder).imageLayout.setLayoutParams(layoutParams);
                    // Loads the banner with the 750 crop rule and the gray placeholder.
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(((ViewHolder1) holder).image).setUrl(item.getImage(), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_e9e9e9).builder();

                    // For tpl_type 1 the end label is always hidden. For other values it is shown
                    // only when obj_content's end_time lies in the past.
                    if (item.getTpl_type() == 1) {
                        ((ViewHolder1) holder).content.setText(item.getContent());
                        ((ViewHolder1) holder).tvActivityEnd.setVisibility(View.GONE);
                    } else {
                        ((ViewHolder1) holder).content.setText(item.getObj_content().getDesc());
                        // end_time is tried against three patterns in turn: full date and time,
                        // then date only, then getDate's own default. A value with a date but no
                        // time fails the first pattern and is parsed by the second.
                        long endDate;
                        try {
                            endDate = AbDateTimeUtils.getDate(item.getObj_content().getEnd_time(),"yyyy-MM-dd HH:mm:ss").getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                            try {
                                endDate = AbDateTimeUtils.getDate(item.getObj_content().getEnd_time(),"yyyy-MM-dd").getTime();
                            } catch (ParseException e2) {
                                e2.printStackTrace();
                                try {
                                    endDate= AbDateTimeUtils.getDate(item.getObj_content().getEnd_time()).getTime();
                                } catch (ParseException e1) {
                                    e1.printStackTrace();
                                    // If every pattern fails, endDate becomes the current time.
                                    // The check below then shows the end label only if the clock
                                    // has moved on by the time it is read again.
                                    endDate = System.currentTimeMillis();
                                }
                            }
                        }
                        // Strictly after: an activity whose end equals the current millisecond
                        // still counts as running.
                        if (System.currentTimeMillis()> endDate){
                            ((ViewHolder1) holder).tvActivityEnd.setVisibility(View.VISIBLE);
                        }else {
                            ((ViewHolder1) holder).tvActivityEnd.setVisibility(View.GONE);
                        }
                    }


                    break;
                case NEW_REPLY_MESSAGE_TYPE:
                    ((ViewHolder3) holder).timeLayout.setVisibility(View.VISIBLE);
                    // Same show-then-hide time handling as the other simple rows.
                    if (item.getCreate_time() != 0) {
                        ((ViewHolder3) holder).time.setText(AbDateTimeUtils.getSpecialTime(new Date(item.getCreate_time() * 1000)));
                    } else {
                        ((ViewHolder3) holder).timeLayout.setVisibility(View.GONE);
                    }
                    ((ViewHolder3) holder).title.setText(item.getTitle());

                    // tpl_type 1 is a plain notice, so the footer, avatar and user name are hidden
                    // and a recycled reply row shows none of them. Other values show the sender's
                    // logo, name and desc from obj_content.
                    if (item.getTpl_type() == 1) {
                        ((ViewHolder3) holder).content.setText(item.getContent());
                        ((ViewHolder3) holder).footLayout.setVisibility(View.GONE);
                        ((ViewHolder3) holder).userHeadIcon.setVisibility(View.GONE);
                        ((ViewHolder3) holder).userName.setVisibility(View.GONE);
                    } else {
                        ((ViewHolder3) holder).userHeadIcon.setVisibility(View.VISIBLE);
                        ((ViewHolder3) holder).userName.setVisibility(View.VISIBLE);
                        // The avatar is loaded with the 90 crop rule, the default head placeholder
                        // and a 1-unit stroke in the f0f0f0 service colour.
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(((ViewHolder3) holder).userHeadIcon).setPlaceHolder(R.drawable.message_defalt_head_iamge).setStroke(R.color.service_cl_f0f0f0, 1).setUrl(item.getObj_content().getLogo(), ImgCropRuleEnum.RULE_90).builder();
                        ((ViewHolder3) holder).userName.setText(item.getObj_content().getUsername());
                        ((ViewHolder3) holder).content.setText(item.getObj_content().getDesc());

                        // The footer appears only for a non-empty footer_title, and problemIcon
                        // then follows isAsk_icon. A null or empty title hides footLayout.
                        if (item.getObj_content() != null && !TextUtils.isEmpty(item.getObj_content().getFooter_title())) {
                            ((ViewHolder3) holder).footLayout.setVisibility(View.VISIBLE);
                            ((ViewHolder3) holder).problem.setVisibility(View.VISIBLE);
                            ((ViewHolder3) holder).problem.setText(item.getObj_content().getFooter_title());
                            if (item.getObj_content().isAsk_icon()) {
                                ((ViewHolder3) holder).problemIcon.setVisibility(View.VISIBLE);
                            } else {
                                ((ViewHolder3) holder).problemIcon.setVisibility(View.GONE);
                            }
                        } else {
                            ((ViewHolder3) holder).footLayout.setVisibility(View.GONE);
                        }
                    }
                    break;

                case ACCOUNT_MESSAGE_TYPE:
                    ((ViewHolder6) holder).timeLayout.setVisibility(View.VISIBLE);
                    if (item.getCreate_time() != 0) {
                        ((ViewHolder6) holder).time.setText(AbDateTimeUtils.getSpecialTime(new Date(item.getCreate_time() * 1000)));
                    } else {
                        ((ViewHolder6) holder).timeLayout.setVisibility(View.GONE);
                    }
                    ((ViewHolder6) holder).title.setText(item.getTitle());

                    // Like the reply row but without a footer: tpl_type 1 hides the avatar and
                    // name, and any other value shows them from obj_content.
                    if (item.getTpl_type() == 1) {
                        ((ViewHolder6) holder).content.setText(item.getContent());
                        ((ViewHolder6) holder).userHeadIcon.setVisibility(View.GONE);
                        ((ViewHolder6) holder).userName.setVisibility(View.GONE);
                    } else {
                        ((ViewHolder6) holder).userHeadIcon.setVisibility(View.VISIBLE);
                        ((ViewHolder6) holder).userName.setVisibility(View.VISIBLE);
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(((ViewHolder6) holder).userHeadIcon).setUrl(item.getObj_content().getLogo(), ImgCropRuleEnum.RULE_90).setPlaceHolder(R.drawable.message_defalt_head_iamge).setStroke(R.color.service_cl_f0f0f0, 1).builder();
                        ((ViewHolder6) holder).userName.setText(item.getObj_content().getUsername());
                        ((ViewHolder6) holder).content.setText(item.getObj_content().getDesc());
                    }
                    break;
                // Type 2 and every unknown show_type land here, matching the ViewHolder4 fallback
                // in onCreateViewHolder.
                case NEW_ASK_MESSAGE_TYPE:
                default:
                    ((ViewHolder4) holder).timeLayout.setVisibility(View.VISIBLE);
                    if (item.getCreate_time() != 0) {
                        ((ViewHolder4) holder).time.setText(AbDateTimeUtils.getSpecialTime(new Date(item.getCreate_time() * 1000)));
                    } else {
                        ((ViewHolder4) holder).timeLayout.setVisibility(View.GONE);
                    }
                    ((ViewHolder4) holder).title.setText(item.getTitle());
                    if (item.getTpl_type() == 1) {
                        ((ViewHolder4) holder).content.setText(item.getContent());
                    } else {
                        ((ViewHolder4) holder).content.setText(item.getObj_content().getDesc());
                    }

                    break;

                // These labels come after default but are still matched first. Java takes default
                // only when no case label equals type, so 7, 8 and 9 never reach the ViewHolder4
                // cast above.
                case COMMENT_MESSAGE1_TYPE:
                case COMMENT_MESSAGE2_TYPE:
                case COMMENT_MESSAGE3_TYPE: {
                    final ViewHolder7 viewHolder7 = (ViewHolder7) holder;
                    // Nothing in the row is bound unless content is non-null, although the fields
                    // shown come from new_content, parsed below.
                    if (item.getContent() != null) {
                        // ViewHolder7 has no bound fields, so its views are fetched by id on each
                        // bind.
                        TextView time = (TextView) viewHolder7.getView(R.id.time);
                        LinearLayout timeLayout = (LinearLayout) viewHolder7.getView(R.id.time_layout);
                        if (item.getCreate_time() != 0) {
                            timeLayout.setVisibility(View.VISIBLE);
                            time.setText(AbDateTimeUtils.getSpecialTime(new Date(item.getCreate_time() * 1000)));
                        } else {
                            timeLayout.setVisibility(View.GONE);
                        }
                        // new_content is parsed as JSON into a MessageNoteCommentVo. When that
                        // yields null, the avatar, image and texts are left untouched.
                        final MessageNoteCommentVo messageNoteCommentVo = AGsonUtils.getObject(item.getNew_content(), MessageNoteCommentVo.class);
                        if (messageNoteCommentVo != null) {
                            // Writes contentUrl into the item's app_link. The row click listener
                            // below reads app_link first, so tapping a comment row opens that URL,
                            // and the item keeps this value across later binds.
                            item.setApp_link(messageNoteCommentVo.getContentUrl());
                            SimpleDraweeView sdvHeader = (SimpleDraweeView) viewHolder7.getView(R.id.sdv_header);
                            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvHeader).setUrl(messageNoteCommentVo.getAvatar(), ImgCropRuleEnum.RULE_90).setPlaceHolder(R.drawable.message_defalt_head_iamge).builder();
                            // The identity badge is shown and loaded as a round image only for a
                            // non-empty identityIcon. Otherwise it is hidden, so a recycled row
                            // drops an older badge.
                            if (!TextUtils.isEmpty(messageNoteCommentVo.getIdentityIcon())) {
                                holder.getView(R.id.sdv_identity_icon).setVisibility(View.VISIBLE);
                                FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_identity_icon)).setUrl(messageNoteCommentVo.getIdentityIcon(), null).setRoundImage(true).builder();
                            } else {
                                holder.getView(R.id.sdv_identity_icon).setVisibility(View.GONE);
                            }
                            // A new debouncing listener replaces the old one on each bind, so
                            // quick repeat taps on the avatar are dropped. The tap is recorded
                            // with the avatar link, and avatarJurl is then opened through the
                            // CiwHelper overload that takes no activity.
                            sdvHeader.setOnClickListener(new DebouncingOnClickListener() {
                                @Override
                                public void doClick(View v) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("itemName", "点击头像");
                                    map.put("link", messageNoteCommentVo.getAvatarJurl());
                                    setBuryingPoint(v, "parm_h220322a", "tap", map);
                                    CiwHelper.startActivity(messageNoteCommentVo.getAvatarJurl());
                                }
                            });
                            SimpleDraweeView sdvImage = (SimpleDraweeView) viewHolder7.getView(R.id.sdv_image);
                            // Without a cover URL the image view is hidden. With one, the image is
                            // loaded with the 330 crop rule and the view is made visible again for
                            // recycled rows.
                            if (isEmpty(messageNoteCommentVo.getCoverImgUrl())) {
                                sdvImage.setVisibility(View.GONE);
                            } else {
                                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage).setUrl(messageNoteCommentVo.getCoverImgUrl(), ImgCropRuleEnum.RULE_330).setPlaceHolder(R.color.service_cl_e9e9e9).builder();
                                sdvImage.setVisibility(View.VISIBLE);
                            }

                            setText((TextView) viewHolder7.getView(R.id.tv_comment_user), messageNoteCommentVo.getUsername());
                            // Type 9 shows the action in tv_comment_action and the content in
                            // tv_comment_content. Types 7 and 8 hide the action line and put the
                            // action text in the content line instead.
                            if (type == COMMENT_MESSAGE3_TYPE) {
                                setTextGoneIfEmpty((TextView) viewHolder7.getView(R.id.tv_comment_action), messageNoteCommentVo.getAction());
                                setText((TextView) viewHolder7.getView(R.id.tv_comment_content), messageNoteCommentVo.getContent());
                            } else {
                                viewHolder7.getView(R.id.tv_comment_action).setVisibility(View.GONE);
                                setText((TextView) viewHolder7.getView(R.id.tv_comment_content), messageNoteCommentVo.getAction());
                            }
                        }
                    }
                }
                break;
                //新的推荐笔记样式
                case RECOMMENDED_NOTES_HAS_IMAGE_TYPE:
                case RECOMMENDED_NOTES_NOT_IMAGE_TYPE:
                    // ViewHolder8 views are looked up by id on each bind; getView returns the
                    // assigned type here without a cast.
                    final ViewHolder8 viewHolder8 = (ViewHolder8) holder;
                    LinearLayout llContent = viewHolder8.getView(R.id.ll_content);
                    SimpleDraweeView sdvImage = viewHolder8.getView(R.id.sdv_image);
                    // The cover shows only for type 11 with a non-empty image. Type 10, or type 11
                    // without an image, hides it.
                    if (type == RECOMMENDED_NOTES_HAS_IMAGE_TYPE&&!TextUtils.isEmpty(item.getImage())) {
                        sdvImage.setVisibility(View.VISIBLE);
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage).setUrl(item.getImage(), ImgCropRuleEnum.RULE_750).builder();
                    }else {
                        sdvImage.setVisibility(View.GONE);
                    }

                    TextView tvTime = viewHolder8.getView(R.id.tv_time);
                    TextView tvTitle = viewHolder8.getView(R.id.tv_title);
                    TextView tvContent = viewHolder8.getView(R.id.tv_content);
                    // A fresh white background with corner radius 8 is built for the content block
                    // on every bind.
                    Drawable background = new AbDrawableUtil(mContext).setCornerRadii(8).setBackgroundColor(R.color.white).build();
                    llContent.setBackground(background);
                    // The time text is always set in this row, with create_time read as seconds.
                    tvTime.setText(AbDateTimeUtils.getSpecialTime(new Date(item.getCreate_time() * 1000)));
                    // A null or empty title hides the title view.
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(item.getTitle());
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }
                    // Falls back to an empty string when obj_content is null, which clears any
                    // text left from a recycled row.
                    if (item.getObj_content() != null) {
                        tvContent.setText(item.getObj_content().getDesc());
                    } else {
                        tvContent.setText("");
                    }
                    break;
            }

            // A new row click listener is set on every bind and captures this item and its type.
            // It builds the tap record, adds card tracking for recommended notes, then opens
            // app_link, or else h5_link.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("itemName", "查看消息");
                    // The recorded link prefers app_link over h5_link and is left out when both
                    // are empty. Navigation below uses the same order.
                    if (!TextUtils.isEmpty(item.getApp_link())) {
                        map.put("link", item.getApp_link());
                    } else if (!TextUtils.isEmpty(item.getH5_link())) {
                        map.put("link", item.getH5_link());
                    }
                    setBuryingPoint(v, "parm_h220322a", "tap", map);

                    // Only types 10 and 11 also send notice_card_click, carrying the title, the
                    // index and the link, and only when mContext is an ITrackerPage.
                    if (type==RECOMMENDED_NOTES_NOT_IMAGE_TYPE||type==RECOMMENDED_NOTES_HAS_IMAGE_TYPE){
                        String link ;
                        if (!TextUtils.isEmpty(item.getApp_link())) {
                            link = item.getApp_link();
                        }
                        else {
                            link= item.getH5_link();
                        }
                        Map<String, String> mapTrack=new HashMap<>();
                        mapTrack.put("item_name",item.getTitle());
                        // position is the one at bind time, captured by this listener.
                        mapTrack.put("item_index",String.valueOf(position));
                        if (!TextUtils.isEmpty(link)){
                            mapTrack.put("link", link);
                        }
                        if (mContext instanceof ITrackerPage) {
                            AnalysisUtils.getInstance().trackTap((ITrackerPage) mContext,"notice_card_click",mapTrack);
                        }

                    }


                    // Navigation needs mContext to be a BaseActivity. trackViewOnClick runs on
                    // every path, including when there is no link to open.
                    if (!TextUtils.isEmpty(item.getApp_link())) {
                        CiwHelper.startActivity((BaseActivity) mContext, item.getApp_link());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } else if (!TextUtils.isEmpty(item.getH5_link())) {
                        CiwHelper.startActivity((BaseActivity) mContext, item.getH5_link());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } else {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                }
            });
        }

    }


    /**
     * Holders 1 to 4 are inner classes and keep a reference to the adapter, while holders 5 to 8
     * are static.
     */
    class ViewHolder1 extends ViewRecycleHolder {
        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.image_layout)
        RelativeLayout imageLayout;
        @BindView(R.id.tv_activity_end)
        TextView tvActivityEnd;

        public ViewHolder1(Context context, View itemView) {
            super(context, itemView);
            // ButterKnife.bind fills the @BindView fields from itemView through
            // MessageListAdapter$ViewHolder1_ViewBinding. A missing id throws here, at holder
            // creation.
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder2 extends ViewRecycleHolder {
        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.content)
        TextView content;

        public ViewHolder2(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder3 extends ViewRecycleHolder {

        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.user_head_icon)
        SimpleDraweeView userHeadIcon;
        @BindView(R.id.user_name)
        TextView userName;
        /**
         * Reads the id conntent; ViewHolder6 uses the same id.
         */
        @BindView(R.id.conntent)
        TextView content;
        @BindView(R.id.problem)
        TextView problem;
        @BindView(R.id.problem_icon)
        TextView problemIcon;

        @BindView(R.id.foot_layout)
        LinearLayout footLayout;

        public ViewHolder3(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder4 extends ViewRecycleHolder {
        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.content)
        TextView content;

        public ViewHolder4(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder5 extends ViewRecycleHolder {
        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.content)
        TextView content;

        ViewHolder5(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    static class ViewHolder6 extends ViewRecycleHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.user_head_icon)
        SimpleDraweeView userHeadIcon;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.conntent)
        TextView content;


        ViewHolder6(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields; onBindViewHolder reads its views with getView by id.
     */
    static class ViewHolder7 extends ViewRecycleHolder {
        ViewHolder7(Context context, View itemView) {
            super(context, itemView);
        }
    }
    static class ViewHolder8 extends ViewRecycleHolder {
        ViewHolder8(Context context, View itemView) {
            super(context, itemView);
        }
    }
}
