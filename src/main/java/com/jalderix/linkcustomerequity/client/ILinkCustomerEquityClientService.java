/*
 * Declares a single GET endpoint that deducts a fuel-card consumption amount against an order
 * number, with the account found by its name and enterprise code. It returns the account and log
 * numbers of the trade.
 */
package com.jalderix.linkcustomerequity.client;

import com.jalderix.linkcustomerequity.dto.AccountTradeInfoDTO;
import com.jalderix.syy.common.response.Response;

import java.math.BigDecimal;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

public interface ILinkCustomerEquityClientService {
    //加油卡消费扣款
    @GetMapping("/api/account/deduct")
    Response<AccountTradeInfoDTO> deduct(@RequestParam("acctName") String acctName, @RequestParam("enterpriseCode") String enterpriseCode, @RequestParam("amount") BigDecimal amount, @RequestParam("orderNo") String orderNo);
}
