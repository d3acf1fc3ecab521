package com.talredex.baselib.network

/**
 * The app server's body {"code":..,"msg":..,"data":..}; Gson fills the fields directly.
 */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    companion object {
        /**
         * A body without data, e.g. MyLiveData's failure bodies: BaseResponse(-1, msg). An
         * invoke rather than a default argument, because T could not be inferred there.
         */
        operator fun invoke(code: Int, msg: String?): BaseResponse<Any?> = BaseResponse(code, msg, null)
    }
}
