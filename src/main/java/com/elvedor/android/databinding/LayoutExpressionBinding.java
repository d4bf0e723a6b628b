/*
 * Binds the layout_expression layout, which adds a tab row, a nested title tab group, several
 * indicator containers and a ViewPager into a caller-given parent. inflate requires that parent,
 * adds the layout's children to it and binds against the parent, so the parent is the root. bind
 * finds each child by ID in declaration order. For expression_title_tab it goes one level further
 * and wraps the found view in its own LayoutExpressionBottomTitleViewBinding. Any missing ID stops
 * the search and raises an exception naming that ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvedor.android.R;

public final class LayoutExpressionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout expressionImageTab;

  /**
   * This is a nested binding rather than a view; callers reach the tab group through
   * expressionTitleTab.getRoot().
   */
  @NonNull
  public final LayoutExpressionBottomTitleViewBinding expressionTitleTab;

  @NonNull
  public final LinearLayout layoutCommonExpressionIndicator;

  @NonNull
  public final RelativeLayout layoutExpressionIndicator;

  @NonNull
  public final LinearLayout layoutMPriExpressionIndicator;

  @NonNull
  public final LinearLayout layoutMemeExpressionIndicator;

  @NonNull
  public final LinearLayout layoutPriExpressionIndicator;

  @NonNull
  public final LinearLayout layoutVipExpressionIndicator;

  @NonNull
  public final ViewPager viewpagerExpression;

  private LayoutExpressionBinding(@NonNull View rootView,
      @NonNull LinearLayout expressionImageTab,
      @NonNull LayoutExpressionBottomTitleViewBinding expressionTitleTab,
      @NonNull LinearLayout layoutCommonExpressionIndicator,
      @NonNull RelativeLayout layoutExpressionIndicator,
      @NonNull LinearLayout layoutMPriExpressionIndicator,
      @NonNull LinearLayout layoutMemeExpressionIndicator,
      @NonNull LinearLayout layoutPriExpressionIndicator,
      @NonNull LinearLayout layoutVipExpressionIndicator, @NonNull ViewPager viewpagerExpression) {
    this.rootView = rootView;
    this.expressionImageTab = expressionImageTab;
    this.expressionTitleTab = expressionTitleTab;
    this.layoutCommonExpressionIndicator = layoutCommonExpressionIndicator;
    this.layoutExpressionIndicator = layoutExpressionIndicator;
    this.layoutMPriExpressionIndicator = layoutMPriExpressionIndicator;
    this.layoutMemeExpressionIndicator = layoutMemeExpressionIndicator;
    this.layoutPriExpressionIndicator = layoutPriExpressionIndicator;
    this.layoutVipExpressionIndicator = layoutVipExpressionIndicator;
    this.viewpagerExpression = viewpagerExpression;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs at run time because @NonNull alone does not stop a null argument. Without it
    // the inflater would get null, and bind(parent) would fail without naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_expression, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExpressionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.expression_image_tab;
      LinearLayout expressionImageTab = rootView.findViewById(id);
      if (expressionImageTab == null) {
        break missingId;
      }

      id = R.id.expression_title_tab;
      // The view is found as a plain View first so the null check can report this ID; the nested
      // bind below then casts it.
      View expressionTitleTab = rootView.findViewById(id);
      if (expressionTitleTab == null) {
        break missingId;
      }
      // The nested bind casts this view to ScrollableTabGroup, so the view with this ID must be
      // that type. Otherwise binding ends in ClassCastException instead of the missing-ID message.
      LayoutExpressionBottomTitleViewBinding binding_expressionTitleTab = LayoutExpressionBottomTitleViewBinding.bind(expressionTitleTab);

      id = R.id.layout_common_expression_indicator;
      LinearLayout layoutCommonExpressionIndicator = rootView.findViewById(id);
      if (layoutCommonExpressionIndicator == null) {
        break missingId;
      }

      // layout_expression_indicator is looked up as a RelativeLayout, while the other indicator
      // IDs are LinearLayouts. A type mismatch on any of them fails with ClassCastException at
      // assignment.
      id = R.id.layout_expression_indicator;
      RelativeLayout layoutExpressionIndicator = rootView.findViewById(id);
      if (layoutExpressionIndicator == null) {
        break missingId;
      }

      id = R.id.layout_m_pri_expression_indicator;
      LinearLayout layoutMPriExpressionIndicator = rootView.findViewById(id);
      if (layoutMPriExpressionIndicator == null) {
        break missingId;
      }

      id = R.id.layout_meme_expression_indicator;
      LinearLayout layoutMemeExpressionIndicator = rootView.findViewById(id);
      if (layoutMemeExpressionIndicator == null) {
        break missingId;
      }

      id = R.id.layout_pri_expression_indicator;
      LinearLayout layoutPriExpressionIndicator = rootView.findViewById(id);
      if (layoutPriExpressionIndicator == null) {
        break missingId;
      }

      id = R.id.layout_vip_expression_indicator;
      LinearLayout layoutVipExpressionIndicator = rootView.findViewById(id);
      if (layoutVipExpressionIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager_expression;
      ViewPager viewpagerExpression = rootView.findViewById(id);
      if (viewpagerExpression == null) {
        break missingId;
      }

      // Nine lookups have succeeded by this point: six indicator containers, the ViewPager and
      // both tabs. The nested binding is stored, not the raw title view.
      return new LayoutExpressionBinding((View) rootView, expressionImageTab,
          binding_expressionTitleTab, layoutCommonExpressionIndicator, layoutExpressionIndicator,
          layoutMPriExpressionIndicator, layoutMemeExpressionIndicator,
          layoutPriExpressionIndicator, layoutVipExpressionIndicator, viewpagerExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
