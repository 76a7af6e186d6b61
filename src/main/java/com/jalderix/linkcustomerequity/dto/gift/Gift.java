/*
 * Serializable gift record whose Lombok @Data accessors carry code, name, enterprise code, a cost
 * price, a market price and the products the gift contains.
 */
package com.jalderix.linkcustomerequity.dto.gift;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class Gift implements Serializable {

    private String code;

    private String name;

    private String enterpriseCode;

    /**
     * 成本价
     */
    private BigDecimal costPrice;

    /**
     * 门市价
     */
    private BigDecimal marketPrice;

    /**
     * 礼品包含的商品
     */
    private List<GiftProduct> products;
}
