/*
 * Bundles a status code, the packet details and the list of claims.
 */
package com.yc.chat.bean;

import java.util.List;

public class PackStatusBean {
    public int status;
    public PackInfoBean redEnvelopeVO;
    public List<PackGotBean> list;
}
