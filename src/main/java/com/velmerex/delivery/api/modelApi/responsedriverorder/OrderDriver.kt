package com.velmerex.delivery.api.modelApi.responsedriverorder

/**
 * The courier list's current filter: order type and driver date (yyyy-MM-dd); kept on the client.
 */
class OrderDriver {

    var type: String? = null
    /**
     * Text in yyyy-MM-dd; nothing here checks the format.
     */
    var date: String? = null

}
