/*
 * Declares the binding for an event-list screen. It holds final references to a reload button, a
 * message text, the root constraint layout and a recycler view, plus the EventListViewModel
 * currently bound. Assigning that model is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvevo.viewModel.event.EventListViewModel;

public abstract class EventListBindingBase extends ViewDataBinding {
  public final Button reloadButton;

  public final TextView messageText;

  public final ConstraintLayout rootLayout;

  public final RecyclerView eventList;

  public EventListViewModel mViewModel;

  public EventListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button reloadButton, TextView messageText, ConstraintLayout rootLayout,
      RecyclerView eventList) {
    // The local field count passed up sets how many observable slots a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadButton = reloadButton;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.eventList = eventList;
  }

  public EventListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(EventListViewModel viewModel);
}
