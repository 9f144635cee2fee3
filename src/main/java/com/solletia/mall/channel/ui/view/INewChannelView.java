/*
 * View callbacks that receive channel navigator entries, an IM pop-up result and search word
 * entries, on top of the base view contract typed with HomeChannelVo.
 */
package com.solletia.mall.channel.ui.view;

import com.solletia.componentservice.base.JHBaseView1;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.mall.channel.model.entity.HomeChannelVo;
import com.solletia.mall.channel.vo.ChannelNavigatorVo;
import com.solletia.mall.channel.vo.EntryVo;

import java.util.List;

public interface INewChannelView extends JHBaseView1<HomeChannelVo> {
  void getChannelNavigator(List<ChannelNavigatorVo> data);
  void getIMPopSuccess(IMPopVo data);
  void searchWordResult(List<EntryVo> wordList);

}
