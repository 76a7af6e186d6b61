/*
 * Serializable product-search criteria: keyword, Roco type, minimum and maximum bounds on market,
 * cost and settle prices, sort options, budget, a product code list and paging, all scoped to one
 * organization.
 */
package com.jalderix.linkcustomerequity.dto.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class ProductReq implements Serializable {

	//查询关键字
	private String keyword;

	//Roco产品类型
	private String rocoProductType;

	//市场价最小值
	private BigDecimal minMarketPrice;

	//市场价最大值
	private BigDecimal maxMarketPrice;

	//成本价最大值
	private BigDecimal maxCostPrice;

	//成本价最小值
	private BigDecimal minCostPrice;

	//市场价排序
	private String marketPriceSort;

	//成本价排序
	private String costPriceSort;

	//预算
	private BigDecimal budget;

	/**
	 * Bean Validation rejects a null, empty or whitespace-only code, but only where the request is
	 * actually validated.
	 */
	@NotBlank
	//组织编码
	private String enterpriseCode;

	private Integer pageNumber;

	private Integer pageSize;

	//产品编码集合
	private List<String> productCodes;

	//折扣排序
	private String discountSort;

	//结算价最大值
	private BigDecimal maxSettlePrice;

	//结算价最小值
	private BigDecimal minSettlePrice;

	//结算价排序
	private String settlePriceSort;
}
