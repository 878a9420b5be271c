/*
 * The reward module's hooks, no-ops until that module installs its own.
 */
package com.syvetor.basis.componentprovider.ad;

/**
 * 奖励模块：刷新奖励，结束一次奖励流程（是否关闭页面、是否发放成功）。
 */
public interface IRewardProvider {

    void refreshReward();

    void finishReward(boolean shouldClose, boolean success);
}
