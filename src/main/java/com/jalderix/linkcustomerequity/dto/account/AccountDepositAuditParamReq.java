/*
 * Holds the request body for a fuel-card deposit audit application: customer, enterprise, gift and
 * pricing details, the applicant and apply time, and optional auto-audit flags.
 */
package com.jalderix.linkcustomerequity.dto.account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AccountDepositAuditParamReq implements Serializable {

    //子订单号
    @NotBlank
    private String orderNo;
    //客户/兑换人姓名
    private String customerName;
    //客户/兑换人手机号
    @NotBlank
    private String customerMobile;
    //车牌号
    private String customerCarNumber;

    //充值加油卡企业编号
    @NotBlank
    private String enterpriseCode;
    //充值加油卡企业手机号
    @NotBlank
    private String accountMobile;
    //充值加油卡企业名称
    @NotBlank
    private String enterpriseName;

    /*
        赠品类型
     */
    @NotBlank
    private String giftType;

    //完工单里获取被使用商品
    private String productType;

    //购买数量
    @NotNull
    private Integer productNumber;
    //预算价格
    @NotNull
    private BigDecimal budgetPrice;
    //参考市场价格
    @NotNull
    private BigDecimal marketPrice;
    //销售价格
    @NotNull
    private BigDecimal amount;
    //会员优惠价格
    @NotNull
    private BigDecimal preferentialAmount;

    //申请人
    @NotBlank
    private String applyName;

    //申请时间
    @NotNull
    private LocalDateTime createTime;


    //充值单审核/提供信息
    //是否自动审核
    private Boolean autoAudit;
    //是否自动提供卡密
    private Boolean autoProvide;
}
