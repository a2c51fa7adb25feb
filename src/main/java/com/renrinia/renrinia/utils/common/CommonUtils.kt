/*
 * Holds stateless helpers: a permission check, regex tests for password rules, email and JSON
 * validity checks, locale number formatting and a compact K/M/G suffix formatter for large
 * numbers. Each function works only on its arguments. PERMISSION_ALL and PERMISSIONS are mutable
 * shared values that callers use when they request permissions.
 */
package com.renrinia.renrinia.utils.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CommonUtils {

    /**
     * A new id-ID Locale is built on each access; JvmName renames the getter so it does not clash
     * with the explicit getLocaleId function on the JVM.
     */
    val localeId: Locale
        @JvmName("localeId") get() = Locale("id", "ID")
    fun getLocaleId() = localeId

    /**
     * Returns false at the first permission that is not granted; a null context skips every check
     * and returns true, and a null permission entry throws through !!.
     */
    fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {

        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission!!) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    var PERMISSION_ALL = 1
    var PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)

    /**
     * Matches only when a lowercase letter is directly followed by an uppercase one, so "aB1"
     * matches and "Ba" does not.
     */
    fun isContainLowerUppercase(password: String?): Boolean {
        val pattern = Pattern.compile("^.*[a-z][A-Z]+.*$")
        val matcher = pattern.matcher(password.toString())
        return matcher.matches()
    }

    /**
     * Mirror of the check above: "Ab" matches and "aB" does not.
     */
    fun isContainUppeLowercase(password: String?): Boolean {
        val pattern = Pattern.compile("^.*[A-Z][a-z]+.*$")
        val matcher = pattern.matcher(password.toString())
        return matcher.matches()
    }

    fun isContainNumber(password: String?): Boolean {
        val pattern = Pattern.compile(".*\\d+.*")
        val matcher = pattern.matcher(password.toString())
        return matcher.matches()
    }

    /**
     * Matches when any listed symbol appears anywhere; like the other checks, a null password is
     * tested as the string "null".
     */
    fun isContainSpecialCharacter(password: String?): Boolean {
        val pattern = Pattern.compile("^.*[!@#\$%&*()_+=|<>?{}\\[\\]~-]+.*$")
        val matcher = pattern.matcher(password.toString())
        return matcher.matches()
    }

    /**
     * Requires a digit, a lowercase letter, an uppercase letter, one of @#$%^&+=, no whitespace
     * and at least 4 characters, so "aB1@" passes and "aB1!" fails.
     */
    fun isValidPassword(password: String?): Boolean {
        val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%^&+=])(?=\\S+$).{4,}$")
        val matcher = pattern.matcher(password.toString())
        return matcher.matches()
    }

    //used to validate the email
    fun isEmailValid(email: String): Boolean {

        return if (email.isEmpty()) false else Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        ).matcher(email).matches()
    }

    //used to validate the JSON
    fun isJSONValid(test: String?): Boolean {
        if (test == null || test.isEmpty()) {
            return false
        }
        // Parses as an object first and tries an array only when that fails; either success
        // returns true.
        try {
            JSONObject(test)
        } catch (ex: JSONException) {
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }

    fun getPriceFormat(locale: Locale, price: Double?): String {
        // Applies the locale's digit grouping, so for id-ID 1500000.0 becomes "1.500.000".
        return NumberFormat.getInstance(locale).format(price)
    }

    private val SUFFIXES = charArrayOf('K', 'M', 'G', 'T', 'P', 'E')

    fun currencyFormat(number: Long?): String {

        // Values below 1000, negatives included, are returned unchanged; a null number throws
        // through !!.
        if (number!! < 1000)
            return number.toString()

        val value = number.toString()
        // Get the number of 3 digits groups ( process 3 digits from right )
        val groups = (value.length - 1) / 3
        // Position of the first group
        val position = (value.length - 1) % 3 + 1
        // Initialize the returning char array ( at most 3 digits + suffix, or
        // 1 digit + decimal point + 1 decimal digit + suffix )
        val result = CharArray(4)
        // Process 3 initial digit
        var i = 0
        while (i < position) {
            // Add the digit to the result
            result[i] = value[i]
            i++
        }
        // Add the decimal point and the 1 decimal place digit
        if (position == 1 && value[1] != '0') {
            // A decimal is added only when the first group has a single digit and the next digit
            // is not 0, so 1000 gives "1K".
            result[i++] = '.'
            result[i++] = value[1]
        }
        // For 1500, length 4 gives groups 1 and position 1, which produces "1", then ".5", then
        // 'K', giving "1.5K"; 25000 gives position 2 and "25K".
        result[i++] = SUFFIXES[groups - 1]
        return String(result, 0, i)
    }

    /**
     * Splits on a regex and drops trailing empty pieces, so "a,b,," split on "," gives [a, b].
     */
    fun String.getSplittedString(regex: String) = split(Regex(regex)).dropLastWhile{ it.isEmpty() }.toTypedArray()
}
