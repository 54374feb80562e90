package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.ProfileActivity;

/**
 * ProfileView component acts as the injector for dependency injection
 */

public interface TSProfileComponent {
    /**
     * Injects dependencies into ProfileActivity before it uses them.
     */
    void inject(ProfileActivity profileActivity);
}
