/*
 * Data binding mapper for this module that binds none of its own layouts and hands binding over to
 * the two dependency mappers listed in collectDependencies.
 */
package com.sec.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The map is empty, so get() returns 0 for every layout and the tag check never throws. Both getDataBinder
   * methods always return null.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public final List collectDependencies() {
    // The data binding library also consults these mappers, so bindings for their layouts come
    // from them rather than from the methods below.
    ArrayList result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    int tag = viewTagIds.get(layoutId);
    if(tag > 0) {
      Object tagObj = view.getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View[] view) {
    // An empty view array returns null before view[0] is read.
    if(view.length == 0) {
      return null;
    }
    int tag = viewTagIds.get(layoutId);
    if(tag > 0) {
      Object tagObj = view[0].getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
