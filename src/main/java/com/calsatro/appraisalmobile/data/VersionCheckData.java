/*
 * Carries a named system configuration setting, its value and an ErrorInfo.
 */
package com.calsatro.appraisalmobile.data;

public class VersionCheckData {

    public String SystemConfigurationName;
    public String Value;
    public ErrorInfo ErrorInfo;

}
