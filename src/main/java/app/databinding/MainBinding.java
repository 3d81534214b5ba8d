/*
 * Holds final references to two image buttons, a logo image, a content ConstraintLayout, a
 * TabLayout and a ViewPager. The constructor sets them once after ViewDataBinding receives the
 * binding component, root and observed-field count. There is no view model or variable setter, so
 * callers use the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
    public final ImageButton leftButton;
    public final ImageButton rightButton;
    public final ImageView logoImage;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public MainBinding(Object bindingComponent, View root, int localFieldCount, ImageButton leftButton, ImageButton rightButton, ImageView logoImage, ConstraintLayout contentLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
