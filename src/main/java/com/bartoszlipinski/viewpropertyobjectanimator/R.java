package com.bartoszlipinski.viewpropertyobjectanimator;

public final class R {

  private R() {
    // This class is not instantiatable.
  }

  public static final class string {
    public static final int value = 2131886186;

    private string() {
      // This class is not instantiatable.
    }
  }
}
