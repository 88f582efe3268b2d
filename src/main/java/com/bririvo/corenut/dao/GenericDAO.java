/*
 * Declares data access keyed by a mapped statement name and an optional parameter object: list,
 * keyed-map, single-row and paged reads, plus insert, update and delete calls that each return an
 * int.
 */
package com.bririvo.corenut.dao;

import java.util.List;
import java.util.Map;

public interface GenericDAO {

	public <T> List<T> selectList(final String statementName);
	public <T> List<T> selectList(final String statementName, final Object parameterObject);
	
	/**
	 * keyProperty names the result property whose value becomes each map key.
	 */
	public Map<String, Object> selectMap(final String statementName, final Object parameterObject,final String keyProperty);
	
	public Object selectOne(final String statementName, final Object parameterObject) ;
	
	public <T> PaginationSupport<T> selectForPage(final String statementName, final Object parameterObject,
			PaginationSupport<T> paginationSupport);

	public int insertEntity(final String statementName, final Object parameterObject);
	
	public int updateEntity(final String statementName, final Object parameterObject);
	
	public int delete(final String statementName, final Object parameterObject);
	
}
