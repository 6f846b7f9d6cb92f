/*
 * Base binding type with no view fields or variables; its constructor only forwards the component,
 * root and observable-field count to ViewDataBinding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class TsViewTextBinding extends ViewDataBinding {
  protected TsViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
