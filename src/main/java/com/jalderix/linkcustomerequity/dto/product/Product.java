/*
 * Serializable record of one product from the interface response: codes, name, Roco type and four
 * prices tied to an organization code.
 */
package com.jalderix.linkcustomerequity.dto.product;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The package-private all-args constructor leaves other packages the builder or the no-args
 * constructor with setters.
 */
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@NoArgsConstructor
public class Product implements Serializable {

	/*接口协议返回字段*/
	//产品编码
	private String code;

	//产品名称
	private String name;

	//Roco产品编码
	private String rocoProductCode;

	//Roco产品类型
	private String rocoProductType;

	//市场价
	private BigDecimal marketPrice;

	//成本价
	private BigDecimal costPrice;

	//组织编码
	private String enterpriseCode;

	//结算价
	private BigDecimal settlePrice;

	//科目成本价
	private BigDecimal subjectCostPrice;

}
