/*
 * Pairs an optional locale with a numeric dial code and shows it as a flag, country name and
 * "+code" label. Equality and hashing use both fields. Ordering compares only country names in the
 * device locale at primary strength, which ignores case and accents, so two entries can compare as
 * zero and still be unequal. The label, the ordering and the flag all need a non-null locale.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.util

import java.text.Collator
import java.util.Locale

class CountryInfo(val locale: Locale?, val countryCode: Int) : Comparable<CountryInfo> {

    private val collator = Collator.getInstance(Locale.getDefault()).apply { strength = Collator.PRIMARY }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CountryInfo
        if (countryCode != other.countryCode) return false
        if (if (locale != null) locale != other.locale else other.locale != null) return false
        return true
    }

    override fun hashCode(): Int {
        return 31 * (locale?.hashCode() ?: 0) + countryCode
    }

    override fun toString(): String {
        return "${localeToEmoji(locale)} ${locale!!.displayCountry} +$countryCode"
    }

    override fun compareTo(other: CountryInfo): Int {
        return collator.compare(locale!!.displayCountry, other.locale!!.displayCountry)
    }

    companion object {
        // Maps the two-letter country code to its regional indicator symbols (flag emoji).
        fun localeToEmoji(locale: Locale?): String {
            val countryCode = locale!!.country
            // The country must have at least two uppercase ASCII letters. Each letter is shifted
            // so that 'A' lands on the first regional indicator symbol.
            val firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
            val secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }
    }
}
