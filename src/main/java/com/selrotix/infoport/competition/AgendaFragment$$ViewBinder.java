/*
 * Looks up four required views by id in the given source, casts them into the matching fields of
 * an AgendaFragment, and returns an unbinder that holds the target and later sets those same four
 * fields back to null.
 */
package com.selrotix.infoport.competition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selrotix.infoport.R;

public class AgendaFragment$$ViewBinder<T extends com.selrotix.infoport.competition.AgendaFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup passes a field description that is used in the error raised if the view is
    // missing or has the wrong type, so each id, cast and description must match the declared
    // field.
    View view = (View)finder.findRequiredView(source, R.id.rv_sticky_example, "field 'rvStickyExample'");
    target.rvStickyExample = ((RecyclerView)finder.castView(view, R.id.rv_sticky_example, "field 'rvStickyExample'"));
    view = (View)finder.findRequiredView(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    target.tvStickyHeaderView = ((TextView)finder.castView(view, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'"));
    view = (View)finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = ((ImageView)finder.castView(view, R.id.empty, "field 'empty'"));
    view = (View)finder.findRequiredView(source, R.id.main_fl, "field 'mainFl'");
    target.mainFl = ((FrameLayout)finder.castView(view, R.id.main_fl, "field 'mainFl'"));
    return unbinder;
  }
  
  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AgendaFragment>
    implements Unbinder
  {
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    /**
     * Single use: the first call clears the fields and drops the target, so a second call finds
     * null and throws instead of clearing twice.
     */
    @Override
    public final void unbind()
    {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that must null exactly the fields assigned in bind.
     */
    protected void unbind(T target)
    {
      target.rvStickyExample = null;
      target.tvStickyHeaderView = null;
      target.empty = null;
      target.mainFl = null;
    }
  }
}
