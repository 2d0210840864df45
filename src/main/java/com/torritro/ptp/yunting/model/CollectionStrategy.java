/*
 * Persisted collection strategy holding a thread count, sleep, timeout and retry settings, and
 * rendering and proxy flags, stored as one row of acq_strategy. New instances start with built-in
 * defaults. Hibernate reads and writes the fields directly because the mapping annotations sit on
 * the fields, and toString serializes the object to JSON.
 */
package com.torritro.ptp.yunting.model;

import com.alibaba.fastjson.JSON;
import com.torritro.ptp.yunting.support.Constants;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "acq_strategy")
public class CollectionStrategy implements Serializable {
    private static final long serialVersionUID = 8554186710801516780L;

    /**
     * id
     **/
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "STRATEGY_ID", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    /**
     * 线程数量
     **/
    @Column(name = "THREAD_NUM", length = 11)
    private Integer threadNum;

    /**
     * sleep的时间
     **/
    @Column(name = "STIE_SLEEPTIME", length = 11)
    private Integer siteSleepTime;

    /**
     * 超时时间
     **/
    @Column(name = "STIE_TIMEOUT", length = 11)
    private Integer siteTimeout;

    /**
     * 重试次数
     **/
    @Column(name = "STIE_RETRY_TIMES", length = 11)
    private Integer siteRetryTimes;

    /**
     * 是否需要渲染
     *
     * @see Constants#DYNAMIC_RENDERING_N
     */
    @Column(name = "DYNAMIC_RENDERING", length = 2)
    private Integer flag;

    /**
     * 是否需要代理
     */
    @Column(name = "USE_PROXY", length = 2)
    private Integer useProxy;

    /**参数**/
    public CollectionStrategy(Integer threadNum,
                              Integer siteSleepTime, Integer siteTimeout,
                              Integer siteRetryTimes,
                              Integer flag, Integer useProxy) {
        // Leaves id null, and the SequenceGenerator strategy named on the id field supplies it
        // when the entity is saved.
        super();
        this.threadNum = threadNum;
        this.siteSleepTime = siteSleepTime;
        this.siteTimeout = siteTimeout;
        this.siteRetryTimes = siteRetryTimes;
        this.flag = flag;
        this.useProxy = useProxy;
    }

    /**
     * Defaults are one thread, siteSleepTime 1000, siteTimeout 10000, one retry, and the Constants
     * N values for rendering and proxy. JPA uses this no-arg constructor to build instances when
     * loading rows. The loaded column values then replace these defaults, so the defaults only
     * matter for objects created in code.
     */
    public CollectionStrategy() {
        this(1, 1000, 10000, 1,
                Constants.DYNAMIC_RENDERING_N, Constants.USE_PROXY_N);
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getThreadNum() {
        return threadNum;
    }

    public void setThreadNum(Integer threadNum) {
        this.threadNum = threadNum;
    }

    public Integer getSiteSleepTime() {
        return siteSleepTime;
    }

    public void setSiteSleepTime(Integer siteSleepTime) {
        this.siteSleepTime = siteSleepTime;
    }

    public Integer getSiteTimeout() {
        return siteTimeout;
    }

    public void setSiteTimeout(Integer siteTimeout) {
        this.siteTimeout = siteTimeout;
    }

    public Integer getSiteRetryTimes() {
        return siteRetryTimes;
    }

    public void setSiteRetryTimes(Integer siteRetryTimes) {
        this.siteRetryTimes = siteRetryTimes;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        // fastjson builds the JSON from the public getters, so the keys follow getter names such
        // as flag and useProxy, not column names. Under fastjson's default settings, null fields
        // such as an unsaved id are left out.
        return JSON.toJSONString(this);
    }

    public Integer getUseProxy() {
        return useProxy;
    }

    public void setUseProxy(Integer useProxy) {
        this.useProxy = useProxy;
    }

}
