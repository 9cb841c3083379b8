package com.velmerex.delivery.utils

import android.content.Context
import com.velmerex.delivery.databinding.FragmentCheckoutBinding
import com.velmerex.delivery.databinding.FragmentScheduleItemPageBinding

// Fills the text of the checkout and schedule-item screens from the translations
// in the app settings, matched by key and the current locale.
class Lan {

    fun screenCheckout(binding: FragmentCheckoutBinding, context: Context) {
        // Throws if the settings or their data are missing, so this must only run after the
        // settings are stored; the labels are not left partly filled.
        val data = Helper.getSetting(context)!!
        val translations = data.data!!.translations
        Helper.getProfile(context)
        // The locale is compared as a string, so it must match the stored locale values exactly,
        // for example "en" never matches "en_US".
        val locale = GetSettings.getLocale(context).toString()

            // find takes the first entry with this key and locale, so a duplicate key only uses
            // its first value. With no match, setText(null) leaves the label empty instead of
            // keeping its layout text.
            binding.btnChangeDeliveryAddress.setText(
            translations.find { it.key == "change-delivery-address" && locale == it.locale }?.value)

            // With no match the hint is cleared rather than kept from the layout.
            binding.editNotes.setHint(
            translations.find { it.key == "leave-your-note-here" && locale == it.locale }?.value)

            binding.btnOrderWater.setText(
            translations.find { it.key == "order-water" && locale == it.locale }?.value)

            binding.formPrice.deliveryOptionText.setText(
            translations.find { it.key == "delivery-option" && locale == it.locale }?.value)

            binding.formPrice.totalText.setText(
            translations.find { it.key == "total" && locale == it.locale }?.value)

            binding.formPrice.deliveryFeeText.setText(
            translations.find { it.key == "delivery-fee" && locale == it.locale }?.value)

            binding.formPrice.subtotalText.setText(
            translations.find { it.key == "subtotal" && locale == it.locale }?.value)

            binding.notesText.setText(
            translations.find { it.key == "notes" && locale == it.locale }?.value)

            binding.includeAddress.textDA.setText(
            translations.find { it.key == "delivery-address" && locale == it.locale }?.value)

            binding.includeAddress.textBuildind.setText(
            translations.find { it.key == "building" && locale == it.locale }?.value)

            binding.includeAddress.textFloo.setText(
            translations.find { it.key == "floor" && locale == it.locale }?.value)

            binding.includeAddress.textFlatOffice.setText(
            translations.find { it.key == "flat-office" && locale == it.locale }?.value)

            binding.includeAddress.textCourier.setText(
            translations.find { it.key == "courier" && locale == it.locale }?.value)

            binding.includeAddress.textPhone.setText(
            translations.find { it.key == "phone" && locale == it.locale }?.value)

            // Payment options keep their layout text when no translation is found
            binding.radioCard.setText(
            translations.find { it.key == "credit_card" && locale == it.locale }?.value
                ?: binding.radioCard.text)

            // The fallback reads the current text, so a second call keeps whatever the first call
            // set.
            binding.radioCash.setText(
            translations.find { it.key == "cash_method" && locale == it.locale }?.value
                ?: binding.radioCash.text)

            binding.radioAgreement.setText(
            translations.find { it.key == "agreement" && locale == it.locale }?.value
                ?: binding.radioAgreement.text)
    }

    /**
     * Same lookup rules as the checkout screen: it throws without settings, and unmatched keys
     * give empty labels.
     */
    fun screenScheduleItemInfo(binding: FragmentScheduleItemPageBinding, context: Context) {
        val data = Helper.getSetting(context)!!
        val translations = data.data!!.translations
        Helper.getProfile(context)
        val locale = GetSettings.getLocale(context).toString()

            binding.contactManager.setText(
            translations.find { it.key == "contact-manager" && locale == it.locale }?.value)

            // These keys are shared with the checkout address block, so changing one translation
            // changes both screens.
            binding.includeScheduleInfo.deliveryAddressText.setText(
            translations.find { it.key == "delivery-address" && locale == it.locale }?.value)

            binding.includeScheduleInfo.buildingText.setText(
            translations.find { it.key == "building" && locale == it.locale }?.value)

            binding.includeScheduleInfo.floorText.setText(
            translations.find { it.key == "floor" && locale == it.locale }?.value)

            binding.includeScheduleInfo.flatText.setText(
            translations.find { it.key == "flat-office" && locale == it.locale }?.value)

            binding.includeScheduleInfo.bottlesText.setText(
            translations.find { it.key == "bottles" && locale == it.locale }?.value)

            binding.includeScheduleInfo.durText.setText(
            translations.find { it.key == "duration" && locale == it.locale }?.value)

            binding.includeScheduleInfo.paymentText.setText(
            translations.find { it.key == "payment" && locale == it.locale }?.value)
    }


}
