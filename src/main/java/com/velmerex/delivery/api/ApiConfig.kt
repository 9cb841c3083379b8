package com.velmerex.delivery.api

/**
 * Where the app's web services point. baseUrl stays null in a normal run, so the back end is the
 * host named in koin/AppModule.2.kt and PayU is the host of the SDK's environment; tests and the
 * start command set it (or the system property "velmerex.baseUrl") to another back end, and then
 * PayU's REST calls go there too. Read when Koin first builds a web service.
 */
object ApiConfig {
    /**
     * The system property is read when ApiConfig is first used; later changes to it are not seen.
     */
    var baseUrl: String? = System.getProperty("velmerex.baseUrl")
}
