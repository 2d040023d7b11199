package com.renvolia.framework.debug;

import android.view.View;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import com.renvolia.templateapp.R;

/**
 * Maps the layouts of the com.renvolia.framework.debug module (the debug dialog and its home page)
 * to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to internal ids 1 and 2. SparseIntArray.get gives 0 for any other id,
   * which the check below rejects.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.fragment_debug_dialog, 1);
    layoutIds.put(R.layout.fragment_debug_home, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutIds.get(layoutId);
    if (internalId == 0) {
      return null;
    }
    // The root's tag names its layout, for example layout/fragment_debug_home_0, and must match
    // the id. A wrong tag throws instead of binding.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (internalId) {
      case 1: {
        if ("layout/fragment_debug_dialog_0".equals(tag)) {
          return new app.debugdialog.databinding.DebugDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_dialog is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/fragment_debug_home_0".equals(tag)) {
          return new debugbinding.FragmentDebugHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_home is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots, so the array form always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check in getDataBinder; an unknown tag gives 0.
    if ("layout/fragment_debug_dialog_0".equals(tag)) {
      return R.layout.fragment_debug_dialog;
    }
    if ("layout/fragment_debug_home_0".equals(tag)) {
      return R.layout.fragment_debug_home;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
