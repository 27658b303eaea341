package app.ui;

/** The "userExtInfo" part of the withdraw balance answer (BalanceResponseHandler). */
public final class UserInfo {
    public int level;
    public Double levelUpgradeProgress;
    public int usageProgress;
    public Double withdrawalRatio;
}
