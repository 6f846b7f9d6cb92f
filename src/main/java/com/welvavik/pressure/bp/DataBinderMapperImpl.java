/*
 * Resolves binding classes by reflection rather than by a table. The single-view getDataBinder
 * derives a class name from the layout's resource name and calls that class's
 * (DataBindingComponent, View) constructor. getLayoutId turns a view tag back into an R.layout id
 * by field name. The views-array overload and convertBrIdToString always return null.
 */
package com.welvavik.pressure.bp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pulse.heartrate.R;

import java.lang.reflect.InvocationTargetException;

/**
 * The app's data-binding mapper: a layout maps to the Impl named after it by the AGP rule
 * (layout activity_mood -> databinding.ActivityMoodBindingImpl).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    StringBuilder name = new StringBuilder(DataBinderMapperImpl.class.getPackage().getName()).append(".databinding.");
    // Each underscore-separated piece gets an upper-case first letter, and empty pieces from
    // doubled or edge underscores are skipped, so "item__row" still yields ItemRow.
    for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
      if (part.length() > 0) {
        name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    try {
      return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ClassNotFoundException e) {
      return null;
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    try {
      // From "layout/activity_mood_0" it keeps what follows the slash minus the last two
      // characters, giving "activity_mood"; unknown names and short or null tags give 0.
      return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
    } catch (Exception e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
