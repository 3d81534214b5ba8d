/*
 * Shows events in a RecyclerView, and each row carries its own media carousel bound through one
 * EventViewModel per holder. updateEvents and setActiveEvents keep only events whose access window
 * contains the current time; an event missing either bound is always kept. setActiveEvents always
 * replaces the list. updateEvents replaces it only when updateUI is true and otherwise appends the
 * matches to the current list. Every change redraws all rows through notifyDataSetChanged.
 */
package app.adapter

import app.databinding.EventBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import com.zalvevo.model.Event
import com.zalvevo.viewModel.event.EventViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import listener.EventClickListener

class EventListAdapter(private val onClick: EventClickListener) :
    RecyclerView.Adapter<EventListAdapter.EventViewHolder>() {

    private var events: MutableList<Event> = mutableListOf()

    class EventViewHolder(
        val binding: EventBinding,
        val onClick: EventClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Reused across rebinds; bind pushes the new event into it before handing it to the
        // binding and the carousel.
        val viewModel = EventViewModel()
        var adapter: EventImageCarouselAdapter? = null
        fun bind(event: Event) {
            viewModel.bind(event)
            binding.setViewModel(viewModel)
            // After bind, the view model must expose a non-null URL list, or this line throws.
            val urls: List<String> = viewModel.visualsUrls.value!!
            // A new carousel adapter on every bind, so the pager shows this event's media rather
            // than that of the recycled row.
            adapter = EventImageCarouselAdapter(urls, onClick, viewModel)
            binding.viewPager.adapter = adapter
            binding.setListener(onClick)
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(events[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding: EventBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), LayoutIds.event_list_item,
                parent, false
            )
        return EventViewHolder(binding, onClick)
    }

    fun updateEvents(eventList: List<Event>, updateUI: Boolean = false) {
        if (updateUI) {
            this.events.clear()
        }
        // Times are compared as formatted strings. With this fixed-width, zero-padded, year-first
        // pattern, string order matches time order, and both bounds are inclusive.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
        val now = sdf.format(Date())
        for (eve in eventList) {
            if (eve.startAccessTime == null || eve.endAccessTime == null) {
                this.events.add(eve)
                continue
            }
            val startTime = sdf.format(eve.startAccessTime)
            val endTime = sdf.format(eve.endAccessTime)
            if (now >= startTime && now <= endTime) {
                this.events.add(eve)
            }
        }
        notifyDataSetChanged()
    }

    fun setActiveEvents(eventList: List<Event>) {
        this.events.clear()
        // Applies the same filter as updateEvents, but always starts from an empty list.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
        val now = sdf.format(Date())
        for (eve in eventList) {
            if (eve.startAccessTime == null || eve.endAccessTime == null) {
                this.events.add(eve)
                continue
            }
            val startTime = sdf.format(eve.startAccessTime)
            val endTime = sdf.format(eve.endAccessTime)
            if (now >= startTime && now <= endTime) {
                this.events.add(eve)
            }
        }
        notifyDataSetChanged()
    }
}
