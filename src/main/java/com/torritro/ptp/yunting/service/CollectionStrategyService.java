/*
 * Service contract for CollectionStrategy entities, adding a save that returns a Long and a lookup
 * by id.
 */
package com.torritro.ptp.yunting.service;

import com.torritro.ptp.yunting.model.CollectionStrategy;

public interface CollectionStrategyService extends YuntingBaseService<CollectionStrategy, Long> {

    Long save(CollectionStrategy t);

    CollectionStrategy findStrategyById(Long id);
}
