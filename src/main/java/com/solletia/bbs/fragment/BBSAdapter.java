/*
 * Renders a mixed list of community posts in a RecyclerView, picking one of four row layouts per
 * item from its show_type and filling it from a BbsItemResult.BbsItem. onBindViewHolder first
 * records exposure analytics for the row, then calls the matching *SetData method, then for the
 * no-picture and small-picture rows applies visibility overrides that depend on the item's type.
 * Row, tag, source and avatar taps either open a detail screen chosen from the item's type or
 * community_url, or route through CiwHelper, ARouter or BbsMineActivity. The adapter's Context is
 * cast to ITrackerPage and BaseActivity, so it must be an activity implementing both.
 * RoundBackgroundColorSpan draws the rounded forum-name chip placed in front of every title.
 */
package com.solletia.bbs.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solletia.bbs.R;
import com.solletia.bbs.ask.details.AskDetailsActivity;
import com.solletia.bbs.fragment.home.BbsItemResult;
import com.solletia.bbs.mine.BbsMineActivity;
import com.solletia.bbs.subject.detail.SubjectDetailActivity;
import com.solletia.bbs.topic.TopicDetailsActivity;
import com.solletia.bbs.utils.SpanUtils;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.tracker.exposure.Exposure;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BBSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ITracker{
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; the four
     * values line up one-to-one with show_type strings "0" to "3".
     */
    private static final int NOPIC_ITEM = 0;   //无图文

    private static final int SMALLPIC_ITEM = 1;//小图

    private static final int BIGPIC_ITEM = 2;  //大图


    private static final int MOREPIC_ITEM = 3;//多图


    /**
     * Backing data for every position; it starts as an empty list so getItemCount works before any
     * data arrives, but the json constructor can replace it with whatever getLists returns,
     * including null.
     */
    private List<BbsItemResult.BbsItem> list = new ArrayList<>();

    private LayoutInflater inflater;

    /**
     * Used to inflate, to start activities and for resources, and cast to ITrackerPage for
     * tracking and to BaseActivity for CiwHelper, so passing a plain non-activity Context fails
     * with ClassCastException on bind or click.
     */
    private Context context;
    /**
     * Only set by the json constructor and not read elsewhere in the adapter.
     */
    private BbsItemResult bbsItemResult;

    public BBSAdapter(Context context){
        inflater = LayoutInflater.from(context);
        this.context=context;
    }
    /**
     * Parses the whole response with Gson and shows its list; when Gson yields null the field
     * keeps its empty list, so the adapter simply starts with no rows.
     */
    public BBSAdapter(Context context, String json) {
        inflater = LayoutInflater.from(context);
        this.context=context;
        bbsItemResult = new Gson().fromJson(json,BbsItemResult.class);
        if(bbsItemResult  != null) {
            list = bbsItemResult.getLists();
        }
    }


    /**
     * Stores the caller's list itself, not a copy, so later replceData and setData calls clear or
     * append to that same list object.
     */
    public BBSAdapter(Context context, List<BbsItemResult.BbsItem> list) {
        this(context);
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }


    /**
     * Maps a view type to a layout and holder; any type other than the small, more or big
     * constants, including NOPIC_ITEM, falls through to the no-picture layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (SMALLPIC_ITEM  == viewType) {
            view = inflater.inflate(R.layout.bbs_item_small_pic_layout, parent, false);
            holder = new SmallPicViewHolder(view);
        } else if (MOREPIC_ITEM == viewType) {
            view = inflater.inflate(R.layout.bbs_item_more_pic_layout, parent, false);
            holder = new MorePicViewHolder(view);
        } else if (BIGPIC_ITEM == viewType) {
            view = inflater.inflate(R.layout.bbs_item_big_pic_layout, parent, false);
            holder = new BigPicViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.bbs_item_no_pic_layout, parent, false);  //无图Item
            holder = new NoPicViewHolder(view);
        }
        return holder;
    }

    /**
     * Returns 0 when list is null, which can happen after the json constructor if getLists
     * returned null.
     */
    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Reads show_type of the item: "0" gives NOPIC_ITEM, "1" SMALLPIC_ITEM, "2" BIGPIC_ITEM, "3"
     * MOREPIC_ITEM; null or any other string, for example "7", also gives NOPIC_ITEM, so unknown
     * layouts degrade to text-only rows.
     */
    @Override
    public int getItemViewType(int position) {
        if ("0".equals(list.get(position).getShow_type())) {
            return NOPIC_ITEM;
        } else if ("1".equals(list.get(position).getShow_type())) {
            return SMALLPIC_ITEM;
        } else if ("2".equals(list.get(position).getShow_type())) {
            return BIGPIC_ITEM;
        } else if ("3".equals(list.get(position).getShow_type())) {
            return MOREPIC_ITEM;
        } else {
            return NOPIC_ITEM;
        }
    }

    /**
     * Binding runs in a fixed order: exposure tagging, then the layout-specific SetData call, then
     * type-based overrides for the no-picture and small-picture holders, so anything those
     * overrides set wins over what SetData chose.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Tags the row view with the page name under Exposure's page-name tag id so the exposure
        // tracker can attribute this row to the ask list page.
        holder.itemView.setTag(Exposure.getInstance().getPageNameTagId(), "bbs_ask_list");
        final BbsItemResult.BbsItem item = list.get(position);
        // One map per bind, filled by item.initTrack with the position; the same map instance is
        // captured by the click listeners set in the SetData methods, so click tracking in jumpTo
        // reports the same fields as this exposure event.
        HashMap<String, String> map = new HashMap<>();
        item.initTrack(map, position);
        //埋点
        trackListExposure((ITrackerPage) context, holder.itemView, "program_page_element_show", map, position + "问答");
        // Feed exposure data carries the community_id under contentIdList and is keyed by
        // community_id with "bbs_ask_list" appended, e.g. id "123" gives key "123bbs_ask_list".
        HashMap<String, Object> object = new HashMap<>();
        object.put("contentIdList",list.get(position).getCommunity_id());
        AnalysisUtils.getInstance().setFeedExposureData(holder.itemView, object, list.get(position).getCommunity_id()+"bbs_ask_list");

        // Holder class, not item type, chooses the branch, so the branch always matches the layout
        // created for this position's view type.
        if (holder instanceof NoPicViewHolder) {
            if (list.get(position) != null)
                NoPicSetData(list.get(position), holder, map);

            // These resets run after NoPicSetData, so the visibility chosen from here on is what a
            // recycled row ends up with. For type "2" the answer count hidden here is shown again
            // below when reply_num is not empty.
            NoPicViewHolder viewHolder = (NoPicViewHolder) holder;
            viewHolder.tvAnswerNum.setVisibility(View.GONE);
            viewHolder.llUser.setVisibility(View.GONE);
            viewHolder.llUerWenDa.setVisibility(View.GONE);
            // Only type "2" rebuilds the title here, so its title always carries the wen icon and
            // never the choice or original icon that NoPicSetData may have added from
            // type_setting.
            if  ("2".equals(list.get(position).getType())) {
                String forum_name = list.get(position).getForum_name();
                SpannableStringBuilder spanStr = new SpannableStringBuilder();
                if (forum_name != null && forum_name.length() != 0) {
                    spanStr.append(forum_name);
                    spanStr.setSpan(new RoundBackgroundColorSpan(context, R.color.service_cl_EDF7FC, forum_name, AbDisplayUtil.dip2px(10), R.color.service_cl_00ABFA, AbDisplayUtil.dip2px(2)), 0, forum_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The forum chip, when present, stays in front of the title; SpanUtils then adds
                // the wen icon with a 5dp gap.
                spanStr.append(list.get(position).getTitle());
                //添加图片
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_wen_icon, AbDisplayUtil.dip2px(5)));
                if (!AbStringUtils.isNull(list.get(position).getReply_num())) {
                    viewHolder.tvAnswerNum.setVisibility(View.VISIBLE);
                }
                viewHolder.llUser.setVisibility(View.GONE);
                if (list.get(position).getUser_info() != null) {
                    viewHolder.llUerWenDa.setVisibility(View.VISIBLE);
                }
            } else if ("4".equals(list.get(position).getType()) || "5".equals(list.get(position).getType()) || "1".equals(list.get(position).getType())) {
                // Types "4", "5" and "1" show the poster row when user info exists; every other
                // type except "2" keeps both user rows hidden after the resets above.
                if (list.get(position).getUser_info() != null) {
                    viewHolder.llUser.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof SmallPicViewHolder) {
            if (list.get(position) != null)
                SmallPicSetData(list.get(position), holder, map);

            // Defaults for every small-picture row: the plain face image is shown, the
            // question-style image and answer row are hidden, and both images already hold the
            // same picture from SmallPicSetData.
            SmallPicViewHolder viewHolder = (SmallPicViewHolder) holder;
            viewHolder.imgFaceWenDa.setVisibility(View.GONE);
            viewHolder.imgFace.setVisibility(View.VISIBLE);
            viewHolder.tvAnswerNum.setVisibility(View.GONE);
            viewHolder.llUerWenDa.setVisibility(View.GONE);
            // The poster row follows user_info for every type here; the type "2" branch below then
            // hides it again.
            if (list.get(position).getUser_info() != null) {
                ((SmallPicViewHolder) holder).llUser.setVisibility(View.VISIBLE);
            } else {
                ((SmallPicViewHolder) holder).llUser.setVisibility(View.GONE);
            }
            // Type "2" swaps to the question layout: question-style face image instead of the
            // plain one, answer row instead of poster row, and an answer count when reply_num is
            // present.
            if ("2".equals(list.get(position).getType())) {
                String forum_name = list.get(position).getForum_name();
                SpannableStringBuilder spanStr = new SpannableStringBuilder();
                if (forum_name != null && forum_name.length() != 0) {
                    spanStr.append(forum_name);
                    spanStr.setSpan(new RoundBackgroundColorSpan(context, R.color.service_cl_EDF7FC, forum_name, AbDisplayUtil.dip2px(10), R.color.service_cl_00ABFA, AbDisplayUtil.dip2px(2)), 0, forum_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spanStr.append(list.get(position).getTitle());
                //添加图片
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_wen_icon, AbDisplayUtil.dip2px(10)));
                if (!AbStringUtils.isNull(list.get(position).getReply_num())) {
                    viewHolder.tvAnswerNum.setVisibility(View.VISIBLE);
                }
                viewHolder.llUser.setVisibility(View.GONE);
                viewHolder.llUerWenDa.setVisibility(View.GONE);
                viewHolder.imgFaceWenDa.setVisibility(View.VISIBLE);
                viewHolder.imgFace.setVisibility(View.GONE);
                viewHolder.llUser.setVisibility(View.GONE);
                if (list.get(position).getUser_info() != null) {
                    viewHolder.llUerWenDa.setVisibility(View.VISIBLE);
                }
            } else if ("1".equals(list.get(position).getType())) {
                // Type "1" hides the store row and shows the poster row when user_info exists,
                // overriding what SmallPicSetData set.
                viewHolder.llStore.setVisibility(View.GONE);
                if (list.get(position).getUser_info() != null) {
                    viewHolder.llUser.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof MorePicViewHolder) {
            // More-picture and big-picture rows get no type-based overrides; everything they show
            // is decided inside MorePicSetData and BigPicSetData.
            if (list.get(position) != null)
                MorePicSetData(list.get(position), holder, map);
        } else if (holder instanceof BigPicViewHolder) {
            if (list.get(position) != null)
                BigPicSetData(list.get(position), holder, map);
        }
    }

    /**
     * Replaces all rows: clears the current list, or creates one if it is null, then copies
     * mProducts in and redraws everything; passing null makes addAll throw NullPointerException.
     */
    public void replceData(List<BbsItemResult.BbsItem> mProducts) {
        if (list != null) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
        list.addAll(mProducts);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows and redraws the whole list; items are only added when a backing list
     * exists, and notifyDataSetChanged runs either way.
     */
    public void setData(List<BbsItemResult.BbsItem> mProducts) {
        if (list != null) {
            list.addAll(mProducts);
        }
        notifyDataSetChanged();
    }
    //无图文
    public void NoPicSetData(final BbsItemResult.BbsItem data, RecyclerView.ViewHolder holder, final HashMap<String, String> map) {


        // Fills a text-only row: description with optional star prefix, answer count, source link,
        // store name, forum tag, title with chip and optional badge icon, row click, and poster
        // and answer-user rows when user info exists.
        NoPicViewHolder viewHolder = (NoPicViewHolder) holder;
        String desc = data.getDesc();
        //添加星厨内容标签
        String star_name = data.getStar_name();

        // Without a star name the description is shown as parsed HTML; with one, the text becomes
        // " | " plus the description and star_name plus a trailing space is handed to
        // SpanUtils.addColorTextOnStar in holo red, e.g. star "Li" and desc "Tips" give " | Tips"
        // and "Li ".
        if (AbStringUtils.isNull(star_name)) {
            viewHolder.tvBBSComtent.setText(ParseUtil.parseHtml(desc));
        } else {
            String content = " | " + desc;
            viewHolder.tvBBSComtent.setText(SpanUtils.addColorTextOnStar(context, ParseUtil.parseHtml(content), star_name + " ", R.color.holo_red_light));
        }

        // Visibility follows the raw desc, not the parsed result, so a null or empty desc hides
        // the content view even when a star name was set.
        if (null != desc && !"".equals(desc)) {
            viewHolder.tvBBSComtent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvBBSComtent.setVisibility(View.GONE);
        }
        // The count shows only for type "2" with a non-empty reply_num, e.g. reply_num "12" gives
        // "12个回答"; onBindViewHolder may still change this visibility afterwards.
        if (!AbStringUtils.isNull(data.getReply_num()) && "2".equals(data.getType())) {
            viewHolder.tvAnswerNum.setText(data.getReply_num() + "个回答");
            viewHolder.tvAnswerNum.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvAnswerNum.setVisibility(View.GONE);
        }


        // The source row opens the source link through BbsTagClick; without source_info the whole
        // row is hidden.
        if (data.getSource_info() != null) {
            viewHolder.tvFrom.setText(data.getSource_info().getTitle());
            viewHolder.llFrom.setVisibility(View.VISIBLE);
            viewHolder.llFrom.setOnClickListener(new BbsTagClick(data.getSource_info().getLink()));
        } else {
            viewHolder.llFrom.setVisibility(View.GONE);
        }


        // Store row is shown only when AbStringUtils reports a non-empty store name.
        if (AbStringUtils.isNull(data.getStore_name())) {
            viewHolder.llStore.setVisibility(View.GONE);
        } else {
            viewHolder.llStore.setVisibility(View.VISIBLE);
            viewHolder.tvStoreName.setText(data.getStore_name());
        }

        // The forum tag and its container share one condition, and tapping the tag opens the forum
        // link.
        if (data.getForum_info() != null) {
            viewHolder.llContentTag.setVisibility(View.VISIBLE);
            viewHolder.tvBbsTag.setText(data.getForum_info().getTitle());
            viewHolder.tvBbsTag.setVisibility(View.VISIBLE);
            viewHolder.tvBbsTag.setOnClickListener(new BbsTagClick(data.getForum_info().getLink()));
        } else {
            viewHolder.tvBbsTag.setVisibility(View.GONE);
            viewHolder.llContentTag.setVisibility(View.GONE);
        }

        // The tag-and-count strip stays visible if either a forum tag or a reply count exists, so
        // a row with only a reply count still shows the strip.
        if ((data.getForum_info() != null) || (!AbStringUtils.isNull(data.getReply_num()))) {
            viewHolder.llTag_num.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llTag_num.setVisibility(View.GONE);
        }


        // Title is built as the forum name, drawn as a rounded chip by RoundBackgroundColorSpan
        // over exactly its own characters, followed by the post title; with no forum name only the
        // title is used.
        String forum_name = data.getForum_name();
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        if (forum_name != null && forum_name.length() != 0) {
            spanStr.append(forum_name);
            spanStr.setSpan(new RoundBackgroundColorSpan(context, R.color.service_cl_EDF7FC, forum_name, AbDisplayUtil.dip2px(10), R.color.service_cl_00ABFA, AbDisplayUtil.dip2px(2)), 0, forum_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spanStr.append(data.getTitle());
        // type_setting "1" prefixes the choice icon and "2" the original icon, each with a 5dp
        // gap; null, empty or "0" shows the plain span text.
        if (data.getType_setting() != null && !"0".equals(data.getType_setting()) && !"".equals(data.getType_setting())) {

            if ("1".equals(data.getType_setting())) {
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_topic_choice_icon, AbDisplayUtil.dip2px(5)));
            } else if ("2".equals(data.getType_setting())) {
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_topic_original_icon, AbDisplayUtil.dip2px(5)));
            }
        } else {
            viewHolder.bbsTitle.setText(spanStr);
        }

        // Tapping anywhere on the row opens the post through jumpTo, which also sends the click
        // tracking event with this row's map.
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpTo(v, data, map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Fills both the poster row and the answer-user row from the same user; onBindViewHolder
        // later decides which one is visible.
        if (data.getUser_info() != null) {
            viewHolder.tvUserName.setText(data.getUser_info().getUname());
            // The answer-user row shows the name followed by "的回答", e.g. "Ann" gives "Ann的回答".
            viewHolder.tvUserName1.setText(data.getUser_info().getUname() + "的回答");
            //设置用户等级
            getLevel(data.getUser_info().getUlevel(), viewHolder.tvlevel);
            String img_url = data.getUser_info().getImg_url();

            // The avatar is requested at 20dp by 20dp and drawn round, with the default avatar as
            // placeholder while it loads or when the URL is missing.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgHead)
                    .setUrl(img_url, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20))
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder();

            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgHeadWenDa)
                    .setUrl(img_url, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20))
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder();

            // The identity badge is shown only when its URL is non-empty, and hidden otherwise so
            // a recycled row drops an earlier user's badge.
            if (!TextUtils.isEmpty(data.getUser_info().getIdentityIcon())) {
                viewHolder.sdvIdentityIcon.setVisibility(View.VISIBLE);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.sdvIdentityIcon)
                        .setUrl(data.getUser_info().getIdentityIcon(), null)
                        .setRoundImage(true)
                        .builder();
            } else {
                viewHolder.sdvIdentityIcon.setVisibility(View.GONE);
            }

            // Users with a store_id open the store screen through the ARouter path with store_id
            // as extra; others open their community profile through jumpToBbsMine. Both user rows
            // get the same target.
            if (data.getUser_info().getStore_id() != null) {
                viewHolder.llUser.setOnClickListener(new View.OnClickListener() {// 点击商家头像 进入商家
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                .withString("store_id", data.getUser_info().getStore_id())
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                viewHolder.llUerWenDa.setOnClickListener(new View.OnClickListener() {// 点击商家头像 进入商家
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                .withString("store_id", data.getUser_info().getStore_id())
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                viewHolder.llUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        jumpToBbsMine(v, data.getUser_info());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                });
                viewHolder.llUerWenDa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToBbsMine(v, data.getUser_info());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    //小图
    public void SmallPicSetData(final BbsItemResult.BbsItem data, RecyclerView.ViewHolder holder, final HashMap<String, String> map) {

        // Fills a small-picture row the same way as NoPicSetData, but without the tag strip and
        // identity badge, with one face image loaded twice, and with the description itself also
        // clickable.
        SmallPicViewHolder viewHolder = (SmallPicViewHolder) holder;

        //添加星厨内容标签
        viewHolder.tvBBSComtent.setText(ParseUtil.parseHtml(data.getDesc()));
        String desc = data.getDesc();
        String star_name = data.getStar_name();

        // Same star-name prefix rule as the text-only row: " | " plus desc, with the star name and
        // a trailing space coloured by SpanUtils.
        if (AbStringUtils.isNull(star_name)) {
            viewHolder.tvBBSComtent.setText(ParseUtil.parseHtml(desc));
        } else {
            String content = " | " + desc;
            viewHolder.tvBBSComtent.setText(SpanUtils.addColorTextOnStar(context, ParseUtil.parseHtml(content), star_name + " ", R.color.holo_red_light));
        }

        if (!AbStringUtils.isNull(data.getReply_num()) && "2".equals(data.getType())) {
            viewHolder.tvAnswerNum.setVisibility(View.VISIBLE);
            viewHolder.tvAnswerNum.setText(data.getReply_num() + "个回答");
        } else {
            viewHolder.tvAnswerNum.setVisibility(View.GONE);
        }
        // Here the store row checks only null and empty string directly, unlike the AbStringUtils
        // check used by the text-only row.
        if (data.getStore_name() != null && !"".equals(data.getStore_name())) {
            viewHolder.llStore.setVisibility(View.VISIBLE);
            viewHolder.tvStoreName.setText(data.getStore_name());
        } else {
            viewHolder.llStore.setVisibility(View.GONE);
        }
        if (data.getSource_info() != null) {
            viewHolder.tvFrom.setText(data.getSource_info().getTitle());
            viewHolder.llFrom.setVisibility(View.VISIBLE);
            viewHolder.llFrom.setOnClickListener(new BbsTagClick(data.getSource_info().getLink()));
        } else {
            viewHolder.llFrom.setVisibility(View.GONE);
        }

        if (data.getForum_info() != null) {
            viewHolder.tvBbsTag.setText(data.getForum_info().getTitle());
            viewHolder.tvBbsTag.setVisibility(View.VISIBLE);
            viewHolder.tvBbsTag.setOnClickListener(new BbsTagClick(data.getForum_info().getLink()));
        } else {
            viewHolder.tvBbsTag.setVisibility(View.GONE);
        }

        // The first face image is loaded into both the plain and the question-style image views,
        // cropped with RULE_150 and 8 rounded corners, so onBindViewHolder only has to switch
        // visibility between them; with no images neither view is updated.
        List<String> face_imgs = data.getFace_imgs();
        if (face_imgs != null && face_imgs.size() > 0) {
            String imgUrl = face_imgs.get(0);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgFaceWenDa)
                    .setUrl(imgUrl, ImgCropRuleEnum.RULE_150)
                    .setCornerRadii(8)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .builder();
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgFace)
                    .setUrl(imgUrl, ImgCropRuleEnum.RULE_150)
                    .setCornerRadii(8)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .builder();
        }

        String forum_name = data.getForum_name();
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        if (forum_name != null && forum_name.length() != 0) {
            spanStr.append(forum_name);
            spanStr.setSpan(new RoundBackgroundColorSpan(context, R.color.service_cl_EDF7FC, forum_name, AbDisplayUtil.dip2px(10), R.color.service_cl_00ABFA, AbDisplayUtil.dip2px(2)), 0, forum_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spanStr.append(data.getTitle());
        if (data.getType_setting() != null && !"0".equals(data.getType_setting()) && !"".equals(data.getType_setting())) {

            if ("1".equals(data.getType_setting())) {
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_topic_choice_icon, AbDisplayUtil.dip2px(5)));
            } else if ("2".equals(data.getType_setting())) {
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_topic_original_icon, AbDisplayUtil.dip2px(5)));
            }
        } else {
            viewHolder.bbsTitle.setText(spanStr);
        }

        // The description view gets its own listener with the same action as the row, so taps on
        // the text also open the post.
        viewHolder.tvBBSComtent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpTo(v, data, map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpTo(v, data, map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (data.getUser_info() != null) {
            viewHolder.tvUserName.setText(data.getUser_info().getUname());
            // Unlike the text-only row, the answer-user name here is shown without the "的回答"
            // suffix.
            viewHolder.tvUserName1.setText(data.getUser_info().getUname());
            //设置用户等级
            getLevel(data.getUser_info().getUlevel(), viewHolder.tvlevel);
            String img_url = data.getUser_info().getImg_url();

            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgHead)
                    .setUrl(img_url, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20))
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder();

            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgHeadWenDa)
                    .setUrl(img_url, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20))
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder();
            // Store owners go to the store screen, everyone else to their profile; the same choice
            // is applied to both user rows.
            if (data.getUser_info().getStore_id() != null) {
                viewHolder.llUser.setOnClickListener(new View.OnClickListener() {// 点击商家头像 进入商家
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                .withString("store_id", data.getUser_info().getStore_id())
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                viewHolder.llUerWenDa.setOnClickListener(new View.OnClickListener() {// 点击商家头像 进入商家
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                .withString("store_id", data.getUser_info().getStore_id())
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                viewHolder.llUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToBbsMine(v, data.getUser_info());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                });
                viewHolder.llUerWenDa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToBbsMine(v, data.getUser_info());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    //多图
    public void MorePicSetData(final BbsItemResult.BbsItem data, RecyclerView.ViewHolder holder, final HashMap<String, String> map) {

        // Fills a three-picture row: description, poster row, store, title, source, picture count,
        // forum tag and three thumbnails, with a row click that opens the post.
        MorePicViewHolder viewHolder = (MorePicViewHolder)holder;
        String desc = data.getDesc();
        //添加星厨标签
        String star_name = data.getStar_name();

        if (AbStringUtils.isNull(star_name)) {
            viewHolder.tvBBSComtent.setText(ParseUtil.parseHtml(desc));
        } else {
            String content = " | " + desc;
            viewHolder.tvBBSComtent.setText(SpanUtils.addColorTextOnStar(context, ParseUtil.parseHtml(content), star_name + " ", R.color.holo_red_light));
        }

        // Only this branch touches the poster name, level, avatar and click; this layout has no
        // answer-user row.
        if(data.getUser_info()!=null){
            viewHolder.tvUserName.setText(data.getUser_info().getUname());

            //设置用户等级
            getLevel(data.getUser_info().getUlevel(), viewHolder.tvlevel);
            String img_url = data.getUser_info().getImg_url();

            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgHead)
                    .setUrl(img_url, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20))
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder();
            if (data.getUser_info().getStore_id() != null) {
                viewHolder.llUser.setOnClickListener(new View.OnClickListener() {// 点击商家头像 进入商家
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                .withString("store_id", data.getUser_info().getStore_id())
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else{
                viewHolder.llUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToBbsMine(v,data.getUser_info());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                });
            }
        }

        if (data.getStore_name() != null && !"".equals(data.getStore_name())) {
            viewHolder.llStore.setVisibility(View.VISIBLE);
            viewHolder.tvStoreName.setText(data.getStore_name());
        } else {
            viewHolder.llStore.setVisibility(View.GONE);
        }


        String forum_name = data.getForum_name();
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        if (forum_name != null && forum_name.length() != 0) {
            spanStr.append(forum_name);
            spanStr.setSpan(new RoundBackgroundColorSpan(context, R.color.service_cl_EDF7FC, forum_name, AbDisplayUtil.dip2px(10), R.color.service_cl_00ABFA, AbDisplayUtil.dip2px(2)), 0, forum_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spanStr.append(data.getTitle());
        if (data.getType_setting() != null && !"0".equals(data.getType_setting()) && !"".equals(data.getType_setting())) {

            if ("1".equals(data.getType_setting())) {
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_topic_choice_icon, AbDisplayUtil.dip2px(5)));
            } else if ("2".equals(data.getType_setting())) {
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_topic_original_icon, AbDisplayUtil.dip2px(5)));
            }
        } else {
            viewHolder.bbsTitle.setText(spanStr);
        }


        if(data.getSource_info()!=null){
            viewHolder.tvFrom.setText(data.getSource_info().getTitle());
            viewHolder.llFrom.setVisibility(View.VISIBLE);
            viewHolder.llFrom.setOnClickListener(new BbsTagClick(data.getSource_info().getLink()));
        }else{
            viewHolder.llFrom.setVisibility(View.GONE);
        }
        // The picture count row is shown for any img_num other than null or "0", and the string is
        // displayed as is, e.g. "9" shows "9".
        if (data.getImg_num() != null && !"0".equals(data.getImg_num())) {
            viewHolder.llPicNum.setVisibility(View.VISIBLE);
            viewHolder.tvPicContent.setText(data.getImg_num());
        } else {
            viewHolder.llPicNum.setVisibility(View.GONE);
        }

        if (data.getForum_info() != null ) {

            viewHolder.tvBbsTag.setText(data.getForum_info().getTitle());
            viewHolder.tvBbsTag.setVisibility(View.VISIBLE);
            viewHolder.tvBbsTag.setOnClickListener(new BbsTagClick(data.getForum_info().getLink()));
        } else {
            viewHolder.tvBbsTag.setVisibility(View.GONE);
        }

        // Thumbnails are loaded only when there are at least three face images, taking the first
        // three in order with RULE_180 crops; a list of one or two images loads none.
        if(data.getFace_imgs()!=null && data.getFace_imgs().size()>=3){
            String imgUrl1 = data.getFace_imgs().get(0);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgMore1)
                    .setUrl(imgUrl1, ImgCropRuleEnum.RULE_180)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .setCornerRadii(8)
                    .builder();

            String imgUrl2 = data.getFace_imgs().get(1);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgMore2)
                    .setUrl(imgUrl2, ImgCropRuleEnum.RULE_180)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .setCornerRadii(8)
                    .builder();
            String imgUrl3 = data.getFace_imgs().get(2);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgMore3)
                    .setUrl(imgUrl3, ImgCropRuleEnum.RULE_180)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .setCornerRadii(8)
                    .builder();
        }

        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpTo(v,data, map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //大图
    public void BigPicSetData(final BbsItemResult.BbsItem data, RecyclerView.ViewHolder holder, final HashMap<String, String> map) {

        // Fills a single large-picture row with the same description, user, title, store and
        // forum-tag rules as the other layouts, plus one wide image.
        BigPicViewHolder viewHolder = (BigPicViewHolder) holder;
        String desc = data.getDesc();
        //添加星厨标签
        String star_name = data.getStar_name();
        if (AbStringUtils.isNull(star_name)) {
            viewHolder.tvBBSComtent.setText(ParseUtil.parseHtml(desc));
        } else {
            String content = " | " + desc;
            viewHolder.tvBBSComtent.setText(SpanUtils.addColorTextOnStar(context, ParseUtil.parseHtml(content), star_name + " ", R.color.holo_red_light));
        }
        if(data.getUser_info()!=null){
            viewHolder.tvUserName.setText(data.getUser_info().getUname());
            //设置用户等级
            getLevel(data.getUser_info().getUlevel(), viewHolder.tvlevel);
            String img_url = data.getUser_info().getImg_url();
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgHead)
                    .setUrl(img_url, AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20))
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder();
            if (data.getUser_info().getStore_id() != null) {
                viewHolder.llUser.setOnClickListener(new View.OnClickListener() {// 点击商家头像 进入商家
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                .withString("store_id", data.getUser_info().getStore_id())
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else{
                viewHolder.llUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToBbsMine(v,data.getUser_info());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                });
            }
        }

        String forum_name = data.getForum_name();
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        if (forum_name != null && forum_name.length() != 0) {
            spanStr.append(forum_name);
            spanStr.setSpan(new RoundBackgroundColorSpan(context, R.color.service_cl_EDF7FC, forum_name, AbDisplayUtil.dip2px(10), R.color.service_cl_00ABFA, AbDisplayUtil.dip2px(2)), 0, forum_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spanStr.append(data.getTitle());
        if (data.getType_setting() != null && !"0".equals(data.getType_setting()) && !"".equals(data.getType_setting())) {

            if ("1".equals(data.getType_setting())) {
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_topic_choice_icon, AbDisplayUtil.dip2px(5)));
            } else if ("2".equals(data.getType_setting())) {
                viewHolder.bbsTitle.setText(SpanUtils.addImageOnStar(context, spanStr, R.drawable.bbs_topic_original_icon, AbDisplayUtil.dip2px(5)));
            }
        } else {
            viewHolder.bbsTitle.setText(spanStr);
        }

        if (data.getStore_name() != null && !"".equals(data.getStore_name())) {
            viewHolder.llStore.setVisibility(View.VISIBLE);
            viewHolder.tvStoreName.setText(data.getStore_name());
        } else {
            viewHolder.llStore.setVisibility(View.GONE);
        }


        if (data.getForum_info() != null) {
            viewHolder.tvBbsTag.setVisibility(View.VISIBLE);
            viewHolder.tvBbsTag.setText(data.getForum_info().getTitle());
            viewHolder.tvBbsTag.setOnClickListener(new BbsTagClick(data.getForum_info().getLink()));
        } else {
            viewHolder.tvBbsTag.setVisibility(View.GONE);
        }
        // Only the first face image is used, cropped with RULE_690; with no images the view is not
        // updated.
        List<String> face_imgs = data.getFace_imgs();
        if(face_imgs!=null && face_imgs.size()>0){
            String imgUrl = face_imgs.get(0);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder.imgFace)
                    .setUrl(imgUrl, ImgCropRuleEnum.RULE_690)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .setCornerRadii(8)
                    .builder();
        }


        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpTo(v,data, map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    //设置用户等级
    public void getLevel(String level,TextView tvlevel){
        // Maps the level string to a badge background: "new", "old", "vip" or "gold"; any other
        // value, including null, leaves the current background unchanged.
        if ("new".equals(level)) {
            tvlevel.setBackgroundResource(R.drawable.bbs_new_member_icon);
        } else if ("old".equals(level)) {
            tvlevel.setBackgroundResource(R.drawable.bbs_old_member_icon);
        } else if ("vip".equals(level)) {
            tvlevel.setBackgroundResource(R.drawable.bbs_vip_member_icon);
        } else if ("gold".equals(level)) {
            tvlevel.setBackgroundResource(R.drawable.bbs_gold_member_icon);
        }
    }
    //跳转到详情页
    public void jumpTo(View v, BbsItemResult.BbsItem data, HashMap<String, String> map) {
        // Click tracking is sent before navigation and regardless of whether any screen opens.
        trackTap((ITrackerPage) context, "program_page_element_click", map);
        String id = data.getCommunity_id();
        String type = data.getType();
        String community_url = data.getCommunity_url();
        // A non-empty community_url takes priority over the type and is opened through CiwHelper,
        // which needs the context to be a BaseActivity.
        if (community_url != null && !"".equals(community_url)) {
            CiwHelper.startActivity((BaseActivity) context, community_url);
        } else {
            // Without a URL the type picks the screen: "1", "4" and "5" open TopicDetailsActivity,
            // "2" AskDetailsActivity and "3" SubjectDetailActivity, each given community_id; any
            // other type opens nothing.
            if ("1".equals(type) || "4".equals(type) || "5".equals(type)) {
                Intent intent = new Intent(context, TopicDetailsActivity.class);
                intent.putExtra("community_id", id);
                context.startActivity(intent);
            } else if ("2".equals(type)) {
                Intent intent = new Intent(context, AskDetailsActivity.class);
                intent.putExtra("community_id", id);
                context.startActivity(intent);
            } else if ("3".equals(type)) {
                Intent intent = new Intent(context, SubjectDetailActivity.class);
                intent.putExtra("community_id", id);
                context.startActivity(intent);
            }
        }
    }


    /**
     * Holds the views of the text-only layout, including both the poster row (llUser) and the
     * answer-user row (llUerWenDa) whose visibility onBindViewHolder switches by type.
     */
    class NoPicViewHolder extends RecyclerView.ViewHolder {

        TextView tvUserName;
        TextView tvStoreName;
        TextView tvBbsTag;
        TextView tvAnswerNum;
        TextView tvUserName1;
        TextView tvlevel;
        TextView bbsTitle;
        TextView tvBBSComtent;
        TextView tvFrom;
        LinearLayout llStore;
        LinearLayout llTitle;//标题和tag整体
        LinearLayout llUerWenDa;//回答用户
        LinearLayout llUser;
        LinearLayout llFrom;
        LinearLayout llItem;
        LinearLayout llTag_num;
        LinearLayout llContentTag;
        SimpleDraweeView imgHead;//用户头像
        SimpleDraweeView imgHeadWenDa;//用户头像 问答
        SimpleDraweeView sdvIdentityIcon;//标识信息标签

        /**
         * Looks each view up once by id so binding does not search the tree again; an id missing
         * from the layout leaves that field null.
         */
        public NoPicViewHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvStoreName = itemView.findViewById(R.id.tvStoreName);
            tvBbsTag = itemView.findViewById(R.id.tvBbsTag);
            tvAnswerNum = itemView.findViewById(R.id.tvAnswerNum);
            tvUserName1 = itemView.findViewById(R.id.tvUserName1);
            tvlevel = itemView.findViewById(R.id.tvlevel);
            bbsTitle = itemView.findViewById(R.id.bbsTitle);
            tvBBSComtent = itemView.findViewById(R.id.tvBBSComtent);
            tvFrom = itemView.findViewById(R.id.tvFrom);
            llStore = itemView.findViewById(R.id.llStore);
            llTitle = itemView.findViewById(R.id.llTitle);
            llUerWenDa = itemView.findViewById(R.id.llUerWenDa);
            llUser = itemView.findViewById(R.id.llUser);
            llFrom = itemView.findViewById(R.id.llFrom);
            llItem = itemView.findViewById(R.id.llItem);
            llTag_num = itemView.findViewById(R.id.llTag_num);
            llContentTag = itemView.findViewById(R.id.llContentTag);
            imgHead = itemView.findViewById(R.id.imgHead);
            imgHeadWenDa = itemView.findViewById(R.id.imgHeadWenDa);
            sdvIdentityIcon = itemView.findViewById(R.id.sdv_identity_icon);

        }
    }

    /**
     * Holds the views of the large-picture layout; it has a single poster row and one wide face
     * image.
     */
    class BigPicViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;
        TextView tvStoreName;
        TextView bbsTitle;
        TextView tvlevel;
        TextView tvBbsTag;
        TextView tvBBSComtent;
        SimpleDraweeView imgFace;
        SimpleDraweeView imgHead;
        LinearLayout llStore;
        LinearLayout llTiezi;
        LinearLayout llUser;
        LinearLayout llItem;

        public BigPicViewHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvStoreName = itemView.findViewById(R.id.tvStoreName);
            bbsTitle = itemView.findViewById(R.id.bbsTitle);
            tvlevel = itemView.findViewById(R.id.tvlevel);
            tvBbsTag = itemView.findViewById(R.id.tvBbsTag);
            tvBBSComtent = itemView.findViewById(R.id.tvBBSComtent);
            imgFace = itemView.findViewById(R.id.imgFace);
            imgHead = itemView.findViewById(R.id.imgHead);
            llStore = itemView.findViewById(R.id.llStore);
            llTiezi = itemView.findViewById(R.id.llTiezi);
            llUser = itemView.findViewById(R.id.llUser);
            llItem = itemView.findViewById(R.id.llItem);
        }
    }


    /**
     * Holds the views of the three-picture layout, with three thumbnail views and a picture-count
     * row.
     */
    class MorePicViewHolder extends RecyclerView.ViewHolder {

        TextView tvUserName;
        TextView tvBbsTag;
        TextView bbsTitle;
        TextView tvBBSComtent;
        TextView tvFrom;
        TextView tvPicContent;
        TextView tvStoreName;
        TextView tvlevel;
        LinearLayout llStore;
        LinearLayout llTiezi;
        LinearLayout llFrom;
        LinearLayout llUser;
        LinearLayout llItem;
        LinearLayout llPicNum;
        SimpleDraweeView imgMore1;
        SimpleDraweeView imgMore2;
        SimpleDraweeView imgMore3;
        SimpleDraweeView imgHead;//用户头像
        public MorePicViewHolder(View itemView) {
            super(itemView);

            tvUserName =  itemView.findViewById(R.id.tvUserName);
            tvBbsTag =  itemView.findViewById(R.id.tvBbsTag);
            bbsTitle =  itemView.findViewById(R.id.bbsTitle);
            tvBBSComtent =  itemView.findViewById(R.id.tvBBSComtent);
            tvFrom =  itemView.findViewById(R.id.tvFrom);
            tvPicContent =  itemView.findViewById(R.id.tvPicContent);
            tvStoreName =  itemView.findViewById(R.id.tvStoreName);
            tvlevel =  itemView.findViewById(R.id.tvlevel);
            llStore =  itemView.findViewById(R.id.llStore);
            llTiezi =  itemView.findViewById(R.id.llTiezi);
            llFrom =  itemView.findViewById(R.id.llFrom);
            llUser =  itemView.findViewById(R.id.llUser);
            llItem =  itemView.findViewById(R.id.llItem);
            llPicNum =  itemView.findViewById(R.id.llPicNum);
            imgMore1 =  itemView.findViewById(R.id.imgMore1);
            imgMore2 =  itemView.findViewById(R.id.imgMore2);
            imgMore3 =  itemView.findViewById(R.id.imgMore3);
            imgHead =  itemView.findViewById(R.id.imgHead);
        }
    }
    /**
     * Holds the views of the small-picture layout; it carries two image views and two user rows so
     * the plain and question styles can be switched by visibility alone.
     */
    class SmallPicViewHolder extends RecyclerView.ViewHolder {

        TextView tvUserName;
        TextView tvBbsTag;
        TextView tvAnswerNum;
        TextView tvUserName1;
        TextView tvlevel;
        TextView bbsTitle;
        TextView tvBBSComtent;
        TextView tvFrom;
        TextView tvStoreName;
        LinearLayout llUser;//用户 等级 信息
        LinearLayout llUerWenDa;//回答用户 信息
        LinearLayout llStore;
        LinearLayout llFrom;
        LinearLayout llTitle;//标题和tag整体
        LinearLayout llItem;
        SimpleDraweeView imgFace;//话题图
        SimpleDraweeView imgHead;//用户头像
        SimpleDraweeView imgHeadWenDa;//用户头像 问答
        SimpleDraweeView imgFaceWenDa;//话题图 问答

        public SmallPicViewHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvBbsTag = itemView.findViewById(R.id.tvBbsTag);
            tvAnswerNum = itemView.findViewById(R.id.tvAnswerNum);
            tvUserName1 = itemView.findViewById(R.id.tvUserName1);
            tvlevel = itemView.findViewById(R.id.tvlevel);
            bbsTitle = itemView.findViewById(R.id.bbsTitle);
            tvBBSComtent = itemView.findViewById(R.id.tvBBSComtent);
            tvFrom = itemView.findViewById(R.id.tvFrom);
            tvStoreName = itemView.findViewById(R.id.tvStoreName);
            llUser = itemView.findViewById(R.id.llUser);
            llUerWenDa = itemView.findViewById(R.id.llUerWenDa);
            llStore = itemView.findViewById(R.id.llStore);
            llFrom = itemView.findViewById(R.id.llFrom);
            llTitle = itemView.findViewById(R.id.llTitle);
            llItem = itemView.findViewById(R.id.llItem);
            imgFace = itemView.findViewById(R.id.imgFace);
            imgHead = itemView.findViewById(R.id.imgHead);
            imgHeadWenDa = itemView.findViewById(R.id.imgHeadWenDa);
            imgFaceWenDa = itemView.findViewById(R.id.imgFaceWenDa);
        }
    }

    /**
     * Opens the user's community profile with the uid under "user_id"; a null user does nothing.
     */
    public void jumpToBbsMine(View v,BbsItemResult.BbsItem.UserInfo data) {
        if(data!=null) {
            String uid = data.getUid();
            Intent intent = new Intent(context, BbsMineActivity.class);
            intent.putExtra("user_id", uid);
            context.startActivity(intent);
        }
    }

    /**
     * Click listener that opens a stored link through CiwHelper; used for forum tags and source
     * rows.
     */
    public class BbsTagClick implements View.OnClickListener {
        private String link;

        public BbsTagClick(String link) {
            this.link = link;
        }


        @Override
        public void onClick(View v) {
            // The adapter's context is cast to BaseActivity here, so this listener fails with
            // ClassCastException if the adapter was built with any other Context.
            CiwHelper.startActivity((BaseActivity) context, link);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


    /**
     * Replaces the spanned characters with a filled rounded rectangle and redraws the same text
     * centred inside it in its own size and colour, so the chip can differ from the surrounding
     * title text.
     */
    public static class RoundBackgroundColorSpan extends ReplacementSpan {
        private int mBgColorResId;    //背景颜色的资源id

        private int mTextColorResId;
        /**
         * Fixed chip height of 17dp in pixels, set in initDefaultValue and also used as the width
         * for one-character text.
         */
        private float mBgHeight;
        /**
         * Gap after the chip, 4dp by default; it is part of the width reported by getSize, so
         * following title text starts after it.
         */
        private float mRightMargin;    //右间距
        private float mRadius;        //背景颜色的圆角半径
        private Paint mBgPaint;        //背景画笔
        private String mText;        //显示的文本
        private float mTextSize;    //显示的文本的文字大小
        private Paint mTextPaint;    //显示的文本的画笔
        private Context mContext;    //上下文

        //背景宽度
        private float mBgWidth;

        /**
         * Both colours are resource ids resolved at draw time; textSize and radius are already in
         * pixels, as the callers pass AbDisplayUtil.dip2px values.
         */
        public RoundBackgroundColorSpan(Context context, int bgColorResId, String text, float textSize, int textColorResId, float radius) {


            // With empty text every field keeps its default and mContext stays null; callers in
            // this adapter only build the span for non-empty forum names.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            initDefaultValue(context, bgColorResId, text, textSize, textColorResId, radius);
            mBgWidth = caculateBgWidth(text);
            initPaint();

        }


        //跨度宽度为背景宽度加右间距
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The reported width is the chip width plus the right margin; fm is not touched, so
            // the line height stays that of the surrounding text.
            return (int) (mBgWidth + mRightMargin);
        }

        /**
         * The surrounding paint is used only for its font metrics to place the chip; colour and
         * size come from this span's own settings.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
//**********绘制圆角矩形背景颜色start***************
            Paint mBgPaint = new Paint();        //背景画笔
            mBgPaint.setColor(ContextCompat.getColor(mContext,mBgColorResId));
            mBgPaint.setStyle(Paint.Style.FILL);
            mBgPaint.setAntiAlias(true);
            Paint.FontMetrics fm = paint.getFontMetrics();
            //背景矩形相对基线垂直居中
            float rectTop = y + (fm.descent - fm.ascent - mBgHeight) / 2 + fm.ascent;
            // rectTop centres the chip on the text line: with baseline y 40, ascent -30, descent 8
            // and a 20px chip, (38 - 20) / 2 = 9 and 40 + 9 - 30 = 19, so the chip spans 19 to 39,
            // centred on 29 like the line from 10 to 48.
            RectF mBgRect = new RectF(x, rectTop, x + mBgWidth, rectTop + mBgHeight);        //背景大小
            canvas.drawRoundRect(mBgRect, mRadius, mRadius, mBgPaint);

            //**********绘制圆角矩形文字start***************
            TextPaint mTextPaint = new TextPaint();    //显示的文本的画笔
            mTextPaint.setColor(ContextCompat.getColor(mContext,mTextColorResId));
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setTextAlign(Paint.Align.CENTER);//文本居中绘制

            Paint.FontMetrics baseRecf = mTextPaint.getFontMetrics();
            float baseHeight = baseRecf.bottom - baseRecf.top;
            // The text is centred horizontally at half the chip width; vertically, with chip top
            // 19, height 20 and font top -12, bottom 4, the baseline is 19 + (20 - 16) / 2 + 12 =
            // 33, which puts the glyph box at 21 to 37, centred inside the chip.
            canvas.drawText(mText,x+mBgWidth/2,rectTop+ (mBgHeight - baseHeight)/2 -baseRecf.top, mTextPaint);

        }

        /**
         * Builds the background and text paints from the stored colours and size, resolving colour
         * ids through mContext, so initDefaultValue must run first.
         */
        private void initPaint() {
            //**********绘制圆角矩形背景颜色start***************
            mBgPaint = new Paint();
            mBgPaint.setColor(ContextCompat.getColor(mContext,mBgColorResId));
            mBgPaint.setStyle(Paint.Style.FILL);
            mBgPaint.setAntiAlias(true);
            //**********绘制圆角矩形背景颜色end***************
            //**********绘制圆角矩形文字start***************
            mTextPaint = new TextPaint();    //显示的文本的画笔
            mTextPaint.setColor(ContextCompat.getColor(mContext,mTextColorResId));
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setTextAlign(Paint.Align.CENTER);//文本居中

            //**********绘制圆角矩形文字end***************
        }

        private void initDefaultValue(Context context, int bgColorResId, String text, float textSize, int textColorResId, float radius) {
            // Keeps the application context rather than the caller's, so the span holds no
            // reference to the activity.
            mContext = context.getApplicationContext();
            mBgColorResId = bgColorResId;
            mText = text;
            // Converts 17dp to pixels with the current display density, e.g. 34px at density 2.
            mBgHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, mContext.getResources().getDisplayMetrics());
            mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mContext.getResources().getDisplayMetrics());
            mRadius = radius;
            mTextSize = textSize;
            mTextColorResId = textColorResId;
        }

        /**
         * Width uses mTextSize, so it must run after initDefaultValue; it measures the tight glyph
         * bounds of the whole string.
         */
        private float caculateBgWidth(String text) {
            //计算背景宽度
            float width = 0;

            // Text of two or more characters is its measured width plus 4dp of padding on each
            // side, e.g. 60px wide at density 2 gives 60 + 8 * 2 = 76px.
            if(text.length() > 1) {
                Rect rect = new Rect();    //获取字符串的长和高
                Paint paint = new Paint();        //获取显示文本的画笔
                paint.setTextSize(mTextSize);    //设置文本的大小
                paint.getTextBounds(text, 0, text.length(), rect);
                //宽度设置为字符串的宽度加上左右2个4dp的padding，
                float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mContext.getResources().getDisplayMetrics());
                width = rect.width() + padding * 2;

            } else {
                // A single character gets a square chip as wide as the chip height.
                width = mBgHeight;
            }

            return width;
        }

        /**
         * Overrides the 4dp default gap; it changes what getSize reports, so it only takes effect
         * for layouts measured after the call, and needs a span built with non-empty text so
         * mContext is set.
         */
        public void setRightMarginDpValue(int rightMarginDpValue) {
            mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginDpValue, mContext.getResources().getDisplayMetrics());
        }

    }

}
