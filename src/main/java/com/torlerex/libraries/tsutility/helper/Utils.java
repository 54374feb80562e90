package com.torlerex.libraries.tsutility.helper;

/**
 * Helper provided by TSUtilModule; nothing in this code calls any member of it.
 */
public class Utils {
}
