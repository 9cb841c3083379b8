package com.velmerex.delivery.koin

import android.content.Context

import com.payu.android.front.sdk.payment_library_core_android.configuration.ConfigurationDataProviderHolder
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.api.ApiConfig
import com.velmerex.delivery.api.UnprocessableEntityInterceptor
import com.velmerex.delivery.payU.api.PayUApi


import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client for PayU, choosing the host from the SDK's configured environment
 * (or ApiConfig.baseUrl when that is set).
 */
val payUApiDefinition: Definition<PayUApi> = {
    val application: MyApplication = get()
    androidApplication()
    val context: Context = application
    val httpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .addInterceptor(UnprocessableEntityInterceptor())
        .followRedirects(false)
        .followSslRedirects(false)
        .build()

    val apiUrl = ApiConfig.baseUrl ?: when (ConfigurationDataProviderHolder.getInstance(context).environment) {
        "sandbox" -> "https://secure.snd.payu.com"
        "sandbox-partners" -> "https://secure.sndbeta.payu.com"
        else -> "https://secure.payu.com"
    }

    Retrofit.Builder()
        .baseUrl(apiUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClient)
        .build().create(PayUApi::class.java)
}
