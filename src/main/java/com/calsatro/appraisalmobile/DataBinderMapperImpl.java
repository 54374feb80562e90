/*
 * Maps the app's sixteen data-binding layouts to their binding classes, so the androidx data
 * binding framework can build a binding for an inflated view. A layout resource ID first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local key from 1 to 16. That key picks a switch case in
 * getDataBinder, which checks the root view's tag and then constructs the binding. getLayoutId
 * goes the other way, from a tag string to a resource ID. convertBrIdToString names binding
 * variable IDs, and collectDependencies supplies two further mappers that are merged with this
 * one. All lookup tables are static, filled once when their class initializes, and only read
 * afterwards.
 */
package com.calsatro.appraisalmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.calsatro.appraisalmobile.databinding.ActivityAcceptWithConditionBindingImpl;
import com.calsatro.appraisalmobile.databinding.ActivityLateReportUpdateBindingImpl;
import com.calsatro.appraisalmobile.databinding.ActivityMasterBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentBaseScheduleBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentDashboardHomeBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentLateReportDetailsBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentLateReportReasonBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentLegalBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentMoreBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentNewOrdersBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentOrderMapBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentPipelineAppraisalsBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentReportsDueBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentSettingsBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentStartingPagePreferenceBindingImpl;
import com.calsatro.appraisalmobile.databinding.FragmentSupportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local keys run from 1 to 16 with no gaps; 0 is left unused because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYACCEPTWITHCONDITION = 1;

  private static final int LAYOUT_ACTIVITYLATEREPORTUPDATE = 2;

  private static final int LAYOUT_ACTIVITYMASTER = 3;

  private static final int LAYOUT_FRAGMENTBASESCHEDULE = 4;

  private static final int LAYOUT_FRAGMENTDASHBOARDHOME = 5;

  private static final int LAYOUT_FRAGMENTLATEREPORTDETAILS = 6;

  private static final int LAYOUT_FRAGMENTLATEREPORTREASON = 7;

  private static final int LAYOUT_FRAGMENTLEGAL = 8;

  private static final int LAYOUT_FRAGMENTMORE = 9;

  private static final int LAYOUT_FRAGMENTNEWORDERS = 10;

  private static final int LAYOUT_FRAGMENTORDERMAP = 11;

  private static final int LAYOUT_FRAGMENTPIPELINEAPPRAISALS = 12;

  private static final int LAYOUT_FRAGMENTREPORTSDUE = 13;

  private static final int LAYOUT_FRAGMENTSETTINGS = 14;

  private static final int LAYOUT_FRAGMENTSTARTINGPAGEPREFERENCE = 15;

  private static final int LAYOUT_FRAGMENTSUPPORT = 16;

  /**
   * Resource ID to local key; the initial capacity of 16 matches the sixteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // These puts are the only path from an R.layout ID into the switch in getDataBinder, so a
    // layout added here also needs its own constant, case and tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_with_condition, LAYOUT_ACTIVITYACCEPTWITHCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_late_report_update, LAYOUT_ACTIVITYLATEREPORTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master, LAYOUT_ACTIVITYMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_schedule, LAYOUT_FRAGMENTBASESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_home, LAYOUT_FRAGMENTDASHBOARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_late_report_details, LAYOUT_FRAGMENTLATEREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_late_report_reason, LAYOUT_FRAGMENTLATEREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_orders, LAYOUT_FRAGMENTNEWORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_map, LAYOUT_FRAGMENTORDERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pipeline_appraisals, LAYOUT_FRAGMENTPIPELINEAPPRAISALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports_due, LAYOUT_FRAGMENTREPORTSDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_starting_page_preference, LAYOUT_FRAGMENTSTARTINGPAGEPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below: the androidx base adapters mapper and the
    // profile view library's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torlerex.library.tsprofileview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown key; for example, 2 gives "moreViewModel" and 3
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout from outside this table, such as one handled by a dependency mapper, yields 0,
    // skips the block and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated, so a known layout
      // without a tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCEPTWITHCONDITION: {
          // Only this exact tag string is accepted; any other tag on a view of this layout throws
          // instead of falling through to null, so a mismatch fails loudly.
          if("layout/activity_accept_with_condition_0".equals(tag)) {
            return new ActivityAcceptWithConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_accept_with_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLATEREPORTUPDATE: {
          if("layout/activity_late_report_update_0".equals(tag)) {
            return new ActivityLateReportUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_late_report_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTER: {
          if("layout/activity_master_0".equals(tag)) {
            return new ActivityMasterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_master is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASESCHEDULE: {
          if("layout/fragment_base_schedule_0".equals(tag)) {
            return new FragmentBaseScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDHOME: {
          if("layout/fragment_dashboard_home_0".equals(tag)) {
            return new FragmentDashboardHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATEREPORTDETAILS: {
          if("layout/fragment_late_report_details_0".equals(tag)) {
            return new FragmentLateReportDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_late_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATEREPORTREASON: {
          if("layout/fragment_late_report_reason_0".equals(tag)) {
            return new FragmentLateReportReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_late_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGAL: {
          if("layout/fragment_legal_0".equals(tag)) {
            return new FragmentLegalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORDERS: {
          if("layout/fragment_new_orders_0".equals(tag)) {
            return new FragmentNewOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERMAP: {
          if("layout/fragment_order_map_0".equals(tag)) {
            return new FragmentOrderMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIPELINEAPPRAISALS: {
          if("layout/fragment_pipeline_appraisals_0".equals(tag)) {
            return new FragmentPipelineAppraisalsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pipeline_appraisals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSDUE: {
          if("layout/fragment_reports_due_0".equals(tag)) {
            return new FragmentReportsDueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports_due is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTINGPAGEPREFERENCE: {
          if("layout/fragment_starting_page_preference_0".equals(tag)) {
            return new FragmentStartingPagePreferenceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_starting_page_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known key
    // either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and gives 0, which matches the value
    // SparseIntArray uses for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap returns null for an unknown tag, which is checked before auto-unboxing to int so
    // the unboxing cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tag this overload still returns
      // null; only the single-view overload builds bindings.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Nested holder class, so the JVM builds this table on first access to sKeys rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Maps binding variable IDs 0 to 2 to their names; the capacity of 3 matches the three puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loading");
      sKeys.put(2, "moreViewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string accepted there maps here to its
   * R.layout ID, and the two lists must stay in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_accept_with_condition_0", com.calsatro.appraisalmobile.R.layout.activity_accept_with_condition);
      sKeys.put("layout/activity_late_report_update_0", com.calsatro.appraisalmobile.R.layout.activity_late_report_update);
      sKeys.put("layout/activity_master_0", com.calsatro.appraisalmobile.R.layout.activity_master);
      sKeys.put("layout/fragment_base_schedule_0", com.calsatro.appraisalmobile.R.layout.fragment_base_schedule);
      sKeys.put("layout/fragment_dashboard_home_0", com.calsatro.appraisalmobile.R.layout.fragment_dashboard_home);
      sKeys.put("layout/fragment_late_report_details_0", com.calsatro.appraisalmobile.R.layout.fragment_late_report_details);
      sKeys.put("layout/fragment_late_report_reason_0", com.calsatro.appraisalmobile.R.layout.fragment_late_report_reason);
      sKeys.put("layout/fragment_legal_0", com.calsatro.appraisalmobile.R.layout.fragment_legal);
      sKeys.put("layout/fragment_more_0", com.calsatro.appraisalmobile.R.layout.fragment_more);
      sKeys.put("layout/fragment_new_orders_0", com.calsatro.appraisalmobile.R.layout.fragment_new_orders);
      sKeys.put("layout/fragment_order_map_0", com.calsatro.appraisalmobile.R.layout.fragment_order_map);
      sKeys.put("layout/fragment_pipeline_appraisals_0", com.calsatro.appraisalmobile.R.layout.fragment_pipeline_appraisals);
      sKeys.put("layout/fragment_reports_due_0", com.calsatro.appraisalmobile.R.layout.fragment_reports_due);
      sKeys.put("layout/fragment_settings_0", com.calsatro.appraisalmobile.R.layout.fragment_settings);
      sKeys.put("layout/fragment_starting_page_preference_0", com.calsatro.appraisalmobile.R.layout.fragment_starting_page_preference);
      sKeys.put("layout/fragment_support_0", com.calsatro.appraisalmobile.R.layout.fragment_support);
    }
  }
}
