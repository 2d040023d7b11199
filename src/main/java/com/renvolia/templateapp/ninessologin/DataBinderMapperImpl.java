package com.renvolia.templateapp.ninessologin;

import android.view.View;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import com.renvolia.templateapp.R;

/**
 * Maps the layouts of the com.renvolia.templateapp.ninessologin module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to this mapper's internal id. SparseIntArray.get returns 0 for an
   * unknown key, so internal ids start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_login_web_view, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutIds.get(layoutId);
    // 0 means the layout is not one of this mapper's, so no binding is made.
    if (internalId == 0) {
      return null;
    }
    // The root view's tag names the layout variant and is compared as a string.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (internalId) {
      case 1: {
        if ("layout/activity_login_web_view_0".equals(tag)) {
          return new databinding.ActivityLoginWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_web_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the inverse of the tag check in getDataBinder, and it gives 0 for any other tag.
    if ("layout/activity_login_web_view_0".equals(tag)) {
      return R.layout.activity_login_web_view;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the libraries this module's bindings depend on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
