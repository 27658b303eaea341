// Stand-in for rvgame game SDK entity com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord (one withdrawal; the project reads none of its fields).
package com.rvgame.gamesdk.goldcoin.entity;

import org.json.JSONObject;

import java.io.Serializable;

public class WithdrawalRecord implements Serializable {
    public static WithdrawalRecord fromJson(JSONObject json) {
        return new WithdrawalRecord();
    }
}
