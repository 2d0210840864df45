package com.torritro.ptp.yunting.dao;

/**
 * Has no methods and does not extend HibernateBaseDao, so it offers no persistence calls.
 */
public interface AcqJobInfoDAO {
}
