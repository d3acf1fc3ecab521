/*
 * Shows a web page in a dialog sized to 80% of screen width and 70% of screen height. Its cancel
 * and OK buttons report false or true to a listener, then close. setUrl loads the page and stores
 * that listener. It has effect only after initView, since the WebView is null until then.
 */
package com.fentenia.baishanguo.dialog

import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import com.fentenia.baishanguo.R
import com.talredex.baselib.dialog.BaseDialog
import com.talredex.baselib.utils.Util

/**
 * <pre>
 *     desc   : 用户协议、隐私政策弹窗
 * </pre>
 */
class UserProtocolDialog(context: Context):BaseDialog(context, R.layout.dialog_user_protocol) {

    private var mWebView:WebView ?= null

    private var mBtnCancel:View ?= null
    private var mBtnOk:View ?= null

    interface OnButtonClickListener{
        fun onButtonClick(isAgree:Boolean)
    }

    private var mOnButtonClickListener:OnButtonClickListener ?= null

    override fun initView(root: View) {
        useDefaultLayout(false)
        root.findViewById<WebView>(R.id.webView).apply {
            settings.textSize = WebSettings.TextSize.NORMAL
            mWebView = this
        }

        mBtnCancel = root.findViewById(R.id.tv_cancel);
        mBtnOk = root.findViewById(R.id.tv_ok);
        // The listener is called before dismiss here, the reverse order of the other dialogs.
        // Without a setUrl call, a click only dismisses.
        mBtnCancel?.setOnClickListener {
            mOnButtonClickListener?.onButtonClick(false)
            dismiss()
        }
        mBtnOk?.setOnClickListener {
            mOnButtonClickListener?.onButtonClick(true)
            dismiss()
        }
    }

    fun setUrl(url:String,onButtonClick: OnButtonClickListener){
        mWebView?.loadUrl(url)
        mOnButtonClickListener = onButtonClick
    }

    override fun show() {
        super.show()
        // Sized after super.show() from the screen size. For example, a 1080x1920 screen gives a
        // 864x1344 dialog.
        window?.setLayout((Util.getScreenWidth() * 0.8).toInt(), (Util.getScreenHeight() * 0.7).toInt())
    }

}
