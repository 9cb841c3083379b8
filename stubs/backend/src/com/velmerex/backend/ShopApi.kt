// Stand-in for the app's REST back end: catalogue (restaurants, categories, products, banners, FAQ), delivery
// addresses, the cart with its totals, points, checkout into orders and saved payment methods.
package com.velmerex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ShopApi(private val store: Store) {
    fun routes(): List<Route> = listOf(
        Route("GET", "/api/customer/restaurants", Access.PUBLIC) { req -> ok(store.restaurants.map { localize(it, req.locale, store) }) },
        Route("GET", "/api/customer/categories", Access.PUBLIC, ::categories),
        Route("GET", "/api/customer/products", Access.PUBLIC, ::products),
        Route("GET", "/api/banners/show", Access.PUBLIC) { req -> ok(store.banners.map { localize(it, req.locale, store) }) },
        Route("GET", "/api/customer/faqs", Access.PUBLIC) { req -> ok(store.faqs.map { localize(it, req.locale, store) }) },
        Route("GET", "/api/customer/addresses", Access.CUSTOMER) { req -> ok(store.addressesOf(req.me()).map { address(it) }) },
        Route("POST", "/api/customer/addresses", Access.CUSTOMER) { req -> saveAddressRequest(req, null) },
        Route("PUT", "/api/customer/addresses/{address}", Access.CUSTOMER) { req -> saveAddressRequest(req, ownAddress(req)) },
        Route("DELETE", "/api/customer/addresses/{address}", Access.CUSTOMER, ::deleteAddress),
        Route("GET", "/api/customer/cart", Access.CUSTOMER) { req -> ok(cart(cartOf(req))) },
        Route("POST", "/api/customer/cart/add-item", Access.CUSTOMER, ::addItem),
        Route("POST", "/api/customer/cart/change-item-quantity", Access.CUSTOMER, ::changeQuantity),
        Route("GET", "/api/customer/cart/recommended", Access.CUSTOMER, ::recommended),
        Route("POST", "/api/customer/cart/can-checkout", Access.CUSTOMER, ::canCheckout),
        Route("POST", "/api/customer/cart/checkout", Access.CUSTOMER, ::checkout),
        Route("POST", "/api/customer/cart/new-checkout", Access.CUSTOMER, ::payuCheckout),
        Route("GET", "/api/customer/points/collected/{restaurant}", Access.CUSTOMER, ::points),
        Route("GET", "/api/payment-methods", Access.USER) { req -> ok(store.paymentMethods.filter { it.userId == req.me().id }.map { paymentMethod(it) }) },
        Route("POST", "/api/payment-methods", Access.USER, ::addPaymentMethod),
        Route("PUT", "/api/payment-methods/{payment-method}", Access.USER, ::defaultPaymentMethod),
        Route("DELETE", "/api/payment-methods/{payment-method}", Access.USER, ::deletePaymentMethod),
        Route("POST", "/api/stripe/payment-intent", Access.USER) { req -> throw fail(422, store.message("payment.refused", req.locale)) },
        Route("POST", "/api/stripe/setup-intent", Access.USER) { req -> throw fail(422, store.message("payment.refused", req.locale)) },
        Route("GET", "/payu/pay/{order}", Access.PUBLIC, ::paymentPage),
        Route("GET", "/images/{name}", Access.PUBLIC) { req -> Reply(200, Bytes("image/png", placeholder(req.param("name").removeSuffix(".png")))) },
    )

    /** Missing art: one solid colour per name, with the name written on it. */
    private fun placeholder(name: String): ByteArray {
        System.setProperty("java.awt.headless", "true")
        val img = java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.85f)
        g.fillRect(0, 0, 256, 256)
        g.color = java.awt.Color.BLACK
        g.font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 24)
        val w = g.fontMetrics.stringWidth(name)
        g.drawString(name, maxOf(4, (256 - w) / 2), 136)
        g.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
    }

    // --- catalogue ---
    private fun restaurantId(req: Req, vararg names: String): Int {
        val id = names.firstNotNullOfOrNull { req.int(it) } ?: 1
        if (store.restaurants.none { it.get("id").asInt == id }) throw invalidField(store, req, names.first(), "validation.exists")
        return id
    }

    private fun categories(req: Req): Any {
        val rid = restaurantId(req, "restaurant")
        return ok(store.categories.filter { rid in ints(it.get("restaurant_id")).ifEmpty { listOf(1) } }.map { localize(it, req.locale, store) })
    }

    fun productJson(p: JsonObject, locale: String): JsonObject {
        val out = localize(p, locale, store)!!.asJsonObject
        out.add("addons", JsonArray().also { a -> ints(p.get("addon_ids")).forEach { id -> store.addon(id)?.let { a.add(localize(it, locale, store)) } } })
        out.remove("addon_ids")
        out.add("category", store.category(p.get("category_id")?.asInt)?.let { c ->
            JsonObject().apply { addProperty("id", c.get("id").asInt); add("name", localize(c.get("name"), locale, store)) }
        })
        return out
    }

    private fun products(req: Req): Any {
        val rid = req.int("restaurant") ?: 1
        var list = store.products.filter { (it.get("restaurant_id")?.asInt ?: 1) == rid }
        // Products that can be bought with points: ready = the customer has the points for one now.
        val points = req.user?.let { availablePoints(it, rid) }
        if (req.int("ready_to_redeem") == 1) list = list.filter { p -> redeem(p) != null && points != null && points >= redeem(p)!! }
        if (req.int("not_ready_to_redeem") == 1) list = list.filter { p -> redeem(p) != null && (points == null || points < redeem(p)!!) }
        return ok(list.map { productJson(it, req.locale) })
    }

    private fun redeem(p: JsonObject): Int? = p.get("points_price")?.takeUnless { it.isJsonNull }?.asInt

    // --- addresses ---
    private fun ownAddress(req: Req): Address =
        store.addresses.firstOrNull { it.id == req.param("address").toIntOrNull() && it.userId == req.me().id }
            ?: throw notFound(store, req)

    fun address(a: Address): Map<String, Any?> = linkedMapOf(
        "id" to a.id,
        "_active" to (a.active == 1),
        "is_active" to a.active,
        "string" to a.string,
        "latitude" to a.latitude?.toString(),
        "longitude" to a.longitude?.toString(),
        "city" to a.city,
        "street" to a.street,
        "building" to a.building,
        "floor" to a.floor,
        "flatOffice" to a.flatOffice,
        "home_or_office" to a.homeOrOffice,
        "created_at" to a.createdAt,
    )

    private fun saveAddressRequest(req: Req, existing: Address?): Any {
        val body = req.json ?: JsonObject()
        // Query or form fields count too, as Laravel's input() merges them.
        for (f in listOf("string", "latitude", "longitude", "city", "street", "building", "floor", "flatOffice", "home_or_office", "_active")) {
            if (!body.has(f)) req.str(f)?.let { body.addProperty(f, it) }
        }
        val v = Validator(store, req)
        // a new delivery address needs its street and number besides the line the map gives
        if (existing == null) for (f in listOf("string", "street", "building")) if (body.str(f).isNullOrBlank()) v.add(f, "validation.required")
        for (f in listOf("latitude", "longitude")) {
            val s = body.str(f)
            if (!s.isNullOrBlank() && s.toDoubleOrNull() == null) v.add(f, "validation.numeric")
        }
        v.check()
        checkCity(store, req, body)
        val a = saveAddress(store, req.me(), existing, body)
        return ok(linkedMapOf(
            "address" to address(a),
            "active_address_check" to linkedMapOf("ok" to true, "message" to null),
            "available_cities" to null,
        ), store.message(if (existing == null) "address.created" else "address.updated", req.locale))
    }

    private fun deleteAddress(req: Req): Any {
        val a = ownAddress(req)
        store.addresses.remove(a)
        if (a.active == 1) store.addressesOf(req.me()).firstOrNull()?.active = 1
        return ok(null, store.message("address.deleted", req.locale))
    }

    // --- cart ---
    private fun cartOf(req: Req): Cart = store.cartOf(req.me(), restaurantId(req, "restaurant_id"))

    fun cartProduct(productId: Int, locale: String): JsonElement =
        store.product(productId)?.let { productJson(it, locale) } ?: JsonObject()

    fun cartTotals(c: Cart): Triple<Double, Double, Double> {
        val sub = Store.money(c.lines.values.sumOf { store.unitPrice(it.productId, it.addons) * it.quantity })
        val delivery = if (c.lines.isEmpty()) 0.0 else store.deliveryFee
        val pointValue = (store.settings.get("cost_of_point")?.asDouble ?: 0.0) / 100.0
        val discount = Store.money(minOf(sub, c.points * pointValue))
        return Triple(sub, delivery, discount)
    }

    fun cart(c: Cart, locale: String = store.defaultLocale): Map<String, Any?> {
        val (sub, delivery, discount) = cartTotals(c)
        val items = LinkedHashMap<String, Any?>()
        for (l in c.lines.values) {
            items[l.uuid] = linkedMapOf(
                "key" to l.uuid,
                "product_id" to l.productId,
                "quantity" to l.quantity,
                "type" to l.type,
                "addons" to l.addons,
                "traits" to l.traits,
                "exclude_ingredients" to l.excludeIngredients,
                "special" to l.special,
                "price" to store.unitPrice(l.productId, l.addons),
                "product" to cartProduct(l.productId, locale),
            )
        }
        return linkedMapOf(
            "id" to c.id,
            "restaurant_id" to c.restaurantId,
            "discount_id" to null,
            "customer_id" to c.userId,
            "uuid" to null,
            "items" to items,
            "price" to Store.money(sub + delivery - discount),
            "prices" to linkedMapOf("delivery" to delivery, "discount" to discount, "sub_total" to sub),
            "point" to c.points,
            "created_at" to c.createdAt,
            "updated_at" to c.updatedAt,
        )
    }

    private fun cartLocale(req: Req, c: Cart) = ok(cart(c, req.locale), store.message("cart.updated", req.locale))

    private fun addItem(req: Req): Any {
        val item = req.el("item")?.takeIf { it.isJsonObject }?.asJsonObject
        val v = Validator(store, req)
        if (item == null) v.add("item", "validation.required")
        val pid = item?.get("product_id")?.takeUnless { it.isJsonNull }?.asInt
        val qty = item?.get("quantity")?.takeUnless { it.isJsonNull }?.asInt
        if (item != null && pid == null) v.add("item.product_id", "validation.required")
        if (item != null && (qty == null || qty < 1)) v.add("item.quantity", "validation.min_value", "min" to 1)
        if (pid != null && store.product(pid) == null) v.add("item.product_id", "validation.exists")
        v.check()
        val addons = ints(item!!.get("addons"))
        val allowed = ints(store.product(pid)!!.get("addon_ids")).toSet()
        if (addons.any { it !in allowed }) throw invalidField(store, req, "item.addons", "validation.exists")
        val c = cartOf(req)
        val traits = ints(item.get("traits"))
        val excludes = ints(item.get("exclude_ingredients"))
        val type = req.int("type") ?: item.get("type")?.takeUnless { it.isJsonNull }?.asInt
        val special = item.get("special")?.takeUnless { it.isJsonNull }
        val same = c.lines.values.firstOrNull {
            it.productId == pid && it.addons.sorted() == addons.sorted() && it.traits.sorted() == traits.sorted() &&
                it.excludeIngredients.sorted() == excludes.sorted() && it.special == special
        }
        if (same != null) {
            same.quantity += qty!!
            same.type = type ?: same.type
        } else {
            val uuid = Store.uuid()
            c.lines[uuid] = CartLine(uuid, pid!!, qty!!, type, addons, excludes, traits, special)
        }
        c.updatedAt = Store.now()
        return cartLocale(req, c)
    }

    private fun changeQuantity(req: Req): Any {
        Validator(store, req).required("item_uuid", "quantity").integer("quantity").check()
        val c = cartOf(req)
        val line = c.lines[req.str("item_uuid")] ?: throw invalidField(store, req, "item_uuid", "validation.exists")
        val q = req.int("quantity")!!
        if (q <= 0) c.lines.remove(line.uuid) else line.quantity = q
        req.int("type")?.let { line.type = it }
        c.updatedAt = Store.now()
        return cartLocale(req, c)
    }

    /** Products of the restaurant not yet in the cart, those flagged recommended first. */
    private fun recommended(req: Req): Any {
        val c = cartOf(req)
        val inCart = c.lines.values.map { it.productId }.toSet()
        val list = store.products.filter { (it.get("restaurant_id")?.asInt ?: 1) == c.restaurantId && it.get("id").asInt !in inCart }
            .sortedByDescending { it.get("recommended")?.asBoolean ?: false }
        return ok(list.map { productJson(it, req.locale) })
    }

    fun availablePoints(u: User, restaurantId: Int): Int {
        val earned = store.ordersOf(u).filter { it.restaurantId == restaurantId && it.status == OrderStatus.DELIVERED }.sumOf { it.cashbackPoint }
        val spent = store.ordersOf(u).filter { it.restaurantId == restaurantId && it.status != OrderStatus.CANCELED }.sumOf { it.discountPoints }
        return maxOf(0, earned - spent)
    }

    /** The points the customer can spend at the restaurant (cashback of delivered orders less points spent). */
    private fun points(req: Req): Any {
        val rid = req.param("restaurant").toIntOrNull() ?: throw notFound(store, req)
        return ok(availablePoints(req.me(), rid))
    }

    // --- checkout ---
    private fun checkoutAddress(req: Req, field: String): Address {
        val id = req.int(field)
        val mine = store.addressesOf(req.me())
        return (if (id != null) mine.firstOrNull { it.id == id } else mine.firstOrNull { it.active == 1 })
            ?: throw invalidField(store, req, field, if (id == null) "validation.required" else "validation.exists")
    }

    private fun canCheckout(req: Req): Any {
        val c = cartOf(req)
        if (c.lines.isEmpty()) throw fail(422, store.message("cart.empty", req.locale))
        checkoutAddress(req, "address_id")
        return ok(null, store.message("cart.can_checkout", req.locale))
    }

    /** Makes an order from the cart (its lines, prices, points) for the given address. */
    private fun orderFromCart(req: Req, c: Cart, address: Address, paymentMethod: Int): Order {
        val (sub, delivery, discount) = cartTotals(c)
        val o = Order(store.newId(), req.me().id, c.restaurantId)
        for (l in c.lines.values) {
            o.lines.add(OrderLine(store.newId(), l.productId, l.quantity, store.unitPrice(l.productId, l.addons), l.addons,
                l.excludeIngredients, l.traits, l.special))
        }
        o.address = address.copy()
        o.paymentMethod = paymentMethod
        o.notes = req.str("notes")?.ifBlank { null }
        o.nonContact = req.int("non_contact") ?: 0
        o.phone = req.me().phone
        o.deliveryFee = delivery
        o.discount = discount
        o.discountPoints = c.points
        o.type = req.int("type") ?: 1
        o.source = 2
        val day = OrderApi.nextDeliveryDay(store)
        o.routeDate = day.toString()
        o.deliveryAt = day.atTime(10, 0).format(Store.DATE_TIME)
        o.cashbackPoint = ((sub * (store.settings.get("cashback")?.asDouble ?: 0.0)) / 100.0).toInt()
        store.orders.add(o)
        return o
    }

    private fun checkout(req: Req): Any {
        val paymentType = req.str("payment_type")
        val v = Validator(store, req).required("payment_type")
        if (paymentType != null && paymentType !in listOf("cash_method", "agreement", "credit_card")) v.add("payment_type", "validation.in")
        v.check()
        val c = cartOf(req)
        if (c.lines.isEmpty()) throw fail(422, store.message("cart.empty", req.locale))
        val address = checkoutAddress(req, "address_id")
        if (req.int("type") == 2) OrderApi.validateSchedule(store, req)
        if (paymentType == "credit_card") {
            // A card charge goes through PayU, which never confirms here.
            throw fail(422, store.message("payment.refused", req.locale), linkedMapOf("status" to linkedMapOf("statusCode" to "UNPAID")))
        }
        val o = orderFromCart(req, c, address, if (paymentType == "agreement") PayMethod.AGREEMENT else PayMethod.CASH)
        if (req.int("type") == 2) OrderApi.scheduleFromCheckout(store, req, o)
        OrderApi.dispatch(store, o)
        c.lines.clear(); c.points = 0; c.updatedAt = Store.now()
        store.notify(o.customerId, store.message("notification.order_created", req.locale, "id" to o.id), o.id)
        BackendServer.log("order #${o.id} created (${paymentType}) for customer #${o.customerId}, total ${o.total()}")
        return ok(linkedMapOf(
            // The checkout answer's order is a summary (its model reads item prices as whole numbers, so no items).
            "order" to linkedMapOf("id" to o.id, "status" to o.status, "price" to o.total(),
                "prices" to linkedMapOf("delivery" to o.deliveryFee, "discount" to o.discount, "sub_total" to o.subTotal())),
            "order_id" to o.id,
            "orderId" to o.id,
            "cart" to cart(c, req.locale),
            "redirectUri" to null,
            "status" to null,
        ), store.message("order.created", req.locale))
    }

    private fun payuCheckout(req: Req): Any {
        val c = cartOf(req)
        if (c.lines.isEmpty()) throw fail(422, store.message("cart.empty", req.locale))
        val address = checkoutAddress(req, "address_id")
        val o = orderFromCart(req, c, address, PayMethod.CARD)
        o.isPaid = 0
        // Here the order id is a random token made locally, and the link points at this server's
        // own /payu/pay page; with PayU's REST API, creating an order gives back a PayU-issued
        // orderId and a redirectUri to PayU's hosted payment page.
        o.payuOrderId = Store.randomToken(20).uppercase()
        o.payuLink = "${store.baseUrl}payu/pay/${o.payuOrderId}"
        BackendServer.log("order #${o.id} awaits card payment (PayU ${o.payuOrderId}): ${o.payuLink}")
        return ok(linkedMapOf("orderId" to o.id, "redirectUriMain" to o.payuLink, "extOrderId" to o.payuOrderId),
            store.message("payment.pending", req.locale))
    }

    /** The card payment page the link leads to: it never completes, so the order stays unpaid. */
    private fun paymentPage(req: Req): Any {
        val o = store.orders.firstOrNull { it.payuOrderId == req.param("order") } ?: throw notFound(store, req)
        val text = store.message("payment.page", req.locale, "id" to o.id, "total" to o.total())
        return Reply(200, Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>PayU</title></head>" +
            "<body><h1>PayU</h1><p id=\"status\">UNPAID</p><p>${text}</p></body></html>"))
    }

    // --- payment methods ---
    fun paymentMethod(p: PaymentMethod): Map<String, Any?> = linkedMapOf(
        "id" to p.id,
        "type" to p.type,
        "token" to p.token,
        "brand" to p.brand,
        "last_four" to p.lastFour,
        "card_number_masked" to p.lastFour?.let { "**** **** **** $it" },
        "expiration_month" to p.expirationMonth,
        "expiration_year" to p.expirationYear,
        "use_as_default" to p.isDefault,
        "is_default" to p.isDefault,
        "status" to p.status,
        "created_at" to p.createdAt,
    )

    private fun ownPaymentMethod(req: Req): PaymentMethod =
        store.paymentMethods.firstOrNull { it.id == req.param("payment-method").toIntOrNull() && it.userId == req.me().id }
            ?: throw notFound(store, req)

    private fun addPaymentMethod(req: Req): Any {
        Validator(store, req).required("type").check()
        // Saving a card needs PayU to authorise it, which never happens here.
        throw fail(422, store.message("payment.card_refused", req.locale), linkedMapOf("status" to "UNPAID"))
    }

    private fun defaultPaymentMethod(req: Req): Any {
        Validator(store, req).required("use_as_default").check()
        val p = ownPaymentMethod(req)
        if (req.bool("use_as_default") == true) {
            store.paymentMethods.filter { it.userId == p.userId }.forEach { it.isDefault = 0 }
            p.isDefault = 1
        } else {
            p.isDefault = 0
        }
        return ok(null, store.message("payment.updated", req.locale))
    }

    private fun deletePaymentMethod(req: Req): Any {
        val p = ownPaymentMethod(req)
        store.paymentMethods.remove(p)
        if (p.isDefault == 1) store.paymentMethods.firstOrNull { it.userId == p.userId }?.isDefault = 1
        return ok(null, store.message("payment.deleted", req.locale))
    }

    companion object {
        /** 422 with the served cities when the address's city isn't one of them. */
        fun checkCity(store: Store, req: Req, body: JsonObject) {
            val city = body.str("city")?.trim()
            if (city.isNullOrEmpty() || store.availableCities.isEmpty()) return
            if (store.availableCities.none { it.equals(city, true) }) {
                throw fail(422, store.message("address.city_not_served", req.locale, "city" to city),
                    linkedMapOf("available_cities" to store.availableCities))
            }
        }

        fun saveAddress(store: Store, user: User, existing: Address?, body: JsonObject, forceActive: Boolean = false): Address {
            val a = existing ?: Address(store.newId(), user.id).also { store.addresses.add(it) }
            body.str("string")?.let { a.string = it }
            body.str("latitude")?.toDoubleOrNull()?.let { a.latitude = it }
            body.str("longitude")?.toDoubleOrNull()?.let { a.longitude = it }
            if (body.has("city")) a.city = body.str("city")
            if (body.has("street")) a.street = body.str("street")
            if (body.has("building")) a.building = body.str("building")
            if (body.has("floor")) a.floor = body.str("floor")
            if (body.has("flatOffice")) a.flatOffice = body.str("flatOffice")
            if (body.has("home_or_office")) a.homeOrOffice = body.str("home_or_office")
            val active = forceActive || body.str("_active")?.let { it == "true" || it == "1" } == true ||
                store.addressesOf(user).none { it.active == 1 && it !== a }
            if (active) {
                store.addressesOf(user).forEach { it.active = 0 }
                a.active = 1
            } else if (body.str("_active") != null) {
                a.active = 0
                if (store.addressesOf(user).none { it.active == 1 }) a.active = 1
            }
            return a
        }
    }
}
