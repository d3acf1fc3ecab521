/*
 * Holds a nullable order id, null until it is set.
 */
package com.fentenia.baishanguo.network.beans

class CreateOrderBean {
    var order_id: String? = null
}
