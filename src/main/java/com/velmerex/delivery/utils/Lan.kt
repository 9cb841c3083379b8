package com.velmerex.delivery.utils

import android.content.Context
import com.velmerex.delivery.api.modelApi.responsesetting.Translation
import com.velmerex.delivery.databinding.ActivityCourierForgotBinding
import com.velmerex.delivery.databinding.ActivityRegistrationBinding
import com.velmerex.delivery.databinding.ActivityStartBinding
import com.velmerex.delivery.databinding.FragmentCourierHistoryBinding

// Applies translated texts from the stored settings to the app's screens.
object Lan {

    /**
     * Throws a NullPointerException if no settings are stored or they hold no data. Otherwise it
     * returns the first translation whose key and locale both match exactly.
     */
    fun getTranslation(key: String, context: Context): String {
        val getSetting = Helper.getSetting(context)
        val data = getSetting!!.data
        val translations = data!!.translations

        var translation: Translation? = null
        // The locale is compared as its toString() form, so a stored locale only matches when it
        // is written the same way, e.g. "en" but not "en_US".
        val locale = GetSettings.getLocale(context).toString()

        for (i in translations) {
            if (i.key == key && locale == i.locale) {
                translation = i
                break
            }
        }


        // Any match with null or empty text, or no match at all, goes to the English branch; the
        // second loop finds the same entry the first loop already found.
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
            // If English has no entry either, this returns the literal text "null" rather than an
            // empty string, because the null value is interpolated into a string template.
            return "${fallback?.value}"
        }
    }

    fun getDeviceLanguage(context: Context): String {

        // Only the language part of the first configured locale is returned, e.g. "de" for a
        // device set to German (Germany).
        val language = context.resources.configuration.locales.get(0).language

        return language
    }

    fun screenStart(binding: ActivityStartBinding, context: Context) {
        val getSetting = Helper.getSetting(context)
        val data = getSetting!!.data
        val translations = data!!.translations

        // The returned profile is not used here; every screen method makes this call before
        // reading the locale.
        Helper.getProfile(context)
        val locale = GetSettings.getLocale(context).toString()


        // Each label takes the first entry for its key in the current locale, with no English
        // fallback, so a missing key sets the text to null and the view shows nothing.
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

        // The button text is set twice from the same key, so the second assignment leaves the
        // result unchanged.
        binding.btnNextStep2.text = translations.filter { it.key == "Continue" && locale == it.locale }
            .getOrNull(0)?.value

        binding.textEmailForgot.text = translations.filter { it.key == "email" && locale == it.locale }
            .getOrNull(0)?.value
        binding.btnNextStep2.text = translations.filter { it.key == "Continue" && locale == it.locale }
            .getOrNull(0)?.value



        // This value is overwritten just below by the "password" text, so only that one is shown.
        binding.textPassForgot.text = translations.filter { it.key == "email" && locale == it.locale }
            .getOrNull(0)?.value


        binding.textPassForgot.text =
            translations.filter { it.key == "password" && locale == it.locale }.getOrNull(0)?.value
        binding.textRepieatForgot.text =
            translations.filter { it.key == "repeat-password" && locale == it.locale }
                .getOrNull(0)?.value
        binding.textForgotCode.text =
            translations.filter { it.key == "enter-the-code" && locale == it.locale }
                .getOrNull(0)?.value
    }

    fun fragmentCourierHistory(
        binding: FragmentCourierHistoryBinding,
        context: Context
    ) {
        val getSetting = Helper.getSetting(context)
        val data = getSetting!!.data
        val translations = data!!.translations
        Helper.getProfile(context)
        val locale = GetSettings.getLocale(context).toString()


        // These keys are the same ones the courier forgot-password screen uses, so both screens
        // show identical text.
        binding.textView5.text =
            translations.filter { it.key == "forgot-your-password" && locale == it.locale }
                .getOrNull(0)?.value

        binding.textView9.text =
            translations.filter { it.key == "enter-email-to-receive-password" && locale == it.locale }
                .getOrNull(0)?.value

    }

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

        // This sets the input's hint rather than its text, so it only shows while the field is
        // empty.
        binding.editTextPhone.hint =
            translations.filter { it.key == "enter-your-phone" && locale == it.locale }
                .getOrNull(0)?.value

        binding.haveAccount.text =
            translations.filter { it.key == "already-have-account-log-in" && locale == it.locale }
                .getOrNull(0)?.value

        binding.signUp.text = translations.filter { it.key == "sign-up" && locale == it.locale }
            .getOrNull(0)?.value
    }

}
