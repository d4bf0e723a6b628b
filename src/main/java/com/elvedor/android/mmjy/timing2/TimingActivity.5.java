/*
 * Hosts a screen whose onCreate inflates one layout resource and reports lifecycle, touch and key
 * events to the NBS instrumentation classes. Each lifecycle override calls a begin hook, then the
 * matching super method, then an end hook, so the measured span covers the framework work. onStop
 * differs: it reports once, before super.onStop(). The remaining instance helpers share one
 * private int, flipping its bits with XOR before an empty loop, a clock check, a thrown exception
 * or returning the current Date. The static greet methods only print a line.
 */
package com.elvedor.android.mmjy.timing2;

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
 * Extends the plain framework Activity, so every override below must keep calling its super method
 * to preserve framework behaviour.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Static and independent of any instance, so it neither reads nor changes state. The args
     * array is ignored.
     */
    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        // XOR with 0x15. From 0 this gives 0x15, and a second call restores 0.
        state ^= 0x15;
        return new Date();
    }

    void checkClockEleven() {
        state ^= 0x4B;
        // Reads the clock up to three times: start, then a read for the less-than test and, only
        // if that fails, a new read for the equality test. A backwards wall-clock adjustment is
        // the only way to reach the first message, and equality means the read landed in the same
        // millisecond as start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwo() {
        // State is toggled before the throw, so the change persists even though the call always
        // fails.
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception so the method needs no throws clause. The original, with
            // message "Failed", is available through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        // Each call builds a fresh Date at the current time, so returned objects are never shared
        // between callers.
        state ^= 0x2B;
        return new Date();
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateOne() {
        state ^= 0x45;
        return new Date();
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    void failFour() {
        state ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNine() {
        state ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwelve() {
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTwo() {
        // Mask 0x34 is shared with failOne, so running both leaves state unchanged. After onCreate
        // sets 0x29, one spinTwo gives 0x29 ^ 0x34 = 0x1D, and spinOne then XORs 0x1D back to 0.
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockThree() {
        state ^= 0x3E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOne() {
        state ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateFour() {
        state ^= 0x1E;
        return new Date();
    }

    void failFive() {
        // Mask 0x5C matches currentDateTwo, so one call of each cancels out, even though this one
        // ends in an exception.
        state ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFive() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOne() {
        state ^= 0x3A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        state ^= 0xD;
        // Same clock check as the other checkClock methods, with mask 0xD.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        state ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOne() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        // Mask 0x13, then the same three-way clock comparison.
        state ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThirteen() {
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

    Date currentDateThree() {
        state ^= 0x4F;
        return new Date();
    }

    Date currentDateSix() {
        state ^= 0xC;
        return new Date();
    }

    Date currentDateNine() {
        // Mask 0x21, then returns the current time.
        state ^= 0x21;
        return new Date();
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        state ^= 0x8;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void failThree() {
        state ^= 0xB;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFourteen() {
        // Mask 0x49, then the same clock comparison as its siblings.
        state ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTen() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        state ^= 0x5C;
        return new Date();
    }

    Date currentDateTen() {
        // Mask 0x5, the smallest in this class. Only bits 0 and 2 are flipped.
        state ^= 0x5;
        return new Date();
    }

    /**
     * Per-instance and starting at 0 for each new Activity object. Nothing here writes it into the
     * Bundle, so a recreated Activity, for example after a configuration change, starts again from
     * 0 and then gets 0x29 from onCreate.
     */
    private int state;

    void spinThree() {
        // Mask 0x45 matches currentDateOne, so one call of each cancels out.
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the timed span includes both framework creation and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x29;
        // Activity requires super.onCreate to be called; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout named by this generated resource id. A missing or renamed layout
        // fails at compile time through R.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_wgguco14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture hook first. The return value still comes from
        // super.dispatchTouchEvent, so this override adds no consumption decision of its own.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook. The result comes from super, so key handling
        // stays with the framework.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart(), so moving the super call outside the
        // pair would leave restart work untimed.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin, super, end order as onRestart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing pattern, wrapped around super.onStart().
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, there is a single stop call with no end hook, and
        // it is made before super.onStop().
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
