/*
 * Sign-in answer: StatusResponse's status and msg, plus account and description.
 */
package com.belranix.vyrtrack.model.data.response

data class LoginDataResponse(
    override val status: String,
    override val msg: String,
    val account: String,
    val description: String
) : StatusResponse
