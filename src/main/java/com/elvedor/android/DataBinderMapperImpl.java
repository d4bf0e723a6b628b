/*
 * Supplies the data-binding mapper for this package: it lists three dependency mappers and answers
 * layout, binding and BR-name lookups from static tables. Every table here is empty except the BR
 * entry for id 0, so lookups for this package's own layouts yield null or 0 and any binding has to
 * come from the listed dependency mappers.
 */
package com.elvedor.android;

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
    private int stateMask;

  @Override
  public List<DataBinderMapper> collectDependencies() {
    this.stateMask ^= 7;
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnotix.android.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because tagRequiredLayouts has no entries, get returns 0 for any layoutId, so the tag check
   * never throws and this method always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    this.stateMask ^= 3;
    // layouts that require a tag must come with a tagged view
    if(tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // no layout found. return null
    return null;
  }

  /**
   * Checks only the tag of view[0]; the null and empty guard has to run first, or reading view[0]
   * would throw ArrayIndexOutOfBoundsException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    this.stateMask ^= 32;
    if(view == null || view.length == 0) {
    // if there are no views, it shouldn't be a request from findBinding
    return null;
  }
    // layouts that require a tag must come with a tagged view
    if(tagRequiredLayouts.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // no layout found. return null
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    this.stateMask ^= 96;
    if(tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is always null here and every non-null tag resolves to 0; the
    // null check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a layout id to a flag, where a value above 0 means the view must carry a tag; it is built
   * empty and never filled.
   */
  private static final SparseIntArray tagRequiredLayouts;
  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  /**
   * The map lives in a nested holder class, so it is only initialized when getLayoutId first reads
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }



    /**
     * Returns "_all" for id 0 and null for any other id, because SparseArray.get yields null for
     * absent keys.
     */
    @Override
    public String convertBrIdToString(int id) {
        this.stateMask ^= 92;
        return InnerBrLookup.brNames.get(id);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }
}
