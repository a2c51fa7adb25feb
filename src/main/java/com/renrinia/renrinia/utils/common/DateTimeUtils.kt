/*
 * Date and time helpers built on java.util.Calendar and SimpleDateFormat. They read pieces of the
 * current clock, convert epoch values to display strings and back, parse date strings into
 * Calendars, shift dates by days, months or years, and break a birth date into years, months and
 * days. Epoch values are in seconds in every method that multiplies or divides by 1000; dateToLong
 * returns milliseconds. Each method expects its own string layout: yyyy-MM-dd, day-first
 * dd/MM/yyyy, or year-first for dateToEpoch. The convert methods reorder the pieces to fit the
 * method they call. Every call builds a fresh Calendar or SimpleDateFormat in the device's default
 * time zone, so no state is shared.
 */
package com.renrinia.renrinia.utils.common

import android.content.Context
import com.renrinia.renrinia.R
import com.renrinia.renrinia.utils.common.CommonUtils.getSplittedString
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

object DateTimeUtils {

    /**
     * Only the month is padded to two digits, so day 5 gives "...-05-5" rather than "-05".
     */
    fun getCurrentDateFormat2() : String {
        return "${getCurrentYear()}-${getCurrentMonth()}-${getCurrentDay()}"
    }

    /**
     * Rebuilds the same year-month-day string and sends it through getDefaultDateFormat. The parse
     * accepts the unpadded day.
     */
    fun getCurrentDateDefaultFormat() : String {
        return getDefaultDateFormat("${getCurrentYear()}-${getCurrentMonth()}-${getCurrentDay()}")
    }

    /**
     * None of the parts are padded, so five minutes past nine gives "9:5:0".
     */
    fun getCurrentTime() : String {
        return "${getCurrentHour()}:${getCurrentMinute()}:${getCurrentSecond()}"
    }

    /**
     * Joins the weekday-style date from getCurrentDateDefaultFormat with the unpadded clock time.
     */
    fun getCurrentDateTime() : String {
        return "${getCurrentDateDefaultFormat()} ${getCurrentTime()}"
    }

    fun getCurrentDay() : Int {
        return Calendar.getInstance()[Calendar.DATE]
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added before padding the value to two digits.
     */
    fun getCurrentMonth() : String {
        val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        return if (currentMonth < 10) "0$currentMonth" else currentMonth.toString()
    }

    /**
     * Zero-based (0 to 11), unlike getCurrentMonth, for pickers that take Calendar's month index
     * directly.
     */
    fun getCurrentMonthDatePicker() : Int {
        return Calendar.getInstance()[Calendar.MONTH]
    }

    fun getCurrentYear() : Int {
        return Calendar.getInstance()[Calendar.YEAR]
    }

    fun getCurrentHour() : Int {
        return Calendar.getInstance()[Calendar.HOUR_OF_DAY]
    }

    fun getCurrentMinute() : Int {
        return Calendar.getInstance()[Calendar.MINUTE]
    }

    fun getCurrentSecond() : Int {
        return Calendar.getInstance()[Calendar.SECOND]
    }

    fun currentDate(): Date {
        val c: Calendar = Calendar.getInstance()
        return c.time
    }

    fun getDateNow(): Date {
        val now = Calendar.getInstance()
        return now.time
    }
    fun getTodayInCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * Number of days in the current month, from 28 to 31.
     */
    fun getLastDateOfMonth(): Int {
        return Calendar.getInstance().getActualMaximum(Calendar.DATE)
    }

    /**
     * Parses a yyyy-MM-dd string and throws ParseException when the text cannot be parsed.
     */
    @Throws(ParseException::class)
    fun getFormat(date: String) : Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.parse(date)
    }

    /**
     * parseObject throws ParseException when the receiver does not match startFormat. The defaults
     * turn a full timestamp into a day, short month and year.
     */
    fun String.formatToString(startFormat: String = "yyyy-MM-dd HH:mm:ss", endFormat: String = "d MMM yyyy"): String {
        val sourceDate = SimpleDateFormat(startFormat, Locale.getDefault())
        return SimpleDateFormat(endFormat, Locale.getDefault()).format(sourceDate.parseObject(this))
    }

    /**
     * The extension above and this function would compile to the same JVM signature (three
     * Strings), so this one needs a separate JVM name. A null startFormat falls back to the
     * timestamp default.
     */
    @JvmName("formatDateToString")
    fun formatToString(inputDate: String, startFormat: String? = null, format: String = "d MMM yyyy"): String =
        inputDate.formatToString(startFormat ?: "yyyy-MM-dd HH:mm:ss", format)

    /**
     * Turns yyyy-MM-dd into a short weekday plus day, month and year.
     */
    fun getDefaultDateFormat(date: String) : String {
        val sourceDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(sourceDate.parseObject(date))
    }

    /**
     * Days are added to today's date, so a negative value goes back in time. Month and year
     * boundaries roll over through Calendar.add.
     */
    fun getCalculatedDateByToday(dateFormat: String, days: Int): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat(dateFormat, Locale.getDefault())
        cal.add(Calendar.DAY_OF_YEAR, days)
        return s.format(Date(cal.timeInMillis))
    }

    /**
     * Expects date as year-month-day separated by "-". A part that is not a number makes toInt
     * throw NumberFormatException.
     */
    fun getCalculatedDateByDate(date: String, dateFormat: String, days: Int): String? {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat(dateFormat, Locale.getDefault())
        val splitDate = date.split("-")

        // Sets year, zero-based month and day, but keeps the current time of day, which is not
        // part of the formatted result unless dateFormat includes time fields.
        cal[splitDate[0].toInt(), splitDate[1].toInt() - 1] = splitDate[2].toInt()
        cal.add(Calendar.DAY_OF_YEAR, days)
        return try {
            s.format(Date(cal.timeInMillis))
        } catch (e: ParseException) {
            Timber.e("Error in Parsing Date : %s", e.message)
            null
        }
    }

    /**
     * tglLahir is day/month/year separated by "/". The result counts years, months and days
     * between that date and today, and joins them with the R.string.tahun, R.string.bulan and
     * R.string.hari resources.
     */
    fun getAge(context: Context, tglLahir: String): String {
        val ageOfMember: Calendar = Calendar.getInstance()
        val today: Calendar = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        val splitTglLahir = tglLahir.split("/")
        var tempMonth = 0
        val date = splitTglLahir[0].toInt()
        val month = splitTglLahir[1].toInt()
        // Calendar months are zero-based
        ageOfMember[splitTglLahir[2].toInt(), month - 1] = date
        // y starts as the plain year difference, and m as the month difference in 1-based months.
        // The branches below lower them when the birthday or birth day has not come yet.
        var y: Int = today.get(Calendar.YEAR) - ageOfMember.get(Calendar.YEAR)
        val currentMonth: Int = today.get(Calendar.MONTH) + 1
        var m: Int = currentMonth - month

        // Example: birth month 8, current month 5 gives m = -3. y drops by one, and m becomes 12 -
        // 8 + 5 = 9, or 8 if today's day is still before the birth day.
        if (m < 0) {
            // birthday not reached yet this year
            y--
            m = 12 - month + currentMonth
            if (today.get(Calendar.DATE) < ageOfMember.get(Calendar.DATE)) {
                m--
            }
        } else if (m == 0 && today.get(Calendar.DATE) < ageOfMember.get(Calendar.DATE)) {
            y--
            m = 11
        } else if (today.get(Calendar.DATE) < ageOfMember.get(Calendar.DATE)) {
            // birth day not reached yet this month
            m--
        }

        // Today's day is past the birth day, so the days are the plain difference.
        val tempDay: Int = if (today.get(Calendar.DATE) > ageOfMember.get(Calendar.DATE)) {
            tempMonth = m
            today.get(Calendar.DATE) - ageOfMember.get(Calendar.DATE)
        } else if (today.get(Calendar.DATE) >= ageOfMember.get(Calendar.DATE)) {
            if (m == 12) {
                y++
            } else {
                tempMonth = m
            }
            0
        } else {
            // Borrows the length of the previous month. Example: today is day 10, the birth day is
            // 20, and the previous month has 30 days, so 10 + (30 - 20) = 20 days.
            val daysInMonth = today.get(Calendar.DATE)
            today.add(Calendar.MONTH, -1)
            tempMonth = m
            daysInMonth + (today.getActualMaximum(Calendar.DAY_OF_MONTH) - ageOfMember.get(Calendar.DAY_OF_MONTH))
        }
        return y.toString() + " " + context.resources.getString(R.string.tahun) + " " + tempMonth.toString() + " " + context.resources.getString(R.string.bulan) + " " + tempDay.toString() + " " + context.resources.getString(R.string.hari)
    }

    /**
     * epoch is in seconds. The result is zero-padded dd/MM/yyyy in the local time zone, the layout
     * that dateToCalendar reads back.
     */
    fun epochToDate(epoch: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = epoch * 1000
        val date = calendar[Calendar.DATE]
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        return (if (date < 10) "0$date" else date.toString()) + "/" + (if (month < 10) "0$month" else month.toString()) + "/" + year
    }

    /**
     * Zero-padded 24-hour HH:mm of the epoch-seconds value.
     */
    fun epochToTime(epoch: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = epoch * 1000
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        return (if (hour < 10) "0$hour" else hour.toString()) + ":" + if (minute < 10) "0$minute" else minute.toString()
    }

    /**
     * Combines epochToDate and epochToTime as "dd/MM/yyyy HH:mm".
     */
    fun epochToDateTime(epoch: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = epoch * 1000
        val date = calendar[Calendar.DATE]
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val d = if (date < 10) "0$date" else date.toString()
        val m = if (month < 10) "0$month" else month.toString()
        val h = if (hour < 10) "0$hour" else hour.toString()
        val i = if (minute < 10) "0$minute" else minute.toString()
        return "$d/$m/$year $h:$i"
    }

    /**
     * Full weekday and month names in the locale that CommonUtils.getLocaleId returns. The epoch
     * is in seconds.
     */
    fun epochToHumanDate(epoch: Long?): String {
        val sdf = SimpleDateFormat("EEEE, dd MMMM yyyy", CommonUtils.getLocaleId())
        return sdf.format(epoch?.times(1000)?.let { Date(it) })
    }

    fun epochToReadableDate(epoch: Long): String {
        val sdf = SimpleDateFormat("dd MMM yyyy", CommonUtils.getLocaleId())
        return sdf.format(Date(epoch * 1000))
    }

    fun epochToHumanDateTime(epoch: Long): String {
        val sdf = SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm", CommonUtils.getLocaleId())
        return sdf.format(Date(epoch * 1000))
    }

    /**
     * Accepts yyyy-MM-dd, or yyyy-MM-dd followed by a time. When a ":" is present, only the part
     * before the first space is used.
     */
    fun convertToHumanDate(value: String): String {
        val date = if (value.contains(":")) {
            val t = value.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            t[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        } else value.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Keeps the pieces year-first, because dateToEpoch reads index 0 as the year.
        return epochToHumanDate(dateToEpoch("${date[0]}/${date[1]}/${date[2]}"))
    }

    /**
     * Same parsing as convertToHumanDate, but renders the short "dd MMM yyyy" form.
     */
    fun convertToReadableDate(value: String): String {
        val date = if (value.contains(":")) {
            val t = value.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            t[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        } else value.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return epochToReadableDate(dateToEpoch("${date[0]}/${date[1]}/${date[2]}"))
    }

    /**
     * Expects "yyyy-MM-dd HH:mm" with optional seconds. The seconds are dropped.
     */
    fun convertToHumanDateTime(value: String): String {
        val dateTime = value.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val date = dateTime[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val time = dateTime[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Reordered to day-first, because dateTimeToEpoch reads date index 2 as the year.
        return epochToHumanDateTime(dateTimeToEpoch("${date[2]}/${date[1]}/${date[0]} ${time[0]}:${time[1]}"))
    }

    /**
     * Parsed in the id-ID locale. Returns epoch milliseconds, unlike the second-based helpers
     * around it.
     */
    fun String.dateToLong(pattern: String = "yyyy-MM-dd HH:mm:ss") : Long {
        val sdf = SimpleDateFormat(pattern, Locale("id", "ID"))
        val startDate = sdf.parse(this)
        return startDate.time
    }

    /**
     * Same parse as dateToLong, but returns seconds.
     */
    fun dateToEpoch2(date: String, pattern : String) : Long? {
        val sdf = SimpleDateFormat(pattern, Locale("id", "ID"))
        val startDate = sdf.parse(date)
        return startDate?.time?.div(1000)
    }

    /**
     * Expects year/month/day. Index 0 is the year, unlike dateToCalendar, which reads day first.
     */
    fun dateToEpoch(date: String): Long {
        val dateSplit = date.getSplittedString("/")
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = dateSplit[0].toInt()
        calendar[Calendar.MONTH] = dateSplit[1].toInt() - 1
        calendar[Calendar.DAY_OF_MONTH] = dateSplit[2].toInt()
        // The time is reset to local midnight. MILLISECOND is not reset, but the integer division
        // below drops it.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.timeInMillis/1000
    }

    /**
     * Expects "dd/MM/yyyy HH:mm" with a day-first date. Returns epoch seconds.
     */
    fun dateTimeToEpoch(dateTime: String): Long {
        val splittedDateTime = dateTime.getSplittedString(" ")
        val date = splittedDateTime[0].getSplittedString("/")
        val time = splittedDateTime[1].getSplittedString(":")
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = date[2].toInt()
        calendar[Calendar.MONTH] = date[1].toInt() - 1
        calendar[Calendar.DATE] = date[0].toInt()
        calendar[Calendar.HOUR_OF_DAY] = time[0].toInt()
        calendar[Calendar.MINUTE] = time[1].toInt()
        return calendar.timeInMillis/1000
    }

    /**
     * month is 1-based. Any null argument throws at !!.
     */
    fun getDateTimeInCalendar(day: Int?, month: Int?, year: Int?, hour: Int?, minute: Int?): Calendar {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = day!!
        calendar[Calendar.MONTH] = month!!-1
        calendar[Calendar.YEAR] = year!!
        calendar[Calendar.HOUR_OF_DAY] = hour!!
        calendar[Calendar.MINUTE] = minute!!
        return calendar
    }

    /**
     * Date-only version of the method above. The time of day stays at the current clock value.
     */
    fun getDateInCalendar(day: Int?, month: Int?, year: Int?): Calendar {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = day!!
        calendar[Calendar.MONTH] = month!!-1
        calendar[Calendar.YEAR] = year!!
        return calendar
    }

    /**
     * Reads day/month/year, day first, which matches the output of epochToDate. The time of day is
     * left at the moment of the call.
     */
    fun dateToCalendar(date: String): Calendar {
        val dateSplit = date.getSplittedString("/")
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = dateSplit[0].toInt()
        calendar[Calendar.MONTH] = dateSplit[1].toInt() - 1
        calendar[Calendar.YEAR] = dateSplit[2].toInt()
        return calendar
    }

    fun getDateTimeInCalendar(dateTime: String): Calendar {
        val splittedDateTime = dateTime.getSplittedString(" ")
        val date = splittedDateTime[0].getSplittedString("/")
        val time = splittedDateTime[1].getSplittedString(":")
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = date[2].toInt()
        calendar[Calendar.MONTH] = date[1].toInt() - 1
        calendar[Calendar.DATE] = date[0].toInt()
        calendar[Calendar.HOUR_OF_DAY] = time[0].toInt()
        calendar[Calendar.MINUTE] = time[1].toInt()
        return calendar
    }

    /**
     * Calendar.add rolls over month and year ends, so adding 1 to the last day of a month gives
     * the first day of the next month.
     */
    fun getAddedDayCalendar(date: String, addDay: Int): Calendar {
        val calendar = dateToCalendar(date)
        calendar.add(Calendar.DATE, addDay)
        return calendar
    }

    /**
     * Calendar.add keeps the day within the target month, so day 31 moved into a 30-day month
     * becomes day 30.
     */
    fun getAddedMonthCalendar(date: String, addMonth: Int): Calendar {
        val calendar = dateToCalendar(date)
        calendar.add(Calendar.MONTH, addMonth)
        return calendar
    }

    /**
     * Day 29 of February moved into a non-leap year becomes day 28.
     */
    fun getAddedYearCalendar(date: String, addYear: Int): Calendar {
        val calendar = dateToCalendar(date)
        calendar.add(Calendar.YEAR, addYear)
        return calendar
    }

    /**
     * Both epochs go through the "dd/MM/yyyy" string, so each calendar holds the current time of
     * day, and that part cancels out in the subtraction but for the milliseconds between the two
     * calendars, which the rounding drops. The result is start minus end, so it is positive when
     * tglAwal is the later date. A null argument throws at !!.
     */
    fun countDate(tglAwal: Long?, tglAkhir: Long?): Long? {
        val startDate = epochToDate(tglAwal!!)
        val endDate = epochToDate(tglAkhir!!)
        val cal1 = dateToCalendar(startDate)
        val cal2 = dateToCalendar(endDate)

        // milliseconds in one day
        return ((cal1.timeInMillis - cal2.timeInMillis) / 86400000.0).roundToLong()
    }

    /**
     * position is zero-based (0 to 11), like Calendar.MONTH. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getMonth(position: Int): String? {
        val arrMonth = arrayOf("January","February","March","April","May","June","July","August","September","Oktober","November","December")
        return arrMonth[position]
    }

    /**
     * Takes indices 0 to 6. Calendar.DAY_OF_WEEK runs from 1 to 7, so a value read from it needs 1
     * subtracted first.
     */
    fun getDayOfWeek(position: Int): String? {
        val arrDayOfWeek = arrayOf("Minggu","Senin","Selasa","Rabu","Kamis","Jumat","Sabtu")
        return arrDayOfWeek[position]
    }

    /**
     * Pads to two digits for clock display. A null hour throws at !!.
     */
    fun getHour(hour: Int?): String? {
        return if (hour!! < 10) "0$hour" else hour.toString()
    }

    /**
     * Two-digit padding for minutes, which throws on null in the same way.
     */
    fun getMinute(minute: Int?): String? {
        return if (minute!! < 10) "0$minute" else minute.toString()
    }

    /**
     * Plain difference in whatever unit both values share: positive when the receiver is later,
     * zero when they are equal.
     */
    fun Long.compareWith(date: Long) : Long {
        return (this - date)
    }
}
