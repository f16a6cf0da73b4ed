/*
 * Stand-in for the edmodo image cropper (not served here): the guideline choices that the caller
 * names.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
