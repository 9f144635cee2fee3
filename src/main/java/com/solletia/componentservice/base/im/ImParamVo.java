/*
 * Parameter bag for opening IM pages. Lombok @Data generates the accessors, while sendType is left
 * out of equals, hashCode and toString, so two objects that differ only in sendType are equal.
 */
package com.solletia.componentservice.base.im;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(exclude = "sendType")
@ToString(exclude = "sendType")
public class ImParamVo {
    /**
     * 必传参数：用于打开聊天Activity
     */
    private String storeId;
    private String teamId;
    private String storeAccId;
    private int entranceType;
    private String targetId;

    /**
     * 用于IM第一句
     */
    private String fromSource;
    private String storeMasterId;

    /**
     * Unlike sendType, this listener takes part in equals and hashCode.
     */
    private TeamIdChangeListener teamIdChangeListener;

    private int sendType;

    /**
     * 在异步方法返回teamId后回调 外部使用 如果teamId 逻辑没做成回调 那此时teamId 即使是""也要回调
     */
    public interface  TeamIdChangeListener {
       void onTeamIdChange(String teamId);
    }
}
