/*
 * Pairs an order Datum with a count that can be changed in place.
 */
package com.velmerex.delivery.view.client.editorder

import com.velmerex.delivery.api.modelApi.responseorders.Datum

data class EditOrderItem(val datum: Datum, var count: Int)
