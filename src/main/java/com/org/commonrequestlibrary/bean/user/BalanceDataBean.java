/*
 * Carries a user's balance figures and user ID, which Gson reads from JSON through the
 * SerializedName key on each field, and toString prints them all. The amount fields stay as
 * strings, so callers must parse them before doing any arithmetic.
 */
package com.org.commonrequestlibrary.bean.user;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class BalanceDataBean extends BaseModelBean {

    @SerializedName("balance") private String balance;
    @SerializedName("simulation") private String simulation;
    @SerializedName("userId") private String userId;
    @SerializedName("bonus") private String bonus;
    /**
     * Unlike the string fields this is a primitive, so it reads 0 when the JSON omits the key or
     * when the four-argument constructor is used.
     */
    @SerializedName("resetSuccess") private int resetSuccess;

    public String getBalance() {
        return balance;
    }

    public String getBonus() {
        return bonus;
    }

    public int getResetSuccess() {
        return resetSuccess;
    }

    public String getSimulation() {
        return simulation;
    }

    public String getUserId() {
        return userId;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setResetSuccess(int resetSuccess) {
        this.resetSuccess = resetSuccess;
    }

    public void setSimulation(String simulation) {
        this.simulation = simulation;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves resetSuccess at its default of 0.
     */
    public BalanceDataBean(String balance, String simulation, String userId, String bonus) {
        this.balance = balance;
        this.simulation = simulation;
        this.userId = userId;
        this.bonus = bonus;
    }

    public BalanceDataBean(String balance, String simulation, String userId, String bonus, int resetSuccess) {
        this.balance = balance;
        this.simulation = simulation;
        this.userId = userId;
        this.bonus = bonus;
        this.resetSuccess = resetSuccess;
    }

    /**
     * Gson can build the bean through this no-argument constructor and then fill the fields by
     * reflection.
     */
    public BalanceDataBean() {
    }

    /**
     * String fields are wrapped in single quotes and resetSuccess is not. A null field prints as
     * the text null inside the quotes, e.g. balance='null'.
     */
    @Override public String toString() {
        return "BalanceDataBean{"
                + "balance='"
                + balance
                + '\''
                + ", simulation='"
                + simulation
                + '\''
                + ", userId='"
                + userId
                + '\''
                + ", bonus='"
                + bonus
                + '\''
                + ", resetSuccess="
                + resetSuccess
                + '}';
    }
}
