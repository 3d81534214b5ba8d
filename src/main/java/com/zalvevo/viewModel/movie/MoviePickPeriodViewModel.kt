/*
 * Drives a cinema, date and time picker for one movie whose state is taken from a MovieViewModel
 * passed to plugInfo. Picking a cinema index selects the event at that index and regroups its
 * shows into showTimeList, and dates and times are derived from that list. Picking a date fills
 * times from that date's map and resets the time to the first entry. The handler lambdas and tab
 * listeners all feed the same trigger functions, and pickSeat hands the current show time and
 * times list to the fragment.
 */
package com.zalvevo.viewModel.movie

import androidx.lifecycle.MutableLiveData

import com.zalvevo.activity.movie.MoviePickPeriodFragment
import com.zalvevo.model.MovieEvent
import com.zalvevo.model.movie.ShowTime
import com.zalvevo.model.movie.getDates
import com.zalvevo.utils.locale
import com.google.android.material.tabs.TabLayout

import listener.DateTab

import ui.dialog.BaseDialogHelper

class MoviePickPeriodViewModel : BaseDialogHelper() {
    /**
     * Set only in plugInfo, so any handler that calls cinemaTrigger before plugInfo throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var movieViewModel: MovieViewModel
    private lateinit var moviePickPeriodFragment: MoviePickPeriodFragment
    // Never assigned; setSelectedEvent only rebuilds the show times of the given event.
    val selectedEvent: MovieEvent? = null
    /**
     * Built by setSelectedEvent; position i here must match position i of dates, because
     * dateTrigger uses one index for both lists.
     */
    var showTimeList: List<ShowTime> = listOf()
    var selectedShowTime: ShowTime? = null

    /**
     * The index of the chosen entry in times, updated by every performanceTrigger call.
     */
    var selectedIndex: Int = 0

    val posterUrl = MutableLiveData<String>()
    val movieDesc = MutableLiveData<String>()
    val cinemas = MutableLiveData<List<String>>()
    val cinemaOnTab = MutableLiveData<DateTab>()
    val dates = MutableLiveData<List<String>>()
    val dateOnTab = MutableLiveData<DateTab>()
    val times = MutableLiveData<List<String>>()
    val pickSeatButtonText = MutableLiveData<String>()

    /**
     * Each handler holds a lambda that takes a list position, so a bound view can call back into
     * the private triggers.
     */
    val cinemaHandler = MutableLiveData<(Int) -> Unit>()
    val cinemaListTitle = MutableLiveData<String>()
    val selectedCinema = MutableLiveData<String>()
    val dateHandler = MutableLiveData<(Int) -> Unit>()
    val dateListTitle = MutableLiveData<String>()
    val selectedDate = MutableLiveData<String>()
    val performanceHandler = MutableLiveData<(Int) -> Unit>()
    val performanceListTitle = MutableLiveData<String>()
    val selectedPerformance = MutableLiveData<String>()
    val spinnerMaxFontSize = MutableLiveData<Int>()

    init {
        pickSeatButtonText.value = locale("e_chk_pick_seat")
        cinemaListTitle.value = locale("m_chk_select_cinema")
        selectedCinema.value = "--"
        dateListTitle.value = locale("e_chk_select_date")
        selectedDate.value = "--"
        performanceListTitle.value = locale("m_chk_select_movie")
        selectedPerformance.value = "--"
        // Handlers are set up before any movie is plugged in, so they exist from construction on
        // but only work after plugInfo.
        setupHandlers()
        spinnerMaxFontSize.value = 16
    }

    /**
     * The index must be valid for both events and cinemas; getCinemas builds cinemas one entry per
     * event in the same order, which keeps them aligned.
     */
    private fun cinemaTrigger(index: Int) {
        setSelectedEvent(movieViewModel.events.value!![index])
        selectedCinema.value = cinemas.value?.get(index)
    }

    /**
     * An index outside showTimeList throws, and a null dates list only leaves selectedDate as
     * null.
     */
    private fun dateTrigger(index: Int) {
        selectedShowTime = showTimeList[index]
        times.value = selectedShowTime!!.mapOfTimeHouseShow.keys.toList()
        selectedDate.value = dates.value?.get(index)
        performanceTrigger(0)
    }

    /**
     * The time label is read with a plain list get, so an index past the end throws; if times is
     * unset the label becomes null.
     */
    private fun performanceTrigger(index: Int) {
        selectedPerformance.value = times.value?.get(index)
        selectedIndex = index
    }

    private fun setupHandlers() {
        cinemaHandler.value = {
            cinemaTrigger(it)
        }
        dateHandler.value = {
            dateTrigger(it)
        }
        performanceHandler.value = {
            performanceTrigger(it)
        }
    }

    /**
     * Works only after setSelectedEvent has run on a non-empty event, since both selectedShowTime
     * and times are force-unwrapped.
     */
    fun pickSeat() {
        moviePickPeriodFragment.showSeatPlan(movieViewModel, selectedShowTime!!, times.value!!)
    }

    /**
     * Must be called before pickSeat or any handler; an empty or null events list throws at the
     * first index lookup.
     */
    fun plugInfo(movie: MovieViewModel, moviePickPeriodFragment: MoviePickPeriodFragment) {
        movieViewModel = movie
        this.moviePickPeriodFragment = moviePickPeriodFragment
        posterUrl.value = movie.posterUrl.value
        // For example, a name "N", duration text "D" and genre text "G" give "N", a line break,
        // then "D   G".
        movieDesc.value = movie.movieNameText.value + "\n" + movie.durationText.value + "   " + movie.genreText.value
        cinemas.value = getCinemas(movie)
        // Unlike cinemaTrigger, the tab path only regroups the shows and leaves selectedCinema
        // unchanged.
        cinemaOnTab.setValue(object : DateTab {
            override fun onTab(tab: TabLayout.Tab, index: Int) {
                setSelectedEvent(movieViewModel.events.value!![index])
            }
        })
        // Selects the first cinema; this already runs setSelectedEvent for event 0, and the next
        // call does the same again.
        cinemaTrigger(0)
        setSelectedEvent(movie.events.value!![0])
        performanceTrigger(0)
    }

    // Groups the event's shows by date, then selects the first date and time.
    fun setSelectedEvent(event: MovieEvent?) {
        if (event != null) {
            val shows: MutableList<ShowTime> = mutableListOf()
            event.shows.forEach { show ->
                val dateKey = show.dateKey
                val date = show.date
                // Two spaces join time and house, so time "10:00" and house "3" give the key
                // "10:00  3", which later appears in times.
                val timeHouseKey = show.time + "  " + show.house
                val st1 = ShowTime(dateKey, date, mutableMapOf(Pair(timeHouseKey, show)))
                var done = false
                // An existing entry that equals the new one under ShowTime equality gets this show
                // added to its map, so a group can hold several times.
                for (st2 in shows) {
                    if (st2 == st1) {
                        val tHouse = show.time + "  " + show.house
                        st2.mapOfTimeHouseShow[tHouse] = show
                        done = true
                        break
                    }
                }
                if (!done) {
                    shows.add(st1)
                }
            }
            // A null event skips all of this and keeps the previous list and selection.
            showTimeList = shows
            dates.value = showTimeList.getDates()

            // A date tab rebuilds the times and, like the date picker, selects the first of them.
            dateOnTab.setValue(object : DateTab {
                override fun onTab(tab: TabLayout.Tab, index: Int) {
                    selectedShowTime = showTimeList[index]
                    times.value = selectedShowTime!!.mapOfTimeHouseShow.keys.toList()
                    selectedDate.value = dates.value?.get(index)
                    performanceTrigger(0)
                }
            })
            dateTrigger(0)

            // Index 0 needs at least one show; an event with no shows makes dateTrigger(0) throw
            // first.
            selectedShowTime = showTimeList[0]
            times.value = selectedShowTime!!.mapOfTimeHouseShow.keys.toList()
            performanceTrigger(0)
        }
    }

    /**
     * Duplicate cinema names are kept, so each position still maps to its own event.
     */
    private fun getCinemas(movie: MovieViewModel): List<String> {
        val cinemas: MutableList<String> = mutableListOf()
        movie.events.value!!.forEach { event ->
            cinemas.add(event.cinema)
        }
        return cinemas
    }
}
