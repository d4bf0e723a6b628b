/*
 * An Android Activity that shows one layout and reports its lifecycle and input events to the NBS
 * instrumentation classes. It also carries the same kind of helper methods as the other classes in
 * this package: instance methods that XOR their own mask into a private int and then throw, return
 * a Date, compare clock readings or loop, plus static methods that print "Hello". The framework
 * drives the overridden callbacks, onCreate, onStart and onResume on the way in and onStop and
 * onRestart later. Each callback calls its NBS hook around the superclass call, so the recorded
 * span covers the framework's own work. Among the callbacks, only onCreate changes state.
 */
package com.elvedor.android.mmjy.timing25;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * Every overridden lifecycle callback below must keep its super call, since Activity throws
 * SuperNotCalledException when onCreate, onStart, onResume, onRestart or onStop returns without
 * it.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Per instance, so a recreated Activity starts again from 0; nothing in this class writes it
     * to the saved-state Bundle.
     */
    private int state;

    void throwFailure() {
        // As with every toggling method here, a second call undoes the first: 0x52 applied twice
        // returns state to where it started.
        state ^= 0x52;
        try {
            // The checked Exception is caught at once and rethrown wrapped, so the method needs no
            // throws clause and always exits with a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 0x2c;
        // Returns a new Date for each call; it is independent of state and of any earlier result.
        return new Date();
    }

    void throwFailure3() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        state ^= 0x3d;
        // Three separate clock reads happen at most; the equality branch compares t with a third
        // reading, not the second one.
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0xa;
        return new Date();
    }

    /**
     * Static, so it cannot reach state; args is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first, before super.onCreate, so the NBS create span starts ahead of all
        // framework and layout work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The only state change made by a lifecycle callback; onCreate runs once per instance, so
        // this toggles 0x12 once.
        state ^= 0x12;
        // Android throws SuperNotCalledException if onCreate returns without this call.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as the whole content view; changing what the screen
        // shows means changing this one resource id.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_rressa0);
        // Closes the span opened at the top; if setContentView throws, this call is skipped and
        // the begin has no matching end.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwFailure6() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic2() {
        state ^= 0x45;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic3() {
        state ^= 0xf;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        state ^= 0xd;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        // 0x17 and throwFailure7's 0x55 combine to 0x42 when both run once from 0.
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic5() {
        state ^= 0x49;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic6() {
        state ^= 0x64;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic7() {
        state ^= 0x33;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic8() {
        state ^= 0x38;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure10() {
        // Uses the same mask 0x29 as throwFailure12, so one call of each leaves state unchanged.
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure12() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x30;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic9() {
        state ^= 0x10;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic10() {
        state ^= 0x19;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x40;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x36;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to NBSGestureInstrument before normal dispatch, and super's result is
        // returned unchanged, so the framework alone decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinWait() {
        // Same mask as checkClockMonotonic9 (0x10), so one call of each cancels out.
        state ^= 0x10;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait2() {
        state ^= 0x5c;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait3() {
        state ^= 0x62;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait4() {
        state ^= 0x41;
        for (int i = 0; (i < 10); i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded; the KeyEvent and default handling, such as back-key
        // behaviour, pass to super, whose boolean is returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart, so the recorded span is only the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart; the end call runs only if super.onResume returns normally.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start span opens before super.onStart and closes right after it.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop has a single hook call, made before super.onStop, with no separate end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinWait5() {
        state ^= 0x27;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait6() {
        state ^= 0x1a;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait7() {
        // 0x46 sets bits 1, 2 and 6 (value 70); from the 0x12 left by onCreate, one call gives
        // 0x12 ^ 0x46 = 0x54.
        state ^= 0x46;
        for (int i = 0; (i < 10); i++) {
        }
    }
}
