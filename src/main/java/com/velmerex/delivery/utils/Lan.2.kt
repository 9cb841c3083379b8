package com.velmerex.delivery.utils

import android.content.Context
import com.velmerex.delivery.databinding.FragmentOrdersPagePreparingBinding
import com.velmerex.delivery.databinding.FragmentProductItemBinding
import com.velmerex.delivery.databinding.FragmentSetPasswordBinding
import com.velmerex.delivery.databinding.FragmentSettingDeliveryAddressEditAddressBinding

/**
 * Each screen method copies strings from the cached settings' translation list into one view
 * binding. A key is matched only together with the current locale.
 */
class Lan {

    fun screenPagePreparing(binding: FragmentOrdersPagePreparingBinding, context: Context) {

        // Throws if no settings have been stored yet or their data is null, so this may only run
        // after settings are loaded.
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        // The template turns a null locale into the text "null". No entry will then match, and
        // every label below gets null.
        val locale = "${GetSettings.getLocale(context)}"

       // find returns the first entry with this key and locale, so a duplicate entry later in the
       // list is ignored. If no entry matches, the result is null and the view shows no text.
       var contact = translations.find { it.key == "contact-manager" && locale==it.locale }?.value
        binding.contactManager.text = contact

        // Текст Delivery option
        var deliveryOption =translations.find { it.key == "delivery-option" &&locale==it.locale }?.value

        // Each lookup scans the whole translation list again, so the cost grows with list size
        // times the number of labels.
        binding.formPrices.deliveryOptionText.text = deliveryOption

        // Текст Total
        var totalOption = translations.find { it.key == "total" &&locale==it.locale }?.value
        binding.formPrices.totalText.text = totalOption

        // Текст Subtotal
        var subtotal =translations.find { it.key == "subtotal" &&locale==it.locale }?.value
        binding.formPrices.subtotalText.text = subtotal

        // Текст Delivery fee
        var deliveryFee = translations.find { it.key == "delivery-fee" &&locale==it.locale }?.value
        binding.formPrices.deliveryFeeText.text = deliveryFee

        // Текст Total
        var total = translations.find { it.key == "total" &&locale==it.locale }?.value
        binding.formPrices.totalText.text = total

        // Текст Delivery address
        var deliveryAddress = translations.find { it.key == "delivery-address" &&locale==it.locale }?.value
        // The address labels use the same keys as the address form in screenAddDelivery, so one
        // translation entry changes both screens.
        binding.formAddress.textDA.text = deliveryAddress

        // Текст Building
        var building = translations.find { it.key == "building" &&locale==it.locale }?.value
        binding.formAddress.textBuildind.text = building
        // Текст Floor
        var floor = translations.find { it.key == "floor" &&locale==it.locale }?.value
        binding.formAddress.textFloo.text = floor
        // Текст Flat/office
        var fleatOfice = translations.find { it.key == "flat-office" &&locale==it.locale }?.value
        binding.formAddress.textFlatOffice.text = fleatOfice
        // Текст Courier
        var courier = translations.find { it.key == "courier" &&locale==it.locale }?.value
        binding.formAddress.textCourier.text = courier
        // Текст Phone
        var phone = translations.find { it.key == "phone" &&locale==it.locale }?.value
        binding.formAddress.textPhone.text = phone
}
    fun screenSetPassword(binding: FragmentSetPasswordBinding, context: Context) {
        // Same preconditions as screenPagePreparing: settings and their data must be present, or
        // this throws.
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        var setPasswordTitle = translations.find { it.key == "set-password" &&locale==it.locale }?.value
        binding.titleFragment.text = setPasswordTitle

        var fragmentDescrp= translations.find { it.key == "add-password-to-your-account" &&locale==it.locale }?.value
        binding.fragmentDescrp.text = fragmentDescrp

        var EnterPassEditText= translations.find { it.key == "enter-your-password" &&locale==it.locale }?.value
        // This sets the hint, not the text, so anything the user has typed stays untouched.
        binding.enterPassEditText.hint= EnterPassEditText

        var editTextConfirmPass= translations.find { it.key == "confirm-your-password" &&locale==it.locale }?.value
        binding.editTextConfirmPass.hint= editTextConfirmPass

    }

    /**
     * Same preconditions as screenPagePreparing: settings and their data must be present, or this
     * throws.
     */
    fun screenProductItems(binding: FragmentProductItemBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        // Title itemProduct fragment
        var titleItemProductFragment = translations.find { it.key == "bottled-water" &&locale==it.locale }?.value
        binding.titleFragment.text = titleItemProductFragment

        var gotToCard = translations.find { it.key == "go-to-cart" &&locale==it.locale }?.value
        binding.goToCardButton.text = gotToCard

        var productListIsEmpty = translations.find { it.key == "product-list-is-empty" &&locale==it.locale }?.value
        // This is set even when the list has items. Whether the view is shown is decided
        // elsewhere.
        binding.textEmpety.text = productListIsEmpty
    }

    /**
     * Same preconditions as screenPagePreparing: settings and their data must be present, or this
     * throws.
     */
    fun screenAddDelivery(binding: FragmentSettingDeliveryAddressEditAddressBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        // The title uses the "edit-address" key even though this method is named for adding an
        // address.
        var editDeliveryAddress = translations.find { it.key == "edit-address" &&locale==it.locale }?.value
        binding.titleFragment.text = editDeliveryAddress


        var home = translations.find { it.key == "home" &&locale==it.locale }?.value
        binding.includeAddNewAddress.homeText.text =  home

        var ofice = translations.find { it.key == "office" &&locale==it.locale }?.value
        binding.includeAddNewAddress.officeText.text =  ofice

        var cityText = translations.find { it.key == "city" &&locale==it.locale }?.value
        binding.includeAddNewAddress.cityText.text =  cityText


        var streetText = translations.find { it.key == "street" &&locale==it.locale }?.value
        binding.includeAddNewAddress.streetText.text =  streetText

        var buildingText = translations.find { it.key == "building" &&locale==it.locale }?.value
        binding.includeAddNewAddress.buildingText.text =  buildingText

        var floorText = translations.find { it.key == "floor" &&locale==it.locale }?.value
        binding.includeAddNewAddress.floorText.text =  floorText

        var flatText = translations.find { it.key == "flat-office" &&locale==it.locale }?.value
        binding.includeAddNewAddress.flatText.text =  flatText

        var setMainDelAddressText = translations.find { it.key == "set-as-main-delivery-address" &&locale==it.locale }?.value
        binding.includeAddNewAddress.setMainDelAddressText.text =  setMainDelAddressText


    }
}
