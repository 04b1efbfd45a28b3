/*
 * ButterKnife binder for GoodsCartListAdapter.CartGoodsHolder: bind casts the six cart-row views
 * found by id in the source into the holder, and unbind clears them.
 */
package com.ixvafen.waimaiuser.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.waimaiuser.R;

public class GoodsCartListAdapter$CartGoodsHolder$$ViewBinder<T extends GoodsCartListAdapter.CartGoodsHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is optional, so a missing id gives a null field rather than an error; the
    // holder's fields are all marked @Nullable to match.
    view = finder.findOptionalView(source, R.id.ll_tools, null);
    target.llTools = finder.castView(view, R.id.ll_tools, "field 'llTools'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findOptionalView(source, R.id.tv_price, null);
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findOptionalView(source, R.id.rl_min, null);
    target.rlMin = finder.castView(view, R.id.rl_min, "field 'rlMin'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findOptionalView(source, R.id.rl_add, null);
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null after use stops the holder from keeping the row views.
    target.llTools = null;
    target.tvName = null;
    target.tvPrice = null;
    target.rlMin = null;
    target.tvNumber = null;
    target.rlAdd = null;
  }
}
