/*
 * Serializable record holding gift and product codes, a product type with a type-dependent code, a
 * name, several BigDecimal prices and a count.
 */
package com.jalderix.linkcustomerequity.dto.gift;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class GiftProduct implements Serializable {

    private String giftCode;

    private String productCode;

    /**
     * 商品类型.1:hxp, 2: csm）
     */
    private String rocoProductType;
    /**
     * 若商品类型是HXP， 则是HXP的商品CODE.其余则为：commodityNo
     */
    private String rocoProductCode;

    private String productName;

    /**
     * 门市价
     */
    private BigDecimal faceValue;

    /**
     * 成本价（礼品商品不区分结算价和商品成本价）
     */
    private BigDecimal cost;


    /**
     * 结算价（礼品商品不区分结算价和商品成本价）
     */
    private BigDecimal settlePrice;
    /**
     * 科目成本价（礼品商品不区分结算价和商品成本价）
     */
    private BigDecimal subjectCostPrice;

    /**
     * A boxed Integer, so an unset count is null rather than zero.
     */
    private Integer productCount;

}
