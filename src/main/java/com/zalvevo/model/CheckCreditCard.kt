package com.zalvevo.model

/**
 * Card number rules for the card payment codes: the Luhn check digit, the issuer prefixes and the
 * number lengths each card type allows.
 */
object CheckCreditCard {

    enum class CardType(val cardName: String, val prefixes: List<IntRange>, val availableLength: Collection<Int>) {
        VISA("VISA", listOf(4..4), listOf(13, 16, 19)),
        MASTER("MAST", listOf(51..55, 2221..2720), listOf(16)),
        AMEX("AE", listOf(34..34, 37..37), listOf(15)),
        DINERS("DIN", listOf(300..305, 36..36, 38..39), listOf(14, 16))
    }

    fun findByCardName(cardName: String?): CardType? =
        CardType.values().firstOrNull { it.cardName.equals(cardName, ignoreCase = true) }

    fun validateByCheckDigit(number: String, type: CardType): Boolean {
        if (number.isEmpty() || !number.all { it.isDigit() }) return false
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    fun validateByPrefix(number: String, type: CardType): Boolean =
        type.prefixes.any { range ->
            val digits = range.first.toString().length
            number.length >= digits && number.take(digits).toIntOrNull()?.let { it in range } == true
        }
}
