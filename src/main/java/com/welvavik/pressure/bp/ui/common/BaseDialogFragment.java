/*
 * Common base type for the app's dialog fragments, with no members of its own.
 */
package com.welvavik.pressure.bp.ui.common;

import androidx.appcompat.app.AppCompatDialogFragment;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {
}
