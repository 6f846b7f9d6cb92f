package com.welvavik.pressure.bp.widget.typeredit;

/**
 * Progress of a TyperEditText: called after each character written, and once the text is complete.
 */
public interface TypeWriterListener {
    void onWriteTextChanged(int index);

    void onCompleted();
}
