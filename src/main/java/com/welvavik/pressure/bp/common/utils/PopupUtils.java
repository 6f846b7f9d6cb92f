/*
 * Creates PopupWindow objects sized to wrap their content and dismissed by touches outside them.
 * createPopupFromLayout inflates a layout and passes the view to createPopup. Both return null
 * instead of a window when the input is unusable.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/**
 * <p>气泡工具
 *
 */
public class PopupUtils {
    public static PopupWindow createPopup(View popRootView) {
        PopupWindow popupWindow = null;
        if (popRootView != null) {
            // 创建popupWindow
            popupWindow = new PopupWindow(popRootView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置背景
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // 点击窗口外部关闭窗口
            popupWindow.setOutsideTouchable(true);
        }

        return popupWindow;
    }

    public static PopupWindow createPopupFromLayout(Context context, @LayoutRes int popRootViewId) {
        PopupWindow popupWindow = null;
        // Needs a non-null context and a positive layout ID; otherwise it returns null.
        if (context != null && popRootViewId > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent, so the layout root's own size attributes are dropped and
            // the popup's WRAP_CONTENT sizing applies.
            View popRootView = inflater.inflate(popRootViewId, null);

            popupWindow = createPopup(popRootView);
        }
        return popupWindow;
    }
}
