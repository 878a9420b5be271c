/*
 * Keep-annotated data holder for a name and an age, defaulting to empty and zero.
 */
package com.syvetor.answer.bean

import androidx.annotation.Keep

@Keep
data class AnswerTestBean(
    val name: String = "",
    val age : Int = 0
)
