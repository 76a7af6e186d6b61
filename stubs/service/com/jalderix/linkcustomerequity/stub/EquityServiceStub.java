package com.jalderix.linkcustomerequity.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalderix.linkcustomerequity.client.IAgentUserClientService;
import com.jalderix.linkcustomerequity.client.ILinkCustomerEquityClientService;
import com.jalderix.linkcustomerequity.dto.AccountTradeInfoDTO;
import com.jalderix.linkcustomerequity.dto.account.AccountDepositAuditParamReq;
import com.jalderix.linkcustomerequity.dto.enterprise.OilAccountConfResp;
import com.jalderix.linkcustomerequity.dto.gift.Gift;
import com.jalderix.linkcustomerequity.dto.gift.GiftReq;
import com.jalderix.linkcustomerequity.dto.login.AgentUser;
import com.jalderix.linkcustomerequity.dto.product.Product;
import com.jalderix.linkcustomerequity.dto.product.ProductReq;
import com.jalderix.syy.common.PageTable;
import com.jalderix.syy.common.response.Response;
import lombok.Data;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the remote link customer equity service, which can't be had here: serves both interfaces from the
 * JSON file named by {@code stub.data}, kept in memory.
 */
@SpringBootApplication
@RestController
public class EquityServiceStub implements IAgentUserClientService, ILinkCustomerEquityClientService {

	private final Store store;

	private final List<AccountDepositAuditParamReq> applications = new ArrayList<>();

	public EquityServiceStub(@Value("${stub.data:stubs/equity-data.json}") String data) throws IOException {
		store = new ObjectMapper().readValue(new File(data), Store.class);
	}

	public static void main(String[] args) {
		SpringApplication.run(EquityServiceStub.class, args);
	}

	@Override
	public synchronized Response<AgentUser> userLogin(String account, String password, String wxid) {
		if (!password.equals(store.getPasswords().get(account))) {
			return Response.fail("wrong account or password");
		}
		AgentUser agent = first(store.getAgents(), a -> account.equals(a.getAccount()));
		agent.setWxid(wxid);
		return Response.success(agent);
	}

	@Override
	public synchronized Response<AgentUser> updatePassword(String account, String password, String newPwd) {
		if (!password.equals(store.getPasswords().get(account))) {
			return Response.fail("wrong account or password");
		}
		store.getPasswords().put(account, newPwd);
		return Response.success(first(store.getAgents(), a -> account.equals(a.getAccount())));
	}

	@Override
	public Response<List<Product>> list(@Valid ProductReq productReq) {
		return Response.success(products(productReq));
	}

	@Override
	public PageTable<Product> pageList(@Valid ProductReq productReq) {
		return page(products(productReq), productReq.getPageNumber(), productReq.getPageSize());
	}

	@Override
	public Response<AgentUser> userInfo(String code, String unionId) {
		AgentUser agent = first(store.getAgents(), a -> code != null ? code.equals(a.getCode()) : unionId != null && unionId.equals(a.getWxid()));
		return agent == null ? Response.fail("no such agent") : Response.success(agent);
	}

	@Override
	public PageTable<Gift> list(GiftReq giftReq) {
		List<Gift> gifts = select(store.getGifts(), g -> matches(g.getEnterpriseCode(), g.getName(), g.getCode(), g.getCostPrice(),
				giftReq.getEnterpriseCode(), giftReq.getKeyword(), giftReq.getCodes(), giftReq.getBudget()), Gift::getMarketPrice, giftReq.getMarketPriceSort());
		return page(gifts, giftReq.getPageNumber(), giftReq.getPageSize());
	}

	@Override
	public Response<OilAccountConfResp> getByEnterpriseCode(String enterpriseCode) {
		OilAccountConfResp conf = first(store.getOilConfs(), c -> enterpriseCode.equals(c.getEnterpriseCode()));
		return conf == null ? Response.fail("no configuration") : Response.success(conf);
	}

	@Override
	public Response<AccountTradeInfoDTO> depositDeduct(String enterpriseCode, String mobile, BigDecimal amount, String orderNo) {
		return take(a -> enterpriseCode.equals(a.getEnterpriseCode()) && mobile.equals(a.getMobile()), amount);
	}

	@Override
	public synchronized Response applyAudit(@Valid AccountDepositAuditParamReq paramReq) {
		applications.add(paramReq);
		return Response.success(null);
	}

	@Override
	public Response<AccountTradeInfoDTO> deduct(String acctName, String enterpriseCode, BigDecimal amount, String orderNo) {
		return take(a -> enterpriseCode.equals(a.getEnterpriseCode()) && acctName.equals(a.getAcctName()), amount);
	}

	private synchronized Response<AccountTradeInfoDTO> take(Predicate<OilAccount> which, BigDecimal amount) {
		OilAccount account = first(store.getOilAccounts(), which);
		if (account == null || account.getBalance().compareTo(amount) < 0) {
			return Response.fail("no account or balance too low");
		}
		account.setBalance(account.getBalance().subtract(amount));
		return Response.success(new AccountTradeInfoDTO(account.getAcctNo(), UUID.randomUUID().toString()));
	}

	private List<Product> products(ProductReq req) {
		return select(store.getProducts(), p -> matches(p.getEnterpriseCode(), p.getName(), p.getCode(), p.getCostPrice(),
				req.getEnterpriseCode(), req.getKeyword(), req.getProductCodes(), req.getBudget()), Product::getMarketPrice, req.getMarketPriceSort());
	}

	// the filters that products and gifts share; one left null lets every row through
	private static boolean matches(String enterpriseCode, String name, String code, BigDecimal costPrice,
								   String wantedEnterprise, String keyword, List<String> codes, BigDecimal budget) {
		return (wantedEnterprise == null || wantedEnterprise.equals(enterpriseCode))
				&& (keyword == null || name.contains(keyword))
				&& (codes == null || codes.contains(code))
				&& (budget == null || costPrice.compareTo(budget) <= 0);
	}

	private static <T> List<T> select(List<T> rows, Predicate<T> which, Function<T, BigDecimal> marketPrice, String order) {
		Comparator<T> ascending = Comparator.comparing(marketPrice);
		return rows.stream().filter(which).sorted("desc".equals(order) ? ascending.reversed() : "asc".equals(order) ? ascending : (x, y) -> 0)
				.collect(Collectors.toList());
	}

	private static <T> PageTable<T> page(List<T> rows, Integer pageNumber, Integer pageSize) {
		return new PageTable<>(rows.size(), pageNumber == null || pageSize == null ? rows
				: rows.stream().skip((long) (pageNumber - 1) * pageSize).limit(pageSize).collect(Collectors.toList()));
	}

	private static <T> T first(List<T> rows, Predicate<T> which) {
		return rows.stream().filter(which).findFirst().orElse(null);
	}

	@Data
	static class Store {
		private Map<String, String> passwords;
		private List<AgentUser> agents;
		private List<Product> products;
		private List<Gift> gifts;
		private List<OilAccountConfResp> oilConfs;
		private List<OilAccount> oilAccounts;
	}

	@Data
	static class OilAccount {
		private String acctNo;
		private String acctName;
		private String enterpriseCode;
		private String mobile;
		private BigDecimal balance;
	}
}
