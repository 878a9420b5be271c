package com.syvetor.answer.view

import unnamed.LogUtil

/** Logs the message that [message] builds at error level under this tag. */
inline fun String.LogE(message: () -> String) {
    // The message is built on every call, whatever the log level is.
    LogUtil.error(this, message())
}
