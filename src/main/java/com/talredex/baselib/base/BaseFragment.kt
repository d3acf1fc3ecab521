/*
 * Base fragment that inflates its ViewBinding by reflection in onCreateView and calls initView
 * once the view exists. Every point where the fragment may have become visible is funnelled into
 * the overridable onLoadData: resuming, a visible user hint, or being unhidden. isViewCreated
 * gates the hint and hidden paths on the view existing, and onDestroyView clears it along with the
 * binding.
 */
package com.talredex.baselib.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talredex.baselib.dialog.WaitDialog
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 基础的Fragment【封装了常用方法】【不可被单独实例化】
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {
    var bind: T? = null
    private var isViewCreated: Boolean = false
    private var mLoadingDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type: Type? = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // The binding class must expose a static inflate(LayoutInflater, ViewGroup, boolean).
            // Passing false leaves attaching the returned root to the fragment manager.
            bind = (type.actualTypeArguments[0] as Class<*>).getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            ).invoke(null, inflater, container, false) as T
        }
        return bind?.root
    }

    private var isFirstLoad = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        //初始化View或数据
        initView(view)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so onLoadData must tolerate repeated calls.
        onLoadData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before the view exists or while paused is ignored, and the later
        // onResume loads instead.
        if (isVisibleToUser && this.isViewCreated && isResumed) {
            onLoadData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This covers show and hide transactions, which do not resume the fragment again.
        if (!hidden && this.isViewCreated) {
            onLoadData()
        }
    }

    open fun onLoadData() {

    }

    fun showLoading() {
        if (isDetached) return
        // The dialog is built with the context at first use and reused afterwards.
        if (mLoadingDialog == null) mLoadingDialog = WaitDialog(context)
        mLoadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    fun dismissLoading() {
        if (isDetached) return
        mLoadingDialog?.dismiss()
    }

    /**
     * 初始化View
     */
    abstract fun initView(root: View)

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
        isViewCreated = false
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped with the view.
        bind = null
    }
}
