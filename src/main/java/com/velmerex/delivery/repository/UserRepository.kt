/*
 * Every method here forwards its arguments unchanged to one ApiService call, wrapped in a lambda
 * that toDataResult runs inside its own try, so no Exception from a request escapes to the caller.
 * toDataResult picks Success only when the status is 2xx and the parsed body is non-null. Every
 * other outcome becomes an Error, whose text errorMessage digs out of the error body. The class
 * keeps no state besides apiService, so calls need no particular order. toDataResult is internal
 * so the PayU repositories in this package reuse the same mapping.
 */
package com.velmerex.delivery.repository

import com.google.gson.JsonParser
import com.velmerex.delivery.api.ApiService
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.addcart.PaymentMethodAddResponse
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.banner.ResponseBanner
import com.velmerex.delivery.api.modelApi.checkout.CheckOutObject
import com.velmerex.delivery.api.modelApi.checkout.PayURequest
import com.velmerex.delivery.api.modelApi.editorder.EditOrderRequestAction
import com.velmerex.delivery.api.modelApi.modelIntent.PaymentIntentSet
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
import com.velmerex.delivery.modelmain.cartuser.QuantityItem
import com.velmerex.delivery.view.list.client.listobjects.ScheduleApiObject
import com.velmerex.delivery.view.list.client.listobjects.ScheduleObject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The back end as the view models see it: one call per ApiService request they make, each
 * answering DataResult.Success(body) for a 2xx with a body, else DataResult.Error whose message is
 * the server's "message" (the HTTP reason when the body has none); a failed connection or an
 * unreadable body arrives as DataResult.Error of that exception.
 */
class UserRepository(private val apiService: ApiService) {

    /*------------------------------- start, settings ------------------------------------------*/
    suspend fun getSetting(): DataResult<ResponseSetting> =
        toDataResult { apiService.getSetting() }

    /**
     * Passes id through unchanged. An empty or unknown id is left for the server to answer and
     * arrives as an Error if the reply is non-2xx.
     */
    suspend fun getCategories(id: String): DataResult<ResponsCategories> =
        toDataResult { apiService.getCategories(id) }

    /**
     * All three filters default to null, so getProduct() with no arguments hands three nulls to
     * ApiService.getProduct. Named arguments let a caller set only ready_to_redeem, for example.
     */
    suspend fun getProduct(
        id: String? = null,
        ready_to_redeem: Int? = null,
        not_ready_to_redeem: Int? = null
    ): DataResult<ResponsProduct> =
        toDataResult { apiService.getProduct(id, ready_to_redeem, not_ready_to_redeem) }

    suspend fun getRestaurants(): DataResult<ResponsRestaurants> =
        toDataResult { apiService.getRestaurants() }

    suspend fun getBanners(): DataResult<ResponseBanner> =
        toDataResult { apiService.getBanners() }

    suspend fun getFaq(): DataResult<ResponseFaq> =
        toDataResult { apiService.getFaq() }

    suspend fun getNotif(): DataResult<NotificationObject> =
        toDataResult { apiService.getNotif() }

    /*------------------------------- sign up, log in, passwords -------------------------------*/
    suspend fun sendOtp(phone: String): DataResult<ResponsLogin> =
        toDataResult { apiService.sendOtp(phone) }

    /**
     * checkOtp and verifyOtp take the same phone and code pair and differ only in the ApiService
     * call they make.
     */
    suspend fun checkOtp(phone: String, code: String): DataResult<ResponsLogin> =
        toDataResult { apiService.checkOtp(phone, code) }

    suspend fun verifyOtp(phone: String, code: String): DataResult<ResponsLogin> =
        toDataResult { apiService.verifyOtp(phone, code) }

    /**
     * header is handed to ApiService.setUsers as given, with no prefix added here, unlike the
     * Bearer prefix the PayU repositories build.
     */
    suspend fun setUserReg(header: String, user: RegUser): DataResult<ResponsLogin> =
        toDataResult { apiService.setUsers(header, user) }

    /**
     * The request argument is the UserLoginEmail itself, email and password together. loginDriver
     * below sends the same type through a different ApiService call.
     */
    suspend fun getUsers(user: UserLoginEmail): DataResult<ResponsLogin> =
        toDataResult { apiService.getUsers(user) }

    suspend fun loginDriver(user: UserLoginEmail): DataResult<ResponsLogin> =
        toDataResult { apiService.loginDriver(user) }

    suspend fun googleLogin(token: String, flag: Int): DataResult<ResponsLogin> =
        toDataResult { apiService.googleLogin(token, flag) }

    suspend fun forgotPassword(email: String): DataResult<ResponsLogin> =
        toDataResult { apiService.forgotPassword(email) }

    /**
     * The four strings are positional and all of the same type. Swapping password and
     * passwordConfirmation, or email and otpCode, compiles but passes them to ApiService in the
     * wrong slots.
     */
    suspend fun resetPassword(
        email: String,
        password: String,
        passwordConfirmation: String,
        otpCode: String
    ): DataResult<ResponsLogin> =
        toDataResult { apiService.resetPassword(email, password, passwordConfirmation, otpCode) }

    /**
     * Courier counterpart of forgotPassword, with the same single e-mail argument and result type.
     */
    suspend fun forgotPasswordDriver(email: String): DataResult<ResponsLogin> =
        toDataResult { apiService.forgotPasswordDriver(email) }

    suspend fun resetPasswordDriver(
        email: String,
        password: String,
        passwordConfirmation: String,
        otpCode: String
    ): DataResult<ResponsLogin> =
        toDataResult {
            apiService.resetPasswordDriver(email, password, passwordConfirmation, otpCode)
        }

    /*------------------------------- profile ---------------------------------------------------*/
    suspend fun getProfile(): DataResult<ResponsProfile> =
        toDataResult { apiService.getProfile() }

    /**
     * name and email have no defaults and may be null, while fcm and phone default to null. A call
     * with only name and email therefore passes null for both of the others.
     */
    suspend fun editInfoUser(
        name: String?,
        email: String?,
        fcm: String? = null,
        phone: String? = null
    ): DataResult<ResponsProfile> =
        toDataResult { apiService.editInfoUser(name, email, fcm, phone) }

    /**
     * The three strings go to ApiService in this order: current, new, confirmation. Nothing here
     * compares the new password with its confirmation.
     */
    suspend fun passwordUpdate(
        current_password: String,
        password: String,
        password_confirmation: String
    ): DataResult<ResponsProfile> =
        toDataResult { apiService.passwordUpdate(current_password, password, password_confirmation) }

    suspend fun sendPhoneResetOtp(phone: String): DataResult<ResponsLogin> =
        toDataResult { apiService.sendPhoneResetOtp(phone) }

    suspend fun checkOtpReset(phone: String, code: String): DataResult<ResponsLogin> =
        toDataResult { apiService.checkOtpReset(phone, code) }

    /**
     * The language is sent as an Int and the answer is ResponsEmpety, so Success carries no data
     * beyond having a body.
     */
    suspend fun setLanguage(set: Int): DataResult<ResponsEmpety> =
        toDataResult { apiService.setLanguage(set) }

    suspend fun setFcm(token: String, type: String): DataResult<ResponsEmpety> =
        toDataResult { apiService.setFcm(token, type) }

    suspend fun deleteProfile(): DataResult<ResponsEmpety> =
        toDataResult { apiService.deleteProfile() }

    /*------------------------------- addresses -------------------------------------------------*/
    suspend fun getAddress(): DataResult<ResponsAddress> =
        toDataResult { apiService.getAddresses() }

    suspend fun addAddresses(addressBody: AddressAdd): DataResult<AddressRessponse> =
        toDataResult { apiService.addAddresses(addressBody) }

    /**
     * address travels separately from addressBody, so the same AddressAdd type serves both adding
     * and editing.
     */
    suspend fun editAddresses(address: String, addressBody: AddressAdd): DataResult<AddressRessponse> =
        toDataResult { apiService.editAddresses(address, addressBody) }

    /**
     * Unlike add and edit, deletion reports its result as ResponsLogin.
     */
    suspend fun deleteAddresses(address: String): DataResult<ResponsLogin> =
        toDataResult { apiService.deleteAddresses(address) }

    /*------------------------------- payment methods, Stripe -----------------------------------*/
    suspend fun paymentMethods(): DataResult<PaymentMethodsResponse> =
        toDataResult { apiService.paymentMethods() }

    suspend fun editPay(id: String, setDef: String): DataResult<ResponsEmpety> =
        toDataResult { apiService.editPay(id, setDef) }

    /**
     * type may be null and is passed through as null.
     */
    suspend fun deletePaymentMethod(id: String, type: String?): DataResult<ResponsEmpety> =
        toDataResult { apiService.deletePaymentMethod(id, type) }

    /**
     * Calls apiService.setPaymentMethod; the repository name and the ApiService name differ.
     */
    suspend fun addPaymentMethod(addCard: PaymentMethodAddResponse): DataResult<ResponsEmpety> =
        toDataResult { apiService.setPaymentMethod(addCard) }

    suspend fun setupIntent(): DataResult<StripeResponse> =
        toDataResult { apiService.setupIntent() }

    suspend fun paymentIntent(intent: PaymentIntentSet): DataResult<StripeResponse> =
        toDataResult { apiService.paymentIntent(intent) }

    /*------------------------------- cart, checkout --------------------------------------------*/
    suspend fun getCart(id: String): DataResult<ResponseBody> =
        toDataResult { apiService.getCart(id) }

    suspend fun addCart(cart: CartUser): DataResult<ResponsEmpety> =
        toDataResult { apiService.addItemOrder(cart) }

    suspend fun changeItemQuantity(quantityItem: QuantityItem): DataResult<ResponsEmpety> =
        toDataResult { apiService.changeItemQuantity(quantityItem) }

    suspend fun getCartRecommended(id: String): DataResult<ResponsProduct> =
        toDataResult { apiService.getCartRecommended(id) }

    suspend fun getPoints(id: String): DataResult<PointsResponse> =
        toDataResult { apiService.getPoint(id) }

    /**
     * setChekout and setChekoutAddress send the same CheckOutObject type but return different
     * results: ResponseCheckOut here, ResponsEmpety below.
     */
    suspend fun setChekout(dataObject: CheckOutObject): DataResult<ResponseCheckOut> =
        toDataResult { apiService.setChekout(dataObject) }

    suspend fun setChekoutAddress(dataObject: CheckOutObject): DataResult<ResponsEmpety> =
        toDataResult { apiService.setChekoutAddress(dataObject) }

    suspend fun sendPayuRequest(payURequest: PayURequest): DataResult<PayuResponseCheckOut> =
        toDataResult { apiService.sendPayUCheckOut(payURequest) }

    /*------------------------------- client orders, schedules ----------------------------------*/
    suspend fun getOrders(page: Int? = null): DataResult<ResponseOrders> =
        toDataResult { apiService.getOrders(page) }

    suspend fun getUpcomingOrders(limit: Int): DataResult<ResponseOrders> =
        toDataResult { apiService.getUpcomingOrders(limit) }

    suspend fun getOrders(order: String): DataResult<ResponseOrder> =
        toDataResult { apiService.getOrders(order) }

    suspend fun getNextOrder(): DataResult<ResponseNextOrder> =
        toDataResult { apiService.getOrderNext() }

    suspend fun confirmOrder(orderId: String): DataResult<ResponsEmpety> =
        toDataResult { apiService.confirmOrder(orderId) }

    suspend fun cancelOrder(orderId: String): DataResult<ResponsEmpety> =
        toDataResult { apiService.cancelOrder(orderId) }

    suspend fun editOrder(
        orderId: String,
        editOrderRequestAction: EditOrderRequestAction
    ): DataResult<ResponsEmpety> =
        toDataResult { apiService.editOrder(orderId, editOrderRequestAction) }

    suspend fun ordersAgain(order: String): DataResult<ResponsEmpety> =
        toDataResult { apiService.ordersAgain(order) }

    /**
     * Also returns the raw ResponseBody, which the caller reads once and closes.
     */
    suspend fun getReceipt(order: String): DataResult<ResponseBody> =
        toDataResult { apiService.getReceipt(order) }

    /**
     * Both the order and the rating are plain Ints; no range check on rate happens here.
     */
    suspend fun setRating(order: Int, rate: Int): DataResult<ResponsEmpety> =
        toDataResult { apiService.setRating(order, rate) }

    suspend fun getSchedules(): DataResult<ResponseSchedule> =
        toDataResult { apiService.getSchedules() }

    /**
     * Creating a schedule answers ResponseSchedule, while editSchedule below answers ResponsEmpety
     * and takes a different body type, ScheduleApiObject.
     */
    suspend fun setSchedule(schedule: ScheduleObject): DataResult<ResponseSchedule> =
        toDataResult { apiService.setSchedule(schedule) }

    suspend fun editSchedule(id: String, obj: ScheduleApiObject): DataResult<ResponsEmpety> =
        toDataResult { apiService.editSchedule(id, obj) }

    /*------------------------------- courier ---------------------------------------------------*/
    suspend fun getOrdersDriver(
        page: Int? = null,
        type: String? = null,
        date: String? = null
    ): DataResult<ResponseDriverOrder> =
        toDataResult { apiService.getOrdersDriver(page, type, date) }

    /**
     * id is nullable and is forwarded as null when the caller has none; no check happens here.
     */
    suspend fun orderAccepted(id: Int?): DataResult<ResponsEmpety> =
        toDataResult { apiService.orderAccepted(id) }

    suspend fun orderDelivery(id: Int?, feedback: String?): DataResult<ResponsEmpety> =
        toDataResult { apiService.orderDelivery(id, feedback) }

    /**
     * reason, feedback and retryDeliver are all optional and forwarded as given, including nulls.
     */
    suspend fun orderCanceled(
        id: Int?,
        reason: String?,
        feedback: String?,
        retryDeliver: Int?
    ): DataResult<ResponsEmpety> =
        toDataResult { apiService.orderCanceled(id, reason, feedback, retryDeliver) }

    /**
     * The new count travels inside QuantityOrder as text, e.g. QuantityOrder("3"), with idOrder
     * and idProduct passed as separate strings. The answer is ResponseAddItem, not ResponsEmpety.
     */
    suspend fun setItemCount(
        idOrder: String,
        idProduct: String,
        quantityOrder: QuantityOrder
    ): DataResult<ResponseAddItem> =
        toDataResult { apiService.setItemCount(idOrder, idProduct, quantityOrder) }

    suspend fun setReturnDuration(duration: Int?): DataResult<ResponsEmpety> =
        toDataResult { apiService.setReturnDuration(duration) }

    suspend fun setInPlace(): DataResult<ResponsEmpety> =
        toDataResult { apiService.setInPlace() }

    suspend fun getRate(id: String?): DataResult<RateResponse> =
        toDataResult { apiService.getRate(id) }

    suspend fun getActiveHistoryData(month: Int?, year: Int?): DataResult<ResponseActiveHistory> =
        toDataResult { apiService.getActiveHistoryData(month, year) }

    suspend fun getRoutes(): DataResult<ResponseRoutes> =
        toDataResult { apiService.getRoad() }

    /**
     * Typed DataResult<Any>, so any non-null parsed body counts as Success, and the caller gets no
     * typed fields from it.
     */
    suspend fun updateCheckList(name: String, checked: Boolean): DataResult<Any> =
        toDataResult { apiService.updateCheckList(name, checked) }
}

/**
 * Runs one Retrofit call and turns its answer into a DataResult (see UserRepository). Shared by
 * the PayU repositories.
 */
internal suspend fun <T> toDataResult(request: suspend () -> Response<T>): DataResult<T> {
    // One try covers the request, the body() read and errorMessage. A dropped connection, an
    // unreadable body or a conversion failure therefore all come out as DataResult.Error(e) below.
    return try {
        val response = request()
        val body = response.body()
        // Both tests are needed. A 2xx with no body, such as a 204, fails the second and becomes
        // an Error; a 4xx or 5xx fails the first.
        if (response.isSuccessful && body != null) {
            DataResult.Success(body)
        } else {
            // The message is wrapped in a new Exception, so callers read it from
            // exception.message; the status code itself is not carried along.
            DataResult.Error(Exception(errorMessage(response)))
        }
    } catch (e: Exception) {
        DataResult.Error(e)
    }
}

/**
 * The "message" of the JSON error body, else the HTTP reason phrase.
 */
private fun errorMessage(response: Response<*>): String {
    val serverMessage = try {
        // string() reads the whole error body and closes it, so it can be read only this once. It
        // is null when Retrofit has no error body, as for a successful response.
        val text = response.errorBody()?.string()
        // Anything that is not a JSON object throws here or at asJsonObject and ends in the catch
        // below. That includes null text, an empty body, an array or an HTML page.
        val json = JsonParser.parseString(text).asJsonObject
        // Only a primitive message is used: {"message":"Invalid code"} gives Invalid code and
        // {"message":42} gives 42. A missing, null or object-valued message gives null.
        json.get("message")?.takeIf { it.isJsonPrimitive }?.asString
    } catch (e: Exception) {
        null
    }
    // An empty message counts as missing. A 422 whose body is {"message":""} falls back to
    // response.message(), the status line's reason phrase.
    return if (serverMessage.isNullOrEmpty()) response.message() else serverMessage
}
