/*
 * Abstract binding that keeps one layout's TabLayout and ViewPager as final fields and passes the
 * root view and observed-field count on to ViewDataBinding; subclasses supply the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
