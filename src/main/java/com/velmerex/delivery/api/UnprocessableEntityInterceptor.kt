package com.velmerex.delivery.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The back end answers a failed validation with 422 and a JSON body carrying "message" and the
 * field "errors". The screens read those from the parsed model (`errors != null` -> message), so
 * a 422 is passed on as 200 with its body unchanged and Retrofit parses it like any answer.
 */
class UnprocessableEntityInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only 422 is rewritten; other error codes still reach Retrofit as unsuccessful responses.
        if (response.code == 422) {
            return response.newBuilder().code(200).build()
        }
        return response
    }
}
