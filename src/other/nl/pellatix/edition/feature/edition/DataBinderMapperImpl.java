/*
 * Maps this module's layout IDs to data binding classes, but its lookup table starts empty and
 * nothing here fills it, so both getDataBinder overloads end by returning null and getLayoutId
 * returns 0. What it adds is collectDependencies, which hands the framework the mappers of nine
 * other modules to consult for layouts this one does not handle.
 */
package nl.pellatix.edition.feature.edition;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key it does not hold, and the > 0 checks below rely on this
   * to tell unknown layouts apart.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
                if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
                // A null or empty array returns here before views[0] is read, so it never throws
                // ArrayIndexOutOfBoundsException.
                if(views == null || views.length == 0) {
                    return null;
                }
                if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
                    if (views[0].getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No layout tag of this package maps to a binding, as the empty lookup above holds none.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper knows no binding variable names; null leaves the lookup to the other mappers.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and the list is built fresh on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.pellatix.edition.common.DataBinderMapperImpl());
    result.add(new nl.pellatix.edition.common.ui.DataBinderMapperImpl());
    result.add(new nl.pellatix.edition.feature.component.temptation.DataBinderMapperImpl());
    result.add(new nl.pellatix.edition.feature.component.toolbar.DataBinderMapperImpl());
    result.add(new nl.pellatix.edition.feature.component.tracking.DataBinderMapperImpl());
    result.add(new nl.pellatix.edition.foundation.ui.components.DataBinderMapperImpl());
    result.add(new nl.pellatix.edition.foundation.viewdata.DataBinderMapperImpl());
    result.add(new nl.pellatix.edition.teaser.DataBinderMapperImpl());
    return result;
  }
}
