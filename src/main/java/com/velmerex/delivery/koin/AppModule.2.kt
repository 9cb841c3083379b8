/*
 * Wires the app's Koin dependency graph: the application object, two Retrofit API services,
 * repository and provider singletons, and the view-model factories that draw on them. The two
 * private builders each assemble an OkHttp client and a Retrofit instance for an interface named
 * by a reified type. The main client adds auth and language headers to every request. The PayU
 * client picks its host from ApiConfig or from the PayU SDK environment.
 */
package com.velmerex.delivery.koin

import android.app.Application
import com.payu.android.front.sdk.payment_library_core_android.configuration.ConfigurationDataProviderHolder
import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.api.ApiConfig
import com.velmerex.delivery.api.ApiService
import com.velmerex.delivery.api.UnprocessableEntityInterceptor
import com.velmerex.delivery.payU.api.PayUApiService
import com.velmerex.delivery.view.client.viewmodel.EditOrderScheduleViewModel

import com.velmerex.delivery.utils.MySharedPreferences
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

private val appModule: Module = module {

    // The cast throws ClassCastException on first resolution if the running Application is not a
    // MyApplication; the get() calls below take their MyApplication argument from this entry.
    single { androidApplication() as MyApplication }
    single<ApiService> { createWebService<ApiService>(get(), androidApplication()) }
    // PayUApiService gets its own client and host, so its requests carry neither the Authorization
    // nor the Accept-Language header that ApiService requests get.
    single<PayUApiService> { createWebServicePayU<PayUApiService>(get(), androidApplication()) }
    single(definition = payUApiDefinition)

    single(definition = userRepositoryDefinition)
    single(definition = payURepositoryDefinition)
    single(definition = AuthenticationRepositoryDefinition)
    single(definition = paymentMethodsRepositoryDefinition)
    single(definition = paymentMethodsProviderDefinition)
    single(definition = PersistentRepositoryDefinition)

    viewModel(definition = CommentViewModelDefinition)
    viewModel(definition = ForgotViewModelDefinition)
    viewModel(definition = ForgotClientViewModelDefinition)
    viewModel(definition = RestaurantViewModelDefinition)
    viewModel(definition = NotifViewModelDefinition)
    viewModel(definition = RouteViewModelDefinition)
    viewModel(definition = CheckListViewModelDefinition)
    viewModel(definition = ScheduleViewModelDefinition)
    viewModel(definition = UserViewModelDefinition)
    viewModel(definition = MenuViewModelDefinition)
    viewModel(definition = PaymentViewModelDefinition)
    viewModel(definition = checkOutOrderViewModelDefinition)
    viewModel(definition = courierOrderPageViewModelDefinition)
    viewModel(definition = deleteViewModelDefinition)
    viewModel(definition = editViewModelDefinition)
    viewModel(definition = faqViewModelDefinition)
    viewModel(definition = historyViewModelDefinition)
    viewModel(definition = homeViewModelDefinition)
    viewModel(definition = languageViewModelDefinition)
    viewModel(definition = loginDriverViewModelDefinition)
    viewModel(definition = ordersViewModelDefinition)
    viewModel(definition = selectProductViewModelDefinition)
    viewModel(definition = splashScreenViewModelDefinition)
    // Declared inline rather than through a definition object; both constructor arguments are
    // resolved by parameter type, so each type needs its own registration.
    viewModel { EditOrderScheduleViewModel(get(), get()) }

}

fun getAppModule(): Module {
    return appModule
}

/**
 * inline with reified T is what lets the final create call name T's Java class; each call builds a
 * new client and Retrofit, and the single definition keeps this to once per container.
 */
private inline fun <reified T> createWebService(application: MyApplication, androidApplication: Application): T {


    // Logs
    val loggingInterceptor = HttpLoggingInterceptor().apply {
        // BASIC logs the request line and the response status, size and duration, but no headers
        // or bodies.
        level = HttpLoggingInterceptor.Level.BASIC
    }


    // Http Client
    val okHttpBuilder = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(UnprocessableEntityInterceptor())
        .readTimeout(1800000, TimeUnit.MILLISECONDS)
        .connectTimeout(1800000, TimeUnit.MILLISECONDS)

        .addInterceptor(object : Interceptor {
            // Interceptors run in the order they were added, so logging sees the request before
            // these headers go on. Preferences are read on every call, so a token saved later
            // applies without rebuilding the client.
            override fun intercept(chain: Interceptor.Chain): Response {

                val request = chain.request()
                // newBuilder keeps the method, URL, body and other headers, and header() replaces
                // any value already under that name. Accept-Language falls back to "pl" when no
                // locale is stored.
                val builder = request.newBuilder()
                    .header(
                        "Authorization",
                        "Bearer " + MySharedPreferences.getString(
                            androidApplication.applicationContext,
                            "token",
                            ""
                        )
                    )
                    .header(
                        "Accept-Language",
                        "" + MySharedPreferences.getString(
                            androidApplication.applicationContext,
                            "set_locale",
                            "pl"
                        )
                    )
                val newRequest = builder.build()
                return chain.proceed(newRequest)

            }


        })

    // Web Service
    val webService = Retrofit.Builder()
        .baseUrl(ApiConfig.baseUrl ?: "https://admin.aquaroute.example")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpBuilder.build())

        .build()


    // Retrofit turns interface T into a proxy whose calls go through the client above, against
    // ApiConfig.baseUrl or, when that is null, the fixed fallback host.
    return webService.create(T::class.java)

}

/**
 * Shares the logging and UnprocessableEntityInterceptor setup, but adds no header interceptor and
 * no timeouts, so OkHttp's default timeouts apply.
 */
private inline fun <reified T> createWebServicePayU(
    application: MyApplication,
    androidApplication: Application
): T {

    // Http Client

    val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

    // Logs

    okHttpBuilder.addInterceptor(HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    })
        .addInterceptor(UnprocessableEntityInterceptor())

        .followRedirects(false)
        .followSslRedirects(false)


    // Web Service

    val configurationProvider = ConfigurationDataProviderHolder.getInstance(application)
    val baseUrl: String
    // The environment comes from the PayU SDK configuration for this application; for example,
    // with ApiConfig.baseUrl null and environment "sandbox", the sandbox host is chosen.
    val environment = configurationProvider.environment
    // A set ApiConfig.baseUrl (runs and tests against another back end) takes PayU there too.
    // Otherwise any environment other than the two sandbox names, including null, selects the
    // production host.
    baseUrl = ApiConfig.baseUrl ?: when (environment) {
        "sandbox" -> {
            "https://secure.snd.payu.com"
        }
        "sandbox-partners" -> {
            "https://secure.sndbeta.payu.com"
        }
        else -> {
            "https://secure.payu.com"
        }

    }

    // Redirects are switched off on this client, so a 3xx reply comes back to the caller as the
    // response and is not followed.
    val webService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpBuilder.build())

        .build()


    return webService.create(T::class.java)
}
