/*
 * Sets the visible texts of the app's activities, fragments, dialogs and bottom sheets from the
 * translation list kept in the stored settings. Every screen method reads that list through
 * Helper.getSetting and asserts that both the setting and its data are non-null. It then takes the
 * locale string from GetSettings.getLocale and looks up each text by exact key and locale, writing
 * the first match, or null, into a view's text or hint. Only getTranslation falls back to English
 * when the current locale has no usable text. The screen methods clear the view instead, except
 * for the checkout payment options. A setting with data must be stored before any of these methods
 * runs, or the non-null assertions throw a NullPointerException.
 */
package com.velmerex.delivery.utils

import android.content.Context
import com.velmerex.delivery.api.modelApi.responsesetting.ResponseSetting
import com.velmerex.delivery.api.modelApi.responsesetting.Translation
import com.velmerex.delivery.databinding.ActivityAddCardBinding
import com.velmerex.delivery.databinding.ActivityCourierForgotBinding
import com.velmerex.delivery.databinding.ActivityCourierStartBinding
import com.velmerex.delivery.databinding.ActivityLoginBinding
import com.velmerex.delivery.databinding.ActivityLoginEmailBinding
import com.velmerex.delivery.databinding.ActivityMapsAddressBinding
import com.velmerex.delivery.databinding.ActivityPopularQuestionsBinding
import com.velmerex.delivery.databinding.ActivityRegistrationBinding
import com.velmerex.delivery.databinding.ActivitySettingLanguageBinding
import com.velmerex.delivery.databinding.ActivitySettingPrivacyPolicyBinding
import com.velmerex.delivery.databinding.ActivityStartBinding
import com.velmerex.delivery.databinding.FragmentBasicInformationBinding
import com.velmerex.delivery.databinding.FragmentBottomSheedNotLoginBinding
import com.velmerex.delivery.databinding.FragmentBottomSheedQuestionNotDeliveredBinding
import com.velmerex.delivery.databinding.FragmentBottomSheetCourierDeliveredOrderBinding
import com.velmerex.delivery.databinding.FragmentBottomSheetOrdersBinding
import com.velmerex.delivery.databinding.FragmentChangePhoneNumberBinding
import com.velmerex.delivery.databinding.FragmentCheckoutBinding
import com.velmerex.delivery.databinding.FragmentCourierChecklistBinding
import com.velmerex.delivery.databinding.FragmentCourierHistoryBinding
import com.velmerex.delivery.databinding.FragmentCourierOrderPageBinding
import com.velmerex.delivery.databinding.FragmentCourierOrdersBinding
import com.velmerex.delivery.databinding.FragmentCourierSettingsBinding
import com.velmerex.delivery.databinding.FragmentDialogDeleteAccountBinding
import com.velmerex.delivery.databinding.FragmentDialogEditOrderBinding
import com.velmerex.delivery.databinding.FragmentDialogSelectProductBinding
import com.velmerex.delivery.databinding.FragmentEditScheduleBinding
import com.velmerex.delivery.databinding.FragmentEnterCodeBinding
import com.velmerex.delivery.databinding.FragmentExploreBinding
import com.velmerex.delivery.databinding.FragmentLoginCourierBinding
import com.velmerex.delivery.databinding.FragmentLoginPhoneCourierBinding
import com.velmerex.delivery.databinding.FragmentLoginPhoneEnterCodeCourierBinding
import com.velmerex.delivery.databinding.FragmentMapCourierRouteBinding
import com.velmerex.delivery.databinding.FragmentNotificationsNewBinding
import com.velmerex.delivery.databinding.FragmentOrderCartBinding
import com.velmerex.delivery.databinding.FragmentOrdersBinding
import com.velmerex.delivery.databinding.FragmentOrdersPagePreparingBinding
import com.velmerex.delivery.databinding.FragmentProductItemBinding
import com.velmerex.delivery.databinding.FragmentScheduleBinding
import com.velmerex.delivery.databinding.FragmentScheduleGeneralInfoBinding
import com.velmerex.delivery.databinding.FragmentScheduleGeneralPageBinding
import com.velmerex.delivery.databinding.FragmentScheduleItemPageBinding
import com.velmerex.delivery.databinding.FragmentScheduleSchedulePageBinding
import com.velmerex.delivery.databinding.FragmentSetPasswordBinding
import com.velmerex.delivery.databinding.FragmentSettingChangePasswordBinding
import com.velmerex.delivery.databinding.FragmentSettingDeliveryAddressEditAddressBinding
import com.velmerex.delivery.databinding.FragmentSettingPaymentMethodBinding
import com.velmerex.delivery.databinding.FragmentSettingsBinding
import com.velmerex.delivery.databinding.FragmentSettingsDeliferyAddressBinding
import com.velmerex.delivery.databinding.FragmentSettingsPersonalInformationBinding

// Applies translated texts from the stored settings to the app's screens.
object Lan {

    /**
     * Returns the text for key in the current locale, or the English text when the current locale
     * has no entry or only an empty one. The first loop keeps the first entry whose key and locale
     * both match. The search repeated inside the true branch finds that same entry again, so the
     * result always comes from the first loop. Example: key "login", locale "pl", entries (login,
     * pl, "") and (login, en, "Log in"). The empty Polish value sends control to the fallback, and
     * "Log in" is returned.
     */
    fun getTranslation(key: String, context: Context): String {
        val getSetting = Helper.getSetting(context)
        // Both non-null assertions throw a NullPointerException when no setting is stored or it
        // has no data, so settings must be loaded before this is called.
        val data = getSetting!!.data
        val translations = data!!.translations

        var translation: Translation? = null
        // Entries are matched by exact, case-sensitive string equality with this text, so the
        // locale codes in the translation list must be spelled exactly as this string form.
        val locale = GetSettings.getLocale(context).toString()

        for (i in translations) {
            if (i.key == key && locale == i.locale) {
                translation = i
                break
            }
        }


        // A present but empty value counts as missing, so an entry with value "" also leads to the
        // English fallback. The non-null assertion after the && is reached only once the value is
        // known to be non-null.
        if (translation?.value!=null && translation?.value!!.isNotEmpty()){
            for (i in translations) {
                if (i.key == key && locale == i.locale) {
                    translation = i
                    break
                }
            }
            return "${translation?.value}"
        }else{
            // No text for the current locale: fall back to English
            val fallback = translations.firstOrNull { it.key == key && "en" == it.locale }
            // When no English entry exists either, fallback is null and the string template
            // returns the four-letter text "null", not a Kotlin null. An English entry with an
            // empty value returns "".
            return "${fallback?.value}"
        }
    }

    /**
     * Returns only the language code of the first locale in the device configuration, without
     * region, for example "pl" for a Polish device. It does not read the stored settings or
     * GetSettings. Configuration.locales needs API level 24 or higher.
     */
    fun getDeviceLanguage(context: Context): String {

        val language = context.resources.configuration.locales.get(0).language

        return language
    }

    /**
     * Labels the start activity. Each lookup filters the whole list and takes its first element.
     * getOrNull(0) yields null on an empty result, and setting a TextView's text to null shows
     * empty text, so a missing key blanks the view rather than keeping its layout text. Unlike
     * getTranslation, there is no English fallback here or in any other screen method.
     */
    fun screenStart(binding: ActivityStartBinding, context: Context) {
        val getSetting = Helper.getSetting(context)
        val data = getSetting!!.data
        val translations = data!!.translations

        Helper.getProfile(context)
        val locale = GetSettings.getLocale(context).toString()


        // title and clientAccountText both show the client-account text.
        binding.title.text = translations.filter { it.key == "client-account" && locale == it.locale }
            .getOrNull(0)?.value
        binding.clientAccountText.text = translations.filter { it.key == "client-account" && locale == it.locale }
            .getOrNull(0)?.value
        binding.startMessage.text =
            translations.filter { it.key == "start-now-schedule-water-delivery" && locale == it.locale }
                .getOrNull(0)?.value

        binding.btnStartNow.text =
            translations.filter { it.key == "start-now" && locale == it.locale }.getOrNull(0)?.value
        binding.btnLogin.text = translations.filter { it.key == "login" && locale == it.locale }
            .getOrNull(0)?.value
        binding.btnBecomeACourier.text =
            translations.filter { it.key == "continue-as-driver" && locale == it.locale }
                .getOrNull(0)?.value
        binding.btnSkipNow.text =
            translations.filter { it.key == "skip-for-now" && locale == it.locale }.getOrNull(0)?.value

    }

    /**
     * Labels the courier password-recovery activity, which holds the email step, the new-password
     * fields and the code field in one binding. Some views are written more than once. Only the
     * last write stays visible.
     */
    fun screenForgotCourier(binding: ActivityCourierForgotBinding, context: Context) {
        val getSetting = Helper.getSetting(context)
        val data = getSetting!!.data
        val translations = data!!.translations

        Helper.getProfile(context)
        val locale = GetSettings.getLocale(context).toString()


        binding.textView13.text =
            translations.filter { it.key == "forgot-your-password" && locale == it.locale }
                .getOrNull(0)?.value

        binding.textView15.text =
            translations.filter { it.key == "enter-email-to-receive-password" && locale == it.locale }
                .getOrNull(0)?.value

        // btnNextStep2 gets the Continue text again a few statements below, so whichever write
        // comes last decides its text.
        binding.btnNextStep2.text = translations.filter { it.key == "Continue" && locale == it.locale }
            .getOrNull(0)?.value

        binding.textEmailForgot.text = translations.filter { it.key == "email" && locale == it.locale }
            .getOrNull(0)?.value
        binding.btnNextStep2.text = translations.filter { it.key == "Continue" && locale == it.locale }
            .getOrNull(0)?.value



        // This email text is replaced right after by the password text, so textPassForgot ends up
        // showing the password caption.
        binding.textPassForgot.text = translations.filter { it.key == "email" && locale == it.locale }
            .getOrNull(0)?.value


        binding.textPassForgot.text =
            translations.filter { it.key == "password" && locale == it.locale }.getOrNull(0)?.value
        // Like every lookup here, the keys are case-sensitive. "Continue" with a capital C matches
        // only an entry stored exactly that way.
        binding.textRepieatForgot.text =
            translations.filter { it.key == "repeat-password" && locale == it.locale }
                .getOrNull(0)?.value
        binding.textForgotCode.text =
            translations.filter { it.key == "enter-the-code" && locale == it.locale }
                .getOrNull(0)?.value
    }

    /**
     * Sets two texts of the courier history fragment, textView5 and textView9, from the
     * forgot-your-password and enter-email-to-receive-password keys in the current locale.
     */
    fun fragmentCourierHistory(
        binding: FragmentCourierHistoryBinding,
        context: Context
    ) {
        val getSetting = Helper.getSetting(context)
        val data = getSetting!!.data
        val translations = data!!.translations
        Helper.getProfile(context)
        val locale = GetSettings.getLocale(context).toString()


        binding.textView5.text =
            translations.filter { it.key == "forgot-your-password" && locale == it.locale }
                .getOrNull(0)?.value

        binding.textView9.text =
            translations.filter { it.key == "enter-email-to-receive-password" && locale == it.locale }
                .getOrNull(0)?.value

    }

    /**
     * Labels the phone sign-up activity: heading, explanation, the phone field's placeholder and
     * the links to log in or sign up. The placeholder is set through hint, so a missing key leaves
     * editTextPhone with no placeholder at all.
     */
    fun screenRegistration(binding: ActivityRegistrationBinding, context: Context) {
        val getSetting = Helper.getSetting(context)
        val data = getSetting!!.data
        val translations = data!!.translations
        Helper.getProfile(context)
        val locale = GetSettings.getLocale(context).toString()


        binding.textView7.text =
            translations.filter { it.key == "lets-get-started" && locale == it.locale }
                .getOrNull(0)?.value
        binding.textView8.text =
            translations.filter { it.key == "enter-phone-number-send-confirmation-code" && locale == it.locale }
                .getOrNull(0)?.value

        binding.editTextPhone.hint =
            translations.filter { it.key == "enter-your-phone" && locale == it.locale }
                .getOrNull(0)?.value

        binding.haveAccount.text =
            translations.filter { it.key == "already-have-account-log-in" && locale == it.locale }
                .getOrNull(0)?.value

        binding.signUp.text = translations.filter { it.key == "sign-up" && locale == it.locale }
            .getOrNull(0)?.value
    }



    /**
     * Labels an order page in the preparing state: the contact button, the price block formPrices
     * and the address block formAddress. Both blocks are included layouts reached through nested
     * binding properties. find returns the first entry that matches, so when one locale holds the
     * same key twice, the earlier entry in the list wins.
     */
    fun screenPagePreparing(binding: FragmentOrdersPagePreparingBinding, context: Context) {

        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        // The string template yields the same text as the toString() call used by other methods,
        // so every method compares entries against the same locale string.
        val locale = "${GetSettings.getLocale(context)}"

       var contact = translations.find { it.key == "contact-manager" && locale==it.locale }?.value
        binding.contactManager.text = contact

        // Текст Delivery option
        var deliveryOption =translations.find { it.key == "delivery-option" &&locale==it.locale }?.value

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
        // totalText is written a second time with the same total key, so the result equals the
        // earlier write.
        binding.formPrices.totalText.text = total

        // Текст Delivery address
        var deliveryAddress = translations.find { it.key == "delivery-address" &&locale==it.locale }?.value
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
    /**
     * Labels the set-password fragment. The two password fields get hints rather than text, so a
     * missing key leaves them without a placeholder, while the title and description are cleared.
     */
    fun screenSetPassword(binding: FragmentSetPasswordBinding, context: Context) {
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
        binding.enterPassEditText.hint= EnterPassEditText

        var editTextConfirmPass= translations.find { it.key == "confirm-your-password" &&locale==it.locale }?.value
        binding.editTextConfirmPass.hint= editTextConfirmPass

    }

    /**
     * Labels the product list fragment: the title from the bottled-water key, the go-to-cart
     * button and the empty-list message in textEmpety.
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
        binding.textEmpety.text = productListIsEmpty
    }

    /**
     * Labels the edit-address fragment. Apart from the title, every label lives in the
     * includeAddNewAddress layout. That includes the home and office choices, the address part
     * captions and the set-as-main-delivery-address text.
     */
    fun screenAddDelivery(binding: FragmentSettingDeliveryAddressEditAddressBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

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

    // Fills the text of the checkout and schedule-item screens from the translations
    // in the app settings, matched by key and the current locale.

    fun screenCheckout(binding: FragmentCheckoutBinding, context: Context) {
        // The setting and its data are asserted non-null here as in the other methods, and each
        // view below takes the first entry matching key and locale.
        val data = Helper.getSetting(context)!!
        val translations = data.data!!.translations
        Helper.getProfile(context)
        val locale = GetSettings.getLocale(context).toString()

            // setText and setHint with a null value clear the view, so a key missing in the
            // current locale leaves these views empty instead of showing their layout text.
            binding.btnChangeDeliveryAddress.setText(
            translations.find { it.key == "change-delivery-address" && locale == it.locale }?.value)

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

            // The elvis operand reads the button's current text. If an earlier call already set a
            // translation and the key is now missing, that earlier text stays.
            binding.radioCash.setText(
            translations.find { it.key == "cash_method" && locale == it.locale }?.value
                ?: binding.radioCash.text)

            binding.radioAgreement.setText(
            translations.find { it.key == "agreement" && locale == it.locale }?.value
                ?: binding.radioAgreement.text)
    }

    /**
     * Labels a single schedule's page: the contact button and, in the includeScheduleInfo block,
     * the address captions plus the bottles, duration and payment captions.
     */
    fun screenScheduleItemInfo(binding: FragmentScheduleItemPageBinding, context: Context) {
        val data = Helper.getSetting(context)!!
        val translations = data.data!!.translations
        Helper.getProfile(context)
        val locale = GetSettings.getLocale(context).toString()

            binding.contactManager.setText(
            translations.find { it.key == "contact-manager" && locale == it.locale }?.value)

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




    /**
     * Labels the change-password fragment. One variable, item, is reused for every lookup, so each
     * view has to be set right after its own find. Moving a lookup away from its assignment would
     * put another key's text on the view.
     */
    fun screenSettingChangePassword(binding: FragmentSettingChangePasswordBinding, context: Context){
        val profileResponse = Helper.getSetting(context)!!
        val data = profileResponse.data!!
        val dataList = data.translations
        Helper.getProfile(context)
        val local = "${GetSettings.getLocale(context)}"
        var item = dataList.find { it.key == "change-password" && local == it.locale  }
        binding.titleFragment.text = item?.value
        item = dataList.find { it.key == "new-password" && local == it.locale  }
        binding.newPassText.text = item?.value
        item = dataList.find { it.key == "old-password" && local == it.locale  }
        binding.oldPassText.text = item?.value
        item = dataList.find { it.key == "confirm-password" && local == it.locale  }
        binding.confirmPassText.text = item?.value
        item = dataList.find { it.key == "enter-old-password" && local == it.locale  }
        // The current and new password fields get hints, while the captions above them get text.
        binding.currentPass.hint = item?.value
        item = dataList.find { it.key == "enter-new-password" && local == it.locale  }
        binding.editTextPass.hint = item?.value
        item = dataList.find { it.key == "confirm-your-password" && local == it.locale  }
        binding.editTextPass2.hint = item?.value

        // The save button reuses the change-password key, so it reads the same as the title.
        item = dataList.find { it.key == "change-password" && local == it.locale  }
        binding.saveChanges2.text = item?.value
    }


    /**
     * Labels the change-phone fragment. It uses the same keys as registration for the explanation
     * and the phone hint, and Continue for saveChanges3.
     */
    fun screenSettingChangePhoneNumber(binding: FragmentChangePhoneNumberBinding, context: Context){
        val profileResponse = Helper.getSetting(context)!!
        val data = profileResponse.data!!
        val dataList = data.translations
        Helper.getProfile(context)
        val local = "${GetSettings.getLocale(context)}"
        var item = dataList.find { it.key == "change-phone-number" && local == it.locale  }
        binding.textView7.text = item?.value
        item = dataList.find { it.key == "enter-phone-number-send-confirmation-code" && local == it.locale  }
        binding.fragmentDescription.text = item?.value
        item = dataList.find { it.key == "Continue" && local == it.locale  }

        binding.saveChanges3.text = item?.value
        item = dataList.find { it.key == "enter-your-phone" && local == it.locale  }

        binding.editTextPhone.hint = item?.value

    }
    /**
     * Labels the two actions of the orders bottom sheet. Keys match exactly and case-sensitively,
     * so "Add item" finds only an entry stored under that exact spelling, space and capital
     * included.
     */
    fun fragmentBottomSheetOrderDescription(binding: FragmentBottomSheetOrdersBinding, context: Context){
        val profileResponse = Helper.getSetting(context)!!
        val data = profileResponse.data!!
        val dataList = data.translations
        Helper.getProfile(context)
        val local = "${GetSettings.getLocale(context)}"
        var item = dataList.find { it.key == "schedule-water-delivery" && local == it.locale  }
        binding.scheduleWater.text = item?.value
        item = dataList.find { it.key == "Add item" && local == it.locale  }
        binding.addItem.text = item?.value

    }

    /**
     * Labels the schedule fragment: its title, the includeScheduleMessageEmpty block with its two
     * texts, and the order-water button.
     */
    fun fragmentSchedule(binding: FragmentScheduleBinding, context: Context){
        val profileResponse = Helper.getSetting(context)!!
        val data = profileResponse.data!!
        val dataList = data.translations
        Helper.getProfile(context)
        val local = "${GetSettings.getLocale(context)}"
        var item = dataList.find { it.key == "schedule" && local == it.locale  }
        binding.titleFragment.text = item?.value
        item = dataList.find { it.key == "no-schedule-yet" && local == it.locale  }
        binding.includeScheduleMessageEmpty.noScheduleText.text = item?.value
        item = dataList.find { it.key == "" && local == it.locale  }
        binding.includeScheduleMessageEmpty.noScheduleMessageText.text = item?.value
        item = dataList.find { it.key == "order-water" && local == it.locale  }
        binding.btnOrderWater.text = item?.value

    }

    /**
     * Labels the delete-account confirmation dialog: title, question, and the cancel and submit
     * buttons.
     */
    fun dialogDialogDeleteAccount(binding: FragmentDialogDeleteAccountBinding, context: Context){
        val profileResponse = Helper.getSetting(context)!!
        val data = profileResponse.data!!
        val dataList = data.translations
        Helper.getProfile(context)
        val local = "${GetSettings.getLocale(context)}"
        var item = dataList.find { it.key == "delete-account" && local == it.locale  }
        binding.titleDialog.text = item?.value
        item = dataList.find { it.key == "are-you-sure-want-to-delete-account" && local == it.locale  }
        binding.messageDialog.text = item?.value
        item = dataList.find { it.key == "cancel" && local == it.locale  }
        binding.cancelBtn.text = item?.value
        item = dataList.find { it.key == "submit" && local == it.locale  }
        binding.submitBtn.text = item?.value

    }


    /**
     * Labels the add-card activity with its heading, description, save-card checkbox and submit
     * button. The explicit types show that Helper.getSetting returns a ResponseSetting and that
     * data.translations is a List of Translation.
     */
    fun screenAddCard(binding: ActivityAddCardBinding, context: Context){
        val rs: ResponseSetting = Helper.getSetting(context)!!
        val data = rs.data!!
        val translation: List<Translation> = data.translations
        Helper.getProfile(context)
        val locales = GetSettings.getLocale(context)
        // Only this string form of the locale is compared against each entry's locale.
        val localstr = locales.toString()

        binding.textView7.text = translation.find { it.key == "add-new-card" && localstr == it.locale }?.value
        binding.screenDescripText.text = translation.find { it.key == "fill-in-the-form-below-to-add-new-payment-method" && localstr == it.locale }?.value
        binding.checkBox.text = translation.find { it.key == "save-this-card-for-future-purchases" && localstr == it.locale }?.value
        binding.btnSubmit.text = translation.find { it.key == "submit" && localstr == it.locale }?.value

    }

    /**
     * Labels the date-and-time picker included in the schedule page: start date, repeat interval,
     * day choice, time slot and its from and to captions. screenEditOrderSchedule sets the same
     * six picker views with the same keys. Keeping both alike means changing a picker key in both
     * methods.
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
        binding.includeDatePicker.toText.text = translation.find { it.key == "time-to" && localstr == it.locale }?.value
    }

    /**
     * Labels the edit-schedule fragment: its title and continue button, then the same
     * includeDatePicker texts as fragmentScheduleGeneralSchedule.
     */
    fun screenEditOrderSchedule(binding: FragmentEditScheduleBinding, context: Context){
        val rs: ResponseSetting = Helper.getSetting(context)!!
        val data = rs.data!!
        val translation: List<Translation> = data.translations
        Helper.getProfile(context)
        val locales = GetSettings.getLocale(context)
        val localstr = locales.toString()

        binding.titleFragment.text = translation.find { it.key == "edit-schedule" && localstr == it.locale }?.value
        binding.contBtnText.text = translation.find { it.key == "Continue" && localstr == it.locale }?.value

        binding.includeDatePicker.startDateText.text = translation.find { it.key == "starting-date" && localstr == it.locale }?.value
        binding.includeDatePicker.everyText.text = translation.find { it.key == "every" && localstr == it.locale }?.value
        binding.includeDatePicker.selectOneText.text = translation.find { it.key == "select-one-or-more-delivery-days" && localstr == it.locale }?.value
        binding.includeDatePicker.selectTimeText.text = translation.find { it.key == "select-time-slot" && localstr == it.locale }?.value
        binding.includeDatePicker.fromText.text = translation.find { it.key == "from" && localstr == it.locale }?.value
        binding.includeDatePicker.toText.text = translation.find { it.key == "time-to" && localstr == it.locale }?.value
    }

    /**
     * Labels the courier's order page: the address captions, notes, contact and confirm buttons,
     * the driver-comments caption and the priceForm block. priceForm here includes a deposit-fee
     * row.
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
        binding.priceForm.deliveryOptionText.text = translation.find { it.key == "delivery-option" && localstr == it.locale }?.value
        binding.priceForm.subtotalText.text = translation.find { it.key == "subtotal" && localstr == it.locale }?.value
        binding.priceForm.deliveryFeeText.text = translation.find { it.key == "delivery-fee" && localstr == it.locale }?.value
        binding.priceForm.depositFeeText.text = translation.find { it.key == "deposit-fee" && localstr == it.locale }?.value
        binding.priceForm.totalText.text = translation.find { it.key == "total" && localstr == it.locale }?.value


    }


    // Fills the texts of several screens and fragments (courier route, bottom sheet for
    // guests, cart and privacy policy) from the saved translations, matching each text
    // by its key and the current locale.
    fun fragmentCourierRoute(binding: FragmentMapCourierRouteBinding, context: Context) {
        // The chained non-null assertions throw when the setting or its data is missing. Here lan
        // holds the list of translations.
        val lan = Helper.getSetting(context)!!.data!!.translations
        Helper.getProfile(context)
        val local = GetSettings.getLocale(context).toString()
        binding.textView3.text =
            lan.firstOrNull { it.key == "no-route-yet" && local == it.locale }?.value

        binding.textView4.text =
            lan.firstOrNull { it.key == "wait-for-route" && local == it.locale }?.value

        // itemPanel is an included layout. The flat caption's key "Flat, Office" is matched
        // exactly, with capitals, comma and space.
        binding.itemPanel.buildingText.text =
            lan.firstOrNull { it.key == "building" && local == it.locale }?.value
        binding.itemPanel.floorText.text =
            lan.firstOrNull { it.key == "floor" && local == it.locale }?.value
        binding.itemPanel.flatText.text =
            lan.firstOrNull { it.key == "Flat, Office" && local == it.locale }?.value

    }

    /**
     * Labels the sign-up prompt bottom sheet: title, description, and the confirm and cancel
     * buttons, from the current locale only.
     */
    fun fragmentBottomSheetNotLogin(binding: FragmentBottomSheedNotLoginBinding, context: Context) {
        val lan = Helper.getSetting(context)!!.data!!.translations
        Helper.getProfile(context)
        val local = GetSettings.getLocale(context).toString()

        binding.titleBottomSheet.text =
            lan.firstOrNull { it.key == "sign-up-order-water-delivery" && local == it.locale }?.value
        binding.bottomSheetDescription.text =
            lan.firstOrNull { it.key == "join-us-unlock-full-access" && local == it.locale }?.value
        binding.btnConfirm.text =
            lan.firstOrNull { it.key == "sign-up-now" && local == it.locale }?.value
        binding.btnCancel.text =
            lan.firstOrNull { it.key == "cancel" && local == it.locale }?.value
    }

    // Extension form of fragmentBottomSheetNotLogin, the way BottomNotLogin calls it.
    @JvmName("fragmentBottomSheetNotLoginOf")
    fun FragmentBottomSheedNotLoginBinding.fragmentBottomSheetNotLogin(context: Context) {
        // The receiver is passed as the binding to the plain method. Both functions would compile
        // to the same JVM signature, with the binding as first parameter, so @JvmName above gives
        // the extension a different JVM name.
        fragmentBottomSheetNotLogin(this, context)
    }

    /**
     * Labels the cart fragment: its title, the confirm-order button and the empty-cart message,
     * which reuses the no-orders-yet key.
     */
    fun fragmentCart(binding: FragmentOrderCartBinding, context: Context) {
        val lan = Helper.getSetting(context)!!.data!!.translations
        Helper.getProfile(context)
        val local = GetSettings.getLocale(context).toString()
        binding.titleFragment.text =
            lan.firstOrNull { it.key == "cart" && local == it.locale }?.value
        binding.confOrder.text =
            lan.firstOrNull { it.key == "confirm-order" && local == it.locale }?.value
        binding.includeCartMessageEmpty.textNotOrder.text =
            lan.firstOrNull { it.key == "no-orders-yet" && local == it.locale }?.value
    }

    /**
     * Sets only the title of the privacy-policy activity, from the privacy-policy key in the
     * locale given by GetSettings.
     */
    fun screenSettingPrivacyPolicy(
        binding: ActivitySettingPrivacyPolicyBinding,
        lan: String,
        context: Context
    ) {
        val translations = Helper.getSetting(context)!!.data!!.translations
        Helper.getProfile(context)
        val local = GetSettings.getLocale(context).toString()
        binding.textTitle.text =
            translations.firstOrNull { it.key == "privacy-policy" && local == it.locale }?.value
    }

    /**
     * Labels the phone login activity, including the Google and email sign-in options. The phone
     * field gets a hint, and all the other views get text.
     */
    fun screenLogin(binding: ActivityLoginBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.textView7.text = translations.find { it.key == "login" && locale == it.locale }?.value
        binding.textView8.text = translations.find { it.key == "enter-phone-number-send-confirmation-code" && locale == it.locale }?.value
        binding.editTextPhone.hint = translations.find { it.key == "enter-your-phone" && locale == it.locale }?.value
        binding.btnNextStep.text = translations.find { it.key == "Continue" && locale == it.locale }?.value
        binding.textContWithGoogle.text = translations.find { it.key == "continue-with-google" && locale == it.locale }?.value
        binding.textContWithEmail.text = translations.find { it.key == "continue-with-email" && locale == it.locale }?.value
    }

    /**
     * Labels the email login activity. The heading and the submit button both use the login key,
     * and the fields and the forgot-password link use the same keys as the courier login fragment.
     */
    fun screenLoginEmail(binding: ActivityLoginEmailBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.textView7.text = translations.find { it.key == "login" && locale == it.locale }?.value
        binding.textView8.text = translations.find { it.key == "enter-your-email-and-password" && locale == it.locale }?.value
        binding.editEmail.hint = translations.find { it.key == "enter-your-email" && locale == it.locale }?.value
        binding.editTextPass.hint = translations.find { it.key == "enter-your-password" && locale == it.locale }?.value
        binding.forgotPass.text = translations.find { it.key == "forgot-your-password" && locale == it.locale }?.value
        binding.btnNextStep.text = translations.find { it.key == "login" && locale == it.locale }?.value
        binding.contWithPhoneText.text = translations.find { it.key == "continue-with-phone" && locale == it.locale }?.value
    }

    /**
     * Labels the address-picker map activity: heading, search field text and confirm button.
     * textView18 is cleared to empty text when search-address has no entry in the current locale.
     */
    fun screenMapsAddress(binding: ActivityMapsAddressBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.textView17.text = translations.find { it.key == "delivery-address" && locale == it.locale }?.value
        // The activity tells "no address chosen yet" by this text ("Search address" / "Wyszukaj adres").
        binding.textView18.text = translations.find { it.key == "search-address" && locale == it.locale }?.value
        binding.btnConfirmAddress.text = translations.find { it.key == "confirm-address" && locale == it.locale }?.value
    }

    /**
     * Sets the title of the language settings activity from the language key, the same key that
     * labels the language entry in both settings lists.
     */
    fun screenSettingLanguage(binding: ActivitySettingLanguageBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "language" && locale == it.locale }?.value
    }

    /**
     * Sets the title of the popular-questions activity. fragmentSettings uses the same key for its
     * FAQ entry.
     */
    fun screenPopularQuestions(binding: ActivityPopularQuestionsBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "popular-questions" && locale == it.locale }?.value
    }

    /**
     * Labels the courier phone login fragment: explanation, phone hint, and a button that takes
     * the login key instead of Continue.
     */
    fun fragmentCourierLoginPhone(binding: FragmentLoginPhoneCourierBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.textView7.text = translations.find { it.key == "enter-phone-number-send-confirmation-code" && locale == it.locale }?.value
        binding.editTextPhone.hint = translations.find { it.key == "enter-your-phone" && locale == it.locale }?.value
        binding.btnCourierLogin.text = translations.find { it.key == "login" && locale == it.locale }?.value
    }

    /**
     * Labels the code entry fragment. sendCodeTo gets its whole text replaced by the code-sent-to
     * caption, so any text a caller adds to that view must be set after this call.
     */
    fun screenEnterCode(binding: FragmentEnterCodeBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "enter-the-code" && locale == it.locale }?.value
        binding.sendCodeTo.text = translations.find { it.key == "code-sent-to" && locale == it.locale }?.value
        binding.haveAccountText.text = translations.find { it.key == "already-have-account-log-in" && locale == it.locale }?.value
        binding.resendCode.text = translations.find { it.key == "resend-code" && locale == it.locale }?.value
        binding.btnContinue.text = translations.find { it.key == "Continue" && locale == it.locale }?.value
    }

    /**
     * Labels the name-and-email step: title, description, the name and email hints, and Continue.
     */
    fun screenBasicInformation(binding: FragmentBasicInformationBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "basic-information" && locale == it.locale }?.value
        binding.fragmentDescrp.text = translations.find { it.key == "enter-your-name-and-email" && locale == it.locale }?.value
        binding.editName.hint = translations.find { it.key == "enter-your-name" && locale == it.locale }?.value
        binding.editEmail.hint = translations.find { it.key == "enter-your-email" && locale == it.locale }?.value
        binding.btnContinue.text = translations.find { it.key == "Continue" && locale == it.locale }?.value
    }

    /**
     * Labels the driver start activity: the driver-account heading, the credentials instruction,
     * the contact-manager note and the login button.
     */
    fun screenLoginDriver(binding: ActivityCourierStartBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.driverAccountText.text = translations.find { it.key == "driver-account" && locale == it.locale }?.value
        binding.enterCredForDriverText.text = translations.find { it.key == "enter-credentials-given-by-manager" && locale == it.locale }?.value
        binding.dontHaveCred.text = translations.find { it.key == "dont-have-credentials-contact-manager" && locale == it.locale }?.value
        binding.btnLoginToDriver.text = translations.find { it.key == "login" && locale == it.locale }?.value
    }

    /**
     * Labels the general schedule page. The title uses edit-schedule, as in
     * screenEditOrderSchedule, plus the total caption and the save-changes button.
     */
    fun screenScheduleGeneralPage(binding: FragmentScheduleGeneralPageBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "edit-schedule" && locale == it.locale }?.value
        binding.totalPriceText.text = translations.find { it.key == "total" && locale == it.locale }?.value
        binding.btnSaveChanges.text = translations.find { it.key == "save-changes" && locale == it.locale }?.value
    }

    /**
     * Labels the saved-addresses fragment with its title and the add-new-address button.
     */
    fun screenSettingDeliveryAddress(binding: FragmentSettingsDeliferyAddressBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "delivery-address" && locale == it.locale }?.value
        binding.btnAddAddress.text = translations.find { it.key == "add-new-address" && locale == it.locale }?.value
    }

    /**
     * Labels the payment methods fragment. The add button uses add-new-card, the same key as the
     * add-card activity's heading.
     */
    fun screenSettingPaymentMethods(binding: FragmentSettingPaymentMethodBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "payment-methods" && locale == it.locale }?.value
        binding.addCardMethods.text = translations.find { it.key == "add-new-card" && locale == it.locale }?.value
    }

    /**
     * Labels the personal information fragment: the name and email captions, their hints,
     * save-changes and delete-account. The delete-account key also titles the delete-account
     * dialog.
     */
    fun screenSettingPersonalInformation(binding: FragmentSettingsPersonalInformationBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "personal-information" && locale == it.locale }?.value
        binding.fullNameText.text = translations.find { it.key == "full-name" && locale == it.locale }?.value
        binding.emailText.text = translations.find { it.key == "email" && locale == it.locale }?.value
        binding.personalInformationNameEdit.hint = translations.find { it.key == "enter-your-name" && locale == it.locale }?.value
        binding.personalInformationEmailEdit.hint = translations.find { it.key == "enter-your-email" && locale == it.locale }?.value
        binding.saveChanges.text = translations.find { it.key == "save-changes" && locale == it.locale }?.value
        binding.deleteAccount.text = translations.find { it.key == "delete-account" && locale == it.locale }?.value
    }

    /**
     * Labels the explore fragment and its notorderNext block, which gets the no-schedule-yet and
     * your-next-delivery-will-appear-here texts.
     */
    fun fragmentExplore(binding: FragmentExploreBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.exploreProductText.text = translations.find { it.key == "explore-products" && locale == it.locale }?.value
        binding.notorderNext.noScheduleText.text = translations.find { it.key == "no-schedule-yet" && locale == it.locale }?.value
        binding.notorderNext.disc.text = translations.find { it.key == "your-next-delivery-will-appear-here" && locale == it.locale }?.value
    }

    /**
     * Labels the orders fragment and its includeOrdersMessageEmpty block, with the no-orders-yet
     * and please-go-to-the-products texts.
     */
    fun fragmentOrders(binding: FragmentOrdersBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "orders" && locale == it.locale }?.value
        binding.includeOrdersMessageEmpty.noOrdersYetText.text = translations.find { it.key == "no-orders-yet" && locale == it.locale }?.value
        binding.includeOrdersMessageEmpty.pleaseGoToTheProductsText.text = translations.find { it.key == "please-go-to-the-products" && locale == it.locale }?.value
    }

    /**
     * Labels each entry of the client settings list. fragmentCourierSettings sets the same keys on
     * its own binding but has no delivery-address, payment-methods or popular-questions entries.
     */
    fun fragmentSettings(binding: FragmentSettingsBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.persInfoText.text = translations.find { it.key == "personal-information" && locale == it.locale }?.value
        binding.delivAddressText.text = translations.find { it.key == "delivery-address" && locale == it.locale }?.value
        binding.paymentMethodsText.text = translations.find { it.key == "payment-methods" && locale == it.locale }?.value
        binding.changePassText.text = translations.find { it.key == "change-password" && locale == it.locale }?.value
        binding.changePhoneText.text = translations.find { it.key == "change-phone-number" && locale == it.locale }?.value
        binding.languageText.text = translations.find { it.key == "language" && locale == it.locale }?.value
        binding.faqText.text = translations.find { it.key == "popular-questions" && locale == it.locale }?.value
        binding.managerSuppText.text = translations.find { it.key == "contact-manager" && locale == it.locale }?.value
        binding.logoutText.text = translations.find { it.key == "log-out" && locale == it.locale }?.value
        binding.btnPrivacyPolicy.text = translations.find { it.key == "privacy-policy" && locale == it.locale }?.value
    }

    /**
     * Sets the notifications title.
     */
    fun fragmentNotification(binding: FragmentNotificationsNewBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleNotification.text = translations.find { it.key == "notifications" && locale == it.locale }?.value
    }

    /**
     * Labels the includeScheduleGeneralInfo block: address captions, duration and the
     * office-opening-hours caption.
     */
    fun fragmentScheduleGeneralInfo(binding: FragmentScheduleGeneralInfoBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.includeScheduleGeneralInfo.deliveryAddress.text = translations.find { it.key == "delivery-address" && locale == it.locale }?.value
        binding.includeScheduleGeneralInfo.buildingText.text = translations.find { it.key == "building" && locale == it.locale }?.value
        binding.includeScheduleGeneralInfo.floorText.text = translations.find { it.key == "floor" && locale == it.locale }?.value
        binding.includeScheduleGeneralInfo.flatText.text = translations.find { it.key == "flat-office" && locale == it.locale }?.value
        binding.includeScheduleGeneralInfo.durText.text = translations.find { it.key == "duration" && locale == it.locale }?.value
        binding.includeScheduleGeneralInfo.officeOpeningText.text = translations.find { it.key == "office-opening-hours" && locale == it.locale }?.value
    }

    /**
     * Labels the courier email login fragment: the two hints, the forgot-password link and the
     * login button. Unlike screenLoginEmail, it sets no heading or description.
     */
    fun fragmentCourierLogin(binding: FragmentLoginCourierBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.editEmail.hint = translations.find { it.key == "enter-your-email" && locale == it.locale }?.value
        binding.editTextPass.hint = translations.find { it.key == "enter-your-password" && locale == it.locale }?.value
        binding.forgotPass.text = translations.find { it.key == "forgot-your-password" && locale == it.locale }?.value
        binding.btnCourierLogin.text = translations.find { it.key == "login" && locale == it.locale }?.value
    }

    /**
     * Labels the courier code entry fragment. alreadyHaveText gets the i-didnt-get-code text, and
     * btnSubmit gets submit.
     */
    fun fragmentCourierLoginPhoneEnterCode(binding: FragmentLoginPhoneEnterCodeCourierBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.sendCodeText.text = translations.find { it.key == "code-sent-to" && locale == it.locale }?.value
        binding.alreadyHaveText.text = translations.find { it.key == "i-didnt-get-code" && locale == it.locale }?.value
        binding.btnSubmit.text = translations.find { it.key == "submit" && locale == it.locale }?.value
    }

    /**
     * Labels the courier orders fragment and both of its message blocks: formNoOrder for an empty
     * list and includeCourierAllDeliveredMessage for the all-delivered state. This method sets
     * texts only, so both blocks are filled on every call whichever one is visible.
     */
    fun fragmentCourierOrders(binding: FragmentCourierOrdersBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "orders" && locale == it.locale }?.value
        binding.btnContactManager.text = translations.find { it.key == "contact-manager" && locale == it.locale }?.value
        binding.formNoOrder.noOrdersText.text = translations.find { it.key == "no-orders-yet" && locale == it.locale }?.value
        binding.formNoOrder.noOrdersDescript.text = translations.find { it.key == "wait-for-route" && locale == it.locale }?.value
        binding.includeCourierAllDeliveredMessage.allOrdersDeliveredText.text = translations.find { it.key == "all-orders-delivered" && locale == it.locale }?.value
        binding.includeCourierAllDeliveredMessage.youHaveDelivAllText.text = translations.find { it.key == "you-have-delivered-all-orders" && locale == it.locale }?.value
    }

    /**
     * Labels the courier checklist fragment and its empty message. Its second line reuses the
     * wait-for-route key.
     */
    fun fragmentCourierChecklist(binding: FragmentCourierChecklistBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.textView2.text = translations.find { it.key == "checklist" && locale == it.locale }?.value
        binding.checkListMessage.text1.text = translations.find { it.key == "no-checklist-yet" && locale == it.locale }?.value
        binding.checkListMessage.text2.text = translations.find { it.key == "wait-for-route" && locale == it.locale }?.value
    }

    /**
     * Labels the courier settings list with the same keys that fragmentSettings uses for the
     * matching entries.
     */
    fun fragmentCourierSettings(binding: FragmentCourierSettingsBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.persInfoText.text = translations.find { it.key == "personal-information" && locale == it.locale }?.value
        binding.changePassText.text = translations.find { it.key == "change-password" && locale == it.locale }?.value
        binding.changePhoneText.text = translations.find { it.key == "change-phone-number" && locale == it.locale }?.value
        binding.languageText.text = translations.find { it.key == "language" && locale == it.locale }?.value
        binding.managerSuppText.text = translations.find { it.key == "contact-manager" && locale == it.locale }?.value
        binding.logoutText.text = translations.find { it.key == "log-out" && locale == it.locale }?.value
        binding.btnPrivacyPolicy.text = translations.find { it.key == "privacy-policy" && locale == it.locale }?.value
    }

    /**
     * Labels the confirm-delivery bottom sheet. The notes caption, notes hint and the confirm and
     * cancel buttons use the same keys as other screens here.
     */
    fun fragmentBottomSheetBottomConfirm(binding: FragmentBottomSheetCourierDeliveredOrderBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.titleFragment.text = translations.find { it.key == "confirm-delivery" && locale == it.locale }?.value
        binding.messageFragment.text = translations.find { it.key == "are-you-sure-order-delivered" && locale == it.locale }?.value
        binding.notesText.text = translations.find { it.key == "notes" && locale == it.locale }?.value
        binding.editNotes.hint = translations.find { it.key == "leave-your-note-here" && locale == it.locale }?.value
        binding.btnConfirm.text = translations.find { it.key == "confirm" && locale == it.locale }?.value
        binding.btnCancel.text = translations.find { it.key == "cancel" && locale == it.locale }?.value
    }

    /**
     * Labels the not-delivered reason sheet. Two copies of one included template,
     * templateQuestionNotDelivered and templateQuestionNotDelivered2, each get a title key and a
     * matching description key. Two more options, titlCancelDriver and titleReOpen, are plain
     * views that get only a title.
     */
    fun fragmentBottomSheetBottomContactM(binding: FragmentBottomSheedQuestionNotDeliveredBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.fragmentDescription.text = translations.find { it.key == "why-was-the-order-not-delivered" && locale == it.locale }?.value
        binding.templateQuestionNotDelivered.title.text = translations.find { it.key == "client-not-respond" && locale == it.locale }?.value
        binding.templateQuestionNotDelivered.message.text = translations.find { it.key == "client-not-respond-description" && locale == it.locale }?.value
        binding.templateQuestionNotDelivered2.title.text = translations.find { it.key == "driver-mistake" && locale == it.locale }?.value
        binding.templateQuestionNotDelivered2.message.text = translations.find { it.key == "driver-mistake-description" && locale == it.locale }?.value
        binding.titlCancelDriver.text = translations.find { it.key == "refusal-to-accept-goods" && locale == it.locale }?.value
        binding.titleReOpen.text = translations.find { it.key == "retry-delivery" && locale == it.locale }?.value
        binding.notesText.text = translations.find { it.key == "notes" && locale == it.locale }?.value
        binding.editNotes.hint = translations.find { it.key == "leave-your-note-here" && locale == it.locale }?.value
        binding.btnConfirm.text = translations.find { it.key == "confirm" && locale == it.locale }?.value
        binding.btnCancel.text = translations.find { it.key == "cancel" && locale == it.locale }?.value
    }

    /**
     * Labels the edit order dialog. Its formPrice block has deposit-fee and tax rows, tvTotalTitle
     * uses order-summary, and the buttons use cancel-order and save-changes.
     */
    fun dialogEditOrder(binding: FragmentDialogEditOrderBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.btnAddMore.text = translations.find { it.key == "add-item" && locale == it.locale }?.value
        binding.formPrice.tvTotalTitle.text = translations.find { it.key == "order-summary" && locale == it.locale }?.value
        binding.formPrice.subtotalText.text = translations.find { it.key == "subtotal" && locale == it.locale }?.value
        binding.formPrice.deliveryFeeText.text = translations.find { it.key == "delivery-fee" && locale == it.locale }?.value
        binding.formPrice.depositFeeText.text = translations.find { it.key == "deposit-fee" && locale == it.locale }?.value
        binding.formPrice.taxTitle.text = translations.find { it.key == "tax" && locale == it.locale }?.value
        binding.formPrice.totalText.text = translations.find { it.key == "total" && locale == it.locale }?.value
        binding.cancelBtn.text = translations.find { it.key == "cancel-order" && locale == it.locale }?.value
        binding.submitBtn.text = translations.find { it.key == "save-changes" && locale == it.locale }?.value
    }

    /**
     * Labels the select-product dialog: its title and the category hint text.
     */
    fun dialogSelectProduct(binding: FragmentDialogSelectProductBinding, context: Context) {
        val resultSetting = Helper.getSetting(context)!!
        val translations =
            resultSetting.data!!.translations
        Helper.getProfile(context)
        val locale = "${GetSettings.getLocale(context)}"

        binding.tvTitle.text = translations.find { it.key == "select-product" && locale == it.locale }?.value
        binding.tvCategoryHint.text = translations.find { it.key == "category" && locale == it.locale }?.value
    }
}
