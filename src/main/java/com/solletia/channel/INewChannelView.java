/*
 * View contract for the channel page: loads a HomeChannelVo and can show request dialogs.
 */
package com.solletia.channel;

import com.solletia.channel.model.entity.HomeChannelVo;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.componentservice.base.JHBaseView1;

public interface INewChannelView extends JHBaseView1<HomeChannelVo>, IRequestDialogHandler {

}
