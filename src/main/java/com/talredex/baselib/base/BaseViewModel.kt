package com.talredex.baselib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Posts (tag, data) pairs on callback; BaseActivity.getModel shows or hides its loading dialog
 * or finishes on the tags below.
 */
open class BaseViewModel : ViewModel() {
    companion object {
        const val TAG_SHOW_LOADING = 1
        const val TAG_DISMISS_LOADING = 2
        const val TAG_FINISH_ACTIVITY = 3
    }

    val callback = MutableLiveData<Pair<Int, Any?>>()
}
