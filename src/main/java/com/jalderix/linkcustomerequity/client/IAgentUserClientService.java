/*
 * Declares the agent-side HTTP endpoints this program calls: login and password change, user
 * lookup by link code or WeChat id, product and gift listings, fuel-card enterprise configuration,
 * deposit deduction and deposit audit applications. Each method pairs a Spring GET or POST path
 * with its arguments, which are sent either as named query parameters or as a request body. Each
 * method returns the shared Response wrapper or a PageTable page.
 */
package com.jalderix.linkcustomerequity.client;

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

import java.math.BigDecimal;
import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The two list methods differ only by argument type: a ProductReq returns a plain Response list,
 * and a GiftReq returns a PageTable page. A typed request is needed rather than a bare null, so
 * that the compiler can choose between them. depositDeduct is a POST, but it sends its four values
 * as query parameters rather than as a body.
 */
public interface IAgentUserClientService {

    /**
     * 用户登录
     *
     * @param account  账户
     * @param password 密码
     * @param wxid     微信id
     * @return 用户登陆
     */
    @GetMapping("/api/agent/userLogin")
    Response<AgentUser> userLogin(@RequestParam("account") String account, @RequestParam("password") String password, @RequestParam("wxid") String wxid);

    /**
     * 修改密码
     *
     * @param account  账户
     * @param password 原始密码
     * @param newPwd   新密码
     * @return 用户信息
     */
    @GetMapping("/api/agent/updatePassword")
    Response<AgentUser> updatePassword(@RequestParam("account") String account, @RequestParam("password") String password, @RequestParam("wxid") String newPwd);

    /**
     * 获取配置产品信息
     *
     * @param productReq 产品权益信息
     * @return 配置产品列表
     */
    @PostMapping("/api/product/list")
    Response<List<Product>> list(@RequestBody ProductReq productReq);

    /**
     * 获取产品分页列表
     *
     * @param productReq 产品分页请求参数
     * @return 产品权益分页列表
     */
    @PostMapping("/api/product/pageList")
    PageTable<Product> pageList(@RequestBody ProductReq productReq);

    /**
     * 获取用户信息
     *
     * @param code 外链编码
     * @param unionId 微信unionId
     */
    @GetMapping("/api/agent/userInfo")
    Response<AgentUser> userInfo(@RequestParam(value = "code",required = false) String code,@RequestParam(value = "openid",required = false) String unionId);

    /*
     * 获取赠品分页列表
     */
    @PostMapping("/api/gift/list")
    PageTable<Gift> list(@RequestBody GiftReq giftReq);

    //加油卡配置查询
    @GetMapping("/api/enterprise/conf")
    Response<OilAccountConfResp> getByEnterpriseCode(@RequestParam("enterpriseCode") String enterpriseCode);

    //加油卡充值扣款
    @PostMapping("/api/account/depositDeduct")
    Response<AccountTradeInfoDTO> depositDeduct(@RequestParam("enterpriseCode") String enterpriseCode, @RequestParam("mobile") String mobile,
                                                @RequestParam("amount") BigDecimal amount, @RequestParam("orderNo") String orderNo);


    //加油卡充值申请记录
    @PostMapping("/api/account/applyAudit")
    Response applyAudit(@RequestBody AccountDepositAuditParamReq paramReq);

}
