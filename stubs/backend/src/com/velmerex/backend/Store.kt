// Stand-in for the app's REST back end: its in-memory state (users, tokens, OTP codes, addresses, carts, orders,
// schedules, ratings, payment methods, notifications, courier positions), seeded at start from stubs/backend/seed.json.
package com.velmerex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

enum class Role { CUSTOMER, DRIVER }

class FcmToken(val token: String, val type: String)

class User(
    val id: Int,
    var role: Role,
    var name: String?,
    var email: String?,
    var phone: String?,
    var password: String?,
    var languageId: Int? = null,
    var isSubscriber: Int = 0,
    var createdAt: String = Store.now(),
) {
    val fcmTokens = ArrayList<FcmToken>()
    var returnDuration: Int? = null
    var inPlaceAt: String? = null
    var avatar: String? = null
}

class Otp(val phone: String, val code: String, val createdAt: Long = System.currentTimeMillis())

class ResetCode(val email: String, val code: String, val role: Role)

class Address(val id: Int, val userId: Int) {
    var string: String? = null
    var city: String? = null
    var street: String? = null
    var building: String? = null
    var floor: String? = null
    var flatOffice: String? = null
    var entrance: String? = null
    var postcode: String? = null
    var homeOrOffice: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var notes: String? = null
    var active: Int = 0
    var createdAt: String = Store.now()
    fun copy(): Address = Address(id, userId).also {
        it.string = string; it.city = city; it.street = street; it.building = building; it.floor = floor
        it.flatOffice = flatOffice; it.entrance = entrance; it.postcode = postcode; it.homeOrOffice = homeOrOffice
        it.latitude = latitude; it.longitude = longitude; it.notes = notes; it.active = active; it.createdAt = createdAt
    }
}

class CartLine(
    val uuid: String,
    val productId: Int,
    var quantity: Int,
    var type: Int?,
    var addons: List<Int>,
    var excludeIngredients: List<Int>,
    var traits: List<Int>,
    var special: JsonElement?,
)

class Cart(val id: Int, val userId: Int, val restaurantId: Int) {
    val lines = LinkedHashMap<String, CartLine>()
    var points: Int = 0
    var createdAt: String = Store.now()
    var updatedAt: String = Store.now()
}

class OrderLine(
    val id: Int,
    var productId: Int,
    var quantity: Int,
    var price: Double,
    var addons: List<Int> = emptyList(),
    var excludeIngredients: List<Int> = emptyList(),
    var traits: List<Int> = emptyList(),
    var special: JsonElement? = null,
    var status: Int = 1,
    val createdAt: String = Store.now(),
)

object OrderStatus {
    const val NEW = 1
    const val ACCEPTED = 2
    const val ON_THE_WAY = 3
    const val DELIVERED = 4
    const val CANCELED = 5
}

object PayMethod {
    const val CARD = 1
    const val CASH = 2
    const val AGREEMENT = 3
}

class Order(val id: Int, val customerId: Int, val restaurantId: Int) {
    val lines = ArrayList<OrderLine>()
    var address: Address? = null
    var status: Int = OrderStatus.NEW
    var type: Int = 1
    var paymentMethod: Int = PayMethod.CASH
    var isPaid: Int = 0
    var notes: String? = null
    var phone: String? = null
    var nonContact: Int = 0
    var deliveryFee: Double = 0.0
    var discount: Double = 0.0
    var driverId: Int? = null
    var routeDate: String? = null
    var routeOrder: Int? = null
    var deliveryAt: String? = null
    var confirmedByCustomer: Int = 0
    var scheduleId: Int? = null
    var createdAt: String = Store.now()
    var updatedAt: String = Store.now()
    var finishedAt: String? = null
    var cancelReason: String? = null
    var feedback: String? = null
    var retryDeliver: Int = 0
    var payuOrderId: String? = null
    var payuLink: String? = null
    var cashbackPoint: Int = 0
    var discountPoints: Int = 0
    /** Who placed the order, as the courier's list reads it: 1 admin, 2 client, 3 driver. */
    var source: Int = 1
    fun subTotal(): Double = Store.money(lines.sumOf { it.price * it.quantity })
    fun total(): Double = Store.money(subTotal() + deliveryFee - discount)
}

class ScheduleItem(val id: Int, var productId: Int, var quantity: Int)

class Schedule(val id: Int, val customerId: Int) {
    var addressId: Int? = null
    var orderId: Int? = null
    var startDate: String? = null
    var period: Int = 1
    var every: Int = 1
    var duration: Int? = null
    var deliveryDays: List<String> = emptyList()
    var timeSlotStart: String? = null
    var timeSlotEnd: String? = null
    var officeOpeningHoursStart: String? = null
    var officeOpeningHoursEnd: String? = null
    var isActive: Int = 1
    var confirmedByCustomer: Int = 0
    var items = ArrayList<ScheduleItem>()
    var createdAt: String = Store.now()
}

class PaymentMethod(val id: Int, val userId: Int, val type: String) {
    var token: String? = null
    var brand: String? = null
    var lastFour: String? = null
    var expirationMonth: Int? = null
    var expirationYear: Int? = null
    var isDefault: Int = 0
    var status: String = "ACTIVE"
    var createdAt: String = Store.now()
}

class Notification(val id: Int, val userId: Int, val message: String, val orderId: Int?) {
    var isRead: Int = 0
    val createdAt: String = Store.now()
}

class Rating(val id: Int, val orderId: Int, val customerId: Int, val driverId: Int?, var rating: Int) {
    val createdAt: String = Store.now()
}

class CourierPosition(val driverId: Int, val message: String, val latitude: Double?, val longitude: Double?) {
    val at: String = Store.now()
}

class Store(val seed: JsonObject) {
    // --- the seed's read-only parts ---
    val languages: JsonArray = seed.getAsJsonArray("languages") ?: JsonArray()
    val defaultLocale: String = seed.get("default_locale")?.asString ?: "pl"
    val settings: JsonObject = seed.getAsJsonObject("settings") ?: JsonObject()
    val translations: JsonObject = seed.getAsJsonObject("translations") ?: JsonObject()
    val messages: JsonObject = seed.getAsJsonObject("messages") ?: JsonObject()
    val managerPhone: String? = seed.get("manager_phone")?.asString
    val deliveryFee: Double = seed.get("delivery_fee")?.asDouble ?: 0.0
    val availableCities: List<String> = seed.getAsJsonArray("available_cities")?.map { it.asString } ?: emptyList()
    val restaurants: List<JsonObject> = objects("restaurants")
    val categories: List<JsonObject> = objects("categories")
    val products: List<JsonObject> = objects("products")
    val addons: List<JsonObject> = objects("addons")
    val faqs: List<JsonObject> = objects("faqs")
    val banners: List<JsonObject> = objects("banners")
    val checklistNames: List<JsonElement> = seed.getAsJsonArray("checklist")?.toList() ?: emptyList()

    // --- state ---
    var baseUrl: String = "http://127.0.0.1/"
    val users = ArrayList<User>()
    val tokens = LinkedHashMap<String, Int>()
    val otps = ArrayList<Otp>()
    val resetCodes = ArrayList<ResetCode>()
    val addresses = ArrayList<Address>()
    val carts = ArrayList<Cart>()
    val orders = ArrayList<Order>()
    val schedules = ArrayList<Schedule>()
    val ratings = ArrayList<Rating>()
    val paymentMethods = ArrayList<PaymentMethod>()
    val notifications = ArrayList<Notification>()
    val positions = LinkedHashMap<Int, CourierPosition>()
    /** Every position message received, oldest first. */
    val positionLog = ArrayList<CourierPosition>()
    /** Courier id -> checklist item id -> checked. */
    val checklists = LinkedHashMap<Int, LinkedHashMap<String, Boolean>>()
    private var nextId = 1000
    fun newId(): Int = ++nextId

    private fun objects(name: String): List<JsonObject> =
        seed.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()

    init {
        loadState()
    }

    // --- look-ups used by the handlers and by tests ---
    fun userByToken(token: String): User? = tokens[token]?.let { id -> users.firstOrNull { it.id == id } }
    fun user(id: Int?): User? = users.firstOrNull { it.id == id }
    fun userByEmail(email: String?, role: Role? = null): User? =
        users.firstOrNull { it.email != null && it.email.equals(email?.trim(), true) && (role == null || it.role == role) }
    fun userByPhone(phone: String?, role: Role? = null): User? {
        val d = digits(phone)
        if (d.isEmpty()) return null
        return users.firstOrNull { samePhone(it.phone, d) && (role == null || it.role == role) }
    }
    fun lastOtp(phone: String): String? = otps.lastOrNull { samePhone(it.phone, digits(phone)) }?.code
    fun lastResetCode(email: String): String? = resetCodes.lastOrNull { it.email.equals(email, true) }?.code
    fun tokenOf(user: User): String? = tokens.entries.lastOrNull { it.value == user.id }?.key
    fun addressesOf(user: User): List<Address> = addresses.filter { it.userId == user.id }
    fun ordersOf(user: User): List<Order> = orders.filter { it.customerId == user.id }
    fun cartOf(user: User, restaurantId: Int): Cart =
        carts.firstOrNull { it.userId == user.id && it.restaurantId == restaurantId }
            ?: Cart(newId(), user.id, restaurantId).also { carts.add(it) }
    fun product(id: Int?): JsonObject? = products.firstOrNull { it.get("id")?.asInt == id }
    fun addon(id: Int?): JsonObject? = addons.firstOrNull { it.get("id")?.asInt == id }
    fun category(id: Int?): JsonObject? = categories.firstOrNull { it.get("id")?.asInt == id }
    fun order(id: Int?): Order? = orders.firstOrNull { it.id == id }
    fun courierPosition(driverId: Int): CourierPosition? = positions[driverId]
    fun language(id: Int?): JsonObject? = languages.map { it.asJsonObject }.firstOrNull { it.get("id")?.asInt == id }
    fun languageByCode(code: String?): JsonObject? = languages.map { it.asJsonObject }.firstOrNull { it.get("code")?.asString == code }

    fun issueToken(user: User): String {
        val token = "${user.id}|" + randomToken(40)
        tokens[token] = user.id
        return token
    }

    fun newOtp(phone: String): Otp {
        val code = (0 until 4).joinToString("") { random.nextInt(10).toString() }
        val otp = Otp(phone, code)
        otps.add(otp)
        BackendServer.log("SMS to $phone: your code is $code")
        return otp
    }

    fun locale(header: String?): String {
        val code = header?.trim()?.take(2)?.lowercase()
        return if (code != null && languageByCode(code) != null) code else defaultLocale
    }

    /** The request's Accept-Language wins; the app always sends one. */
    fun localeOf(user: User, requested: String): String = requested

    /** The language a user chose (texts sent to them later, such as notifications). */
    fun localeOfUser(userId: Int): String = language(user(userId)?.languageId)?.get("code")?.asString ?: defaultLocale

    fun message(key: String, locale: String, vararg args: Pair<String, Any?>): String {
        var text = messages.getAsJsonObject(key)?.let { m -> (m.get(locale) ?: m.get("en"))?.asString } ?: key
        for ((k, v) in args) text = text.replace(":$k", v.toString())
        return text
    }

    /** Price of one unit of a product with its chosen addons. */
    fun unitPrice(productId: Int, addonIds: List<Int>): Double {
        val p = product(productId) ?: return 0.0
        val base = (p.get("sale_price")?.takeUnless { it.isJsonNull } ?: p.get("price")).asDouble
        return money(base + addonIds.sumOf { id -> addon(id)?.get("price")?.asDouble ?: 0.0 })
    }

    fun notify(userId: Int, message: String, orderId: Int?) {
        notifications.add(Notification(newId(), userId, message, orderId))
    }

    private fun loadState() {
        for (e in objects("users")) {
            val u = User(
                e.get("id").asInt,
                if (e.get("role")?.asString == "driver") Role.DRIVER else Role.CUSTOMER,
                e.str("name"), e.str("email"), e.str("phone"), e.str("password"),
                languageId = e.get("language_id")?.asInt,
            )
            users.add(u)
            e.str("token")?.let { tokens[it] = u.id }
        }
        for (e in objects("addresses")) {
            val a = Address(e.get("id").asInt, e.get("user_id").asInt)
            a.string = e.str("string"); a.city = e.str("city"); a.street = e.str("street"); a.building = e.str("building")
            a.floor = e.str("floor"); a.flatOffice = e.str("flatOffice"); a.postcode = e.str("postcode")
            a.homeOrOffice = e.str("home_or_office"); a.latitude = e.get("latitude")?.asDouble
            a.longitude = e.get("longitude")?.asDouble; a.active = e.get("active")?.asInt ?: 0
            addresses.add(a)
        }
        for (e in objects("orders")) {
            val o = Order(e.get("id").asInt, e.get("customer_id").asInt, e.get("restaurant_id")?.asInt ?: 1)
            for (l in e.getAsJsonArray("items")) {
                val lo = l.asJsonObject
                val pid = lo.get("product_id").asInt
                o.lines.add(OrderLine(newId(), pid, lo.get("quantity").asInt, unitPrice(pid, emptyList())))
            }
            o.address = addresses.firstOrNull { it.id == e.get("address_id")?.asInt }?.copy()
            o.status = e.get("status")?.asInt ?: 1
            o.paymentMethod = e.get("payment_method")?.asInt ?: PayMethod.CASH
            o.isPaid = e.get("is_paid")?.asInt ?: 0
            o.notes = e.str("notes")
            o.driverId = e.get("driver_id")?.asInt
            o.deliveryFee = deliveryFee
            val day = LocalDate.now().plusDays(e.get("route_day")?.asLong ?: 0)
            o.routeDate = day.toString()
            o.deliveryAt = day.atTime(10, 0).format(DATE_TIME)
            o.createdAt = day.minusDays(1).atTime(12, 0).format(DATE_TIME)
            o.routeOrder = e.get("route_order")?.asInt
            if (o.status == OrderStatus.DELIVERED) o.finishedAt = day.atTime(11, 0).format(DATE_TIME)
            o.phone = user(o.customerId)?.phone
            o.cashbackPoint = e.get("cashback_point")?.asInt ?: 0
            o.type = e.get("type")?.asInt ?: 1
            o.scheduleId = e.get("schedule_id")?.asInt
            o.source = e.get("source")?.asInt ?: 1
            orders.add(o)
        }
        for (e in objects("schedules")) {
            val s = Schedule(e.get("id").asInt, e.get("customer_id").asInt)
            s.addressId = e.get("address_id")?.asInt; s.orderId = e.get("order_id")?.asInt
            s.startDate = LocalDate.now().plusDays(e.get("start_day")?.asLong ?: 0).toString()
            s.period = e.get("period")?.asInt ?: 1; s.every = e.get("every")?.asInt ?: 1; s.duration = e.get("duration")?.asInt
            s.deliveryDays = e.getAsJsonArray("delivery_days")?.map { it.asString } ?: emptyList()
            s.timeSlotStart = e.str("time_slot_start"); s.timeSlotEnd = e.str("time_slot_end")
            s.officeOpeningHoursStart = e.str("office_opening_hours_start"); s.officeOpeningHoursEnd = e.str("office_opening_hours_end")
            for (i in e.getAsJsonArray("items")) {
                val io = i.asJsonObject
                s.items.add(ScheduleItem(io.get("id").asInt, io.get("product_id").asInt, io.get("quantity").asInt))
            }
            s.createdAt = LocalDate.now().minusDays(7).atTime(12, 0).format(DATE_TIME)
            schedules.add(s)
        }
        for (e in objects("payment_methods")) {
            val p = PaymentMethod(e.get("id").asInt, e.get("user_id").asInt, e.str("type") ?: "payu")
            p.brand = e.str("brand"); p.lastFour = e.str("last_four"); p.token = e.str("token")
            p.expirationMonth = e.get("expiration_month")?.asInt; p.expirationYear = e.get("expiration_year")?.asInt
            p.isDefault = e.get("is_default")?.asInt ?: 0
            paymentMethods.add(p)
        }
        nextId = maxOf(nextId, (users.map { it.id } + addresses.map { it.id } + orders.map { it.id } + paymentMethods.map { it.id }).maxOrNull() ?: 0)
    }

    companion object {
        private val random = SecureRandom()
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        fun now(): String = LocalDateTime.now().format(DATE_TIME)
        fun today(): String = LocalDate.now().toString()
        fun money(v: Double): Double = Math.round(v * 100.0) / 100.0
        fun digits(phone: String?): String = phone?.filter { it.isDigit() } ?: ""
        /** Two phone numbers match when their digits match, or one is the other without a country code. */
        fun samePhone(stored: String?, wantedDigits: String): Boolean {
            val s = digits(stored)
            if (s.isEmpty() || wantedDigits.isEmpty()) return false
            if (s == wantedDigits) return true
            val (long, short) = if (s.length > wantedDigits.length) s to wantedDigits else wantedDigits to s
            return short.length >= 9 && long.endsWith(short)
        }
        fun randomToken(n: Int): String {
            val abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
            return (0 until n).map { abc[random.nextInt(abc.length)] }.joinToString("")
        }
        fun uuid(): String = java.util.UUID.randomUUID().toString()

        /** Reads the seed: the given file, else -Dbackend.seed, else stubs/backend/seed.json above the working directory, else the class path. */
        fun load(file: File? = null): Store {
            val text = (file ?: System.getProperty("backend.seed")?.let { File(it) } ?: findSeed())?.readText()
                ?: Store::class.java.getResourceAsStream("/seed.json")?.readBytes()?.toString(Charsets.UTF_8)
                ?: error("seed.json not found (stubs/backend/seed.json)")
            return Store(JsonParser.parseString(text).asJsonObject)
        }

        private fun findSeed(): File? {
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/backend/seed.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            return null
        }
    }
}

fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
