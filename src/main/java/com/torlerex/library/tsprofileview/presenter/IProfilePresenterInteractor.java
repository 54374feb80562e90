/*
 * Profile presenter contract that takes the token on each request call instead of storing it.
 * getProfileSummary takes url before token, while saveProfileSummary takes token before url, so
 * keep the argument order straight.
 */
package com.torlerex.library.tsprofileview.presenter;

import android.content.Context;

import com.torlerex.library.tsprofileview.models.ProfileRowItem;

import java.util.Map;

public interface IProfilePresenterInteractor {
    void getProfileSummary(String url, String token, int requestCode);
    void saveProfileSummary(String token, String url, int requestCode, Map<String, String> params);
    String validateFields(Context context, Map<String, String> params);
    ProfileRowItem createGridButtonItem(String title, int iconId);
}
