/*
 * Serializable agent-user record whose Lombok @Data accessors carry account, name, enterprise
 * code, link code and WeChat id.
 */
package com.jalderix.linkcustomerequity.dto.login;

import lombok.Data;

import java.io.Serializable;

@Data
public class AgentUser implements Serializable {

    private String account;

    private String name;

    private String enterpriseCode;

    /**
     * 外链编码
     */
    private String code;

    /**
     * 微信id
     */
    private String wxid;
}
