// Stand-in for the PayU SDK (payment_library_core_android): the SDK configuration the app supplies in its
// resources; environment is the app's string resource payu_environment (null when the app has none).
package com.payu.android.front.sdk.payment_library_core_android.configuration;

import android.content.Context;

import androidx.annotation.Nullable;

public class ConfigurationDataProviderHolder {

    private final Context context;

    private ConfigurationDataProviderHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ConfigurationDataProviderHolder getInstance(Context context) {
        return new ConfigurationDataProviderHolder(context);
    }

    @Nullable
    public String getEnvironment() {
        int id = context.getResources().getIdentifier("payu_environment", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
