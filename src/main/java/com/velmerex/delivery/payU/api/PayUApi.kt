/*
 * Retrofit interface with one suspend GET. The caller supplies the whole Authorization value, such
 * as "Bearer " plus a token, and receives the raw Response.
 */
package com.velmerex.delivery.payU.api

import com.velmerex.delivery.payU.api.model.paymentmethods.PaymentMethodsRespone
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * PayU's payment-methods call for PaymentMethodsRepository (client built by koin/PayUApiDefinition.kt).
 */
interface PayUApi {

    @GET("/api/v2_1/paymethods")
    suspend fun getPaymentMethods(
        @Header("Authorization") authorization: String
    ): Response<PaymentMethodsRespone>
}
