/*
 * Starts EquityServiceStub and the example's Feign clients in one Spring Boot context on fixed
 * port 18080, with equity.url pointing back at it. Each test therefore makes a real HTTP round
 * trip through the client interfaces. Expected values depend on the stub's JSON data file. Because
 * the stub keeps that data in memory, tests that change a password, a wxid or a balance leave the
 * change in place for the rest of the run.
 */
package com.jalderix.linkcustomerequity.example;

import com.jalderix.linkcustomerequity.dto.account.AccountDepositAuditParamReq;
import com.jalderix.linkcustomerequity.dto.enterprise.OilAccountConfResp;
import com.jalderix.linkcustomerequity.dto.gift.Gift;
import com.jalderix.linkcustomerequity.dto.gift.GiftReq;
import com.jalderix.linkcustomerequity.dto.product.Product;
import com.jalderix.linkcustomerequity.dto.product.ProductReq;
import com.jalderix.linkcustomerequity.stub.EquityServiceStub;
import com.jalderix.syy.common.PageTable;
import feign.FeignException;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.*;

/**
 * DEFINED_PORT makes the server listen on server.port, which has to match the port in equity.url
 * for the clients to reach it. Startup fails if 18080 is already taken.
 */
@SpringBootTest(classes = {EquityServiceStub.class, ClientExample.class}, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
		properties = {"server.port=18080", "equity.url=http://localhost:18080"})
class ClientExampleTest {

	@Autowired
	private ClientExample.AgentUserClient agentUserClient;

	@Autowired
	private ClientExample.LinkCustomerEquityClient linkCustomerEquityClient;

	@Test
	void userLoginBindsTheWxid() {
		// The stub writes the passed wxid onto the agent it returns, so the response echoes it. A
		// wrong password returns a fail response with null data.
		assertEquals("wx-zhangsan", agentUserClient.userLogin("zhangsan", "zs123456", "wx-zhangsan").getData().getWxid());
		assertNull(agentUserClient.userLogin("zhangsan", "wrong", "wx-other").getData());
	}

	@Test
	void updatePasswordReplacesTheOldOne() {
		// The stub stores the new password only after the old one matches. From then on the old
		// password fails and the new one logs in, so this test cannot pass twice against the same
		// context.
		assertEquals("lisi", agentUserClient.updatePassword("lisi", "ls123456", "ls654321").getData().getAccount());
		assertNull(agentUserClient.userLogin("lisi", "ls123456", "wx-lisi").getData());
		assertEquals("E001", agentUserClient.userLogin("lisi", "ls654321", "wx-lisi").getData().getEnterpriseCode());
	}

	@Test
	void userInfoByCodeThenOpenid() {
		// The stub matches by code whenever code is non-null and tries the wxid only when code is
		// null. For L999 the wxid is never consulted, so the fail code 1 comes back.
		assertEquals("wangwu", agentUserClient.userInfo("L003", null).getData().getAccount());
		assertEquals("L003", agentUserClient.userInfo(null, "wx-wangwu").getData().getCode());
		assertEquals(1, agentUserClient.userInfo("L999", "wx-nobody").getCode());
	}

	@Test
	void productListFiltersAndSorts() {
		ProductReq productReq = new ProductReq();
		productReq.setEnterpriseCode("E001");
		// In the stub the keyword is a substring match on the product name, and desc orders rows
		// by market price, highest first.
		productReq.setKeyword("Fuel card");
		productReq.setMarketPriceSort("desc");
		assertEquals(Arrays.asList("P002", "P001"), codes(agentUserClient.list(productReq).getData()));
		// The budget is compared with cost price, not market price. Rows whose cost is above 50
		// drop out here, leaving only P001.
		productReq.setBudget(new BigDecimal("50"));
		assertEquals(Arrays.asList("P001"), codes(agentUserClient.list(productReq).getData()));
		// A blank enterprise code is expected to fail @Valid checks on ProductReq, giving HTTP
		// 400, which Feign raises as FeignException.BadRequest.
		productReq.setEnterpriseCode(" ");
		assertThrows(FeignException.BadRequest.class, () -> agentUserClient.list(productReq));
	}

	@Test
	void productPageCountsAllRows() {
		ProductReq productReq = new ProductReq();
		productReq.setEnterpriseCode("E001");
		productReq.setMarketPriceSort("asc");
		// Page 2 of size 2 skips (2-1)*2 = 2 rows of the ascending list, leaving one of the three
		// matches. The total still counts all three.
		productReq.setPageNumber(2);
		productReq.setPageSize(2);
		PageTable<Product> page = agentUserClient.pageList(productReq);
		assertEquals(3, page.getTotal());
		assertEquals(Arrays.asList("P002"), codes(page.getRows()));
	}

	@Test
	void giftListFiltersByBudget() {
		GiftReq giftReq = new GiftReq();
		giftReq.setEnterpriseCode("E001");
		giftReq.setBudget(new BigDecimal("50"));
		PageTable<Gift> page = agentUserClient.list(giftReq);
		assertEquals(1, page.getTotal());
		assertEquals("G002", page.getRows().get(0).getCode());
		// Reading the nested product count checks that the GiftProduct list survives the JSON
		// round trip through Feign.
		assertEquals(2, page.getRows().get(0).getProducts().get(0).getProductCount());
	}

	@Test
	void oilCardConfigurationKeepsItsSwitches() {
		OilAccountConfResp conf = agentUserClient.getByEnterpriseCode("E001").getData();
		assertEquals(1, conf.getAccountSwitch());
		assertEquals(0, conf.getCashSwitch());
		// An enterprise with no configuration gives a fail response with null data.
		assertNull(agentUserClient.getByEnterpriseCode("E999").getData());
	}

	@Test
	void depositDeductTakesOnlyACoveredAmount() {
		// The stub debits the in-memory balance only when it covers the amount. Refusing 80 and
		// then accepting 50 means this account's balance lies between 50 and 80 at this point.
		assertEquals("A001", agentUserClient.depositDeduct("E001", "13800000001", new BigDecimal("100"), "O1").getData().getAcctNo());
		assertNull(agentUserClient.depositDeduct("E001", "13800000002", new BigDecimal("80"), "O2").getData());
		// The log number is a random UUID, so only its presence is checked.
		assertNotNull(agentUserClient.depositDeduct("E001", "13800000002", new BigDecimal("50"), "O3").getData().getLogNo());
	}

	@Test
	void applyAuditNeedsTheRequiredFields() {
		AccountDepositAuditParamReq paramReq = new AccountDepositAuditParamReq();
		paramReq.setOrderNo("O4");
		// With only the order number set, validation is expected to reject the request with HTTP
		// 400. Once every field below is filled, the stub stores it and returns code 0.
		assertThrows(FeignException.BadRequest.class, () -> agentUserClient.applyAudit(paramReq));
		paramReq.setCustomerMobile("13700000000");
		paramReq.setEnterpriseCode("E001");
		paramReq.setAccountMobile("13800000001");
		paramReq.setEnterpriseName("East");
		paramReq.setGiftType("1");
		paramReq.setProductNumber(1);
		paramReq.setBudgetPrice(BigDecimal.TEN);
		paramReq.setMarketPrice(BigDecimal.TEN);
		paramReq.setAmount(BigDecimal.TEN);
		paramReq.setPreferentialAmount(BigDecimal.ZERO);
		paramReq.setApplyName("Zhang San");
		paramReq.setCreateTime(LocalDateTime.now());
		assertEquals(0, agentUserClient.applyAudit(paramReq).getCode());
	}

	@Test
	void deductByAccountName() {
		// This deduct call selects the account by name and enterprise rather than by mobile, then
		// debits ten from it.
		assertEquals("A003", linkCustomerEquityClient.deduct("South main", "E002", BigDecimal.TEN, "O5").getData().getAcctNo());
	}

	// Keeps the list order, so the equality checks also verify the sort.
	private static List<String> codes(List<Product> products) {
		return products.stream().map(Product::getCode).collect(Collectors.toList());
	}
}
