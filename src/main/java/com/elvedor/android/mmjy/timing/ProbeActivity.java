/*
 * Runs a screen that inflates one layout and reports lifecycle, touch and key events to the NBS
 * instrumentation classes. Each timed lifecycle callback is wrapped between a begin call and an
 * end call, so the time spent in super falls inside the measured span. It also carries the same
 * kind of probes as the other classes: instance methods that XOR a mask into lifecycleState and
 * then read the clock, build a Date, throw, or spin, plus static methods that print a greeting.
 * Among the overrides, only onCreate changes lifecycleState.
 */
package com.elvedor.android.mmjy.timing;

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
public class ProbeActivity extends Activity {
    /**
     * Each new instance starts at 0, and onCreate sets it to 34; later probe calls keep XOR-ing
     * into it. For example, after onCreate, readDate1 gives 34 ^ 97 = 67, while checkClock2 and
     * spinLoop7 both mask 99 and cancel each other.
     */
    private int lifecycleState;

    @Override
    protected void onCreate(Bundle savedInstanceState1) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // span covers both the framework work and layout inflation. If anything between them
        // throws, the end call is skipped.
        NBSAppInstrumentation.activityCreateBeginIns(ProbeActivity.this);

        lifecycleState ^= 34;
        super.onCreate(savedInstanceState1);
        // The name must match a layout in R, so renaming the layout file breaks this reference at
        // compile time.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_dksion13);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void sayHello14(String[] words) {
        System.out.println("Hello");
    }

    /**
     * The mask only changes lifecycleState; the returned Date depends only on when the call is
     * made.
     */
    Date readDate1() {
        lifecycleState ^= 97;
        return new Date();
    }

    /**
     * Always throws. A caller sees a RuntimeException whose getCause() is the Exception with
     * message "Failed", and the mask has already been applied.
     */
    void failWithError1() {
        lifecycleState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError2() {
        lifecycleState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate2() {
        lifecycleState ^= 36;
        return new Date();
    }

    public static void sayHello15(String[] words) {
        System.out.println("Hello");
    }

    void failWithError3() {
        lifecycleState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate3() {
        lifecycleState ^= 15;
        return new Date();
    }

    public static void sayHello16(String[] words) {
        System.out.println("Hello");
    }

    /**
     * Masks 96, as spinLoop4 does, so calling both leaves the field unchanged. The clock test
     * below takes a second and sometimes a third reading after time.
     */
    void checkClock1() {
        lifecycleState ^= 96;
        long time = System.currentTimeMillis();
        // True only if the wall clock was set back between the two readings.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Printed only when the third reading lands in the same millisecond as time.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        lifecycleState ^= 99;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Masks 84, the same as readDate4; one call to each restores the previous value.
     */
    void checkClock3() {
        lifecycleState ^= 84;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello17(String[] words) {
        System.out.println("Hello");
    }

    void failWithError4() {
        lifecycleState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello18(String[] words) {
        System.out.println("Hello");
    }

    void failWithError5() {
        lifecycleState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello19(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello21(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello22(String[] words) {
        System.out.println("Hello");
    }

    void failWithError6() {
        lifecycleState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello23(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello24(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] words) {
        System.out.println("Hello");
    }

    void failWithError7() {
        lifecycleState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello26(String[] words) {
        System.out.println("Hello");
    }

    Date readDate4() {
        lifecycleState ^= 84;
        return new Date();
    }

    void checkClock4() {
        lifecycleState ^= 52;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello27(String[] words) {
        System.out.println("Hello");
    }

    /**
     * If the millisecond ticks between the less-than test and the equality test, the last branch
     * runs even though the second reading was equal.
     */
    void checkClock5() {
        lifecycleState ^= 54;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate5() {
        lifecycleState ^= 72;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the event to the gesture recorder before normal dispatch. The return value is
        // still the framework's, so whether the touch is consumed does not change.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs ten empty turns that produce no result, so only the mask has a lasting effect.
     */
    void spinLoop1() {
        lifecycleState ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        lifecycleState ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the event itself. Returning super's result keeps the
        // usual key handling, such as Back.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end bracketing as onCreate, here for a return from the
        // stopped state.
        NBSAppInstrumentation.activityRestartBeginIns(ProbeActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin call runs before super.onResume so that the framework's resume work is counted
        // in the span.
        NBSAppInstrumentation.activityResumeBeginIns(ProbeActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart the same way; the end call runs only if super returns normally.
        NBSAppInstrumentation.activityStartBeginIns(ProbeActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, this makes a single call, before super.onStop,
        // with no matching end call.
        NBSAppInstrumentation.activityStop(ProbeActivity.this);
        super.onStop();
    }

    void spinLoop3() {
        lifecycleState ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        lifecycleState ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        lifecycleState ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        lifecycleState ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        lifecycleState ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        lifecycleState ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Masks 4. The spin probes all differ only in their masks; for example, spinLoop4 (96) and
     * checkClock1 (96) cancel each other.
     */
    void spinLoop9() {
        lifecycleState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }
}
