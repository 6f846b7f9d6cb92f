/*
 * Holds a fixed width, height and rotation, which callers set through the nested builder because
 * the constructor is private.
 */
package com.welvavik.pressure.bp.common.utils;

public class ImageSize {

  private final int width;
  private final int height;
  private final int rotation;

  public int getHeight() {
    return height;
  }

  public int getRotation() {
    return rotation;
  }

  public int getWidth() {
    return width;
  }

  private ImageSize(int width, int height, int rotation) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
  }

  /**
   * Setters return the builder for chaining; any field left unset is 0 in the built ImageSize, and
   * one builder can build several instances.
   */
  public static class ImageSizeBuilder {

    private int width;
    private int height;
    private int rotation;

    public ImageSize build() {
      return new ImageSize(width, height, rotation);
    }

    public ImageSizeBuilder setHeight(int height) {
      this.height = height;
      return this;
    }

    public ImageSizeBuilder setRotation(int rotation) {
      this.rotation = rotation;
      return this;
    }

    public ImageSizeBuilder setWidth(int width) {
      this.width = width;
      return this;
    }
  }
}
