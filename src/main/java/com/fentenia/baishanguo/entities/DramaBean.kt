package com.fentenia.baishanguo.entities

/**
 * A drama as the app server lists it (pay and enjoy dramas).
 */
class DramaBean {
    var drama_id: Long? = null
    var title: String? = null
    var cover_image: String? = null
    var desc: String? = null
    var video: String? = null
}
