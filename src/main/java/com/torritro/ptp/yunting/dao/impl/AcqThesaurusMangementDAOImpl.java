/*
 * Reads thesaurus term rows with plain JDBC instead of the inherited Hibernate base. One method
 * filters rows by a substring of term_words and can page them. The other returns id and term_words
 * for at most 1000 rows. Both return only rows whose delete_flag is 'N'.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqThesaurusMangementDAO;
import com.torritro.ptp.yunting.model.AcqThesaurusMangement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class AcqThesaurusMangementDAOImpl  extends HibernateBaseDaoImpl<AcqThesaurusMangement, Long> implements AcqThesaurusMangementDAO {
    @Autowired
    private JdbcTemplate jdbcTemplete;

    @Override
    public List<Map<String,Object>> findAllEntityByKeyWords(String user,int start, int length) {
        StringBuilder queryEntitySql = new StringBuilder("select * from acq_thesaurus_mangement where 1=1 ");
        List<Object> params = new ArrayList<>();
        // A null or empty keyword adds no filter. Otherwise it is wrapped in % and bound as a
        // parameter, so "tax" matches any term that contains it.
        if(null != user  && !"".equals(user)){
            queryEntitySql.append( " and term_words like ? ");
            params.add("%" + user + "%");
        }
        queryEntitySql.append(" and delete_flag='N'");
        // A length of 0 turns paging off and returns every matching row. Otherwise the limit is
        // offset,count: start 20 with length 10 returns rows 21 to 30.
        if ( 0 != length) {
            queryEntitySql.append( " limit "+start+","+length);
        }
        List<Map<String, Object>> queryForList= jdbcTemplete.queryForList(queryEntitySql.toString(), params.toArray());
        return queryForList;
    }
    /**
     *  查询有效词语
     *
     */
    @Override
    public List<Map<String, Object>> selectTerm() {
        // The cap is the first 1000 valid rows. With no order clause, the database decides which
        // rows those are.
        String SELECTZ_TERM_SQL = "select id,term_words from acq_thesaurus_mangement where  delete_flag='N' limit 0,1000";
        List<Map<String, Object>> queryTermList = jdbcTemplete.queryForList(SELECTZ_TERM_SQL.toString());
        return queryTermList;
    }
}
