/*
 * A single callback an installed module receives when a status changes.
 */
package com.syvetor.basis.componentprovider.ad;

/**
 * 状态变化的通知（奖励流程结束等），由关心状态的模块装入。
 */
public interface IStatusProvider {

    void notifyStatusChanged();
}
