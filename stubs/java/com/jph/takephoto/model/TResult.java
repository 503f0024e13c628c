/* Stand-in for TakePhoto's TResult (library not served): what a pick hands to takeSuccess. */
package com.jph.takephoto.model;

public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
