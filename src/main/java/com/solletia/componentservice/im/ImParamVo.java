/*
 * A Lombok @Data bean carrying what IMHelper needs to enter a chat: store and team ids, entrance
 * data for reporting, the join source and an optional team id listener.
 */
package com.solletia.componentservice.im;

import lombok.Data;

@Data
public class ImParamVo {

    private String storeId;
    private String teamId;
    private String storeAccId;
    private int entranceType;
    private String targetId;
    private String fromSource;
    private String storeMasterId;


    private TeamIdChangeListener teamIdChangeListener;

    public interface TeamIdChangeListener {
        void onTeamIdChange(String teamId);
    }
}
