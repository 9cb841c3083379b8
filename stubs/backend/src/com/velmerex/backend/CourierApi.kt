// Stand-in for the app's REST back end: the courier's side (orders of the day or a date, calendar, item quantities,
// delivered / not delivered, route, check list, return duration).
package com.velmerex.backend

import java.time.LocalDate

class CourierApi(private val store: Store) {
    private val orders = OrderApi(store)

    fun routes(): List<Route> = listOf(
        Route("GET", "/api/driver/orders", Access.DRIVER, ::list),
        Route("GET", "/api/driver/orders/calendar", Access.DRIVER, ::calendar),
        Route("PUT", "/api/driver/orders/{order}/order-accepted", Access.DRIVER, ::accepted),
        Route("PUT", "/api/driver/orders/{order}/order-delivered", Access.DRIVER, ::delivered),
        Route("PUT", "/api/driver/orders/{order}/order-canceled", Access.DRIVER, ::canceled),
        Route("PUT", "/api/driver/orders/{order_id}/{product_id}/change-items-quantity", Access.DRIVER, ::changeQuantity),
        Route("GET", "/api/driver/routes", Access.DRIVER, ::route),
        Route("POST", "/api/driver/update-check-list", Access.DRIVER, ::updateCheckList),
        Route("PUT", "/api/driver/locations/set-return-duration", Access.DRIVER, ::returnDuration),
        Route("PUT", "/api/driver/locations/in-place", Access.DRIVER, ::inPlace),
    )

    private fun parseDay(req: Req, field: String): LocalDate? {
        val s = req.str(field)?.trim()?.ifEmpty { null } ?: return null
        val parts = s.take(10).split('-').mapNotNull { it.trim().toIntOrNull() }
        return runCatching { LocalDate.of(parts[0], parts[1], parts[2]) }.getOrNull()
            ?: throw invalidField(store, req, field, "validation.date")
    }

    /** The courier sets off on the day's route: its waiting orders are on the way. */
    private fun startRoute(driver: User) {
        val today = Store.today()
        store.orders.filter { it.driverId == driver.id && (it.routeDate ?: "") <= today && (it.status == OrderStatus.NEW || it.status == OrderStatus.ACCEPTED) }
            .forEach { o ->
                o.status = OrderStatus.ON_THE_WAY
                o.updatedAt = Store.now()
                store.notify(o.customerId, store.message("notification.order_on_the_way", store.localeOfUser(o.customerId), "id" to o.id), o.id)
            }
    }

    private fun dayOrders(driver: User, day: LocalDate?): List<Order> {
        val today = Store.today()
        return if (day != null) {
            store.orders.filter { it.driverId == driver.id && it.routeDate == day.toString() }
        } else {
            store.orders.filter { it.driverId == driver.id && (it.routeDate == today || ((it.routeDate ?: "") < today && it.status in 1..3)) }
        }.sortedWith(compareBy({ it.routeOrder ?: Int.MAX_VALUE }, { it.id }))
    }

    private fun list(req: Req): Any {
        val day = parseDay(req, "date")
        if (day == null || day.toString() == Store.today()) startRoute(req.me())
        var list = dayOrders(req.me(), day)
        when (req.str("type")) {
            "active" -> list = list.filter { it.status in 1..3 }
            "delivered" -> list = list.filter { it.status == OrderStatus.DELIVERED }
            "canceled" -> list = list.filter { it.status == OrderStatus.CANCELED }
        }
        return linkedMapOf("success" to true, "message" to null, "data" to list.map { orders.order(it, req.locale, forDriver = true) })
    }

    private fun calendar(req: Req): Any {
        val now = LocalDate.now()
        val month = req.int("month") ?: now.monthValue
        val year = req.int("year") ?: now.year
        if (month !in 1..12) throw invalidField(store, req, "month", "validation.between", "min" to 1, "max" to 12)
        val prefix = "%04d-%02d-".format(year, month)
        val days = store.orders.filter { it.driverId == req.me().id && (it.routeDate ?: "").startsWith(prefix) }
            .mapNotNull { it.routeDate?.substring(8, 10)?.toIntOrNull() }.distinct().sorted()
        return ok(linkedMapOf("days" to days))
    }

    private fun ownOrder(req: Req, name: String = "order"): Order =
        store.orders.firstOrNull { it.id == req.param(name).toIntOrNull() && it.driverId == req.me().id }
            ?: throw notFound(store, req)

    private fun accepted(req: Req): Any {
        val o = ownOrder(req)
        if (o.status !in 1..3) throw fail(422, store.message("order.not_open", req.locale))
        o.status = OrderStatus.ON_THE_WAY
        o.updatedAt = Store.now()
        store.notify(o.customerId, store.message("notification.order_on_the_way", store.localeOfUser(o.customerId), "id" to o.id), o.id)
        return ok(null, store.message("order.updated", req.locale))
    }

    private fun delivered(req: Req): Any {
        val o = ownOrder(req)
        if (o.status !in 1..3) throw fail(422, store.message("order.not_open", req.locale))
        o.status = OrderStatus.DELIVERED
        o.finishedAt = Store.now()
        o.updatedAt = o.finishedAt!!
        req.str("feedback")?.ifBlank { null }?.let { o.feedback = it }
        // Cash is collected at the door.
        if (o.paymentMethod == PayMethod.CASH) o.isPaid = 1
        store.notify(o.customerId, store.message("notification.order_delivered", store.localeOfUser(o.customerId), "id" to o.id), o.id)
        OrderApi.scheduleNext(store, o)
        BackendServer.log("order #${o.id} delivered by courier #${req.me().id}")
        return ok(null, store.message("order.delivered", req.locale))
    }

    private fun canceled(req: Req): Any {
        Validator(store, req).required("reason").check()
        val o = ownOrder(req)
        if (o.status !in 1..3) throw fail(422, store.message("order.not_open", req.locale))
        o.cancelReason = req.str("reason")
        req.str("feedback")?.ifBlank { null }?.let { o.feedback = it }
        o.retryDeliver = req.int("retry_deliver") ?: 0
        o.updatedAt = Store.now()
        val locale = store.localeOfUser(o.customerId)
        if (o.retryDeliver == 1) {
            // Not delivered this time: the order is booked again for the next delivery day.
            val next = OrderApi.nextDeliveryDay(store)
            o.status = OrderStatus.NEW
            o.routeDate = next.toString()
            o.deliveryAt = next.atTime(10, 0).format(Store.DATE_TIME)
            o.routeOrder = null
            OrderApi.dispatch(store, o)
            store.notify(o.customerId, store.message("notification.order_retry", locale, "id" to o.id, "date" to o.routeDate), o.id)
        } else {
            o.status = OrderStatus.CANCELED
            store.notify(o.customerId, store.message("notification.order_not_delivered", locale, "id" to o.id, "reason" to o.cancelReason), o.id)
            OrderApi.scheduleNext(store, o)
        }
        BackendServer.log("order #${o.id} not delivered by courier #${req.me().id}: ${o.cancelReason}")
        return ok(null, store.message("order.canceled", req.locale))
    }

    private fun changeQuantity(req: Req): Any {
        Validator(store, req).required("quantity").integer("quantity").check()
        val o = ownOrder(req, "order_id")
        if (o.status !in 1..3) throw fail(422, store.message("order.not_editable", req.locale))
        val key = req.param("product_id").toIntOrNull()
        val line = o.lines.firstOrNull { it.id == key } ?: o.lines.firstOrNull { it.productId == key }
            ?: throw notFound(store, req)
        val q = req.int("quantity")!!
        if (q < 0) throw invalidField(store, req, "quantity", "validation.min_value", "min" to 0)
        if (q == 0 && o.lines.size == 1) throw invalidField(store, req, "quantity", "validation.min_value", "min" to 1)
        if (q == 0) o.lines.remove(line) else line.quantity = q
        o.updatedAt = Store.now()
        return ok(linkedMapOf("order" to orders.order(o, req.locale, forDriver = true)), store.message("order.updated", req.locale))
    }

    /** The courier's check list in the request's language; ticks are kept per item id. */
    private fun checklist(driver: User, locale: String): List<Map<String, Any?>> {
        val state = store.checklists.getOrPut(driver.id) { LinkedHashMap() }
        return store.checklistNames.map { e ->
            val o = e.asJsonObject
            linkedMapOf("id" to o.get("id").asInt, "name" to text(o.get("name"), locale, store),
                "description" to text(o.get("description"), locale, store), "checked" to (state[o.get("id").asString] ?: false))
        }
    }

    private fun route(req: Req): Any {
        val me = req.me()
        startRoute(me)
        val today = Store.today()
        val stops = store.orders.filter { it.driverId == me.id && it.routeDate == today }
            .sortedWith(compareBy({ it.routeOrder ?: Int.MAX_VALUE }, { it.id }))
        val points = stops.filter { it.status in 1..3 }.mapNotNull { o -> o.address?.let { a -> if (a.latitude != null && a.longitude != null) a.latitude!! to a.longitude!! else null } }
        val start = store.seed.getAsJsonObject("depot")?.let { it.get("latitude").asDouble to it.get("longitude").asDouble }
        return ok(linkedMapOf(
            "routes" to stops.map { o ->
                linkedMapOf(
                    "order_id" to o.id,
                    "id" to o.id,
                    "route_order" to o.routeOrder,
                    "status" to o.status,
                    "latitude" to o.address?.latitude?.toString(),
                    "longitude" to o.address?.longitude?.toString(),
                    "address" to o.address?.string,
                    "customer_name" to store.user(o.customerId)?.name,
                    "phone" to o.phone,
                    "order" to orders.order(o, req.locale, forDriver = true),
                )
            },
            "checklist" to checklist(me, req.locale),
            "overview_polyline" to encodePolyline(listOfNotNull(start) + points),
            "notes" to null,
        ))
    }

    private fun updateCheckList(req: Req): Any {
        Validator(store, req).required("name", "checked").check()
        val name = req.str("name")!!.trim()
        // The app sends back the name it shows, in whichever language that was.
        val item = store.checklistNames.map { it.asJsonObject }.firstOrNull { o ->
            val n = o.get("name")
            if (n.isJsonObject) n.asJsonObject.entrySet().any { it.value.asString == name } else n.asString == name
        } ?: throw invalidField(store, req, "name", "validation.exists")
        store.checklists.getOrPut(req.me().id) { LinkedHashMap() }[item.get("id").asString] = req.bool("checked") == true
        return ok(checklist(req.me(), req.locale), store.message("checklist.saved", req.locale))
    }

    private fun returnDuration(req: Req): Any {
        Validator(store, req).required("duration").integer("duration").check()
        req.me().returnDuration = req.int("duration")
        return ok(null, store.message("profile.updated", req.locale))
    }

    private fun inPlace(req: Req): Any {
        req.me().inPlaceAt = Store.now()
        req.me().returnDuration = null
        return ok(null, store.message("profile.updated", req.locale))
    }

    companion object {
        /** Google's encoded polyline of the points (5 decimals). */
        fun encodePolyline(points: List<Pair<Double, Double>>): String {
            val sb = StringBuilder()
            var lastLat = 0L
            var lastLng = 0L
            fun enc(v: Long) {
                var x = if (v < 0) (v shl 1).inv() else v shl 1
                while (x >= 0x20) {
                    sb.append(((0x20 or (x and 0x1f).toInt()) + 63).toChar()); x = x shr 5
                }
                sb.append((x + 63).toInt().toChar())
            }
            for ((lat, lng) in points) {
                val la = Math.round(lat * 1e5); val ln = Math.round(lng * 1e5)
                enc(la - lastLat); enc(ln - lastLng)
                lastLat = la; lastLng = ln
            }
            return sb.toString()
        }
    }
}
