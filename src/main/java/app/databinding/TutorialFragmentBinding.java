/*
 * Holds the tutorial screen's four buttons, two texts, page indicator and ViewPager together with
 * a TutorialViewModel, on the androidx ViewDataBinding base. Every view reference is final and is
 * passed once through the constructor. Only viewModel can change, through the abstract
 * setViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvevo.viewModel.support.TutorialViewModel;
import com.rd.PageIndicatorView;

@SuppressWarnings("unused")
public abstract class TutorialFragmentBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called, and it may be null afterwards, so readers must handle
     * that.
     */
    @Nullable
    public TutorialViewModel viewModel;

    @NonNull
    public final Button prevButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView descriptionText;

    /**
     * _localFieldCount comes from the subclass and sets how many observable slots the base class
     * keeps.
     */
    public TutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button prevButton, Button nextButton, Button skipButton, Button doneButton,
        TextView titleText, ConstraintLayout rootLayout, PageIndicatorView pageIndicator,
        ViewPager viewPager, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.doneButton = doneButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.descriptionText = descriptionText;
    }

    /**
     * A subclass stores the model and decides how its values reach the views.
     */
    public abstract void setViewModel(@Nullable TutorialViewModel viewModel);
}
