/*
 * Shows a single layout as an Android screen and reports its lifecycle, touch and key events to
 * the NBS instrumentation classes while keeping the platform's default behaviour. Each overridden
 * lifecycle callback brackets its super call between a begin hook and an end hook, except onStop,
 * which reports once before super. The other instance methods repeat the clock, loop, date and
 * throw patterns of TimingProbe and, like onCreate, XOR a constant into the private state field.
 * No method in this class calls those helpers, and the static printGreeting variants only print.
 */
package com.elvedor.android.mmjy.timing28;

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
public class TimingActivity extends Activity {
    /**
     * Changed only by XOR, so it reflects which methods ran an odd number of times. Several pairs
     * cancel, such as checkClockDriftE with checkClockDriftI (both 45), checkClockDriftG with
     * checkClockDriftL (both 76), and currentDate with checkClockDriftP (both 84).
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // bracketed span covers both the framework's creation work and layout inflation. Moving
        // either call would shrink what the span covers.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A new instance starts with state 0, so state is 75 right after onCreate returns.
        state ^= 75;
        super.onCreate(savedInstanceState);
        // setContentView must come after super.onCreate; the layout is referenced through the
        // generated R class, so renaming the layout file means changing this identifier.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_gjnowg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockDrift() {
        state ^= 87;
        // Three readings are taken: this one and one per comparison. With a stored 5000 and a
        // second reading of 5000, the else-if reads the clock a third time; 5000 there prints the
        // standing-still line, while 5001 prints the forward line.
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockDrift with constant 11; like every variant here it only prints
     * and returns nothing.
     */
    void checkClockDriftB() {
        state ^= 11;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state; args is not read, so any array, or null, gives the same
     * output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftM() {
        state ^= 51;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time; its constant 84 matches checkClockDriftP, so
     * running both leaves state unchanged.
     */
    Date currentDate() {
        state ^= 84;
        return new Date();
    }

    void checkClockDriftD() {
        state ^= 20;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
        state ^= 70;
        return new Date();
    }

    void checkClockDriftE() {
        state ^= 45;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF() {
        state ^= 57;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftG() {
        state ^= 76;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftH() {
        state ^= 16;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateG() {
        state ^= 61;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception created here is caught at once and passed as
     * the cause of a RuntimeException. Callers see an unchecked exception whose getCause() carries
     * the message Failed, and the XOR with 78 stays applied.
     */
    void throwWrappedFailureH() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 54 also appears in spinLoopB, so the pair cancels; because the XOR runs before the
     * throw, it still counts when the caller catches the exception.
     */
    void throwWrappedFailureB() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftI() {
        state ^= 45;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 4 appears nowhere else in this class, so only a second call to currentDateD
     * restores state.
     */
    Date currentDateD() {
        state ^= 4;
        return new Date();
    }

    void checkClockDriftJ() {
        state ^= 89;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftK() {
        state ^= 93;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftL() {
        state ^= 76;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureI() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE() {
        state ^= 42;
        return new Date();
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftP() {
        state ^= 84;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftN() {
        state ^= 71;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 3 with spinLoopC; a throw from here followed by a spinLoopC call returns
     * state to its earlier value.
     */
    void throwWrappedFailureE() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftO() {
        state ^= 88;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date like the other variants; constant 56 is not shared within this class.
     */
    Date currentDateF() {
        state ^= 56;
        return new Date();
    }

    void throwWrappedFailureF() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureG() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture hook first, and the return value comes from super, so
        // whether the touch is consumed is decided only by normal view dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoop() {
        state ^= 38;
        // Ten empty iterations; the XOR with 38 is the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook, not the KeyEvent; super's result is returned, so
        // default key handling such as back navigation is kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks wrap super.onRestart so the span covers the framework's work. When
        // the activity returns from stopped, Android then calls onStart and onResume, which follow
        // the same bracket pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The end hook runs after super.onResume so the span includes the framework's resume work;
        // the begin hook needs the activity reference, and the end hook takes none.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, onStop reports a single event before super.onStop, with no
        // end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopD() {
        // Constant 68 is not shared with any other method in this class, so only a second call to
        // spinLoopD restores state.
        state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }
}
