package com.velmerex.delivery.utils

import android.content.Context
import com.velmerex.delivery.databinding.ActivitySettingPrivacyPolicyBinding
import com.velmerex.delivery.databinding.FragmentBottomSheedNotLoginBinding
import com.velmerex.delivery.databinding.FragmentMapCourierRouteBinding
import com.velmerex.delivery.databinding.FragmentOrderCartBinding

// Fills the texts of several screens and fragments (courier route, bottom sheet for
// guests, cart and privacy policy) from the saved translations, matching each text
// by its key and the current locale.
class Lan {
    fun fragmentCourierRoute(binding: FragmentMapCourierRouteBinding, context: Context) {
        // Throws NullPointerException if no settings are saved or they hold no data, so settings
        // must be loaded before any screen calls this.
        val lan = Helper.getSetting(context)!!.data!!.translations
        // The profile result is not used here; this call only has whatever side effect
        // Helper.getProfile has.
        Helper.getProfile(context)
        // The locale is compared as its toString() form, e.g. "en_US", so a translation must carry
        // exactly that string to match.
        val local = GetSettings.getLocale(context).toString()
        // When no entry matches both key and locale, firstOrNull gives null and the view text is
        // set to null, clearing it rather than keeping any layout default.
        binding.textView3.text =
            lan.firstOrNull { it.key == "no-route-yet" && local == it.locale }?.value

        binding.textView4.text =
            lan.firstOrNull { it.key == "wait-for-route" && local == it.locale }?.value

        binding.itemPanel.buildingText.text =
            lan.firstOrNull { it.key == "building" && local == it.locale }?.value
        binding.itemPanel.floorText.text =
            lan.firstOrNull { it.key == "floor" && local == it.locale }?.value
        binding.itemPanel.flatText.text =
            lan.firstOrNull { it.key == "Flat, Office" && local == it.locale }?.value

    }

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
     * The lan parameter is not read; the translations are taken from the saved settings, like the
     * other methods.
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
}
