package com.solletia.picker.selector.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.picker.data.model.MediaItem
import com.solletia.picker.selector.validator.IConfirmValidator
import com.solletia.picker.selector.validator.IPostSelectValidator
import com.solletia.picker.selector.validator.IPreSelectValidator

/**
 * 素材选择状态：已选列表（有序）、数量、确认按钮是否可用，选中前后由校验器把关。
 */
class MaterialSelectModel : ViewModel() {

    /**
     * isSelected: whether the item is in the selection; index: its 0-based place there, -1 if not.
     */
    data class SelectState(val isSelected: Boolean, val index: Int)

    private val preSelectValidators = mutableListOf<IPreSelectValidator>()
    private val postSelectValidators = mutableListOf<IPostSelectValidator>()
    private val confirmValidators = mutableListOf<IConfirmValidator>()

    private val _selectedList = mutableListOf<MediaItem>()

    /** A snapshot of the selection, in selection order. */
    val selectedList: List<MediaItem>
        get() = _selectedList.toList()

    private val _selectedListLiveData = MutableLiveData<List<MediaItem>>(emptyList())
    val selectedListLiveData: LiveData<List<MediaItem>> = _selectedListLiveData

    private val _selectCount = MutableLiveData(0)
    val selectCount: LiveData<Int> = _selectCount

    private val _enableConfirm = MutableLiveData(false)
    val enableConfirm: LiveData<Boolean> = _enableConfirm

    fun addPreSelectValidator(validator: IPreSelectValidator) {
        preSelectValidators.add(validator)
    }

    fun addPostSelectValidator(validator: IPostSelectValidator) {
        postSelectValidators.add(validator)
    }

    fun addConfirmValidator(validator: IConfirmValidator) {
        confirmValidators.add(validator)
        notifyChanged()
    }

    fun getSelectState(item: MediaItem): SelectState {
        val index = _selectedList.indexOf(item)
        return SelectState(index != -1, index)
    }

    /**
     * Whether item may be added to the current selection (every pre-select validator agrees).
     */
    fun checkMediaIsCanSelect(item: MediaItem): Boolean {
        val snapshot = selectedList
        return preSelectValidators.all { it.preCheck(item, snapshot) }
    }

    /**
     * Toggles item: a selected item is removed; otherwise it is added if the pre-select validators
     * allow it, and taken back out if a post-select validator refuses the result.
     */
    fun changeSelectState(item: MediaItem) {
        if (_selectedList.remove(item)) {
            notifyChanged()
            return
        }
        if (!checkMediaIsCanSelect(item)) {
            return
        }
        _selectedList.add(item)
        val snapshot = selectedList
        if (!postSelectValidators.all { it.postCheck(item, snapshot) }) {
            _selectedList.remove(item)
            return
        }
        notifyChanged()
    }

    /**
     * Takes over the order the user dragged the selection into; items not selected are ignored.
     */
    fun changeSelectListOrder(list: List<MediaItem>) {
        val reordered = list.filter { _selectedList.contains(it) }
        if (reordered.size != _selectedList.size || reordered == _selectedList) {
            return
        }
        _selectedList.clear()
        _selectedList.addAll(reordered)
        _selectedListLiveData.value = selectedList
    }

    private fun notifyChanged() {
        val snapshot = selectedList
        _selectedListLiveData.value = snapshot
        _selectCount.value = snapshot.size
        _enableConfirm.value = if (snapshot.isEmpty()) {
            confirmValidators.isEmpty()
        } else {
            confirmValidators.all { it.check(snapshot.last(), snapshot) }
        }
    }
}
