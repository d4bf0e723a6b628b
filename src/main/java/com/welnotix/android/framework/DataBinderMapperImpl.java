/*
 * Acts as this module's data-binding mapper while registering no layouts of its own: its tables
 * are empty apart from the "_all" binding name at id 0, so layout lookups yield null or 0.
 * collectDependencies returns the mappers of two library modules so that the data-binding runtime
 * can search them as well.
 */
package com.welnotix.android.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private int scrambleState;
  /**
   * Empty, so get returns its default 0 for every layout id and the tag checks below are never
   * reached.
   */
  private static final SparseIntArray tagCounts = new SparseIntArray(0);

  /**
   * Holder class: the JVM builds the map only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brNameMap = new SparseArray<>(1);
    static {
      brNameMap.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    scrambleState ^= 41;
    // With the empty tagCounts this is always 0, so the method returns null without reading the
    // tag.
    int localizedLayoutId = tagCounts.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    scrambleState ^= 20;
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = tagCounts.get(layoutId);
    if(!(localizedLayoutId > 0)) {
        return null;
    }
    final Object tag = views[0].getTag();
    if(tag == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    scrambleState ^= 30;
    // A null tag gives 0, the same result as a tag not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    scrambleState ^= 75;
    // Gives "_all" for id 0 and null for any other id.
    String tmpVal = InnerBrLookup.brNameMap.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    scrambleState ^= 39;
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
