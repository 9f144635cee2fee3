/*
 * Holds screen state for choosing a store or a product: the label of the first tab, a flag for
 * empty order data, and the cards the user has selected.
 */
package com.solletia.publisher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.publisher.model.PublishCardItemVo

class SelectStoreOrProductViewModel : ViewModel() {
    val mFirstTabName = MutableLiveData<String>("店铺")
    val mOrderDataEmpty = MutableLiveData<Boolean>(false)

    private val _mSelectedCards = MutableLiveData<List<PublishCardItemVo>>()
    val selectedCards: LiveData<List<PublishCardItemVo>>
        get() = _mSelectedCards

    fun setSelectedCards(cards: List<PublishCardItemVo>?) {
        // postValue lets callers use any thread, but the update lands later on the main thread,
        // and if several posts come quickly only the last one is kept.
        _mSelectedCards.postValue(cards)
    }
}
