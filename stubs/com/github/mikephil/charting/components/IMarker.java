// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the project's callers; draws plainly.
package com.github.mikephil.charting.components;

/** A marker view drawn at a highlighted value; the project only clears it. */
public interface IMarker {
}
