/*
 * Carries one required, non-null String argument under the key FROM_FRAGMENT between navigation
 * destinations. fromBundle and fromSavedStateHandle read it and throw IllegalArgumentException
 * when it is absent or null, toBundle and toSavedStateHandle write it back, and the Builder
 * creates or copies an instance. Every method goes through one untyped HashMap, so the key string
 * must match exactly everywhere.
 */
package com.calsatro.appraisalmobile.features.ordermap.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class OrderMapFragmentArgs {
  /**
   * Values are cast back to String on every read, so only a String may be stored under
   * FROM_FRAGMENT.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  static HashMap getArguments(OrderMapFragmentArgs __result) {
    return __result.arguments;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderMapFragmentArgs __result = new OrderMapFragmentArgs();
    // Sets the class loader before any read so the bundle can unparcel values using this app's
    // classes.
    bundle.setClassLoader(OrderMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("FROM_FRAGMENT")) {
      String FROMFRAGMENT;
      FROMFRAGMENT = bundle.getString("FROM_FRAGMENT");
      // A key that is present but mapped to null is rejected like a missing one, keeping
      // getFROMFRAGMENT non-null for instances built here.
      if (FROMFRAGMENT == null) {
        throw new IllegalArgumentException("Argument \"FROM_FRAGMENT\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("FROM_FRAGMENT", FROMFRAGMENT);
    } else {
      throw new IllegalArgumentException("Required argument \"FROM_FRAGMENT\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderMapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OrderMapFragmentArgs __result = new OrderMapFragmentArgs();
    if (savedStateHandle.contains("FROM_FRAGMENT")) {
      String FROMFRAGMENT;
      FROMFRAGMENT = savedStateHandle.get("FROM_FRAGMENT");
      if (FROMFRAGMENT == null) {
        throw new IllegalArgumentException("Argument \"FROM_FRAGMENT\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("FROM_FRAGMENT", FROMFRAGMENT);
    } else {
      throw new IllegalArgumentException("Required argument \"FROM_FRAGMENT\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFROMFRAGMENT() {
    // Can return null only if the map lacks the key, which neither factory nor either Builder path
    // allows.
    return (String) arguments.get("FROM_FRAGMENT");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if present; every instance made here has it, so the Bundle ends up
    // holding exactly one string.
    if (arguments.containsKey("FROM_FRAGMENT")) {
      String FROMFRAGMENT = (String) arguments.get("FROM_FRAGMENT");
      __result.putString("FROM_FRAGMENT", FROMFRAGMENT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("FROM_FRAGMENT")) {
      String FROMFRAGMENT = (String) arguments.get("FROM_FRAGMENT");
      __result.set("FROM_FRAGMENT", FROMFRAGMENT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderMapFragmentArgs that = (OrderMapFragmentArgs) object;
    // Equal when both hold the key or both lack it and the strings match, so "list" equals "list"
    // but not "List".
    if (arguments.containsKey("FROM_FRAGMENT") != that.arguments.containsKey("FROM_FRAGMENT")) {
      return false;
    }
    if (getFROMFRAGMENT() != null ? !getFROMFRAGMENT().equals(that.getFROMFRAGMENT()) : that.getFROMFRAGMENT() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the string's hash after multiplying by 31, giving 31 plus that hash, so
    // equal instances hash alike.
    result = 31 * result + (getFROMFRAGMENT() != null ? getFROMFRAGMENT().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderMapFragmentArgs{"
        + "FROMFRAGMENT=" + getFROMFRAGMENT()
        + "}";
  }

  private OrderMapFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderMapFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so later changes to the Builder do not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Mutable builder whose setter returns itself for chaining; build can be called repeatedly, each
   * call snapshotting the current value.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderMapFragmentArgs original) {
      // Copies the original's entries, so editing the builder leaves the original unchanged.
      this.arguments.putAll(OrderMapFragmentArgs.getArguments(original));
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String FROMFRAGMENT) {
      if (FROMFRAGMENT == null) {
        throw new IllegalArgumentException("Argument \"FROM_FRAGMENT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FROM_FRAGMENT", FROMFRAGMENT);
    }

    @NonNull
    public OrderMapFragmentArgs build() {
      OrderMapFragmentArgs result = new OrderMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OrderMapFragmentArgs.Builder setFROMFRAGMENT(@NonNull String FROMFRAGMENT) {
      if (FROMFRAGMENT == null) {
        throw new IllegalArgumentException("Argument \"FROM_FRAGMENT\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FROM_FRAGMENT", FROMFRAGMENT);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getFROMFRAGMENT() {
      return (String) arguments.get("FROM_FRAGMENT");
    }
  }
}
