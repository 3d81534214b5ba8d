/*
 * Binds a TutorialViewModel to a tutorial screen with a title, a description, a start button,
 * three buttons wired to onClickLang, and a container whose visibility follows a firstLaunch flag.
 * Five LiveData values from the view model are observed in slots 0 to 4. A change in any of them,
 * a new view model, or invalidateAll each sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, refreshes only the values whose bits are set,
 * and writes texts, backgrounds, text colors and visibility. Clicks go through four ClickListener
 * objects into onClick, which forwards them to whatever view model is current at that moment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.zalvevo.utils.BindingAdapterKt;
import com.zalvevo.viewModel.support.TutorialViewModel;
import com.rd.PageIndicatorView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickListener;
import app.resources.Colors;
import app.resources.Drawables;
import app.resources.ViewIds;

public class TutorialBindingImpl extends TutorialFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Only the view pager and page indicator are located by id, at slots 8 and 9; the constructor
     * takes every other view from slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.tutor_viewpager, 8);
        sViewsWithIds.put(ViewIds.pageIndicatorView, 9);
    }
    /**
     * The outermost ConstraintLayout from slot 0, distinct from rootLayout in slot 1, whose
     * visibility is the one bound.
     */
    public final ConstraintLayout rootLayout2;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public TutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, so the highest index 9 placed in sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, one for each case handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[7]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (PageIndicatorView) bindings[9]
            , (ViewPager) bindings[8]
            , (TextView) bindings[3]
            );
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.doneButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        // Leaves only bit 0x40 set, so the first pass binds every value and also attaches the four
        // click listeners created above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with 0x40 rather than adding it, which is enough because
            // 0x40 is part of every mask that executeBindings tests.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits from LiveData changes not yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            // The case number equals the slot passed to updateLiveDataRegistration in
            // executeBindings; for example, slot 3 holds lang and routes to onChangeLang.
            case 0 :
                return onChangeLanguageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeStartText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            case 2 :
                return onChangeFirstLaunch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
            case 3 :
                return onChangeLang((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, fieldId);
            case 4 :
                return onChangeTutorialTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeLanguageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLanguageTitle, int fieldId) {
        // Each onChange method marks its own bit only for fieldId 0 and reports false otherwise:
        // languageTitle 0x1, startText 0x2, firstLaunch 0x4, lang 0x8, tutorialTitle 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStartText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstLaunch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFirstLaunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLang(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTutorialTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTutorialTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TutorialViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of the masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new view model
            // makes the next pass re-read all five LiveData values and register them again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass works with the same view model.
        TutorialViewModel viewModel = this.viewModel;
        java.lang.String viewModelLanguageTitleGetValue = null;
        LiveData<java.lang.String> ViewModelLanguageTitle = null;
        LiveData<java.lang.Integer> ViewModelLang = null;
        int ViewModelLangGetValueInt = 0;
        java.lang.String viewModelTutorialTitleGetValue = null;
        boolean ViewModelFirstLauncherGetValue = false;
        LiveData<java.lang.Boolean> ViewModelFirstLaunch = null;
        java.lang.String viewModelStartTextGetValue = null;
        LiveData<java.lang.String> ViewModelStartText = null;
        LiveData<java.lang.String> ViewModelTutorialTitle = null;
        Drawable langOneDrawable = null;
        int langOneTextColor = 0;
        Drawable langTwoDrawable = null;
        int langTwoTextColor = 0;
        Drawable langThreeDrawable = null;
        int langThreeTextColor = 0;

        // 0x7f covers all seven change bits; each inner test pairs one LiveData bit with 0x20 for
        // a new view model and 0x40 for a full invalidation, e.g. 0x61 = 0x1 | 0x20 | 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: if only lang changed, the flags are 0x8, 0x8 & 0x61 is 0 and this block
                // is skipped; the title value stays null but is never written, because the setter
                // test below uses the same 0x61 mask.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.languageTitle
                            ViewModelLanguageTitle = viewModel.getLanguageTitle();
                        }
                        // Registers the LiveData in slot 0, or null when there is no view model,
                        // so later changes reach onFieldChange case 0.
                        updateLiveDataRegistration(0, ViewModelLanguageTitle);


                        if (ViewModelLanguageTitle != null) {
                            // read ViewModel.languageTitle.getValue()
                            viewModelLanguageTitleGetValue = ViewModelLanguageTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.startText
                            ViewModelStartText = viewModel.getStartText();
                        }
                        // Slot 1 ties startText changes to onChangeStartText.
                        updateLiveDataRegistration(1, ViewModelStartText);


                        if (ViewModelStartText != null) {
                            // read ViewModel.startText.getValue()
                            viewModelStartTextGetValue = ViewModelStartText.getValue();
                        }
                }
                // safeUnbox turns a null value into false, so rootLayout gets false until
                // firstLaunch holds true.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.firstLaunch
                            ViewModelFirstLaunch = viewModel.getFirstLaunch();
                        }
                        // Slot 2 ties firstLaunch changes to onChangeFirstLaunch.
                        updateLiveDataRegistration(2, ViewModelFirstLaunch);


                        // read ViewModel.firstLaunch.getValue()
                        ViewModelFirstLauncherGetValue = ViewDataBinding.safeUnbox(ViewModelFirstLaunch != null ? ViewModelFirstLaunch.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.lang
                            ViewModelLang = viewModel.getLang();
                        }
                        // Slot 3 ties lang changes to onChangeLang; safeUnbox below turns a
                        // missing value into 0, which matches none of 1, 2 or 3.
                        updateLiveDataRegistration(3, ViewModelLang);


                        // read ViewModel.lang.getValue()
                        ViewModelLangGetValueInt = ViewDataBinding.safeUnbox(ViewModelLang != null ? ViewModelLang.getValue() : null);


                        // read (ViewModel.lang.getValue()) == (3)
                        boolean langIsThree = (ViewModelLangGetValueInt) == (3);
                        // read (ViewModel.lang.getValue()) == (2)
                        boolean langIsTwo = (ViewModelLangGetValueInt) == (2);
                        // read (ViewModel.lang.getValue()) == (1)
                        boolean langIsOne = (ViewModelLangGetValueInt) == (1);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(langIsThree) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(langIsTwo) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(langIsOne) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // A button gets the purple border and purple text only when lang equals
                        // its number, and the gray pair otherwise: skipButton for 3, doneButton
                        // for 2, nextButton for 1. Example: lang 2 gives doneButton purple and the
                        // other two gray, while lang 0 or null leaves all three gray.
                        langThreeDrawable = AppCompatResources.getDrawable(this.skipButton.getContext(),
                            langIsThree ?
                                Drawables.rect_border_purple :
                                Drawables.rect_border_gray);
                        langThreeTextColor = ViewDataBinding.getColorFromResource(this.skipButton, langIsThree ?
                            Colors.purple :
                            Colors.textColor_gray);

                        langTwoDrawable = AppCompatResources.getDrawable(this.doneButton.getContext(),
                            langIsTwo ?
                                Drawables.rect_border_purple :
                                Drawables.rect_border_gray);
                        langTwoTextColor = ViewDataBinding.getColorFromResource(this.doneButton, langIsTwo ?
                            Colors.purple :
                            Colors.textColor_gray);

                        langOneDrawable = AppCompatResources.getDrawable(this.nextButton.getContext(),
                            langIsOne ?
                                Drawables.rect_border_purple :
                                Drawables.rect_border_gray);
                        langOneTextColor = ViewDataBinding.getColorFromResource(this.nextButton, langIsOne ?
                            Colors.purple :
                            Colors.textColor_gray);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.tutorialTitle
                            ViewModelTutorialTitle = viewModel.getTutorialTitle();
                        }
                        // Slot 4 ties tutorialTitle changes to onChangeTutorialTitle.
                        updateLiveDataRegistration(4, ViewModelTutorialTitle);


                        if (ViewModelTutorialTitle != null) {
                            // read ViewModel.tutorialTitle.getValue()
                            viewModelTutorialTitleGetValue = ViewModelTutorialTitle.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // prevButton (the start button) shows startText, while descriptionText shows
            // tutorialTitle.
            TextViewBindingAdapter.setText(this.prevButton, viewModelStartTextGetValue);
        }
        // Listeners are attached only on a full invalidation; they read this.viewModel at click
        // time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            // prevButton starts the tutorial through callback 4; the other three call onClickLang
            // with the same number their lang check above uses.
            this.prevButton.setOnClickListener(mCallback4);
            this.nextButton.setOnClickListener(mCallback1);
            this.skipButton.setOnClickListener(mCallback3);
            this.doneButton.setOnClickListener(mCallback2);
        }
        // Background and text color are written together for each button, using the values
        // computed in the 0x68 block.
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter.setBackground(this.nextButton, langOneDrawable);
            this.nextButton.setTextColor(langOneTextColor);
            ViewBindingAdapter.setBackground(this.skipButton, langThreeDrawable);
            this.skipButton.setTextColor(langThreeTextColor);
            ViewBindingAdapter.setBackground(this.doneButton, langTwoDrawable);
            this.doneButton.setTextColor(langTwoTextColor);
        }
        // With no view model the value stays null, and the title text is set to null.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelLanguageTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapterKt.setVisibleOrGone(this.rootLayout, ViewModelFirstLauncherGetValue);
        }
        // descriptionText is bound to tutorialTitle.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelTutorialTitleGetValue);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback1;
    /**
     * Assigned once in the constructor; being final, each button keeps the same listener object
     * across passes.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    /**
     * Reads the view model at click time and does nothing when it is null or when the source id is
     * outside 1 to 4.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 is the listener attached to nextButton.
            case 1: {
                // ViewModel.onClickLang(1)
                TutorialViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onClickLang(1);
                }
                break;
            }
            // Source 4 is prevButton's listener, and it is the only case that calls onClickStart.
            case 4: {
                // ViewModel.onClickStart()
                TutorialViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onClickStart();
                }
                break;
            }
            // Source 3 is skipButton's listener.
            case 3: {
                // ViewModel.onClickLang(3)
                TutorialViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onClickLang(3);
                }
                break;
            }
            // Source 2 is doneButton's listener.
            case 2: {
                // ViewModel.onClickLang(2)
                TutorialViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onClickLang(2);
                }
                break;
            }
        }
    }
}
