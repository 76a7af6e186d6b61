/*
 * Shows how a calling service uses the client interfaces through Feign. It starts a Spring context
 * with no web server and logs in with the first two program arguments. Only when the login returns
 * data does it go on to query that user's enterprise products and its oil card configuration.
 */
package com.jalderix.linkcustomerequity.example;

import com.jalderix.linkcustomerequity.client.IAgentUserClientService;
import com.jalderix.linkcustomerequity.client.ILinkCustomerEquityClientService;
import com.jalderix.linkcustomerequity.dto.login.AgentUser;
import com.jalderix.linkcustomerequity.dto.product.ProductReq;
import com.jalderix.syy.common.response.Response;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * How a calling service uses the library. Arguments: ACCOUNT PASSWORD --equity.url=URL
 */
@SpringBootApplication
@EnableFeignClients
public class ClientExample {

	/**
	 * Feign builds this interface's bean at startup and sends each call of an inherited method to
	 * the address in equity.url.
	 */
	@FeignClient(name = "agent-user", url = "${equity.url}")
	public interface AgentUserClient extends IAgentUserClientService {
	}

	/**
	 * Client for the second service interface. It shares the same base URL but is registered under
	 * its own name.
	 */
	@FeignClient(name = "link-customer-equity", url = "${equity.url}")
	public interface LinkCustomerEquityClient extends ILinkCustomerEquityClientService {
	}

	public static void main(String[] args) {
		// WebApplicationType.NONE starts no embedded server. Try-with-resources closes the context
		// when main exits, including on the early return below.
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(ClientExample.class)
				.web(WebApplicationType.NONE).run(args)) {
			AgentUserClient client = context.getBean(AgentUserClient.class);
			// args[0] and args[1] are the account and password, and the third argument is a fixed
			// sample string. With fewer than two arguments this line throws
			// ArrayIndexOutOfBoundsException.
			Response<AgentUser> login = client.userLogin(args[0], args[1], "example");
			System.out.println("login: " + login);
			// Without user data there is no enterprise code to query, and
			// getData().getEnterpriseCode() below would throw NullPointerException.
			if (login.getData() == null) {
				return;
			}
			ProductReq productReq = new ProductReq();
			productReq.setEnterpriseCode(login.getData().getEnterpriseCode());
			System.out.println("products: " + client.pageList(productReq));
			System.out.println("oil card configuration: " + client.getByEnterpriseCode(productReq.getEnterpriseCode()));
		}
	}
}
