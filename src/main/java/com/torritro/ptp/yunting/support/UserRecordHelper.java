/*
 * Empty class with no fields or methods.
 */
package com.torritro.ptp.yunting.support;

public class UserRecordHelper {

}
