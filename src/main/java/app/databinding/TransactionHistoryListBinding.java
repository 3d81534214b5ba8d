/*
 * Gives typed access to a swipe-to-refresh list layout with a recycler, a spinner text and two
 * text views, plus a slot for its view model. The constructor forwards the base arguments to
 * ViewDataBinding and stores each view, and binding a model goes through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvevo.component.SpinnerTextView;
import com.zalvevo.viewModel.profile.TransactionHistoryListViewModel;

public abstract class TransactionHistoryListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SpinnerTextView spinnerText;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  /**
   * Not final and never assigned in this class, so it reads null until some other code stores a
   * model in it.
   */
  public TransactionHistoryListViewModel viewModel;

  public TransactionHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SpinnerTextView spinnerText, SwipeRefreshLayout swipeRefreshLayout,
      TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spinnerText = spinnerText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setViewModel(TransactionHistoryListViewModel viewModel);
}
