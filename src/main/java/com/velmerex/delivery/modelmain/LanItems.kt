package com.velmerex.delivery.modelmain

/**
 * A row of the language list; the list shows name as its title and moves isSelected as the user
 * picks a row (seleted is the initial choice).
 */
data class LanItems(
    val id: Int,
    val name: String,
    val code: String,
    val seleted: Boolean
) {
    val title: String get() = name
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; copy resets it to seleted.
     */
    var isSelected: Boolean = seleted
}
