/*
 * Response to a pack query, bundling its status, claim records and pack details.
 */
package com.yc.chat.model;

import java.util.List;

public class PackStatusModel {

    /**
     * status,int,0-正常-可抢;1- 没有了;2-过期
     */
    public int status;
    public List<PackGotModel> list;
    public PackInfoModel redEnvelopeVO;
}
