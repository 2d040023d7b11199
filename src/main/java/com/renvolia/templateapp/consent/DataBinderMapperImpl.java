package com.renvolia.templateapp.consent;

import android.view.View;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import com.renvolia.templateapp.R;

/**
 * Maps the layouts of the com.renvolia.templateapp.consent module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a case number below. SparseIntArray.get gives 0 for an unknown
   * layout, so numbering starts at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_privacy_policy, 1);
    layoutIds.put(R.layout.fragment_privacy_policy, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutIds.get(layoutId);
    if (internalId == 0) {
      return null;
    }
    // The root's tag names the layout variant that was inflated, and each variant has its own
    // binding class.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (internalId) {
      case 1: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new privacypolicy.PrivacyPolicyBindingImpl(component, view);
        }
        // The television variant of the same layout is bound by its own class.
        if ("layout-television/activity_privacy_policy_0".equals(tag)) {
          return new privacypolicy.PrivacyPolicyTvBindingImpl(component, view);
        }
        // A tag that matches no variant of a known layout is an error rather than a miss.
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new com.renvolia.templateapp.consent.databinding.FragmentPrivacyPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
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
    if ("layout/activity_privacy_policy_0".equals(tag)) {
      return R.layout.activity_privacy_policy;
    }
    // Both variants map to the one layout id.
    if ("layout-television/activity_privacy_policy_0".equals(tag)) {
      return R.layout.activity_privacy_policy;
    }
    if ("layout/fragment_privacy_policy_0".equals(tag)) {
      return R.layout.fragment_privacy_policy;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lookups that this mapper misses go on to these mappers, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvolia.framework.tv.DataBinderMapperImpl());
    return result;
  }
}
