/*
 * Declares the HTTP contract between the delivery app and its backend as a Retrofit service
 * interface. It covers customer OTP, password and Google sign-in flows, catalog and cart, checkout
 * and payment methods, addresses, profile, schedules, and the driver's routes, orders, calendar
 * and payouts. Every call is a suspend function, so callers must run it from a coroutine and
 * receive a retrofit2.Response whose status code and body they inspect themselves. Most requests
 * send an Accept header for JSON, while getCart and getReceipt return a raw ResponseBody for the
 * caller to parse. The base URL and any auth headers come from the Retrofit instance that builds
 * the implementation, since no method takes a token.
 */
package com.velmerex.delivery.api

import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.addcart.PaymentMethodAddResponse
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.banner.ResponseBanner
import com.velmerex.delivery.api.modelApi.checkout.CheckOutObject
import com.velmerex.delivery.api.modelApi.checkout.PayURequest
import com.velmerex.delivery.api.modelApi.editorder.EditOrderRequestAction
import com.velmerex.delivery.api.modelApi.linkqr.LinkQrResponse
import com.velmerex.delivery.api.modelApi.modelIntent.PaymentIntentSet
import com.velmerex.delivery.api.modelApi.orderweek.ResponseOrderWeek
import com.velmerex.delivery.api.modelApi.payment.PaymentMethodsResponse
import com.velmerex.delivery.api.modelApi.points.PointsResponse
import com.velmerex.delivery.api.modelApi.product.ResponsProduct
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.rateResponse.RateResponse
import com.velmerex.delivery.api.modelApi.reg.RegUser
import com.velmerex.delivery.api.modelApi.responscategories.ResponsCategories
import com.velmerex.delivery.api.modelApi.responseAddItem.ResponseAddItem
import com.velmerex.delivery.api.modelApi.responseAddress.AddressRessponse
import com.velmerex.delivery.api.modelApi.responseFqa.ResponseFaq
import com.velmerex.delivery.api.modelApi.responseNextOrder.ResponseNextOrder
import com.velmerex.delivery.api.modelApi.responseNotification.NotificationObject
import com.velmerex.delivery.api.modelApi.responseRoutes.ResponseRoutes
import com.velmerex.delivery.api.modelApi.responseSchedule.ResponseSchedule
import com.velmerex.delivery.api.modelApi.responseactivehistory.ResponseActiveHistory
import com.velmerex.delivery.api.modelApi.responsecheckout.PayuResponseCheckOut
import com.velmerex.delivery.api.modelApi.responsecheckout.ResponseCheckOut
import com.velmerex.delivery.api.modelApi.responsedriverorder.ResponseDriverOrder
import com.velmerex.delivery.api.modelApi.responsedriverpayments.ResponseDriverPayments
import com.velmerex.delivery.api.modelApi.responseorder.ResponseOrder
import com.velmerex.delivery.api.modelApi.responseorders.ResponseOrders
import com.velmerex.delivery.api.modelApi.responsesetting.ResponseSetting
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.api.modelApi.restaurants.ResponsRestaurants
import com.velmerex.delivery.api.modelApi.stripe.StripeResponse
import com.velmerex.delivery.modelmain.AddressAdd
import com.velmerex.delivery.modelmain.QuantityOrder
import com.velmerex.delivery.modelmain.UserLoginEmail
import com.velmerex.delivery.modelmain.cartuser.CartUser
import com.velmerex.delivery.modelmain.cartuser.Discount
import com.velmerex.delivery.modelmain.cartuser.PayPoints
import com.velmerex.delivery.modelmain.cartuser.QuantityItem
import com.velmerex.delivery.view.list.client.listobjects.ScheduleApiObject
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/check-otp")
    suspend fun checkOtp(
        @Query("phone") phone: String,
        @Query("otp_code") code: String
    ): Response<ResponsLogin>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/verify-otp")
    suspend fun verifyOtp(
        @Query("phone") phone: String,
        @Query("otp_code") code: String
    ): Response<ResponsLogin>

    // Method to perform POST request (driver uses the customer OTP endpoint)
    @Headers("Accept: application/json")
    @POST("/api/customer/verify-otp")
    suspend fun verifyOtpDriver(
        @Query("phone") phone: String,
        @Query("otp_code") code: String
    ): Response<ResponsLogin>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/send-otp")
    suspend fun sendOtp(
        @Query("phone") phone: String
    ): Response<ResponsLogin>

    // Method to perform POST request (OTP for phone number change)
    @POST("/api/customer/send-otp")
    suspend fun sendPhoneResetOtp(
        @Query("phone") phone: String
    ): Response<ResponsLogin>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/forgot-password")
    suspend fun forgotPassword(
        @Query("email") phone: String
    ): Response<ResponsLogin>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("api/driver/forgot-password")
    suspend fun forgotPasswordDriver(
        @Query("email") phone: String
    ): Response<ResponsLogin>

    /**
     * The driver counterpart of resetPassword, with the same four values sent as URL query
     * parameters rather than a JSON body. Only the path under /api/driver differs. The reply is
     * parsed into ResponsLogin, the same type used by the login and OTP calls, so callers can
     * handle it through the same response model.
     */
    @Headers("Accept: application/json")
    @POST("/api/driver/reset-password")
    suspend fun resetPasswordDriver(
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("password_confirmation") passwordConfirmation: String,
        @Query("otp_code") otpCode: String
    ): Response<ResponsLogin>


    /**
     * Sends the sign-in token and an integer is_mobile flag as query parameters. The result is
     * read into ResponsLogin, the same shape returned by getUsers and loginDriver, so code that
     * consumes a login response can treat a Google sign-in like an email login. Both parameters
     * are non-null, so both always appear in the URL.
     */
    @Headers("Accept: application/json")
    @POST("/api/customer/google/login")
    suspend fun googleLogin(
        @Query("token") token: String,
        @Query("is_mobile")   flag: Int,
    ): Response<ResponsLogin>

    // Method to perform GET request (get google client)
    @GET("/customer/google/client")
    suspend fun getGoogleToken(): Response<ResponsProfile>

    /**
     * Customer password reset, carrying email, the new password, its confirmation and the OTP code
     * as query parameters on a POST with no body. The server is sent both password fields as
     * given, and nothing in this declaration checks that they match before the request goes out.
     */
    @Headers("Accept: application/json")
    @POST("/api/customer/reset-password")
    suspend fun resetPassword(
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("password_confirmation")   passwordConfirmation: String,
        @Query("otp_code")   otpCode: String
    ): Response<ResponsLogin>

    /********************************************************** LIST ************************************************/
    // Method to perform GET request
    @GET("/api/customer/addresses")
    suspend fun getAddresses(

    ): Response<ResponsAddress>

    // Method to perform GET request
    @GET("/api/profile/show")
    suspend fun getProfile(): Response<ResponsProfile>

    // Method to perform GET request
    @GET("/api/customer/cart/recommended")
    @Headers("Accept: application/json")
    suspend fun getCartRecommended(
        @Query("restaurant_id") restaurantsId: String
    ): Response<ResponsProduct>

    // Method to perform GET request
    @GET("/api/customer/products")
    @Headers("Accept: application/json")
    suspend fun getProduct(
        @Query("restaurant") restaurantsId: String? = null,
        @Query("ready_to_redeem")   ready_to_redeem: Int? = null,
        @Query("not_ready_to_redeem")   not_ready_to_redeem: Int? = null
    ): Response<ResponsProduct>

    // Method to perform GET request
    @GET("/api/customer/cart")
    @Headers("Accept: application/json")
    suspend fun getCart(
        @Query("restaurant_id") restaurantsId: String
    ): Response<ResponseBody>

    // Method to perform GET request
    @GET("/api/customer/orders")
    @Headers("Accept: application/json")
    suspend fun getOrders(
        @Query("page") restaurantsId: Int? = null,
    ): Response<ResponseOrders>

    /**
     * The limit value is required and always sent. For example, getUpcomingOrders(3) requests
     * /api/customer/upcoming-orders?limit=3. The reply reuses ResponseOrders, the same type as the
     * paged getOrders list, so one parser and adapter can serve both calls.
     */
    @GET("/api/customer/upcoming-orders")
    @Headers("Accept: application/json")
    suspend fun getUpcomingOrders(
        @Query("limit") limit: Int
    ): Response<ResponseOrders>

    // Method to perform GET request
    @GET("/api/customer/orders/{order}")
    @Headers("Accept: application/json")
    suspend fun getOrders(
        @Path("order") address: String
    ): Response<ResponseOrder>

    // Method to perform GET request
    @GET("/api/customer/orders/{order}/receipt")
    @Headers("Accept: application/json")
    suspend fun getReceipt(
        @Path("order") order: String
    ): Response<ResponseBody>

    // Method to perform GET request
    @GET("/api/customer/points/collected/{restaurant}")
    @Headers("Accept: application/json")
    suspend fun getPoint(
        @Path("restaurant") address: String
    ): Response<PointsResponse>

    // Method to perform GET request
    @GET("/api/customer/points/get-link-for-pay-by-credits")
    @Headers("Accept: application/json")
    suspend fun getLinkQr(
    ): Response<LinkQrResponse>

    // Method to perform GET request
    @GET("/api/customer/points/get-link-for-add-product-by-credits")
    @Headers("Accept: application/json")
    suspend fun getLinkQrProduct(
        @Query ("product_id") id: Int
    ): Response<LinkQrResponse>

    // Method to perform POST request
    @POST("/api/customer/points/cancel-link-for-add-product-by-credits")
    @Headers("Accept: application/json")
    suspend fun getReturnPoint(
        @Query ("product_id") id: Int
    ): Response<ResponsEmpety>

    // Method to perform GET request
    @GET("/api/customer/faqs")
    @Headers("Accept: application/json")
    suspend fun getFaq(
    ): Response<ResponseFaq>

    // Method to perform GET request
    @GET("/api/customer/notifications")
    @Headers("Accept: application/json")
    suspend fun getNotif(
    ): Response<NotificationObject>

    // Method to perform GET request
    @GET("/api/banners/show/")
    @Headers("Accept: application/json")
    suspend fun getBanners(
    ): Response<ResponseBanner>

    // Method to perform GET request
    @GET("/api/customer/next-order")
    @Headers("Accept: application/json")
    suspend fun getOrderNext(
    ): Response<ResponseNextOrder>


    // Method to perform GET request
    @GET("/api/customer/categories")
    @Headers("Accept: application/json")
    suspend fun getCategories(
        @Query("restaurant") restaurantsId: String
    ): Response<ResponsCategories>

    // Method to perform GET request
    @GET("/api/customer/restaurants")
    @Headers("Accept: application/json")
    suspend fun getRestaurants(
    ): Response<ResponsRestaurants>

    // Method to perform GET request
    @GET("/api/settings")
    @Headers("Accept: application/json")
    suspend fun getSetting(
    ): Response<ResponseSetting>

    /********************************************************** POST +PUT ************************************************/
    // Method to perform POST request (registration)
    @Headers("Accept: application/json")
    @POST("/api/customer/register")
    suspend fun setUsers(
        @Header("X-Requested-With") headerValue: String = "XMLHttpRequest",
        @Body user: RegUser
    ): Response<ResponsLogin>
    // Method to perform POST request (authorization)
    @Headers("Accept: application/json")
    @POST("/api/customer/login")
    suspend fun getUsers(
        @Body user: UserLoginEmail
    ): Response<ResponsLogin>

    // Method to perform POST request (authorization driver)
    @Headers("Accept: application/json")
    @POST("/api/driver/login")
    suspend fun loginDriver(
        @Body user: UserLoginEmail
    ): Response<ResponsLogin>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/orders/{orderId}/confirm")
    suspend fun confirmOrder(
        @Path("orderId") orderId: String
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/orders/{order}/cancel")
    suspend fun cancelOrder(
        @Path("order") orderId: String
    ): Response<ResponsEmpety>

    // Method to perform DELETE request
    @DELETE("/api/payment-methods/{payment-method}")
    @Headers("Accept: application/json")
    suspend fun deletePaymentMethod(
        @Path("payment-method") paymentMethod: String,
        @Query("type") type: String?,
    ): Response<ResponsEmpety>

    // Method to perform DELETE request
    @DELETE("/api/customer/addresses/{address}")
    @Headers("Accept: application/json")
    suspend fun deleteAddresses(
        @Path("address") address: String
    ): Response<ResponsLogin>

    // Method to perform DELETE request
    @DELETE("/api/profile")
    suspend fun deleteProfile(
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/orders/{order}/again")
    suspend fun ordersAgain(
        @Path("order") address: String
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/orders/{order}/send-receipt")
    suspend fun sendReceipt(
        @Path("order") order: String
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/stripe/payment-intent")
    suspend fun paymentIntent(
        @Body intent: PaymentIntentSet
    ): Response<StripeResponse>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/profile/fcm-tokens")
    suspend fun setFcm(
        @Query("token") id: String,
        @Query("type") type: String
        ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/cart/can-checkout")
    suspend fun setChekoutAddress(
        @Body dataObject: CheckOutObject
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/cart/new-checkout")
    suspend fun sendPayUCheckOut(
        @Body payuRequest: PayURequest
    ): Response<PayuResponseCheckOut>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/cart/checkout")
    suspend fun setChekout(
        @Body dataObject: CheckOutObject
    ): Response<ResponseCheckOut>
    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/cart/add-discount")
    suspend fun addDiscount(
        @Body discount: Discount
    ): Response<ResponsEmpety>
    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/cart/add-points")
    suspend fun payPoints(
        @Body paypoints: PayPoints
    ): Response<ResponsEmpety>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/profile/set-language")
    suspend fun setLanguage(
        @Query("lang") id: Int?
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/cart/add-item")
    suspend fun addItemOrder(
        @Body cart: CartUser
    ): Response<ResponsEmpety>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/customer/cart/edit-item")
    suspend fun editItemCart(
        @Body cart: CartUser
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/cart/change-item-quantity")
    suspend fun changeItemQuantity(
        @Body quantityItem: QuantityItem
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/addresses")
    suspend fun addAddresses(
        @Body addressBody: AddressAdd
    ): Response<AddressRessponse>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/customer/addresses/{address}")
    suspend fun editAddresses(
        @Path("address") address: String,
        @Body addressBody: AddressAdd
    ): Response<AddressRessponse>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/payment-methods/{payment-method}")
    suspend fun editPay(
        @Path("payment-method") address: String,
        @Query("use_as_default") setDef: String
    ): Response<ResponsEmpety>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/profile/update")
    suspend fun editInfoUser(
        @Query("name") name: String?,
        @Query("email") email: String?,
        @Query("fcm_token") tokenFcm: String?,
        @Query("phone") phone: String?,
        @Query("remove_avatar")   remove_avatar: Int? = 0
    ): Response<ResponsProfile>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/profile/confirm-phone-number-changes")
    suspend fun checkOtpReset(
        @Query("phone") phone: String,
        @Query("otp_code") code: String
    ): Response<ResponsLogin>


    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/customer/orders/{order}/items")
    suspend fun editOrder(
        @Path("order") orderId: String,
        @Body editOrderRequestAction: EditOrderRequestAction
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("api/customer/schedules/{scheduleId}")
    suspend fun editSchedule(
        @Path ("scheduleId") id: String,
        @Body obj: ScheduleApiObject
    ): Response<ResponsEmpety>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/profile/subscribe")
    suspend fun editSubscribe(
        @Query("is_subscriber")   set: Int
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/stripe/setup-intent")
    suspend fun setupIntent(

    ): Response<StripeResponse>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/payment-methods")
    suspend fun setPaymentMethod(
        @Body addCard: PaymentMethodAddResponse
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/customer/schedules/schedule")
    suspend fun setSchedule(
        @Body schedule: ScheduleObject
    ): Response<ResponseSchedule>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("/api/driver/notifications")
    suspend fun setNoteDriver(
        @Query("notes") month: String,
        @Query("order_id") id: Int? = null,
    ): Response<ResponsEmpety>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/profile/password-update")
    suspend fun passwordUpdate(
        @Query("current_password") current_password: String,
        @Query("password") password: String,
        @Query("password_confirmation") password_confirmation: String,
        @Query("remove_avatar")  remove_avatar: Boolean? = false
    ): Response<ResponsProfile>

    /********************************************************** DRIVER **************************************************/

    // Method to perform GET request
    @GET("/api/driver/routes")
    @Headers("Accept: application/json")
    suspend fun getRoad(): Response<ResponseRoutes>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/driver/locations/set-return-duration")
    suspend fun setReturnDuration(
        @Query("duration") duration: Int? = null,
    ): Response<ResponsEmpety>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/driver/locations/in-place")
    suspend fun setInPlace(
    ): Response<ResponsEmpety>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/driver/orders/{order_id}/{product_id}/change-items-quantity")
    suspend fun setItemCount(
        @Path("order_id") idOrder: String,
        @Path("product_id") idProduct: String,
        @Body quantity: QuantityOrder
    ): Response<ResponseAddItem>

    // Method to perform GET request
    @GET("/api/customer/schedules")
    @Headers("Accept: application/json")
    suspend fun getSchedules(): Response<ResponseSchedule>

    //  Method to perform GET request
    @GET("/api/payment-methods")
    @Headers("Accept: application/json")
    suspend fun paymentMethods(): Response<PaymentMethodsResponse>

    // Method to perform GET request
    @GET("/api/driver/orders")
    @Headers("Accept: application/json")
    suspend fun getOrdersDriver(
        @Query("page") restaurantsId: Int? = null,
        @Query("type") type: String? = null,
        @Query("date") date: String? = null,
    ): Response<ResponseDriverOrder>

    // Method to perform GET request
    @GET("/api/driver/driver-payments")
    @Headers("Accept: application/json")
    suspend fun orderDriverPayments(
        @Query("page") page: Int? = null,
    ): Response<ResponseDriverPayments>

    // Method to perform GET request
    @GET("/api/driver/driver-payments/{week}")
    @Headers("Accept: application/json")
    suspend fun orderDriverPaymentsWeek(
        @Path("week") week: String,
    ): Response<ResponseOrderWeek>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/driver/orders/{order}/order-accepted")
    suspend fun orderAccepted(
        @Path("order") id: Int? = null,
    ): Response<ResponsEmpety>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/driver/orders/{order}/order-delivered")
    suspend fun orderDelivery(
        @Path("order") id: Int? = null,
        @Query("feedback") feedback: String? = null,
    ): Response<ResponsEmpety>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("api/customer/rating")
    suspend fun setRating(
        @Query("order_id") order_id: Int? = null,
        @Query("rating") id: Int? = null,
    ): Response<ResponsEmpety>

    // Method to perform PUT request
    @Headers("Accept: application/json")
    @PUT("/api/driver/orders/{order}/order-canceled")
    suspend fun orderCanceled(
        @Path("order") id: Int? = null,
        @Query("reason") reason: String? = null,
        @Query("feedback")  feedback: String? = null,
        @Query("retry_deliver")   retryDeliver: Int? = 0,
    ): Response<ResponsEmpety>

    // Method to perform GET request
    @Headers("Accept: application/json")
    @GET("api/customer/rating/driver/{driverId}")
    suspend fun getRate(
        @Path("driverId") id: String?,
    ): Response<RateResponse>

    // Method to perform GET request
    @GET("/api/rating/{order}")
    @Headers("Accept: application/json")
    suspend fun orderRating(
        @Path("order") id: Int? = null,
    ): Response<ResponsEmpety>

    // Method to perform GET request
    @GET("/api/driver/orders/calendar")
    @Headers("Accept: application/json")
    suspend fun getActiveHistoryData(
        @Query("month") month: Int? = null,
        @Query("year")   year: Int? = null,
    ): Response<ResponseActiveHistory>

    // Method to perform POST request
    @Headers("Accept: application/json")
    @POST("api/driver/update-check-list")
    suspend fun updateCheckList(
        @Query("name") name: String,
        @Query("checked") checked: Boolean,
    ): Response<Any>

}
