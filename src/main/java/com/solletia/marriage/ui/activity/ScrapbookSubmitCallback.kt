package com.solletia.marriage.ui.activity

import com.solletia.marriage.model.SubmitScrapbookVo

/**
 * Submits the given scrapbook through the activity's content view model with submit type 0.
 */
internal class ScrapbookSubmitCallback(private val activity: ScrapbookAddActivity) : (SubmitScrapbookVo) -> Unit {

    /**
     * Runs once per call and passes the scrapbook through unchanged.
     */
    override fun invoke(it: SubmitScrapbookVo) {
        activity.mContentViewModel.submitScrapbook(it, 0)
    }
}
