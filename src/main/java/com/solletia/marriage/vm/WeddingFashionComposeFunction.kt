/*
 * Merges a wedding fashion Event and a feed page Event into one WeddingFashionComposeVo Event.
 */
package com.solletia.marriage.vm

import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.WeddingFashionComposeVo
import com.solletia.marriage.model.WeddingFashionFeedVo
import com.solletia.marriage.model.WeddingFashionVo

internal object WeddingFashionComposeFunction : (Event<WeddingFashionVo>?, Event<NewPageVo<WeddingFashionFeedVo>>?) -> Event<WeddingFashionComposeVo> {
    override fun invoke(p1: Event<WeddingFashionVo>?, p2: Event<NewPageVo<WeddingFashionFeedVo>>?): Event<WeddingFashionComposeVo> {
        // If either input is null, both fields of the result are null. Each produced Event has a
        // null error and passes 0 where the subscribers pass requestId.
        return if(p1 != null && p2!= null) {
            Event(WeddingFashionComposeVo(p1.data, p2.data), null, 0, 0)
        }else{
            Event(WeddingFashionComposeVo(null, null), null, 0, 0)
        }
    }
}
