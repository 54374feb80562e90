package com.calsatro.appraisalmobile.model;

import java.util.ArrayList;

/**
 * Reply of the new assignments call: the orders offered to the appraiser.
 */
public class OpportunityListModel {
    /**
     * Not initialised here, so it stays null until filled.
     */
    public ArrayList<AcceptancePendingModel> AcceptancePendings;

    public ArrayList<AcceptancePendingModel> getAcceptancePendings() {
        return AcceptancePendings;
    }
}
