// Stand-in for the app's REST back end: the customer's orders (list, upcoming, next, one, confirm, cancel, edit items,
// again, receipt), ratings, schedules and notifications, and the JSON shape of an order shared with the courier side.
package com.velmerex.backend

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate

class OrderApi(private val store: Store) {
    private val shop = ShopApi(store)

    fun routes(): List<Route> = listOf(
        Route("GET", "/api/customer/orders", Access.CUSTOMER, ::orders),
        Route("GET", "/api/customer/upcoming-orders", Access.CUSTOMER, ::upcoming),
        Route("GET", "/api/customer/next-order", Access.CUSTOMER, ::nextOrder),
        Route("GET", "/api/customer/orders/{order}", Access.CUSTOMER) { req -> ok(order(ownOrder(req), req.locale)) },
        Route("GET", "/api/customer/orders/{order}/receipt", Access.CUSTOMER, ::receipt),
        Route("POST", "/api/customer/orders/{order}/confirm", Access.CUSTOMER, ::confirm),
        Route("POST", "/api/customer/orders/{order}/cancel", Access.CUSTOMER, ::cancel),
        Route("PUT", "/api/customer/orders/{order}/items", Access.CUSTOMER, ::editItems),
        Route("POST", "/api/customer/orders/{order}/again", Access.CUSTOMER, ::again),
        Route("POST", "/api/customer/rating", Access.CUSTOMER, ::rate),
        Route("GET", "/api/customer/rating/driver/{driverId}", Access.USER, ::driverRating),
        Route("GET", "/api/customer/schedules", Access.CUSTOMER, ::schedules),
        Route("POST", "/api/customer/schedules/schedule", Access.CUSTOMER, ::createSchedule),
        Route("POST", "/api/customer/schedules/{scheduleId}", Access.CUSTOMER, ::editSchedule),
        Route("GET", "/api/customer/notifications", Access.USER, ::notifications),
    )

    // --- JSON of an order ---
    fun product(productId: Int, locale: String): JsonObject {
        val p = store.product(productId)?.let { shop.productJson(it, locale) } ?: JsonObject().apply { addProperty("id", productId) }
        if (!p.has("ingredients")) p.add("ingredients", com.google.gson.JsonArray())
        return p
    }

    fun item(o: Order, l: OrderLine, locale: String): Map<String, Any?> {
        val p = product(l.productId, locale)
        return linkedMapOf(
            "id" to l.id,
            "order_id" to o.id,
            "product_id" to l.productId,
            "quantity" to l.quantity,
            "price" to l.price,
            "status" to l.status,
            "addons" to l.addons,
            "traits" to l.traits,
            "exclude_ingredients" to l.excludeIngredients,
            "special" to l.special,
            "logo" to p.str("logo"),
            "created_at" to l.createdAt,
            "product" to p,
        )
    }

    fun addressJson(a: Address?): Map<String, Any?>? = a?.let {
        linkedMapOf(
            "id" to it.id, "string" to it.string, "latitude" to it.latitude?.toString(), "longitude" to it.longitude?.toString(),
            "city" to it.city, "street" to it.street, "building" to it.building, "floor" to it.floor,
            "flatOffice" to it.flatOffice, "home_or_office" to it.homeOrOffice,
        )
    }

    fun customerJson(u: User?, id: Int): Map<String, Any?> = linkedMapOf(
        "id" to id,
        "name" to u?.name,
        "email" to u?.email,
        "phone" to u?.phone,
        "photo" to u?.avatar,
        "is_subscriber" to (u?.isSubscriber ?: 0),
        "role" to 6,
        "role_name" to "customer",
        "reviews" to store.orders.filter { it.customerId == id && it.feedback != null }.map {
            linkedMapOf("id" to it.id, "order_id" to it.id, "feedback" to it.feedback, "created_at" to it.updatedAt)
        },
    )

    fun order(o: Order, locale: String, forDriver: Boolean = false): LinkedHashMap<String, Any?> {
        val customer = store.user(o.customerId)
        val driver = store.user(o.driverId)
        val rating = store.ratings.lastOrNull { it.orderId == o.id }?.rating
        val schedule = store.schedules.firstOrNull { it.id == o.scheduleId }
        val payMethod = when (o.paymentMethod) { PayMethod.CARD -> "credit_card"; PayMethod.AGREEMENT -> "agreement"; else -> "cash_method" }
        val m = linkedMapOf<String, Any?>(
            "id" to o.id,
            "status" to o.status,
            "type" to o.type,
            "is_paid" to o.isPaid,
            "price" to o.total(),
            "prices" to linkedMapOf("delivery" to o.deliveryFee, "discount" to o.discount, "sub_total" to o.subTotal()),
            "discount" to o.discount,
            "deposit_fee" to null,
            "payment_method" to o.paymentMethod,
            "payments" to listOf(linkedMapOf("id" to o.id, "payment_method" to payMethod, "amount" to o.total(),
                "status" to o.isPaid)),
            "notes" to o.notes,
            "phone" to o.phone,
            "contact_phone" to o.phone,
            "non_contact" to o.nonContact,
            "address" to addressJson(o.address),
            "building" to o.address?.building,
            "floor" to o.address?.floor,
            "flatOffice" to o.address?.flatOffice,
            "items" to o.lines.map { item(o, it, locale) },
            "items_str" to o.lines.joinToString(", ") { "${it.quantity} x ${text(store.product(it.productId)?.get("name"), locale, store) ?: it.productId}" },
            "customer_id" to o.customerId,
            "customer" to customerJson(customer, o.customerId),
            "driver_id" to o.driverId,
            "driver" to driver?.let { linkedMapOf("id" to it.id, "name" to it.name, "phone" to it.phone) },
            "driver_name" to driver?.name,
            "driver_phone" to driver?.phone,
            "driver_rating" to rating,
            "manager_phone" to store.managerPhone,
            "fare_id" to 1,
            "fare" to linkedMapOf("id" to 1, "name" to "standard", "price" to o.deliveryFee),
            "route_date" to stamp(o.routeDate),
            "route_order" to o.routeOrder,
            "delivery_at" to stamp(o.deliveryAt),
            "eta" to null,
            "eta_at" to null,
            "distance" to null,
            "confirmed_by_customer" to o.confirmedByCustomer,
            "schedule" to schedule?.let { schedule(it, locale) },
            "cashback_point" to o.cashbackPoint,
            "point" to o.discountPoints,
            "source" to o.source,
            "table" to null,
            "guests" to null,
            "created_at" to stamp(o.createdAt),
            "updated_at" to stamp(o.updatedAt),
            "finished_at" to stamp(o.finishedAt),
        )
        if (forDriver) m["restaurant_id"] = listOf(o.restaurantId) else m["restaurant_ids"] = o.restaurantId
        return m
    }

    // --- orders ---
    private fun ownOrder(req: Req): Order =
        store.orders.firstOrNull { it.id == req.param("order").toIntOrNull() && it.customerId == req.me().id }
            ?: throw notFound(store, req)

    private fun orders(req: Req): Any {
        val all = store.ordersOf(req.me()).sortedByDescending { it.id }
        return page(req, all, "/api/customer/orders")
    }

    fun page(req: Req, all: List<Order>, path: String, forDriver: Boolean = false, perPage: Int = 15): Map<String, Any?> {
        val lastPage = maxOf(1, (all.size + perPage - 1) / perPage)
        val current = (req.int("page") ?: 1).coerceAtLeast(1)
        val slice = all.drop((current - 1) * perPage).take(perPage)
        val url = "${store.baseUrl.trimEnd('/')}$path"
        fun link(p: Int?) = p?.let { "$url?page=$it" }
        // The meta "links" list built here holds one entry per page number and nothing else,
        // unlike Laravel's length-aware paginator, which adds Previous and Next entries around the
        // page numbers and shortens long ranges with "..." entries.
        return linkedMapOf(
            "success" to true,
            "message" to null,
            "data" to slice.map { order(it, req.locale, forDriver) },
            "links" to linkedMapOf("first" to link(1), "last" to link(lastPage),
                "prev" to link(if (current > 1) current - 1 else null), "next" to link(if (current < lastPage) current + 1 else null)),
            "meta" to linkedMapOf(
                "current_page" to current,
                "from" to if (slice.isEmpty()) null else (current - 1) * perPage + 1,
                "last_page" to lastPage,
                "links" to (1..lastPage).map { linkedMapOf("url" to link(it), "label" to it.toString(), "active" to (it == current)) },
                "path" to url,
                "per_page" to perPage,
                "to" to if (slice.isEmpty()) null else (current - 1) * perPage + slice.size,
                "total" to all.size,
            ),
        )
    }

    private fun open(o: Order) = o.status in listOf(OrderStatus.NEW, OrderStatus.ACCEPTED, OrderStatus.ON_THE_WAY)

    /** Scheduled deliveries still to come, soonest first. */
    private fun upcoming(req: Req): Any {
        Validator(store, req).required("limit").integer("limit").check()
        val list = store.ordersOf(req.me()).filter { it.scheduleId != null && open(it) && (it.routeDate ?: "") >= Store.today() }
            .sortedWith(compareBy({ it.routeDate }, { it.id })).take(req.int("limit")!!.coerceAtLeast(0))
        return linkedMapOf("success" to true, "message" to null, "data" to list.map { order(it, req.locale) })
    }

    private fun nextOrder(req: Req): Any {
        val next = store.ordersOf(req.me()).filter { open(it) && !(it.paymentMethod == PayMethod.CARD && it.isPaid == 0) }
            .sortedWith(compareBy({ it.routeDate }, { it.id })).firstOrNull()
        return ok(next?.let { order(it, req.locale) })
    }

    private fun receipt(req: Req): Any {
        val o = ownOrder(req)
        return ok(linkedMapOf(
            "order_id" to o.id,
            "lines" to o.lines.map { l ->
                linkedMapOf("name" to text(store.product(l.productId)?.get("name"), req.locale, store), "quantity" to l.quantity,
                    "price" to l.price, "total" to Store.money(l.price * l.quantity))
            },
            "sub_total" to o.subTotal(), "delivery" to o.deliveryFee, "discount" to o.discount, "total" to o.total(),
            "is_paid" to o.isPaid,
        ))
    }

    private fun confirm(req: Req): Any {
        val o = ownOrder(req)
        if (!open(o)) throw fail(422, store.message("order.not_open", req.locale))
        o.confirmedByCustomer = 1
        o.updatedAt = Store.now()
        return ok(null, store.message("order.confirmed", req.locale))
    }

    private fun cancel(req: Req): Any {
        val o = ownOrder(req)
        if (o.status != OrderStatus.NEW && o.status != OrderStatus.ACCEPTED) throw fail(422, store.message("order.not_cancelable", req.locale))
        o.status = OrderStatus.CANCELED
        o.cancelReason = "customer"
        o.updatedAt = Store.now()
        store.notify(o.customerId, store.message("notification.order_canceled", req.locale, "id" to o.id), o.id)
        scheduleNext(store, o)
        return ok(null, store.message("order.canceled", req.locale))
    }

    private fun editItems(req: Req): Any {
        val o = ownOrder(req)
        if (o.status != OrderStatus.NEW && o.status != OrderStatus.ACCEPTED) throw fail(422, store.message("order.not_editable", req.locale))
        val items = req.el("items")?.takeIf { it.isJsonArray }?.asJsonArray
        val v = Validator(store, req)
        if (items == null || items.size() == 0) v.add("items", "validation.required")
        items?.forEachIndexed { i, e ->
            val obj = e.takeIf { it.isJsonObject }?.asJsonObject
            val pid = obj?.get("product_id")?.takeUnless { it.isJsonNull }?.asInt
            val q = obj?.get("quantity")?.takeUnless { it.isJsonNull }?.asInt
            if (pid == null || store.product(pid) == null) v.add("items.$i.product_id", "validation.exists")
            if (q == null || q < 0) v.add("items.$i.quantity", "validation.min_value", "min" to 0)
        }
        v.check()
        val wanted = LinkedHashMap<Int, Int>()
        for (e in items!!) {
            val obj = e.asJsonObject
            wanted[obj.get("product_id").asInt] = (wanted[obj.get("product_id").asInt] ?: 0) + obj.get("quantity").asInt
        }
        if (wanted.values.all { it == 0 }) throw invalidField(store, req, "items", "validation.required")
        // The order takes exactly the listed quantities: lines of unlisted products stay, a quantity of 0 drops a line.
        for ((pid, q) in wanted) {
            val line = o.lines.firstOrNull { it.productId == pid }
            when {
                q == 0 -> o.lines.removeIf { it.productId == pid }
                line != null -> line.quantity = q
                else -> o.lines.add(OrderLine(store.newId(), pid, q, store.unitPrice(pid, emptyList())))
            }
        }
        if (o.lines.isEmpty()) throw invalidField(store, req, "items", "validation.required")
        o.updatedAt = Store.now()
        store.notify(o.customerId, store.message("notification.order_updated", req.locale, "id" to o.id), o.id)
        return ok(null, store.message("order.updated", req.locale))
    }

    /** Puts the order's items back into the cart of its restaurant. */
    private fun again(req: Req): Any {
        val o = ownOrder(req)
        val c = store.cartOf(req.me(), o.restaurantId)
        for (l in o.lines) {
            if (store.product(l.productId) == null) continue
            val same = c.lines.values.firstOrNull { it.productId == l.productId && it.addons.sorted() == l.addons.sorted() && it.special == null }
            if (same != null) same.quantity += l.quantity
            else Store.uuid().let { c.lines[it] = CartLine(it, l.productId, l.quantity, 1, l.addons, l.excludeIngredients, l.traits, null) }
        }
        c.updatedAt = Store.now()
        return ok(null, store.message("order.again", req.locale))
    }

    // --- ratings ---
    private fun rate(req: Req): Any {
        val v = Validator(store, req).required("order_id", "rating").integer("order_id", "rating")
        val r = req.int("rating")
        if (r != null && r !in 1..5) v.add("rating", "validation.between", "min" to 1, "max" to 5)
        v.check()
        val o = store.orders.firstOrNull { it.id == req.int("order_id") && it.customerId == req.me().id }
            ?: throw invalidField(store, req, "order_id", "validation.exists")
        if (o.status != OrderStatus.DELIVERED) throw fail(422, store.message("rating.not_delivered", req.locale))
        val existing = store.ratings.firstOrNull { it.orderId == o.id }
        if (existing != null) existing.rating = r!! else store.ratings.add(Rating(store.newId(), o.id, o.customerId, o.driverId, r!!))
        return ok(null, store.message("rating.saved", req.locale))
    }

    private fun driverRating(req: Req): Any {
        val id = req.param("driverId").toIntOrNull()
        val driver = store.user(id)?.takeIf { it.role == Role.DRIVER } ?: throw notFound(store, req)
        val all = store.ratings.filter { it.driverId == driver.id }
        // A courier nobody has rated yet has rating 0 (the courier's screens show the number as it comes).
        return ok(linkedMapOf("rating" to if (all.isEmpty()) 0 else Math.round(all.map { it.rating }.average()).toInt(),
            "count" to all.size))
    }

    // --- schedules ---
    fun schedule(s: Schedule, locale: String): Map<String, Any?> {
        val a = store.addresses.firstOrNull { it.id == s.addressId } ?: store.order(s.orderId)?.address
        val driverId = store.order(s.orderId)?.driverId
        return linkedMapOf(
            "id" to s.id,
            "address_id" to s.addressId,
            "addresses" to a?.string,
            "building" to a?.building,
            "floor" to a?.floor,
            "flat" to a?.flatOffice,
            "order_id" to s.orderId,
            "start_date" to stamp(s.startDate),
            "period" to s.period,
            "every" to s.every,
            "duration" to s.duration,
            "delivery_days" to s.deliveryDays,
            "time_slot_start" to s.timeSlotStart,
            "time_slot_end" to s.timeSlotEnd,
            "office_opening_hours_start" to s.officeOpeningHoursStart,
            "office_opening_hours_end" to s.officeOpeningHoursEnd,
            "is_active" to s.isActive,
            "confirmed_by_customer" to s.confirmedByCustomer,
            "driver" to store.user(driverId)?.let { linkedMapOf("id" to it.id, "name" to it.name, "phone" to it.phone) },
            "items" to s.items.map { i ->
                val p = product(i.productId, locale)
                linkedMapOf("id" to i.id, "product_id" to i.productId, "name" to p.str("name"), "description" to p.str("description"),
                    "quantity" to i.quantity, "price" to store.unitPrice(i.productId, emptyList()), "logo" to p.str("logo"),
                    "image_url" to p.str("logo"), "product" to p)
            },
            "total_price" to Store.money(s.items.sumOf { store.unitPrice(it.productId, emptyList()) * it.quantity }),
            "created_at" to stamp(s.createdAt),
        )
    }

    private fun schedules(req: Req): Any {
        val list = store.schedules.filter { it.customerId == req.me().id }.sortedByDescending { it.id }
        val url = "${store.baseUrl.trimEnd('/')}/api/customer/schedules"
        return linkedMapOf(
            "success" to true,
            "data" to list.map { schedule(it, req.locale) },
            "links" to linkedMapOf("first" to "$url?page=1", "last" to "$url?page=1", "prev" to null, "next" to null),
            "meta" to linkedMapOf("current_page" to 1, "from" to if (list.isEmpty()) null else 1, "last_page" to 1,
                "links" to emptyList<Any>(), "path" to url, "per_page" to maxOf(list.size, 15), "to" to if (list.isEmpty()) null else list.size,
                "total" to list.size),
        )
    }

    private fun applySchedule(req: Req, s: Schedule, v: Validator) {
        req.el("delivery_days")?.let { days ->
            val nums = ints(days)
            if (nums.any { it !in 0..7 }) v.add("delivery_days", "validation.in")
            s.deliveryDays = nums.map { it % 7 }.distinct().sortedBy { if (it == 0) 7 else it }.map { DAY_NAMES[it] }
        }
        req.int("period")?.let { if (it !in 1..3) v.add("period", "validation.in") else s.period = it }
        req.int("every")?.let { if (it < 1) v.add("every", "validation.min_value", "min" to 1) else s.every = it }
        req.int("duration")?.let { s.duration = it }
        req.str("time_slot_start")?.let { s.timeSlotStart = it }
        req.str("time_slot_end")?.let { s.timeSlotEnd = it }
        req.str("office_opening_hours_start")?.let { s.officeOpeningHoursStart = it }
        req.str("office_opening_hours_end")?.let { s.officeOpeningHoursEnd = it }
        req.str("start_date")?.let { d -> parseDate(d)?.let { s.startDate = it.toString() } ?: v.add("start_date", "validation.date") }
        req.int("address_id")?.let { id ->
            if (store.addresses.none { it.id == id && it.userId == s.customerId }) v.add("address_id", "validation.exists") else s.addressId = id
        }
    }

    private fun createSchedule(req: Req): Any {
        // The body is a ScheduleObject, whose keys are camelCase.
        req.json?.let { b ->
            for ((from, to) in listOf("deliveryDays" to "delivery_days", "timeSlotStart" to "time_slot_start", "timeSlotEnd" to "time_slot_end",
                "scheduleDuration" to "duration", "officeOpeningHoursStart" to "office_opening_hours_start",
                "officeOpeningHoursEnd" to "office_opening_hours_end", "addressId" to "address_id", "createdAt" to "start_date")) {
                if (b.has(from) && !b.has(to)) b.add(to, b.get(from))
            }
        }
        val s = Schedule(store.newId(), req.me().id)
        val v = Validator(store, req).required("delivery_days")
        applySchedule(req, s, v)
        val pid = req.int("itemId") ?: req.int("product_id")
        val q = req.int("quantity") ?: 1
        if (pid == null || store.product(pid) == null) v.add("itemId", "validation.exists")
        if (s.addressId == null) s.addressId = store.addressesOf(req.me()).firstOrNull { it.active == 1 }?.id
        if (s.addressId == null) v.add("address_id", "validation.required")
        v.check()
        s.items.add(ScheduleItem(store.newId(), pid!!, q))
        if (s.startDate == null) s.startDate = Store.today()
        store.schedules.add(s)
        return ok(listOf(schedule(s, req.locale)), store.message("schedule.saved", req.locale))
    }

    private fun editSchedule(req: Req): Any {
        val s = store.schedules.firstOrNull { it.id == req.param("scheduleId").toIntOrNull() && it.customerId == req.me().id }
            ?: throw notFound(store, req)
        val v = Validator(store, req)
        applySchedule(req, s, v)
        val items = req.el("items")?.takeIf { it.isJsonArray }?.asJsonArray
        val changes = ArrayList<Pair<ScheduleItem, Int>>()
        items?.forEachIndexed { i, e ->
            val obj = e.takeIf { it.isJsonObject }?.asJsonObject ?: return@forEachIndexed
            val id = obj.get("id")?.takeUnless { it.isJsonNull }?.asInt
            val q = obj.get("quantity")?.takeUnless { it.isJsonNull }?.asInt
            val item = s.items.firstOrNull { it.id == id } ?: s.items.firstOrNull { it.productId == id }
            if (item == null) v.add("items.$i.id", "validation.exists")
            else if (q == null || q < 1) v.add("items.$i.quantity", "validation.min_value", "min" to 1)
            else changes.add(item to q)
        }
        v.check()
        changes.forEach { (item, q) -> item.quantity = q }
        // The schedule's next open delivery follows the new quantities.
        store.orders.filter { it.scheduleId == s.id && (it.status == OrderStatus.NEW || it.status == OrderStatus.ACCEPTED) }.forEach { o ->
            for (item in s.items) o.lines.firstOrNull { it.productId == item.productId }?.quantity = item.quantity
            o.updatedAt = Store.now()
        }
        return ok(null, store.message("schedule.saved", req.locale))
    }

    // --- notifications ---
    private fun notifications(req: Req): Any {
        val list = store.notifications.filter { it.userId == req.me().id }.sortedByDescending { it.id }
        val out = list.map { n ->
            val o = store.order(n.orderId)
            linkedMapOf(
                "id" to n.id,
                "message" to n.message,
                "is_read" to n.isRead,
                "model_type" to if (n.orderId != null) "order" else null,
                "model_id" to n.orderId,
                "changes" to null,
                "order" to o?.let { order(it, req.locale).also { m ->
                    // This list reads delivery and discount as whole numbers.
                    m["prices"] = linkedMapOf("delivery" to Math.round(it.deliveryFee), "discount" to Math.round(it.discount), "sub_total" to it.subTotal())
                } },
                "created_at" to stamp(n.createdAt),
                "updated_at" to stamp(n.createdAt),
            )
        }
        list.forEach { it.isRead = 1 }
        return linkedMapOf("success" to true, "data" to out)
    }

    companion object {
        val DAY_NAMES = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

        fun parseDate(s: String): LocalDate? = runCatching { LocalDate.parse(s.trim().take(10)) }.getOrNull()

        /** Dates of orders and schedules as the app reads them (Laravel's form): "2024-01-02T03:04:05.000000Z". */
        fun stamp(d: String?): String? = d?.let { (if (it.length == 10) "$it 00:00:00" else it.take(19)).replace(' ', 'T') + ".000000Z" }

        /** Deliveries go out on working days: tomorrow, or the Monday after a weekend. */
        fun nextDeliveryDay(store: Store, from: LocalDate = LocalDate.now()): LocalDate {
            var d = from.plusDays(1)
            while (d.dayOfWeek == DayOfWeek.SATURDAY || d.dayOfWeek == DayOfWeek.SUNDAY) d = d.plusDays(1)
            return d
        }

        /** The courier with the fewest open orders on that day takes the order, last on his route. */
        fun dispatch(store: Store, o: Order) {
            val couriers = store.users.filter { it.role == Role.DRIVER }
            val courier = couriers.minByOrNull { c ->
                store.orders.count { it.driverId == c.id && it.routeDate == o.routeDate && it.status in 1..3 }
            } ?: return
            o.driverId = courier.id
            o.routeOrder = (store.orders.filter { it.driverId == courier.id && it.routeDate == o.routeDate }.mapNotNull { it.routeOrder }.maxOrNull() ?: 0) + 1
        }

        /** Date of the schedule's next delivery after the given day. */
        fun nextScheduledDay(s: Schedule, after: LocalDate): LocalDate {
            val days = s.deliveryDays.map { DAY_NAMES.indexOf(it) }.filter { it >= 0 }.toSet()
            return when (s.period) {
                2 -> after.plusMonths(s.every.toLong())
                3 -> after.plusDays(s.every.toLong())
                else -> {
                    if (days.isEmpty()) return after.plusWeeks(s.every.toLong())
                    var d = after.plusDays(1)
                    while ((d.dayOfWeek.value % 7) !in days) d = d.plusDays(1)
                    // A new week starts: skip the weeks "every" leaves out.
                    if (s.every > 1 && d.dayOfWeek.value <= after.dayOfWeek.value) d = d.plusWeeks((s.every - 1).toLong())
                    d
                }
            }
        }

        /** 422 unless the request carries a usable schedule (delivery days, period, every, dates). */
        fun validateSchedule(store: Store, req: Req) {
            val v = Validator(store, req)
            if (ints(req.el("delivery_days") ?: req.str("delivery_days")?.let { prim(it) }).isEmpty()) v.add("delivery_days", "validation.required")
            OrderApi(store).applySchedule(req, Schedule(0, req.me().id), v)
            v.check()
        }

        /** A recurring checkout (type 2): the schedule and its first delivery (the order). */
        fun scheduleFromCheckout(store: Store, req: Req, o: Order) {
            val s = Schedule(store.newId(), o.customerId)
            OrderApi(store).applySchedule(req, s, Validator(store, req))
            s.addressId = o.address?.id
            s.orderId = o.id
            if (s.startDate == null) s.startDate = o.routeDate
            o.lines.forEach { s.items.add(ScheduleItem(store.newId(), it.productId, it.quantity)) }
            val start = parseDate(s.startDate!!) ?: LocalDate.now()
            val first = if (s.deliveryDays.isEmpty()) start else (0L..6).map(start::plusDays).first { DAY_NAMES[it.dayOfWeek.value % 7] in s.deliveryDays }
            o.routeDate = maxOf(first, nextDeliveryDay(store)).toString()
            o.deliveryAt = LocalDate.parse(o.routeDate).atTime(10, 0).format(Store.DATE_TIME)
            o.scheduleId = s.id
            store.schedules.add(s)
        }

        /** When a scheduled delivery is done or dropped, the schedule's next one is booked. */
        fun scheduleNext(store: Store, done: Order) {
            val s = store.schedules.firstOrNull { it.id == done.scheduleId && it.isActive == 1 } ?: return
            if (store.orders.any { it.scheduleId == s.id && it.id != done.id && it.status in 1..3 }) return
            val last = parseDate(done.routeDate ?: Store.today()) ?: LocalDate.now()
            val next = nextScheduledDay(s, last)
            val start = parseDate(s.startDate ?: Store.today()) ?: LocalDate.now()
            if (s.duration != null && s.duration!! > 0 && next.isAfter(start.plusMonths(s.duration!!.toLong()))) return
            val o = Order(store.newId(), s.customerId, done.restaurantId)
            s.items.forEach { o.lines.add(OrderLine(store.newId(), it.productId, it.quantity, store.unitPrice(it.productId, emptyList()))) }
            o.address = (store.addresses.firstOrNull { it.id == s.addressId } ?: done.address)?.copy()
            o.paymentMethod = done.paymentMethod
            o.source = done.source
            o.phone = done.phone
            o.deliveryFee = store.deliveryFee
            o.type = 2
            o.scheduleId = s.id
            o.routeDate = next.toString()
            o.deliveryAt = next.atTime(10, 0).format(Store.DATE_TIME)
            store.orders.add(o)
            dispatch(store, o)
            s.orderId = o.id
        }
    }
}
