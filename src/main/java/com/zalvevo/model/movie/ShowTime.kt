package com.zalvevo.model.movie

import com.zalvevo.model.Show

class ShowTime (private val dateKey: String, val date: String, val mapOfTimeHouseShow: MutableMap<String, Show>) : Comparable<ShowTime>{

    /**
     * Compares dateKey only, so two show times of the same day are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShowTime && dateKey == other.dateKey
    }

    override fun hashCode(): Int {
        return dateKey.hashCode()
    }

    override fun compareTo(other: ShowTime): Int {
        return dateKey.compareTo(other.dateKey)
    }
}
