/*
 * Attaches the four TextView fields of a financial detail row holder to the views with matching
 * ids in a source, and returns an Unbinder that nulls those same fields. bind asks the Finder for
 * each required view and its cast, then hands back the Unbinder from createUnbinder. That Unbinder
 * holds on to the holder until unbind clears it, which can happen once.
 */
package com.dalletro.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class FinancialDetailAdapter$ViewHolder$$ViewBinder<T extends FinancialDetailAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    com.dalletro.common.adapter.FinancialDetailAdapter$ViewHolder$$ViewBinder.FinancialDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup and its cast use the same id; the quoted field name only labels the Finder's
    // error if the view is absent or has another type.
    view = finder.findRequiredView(source, R.id.goods_comment_name_tv, "field 'change_name'");
    target.change_name = finder.castView(view, R.id.goods_comment_name_tv, "field 'change_name'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'createTime'");
    target.createTime = finder.castView(view, R.id.time_tv, "field 'createTime'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'money_tv'");
    target.money_tv = finder.castView(view, R.id.money_tv, "field 'money_tv'");
    view = finder.findRequiredView(source, R.id.tv_cs_money, "field 'tv_cs_money'");
    target.tv_cs_money = finder.castView(view, R.id.tv_cs_money, "field 'tv_cs_money'");
    return unbinder;
  }

  /**
   * Kept apart from bind so a subclass can return its own Unbinder.
   */
  protected FinancialDetailUnbinder<T> createUnbinder(T target) {
    return new FinancialDetailUnbinder<T>(target);
  }

  protected static class FinancialDetailUnbinder<T extends FinancialDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected FinancialDetailUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target already null and throws, so the fields are cleared at most once
      // per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null exactly the fields bind assigns; a field added to one list has to be added to the
     * other.
     */
    protected void clearFields(T target) {
      target.change_name = null;
      target.createTime = null;
      target.money_tv = null;
      target.tv_cs_money = null;
    }
  }
}
