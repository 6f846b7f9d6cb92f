/*
 * Common base type for the app's bottom sheet dialogs, with no members of its own.
 */
package com.welvavik.pressure.bp.ui.common;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
