/*
 * Declares the injector for the availability screens, with one inject overload each for the two
 * availability activities and the out-of-office fragment.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.AddAvailabilityActivity;
import com.torlerex.library.tsprofileview.activities.AvailabilityActivity;
import com.torlerex.library.tsprofileview.fragments.OutofOfficeFragment;

public interface TSAvailabilityComponent {
    void inject(AvailabilityActivity availabilityActivity);
    void inject(AddAvailabilityActivity addAvailabilityActivity);
    void inject(OutofOfficeFragment outofOfficeFragment);
}
