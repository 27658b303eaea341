// Stand-in for rvgame game SDK entity com.rvgame.gamesdk.goldcoin.entity.User (the signed-in user).
package com.rvgame.gamesdk.goldcoin.entity;

import java.io.Serializable;

public class User implements Serializable {
    public long userId;
    public String name;
    public String avatar;
}
