/*
 * Callbacks a destination-list screen implements, so a presenter can hand it results to spread
 * over fragments and ask it to refresh.
 */
package com.solletia.mall.travel.view;

import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.travel.model.entity.DestinationListResult;

public interface DestinationListView extends JHBaseView<DestinationListResult> {

    void bindDataOnFragments(DestinationListResult destinationListResult);

    void bindStoreDesList();

    void onFragmentRefresh();

}
