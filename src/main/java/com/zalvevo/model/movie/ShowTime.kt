package com.zalvevo.model.movie

import com.zalvevo.model.Show

class ShowTime (private val dateKey: String, val date: String, val mapOfTimeHouseShow: Map<String, Show>) : Comparable<ShowTime>{

    /**
     * Overloads rather than overrides equals, comparing dateKey only; a null argument throws.
     */
    fun equals(date: ShowTime?): Boolean {
        return dateKey == date!!.dateKey
    }

    override fun compareTo(other: ShowTime): Int {
        return dateKey.compareTo(other.dateKey)
    }
}
