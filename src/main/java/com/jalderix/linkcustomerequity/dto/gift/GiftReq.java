/*
 * Serializable gift query carrying an enterprise code, keyword, code list, cost and market price
 * ranges, a budget, two sort fields and paging values.
 */
package com.jalderix.linkcustomerequity.dto.gift;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Every field is a reference type, so any unset filter stays null.
 */
@Data
public class GiftReq implements Serializable {
    private String enterpriseCode;

    private String keyword;

    /**
     * Lombok's setter keeps the given list reference.
     */
    private List<String> codes;

    /**
     * 成本区间(最小)
     */
    private BigDecimal minCostPrice;

    /**
     * 成本区间(最大)
     */
    private BigDecimal maxCostPrice;
    /**
     * 门市区间(最小)
     */
    private BigDecimal minMarketPrice;
    /**
     * 门市区间(最大)
     */
    private BigDecimal maxMarketPrice;

    /**
     * 礼品预算金额
     */
    private BigDecimal budget;

    /**
     * 门市价排序
     */
    private String marketPriceSort;
    /**
     * 成本价排序
     */
    private String costPriceSort;

    /**
     * 页数
     */
    private Integer pageNumber;

    /**
     * 条数
     */
    private Integer pageSize;
}
