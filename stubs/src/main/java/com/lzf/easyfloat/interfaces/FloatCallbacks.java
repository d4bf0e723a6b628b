// Stand-in for EasyFloat 2.x: the float's callbacks, given as functions (registerCallback).
package com.lzf.easyfloat.interfaces;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class FloatCallbacks {
    public final Builder builder = new Builder();

    public static class Builder {
        Function3<? super Boolean, ? super String, ? super View, Unit> createResult;
        Function1<? super View, Unit> show;
        Function1<? super View, Unit> hide;
        kotlin.jvm.functions.Function0<Unit> dismiss;

        /** (isCreated, message, view) once the float was or could not be created. */
        public void createResult(Function3<? super Boolean, ? super String, ? super View, Unit> action) { createResult = action; }

        public void show(Function1<? super View, Unit> action) { show = action; }

        public void hide(Function1<? super View, Unit> action) { hide = action; }

        public void dismiss(kotlin.jvm.functions.Function0<Unit> action) { dismiss = action; }

        public void onCreateResult(boolean isCreated, String msg, View view) {
            if (createResult != null) createResult.invoke(isCreated, msg, view);
        }

        public void onShow(View view) { if (show != null) show.invoke(view); }

        public void onHide(View view) { if (hide != null) hide.invoke(view); }

        public void onDismiss() { if (dismiss != null) dismiss.invoke(); }
    }
}
