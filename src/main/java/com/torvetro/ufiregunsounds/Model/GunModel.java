package com.torvetro.ufiregunsounds.Model;

/**
 * One gun: its display name, gun image, muzzle-flash image and fire sound (resource ids).
 */
public class GunModel {
    /**
     * name stays null in the empty model until setName is called.
     */
    private String name;
    /**
     * The resource ids stay 0 in the empty model until set, and 0 is never a valid resource id.
     */
    private int image;
    private int fireImage;
    private int audio;

    /**
     * Empty model, filled through the setters (as DBHelper does when reading favourites).
     */
    public GunModel() {
    }

    public GunModel(String name, int image, int fireImage, int audio) {
        this.name = name;
        this.image = image;
        this.fireImage = fireImage;
        this.audio = audio;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getFireImage() {
        return fireImage;
    }

    public void setFireImage(int fireImage) {
        this.fireImage = fireImage;
    }

    public int getAudio() {
        return audio;
    }

    public void setAudio(int audio) {
        this.audio = audio;
    }
}
