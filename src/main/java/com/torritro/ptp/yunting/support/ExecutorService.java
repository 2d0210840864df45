/*
 * Runs a Callable according to a call-type string and returns its result.
 */
package com.torritro.ptp.yunting.support;

import java.util.concurrent.Callable;

public interface ExecutorService {

    Object execute(Callable<Object> callable, String callType) throws Exception;

}
