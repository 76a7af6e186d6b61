/*
 * Carries the account number and the log number that a deduction returns to its caller.
 */
package com.jalderix.linkcustomerequity.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 账户交易扣款记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AccountTradeInfoDTO {
    private String acctNo;
    private String logNo;
}
