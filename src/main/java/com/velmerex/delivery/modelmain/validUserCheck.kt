package com.velmerex.delivery.modelmain

/**
 * Result of a form check: flag false means invalid, msg then says why.
 */
class validUserCheck {
    /**
     * Starts invalid with no message; a passing check must set flag to true.
     */
    var flag: Boolean = false
    var msg: String = ""
}
