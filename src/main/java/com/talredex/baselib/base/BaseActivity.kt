/*
 * Base activity that inflates its ViewBinding by reflection and wires a back button. It then calls
 * initView and then loadData from onCreate. getModel hands subclasses a ViewModel and observes its
 * callback, so the model can show or hide a lazily created WaitDialog or finish the activity.
 */
package com.talredex.baselib.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.talredex.baselib.R
import com.talredex.baselib.dialog.WaitDialog
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 基础的Activity【封装了常用方法】
 * ViewBinding：使用该版本，通过反射的方式获取布局布局视图，需暴露该泛型类的范型参数
 * 对于BaseActivity来说：需要子类传递加载的layout的ViewBinding，以便initView，loadData的时候使用
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    var mVm: BaseViewModel? = null

    companion object {
        /**
         * Inside subclasses, an unqualified RESULT_OK resolves to this 100 rather than
         * Activity.RESULT_OK.
         */
        const val RESULT_OK = 100
    }

    var bind: T? = null
    private var mLoadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The superclass is parameterized only when the concrete class directly extends
        // BaseActivity<SomeBinding>. Its first type argument must be a binding class with a static
        // inflate(LayoutInflater).
        val type: Type? = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            this.bind = (type.actualTypeArguments[0] as Class<*>)
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
        }
        setContentView(bind?.root)
        // Any layout with a view whose id is iv_start gets back navigation, and layouts without
        // one are left alone.
        bind?.root?.findViewById<View>(R.id.iv_start)?.setOnClickListener {
            onBackPressed()
        }
        //初始化View或数据
        initView(savedInstanceState)
        loadData()
    }

    fun <T : BaseViewModel> getModel(modelClass: Class<T>): T? {
        // The provider is scoped to this activity, so repeated calls for one class return the same
        // instance. mVm keeps only the latest model.
        mVm = ViewModelProvider(this).get(modelClass)
        // Only callback pairs whose first value matches one of the three tags do anything, and the
        // observer follows the activity's lifecycle.
        mVm?.callback?.observe(this) {
            if (it.first == BaseViewModel.TAG_DISMISS_LOADING) {
                dismissLoading()
            } else if (it.first == BaseViewModel.TAG_SHOW_LOADING) {
                showLoading()
            } else if (it.first == BaseViewModel.TAG_FINISH_ACTIVITY) {
                finish()
            }
        }
        return mVm as? T
    }

    fun showLoading() {
        if (!isRunning) return
        // The dialog is built on first use and reused afterwards.
        if (mLoadingDialog == null) mLoadingDialog = WaitDialog(this)
        mLoadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    fun dismissLoading() {
        if (isFinishing || isDestroyed) return
        mLoadingDialog?.dismiss()
    }

    /**
     * This is false as soon as the activity starts finishing, not only after it is destroyed.
     */
    val isRunning: Boolean
        get() = !(isFinishing || isDestroyed)

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 加载数据
     */
    abstract fun loadData()

    override fun onDestroy() {
        // dismissLoading skips a finishing activity, so a loading dialog still up goes here.
        mLoadingDialog?.dismiss()
        super.onDestroy()
        // The binding is dropped after teardown so it no longer holds the view tree.
        bind = null
    }
}
