/*
 * Holds the share link that Gson parses from the data field.
 */
package com.belranix.vyrtrack.model.data

data class ShareLocationData(val url: String)
