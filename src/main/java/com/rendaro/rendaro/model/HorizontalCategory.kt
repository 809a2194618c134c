/*
 * An immutable value holder with no Gson annotations, built directly in Kotlin code.
 */
package com.rendaro.rendaro.model

data class HorizontalCategory (
    val name: String = "",
    val image: Int = 0,
    val action: Action = Action()
)
