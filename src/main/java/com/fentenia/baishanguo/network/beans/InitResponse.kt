package com.fentenia.baishanguo.network.beans

/**
 * description: 初始化接口返回数据类
 */
class InitResponse {
    /**
     * Each switch stays 0 when its field is absent from the JSON.
     */
    var open_ad: Int = 0        //开屏广告开关
    var open_wxpay: Int = 0     //微信开关
    var open_alipay: Int = 0    //支付宝开关
    var contact_service: String? = null 	//	客服电话
    var complaint_mobile: String? = null 	//	投诉电话
    var after_sales_mobile: String? = null 	//	售后电话
    var email: String? = null //	邮箱地址
    var qq: String? = null //	QQ
}
