/*
 * Callbacks a home screen implements to receive the results of its requests: channel data with a
 * request id, guess-like data, unread count, sign status, a record URL, city entries, request
 * errors, and the end of a refresh.
 */
package com.solletia.home.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.home.model.entity.HomeGuessLikeVo;
import com.solletia.home.model.entity.SignStatus;
import com.solletia.home.vo.ChannelDataVo;
import com.solletia.vo.EntryVo;

import java.util.List;

public interface IHomeView {

  void loadView(List<ChannelDataVo> list, long requestId);


  void getUnReadMessage(int unReadNumber);

  void loadGuessLikeView(HomeGuessLikeVo homeGuessLikeVo);

  void onRefreshComplete();

  void signStatus(HttpResult<SignStatus> signStatusHttpResult);

  void onGetRecordUrl(String recordUrl);

  void onQuestErr(Throwable t);

  void getCityEntryListResult(List<EntryVo> list);
}
