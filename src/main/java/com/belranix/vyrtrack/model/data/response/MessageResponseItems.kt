package com.belranix.vyrtrack.model.data.response

/** The server's pop-up message: image in base64, its link, and the rule values as text. */
data class MessageResponseItems(
    val image: String,
    val link: String,
    val active: String,
    val user_active: String,
    val timestamp: String,
    val user_timestamp: String
)
