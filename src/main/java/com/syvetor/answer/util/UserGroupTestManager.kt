/*
 * Decides whether the current suffix belongs to any of three AB test groups, held as strings on
 * one lazily created instance. Each isInGroup property passes its group string to isTestGroup,
 * which splits it and looks for an exact match.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.CodeUtils
import unnamed.StringDecoder

class UserGroupTestManager private constructor() {

    /** AB测试分组值 */
    var groupA: String? = null
    var groupB: String? = null
    var groupC: String? = null


/*
    按分隔符拆分 group，任一部分等于当前后缀时返回 true
*/
    fun isTestGroup(group: String?): Boolean {
        // A null or empty group never matches, so a group that was never set reads as false.
        if (group == null || TextUtils.isEmpty(group)) {
            return false
        }
        val key = CodeUtils.currentSuffix().toString()

        // Any exception from decoding the pattern or splitting is swallowed, and the method
        // returns false.
        try {
            val list = group.split(Regex(StringDecoder.decode(byteArrayOf(),
                byteArrayOf())))
            // Drops only trailing empty parts. For example, [a, "", b, "", ""] gives last = 2 and
            // keeps [a, "", b], while an all-empty list becomes empty.
            val last = list.indexOfLast { it.isNotEmpty() }
            val validParts = if (last >= 0) {
                list.take(last + 1)
            } else {
                listOf()
            }
            for (item in validParts) {
                if (key == item) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    val isInGroupA: Boolean
        get() = isTestGroup(groupA)

    val isInGroupB: Boolean
        get() = isTestGroup(groupB)

    val isInGroupC: Boolean
        get() = isTestGroup(groupC)

    companion object {
        
        
        // Created on the first read of instance, and the private constructor keeps it the only
        // instance.
        private val userGroupTestManager by lazy { UserGroupTestManager() }
        val instance: UserGroupTestManager
            get() = userGroupTestManager
    }
}
