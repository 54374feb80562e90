/*
 * Plain data holder for one menu entry: its label, its icon resource id and the NavDrawerItem it
 * stands for.
 */
package com.calsatro.appraisalmobile.slidingmenu.model;

import com.calsatro.appraisalmobile.enums.NavDrawerItem;

public class ActionBarItem {

    public String mActionBarItemName;
    public int mActionBarItemIcon;
    public NavDrawerItem mNavDrawerItem;

}
