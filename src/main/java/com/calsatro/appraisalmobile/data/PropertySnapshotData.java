/*
 * HashMap keeps no iteration order, so any ordering of the snapshot entries has to come from the
 * separate KeyOrder list.
 */
package com.calsatro.appraisalmobile.data;

import java.util.ArrayList;
import java.util.HashMap;

public class PropertySnapshotData {
    public HashMap<String, String> PropertySnapshot;
    public ArrayList<String> KeyOrder;
}
