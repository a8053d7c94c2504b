/*
 * Nested holders mirror the JSON: photos wraps the photo list and its total count, and each photo
 * has a URL and a fallback.
 */
package model;

import java.util.List;

/**
 * One page of a Flickr photoset as FlickerViewImage reads it.
 */
public class PhotoSearchResponse {
    public Photos photos;

    public static class Photos {
        public List<Photo> photo;
        public int total;
    }

    public static class Photo {
        public String url;
        public String fallbackUrl;
    }
}
