package com.velmerex.delivery.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.velmerex.delivery.R
import com.velmerex.delivery.api.modelApi.product.ResponsProduct
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.responscategories.ResponsCategories
import com.velmerex.delivery.api.modelApi.responsesetting.ResponseSetting
import com.velmerex.delivery.modelmain.Locales
import com.velmerex.delivery.modelmain.UserReg
import com.velmerex.delivery.modelmain.cartuser.cartorder.Data
import com.velmerex.delivery.modelmain.validUserCheck
import org.json.JSONObject
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object Helper {
    /**
     * Disables the view on the first accepted click and re-enables it after delayInClick ms. Taps
     * during that window are ignored. The listener itself runs 50 ms after the tap, because it is
     * wrapped in the scale animation.
     */
    fun View.onDebouncedClickListener(
        delayInClick: Long = 200, listener: ((View) -> Unit)
    ) {
        val runnable = Runnable {
            this.isEnabled = true
        }
        this.setOnClickListenerWithScaleAnimation { v ->
            if (this.isEnabled) {
                this.isEnabled = false
                // The view is re-enabled by the posted runnable, not by the listener. If the view
                // is detached before it fires, the view can stay disabled.
                this.postDelayed(runnable, delayInClick)
                listener(v)
            }
        }
    }

    /**
     * Shrinks the view to 95%, runs onClick after 50 ms, then animates back. Every click is
     * therefore delayed by 50 ms.
     */
    fun View.setOnClickListenerWithScaleAnimation(onClick: (View) -> Unit) {
        this.setOnClickListener { v ->
            // Анимация при нажатии
            val scaleDown = ScaleAnimation(
                1f, 0.95f, 1f, 0.95f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.9f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.9f
            ).apply {
                // Pivot is 90% along the width and height, so the view shrinks toward its
                // lower-right area. fillAfter keeps the shrunken size until scaleUp replaces the
                // animation.
                duration = 50
                fillAfter = true
            }

            this.startAnimation(scaleDown)

            // Действие и возврат анимации
            this.postDelayed({
                onClick(v) // Выполнить основное действие
                // Возврат анимации обратно
                val scaleUp = ScaleAnimation(
                    0.95f, 1.0f, 0.95f, 1.0f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.9f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.9f
                ).apply {
                    duration = 50
                    fillAfter = true
                }
                this.startAnimation(scaleUp)
            }, 50) // Время, через которое основное действие будет выполнено
        }
    }

    // Function form of View.setOnClickListenerWithScaleAnimation, the way most screens call it.
    @JvmName("setOnClickListenerWithScaleAnimationOf")
    fun setOnClickListenerWithScaleAnimation(view: View, onClick: (View) -> Unit) {
        view.setOnClickListenerWithScaleAnimation(onClick)
    }

    /**
     * Asynchronously fetches the FCM token and stores it under "token_fcm". A failed fetch is
     * ignored and leaves any previously stored token in place.
     */
    fun refreshFCM(context: Context) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { if(it.isSuccessful){
            Log.e("refreshFCM", "token received")
            MySharedPreferences.saveString(context, "token_fcm", it.result)
        } }
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        // Throws NullPointerException if the system service is unavailable.
        return notificationManager!!.areNotificationsEnabled()
    }

    /**
     * Creates the channel first so the settings screen has something to show, then opens the app's
     * notification settings. The outcome arrives in the activity's onActivityResult with
     * requestCode. Recreating an existing channel id does not reset the user's choices.
     */
    fun requestNotificationPermission(activity: Activity, requestCode: Int) {
        val channel = NotificationChannel(
            "channel_id",
            "Channel Name",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val notificationManager = activity.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)

        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    fun hideKeybord(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    fun haversine(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Mean Earth radius in kilometres, so the result is in kilometres too.
        val R = 6371 // Радиус Земли в километрах
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)
        // This is the standard haversine central angle in radians. atan2 keeps it stable when a is
        // close to 0 or 1.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val distance = R * c
        // Returns the straight-line great-circle distance in kilometres multiplied by 1.25, so
        // callers get a padded estimate rather than the pure geodesic value. For example, a raw 4
        // km arc comes back as 5.0.
        return distance * 1.25
    }
    fun formatDistance(distance: Double): String {
        // Values of 1 km and above keep one decimal place. Anything below is shown in whole
        // metres: 0.456 becomes "456 m" and 1.0 becomes "1.0 km". String.format uses the default
        // locale, so the decimal separator can be a comma.
        return if (distance >= 1) {
            String.format("%.1f km", distance)
        } else {
            String.format("%.0f m", distance * 1000)
        }
    }
    /**
     * Returns whole minutes from now until etaAt, which must be in UTC. Past or equal times give
     * 0, and integer division drops any partial minute (90 s gives 1). The eta parameter is not
     * read.
     */
    fun calculateTimeDifference(eta: Long, etaAt: String): Long {
        // Установка часового пояса UTC для корректных вычислений
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Получение текущего времени UTC в виде строки
        val utcNowString = sdf.format(Date())

        // Преобразование строки обратно в объект Date для вычисления разницы в миллисекундах
        val timeUtc = Instant.parse(etaAt).toEpochMilli()
        // If etaAt is not an ISO instant, Instant.parse throws a DateTimeParseException.
        val timeUTCInMillis = sdf.parse(utcNowString)?.time ?: 0

        // Вычисление разницы в минутах
        val diff = (timeUtc - timeUTCInMillis) / (60 * 1000)

        // Возврат положительного значения, если разница в минутах больше нуля
        return if (diff > 0) diff else 0
    }
    fun getCurrentDay(): Int {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    }

    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date(System.currentTimeMillis()))
    }

    // Property forms of getCurrentDay() / getCurrentDate(), read by some view models.
    val currentDay: Int
        @JvmName("currentDayValue") get() = getCurrentDay()

    val currentDate: String
        @JvmName("currentDateValue") get() = getCurrentDate()

    fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Since Android O, getRunningServices returns only this app's own services. The check is
        // therefore reliable only for services of this package.
        @Suppress("DEPRECATION")
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Each getter reads a cached object by its preference key. The keys must match the ones used
     * when saving. Null when nothing is stored under the key.
     */
    fun getSetting(context: Context): ResponseSetting? {
        return MySharedPreferences.getObject(
            context,
            "setting",
            ResponseSetting::class.java
        )
    }
    fun getProduct(context: Context): ResponsProduct? {
        return MySharedPreferences.getObject(
            context,
            "product",
            ResponsProduct::class.java
        )
    }
    fun getCart(context: Context): Data? {
        return MySharedPreferences.getObject(
            context,
            "cart",
            Data::class.java
        )
    }
    fun getCat(context: Context): ResponsCategories? {
        return MySharedPreferences.getObject(
            context,
            "categories",
            ResponsCategories::class.java
        )
    }
    fun getLocales(context: Context): Locales? {
        return MySharedPreferences.getObject(
            context,
            "locales",
            Locales::class.java
        )
    }
    fun getProfile(context: Context): ResponsProfile? {
        return MySharedPreferences.getObject(
            context,
            "profile",
            ResponsProfile::class.java
        )
    }
    fun getCurrentDateInDriverDate(): String {
        // Получаем текущую дату
        val currentDate = Date()

        // Устанавливаем формат даты
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Форматируем дату и возвращаем
        return dateFormat.format(currentDate)
    }
    /**
     * Both states use the same text colour and background. Only the enabled flag and alpha (1.0
     * versus 0.5) tell them apart.
     */
    fun buttonCheck(btn: Button, flag: Boolean) {
        btn.isEnabled = flag
        if (flag) {
            btn.setTextColor(Color.parseColor("#FFFFFF"))
            btn.setBackgroundResource(R.drawable.button_frame_blue_large)
            btn.setAlpha(1.0f)
        } else {
            btn.setTextColor(Color.parseColor("#FFFFFF"))
            btn.setBackgroundResource(R.drawable.button_frame_blue_large)
            btn.setAlpha(0.5f)
        }
    }
    /**
     * Input uses 0 = Sunday through 6 = Saturday, the same scheme replaceSevensWithZeros produces.
     * Numbers outside 0..6 are dropped silently. For example, [1, 0] gives "Monday, Sunday" in an
     * English locale.
     */
    fun getLocalizedDayNames(days: List<Int>): String {
        val dateFormatSymbols = DateFormatSymbols(Locale.getDefault())
        val dayNames = dateFormatSymbols.weekdays

        val dayNumberMap = mapOf(
            1 to dayNames[Calendar.MONDAY],    // Понедельник
            2 to dayNames[Calendar.TUESDAY],   // Вторник
            3 to dayNames[Calendar.WEDNESDAY], // Среда
            4 to dayNames[Calendar.THURSDAY],  // Четверг
            5 to dayNames[Calendar.FRIDAY],    // Пятница
            6 to dayNames[Calendar.SATURDAY],  // Суббота
            0 to dayNames[Calendar.SUNDAY]     // Воскресенье
        )

        // Преобразуем дни в их названия на текущем языке устройства
        val localizedDays = days.mapNotNull { dayNumberMap[it] }

        // Возвращаем строку, объединяя дни через запятую
        return localizedDays.joinToString(", ")
    }
    fun listToString(list: List<String>): String {
        return list.joinToString(", ")
    }
    /**
     * Expects exactly six fractional digits, as in "2024-01-02T03:04:05.123456Z". Other shapes
     * throw DateTimeParseException, which is not caught. The date is taken in UTC without
     * converting to the device zone.
     */
    fun longDateToShort(date: String): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")
        val zonedDateTime = ZonedDateTime.parse(date.replace("T", " ").replace("Z",""), dateTimeFormatter.withZone(
            ZoneId.of("UTC"))
        )
        // Форматирование даты
        val outputFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val formattedDate = zonedDateTime.format(outputFormat)

        println(formattedDate)
        return formattedDate
    }
    /**
     * Appends "000" to turn milliseconds into six fractional digits, so the result matches the
     * "SSSSSS" input patterns used elsewhere in this object. Formatting uses the device time zone.
     */
    fun formatDateToString(date: Date): String {
        // Определяем формат для конвертации Date в строку
        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        // Преобразуем Date в строку по указанному формату
        return format1.format(date)+"000"
    }
    fun extractTimeFromDateTime(dateTimeString: String): String {
        // Форматтер для парсинга входной даты
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        // Any failure, including null, malformed or empty input, yields an empty string.
        return try {
            // Парсинг строки с датой и временем
            val date: Date = inputFormatter.parse(dateTimeString.replace("T", " ").replace("Z","")) ?: return ""
            // Форматтер для вывода только времени
            val outputFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())

            // Форматирование даты и времени в строку, содержащую только время
            outputFormatter.format(date)
        } catch (e: Exception) {
            ""
        }
    }
    /**
     * Parses as UTC and formats in the device time zone. On ParseException the input string is
     * returned unchanged.
     */
    fun formatDate(inputDate: String): String {
        return try {
            // Формат для разбора входной даты
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Формат для вывода нужной даты и времени
            val outputFormat = SimpleDateFormat("dd MMM, yyyy HH:mm", Locale.ENGLISH)
            outputFormat.timeZone = TimeZone.getDefault() // Можно указать нужный часовой пояс

            // Парсинг входной даты и форматирование в выходной формат
            val date = inputFormat.parse(inputDate.replace("T", " ").replace("Z",""))
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            inputDate // Возвращаем исходную дату в случае ошибки
        }
    }
    fun formatDateNotTime(inputDate: String): String {
        return try {
            // Формат для разбора входной даты
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Формат для вывода нужной даты и времени
            val outputFormat = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)
            outputFormat.timeZone = TimeZone.getDefault() // Можно указать нужный часовой пояс

            // Парсинг входной даты и форматирование в выходной формат
            val date = inputFormat.parse(inputDate.replace("T", " ").replace("Z",""))
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            inputDate // Возвращаем исходную дату в случае ошибки
        }
    }

    /**
     * A null input is parsed as "", which throws ParseException and so falls back to the current
     * time.
     */
    fun getRouteDate(inputDate: String?): Date {
        return try {
            // Формат для разбора входной даты
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Форматирование и парсинг
            val date = inputFormat.parse(inputDate?.replace("T", " ")?.replace("Z","") ?: "")
            date
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }
    /**
     * Expects a seconds-precision timestamp. Trailing fractional digits are ignored by parse,
     * because SimpleDateFormat stops at the end of the pattern.
     */
    fun formatOrderDate(inputDate: String): String {
        return try {
            // Формат для разбора входной даты
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Формат для вывода нужной даты и времени
            val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
            outputFormat.timeZone = TimeZone.getDefault() // Можно указать нужный часовой пояс

            // Парсинг входной даты и форматирование в выходной формат
            val date = inputFormat.parse(inputDate.replace("T", " ").replace("Z",""))
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            inputDate // Возвращаем исходную дату в случае ошибки
        }
    }
    fun formatScheduleDate(inputDate: String): String {
        return try {
            // Формат для разбора входной даты
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Формат для вывода нужной даты и времени
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            outputFormat.timeZone = TimeZone.getDefault() // Можно указать нужный часовой пояс

            // Парсинг входной даты и форматирование в выходной формат
            val date = inputFormat.parse(inputDate.replace("T", " ").replace("Z",""))
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            inputDate // Возвращаем исходную дату в случае ошибки
        }
    }
    /**
     * Signed result: past dates give negative values. Division truncates toward zero, so 90
     * minutes ahead gives 1 and 90 minutes ago gives -1. A non-matching string throws
     * ParseException to the caller.
     */
    fun getTimeDifferenceInHours(dateString: String): Long {
        // Определение формата для парсинга строки даты
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Получение текущего времени в виде строки (в UTC, чтобы избежать смещений)
        val currentDateString = sdf.format(Date())

        // Преобразование строк обратно в объекты Date для вычисления разницы
        val inputTimeInMillis = sdf.parse(dateString)?.time ?: 0
        val currentTimeInMillis = sdf.parse(currentDateString)?.time ?: 0

        // Вычисление разницы в часах
        val timeDiffInHours = (inputTimeInMillis - currentTimeInMillis) / (1000 * 60 * 60)
        Log.d("TestLogs", "getTimeDifferenceInHours: timeDiffInHours $timeDiffInHours")
        return timeDiffInHours
    }
    fun formatTime(inputDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC") // Устанавливаем УТС для входной даты

            val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            // Можно задать часовой пояс для вывода, например, TimeZone.getTimeZone("GMT+3") для часового пояса +3 от УТС
            outputFormat.timeZone = TimeZone.getDefault()

            val date = inputFormat.parse(inputDate.replace("T", " ").replace("Z",""))
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            inputDate // Возвращаем исходную строку в случае ошибки парсинга
        }
    }
    /**
     * Requires a top-level "data" object. Otherwise JSONObject throws JSONException. The println
     * calls are logging only and do not affect the returned Data.
     */
    fun parserCart(cartJson: String): Data {
        val gson = Gson()
        val jsonObject = JSONObject(cartJson)
        val dataObject = jsonObject.getJSONObject("data")

        // Разбор основного объекта Data
        val data = gson.fromJson(dataObject.toString(), Data::class.java)

        // Пример доступа к разным объектам с информацией
        println("ID: ${data.id}")
        println("Restaurant ID: ${data.restaurant_id}")
        println("Customer ID: ${data.customer_id}")

        // Assumes items, product and prices are non-null after Gson parsing. Gson can leave fields
        // null despite Kotlin's non-null types, which would throw here.
        for ((itemId, item) in data.items) {
            println("Item ID: $itemId, Name: ${item.product.name}, Quantity: ${item.quantity}")
        }

        val prices = data.prices
        println("Delivery Price: ${prices.delivery}")
        println("Discount Price: ${prices.discount}")
        println("SubTotal Price: ${prices.sub_total}")

        return data
    }
    /**
     * Checks run in order and only the first failure sets msg. flag stays true if all checks pass.
     * The new password must be at least 8 characters, and the old one only non-empty.
     */
    fun checkEditPass(oldPassword: String, password: String, passwordConfirmation: String): validUserCheck {
        val validUserCheck = validUserCheck()
        validUserCheck.flag = true

        if (oldPassword.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be empty"
        } else if (password.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be empty"
        }  else if (password != passwordConfirmation) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password mismatch"
        } else if (password.length<8) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be less than 8 characters"
        }
        return validUserCheck
    }
    /**
     * Check order decides which message the user sees. Emptiness comes first, then the password
     * match, then the email format, then the length of 8. Reordering changes the message shown for
     * input with several problems.
     */
    fun checkUser(userReg: UserReg): validUserCheck {
        val validUserCheck = validUserCheck()
        validUserCheck.flag = true
        if (userReg.name.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "The name cannot be empty!"
        } else if (userReg.email.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Email cannot be empty"
        } else if (userReg.password.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be empty"
        } else if (userReg.passwordConfirmation.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be empty"
        } else if (userReg.passwordConfirmation != userReg.password) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password mismatch"
        } else if (!isValidEmail(userReg.email)) {
            validUserCheck.flag = false
            validUserCheck.msg = "Email is not valid"
        } else if (userReg.password.length<8) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be less than 8 characters"
        }
        return validUserCheck
    }
    /**
     * Also validates the email format, so it fails whenever userReg.email is not a well-formed
     * address.
     */
    fun checkUserPass(userReg: UserReg): validUserCheck {
        val validUserCheck = validUserCheck()
        validUserCheck.flag = true
        if (userReg.password.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be empty"
        } else if (userReg.passwordConfirmation.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be empty"
        } else if (userReg.passwordConfirmation != userReg.password) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password mismatch"
        } else if (!isValidEmail(userReg.email)) {
            validUserCheck.flag = false
            validUserCheck.msg = "Email is not valid"
        } else if (userReg.password.length<8) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be less than 8 characters"
        }
        return validUserCheck
    }
    /**
     * Same order as checkUser, but the OTP code is checked first in place of the name.
     */
    fun checkUserForgot(userReg: UserReg): validUserCheck {
        val validUserCheck = validUserCheck()
        validUserCheck.flag = true
        if (userReg.otpCode.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "The code cannot be empty!"
        } else if (userReg.email.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Email cannot be empty"
        } else if (userReg.password.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be empty"
        } else if (userReg.passwordConfirmation.isEmpty()) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be empty"
        } else if (userReg.passwordConfirmation != userReg.password) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password mismatch"
        } else if (!isValidEmail(userReg.email)) {
            validUserCheck.flag = false
            validUserCheck.msg = "Email is not valid"
        } else if (userReg.password.length<8) {
            validUserCheck.flag = false
            validUserCheck.msg = "Password cannot be less than 8 characters"
        }
        return validUserCheck
    }
    fun isValidEmail(email: String): Boolean {
        // matches() requires the whole string to be an address. Surrounding whitespace makes it
        // fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    /**
     * Names come from displayLanguage, so they are in the device's current language. The
     * LinkedHashSet keeps the first occurrence of each name. The context parameter is not used.
     */
    fun getAllLanguages(context: Context): List<String>  {
        val locales = Locale.getAvailableLocales()
        val languages = LinkedHashSet<String>() // Используем LinkedHashSet для сохранения порядка и удаления дубликатов

        for (locale in locales) {
            val language = locale.language
            // Filters out locales whose language code is not an ISO 639 code, for example an empty
            // language.
            if (Locale.getISOLanguages().contains(language)) {
                val displayName = locale.displayLanguage
                languages.add(displayName)
            }
        }

        return languages.toList() // Преобразуем LinkedHashSet в List перед возвратом
    }
    /**
     * Maps three-letter English abbreviations to 1 = Monday through 7 = Sunday, as DaysAdapter
     * numbers them. The match is case-sensitive, and unknown strings are dropped.
     */
    fun convertDaysToNumbers(days: List<String>): List<Int> {
        val dayNumbers = mapOf(
            "Mon" to 1,
            "Tue" to 2,
            "Wed" to 3,
            "Thu" to 4,
            "Fri" to 5,
            "Sat" to 6,
            "Sun" to 7
        )

        return days.mapNotNull { dayNumbers[it] } // Преобразуем каждый день недели в число
    }
    fun replaceSevensWithZeros(list: List<Int>): List<Int> {
        // Turns a 1..7 week, where 7 is Sunday, into a 0..6 week, where 0 is Sunday. Other values
        // pass through unchanged.
        return list.map { if (it == 7) 0 else it }
    }

    fun convertListToMutableSet(list: List<Int>): MutableSet<Int> {
        // Duplicates collapse. The returned set keeps first-seen order.
        return list.toMutableSet() // Преобразование List в MutableSet
    }
    fun convertSetToList(mutableSet: MutableSet<Int>): List<Int> {
        return mutableSet.toList() // Преобразование MutableSet в List
    }
}
