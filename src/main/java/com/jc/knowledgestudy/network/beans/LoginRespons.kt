package com.jc.knowledgestudy.network.beans

/**
 * Data of the app server's login answer.
 */
class LoginRespons {
    var token: String? = null
}
