/*
 * Declares an injector with a single inject method for AvailabilityTabActivity.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.AvailabilityTabActivity;

public interface TSAvailabilityTabComponent {
    void inject(AvailabilityTabActivity availabilityTabActivity);

}
