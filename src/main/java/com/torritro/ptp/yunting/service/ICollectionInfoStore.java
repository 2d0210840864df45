/*
 * Single-method contract for storing an InfoEntity together with its CollectionSite and a JSON
 * object. It may throw org.json's JSONException.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.CollectionSite;
import com.torritro.ptp.yunting.model.InfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public interface ICollectionInfoStore {

    void store(InfoEntity e,CollectionSite site,JSONObject object) throws JSONException;

}
