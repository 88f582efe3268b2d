/*
 * Implements the data-access calls by forwarding each one to the MyBatis SqlSession supplied by
 * SqlSessionDaoSupport, so statement names refer to mapped statements. Paged reads first set up
 * PageHelper and then run the ordinary list query. That query must follow straight after, because
 * PageHelper applies its settings to the next query on the current thread. The results are then
 * copied back into the caller's PaginationSupport, which is also the return value.
 */
package com.bririvo.corenut.dao.impl;

import com.bririvo.corenut.dao.GenericDAO;
import com.bririvo.corenut.dao.PaginationSupport;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.StringUtil;

import java.util.List;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class GenericDAOMyBatisImpl extends SqlSessionDaoSupport implements GenericDAO{
	
	@Override
	public int insertEntity(final String statementName, final Object parameterObject) {	
		return getSqlSession().insert(statementName, parameterObject);
	}

	@Override
	public int updateEntity(final String statementName, final Object parameterObject) {
		return getSqlSession().update(statementName, parameterObject);
	}

	@Override
	public int delete(final String statementName, final Object parameterObject) {
		return getSqlSession().delete(statementName,parameterObject);
	}
	
	@Override
	public <T> List<T> selectList(final String statementName) {
		return getSqlSession().selectList(statementName);
	}
	
	@Override
	public <T> List<T> selectList(final String statementName, final Object parameterObject) {
		return getSqlSession().selectList(statementName,parameterObject);
	}

	@Override
	public Map<String, Object> selectMap(final String statementName, final Object parameterObject,
			final String keyProperty) {
		return getSqlSession().selectMap(statementName,parameterObject,keyProperty);
	}

	@Override
	public Object selectOne(final String statementName, final Object parameterObject) {
		return getSqlSession().selectOne(statementName,parameterObject);
	}
	
    @Override
    public <T> PaginationSupport<T> selectForPage(final String statementName, final Object parameterObject,
            final PaginationSupport<T> paginationSupport) {
        // 使用分页助手来添加排序
        if (paginationSupport.getPageSize() == 99) {
            PageHelper.orderBy(paginationSupport.getOrderBy());
        } else if (StringUtil.isNotEmpty(paginationSupport.getOrderBy())) {
            // The order-by string goes in with the page request so that rows are sorted before the
            // page is cut.
            PageHelper.startPage(paginationSupport.getCurrentPage(), paginationSupport.getPageSize(),
                    paginationSupport.getOrderBy());
        } else {
            PageHelper.startPage(paginationSupport.getCurrentPage(), paginationSupport.getPageSize());
        }

        List<T> list = this.selectList(statementName, parameterObject);
        if (paginationSupport.getPageSize() == 99) {// 不分页则也不解析page数据
            // The list is stored as it is, and the total page and total count fields are left
            // untouched.
            paginationSupport.setItemList(list);
        } else { // 需要使用分页助手进行分页处理
            combinePage(paginationSupport, list);
        }

        return paginationSupport;
    }
    
    private <T> PageInfo<T> combinePage(PaginationSupport<T> paginationSupport, List<T> list) {
        // PageInfo reads the total row count and page count from the list PageHelper returned. For
        // example, 45 rows at page size 20 give 3 pages.
        PageInfo<T> pageInfo = new PageInfo<T>(list);
        paginationSupport.setItemList(pageInfo.getList());
        paginationSupport.setTotalPage(pageInfo.getPages());
        paginationSupport.setTotalCount(pageInfo.getTotal());
        return pageInfo;
    }

}
