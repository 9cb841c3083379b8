package com.velmerex.delivery.utils

import android.content.Context
import com.velmerex.delivery.databinding.FragmentBottomSheetOrdersBinding
import com.velmerex.delivery.databinding.FragmentChangePhoneNumberBinding
import com.velmerex.delivery.databinding.FragmentDialogDeleteAccountBinding
import com.velmerex.delivery.databinding.FragmentScheduleBinding
import com.velmerex.delivery.databinding.FragmentSettingChangePasswordBinding

/**
 * Sets translated labels on several screens from the translations held in the stored settings,
 * matching each entry by key and the current locale.
 */
class Lan {

    fun screenSettingChangePassword(binding: FragmentSettingChangePasswordBinding, context: Context){
        // Both !! calls throw if no settings or no settings data have been stored, so these
        // methods must only run after settings are loaded.
        val profileResponse = Helper.getSetting(context)!!
        val data = profileResponse.data!!
        val dataList = data.translations
        // The returned profile is discarded; only any side effect of the call matters here.
        Helper.getProfile(context)
        // The locale is turned into a string so it can be compared with each translation's locale;
        // a null locale becomes the text "null" and would match nothing.
        val local = "${GetSettings.getLocale(context)}"
        // find returns the first entry with this key and locale, so duplicate entries after it are
        // ignored; if none matches, the text is set to null and shows empty.
        var item = dataList.find { it.key == "change-password" && local == it.locale  }
        binding.titleFragment.text = item?.value
        item = dataList.find { it.key == "new-password" && local == it.locale  }
        binding.newPassText.text = item?.value
        item = dataList.find { it.key == "old-password" && local == it.locale  }
        binding.oldPassText.text = item?.value
        item = dataList.find { it.key == "confirm-password" && local == it.locale  }
        binding.confirmPassText.text = item?.value
        item = dataList.find { it.key == "enter-old-password" && local == it.locale  }
        binding.currentPass.hint = item?.value
        item = dataList.find { it.key == "enter-new-password" && local == it.locale  }
        binding.editTextPass.hint = item?.value
        item = dataList.find { it.key == "confirm-your-password" && local == it.locale  }
        binding.editTextPass2.hint = item?.value

        // The same "change-password" translation serves as both the title and the save button
        // label.
        item = dataList.find { it.key == "change-password" && local == it.locale  }
        binding.saveChanges2.text = item?.value
    }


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
        // The key comparison is case-sensitive, so "Continue" must be stored with exactly this
        // capitalisation.
        item = dataList.find { it.key == "Continue" && local == it.locale  }

        binding.saveChanges3.text = item?.value
        item = dataList.find { it.key == "enter-your-phone" && local == it.locale  }

        binding.editTextPhone.hint = item?.value

    }
    fun fragmentBottomSheetOrderDescription(binding: FragmentBottomSheetOrdersBinding, context: Context){
        val profileResponse = Helper.getSetting(context)!!
        val data = profileResponse.data!!
        val dataList = data.translations
        Helper.getProfile(context)
        val local = "${GetSettings.getLocale(context)}"
        var item = dataList.find { it.key == "schedule-water-delivery" && local == it.locale  }
        binding.scheduleWater.text = item?.value
        // This key contains a space and a capital letter, unlike most other keys, and must match
        // the stored key exactly.
        item = dataList.find { it.key == "Add item" && local == it.locale  }
        binding.addItem.text = item?.value

    }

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
        // The lookup uses an empty key, so this text shows only if a translation with an empty key
        // exists for the locale.
        item = dataList.find { it.key == "" && local == it.locale  }
        binding.includeScheduleMessageEmpty.noScheduleMessageText.text = item?.value
        item = dataList.find { it.key == "order-water" && local == it.locale  }
        binding.btnOrderWater.text = item?.value

    }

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
}
