/*
 * Read-only holder of one short video's fields. The class has getters but no setters and no
 * constructor that takes values, so nothing in it sets the fields. Fields never set read as 0,
 * null or false.
 */
package com.daldaro.browser.data;

/** One short video: the stream and its cover, size, author and counts. */
public class ShortsVideoModel {
    private String baseUrl;
    private String baseImg;
    private int width;
    private int height;
    private String username;
    private String avatar;
    private String content;
    private int click;
    private int showNum;
    /**
     * The boolean field's getter is isLike, which follows the JavaBeans is-prefix rather than get.
     */
    private boolean like;

    public String getBaseUrl() { return baseUrl; }
    public String getBaseImg() { return baseImg; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getUsername() { return username; }
    public String getAvatar() { return avatar; }
    public String getContent() { return content; }
    public int getClick() { return click; }
    public int getShowNum() { return showNum; }
    public boolean isLike() { return like; }

}
