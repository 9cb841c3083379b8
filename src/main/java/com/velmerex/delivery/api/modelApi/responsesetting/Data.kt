/*
 * Data is the Gson model for a settings response. Plain keys land in nullable strings and ints.
 * Each status or type table is parsed into its own small class from this package, such as
 * OrderStatuses or UserRoles, and those classes key their entries by number. A key that is missing
 * from the JSON leaves its property null.
 */
package com.velmerex.delivery.api.modelApi.responsesetting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("addon_statuses")
    @Expose
    var addonStatuses: AddonStatuses? = null

    @SerializedName("apple_public_id")
    @Expose
    var applePublicId: String? = null

    @SerializedName("cashback")
    @Expose
    var cashback: Int? = null

    @SerializedName("cost_of_point")
    @Expose
    var costOfPoint: Int? = null

    @SerializedName("discount_types")
    @Expose
    var discountTypes: DiscountTypes? = null

    @SerializedName("facebook_app_id")
    @Expose
    var facebookAppId: String? = null

    @SerializedName("facebook_client_token")
    @Expose
    var facebookClientToken: String? = null

    @SerializedName("feedback_email")
    @Expose
    var feedbackEmail: String? = null

    @SerializedName("feedback_phone")
    @Expose
    var feedbackPhone: String? = null

    @SerializedName("gcp_key")
    @Expose
    var gcpKey: String? = null

    @SerializedName("google_client_id")
    @Expose
    var googleClientId: String? = null

    /**
     * The property name keeps the underscore spelling of its JSON key, unlike its neighbours, so
     * Kotlin callers write google_client_id_mobile.
     */
    @SerializedName("google_client_id_mobile")
    @Expose
    var google_client_id_mobile: String? = null

    @SerializedName("ingredient_statuses")
    @Expose
    var ingredientStatuses: IngredientStatuses? = null

    @SerializedName("order_item_statuses")
    @Expose
    var orderItemStatuses: OrderItemStatuses? = null

    @SerializedName("order_statuses")
    @Expose
    var orderStatuses: OrderStatuses? = null

    @SerializedName("order_types")
    @Expose
    var orderTypes: OrderTypes? = null

    @SerializedName("product_kinds")
    @Expose
    var productKinds: ProductKinds? = null

    @SerializedName("stripe_public_key")
    @Expose
    var stripePublicKey: String? = null

    @SerializedName("table_types")
    @Expose
    var tableTypes: TableTypes? = null

    @SerializedName("user_roles")
    @Expose
    var userRoles: UserRoles? = null

    /**
     * Unlike the other properties, these two lists start as empty ArrayLists. When the JSON lacks
     * the key, callers get an empty list instead of null.
     */
    @SerializedName("translations")
    @Expose
    var translations: List<Translation> = ArrayList()

    @SerializedName("languages")
    @Expose
    var languages: List<Language> = ArrayList()
}
