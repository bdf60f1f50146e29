package com.games.chopat.amdavadi;

/**
 * One page of the home slider: a drawable id.
 */
public class SliderData {
    private final int image;

    public SliderData(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
