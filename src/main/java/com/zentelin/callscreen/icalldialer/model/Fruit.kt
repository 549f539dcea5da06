/*
 * Mutable data class pairing a name string with an integer; equality and hashing use both fields.
 */
package com.zentelin.callscreen.icalldialer.model

data class Fruit(
    var name: String,
    var imgRes: Int
)
