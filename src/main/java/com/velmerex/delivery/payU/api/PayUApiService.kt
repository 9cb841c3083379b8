package com.velmerex.delivery.payU.api

import com.velmerex.delivery.payU.api.model.AuthenticateResponse
import com.velmerex.delivery.payU.api.model.paymentmethods.PaymentMethodsRespone
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * PayU's REST calls made by PayURepository (client built by createWebServicePayU in
 * koin/AppModule.2.kt): the OAuth token of a trusted merchant for one buyer, and that buyer's
 * payment methods.
 */
interface PayUApiService {

    @FormUrlEncoded
    @POST("/pl/standard/user/oauth/authorize")
    suspend fun authorize(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("email") email: String,
        @Field("ext_customer_id") extCustomerId: String
    ): Response<AuthenticateResponse>

    /**
     * authorization is the whole header value, "Bearer " included.
     */
    @GET("/api/v2_1/paymethods")
    suspend fun getPaymentMethods(
        @Header("Authorization") authorization: String
    ): Response<PaymentMethodsRespone>
}
