/*
 * Service contract for AcqUrlSplitSave entities with Long ids, adding nothing to its base.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.AcqUrlSplitSave;

public interface AcqUrlSplitSaveService extends YuntingBaseService<AcqUrlSplitSave, Long> {

}
