package com.velmerex.delivery.repository

/**
 * The PayU session of the signed-in buyer, kept for the app's lifetime (a Koin single): the OAuth
 * access token from PayURepository.loginPayU and the POS id it was issued for.
 */
class AuthenticationRepository {
    /**
     * Empty until a PayU login's token is stored; read at every payment-methods call.
     */
    var accessToken: String = ""
    var posId: String = ""
}
