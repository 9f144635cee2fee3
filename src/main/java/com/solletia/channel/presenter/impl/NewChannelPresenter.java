/*
 * Loads home channel data for an INewChannelView and maps channel keys to display titles. It
 * implements ChannelRepository by forwarding each method to the matching static helper in
 * ChannelRepositoryDefaults, passing itself as the repository. The one-argument getHomeChannel
 * builds a subscriber that shows the request dialog on start; on success or failure it reports to
 * the view and then dismisses the dialog. The view also acts as the dialog handler for the
 * request.
 */
package com.solletia.channel.presenter.impl;

import android.text.TextUtils;

import com.solletia.channel.INewChannelView;
import com.solletia.channel.model.entity.HomeChannelVo;
import com.solletia.channel.repository.ChannelRepository;
import com.solletia.channel.repository.ChannelRepositoryDefaults;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public class NewChannelPresenter implements ChannelRepository {

	public static final int TAG_ALBUM = 0;
	public static final int TAG_GOODS = 1;
	public static final int TAG_STORE = 2;
	public static final int TAG_HOME_CHANNEL = 3;

	private INewChannelView mView;

	public NewChannelPresenter(INewChannelView view) {
		this.mView = view;
	}

	/**
	 * 首页频道
	 *
	 * @param codeField
	 */
	public void getHomeChannel(HashMap<String, Object> codeField) {
		// Passing mView as the dialog handler binds the request to whatever lifecycle signal the
		// view returns from getLifecycleDestroy.
		getHomeChannel(codeField, mView, new NetSubscriber<HomeChannelVo>() {
			@Override
			public void onStart() {
				super.onStart();
				mView.showRequestDialog();
			}

			@Override
			public void onNext(HttpResult<HomeChannelVo> httpResult) {
				mView.onDataSuccess(httpResult.getData());
				mView.dismissRequestDialog();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				mView.onDataError(e);
				mView.dismissRequestDialog();
			}
		});
	}

	/**
	 * A null or empty key returns an empty string, and so does any key not listed below, so
	 * callers always get a non-null title.
	 */
	public String getChannelTitle(String key) {
		if (TextUtils.isEmpty(key)) {
			return "";
		}
		String title = "";
		switch (key) {
			case "sidajingang":
				title = "四大金刚";
				break;
			case "jiehunbaihuo":
				title = "结婚百货";
				break;
			case "hunjiashoushi":
				title = "珠宝首饰";
				break;
			case "hunshalifu":
				title = "婚纱礼服";
				break;
			case "xinniangzaoxing":
				title = "新娘造型";
				break;
			case "hunlifuwu":
				title = "婚庆服务";
				break;
			case "hunshasheying":
				title = "婚纱摄影";
				break;
			case "xiyanjiudian":
				title = "喜宴酒店";
				break;
			case "lvyou":
				title = "蜜月旅游";
				break;
			case "shishangxiezhen":
				title = "时尚写真";
				break;
			default:
				break;
		}
		return title;
	}

	/**
	 * Each override passes this as the repository argument; the request itself is built and
	 * subscribed inside the helper.
	 */
	@Override
	public void getAlbumFilter(HashMap map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber) {
		ChannelRepositoryDefaults.getAlbumFilter(this, map, dialogHandler, subscriber);
	}

	@Override
	public void getGoodsFilter(HashMap map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber) {
		ChannelRepositoryDefaults.getGoodsFilter(this, map, dialogHandler, subscriber);
	}

	@Override
	public void getHomeChannel(HashMap map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber) {
		ChannelRepositoryDefaults.getHomeChannel(this, map, dialogHandler, subscriber);
	}

	@Override
	public void getStoreFilter(HashMap map, IRequestDialogHandler dialogHandler, NetSubscriber subscriber) {
		ChannelRepositoryDefaults.getStoreFilter(this, map, dialogHandler, subscriber);
	}
}
