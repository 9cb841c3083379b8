package com.velmerex.delivery.modelmain

/**
 * Sign-up and password-reset input gathered over several screens (kept in RepositorySingleton);
 * every field starts empty.
 */
class UserReg {
    /**
     * Empty strings, never null, so any field can be read before it is typed.
     */
    var name: String = ""
    var email: String = ""
    var password: String = ""
    var passwordConfirmation: String = ""
    var phone: String = ""
    var otpCode: String = ""
}
