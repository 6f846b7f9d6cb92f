/*
 * Declares the single btnOk text view for a language item. A concrete subclass passes it in
 * through the protected constructor; there is no bound variable and no inflate helper.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnOk;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }
}
