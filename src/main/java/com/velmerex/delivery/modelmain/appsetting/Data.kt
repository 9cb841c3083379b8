/*
 * Groups four non-null string keys or ids with a list of Translation entries.
 */
package com.velmerex.delivery.modelmain.appsetting

data class Data(
    val stripePublicKey: String,
    val gcpKey: String,
    val googleClientId: String,
    val translations: List<Translation>,
    val applePublicId: String
)
