/*
 * Exercises the MyBatis generic DAO against an in-memory H2 database seeded by schema.sql, with
 * statements from item.xml and the PageHelper plugin installed for page queries. Tests check write
 * counts, list, single and map selects, and paging.
 */
package com.bririvo.corenut.dao;

import static org.junit.Assert.assertEquals;

import com.bririvo.corenut.dao.impl.GenericDAOMyBatisImpl;
import com.github.pagehelper.PageHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

public class GenericDAOTest {

	private GenericDAO dao;

	@Before
	public void setUp() throws Exception {
		SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
		// A unique name gives each test its own database, so rows inserted or deleted in one test
		// never reach another.
		factory.setDataSource(new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2)
				.generateUniqueName(true).addScript("schema.sql").build());
		factory.setMapperLocations(new ClassPathResource("item.xml"));
		factory.setPlugins(new PageHelper());
		GenericDAOMyBatisImpl impl = new GenericDAOMyBatisImpl();
		impl.setSqlSessionFactory(factory.getObject());
		dao = impl;
	}

	@Test
	public void insertUpdateDeleteReturnCounts() {
		assertEquals(1, dao.insertEntity("t.insert", "d"));
		// The seeded names a, b and c hold ids 1 to 3, so the new row is expected at id 4.
		assertEquals(1, dao.updateEntity("t.update", 4));
		assertEquals("D", dao.selectOne("t.name", 4));
		assertEquals(1, dao.delete("t.delete", 4));
		// The row is already gone, so a second delete affects zero rows.
		assertEquals(0, dao.delete("t.delete", 4));
	}

	@Test
	public void selectListAndOne() {
		assertEquals(Arrays.asList("a", "b", "c"), dao.selectList("t.names"));
		assertEquals(Arrays.asList("b", "c"), dao.selectList("t.namesFrom", 2));
		assertEquals("a", dao.selectOne("t.name", 1));
	}

	@Test
	public void selectMapKeyedByProperty() {
		Map<String, Object> rows = dao.selectMap("t.rows", null, "NAME");
		assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c")), rows.keySet());
		// H2 folds unquoted identifiers to upper case, hence the keys "NAME" and "ID".
		assertEquals(2, ((Map<?, ?>) rows.get("b")).get("ID"));
	}

	@Test
	public void selectForPage() {
		PaginationSupport<String> page = new PaginationSupport<String>();
		page.setCurrentPage(1);
		page.setPageSize(99);
		assertEquals(Arrays.asList("a", "b", "c"), dao.selectForPage("t.names", null, page).getItemList());
		assertEquals(0, page.getTotalCount());
		assertEquals(0, page.getTotalPage());
		page.setOrderBy("x desc");
		assertEquals(100, dao.selectForPage("t.range", null, page).getItemList().size());
		assertEquals(100, page.getItemList().get(0));
		// One page object is reused, so each call sees earlier settings; three rows at size 2
		// under id desc leave only "a" on page 2.
		page.setCurrentPage(2);
		page.setPageSize(2);
		page.setOrderBy("id desc");
		assertEquals(Arrays.asList("a"), dao.selectForPage("t.names", null, page).getItemList());
		assertEquals(3, page.getTotalCount());
		assertEquals(2, page.getTotalPage());
		page.setCurrentPage(1);
		page.setOrderBy("");
		assertEquals(Arrays.asList("a", "b"), dao.selectForPage("t.names", null, page).getItemList());
	}
}
