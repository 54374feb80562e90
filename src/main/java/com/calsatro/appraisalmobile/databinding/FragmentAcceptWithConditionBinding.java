/*
 * Binds the fragment_accept_with_condition layout, whose root is a NestedScrollView, and exposes
 * thirteen child views: two text inputs, two switches, a RecyclerView, three labels and five
 * containers. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and pass it to bind. bind checks the children in a fixed order and either returns a
 * fully populated instance or throws naming the first absent ID, so no partially bound object is
 * ever produced.
 */
package com.calsatro.appraisalmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calsatro.appraisalmobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAcceptWithConditionBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText edtComments;

  @NonNull
  public final AppCompatEditText edtComplexFee;

  @NonNull
  public final FrameLayout flComments;

  /**
   * Bound as a LinearLayoutCompat despite its prefix, matching the cast in bind; code that treats
   * it as a FrameLayout would not compile.
   */
  @NonNull
  public final LinearLayoutCompat flComplexFee;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llComplexReason;

  @NonNull
  public final LinearLayoutCompat llDueDate;

  /**
   * Only the reference is bound here; nothing in this class sets an adapter or layout manager on
   * the list.
   */
  @NonNull
  public final RecyclerView rvComplexFeeReasons;

  /**
   * The two switches are independent fields; nothing in this class links their checked state to
   * the containers they sit beside.
   */
  @NonNull
  public final SwitchCompat switchComplexFee;

  @NonNull
  public final SwitchCompat switchDueDate;

  @NonNull
  public final AppCompatTextView txtAdditionalCommentLabel;

  @NonNull
  public final AppCompatTextView txtProposedDueDate;

  @NonNull
  public final AppCompatTextView txtStandardFeeLabel;

  private FragmentAcceptWithConditionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText edtComments, @NonNull AppCompatEditText edtComplexFee,
      @NonNull FrameLayout flComments, @NonNull LinearLayoutCompat flComplexFee,
      @NonNull LinearLayoutCompat llComment, @NonNull LinearLayoutCompat llComplexReason,
      @NonNull LinearLayoutCompat llDueDate, @NonNull RecyclerView rvComplexFeeReasons,
      @NonNull SwitchCompat switchComplexFee, @NonNull SwitchCompat switchDueDate,
      @NonNull AppCompatTextView txtAdditionalCommentLabel,
      @NonNull AppCompatTextView txtProposedDueDate,
      @NonNull AppCompatTextView txtStandardFeeLabel) {
    this.rootView = rootView;
    this.edtComments = edtComments;
    this.edtComplexFee = edtComplexFee;
    this.flComments = flComments;
    this.flComplexFee = flComplexFee;
    this.llComment = llComment;
    this.llComplexReason = llComplexReason;
    this.llDueDate = llDueDate;
    this.rvComplexFeeReasons = rvComplexFeeReasons;
    this.switchComplexFee = switchComplexFee;
    this.switchDueDate = switchDueDate;
    this.txtAdditionalCommentLabel = txtAdditionalCommentLabel;
    this.txtProposedDueDate = txtProposedDueDate;
    this.txtStandardFeeLabel = txtStandardFeeLabel;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptWithConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptWithConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the NestedScrollView itself, not the parent, so
    // bind can cast it; the parent is still used to resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_accept_with_condition, parent, false);
    if (attachToParent) {
      // The root is added to the parent only after inflation finishes, keeping the returned view
      // the same whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptWithConditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception while id keeps the
    // last ID tried.
    missingId: {
      // id is reassigned before each lookup so that the message names the view that actually
      // failed; for example, if only switchDueDate is absent, the first nine lookups succeed and
      // the message names switchDueDate.
      id = R.id.edtComments;
      AppCompatEditText edtComments = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtComments == null) {
        break missingId;
      }

      id = R.id.edtComplexFee;
      AppCompatEditText edtComplexFee = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtComplexFee == null) {
        break missingId;
      }

      id = R.id.flComments;
      FrameLayout flComments = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flComments == null) {
        break missingId;
      }

      id = R.id.flComplexFee;
      LinearLayoutCompat flComplexFee = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (flComplexFee == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayoutCompat llComment = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llComplexReason;
      LinearLayoutCompat llComplexReason = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llComplexReason == null) {
        break missingId;
      }

      id = R.id.llDueDate;
      LinearLayoutCompat llDueDate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDueDate == null) {
        break missingId;
      }

      id = R.id.rvComplexFeeReasons;
      // A view with this ID of another class throws ClassCastException at this cast rather than
      // the missing-view exception.
      RecyclerView rvComplexFeeReasons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvComplexFeeReasons == null) {
        break missingId;
      }

      id = R.id.switchComplexFee;
      SwitchCompat switchComplexFee = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchComplexFee == null) {
        break missingId;
      }

      id = R.id.switchDueDate;
      SwitchCompat switchDueDate = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDueDate == null) {
        break missingId;
      }

      id = R.id.txtAdditionalCommentLabel;
      AppCompatTextView txtAdditionalCommentLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalCommentLabel == null) {
        break missingId;
      }

      id = R.id.txtProposedDueDate;
      AppCompatTextView txtProposedDueDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProposedDueDate == null) {
        break missingId;
      }

      id = R.id.txtStandardFeeLabel;
      AppCompatTextView txtStandardFeeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStandardFeeLabel == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, not the lookup order. The root cast
      // means bind only accepts this layout's NestedScrollView root.
      return new FragmentAcceptWithConditionBinding((NestedScrollView) rootView, edtComments,
          edtComplexFee, flComments, flComplexFee, llComment, llComplexReason, llDueDate,
          rvComplexFeeReasons, switchComplexFee, switchDueDate, txtAdditionalCommentLabel,
          txtProposedDueDate, txtStandardFeeLabel);
    }
    // getResourceName maps the failed int ID back to its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
