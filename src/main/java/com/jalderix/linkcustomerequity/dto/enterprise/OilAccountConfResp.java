/*
 * Serializable data holder carrying an enterprise code and two integer switch settings, with
 * Lombok generating accessors and both constructors.
 */
package com.jalderix.linkcustomerequity.dto.enterprise;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OilAccountConfResp implements Serializable {
    /**
     * 企业编码
     */
    private String enterpriseCode;
    /**
     * 对公账户切换
     */
    private Integer accountSwitch;
    /**
     * 现金切换
     */
    private Integer cashSwitch;
}
