// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the project's callers; draws plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {

    float getSliceSpace();

    PieDataSet.ValuePosition getXValuePosition();

    int getValueLineColor();
}
