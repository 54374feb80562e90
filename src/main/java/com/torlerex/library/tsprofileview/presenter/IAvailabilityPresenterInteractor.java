/*
 * Request contract for the availability presenter. Add, list and delete take an endpoint url and a
 * request code; checkCurrentAvailability takes neither.
 */
package com.torlerex.library.tsprofileview.presenter;

import java.util.Map;

public interface IAvailabilityPresenterInteractor {
    void addAvailability(Map<String, String> fields, String url, int requestCode);
    void getAvailability(String url, int requestCode);
    void deleteAvailability(Map<String, String> fields, String url, int requestCode);
    void checkCurrentAvailability();
}
