/*
 * Holds the one PropotionalImageView of its layout as a final reference set through the
 * constructor, on the androidx ViewDataBinding base, with no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvevo.component.PropotionalImageView;

@SuppressWarnings("unused")
public abstract class TutorImageBinding extends ViewDataBinding {
    @NonNull
    public final PropotionalImageView tutorImage;

    public TutorImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PropotionalImageView tutorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tutorImage = tutorImage;
    }
}
