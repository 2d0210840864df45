/*
 * Empty JSONObject subclass; only its implicit no-argument constructor exists.
 */
package com.torritro.ptp.yunting.support;

import org.json.JSONObject;

public class LinkedJSONObject extends JSONObject {
}
