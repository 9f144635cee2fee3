/*
 * Binds a list of Selected posts to feed rows for a list view. setData fills mSelectedData,
 * optionally putting the local posts from setLocalData first. resetItem, removeItem and updateItem
 * edit that same list in place and call notifyDataSetChanged so getView redraws the rows. getView
 * reuses rows through a ViewHolder and lays out either one sized image or a grid of thumbnails. It
 * builds the text line from tag image spans, a clickable subject link and the post body, and fills
 * the like names and the reply list. User actions go to the SupportAndReplyCallBack given to
 * setSupportAndReplyCallBack, or start the detail, image-browser and label screens directly.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ajra.multiactiontextview.ClickableImageSpan;
import com.ajra.multiactiontextview.ClickableMovementMethod;
import com.ajra.multiactiontextview.InputObject;
import com.ajra.multiactiontextview.MultiActionTextView;
import com.ajra.multiactiontextview.MultiActionTextviewClickListener;
import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.cyterel.lib.view.UnscrollableGridView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.ImageBrowseActivity;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.views.LinearListView;
import com.obnolin.jhgl.vo.AvatarVo;
import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeShuoAdapter extends BaseAdapter {
	/**
	 * Backing list for getCount, getItem and getView. setData clears and refills this instance
	 * instead of replacing it, so items handed in are copied by reference into it.
	 */
	private List<Selected> mSelectedData = new ArrayList<Selected>();
	/**
	 * Local posts put first on a refresh. setLocalData replaces it by reference, and it may become
	 * null.
	 */
	private List<Selected> mSelectedDataLocal = new ArrayList<Selected>();
	private BaseActivity mContext;
	/**
	 * Pixel width for the two-column grid: two thirds of the screen width minus 20dp, plus 2dp.
	 * With a 1080 px screen at density 3: (1080 - 60) / 3 = 340, times 2 = 680, plus 6 = 686. The
	 * integer division happens before doubling.
	 */
	private int width;
	/**
	 * Handed to every like-name span and every LinearAdapter, so taps on user names reach the
	 * caller.
	 */
	private MultiActionTextviewClickListener mMultiActionClickListener;

	public HomeShuoAdapter(BaseActivity context,MultiActionTextviewClickListener multiActionClickListener) {
		this.mContext = context;
		// mContext must be assigned on the line above, because dp2px reads it here.
		width = (((Settings.DISPLAY_WIDTH - DensityUtils
				.dp2px(mContext, 20)) / 3) * 2)+DensityUtils
				.dp2px(mContext, 2);
		this.mMultiActionClickListener=multiActionClickListener;
	}
	
	/**
	 * Receives like, reply, copy, reply-to-reply and delete-reply actions from the rows. Like and
	 * reply taps do nothing while it is unset.
	 */
	private SupportAndReplyCallBack myCallBack;
	public void setSupportAndReplyCallBack(SupportAndReplyCallBack callBack) {
		this.myCallBack = callBack;
	}
	
	/**
	 * Kept by reference and read only by the next setData call whose flag is true.
	 */
	public void setLocalData(List<Selected> localData) {
		mSelectedDataLocal = localData;
	}

	/**
	 * 设置数据源
	 */
	public void setData(List<Selected> mDatas, boolean flag) {
		// A true flag is a refresh: the list becomes the local items followed by mDatas. A false
		// flag appends mDatas after the current items. Example: 2 local items, 10 shown and 20 new
		// gives 22 items when true and 30 when false.
		if (flag) {
			mSelectedData.clear();

			if (mSelectedDataLocal != null)
				mSelectedData.addAll(mSelectedDataLocal);
			
			mSelectedData.addAll(mDatas);
		} else {
			mSelectedData.addAll(mDatas);
		}

		notifyDataSetChanged();

	}

	/**
	 * 替换指定位置的条目
	 */
	public void resetItem(int position, Selected item) {
		// Positions outside the list are ignored without a redraw.
		if (position >= 0 && position < mSelectedData.size()) {
			// Removing and then adding at the same index swaps in the new item and keeps every
			// other item in its place.
			mSelectedData.remove(position);
			mSelectedData.add(position, item);
			notifyDataSetChanged();
		}
	}

	/**
	 * 按 shuo_id 替换条目
	 */
	public void resetItem(String shuo_id, Selected item) {
		// Only the first item whose shuo_id matches is replaced. TextUtils.equals counts two nulls
		// as equal, so a null shuo_id matches the first item that has a null id.
		for ( int i=0;i<mSelectedData.size();i++) {
			if (TextUtils.equals(shuo_id, mSelectedData.get(i).getShuo_id())) {
				mSelectedData.remove(i);
				mSelectedData.add(i, item);
				notifyDataSetChanged();
				break;
			}
		}
	}

	/**
	 * localshuo 删除条目
	 */
	public void removeItem(String shuo_id) {
		for ( int i=0;i<mSelectedData.size();i++) {
			// The loop stops right after the first removal, because removing an item shifts the
			// indexes of later items.
			if (TextUtils.equals(shuo_id, mSelectedData.get(i).getShuo_id())) {
				mSelectedData.remove(i);
				notifyDataSetChanged();
                break;
			}
		}
    }

	/**
	 * localshuo 更新条目
	 */
	public void updateItem(Selected item) {
		// Matching is by local_id. Only the server shuo_id is copied onto the existing object,
		// which stays in the list. The redraw runs even when nothing matched.
		for ( int i=0;i<mSelectedData.size();i++) {
			if (TextUtils.equals(item.getLocal_id(), mSelectedData.get(i).getLocal_id())) {

				mSelectedData.get(i).setShuo_id(item.getShuo_id());

				break;
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (mSelectedData != null) {
			return mSelectedData.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return mSelectedData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so an item's id changes when items before it are removed
		// or inserted.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// Views are inflated and looked up only for new rows; reused rows get their holder back
		// from the tag. Because a reused row keeps its earlier state, the steps below set
		// visibility and text on every branch.
		if (convertView == null) {
			viewHolder = new ViewHolder();

			convertView = View.inflate(mContext, R.layout.home_shuo_shuo_item1,
					null);

			viewHolder.imageView = (SimpleDraweeView) convertView
					.findViewById(R.id.iv_big);

			viewHolder.gridView = (UnscrollableGridView) convertView
					.findViewById(R.id.gv_small);	
			// Starts the grid at the two-column width; small-image rows set the width again for
			// their own image count.
			viewHolder.gridView.getLayoutParams().width = width;
			
			viewHolder.tv_like_num = (TextView) convertView
					.findViewById(R.id.tv_like_num);
			viewHolder.tv_comment = (TextView) convertView
					.findViewById(R.id.tv_comment);
			viewHolder.tv_comment_num = (TextView) convertView
					.findViewById(R.id.tv_comment_num);
			viewHolder.tv_time = (TextView) convertView
					.findViewById(R.id.tv_time);

			// 本地说说
			viewHolder.has_words_layout = (LinearLayout) convertView
					.findViewById(R.id.has_words_layout);
			viewHolder.delete_btn = (TextView) convertView
					.findViewById(R.id.delete_btn);

			//回帖，点赞，底部layout
			viewHolder.mCommentLi=(LinearLayout) convertView.findViewById(R.id.li_commtent_bg);
			viewHolder.mLikeLineV=convertView.findViewById(R.id.v_like_line);
			viewHolder.mLikeLi=(LinearLayout)convertView.findViewById(R.id.li_like);
			viewHolder.tv_like_sum=(TextView) convertView.findViewById(R.id.tv_like_sum);
			viewHolder.lv_comment_content=(LinearListView) convertView.findViewById(R.id.lv_comment_content);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Final because the click listeners below capture the item along with position.
		final Selected selected = mSelectedData.get(position);
		
		if (selected != null) {
			
			String shuo_type = selected.getShuo_img_type();

			// A "big" post shows one sized image, a "small" post shows a grid, and any other type
			// shows neither.
			if (TextUtils.equals(shuo_type, "big")) {

				viewHolder.gridView.setVisibility(View.GONE);				
				// The single image is shown only when the first entry exists and has a non-empty
				// app_img; otherwise it is hidden.
				if (selected.getShuo_imgs()!=null &&!selected.getShuo_imgs().isEmpty()&&selected.getShuo_imgs().get(0) !=null&&
						selected.getShuo_imgs().get(0).getApp_img() !=null&&
						selected.getShuo_imgs().get(0).getApp_img().length()>0) {
					viewHolder.imageView.setVisibility(View.VISIBLE);
					final Selected.ShuoImage item = selected.getShuo_imgs().get(0);
					PipelineDraweeControllerBuilder controllerBuilder;
					ImageRequest imageRequest;
					DraweeController controller;					
								

					ViewGroup.LayoutParams lp = viewHolder.imageView
							.getLayoutParams();
                    // Portrait images take 200/640 of the screen width, with height scaled by
                    // aspect and capped at 1.5 times the width. Square images take half the
                    // screen. Wider images take half the screen, with height scaled. With a 1080
                    // screen, a 600 by 1200 image gives width 337 and ratio 2, capped to height
                    // 505. A 1200 by 600 image gives 540 by 270.
                    if (item.getHeight() > item.getWidth()) {
                        lp.width = (int) (Settings.DISPLAY_WIDTH * 1.0 * 200 / 640);
                        if (item.getHeight() * 1.0
                                / item.getWidth() > 1.5) {
                            lp.height = (int) (lp.width * 1.5f);
                        } else {
                            lp.height = (int) (lp.width * (item.getHeight() * 1.0
                                    / item.getWidth()));
                        }

                    } else if (item.getHeight() == item.getWidth()) {
                        lp.width = (int) (Settings.DISPLAY_WIDTH * 0.5);
                        lp.height = lp.width;

                    }else{
                        lp.width = (int) (Settings.DISPLAY_WIDTH * 0.5);
                        lp.height = (int) (Settings.DISPLAY_WIDTH * 0.5 * item.getHeight() /item.getWidth());

                    }
                    viewHolder.imageView.setLayoutParams(lp);

					// The decode is resized to the view's pixel size and rotated from EXIF data,
					// so large originals are not decoded at full size.
					imageRequest = ImageRequestBuilder
							.newBuilderWithSource(
									Uri.parse(item
											.getApp_img()))
							.setAutoRotateEnabled(true)
							.setResizeOptions(
									new ResizeOptions(
											lp.width,lp.height)).build();

					controllerBuilder = Fresco.newDraweeControllerBuilder();
					// Passing in the row's old controller lets Fresco reuse it when the row is
					// recycled.
					controller = controllerBuilder
							.setOldController(
									viewHolder.imageView
											.getController())
							.setImageRequest(imageRequest).build();
					// set controller to DraweeView
					viewHolder.imageView.setController(controller);
					// The page index is 0 because this layout shows only the first image.
					viewHolder.imageView.setOnClickListener(new ImgClick(
							mContext, 0, item));

				}else
					viewHolder.imageView.setVisibility(View.GONE);
			} else if (TextUtils.equals(shuo_type, "small")) {
				viewHolder.imageView.setVisibility(View.GONE);
				
				if (selected.getShuo_imgs()!=null) {
					viewHolder.gridView.setVisibility(View.VISIBLE);
					// Four images use a 2 by 2 grid at the narrower width; every other count uses
					// three columns across the full width. The width is set on both branches
					// because a reused row may carry the other setting.
					if (selected.getShuo_imgs().size() ==4) {
						viewHolder.gridView.setNumColumns(2);						
						viewHolder.gridView.getLayoutParams().width = width;	
					}else {
						viewHolder.gridView.setNumColumns(3);
						viewHolder.gridView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;	
					}	
					
					// Each bind makes a new adapter and a new listener from this post's image
					// list.
					viewHolder.gridView.setAdapter(new GridImageAdapter(
							mContext, selected.getShuo_imgs()));
					viewHolder.gridView
							.setOnItemClickListener(new ImgItemOnclick(
									mContext, selected.getShuo_imgs()));	
				}else
					viewHolder.gridView.setVisibility(View.GONE);
			} else {
				viewHolder.imageView.setVisibility(View.GONE);
				viewHolder.gridView.setVisibility(View.GONE);
			}

			// A count of zero or less shows empty text instead of "0".
			if (selected.getSupport_num() > 0)
				viewHolder.tv_like_num.setText("" + selected.getSupport_num());
			else
				viewHolder.tv_like_num.setText("");
			// The selected state drives the like icon. Values other than 0 and 1 leave the state
			// as the row last had it.
			if(selected.getIs_support()==0){
				viewHolder.tv_like_num.setSelected(false);
			}else if(selected.getIs_support()==1){
				viewHolder.tv_like_num.setSelected(true);
			}
			viewHolder.tv_like_num.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (myCallBack != null) {
						// The callback gets the row position as well as the post id.
						myCallBack.setSuport(position,selected.getShuo_id());
					}
				}
			});
			if (selected.getPost_num() > 0)
				viewHolder.tv_comment_num.setText("" + selected.getPost_num());
			else
				viewHolder.tv_comment_num.setText("");
						
			viewHolder.tv_comment_num.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (myCallBack != null) {
						myCallBack.setReply(position,selected.getShuo_id());
					}
				}
			});
			
			// The text is built in this order: the essense tag, the type tag, the subject link,
			// then the body. Each tag is placeholder text that an image span covers, so the image
			// draws in place of those characters.
			SpannableStringBuilder builder=new SpannableStringBuilder("");
			if (selected.getIs_essense().equals("1")) {
				// starti marks where the placeholder begins, and the span covers exactly
				// title.length() characters from there.
				int starti = builder.toString().length();
				String title = "essense";
				builder.append(title);
				Drawable drawable = mContext.getResources().getDrawable(
						R.drawable.log_jingxuan);
				// The image span sizes and draws the drawable from its bounds, so without this
				// call the tag would take up no space.
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight());

				MyImageSapn imgspan = new MyImageSapn(drawable,
						DynamicDrawableSpan.ALIGN_BASELINE, "精选");
				builder.setSpan(imgspan, starti, starti + title.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			}
			if(selected.getShuo_type()!=null&&!selected.getShuo_type().equals("0")){
				// createDrawble returns null for any type other than "1" and "2", and then no type
				// tag is added.
				Drawable drawable=createDrawble(mContext ,selected.getShuo_type());
				if(drawable!=null){
					MyImageSapn imgspan=null;
					String title="tag";
					int starti = builder.toString().length();
					if (selected.getShuo_type().equals("1")) {
						builder.append(title);
						imgspan = new MyImageSapn(drawable,
								DynamicDrawableSpan.ALIGN_BASELINE, "订单点评");
					}else if(selected.getShuo_type().equals("2")){
						builder.append(title);
						imgspan = new MyImageSapn(drawable,
								DynamicDrawableSpan.ALIGN_BASELINE, "探店点评");
					}
					// Bounds set after the span is made still apply, because the span reads them
					// when it measures and draws.
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
							drawable.getIntrinsicHeight());	
					
					builder.setSpan(imgspan, starti, starti + title.length(),
							Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}

			}
			// The subject title becomes a link in #627aa7 without underline. A tap opens
			// subject_url through gotoInerPage when present; otherwise it opens HuoDongActivity
			// with subject_id and title.
			if(selected.getSubject()!=null){
					final Selected.Subject subject=selected.getSubject();		
					int starti = builder.toString().length();
					String content = subject.getSubject_title();
					builder.append(content);  
					builder.setSpan(new ClickableSpan(){  
						@Override  
						public void updateDrawState(TextPaint ds) {  
							super.updateDrawState(ds);  
							ds.setColor(Color.parseColor("#627aa7"));									
							ds.setUnderlineText(false);
						}  	
						@Override  
						public void onClick(View view) {    
							if(subject.getSubject_url()!=null){
								mContext.gotoInerPage(subject.getSubject_title(), subject.getSubject_url());					
							}else{
								Intent intent=new Intent(mContext,HuoDongActivity.class);
								intent.putExtra("subject_id", subject.getSubject_id());
								intent.putExtra("title", subject.getSubject_title());
								mContext.startActivity(intent);
							}
							
						}  

					}, starti, starti+content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			}
			
			builder.append(selected.getShuo_content());
			viewHolder.tv_comment.setText(builder);
			// Without this movement method the clickable spans in the text would not receive taps.
			viewHolder.tv_comment.setMovementMethod(ClickableMovementMethod.getInstance());	
			
			//点击文本内容跳转到详情
			viewHolder.tv_comment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap on the text opens BrideSayDetailActivity for this post, passing its id
					// as mShuoId.
					mContext.startActivity(new Intent(mContext,
							BrideSayDetailActivity.class).putExtra("mShuoId",
							selected.getShuo_id()));

				}
			});
			
			//长按文本内容复制文本
			viewHolder.tv_comment.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// The pressed view is shaded first, then handed to the callback with the raw
					// body text. Returning true consumes the long press.
					v.setBackgroundColor(mContext.getResources().getColor(R.color.common_line));
					myCallBack.setCopyContent(v,selected.getShuo_content());
					return true;
				}
			});

			if (selected.getUser_info() != null) {
				selected.getUser_info();
			}

			// DateUtilLj formats create_time for display. A null or empty time clears the field so
			// a reused row shows no stale time.
			if (!TextUtils.isEmpty(selected.getCreate_time())) {
				String time = DateUtilLj.getNewTimeString(mContext,
						selected.getCreate_time());
				viewHolder.tv_time.setText(time);
			} else
				viewHolder.tv_time.setText("");

			// 删除本地说说
			if (selected.ishaswords()) {
				// Only rows whose ishaswords is true show the delete control.
				viewHolder.has_words_layout.setVisibility(View.VISIBLE);
				viewHolder.delete_btn
						.setOnClickListener(new OnSingleClickListener() {
							@Override
							public void doOnClick(View v) {
								try {
									// Does nothing when the user is not logged in.
									if (!mContext.isLogin())
										return;

									MyApplication app = (MyApplication) mContext
											.getApplication();

									// Steps run in order: delete from the cache keyed by user id
									// and city id, mark the item "delete" and post it on EventBus,
									// then drop it from this adapter. An exception in any step
									// skips the steps after it.
									app.brideSayCache.deleteItem(
											app.mUserInfoVo.getUid(),
											app.mUserInfoVo.getCityId() + "",
											selected.getShuo_id());
									selected.setMyType("delete");
									EventBus.getDefault().post(selected);
									
									removeItem(selected.getShuo_id());

								} catch (Exception e) {
								}

							}
						});
			} else
				viewHolder.has_words_layout.setVisibility(View.GONE);
			
			
			//更新底部回帖，点赞layout显示
			if((selected.getSupports()!=null&&!selected.getSupports().isEmpty())||
					(selected.getPosts()!=null&&!selected.getPosts().isEmpty())){
				// The bottom area is shown when either likes or replies are non-empty, and the
				// divider at the next check only when both are.
				viewHolder.mCommentLi.setVisibility(View.VISIBLE);
			} else{
				viewHolder.mCommentLi.setVisibility(View.GONE);
			}
			if(selected.getSupports()!=null&&!selected.getSupports().isEmpty()&&
					selected.getPosts()!=null&&!selected.getPosts().isEmpty() ){
				viewHolder.mLikeLineV.setVisibility(View.VISIBLE);
			}else{
				viewHolder.mLikeLineV.setVisibility(View.GONE);
			}		
			// The like area is shown whenever the likes list is non-null, even when it is empty.
			if(selected.getSupports()!=null){
				viewHolder.mLikeLi.setVisibility(View.VISIBLE);	
				List<Selected.Support> supports=selected.getSupports();
				SpannableStringBuilder stringBuilder=new SpannableStringBuilder() ;
				int maxNum=0;
				// At most six names are listed. With 9 likes, the first six names are joined by
				// commas and "等9人点赞" is appended after them. With 3 likes, the three names appear
				// with no trailing comma.
				if(supports.size()>6)
					maxNum=6;
				else
					maxNum=supports.size();
				for (int j=0;j<maxNum;j++) {
					Selected.Support support =supports.get(j);
					// Null entries and entries with a null name are skipped.
					if(support!=null&&support.getUser_name()!=null){
						String content = support.getUser_name().trim();  
						int starti = stringBuilder.length();
						int endi=-1;
						if (j!=maxNum-1) {
							stringBuilder.append(content+",");	
							endi=stringBuilder.length();												
						}else {
							stringBuilder.append(content);
							endi=stringBuilder.length();
						}							
						
						// Each name registers a clickable range from starti to endi, tagged with
						// the user's id; the range includes any trailing comma.
						InputObject nameObject=new InputObject();
						nameObject.setStartSpan(starti);
						nameObject.setEndSpan(endi);
						nameObject.setStringBuilder(stringBuilder);
						nameObject.setTag(support.getUser_id());
						nameObject.setMultiActionTextviewClickListener(mMultiActionClickListener);
						MultiActionTextView.addActionOnTextViewWithoutLink(nameObject);	
											
					}			
				}
				// Applies the registered name ranges and the link color to the like text view.
				MultiActionTextView.setSpannableText(viewHolder.tv_like_sum, stringBuilder,Color.parseColor("#627aa7"));
				if(supports.size()>6){
					viewHolder.tv_like_sum.append("等"+supports.size()+"人点赞");
				}				
			}else {
				viewHolder.mLikeLi.setVisibility(View.GONE);
			}
			// Replies are drawn by LinearAdapter with the post id, total post_num and row
			// position. Inside these callbacks, position is the LinearAdapter's own argument,
			// which hides the row position. Long presses go to setDeleteReply and taps to
			// setReplyToAnother.
			if(selected.getPosts()!=null&&selected.getPosts().size()!=0){
				viewHolder.lv_comment_content.setVisibility(View.VISIBLE);
					viewHolder.lv_comment_content.setAdapter(new LinearAdapter(mContext, selected.getPosts(),selected.getShuo_id(), selected.getPost_num(), position,mMultiActionClickListener,new LinearAdapter.InnerAndapterListener() {
						@Override
						public void setLongClick(View view,int position,Post post) {
								myCallBack.setDeleteReply(view,position,post);
						}
						
						@Override
						public void setClick(int position ,final  String post_id,String post_name) {
							myCallBack.setReplyToAnother(position, post_id, post_name);
							System.out.println("position -------- "+ position);
						}
					}));
			}else{
				viewHolder.lv_comment_content.setVisibility(View.GONE);
			}
	
			// A tap anywhere on the row opens the same detail screen as a tap on the text.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mContext.startActivity(new Intent(mContext,
							BrideSayDetailActivity.class).putExtra("mShuoId",
							selected.getShuo_id()));

				}
			});

		}
		return convertView;
	}
	/**
	 * Actions the host screen handles: liking or replying to a post by row position and id,
	 * copying body text from a long-pressed view, replying to an existing reply, and deleting a
	 * reply after a long press.
	 */
	public interface SupportAndReplyCallBack{
		public void setSuport(int position,String shuo_id);
		public void setReply(int position,String shuo_id);
		public void setCopyContent(View view,String content);
		public void setReplyToAnother(int position,String post_id,String post_name);
		public void setDeleteReply(View view,int position,Post post);
	}

	/**
	 * Caches a row's view lookups; stored as the row's tag so reused rows skip findViewById.
	 */
	class ViewHolder {
		public SimpleDraweeView imageView;
		public UnscrollableGridView gridView;
		public TextView tv_like_num;
		public TextView tv_comment;
		public TextView tv_comment_num;
		public TextView tv_time;

		public LinearLayout has_words_layout;
		public TextView delete_btn;
		
		public LinearLayout mCommentLi;
		public LinearLayout mLikeLi;
		public View mLikeLineV;
		public LinearListView lv_comment_content;
		public TextView tv_like_sum;
	}

	/**
	 * Builds the list of original image URLs once, when the grid is bound. A tap opens
	 * ImageBrowseActivity at the tapped index with the whole list.
	 */
	class ImgItemOnclick implements AdapterView.OnItemClickListener {
		Context mContext;
		ArrayList<AvatarVo> mAvatarVos;

		public ImgItemOnclick(Context context, List<Selected.ShuoImage> img_list) {
			this.mContext = context;
			mAvatarVos = new ArrayList<AvatarVo>();		
			autoAvatarVo(img_list);
		}
		
		private void autoAvatarVo(List<Selected.ShuoImage> img_list){
			for(Selected.ShuoImage item:img_list){
				AvatarVo vo = new AvatarVo();					
				vo.setOrigin(item.getOrigin_img());
				mAvatarVos.add(vo);
			}
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			Intent intent = new Intent(mContext, ImageBrowseActivity.class);
			intent.putExtra("EXTRA_IMAGE_PAGE", position);
			intent.putParcelableArrayListExtra(
					"EXTRA_AVATAR_LIST", mAvatarVos);
			mContext.startActivity(intent);

		}

	}

	/**
	 * Single-image form: the list holds just the one original URL, and the page index is fixed
	 * when the listener is made.
	 */
	class ImgClick implements View.OnClickListener {
		Context mContext;
		int position;
		ArrayList<AvatarVo> mAvatarVos;

		public ImgClick(Context context, int position, Selected.ShuoImage img) {
			this.mContext = context;
			this.position = position;
			mAvatarVos = new ArrayList<AvatarVo>();
			autoAvatarVo(img);
			
		}
		
		private void autoAvatarVo(Selected.ShuoImage img){
			AvatarVo vo=new AvatarVo();
			vo.setOrigin(img.getOrigin_img());
			mAvatarVos.add(vo);	
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mContext, ImageBrowseActivity.class);
			intent.putExtra("EXTRA_IMAGE_PAGE", position);
			intent.putParcelableArrayListExtra(
					"EXTRA_AVATAR_LIST", mAvatarVos);
			mContext.startActivity(intent);
		}

	}
	
	/**
	 * Renders a coloured tag label off screen into a bitmap drawable for type "1" or "2", and
	 * returns null for any other type. The view is measured with UNSPECIFIED specs so it takes its
	 * natural size, then laid out at that size before drawing.
	 */
	private BitmapDrawable createDrawble(Context ctx,String Type){
		View view = LayoutInflater.from(ctx).
                inflate(R.layout.bridesay_tag_view, null);
		TextView tag=(TextView) view.findViewById(R.id.tv_tag);
		BitmapDrawable drawable=null;
		System.out.println("llllll ----------- " +Type);
		if(Type.equals("1")){
			tag.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_red_normal));
			tag.setText("订单点评");
		}else if(Type.equals("2")){
			tag.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_or_normal));
			tag.setText("探店点评");
		}else{
			return drawable;
		}			
		
		view.measure(View.MeasureSpec.makeMeasureSpec(0,   
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec   
				.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)); 
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()); 
		Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888); 
		Canvas c = new Canvas(b); 
		c.translate(-view.getScrollX(), -view.getScrollY());
		view.draw(c); 
		view.setDrawingCacheEnabled(true); 
		Bitmap cacheBmp = view.getDrawingCache(); 
		// A mutable copy is taken before destroyDrawingCache, so the returned bitmap stays valid
		// after the cache is released.
		Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
		view.destroyDrawingCache();		
		drawable=new BitmapDrawable(ctx.getResources(), viewBmp);
	
        return drawable;
	}
	
	/**
	 * An image span that remembers which tag it covers. A tap opens BrideLableActivity with a
	 * shuo_type key and title for that tag; any other label does nothing.
	 */
	class MyImageSapn extends ClickableImageSpan{
		private String currentType;
		public MyImageSapn(Drawable b, int verticalAlignment,String type) {
			super(b, verticalAlignment);
			currentType=type;
		}
		@Override
		public void onClick(View view) {
			System.out.println(currentType);
			Intent intent=new Intent(mContext, BrideLableActivity.class);
			if(currentType.equals("精选")){
				intent.putExtra("shuo_type", "essense");
				intent.putExtra("title", "精选说说");
				mContext.startActivity(intent);
			}else if(currentType.equals("订单点评")){
				intent.putExtra("shuo_type", "order_dp");
				intent.putExtra("title", "订单点评");
				mContext.startActivity(intent);
			}else if(currentType.equals("探店点评")){
				intent.putExtra("shuo_type", "reserve_dp");
				intent.putExtra("title", "探店点评");
				mContext.startActivity(intent);
			}
		}
		
	}

}
