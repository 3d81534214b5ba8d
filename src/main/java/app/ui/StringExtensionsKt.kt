/*
 * String helpers for input checks, date-header formatting, SHA-256 hashing, backslash escaping and
 * placeholder substitution; splitDateAndTime feeds its first ten characters to formatDateHeader,
 * and hashEdges hashes through sha256Hex.
 */
package app.ui

import android.util.Patterns
import com.zalvevo.utils.CLLocale
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.SimpleDateFormat

fun String.isValidEmail() : Boolean {
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPassword() : Boolean {
    return isNotEmpty() && this.length >= 8
}

/**
 * Both bounds are inclusive.
 */
fun String.isLengthInRange(min: Int, max: Int) : Boolean {
    return length in min..max
}

/**
 * Gives the abbreviated weekday, a newline, the abbreviated month, a space and the two-digit day
 * for a yyyy/MM/dd input.
 */
fun String.formatDateHeader() : String {
    val inputFormatter = SimpleDateFormat("yyyy/MM/dd", CLLocale.getLocale())
    val monthFormatter = SimpleDateFormat("EEE", CLLocale.getLocale())
    val dayFormatter = SimpleDateFormat("MMM", CLLocale.getLocale())
    val dateFormatter = SimpleDateFormat("dd", CLLocale.getLocale())

    val date = inputFormatter.parse(this)
    val month = monthFormatter.format(date)
    val day = dayFormatter.format(date)
    val dateNumber = dateFormatter.format(date)

    return "$month\n$day $dateNumber"
}

fun String.splitDateAndTime() : Pair<String, String> {

    // Inputs shorter than 10 characters make substring throw.
    val date = substring(0, 10).formatDateHeader()

    val time = when {
        // With either marker present, the time is everything from index 18 on; otherwise it is
        // characters 15 to 19, and strings that are too short fall back to 01:00.
        contains("上午") || contains("下午") -> {
            if (this.length > 18) substring(18) else "01:00"
        }
        this.length >= 20 -> {
            substring(15, 20)
        }
        else -> {
            "01:00"
        }
    }

    return Pair(date, time)
}

/**
 * Joins the first 4 and the last 4 characters, puts the result before and after this
 * string and returns the SHA-256 hex digest of the whole.
 */
fun String.hashEdges() : String {
    // Strings shorter than 4 characters throw; for abcdefgh the hashed input is abcdefgh repeated
    // three times.
    val concat = substring(0, 4) + substring(length - 4)
    return (concat + this + concat).sha256Hex()
}

fun String.removeWhitespace() : String {
    return replace("\\s".toRegex(), "")
}

fun String.escapeBackslashes() : String {
    var escaped = this
    val chars = toCharArray()
    // Backslashes inserted so far; shifts indices of this string onto escaped
    var inserted = 0

    // A backslash gets another one inserted only when the next character is not a backslash, so
    // a\b becomes a\\b.
    for (index in chars.indices) {
        if (this[index] == '\\') {
            if (index + 1 < chars.size) {
                if (this[index + 1] != '\\') {
                    val backslashIndex = index + inserted
                    val backslashValue = "\\"

                    val escapedPortion = escaped.substring(0, backslashIndex)
                    val remainingPortion = escaped.substring(backslashIndex, escaped.length)

                    escaped = escapedPortion + backslashValue + remainingPortion
                    inserted++
                }
            }
        }
    }

    return escaped
}

fun String.sha256Hex(): String {
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(this.toByteArray(Charset.defaultCharset()))
    val hashedResult = StringBuffer().apply {
        for (b in digest) {
            // Adding 256 forces three hex digits, and dropping the first leaves a zero-padded
            // pair: byte 0x0A gives 10a, appended as 0a.
            val hex = ((b.toInt() and 0xFF) + 256).toString(16)
            append(hex.substring(1))
        }
    }.toString()
    return hashedResult
}

fun String.replaceParams(params: List<String>) : String {
    var replaced = this
    var param = 1

    // Element n replaces every @paramn@end, counting from 1.
    params.forEach { paramString ->
        replaced = replaced.replace("@param${param++}@end", paramString)
    }

    return replaced
}

/**
 * The threshold is 33 characters when extended and 30 otherwise.
 */
fun String.isLongEnough(extended: Boolean = false): Boolean {
    return if (extended) { length >= 33 } else { length >= 30 }
}
