package com.velmerex.delivery.utils

import android.content.Context
import com.velmerex.delivery.api.modelApi.responsesetting.ResponseSetting
import com.velmerex.delivery.api.modelApi.responsesetting.Translation
import com.velmerex.delivery.databinding.ActivityAddCardBinding
import com.velmerex.delivery.databinding.FragmentCourierOrderPageBinding
import com.velmerex.delivery.databinding.FragmentEditScheduleBinding
import com.velmerex.delivery.databinding.FragmentScheduleSchedulePageBinding

/**
 * Applies server-provided translations to the labels of specific screens, matching each entry by
 * key and by the string form of the current locale.
 */
class Lan {

    fun screenAddCard(binding: ActivityAddCardBinding, context: Context){
        // Throws NullPointerException if no settings are stored or the settings carry no data, so
        // this must only run after settings have been loaded.
        val rs: ResponseSetting = Helper.getSetting(context)!!
        val data = rs.data!!
        val translation: List<Translation> = data.translations
        // The returned profile is not used here; the call is kept only for whatever effect it has.
        Helper.getProfile(context)
        // The locale is compared to each translation's locale through toString(), so the stored
        // locale strings must be in that same form.
        val locales = GetSettings.getLocale(context)
        val localstr = locales.toString()

        // A label shows null, so it comes out empty, when no translation matches both the key and
        // the current locale string exactly; there is no fallback to another locale.
        binding.textView7.text = translation.find { it.key == "add-new-card" && localstr == it.locale }?.value
        binding.screenDescripText.text = translation.find { it.key == "fill-in-the-form-below-to-add-new-payment-method" && localstr == it.locale }?.value
        binding.checkBox.text = translation.find { it.key == "save-this-card-for-future-purchases" && localstr == it.locale }?.value
        binding.btnSubmit.text = translation.find { it.key == "submit" && localstr == it.locale }?.value

    }

    /**
     * Fills the labels of the shared date picker section; screenEditOrderSchedule repeats these
     * same keys for its own picker.
     */
    fun fragmentScheduleGeneralSchedule(binding: FragmentScheduleSchedulePageBinding, context: Context){
        val rs: ResponseSetting = Helper.getSetting(context)!!
        val data = rs.data!!
        val translation: List<Translation> = data.translations
        Helper.getProfile(context)
        val locales = GetSettings.getLocale(context)
        val localstr = locales.toString()

        binding.includeDatePicker.startDateText.text = translation.find { it.key == "starting-date" && localstr == it.locale }?.value
        binding.includeDatePicker.everyText.text = translation.find { it.key == "every" && localstr == it.locale }?.value
        binding.includeDatePicker.selectOneText.text = translation.find { it.key == "select-one-or-more-delivery-days" && localstr == it.locale }?.value
        binding.includeDatePicker.selectTimeText.text = translation.find { it.key == "select-time-slot" && localstr == it.locale }?.value
        binding.includeDatePicker.fromText.text = translation.find { it.key == "from" && localstr == it.locale }?.value
        // The "to" label uses the key "time-to", not "to".
        binding.includeDatePicker.toText.text = translation.find { it.key == "time-to" && localstr == it.locale }?.value
    }

    fun screenEditOrderSchedule(binding: FragmentEditScheduleBinding, context: Context){
        val rs: ResponseSetting = Helper.getSetting(context)!!
        val data = rs.data!!
        val translation: List<Translation> = data.translations
        Helper.getProfile(context)
        val locales = GetSettings.getLocale(context)
        val localstr = locales.toString()

        binding.titleFragment.text = translation.find { it.key == "edit-schedule" && localstr == it.locale }?.value
        // This key is capitalised, unlike the others, and matching is case-sensitive, so the
        // server entry must use the same spelling.
        binding.contBtnText.text = translation.find { it.key == "Continue" && localstr == it.locale }?.value

        binding.includeDatePicker.startDateText.text = translation.find { it.key == "starting-date" && localstr == it.locale }?.value
        binding.includeDatePicker.everyText.text = translation.find { it.key == "every" && localstr == it.locale }?.value
        binding.includeDatePicker.selectOneText.text = translation.find { it.key == "select-one-or-more-delivery-days" && localstr == it.locale }?.value
        binding.includeDatePicker.selectTimeText.text = translation.find { it.key == "select-time-slot" && localstr == it.locale }?.value
        binding.includeDatePicker.fromText.text = translation.find { it.key == "from" && localstr == it.locale }?.value
        binding.includeDatePicker.toText.text = translation.find { it.key == "time-to" && localstr == it.locale }?.value
    }

    /**
     * Each find scans the whole translation list, so this screen, with thirteen labels, makes
     * thirteen full passes.
     */
    fun screenCourierOrderPage(binding: FragmentCourierOrderPageBinding, context: Context){
        val rs: ResponseSetting = Helper.getSetting(context)!!
        val data = rs.data!!
        val translation: List<Translation> = data.translations
        Helper.getProfile(context)
        val locales = GetSettings.getLocale(context)
        val localstr = locales.toString()

        binding.deliveryAddressText.text = translation.find { it.key == "delivery-address" && localstr == it.locale }?.value
        binding.buildingText.text = translation.find { it.key == "building" && localstr == it.locale }?.value
        binding.floorText.text = translation.find { it.key == "floor" && localstr == it.locale }?.value
        binding.flatText.text = translation.find { it.key == "flat-office" && localstr == it.locale }?.value
        binding.notesText.text = translation.find { it.key == "notes" && localstr == it.locale }?.value
        binding.btnContactM.text = translation.find { it.key == "contact-manager" && localstr == it.locale }?.value
        binding.conText.text = translation.find { it.key == "confirm" && localstr == it.locale }?.value
        binding.textComment.text = translation.find { it.key == "driver-comments" && localstr == it.locale }?.value
        // The price labels belong to the included priceForm layout, not to the page itself.
        binding.priceForm.deliveryOptionText.text = translation.find { it.key == "delivery-option" && localstr == it.locale }?.value
        binding.priceForm.subtotalText.text = translation.find { it.key == "subtotal" && localstr == it.locale }?.value
        binding.priceForm.deliveryFeeText.text = translation.find { it.key == "delivery-fee" && localstr == it.locale }?.value
        binding.priceForm.depositFeeText.text = translation.find { it.key == "deposit-fee" && localstr == it.locale }?.value
        binding.priceForm.totalText.text = translation.find { it.key == "total" && localstr == it.locale }?.value


    }

}
