/*
 * Fields filled from the server's JSON reply; images holds only the current page, while total
 * counts every image.
 */
package model;

import java.util.ArrayList;

/**
 * The image server's reply to an image-list request: status 0 no images, 1 or 2 a page of images
 * (2 also turns Google ads on), 3 no service; total is the full image count, as a string.
 */
public class ImageListResponse {
    public int status;
    public String total;
    public ArrayList<ImageItem> images;
}
