/*
 * Feeds a list view with one row per post held as a Selected item, binding each row's images, like
 * and comment counts, label badges, text, author, time, liked-by names and reply list. The list is
 * built by setData, which puts the local items ahead of server items on a clear, and is then
 * edited in place by the add, reset, remove and update methods; each edit calls
 * notifyDataSetChanged so the list redraws. getView reuses row views through a ViewHolder and
 * re-sets every listener on each bind, so a click always reports the position and item currently
 * shown. Like, reply, copy and reply-deletion clicks are passed to a SupportAndReplyCallBack that
 * the host sets, while image, label, subject, profile and detail clicks open activities directly.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.my.ImageBrowseActivity;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.views.LinearListView;
import com.obnolin.jhgl.vo.AvatarVo;
import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected;

import java.util.ArrayList;
import java.util.List;

public class ShuoAdapter extends BaseAdapter {
	/**
	 * Rows as shown, in display order; getView, getItem and the edit methods all index into this
	 * list.
	 */
	private List<Selected> mSelectedData = new ArrayList<Selected>();
	/**
	 * Items set by setLocalData; on a clear, setData copies them to the head of the shown list,
	 * ahead of server data.
	 */
	private List<Selected> mSelctedDataLocal = new ArrayList<Selected>();
	/**
	 * Holds the host activity, used to inflate rows, start activities, read resources and check
	 * login.
	 */
	private BaseActivity mContext;
	/**
	 * Width for the small-image grid when it shows two columns; worked out once in the constructor
	 * from the screen width.
	 */
	private int width;

	public ShuoAdapter(BaseActivity context, MultiActionTextviewClickListener multiActionClickListener) {

		this.mContext = context;

		// Takes two thirds of the screen width less 20dp, then adds 2dp; e.g. 1080px at density 3
		// gives (int)(1020 / 3.0) = 340, times 2 is 680, plus 6 is 686px.
		width = (int) ((Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 20)) / 3.0) * 2 + DensityUtils.dp2px(mContext, 2);

		mMultiActionClickListener = multiActionClickListener;
	}

	/**
	 * Passed to every clickable liked-by name and to each reply list adapter, so name taps go to
	 * the host.
	 */
	private MultiActionTextviewClickListener mMultiActionClickListener;

	/**
	 * May be null until setSupportAndReplyCallBack runs; the like and reply count taps check it
	 * first.
	 */
	private SupportAndReplyCallBack myCallBack;

	public void setSupportAndReplyCallBack(SupportAndReplyCallBack callBack) {

		myCallBack = callBack;
	}

	public void setLocalData(List<Selected> datas) {

		this.mSelctedDataLocal = datas;
	}

	public void setData(List<Selected> datas, boolean clear) {
		// A clear rebuilds the list as local items followed by the new items; either source may be
		// null. Without a clear the new items are appended to the end.
		if (clear) {
			mSelectedData.clear();
			if (mSelctedDataLocal != null) {
				mSelectedData.addAll(mSelctedDataLocal);
			}
			if (datas != null) {
				mSelectedData.addAll(datas);
			}

		} else {

			mSelectedData.addAll(datas);
		}
		notifyDataSetChanged();
	}

	// 添加刚发的数据在顶部
	public void addItem(int position, Selected shuo) {
		// Inserts at any index from 0 to size, so position equal to size appends, and an empty
		// list accepts position 0.
		if (position >= 0 && position <= mSelectedData.size()) {
			mSelectedData.add(position, shuo);
			notifyDataSetChanged();
		}
	}

	/**
	 * Replaces the item at a valid index in place so the row keeps its position; an index out of
	 * range changes nothing and does not notify.
	 */
	public void resetItem(int position, Selected shuo) {
		if (position >= 0 && position < mSelectedData.size()) {
			mSelectedData.remove(position);
			mSelectedData.add(position, shuo);
			notifyDataSetChanged();
		}
	}

	public void resetItem(String shuo_id, Selected shuo) {

		// Only the first item whose shuo_id matches is replaced; with no match the list is left as
		// it is and no redraw is asked for.
		for (int i = 0; i < mSelectedData.size(); i++) {

			if (TextUtils.equals(shuo_id, mSelectedData.get(i).getShuo_id())) {

				mSelectedData.remove(i);
				mSelectedData.add(i, shuo);

				notifyDataSetChanged();

				break;
			}
		}
	}

	public void removeItem(String shuo_id) {

		// Removes only the first match by shuo_id; it is also called by a row's delete button
		// after the cached copy is dropped.
		for (int i = 0; i < mSelectedData.size(); i++) {

			if (TextUtils.equals(shuo_id, mSelectedData.get(i).getShuo_id())) {

				mSelectedData.remove(i);
				

				notifyDataSetChanged();

				break;
			}
		}
	}

	// 编辑或者发表上传成功后，修改数据为相应的状态
	public void updateItem(Selected shuo) {
		// Matches on local_id rather than shuo_id and copies only the new shuo_id onto the item
		// already in the list; notifyDataSetChanged runs even when nothing matched.
		for (int i = 0; i < mSelectedData.size(); i++) {
			if (TextUtils.equals(shuo.getLocal_id(), mSelectedData.get(i).getLocal_id())) {
				mSelectedData.get(i).setShuo_id(shuo.getShuo_id());
				break;
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		// Reports zero when the list is null.
		return mSelectedData != null ? mSelectedData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mSelectedData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it changes whenever items are inserted or removed above a
		// row.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		final ViewHolder viewHolder;

		// Each new row inflates the layout once and caches its child views in a ViewHolder stored
		// as the view's tag; a recycled row reads the holder back and skips the lookups.
		if (view == null) {
			viewHolder = new ViewHolder();

			view = View.inflate(mContext, R.layout.new_home_shuo_shuo_item, null);

			viewHolder.imageView = (SimpleDraweeView) view.findViewById(R.id.iv_big);

			viewHolder.gridView = (UnscrollableGridView) view.findViewById(R.id.gv_small);

			// Sets the grid to the two-column width at creation; each bind of a small-image item
			// sets it again, because a recycled row may have been left at full width.
			viewHolder.gridView.getLayoutParams().width = width;

			viewHolder.tv_like_num = (TextView) view.findViewById(R.id.tv_like_num);
			viewHolder.tv_comment = (TextView) view.findViewById(R.id.tv_comment);
			viewHolder.tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
			viewHolder.has_words_layout = (LinearLayout) view.findViewById(R.id.has_words_layout);
			viewHolder.delete_btn = (TextView) view.findViewById(R.id.delete_btn);

			viewHolder.iv_head = (SimpleDraweeView) view.findViewById(R.id.iv_head);
			viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
			viewHolder.daren_img = (ImageView) view.findViewById(R.id.daren_img);
			viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);

			viewHolder.mCommentLi = (LinearLayout) view.findViewById(R.id.li_commtent_bg);
			viewHolder.mLikeLineV = view.findViewById(R.id.v_like_line);
			viewHolder.mLikeLi = (LinearLayout) view.findViewById(R.id.li_like);
			viewHolder.tv_like_sum = (TextView) view.findViewById(R.id.tv_like_sum);

			viewHolder.expend_btn = (TextView) view.findViewById(R.id.lable_txt);
			viewHolder.lv_comment_content = (LinearListView) view.findViewById(R.id.lv_comment_content);

			view.setTag(viewHolder);

		} else {

			viewHolder = (ViewHolder) view.getTag();
		}

		// A null item leaves the recycled row showing whatever it last held, since every bind step
		// below runs only for a non-null item.
		final Selected selected = mSelectedData.get(position);

		if (selected != null) {

			// The type "big" shows one sized image, "small" shows a grid, and any other value
			// hides both.
			if (TextUtils.equals(selected.getShuo_img_type(), "big")) {
				viewHolder.gridView.setVisibility(View.GONE);

				// The big image is shown only if the first image entry exists and has a non-empty
				// app_img URL; otherwise the image view is hidden.
				if (selected.getShuo_imgs() != null && !selected.getShuo_imgs().isEmpty() && selected.getShuo_imgs().get(0) != null && selected.getShuo_imgs().get(0).getApp_img() != null && selected.getShuo_imgs().get(0).getApp_img().length() > 0) {
					viewHolder.imageView.setVisibility(View.VISIBLE);

					Selected.ShuoImage item = selected.getShuo_imgs().get(0);

					ViewGroup.LayoutParams layoutParams = viewHolder.imageView.getLayoutParams();

					// Portrait images are 200/640 of the screen wide, with height at most 1.5
					// times that width; e.g. on a 1080px screen the width is 337, a 600x1200 image
					// gives 505 high, and a 1000x1200 image gives 404.
					if (item.getHeight() > item.getWidth()) {

						layoutParams.width = (int) (Settings.DISPLAY_WIDTH * 1.0 * 200 / 640);

						if (item.getHeight() * 1.0 / item.getWidth() > 1.5) {
							layoutParams.height = (int) (layoutParams.width * 1.5f);
						} else {
							layoutParams.height = (int) (layoutParams.width * (item.getHeight() * 1.0 / item.getWidth()));
						}

					} else if (item.getHeight() == item.getWidth()) {

						// A square image takes half the screen on each side, e.g. 540 by 540 on a
						// 1080px screen.
						layoutParams.width = (int) (Settings.DISPLAY_WIDTH * 0.5);
						layoutParams.height = layoutParams.width;

					} else {
						// Landscape images are half the screen wide with height kept to the
						// image's ratio, e.g. an 800x600 image on a 1080px screen is drawn at 540
						// by 405.
						layoutParams.width = (int) (Settings.DISPLAY_WIDTH * 0.5);
						layoutParams.height = (int) (Settings.DISPLAY_WIDTH * 0.5 * item.getHeight() / item.getWidth());
					}
					viewHolder.imageView.setLayoutParams(layoutParams);

					// Asks the image pipeline to decode at the view's size and to apply
					// auto-rotation, so large images are not decoded at full resolution.
					ImageRequest imagerequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.getApp_img())).setAutoRotateEnabled(true).setResizeOptions(new ResizeOptions(layoutParams.width, layoutParams.height)).build();

					// Passing the old controller lets Fresco reuse it when a recycled row binds a
					// new image.
					DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(viewHolder.imageView.getController()).setImageRequest(imagerequest).build();
					viewHolder.imageView.setController(controller);

					// A big image opens the browser at page 0 with just this one image.
					viewHolder.imageView.setOnClickListener(new ImgClick(mContext, 0, item));
				} else {

					viewHolder.imageView.setVisibility(View.GONE);
				}
			} else if (TextUtils.equals(selected.getShuo_img_type(), "small")) {
				viewHolder.imageView.setVisibility(View.GONE);
				if (selected.getShuo_imgs() != null) {
					viewHolder.gridView.setVisibility(View.VISIBLE);
					// Exactly four images are laid out as a two by two grid at the narrower width;
					// any other count uses three columns at full width, where -1 is MATCH_PARENT.
					if (selected.getShuo_imgs().size() == 4) {
						viewHolder.gridView.setNumColumns(2);
						viewHolder.gridView.getLayoutParams().width = width;
					} else {
						viewHolder.gridView.setNumColumns(3);
						viewHolder.gridView.getLayoutParams().width = -1;
					}
					// A new grid adapter and click listener are made on every bind, so both always
					// hold this item's image list.
					viewHolder.gridView.setAdapter(new GridImageAdapter(mContext, selected.getShuo_imgs()));

					viewHolder.gridView.setOnItemClickListener(new ImgItemOnclick(mContext, selected.getShuo_imgs()));
				} else {
					viewHolder.gridView.setVisibility(View.GONE);
				}

			} else {
				viewHolder.imageView.setVisibility(View.GONE);
				viewHolder.gridView.setVisibility(View.GONE);
			}

			// A count of zero or less shows an empty label rather than "0"; the comment count
			// below follows the same rule.
			if (selected.getSupport_num() > 0) {

				viewHolder.tv_like_num.setText(selected.getSupport_num() + "");
			} else {

				viewHolder.tv_like_num.setText("");
			}

			// The selected state drives how the like label is drawn: 0 unselected and 1 selected.
			if (selected.getIs_support() == 0) {

				viewHolder.tv_like_num.setSelected(false);
			} else if (selected.getIs_support() == 1) {

				viewHolder.tv_like_num.setSelected(true);
			}

			// Liking is handed to the callback with the row position and post id; the adapter does
			// not change its own counts here.
			viewHolder.tv_like_num.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (myCallBack != null) {
						myCallBack.setSuport(position, selected.getShuo_id());
					}

				}
			});

			if (selected.getPost_num() > 0) {
				viewHolder.tv_comment_num.setText(selected.getPost_num() + "");
			} else {
				viewHolder.tv_comment_num.setText("");
			}
			viewHolder.tv_comment_num.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (myCallBack != null) {

						myCallBack.setReply(position, selected.getShuo_id());
					}

				}
			});

			// The delete control is shown only for items that report ishaswords.
			if (selected.ishaswords()) {

				viewHolder.has_words_layout.setVisibility(View.VISIBLE);
				viewHolder.delete_btn.setOnClickListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {

						try {

							// Deleting needs a logged-in user; it first drops the post from the
							// application's brideSayCache under the user's uid and city id, then
							// removes the row. If anything throws, the exception is caught and
							// removeItem is skipped, so the row stays.
							if (mContext.isLogin()) {
								// 删除热更新里面的数据
								((MyApplication) mContext.getApplication()).brideSayCache.deleteItem(((MyApplication) mContext.getApplication()).mUserInfoVo.getUid(), ((MyApplication) mContext.getApplication()).mUserInfoVo.getCityId() + "", selected.getShuo_id());
								removeItem(selected.getShuo_id());
							}
						} catch (Exception e) {
						}
					}
				});
			} else {

				viewHolder.has_words_layout.setVisibility(View.GONE);
			}

			// Builds the text as optional badge images, an optional subject link, then the post
			// content, each at the offset where the one before it ended.
			SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
			if (selected.getIs_essense().equals("1")) {
				int start = stringBuilder.toString().length();
				// The placeholder text only reserves characters for the image span that covers it;
				// the span draws the badge in their place.
				String msg = "essense";
				stringBuilder.append(msg);

				Drawable d = mContext.getResources().getDrawable(R.drawable.log_jingxuan);
				d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
				// The label string given to MyImageSapn decides which list page its click opens.
				MyImageSapn imgspan = new MyImageSapn(d, 1, "精选");
				stringBuilder.setSpan(imgspan, start, start + msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

			}
			// Type "0" or null gets no badge; for types "1" and "2" a badge bitmap is drawn from a
			// layout, and other types get no drawable from createDrawble, so no span is added.
			if (selected.getShuo_type() != null && !selected.getShuo_type().equals("0")) {
				BitmapDrawable Btmdrawble = createDrawble(mContext, selected.getShuo_type());
				MyImageSapn imgspan2 = null;
				if (Btmdrawble != null) {
					String msg2 = "tag";
					int start2 = stringBuilder.toString().length();
					if (selected.getShuo_type().equals("1")) {
						stringBuilder.append(msg2);
						imgspan2 = new MyImageSapn(Btmdrawble, 1, "订单点评");

					} else if (selected.getShuo_type().equals("2")) {
						stringBuilder.append(msg2);
						imgspan2 = new MyImageSapn(Btmdrawble, 1, "探店点评");

					}

					// Bounds must be set to the bitmap's own size so the span reserves the right
					// width and height in the text line.
					Btmdrawble.setBounds(0, 0, Btmdrawble.getIntrinsicWidth(), Btmdrawble.getIntrinsicHeight());

					stringBuilder.setSpan(imgspan2, start2, start2 + msg2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

				}

			}

			// The subject title is appended as a link drawn in a fixed blue with no underline.
			if (selected.getSubject() != null) {
				final Selected.Subject subject = selected.getSubject();
				int starti = stringBuilder.toString().length();
				String name = subject.getSubject_title();
				stringBuilder.append(name);

				stringBuilder.setSpan(new ClickableSpan() {
					@Override
					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						ds.setColor(Color.parseColor("#627aa7"));

						ds.setUnderlineText(false);
					}

					@Override
					public void onClick(View v) {
						// A subject that has a URL opens as an inner page; otherwise the subject
						// id and title are sent to HuoDongActivity.
						if (subject.getSubject_url() != null) {

							mContext.gotoInerPage(subject.getSubject_title(), subject.getSubject_url());
						} else {
							Intent intent = new Intent(mContext, HuoDongActivity.class);

							intent.putExtra("subject_id", subject.getSubject_id());
							intent.putExtra("title", subject.getSubject_title());
							mContext.startActivity(intent);

						}

					}

				}, starti, starti + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

			}

			// Post content follows any badges and subject link, so the span offsets above stay
			// valid.
			stringBuilder.append(selected.getShuo_content());
			viewHolder.tv_comment.setText(stringBuilder);
			// ClickableMovementMethod makes the badge and subject spans take taps inside the text,
			// while taps elsewhere in the text open the detail page.
			viewHolder.tv_comment.setMovementMethod(ClickableMovementMethod.getInstance());
			viewHolder.tv_comment.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					mContext.startActivity(new Intent(mContext, BrideSayDetailActivity.class).putExtra("mShuoId", selected.getShuo_id()));
				}
			});

			// A long press shades the text view and sends it with the raw post content, without
			// badges or subject, to the callback to copy; returning true stops a normal click from
			// following.
			viewHolder.tv_comment.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
                    v.setBackgroundColor(mContext.getResources().getColor(R.color.common_line));
					myCallBack.setCopyContent(v, selected.getShuo_content());
					return true;
				}
			});

			// With no author the avatar, name and their click listeners are cleared, so a recycled
			// row does not keep the previous author.
			if (selected.getUser_info() != null) {
				final Selected.User user = selected.getUser_info();
				if (user.getUser_img() != null) {
					viewHolder.iv_head.setImageURI(Uri.parse(user.getUser_img()));
				} else {
					viewHolder.iv_head.setImageURI((Uri) null);
				}
				viewHolder.iv_head.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent mIntent = new Intent(mContext, BrideSayHomeActivity.class);
						mIntent.putExtra("mUserId", user.getUser_id());
						mContext.startActivity(mIntent);

					}
				});
				viewHolder.tv_name.setText(user.getUser_name());
				viewHolder.tv_name.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent mIntent = new Intent(mContext, BrideSayHomeActivity.class);
						mIntent.putExtra("mUserId", user.getUser_id());
						mContext.startActivity(mIntent);

					}
				});
			} else {
				viewHolder.iv_head.setImageURI((Uri) null);
				viewHolder.iv_head.setOnClickListener(null);
				viewHolder.tv_name.setText("");
				viewHolder.tv_name.setOnClickListener(null);
			}
			// The marker icon shows only when is_daren is "1"; tapping it opens the item's
			// daren_url in WebViewActivity.
			if (selected.getIs_daren().equals("1")) {
				viewHolder.daren_img.setVisibility(View.VISIBLE);

				viewHolder.daren_img.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("EXTRA_WEB_URL", selected.getDaren_url()));

					}
				});
			} else {
				viewHolder.daren_img.setVisibility(View.GONE);

			}

			// Creation time is turned into display text by DateUtilLj; an empty time shows an
			// empty label.
			if (!TextUtils.isEmpty(selected.getCreate_time())) {
				String time = DateUtilLj.getNewTimeString(mContext, selected.getCreate_time());
				viewHolder.tv_time.setText(time);
			} else {
				viewHolder.tv_time.setText("");
			}

			// The like and reply box shows if either likes or replies exist, and the divider
			// between them only when both do.
			if ((selected.getSupports() != null && !(selected.getSupports().isEmpty()) || (selected.getPosts() != null && !selected.getPosts().isEmpty()))) {
				viewHolder.mCommentLi.setVisibility(View.VISIBLE);
			} else {
				viewHolder.mCommentLi.setVisibility(View.GONE);
			}

			if (selected.getSupports() != null && !selected.getSupports().isEmpty() && selected.getPosts() != null && !selected.getPosts().isEmpty()) {
				viewHolder.mLikeLineV.setVisibility(View.VISIBLE);
			} else {
				viewHolder.mLikeLineV.setVisibility(View.GONE);
			}

			// A non-null but empty likes list still shows the like row, with empty text.
			if (selected.getSupports() != null) {
				viewHolder.mLikeLi.setVisibility(View.VISIBLE);
				List<Selected.Support> supports = selected.getSupports();
				SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder();
				int size = 0;
				// At most six liker names are shown; e.g. 8 likers give six names, and the total
				// of 8 is appended after them.
				if (supports.size() > 6) {
					size = 6;
				} else {
					size = supports.size();
				}

				for (int i = 0; i < size; i++) {
					Selected.Support support = supports.get(i);
					if (support != null && support.getUser_name() != null) {
						String text = support.getUser_name().trim();
						int start = stringBuilder1.length();
						int end = 0;
						// Every name but the last gets a trailing comma, and the comma sits inside
						// that name's clickable range.
						if (i != size - 1) {
							stringBuilder1.append(text + ",");
							end = stringBuilder1.length();
						} else {
							stringBuilder1.append(text);
							end = stringBuilder1.length();
						}

						// Each name's character range and user id are registered on the same
						// builder, so tapping a name reports that user id to the shared click
						// listener.
						InputObject inputObject = new InputObject();
						inputObject.setStartSpan(start);
						inputObject.setEndSpan(end);
						inputObject.setStringBuilder(stringBuilder1);
						inputObject.setTag(support.getUser_id());
						inputObject.setMultiActionTextviewClickListener(mMultiActionClickListener);
						MultiActionTextView.addActionOnTextViewWithoutLink(inputObject);
					}
				}
				// The spans and link colour are applied in one step; the more-than-six suffix is
				// appended after it, so the suffix is not part of any name link.
				MultiActionTextView.setSpannableText(viewHolder.tv_like_sum, stringBuilder1, Color.parseColor("#627aa7"));

				if (supports.size() > 6) {
					viewHolder.tv_like_sum.append("等" + supports.size() + "人点赞");
				}

			} else {
				viewHolder.mLikeLi.setVisibility(View.GONE);
			}

			// Replies go to a LinearAdapter built on each bind with this item's posts, id, reply
			// count and position; its click and long-click calls are forwarded to the callback.
			if (selected.getPosts() != null && selected.getPosts().size() != 0) {
				viewHolder.lv_comment_content.setVisibility(View.VISIBLE);
				viewHolder.lv_comment_content.setAdapter(new LinearAdapter(mContext, selected.getPosts(), selected.getShuo_id(), selected.getPost_num(), position, mMultiActionClickListener, new LinearAdapter.InnerAndapterListener() {

					@Override
					public void setClick(int position, String postId, String post_name) {

						myCallBack.setReplyToAnother(position, postId, post_name);
						System.out.println("position -------- " + position);

					}

					@Override
					public void setLongClick(View view, int position, Post post) {
						myCallBack.setDeleteReply(view, position, post);

					}
				}));

			} else {
				viewHolder.lv_comment_content.setVisibility(View.GONE);
			}

			// Tapping anywhere else on the row opens the detail page for this post, the same as
			// tapping the text.
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					mContext.startActivity(new Intent(mContext, BrideSayDetailActivity.class).putExtra("mShuoId", selected.getShuo_id()));
				}
			});

		}

		return view;
	}

	/**
	 * Opens the image browser with a one-entry list holding the original image URL, starting at
	 * the given page.
	 */
	class ImgClick implements OnClickListener {

		Context mContext;
		ArrayList<AvatarVo> mAvatarVos;
		int position;

		public ImgClick(Context context, int position, Selected.ShuoImage img) {
			this.mContext = context;
			this.position = position;

			mAvatarVos = new ArrayList<AvatarVo>();
			autoAvatarVo(img);
		}

		private void autoAvatarVo(Selected.ShuoImage img) {
			AvatarVo vo = new AvatarVo();
			vo.setOrigin(img.getOrigin_img());
			mAvatarVos.add(vo);

		}

		@Override
		public void onClick(View view) {
			Intent intent = new Intent(mContext, ImageBrowseActivity.class);
			intent.putExtra("EXTRA_IMAGE_PAGE", position);
			intent.putParcelableArrayListExtra("EXTRA_AVATAR_LIST", mAvatarVos);
			mContext.startActivity(intent);
		}
	}

	/**
	 * Builds the list from every grid image with both original and small URLs, and opens the
	 * browser at the tapped grid position, which lines up with the list order.
	 */
	class ImgItemOnclick implements AdapterView.OnItemClickListener {
		Context mContext;
		ArrayList<AvatarVo> mAvatarVos;

		public ImgItemOnclick(Context context, List<Selected.ShuoImage> img_list) {
			this.mContext = context;

			mAvatarVos = new ArrayList<AvatarVo>();
			autoAvatarVo(img_list);

		}

		private void autoAvatarVo(List<Selected.ShuoImage> img_list) {
			for (Selected.ShuoImage item : img_list) {
				AvatarVo vo = new AvatarVo();
				vo.setOrigin(item.getOrigin_img());
				vo.setSmall(item.getSmall_img());
				mAvatarVos.add(vo);
			}
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(mContext, ImageBrowseActivity.class);
			intent.putExtra("EXTRA_IMAGE_PAGE", position);
			intent.putParcelableArrayListExtra("EXTRA_AVATAR_LIST", mAvatarVos);
			mContext.startActivity(intent);
		}
	}

	/**
	 * Caches each row's child views so a recycled row skips findViewById.
	 */
	class ViewHolder {
		public TextView expend_btn;
		public LinearLayout has_words_layout;
		public TextView delete_btn;
		public SimpleDraweeView imageView;
		public UnscrollableGridView gridView;
		public SimpleDraweeView iv_head;
		public TextView tv_time;
		public TextView tv_like_num;
		public TextView tv_comment;
		public TextView tv_comment_num;
		public TextView tv_name;
		public ImageView daren_img;
		public LinearLayout mCommentLi;
		public View mLikeLineV;
		public LinearLayout mLikeLi;
		public LinearListView lv_comment_content;
		public TextView tv_like_sum;
	}

	/**
	 * Draws the tag layout into a bitmap so it can be placed in text as an image span; the type
	 * sets its background and text, and any type other than "1" or "2" returns null. The view is
	 * measured with unspecified specs so it takes its content size, then laid out at that size,
	 * and its drawing cache is copied into a mutable bitmap before the cache is destroyed.
	 */
	private BitmapDrawable createDrawble(Context ctx, String Type) {
		BitmapDrawable bitmapDrawable = null;
		System.out.println("llllll ----------- " + Type);
		View inflate = LayoutInflater.from(ctx).inflate(R.layout.bridesay_tag_view, null);
		TextView lable_txt = (TextView) inflate.findViewById(R.id.tv_tag);
		if (Type.equals("1")) {
			lable_txt.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_red_normal));

			lable_txt.setText("订单点评");
		} else if (Type.equals("2")) {
			lable_txt.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_or_normal));

			lable_txt.setText("探店点评");
		} else {
			return bitmapDrawable;
		}
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		inflate.measure(w, w);

		inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
		Bitmap b = Bitmap.createBitmap(inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.translate(-inflate.getScrollX(), -inflate.getScrollY());

		inflate.draw(c);
		inflate.setDrawingCacheEnabled(true);
		Bitmap cacheBmp = inflate.getDrawingCache();
		Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
		inflate.destroyDrawingCache();
		bitmapDrawable = new BitmapDrawable(ctx.getResources(), viewBmp);
		return bitmapDrawable;
	}

	/**
	 * Implemented by the host to act on row taps; the adapter passes row positions and ids or the
	 * tapped view, and leaves the data changes to the host.
	 */
	public interface SupportAndReplyCallBack {

		public void setSuport(int index, String shuo_id);

		public void setReply(int index, String shuo_id);

		public void setIsExpend();

		public void setReplyToAnother(int index, String post_id, String post_name);

		public void setDeleteReply(View v, int index, Post post);

		public void setCopyContent(View view, String msg);

	}

	/**
	 * A clickable image span whose label string picks the list page it opens.
	 */
	class MyImageSapn extends ClickableImageSpan {

		private String currentType;

		public MyImageSapn(Drawable b, int verticalAlignment, String type) {
			super(b, verticalAlignment);

			currentType = type;
		}

		@Override
		public void onClick(View view) {
			System.out.println(currentType);
			Intent intent = new Intent(mContext, BrideLableActivity.class);

			// Each known label maps to a shuo_type extra and a page title for BrideLableActivity;
			// an unknown label starts nothing.
			if (currentType.equals("精选")) {
				intent.putExtra("shuo_type", "essense");

				intent.putExtra("title", "精选说说");
				mContext.startActivity(intent);
			} else if (currentType.equals("订单点评")) {
				intent.putExtra("shuo_type", "order_dp");

				intent.putExtra("title", "订单点评");
				mContext.startActivity(intent);
			} else if (currentType.equals("探店点评")) {
				intent.putExtra("shuo_type", "reserve_dp");

				intent.putExtra("title", "探店点评");
				mContext.startActivity(intent);
			}

		}
	}

}
