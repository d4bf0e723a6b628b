/*
 * Shows one fixed layout as an Android Activity and reports its lifecycle steps, key presses and
 * touch events to the NBS instrumentation classes. Each lifecycle override places the superclass
 * call between a begin call and an end call, so the recorded span covers the framework work.
 * onStop instead reports once, before the superclass runs. The remaining members match the helpers
 * of the other classes in this package: each XORs its own constant into the private state field,
 * then returns a date, compares clock readings, throws a wrapped exception or loops ten times.
 * Only onCreate among the overrides touches state, and no override calls the helpers.
 */
package com.elvedor.android.mmjy.timing4;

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

@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Belongs to one activity instance and is not saved to the Bundle, so when Android recreates
     * the activity, state starts again at 0 before onCreate applies 0x1c.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate so the creation span includes the framework
        // setup and the layout inflation below it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x1c;
        super.onCreate(savedInstanceState);
        // Inflates the layout into the window; the id comes from the R class of
        // com.elvedor.android, not of this package, so renaming the layout file changes this
        // constant.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_lllqin13);
        // Placed last so the reported span covers both the superclass work and the setContentView
        // call.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and unrelated to any activity instance; it can run without the activity having been
     * created.
     */
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        state ^= 0x5c;
        return new Date();
    }

    Date currentDate12() {
        state ^= 0x12;
        return new Date();
    }

    void throwWrappedFailure10() {
        state ^= 0x3;
        try {
            // Always thrown and caught at once, so control always reaches the wrap below; called
            // from a lifecycle method, it would end that callback with an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate13() {
        state ^= 0x3c;
        return new Date();
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew8() {
        state ^= 0xf;
        long start = System.currentTimeMillis();
        // Depends on the wall clock moving back between the two readings, for example after a
        // manual time change, because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure11() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure12() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure13() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew9() {
        // From 0x0f left by checkClockSkew8, this XOR with 0x4b gives 0x44; the two calls in
        // either order end at that value.
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Only reached when the first later reading is not below start and a third reading
            // equals it, which is common when all readings fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew10() {
        state ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew11() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure14() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure15() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate14() {
        // 0x21 flips bits 0 and 5; from 0, state becomes 0x21, which is 33.
        state ^= 0x21;
        return new Date();
    }

    public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure16() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure17() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate15() {
        state ^= 0x2d;
        return new Date();
    }

    void checkClockSkew12() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting17(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate16() {
        // 0x8 flips only bit 3, so this call toggles that single bit and leaves all others as they
        // were.
        state ^= 0x8;
        return new Date();
    }

    public static void printGreeting18(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew13() {
        state ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew14() {
        state ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew15() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure18() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle6() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        state ^= 0x60;
        // Uses the same 0x60 as throwWrappedFailure11, so running both leaves state as it was
        // before either.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle8() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture recorder first and then to normal dispatch; the result of
        // super is returned unchanged, so whether views handle the touch is not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinIdle9() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle10() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle11() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent; the superclass result still decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end order as onCreate, keeping the framework restart work inside the
        // measured span.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin before super.onResume and end after it, so the resume span includes the base
        // class's own resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // onStart runs after onCreate or onRestart and before onResume, so this span falls between
        // those recorded spans in lifecycle order.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop is reported by a single call before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinIdle12() {
        state ^= 0x32;
        // Ten empty iterations; the XOR with 0x32 is the only effect of the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle13() {
        state ^= 0xc;
        // 0x0c flips bits 2 and 3; from 0x32 left by spinIdle12, the result is 0x3e.
        for (int i = 0; i < 10; i++) {
        }
    }
}
