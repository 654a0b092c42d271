package com.torvetro.ufiregunsounds.Model;

/**
 * One bullet of the magazine shown on the gun screen; bullet is the drawable id of its image.
 */
public class BulletModel {
    /**
     * Set once in the constructor. There is no setter.
     */
    private final int bullet;

    public BulletModel(int bullet) {
        this.bullet = bullet;
    }

    public int getBullet() {
        return bullet;
    }
}
