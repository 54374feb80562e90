/*
 * Wraps the scheduling issues list and defines the shape of each issue: comments and a separate
 * truncated comments field, creator and updater names with their dates as Strings, order detail
 * id, reason code and friendly name, an issue id, and resolved and expanded flags. getIssues hands
 * back the stored list itself, so edits to it or to its issues change this object.
 */
package com.calsatro.appraisalmobile.data;

import java.util.ArrayList;

public class SchedulingIssuesData {
    /**
     * The accessors are named getIssues and setIssues rather than after this field, so a search
     * for the field name misses them.
     */
    private ArrayList<SchedulingIssue> SchedulingIssues;

    public ArrayList<SchedulingIssue> getIssues() {
        return SchedulingIssues;
    }

    public void setIssues(ArrayList<SchedulingIssue> issues) {
        SchedulingIssues = issues;
    }

    /**
     * Not static, so instances built in Java code need an enclosing SchedulingIssuesData, as in
     * outer.new SchedulingIssue().
     */
    public class SchedulingIssue {
        private String Comments;
        private String CreatedBy;
        private String CreatedDate;
        private int OrderDetailId;
        private String ReasonCode;
        private String ReasonFriendlyName;
        private int SchedulingIssueId;
        private String UpdatedBy;
        private String UpdatedDate;
        private boolean IsResolved;
        /**
         * Stored on its own and not derived from Comments. setComments leaves it unchanged, so the
         * two can differ.
         */
        private String TruncatedComments;
        /**
         * Lower-case, unlike its PascalCase neighbours; it is reached only through isExpanded and
         * setExpanded and is false until set.
         */
        private boolean isExpanded;

        public String getComments() {
            return Comments;
        }

        public void setComments(String comments) {
            Comments = comments;
        }

        public String getCreatedBy() {
            return CreatedBy;
        }

        public void setCreatedBy(String createdBy) {
            CreatedBy = createdBy;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String createdDate) {
            CreatedDate = createdDate;
        }

        public int getOrderDetailId() {
            return OrderDetailId;
        }

        public void setOrderDetailId(int orderDetailId) {
            OrderDetailId = orderDetailId;
        }

        public String getReasonCode() {
            return ReasonCode;
        }

        public void setReasonCode(String reasonCode) {
            ReasonCode = reasonCode;
        }

        public String getReasonFriendlyName() {
            return ReasonFriendlyName;
        }

        public void setReasonFriendlyName(String reasonFriendlyName) {
            ReasonFriendlyName = reasonFriendlyName;
        }

        public int getSchedulingIssueId() {
            return SchedulingIssueId;
        }

        public void setSchedulingIssueId(int schedulingIssueId) {
            SchedulingIssueId = schedulingIssueId;
        }

        public String getUpdatedBy() {
            return UpdatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            UpdatedBy = updatedBy;
        }

        public String getUpdatedDate() {
            return UpdatedDate;
        }

        public void setUpdatedDate(String updatedDate) {
            UpdatedDate = updatedDate;
        }

        public boolean isResolved() {
            return IsResolved;
        }

        public void setResolved(boolean resolved) {
            IsResolved = resolved;
        }

        public String getTruncatedComments() {
            return TruncatedComments;
        }

        public void setTruncatedComments(String truncatedComments) {
            TruncatedComments = truncatedComments;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }
    }
}
