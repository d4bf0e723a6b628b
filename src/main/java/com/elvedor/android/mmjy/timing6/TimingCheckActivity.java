/*
 * Runs an Android screen that inflates one layout and reports its lifecycle, touch and key events
 * to the NBS instrumentation. Each lifecycle override wraps its super call in begin and end hooks,
 * so the recorded span covers the framework work. Beside these are groups of package-visible
 * helpers that busy-loop, compare clock readings, build Date objects, throw wrapped exceptions or
 * print a greeting. The only shared state is mixState, which onCreate and every helper instance
 * method XOR with their own constant. Because XOR undoes itself, any two calls that use the same
 * constant leave the value as it was.
 */
package com.elvedor.android.mmjy.timing6;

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
 * Marked for the NBS instrumentation, whose hooks each override below calls directly, passing this
 * wherever a hook takes the activity.
 */
@NBSInstrumented
public class TimingCheckActivity extends Activity {

    // Scratch value that each method toggles with its own constant
    private int mixState;

    /**
     * The begin hook runs before super.onCreate and the layout inflation, and the end hook runs
     * last, so the recorded create span includes both steps. The XOR also falls inside that span.
     * Starting from the int default of 0, it leaves mixState at 60.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 60;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_memkgk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /*
     * 添加NBS对触摸事件的录制
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture recorder before normal dispatch, and the method returns
        // super's result unchanged, so recording never decides whether a touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /*
         * 添加NBS对按键录制
         */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the recorder, not the KeyEvent itself. The return value still
        // comes from super, so Back and other keys keep their default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * activity方法不要移除
     */

    @Override
    public void onRestart() {
        // The begin and end hooks bracket only super.onRestart, so the recorded restart time
        // covers just the framework callback.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        // The end hook runs right after super.onResume returns, so work added below it falls
        // outside the recorded resume span.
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
        // Stop is reported by a single call made before super.onStop, with no matching end hook,
        // unlike the other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * XORs mixState with 85, then runs ten empty loop steps, so the state change is the only
     * lasting effect. Right after onCreate, 60 ^ 85 gives 105, and a second call brings it back to
     * 60.
     */
    void spinDelay1() {
        mixState ^= 85;
        for (int ii = 0; ii < 10; ++ii){}
    }


    /**
     * Same shape with constant 54, so an even number of calls leaves mixState unchanged.
     */
    void spinDelay2() {
        mixState ^= 54;
        for (int ii = 0; ii < 10; ++ii){}
    }


    void spinDelay3() {
        mixState ^= 28;
        for (int ii = 0; ii < 10; ++ii){}
    }


    /**
     * Reads the wall clock three times: once for startTime and once in each comparison, so the two
     * tests see different readings. With startTime 1000, a second read of 1000 fails the first
     * test. A third read of 1001 then fails the equality test, and the forward message prints. The
     * backward branch can run only if the system clock is set back between reads, because
     * currentTimeMillis follows wall time.
     */
    void checkTimeFlow1() {
        mixState ^= 51;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same logic with constant 21. The messages go to standard out, which on Android lands in the
     * system log rather than on screen.
     */
    void checkTimeFlow2() {
        mixState ^= 21;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow3() {
        mixState ^= 9;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow4() {
        mixState ^= 57;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow5() {
        mixState ^= 65;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow6() {
        mixState ^= 26;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow7() {
        mixState ^= 50;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow8() {
        mixState ^= 61;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow9() {
        mixState ^= 6;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow10() {
        mixState ^= 48;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow11() {
        mixState ^= 59;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow12() {
        mixState ^= 71;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeFlow13() {
        mixState ^= 11;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");  // Each currentTimeMillis call outputs ms since Jan 1, 1970
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Returns a new Date holding the current time to the millisecond. Each call allocates a fresh
     * mutable object, so a caller can change it without touching other results.
     */
    Date createTimestamp1() {
        mixState ^= 18;
        Date date = new Date();
        return date;
    }


    Date createTimestamp2() {
        mixState ^= 31;
        Date date = new Date();
        return date;
    }


    Date createTimestamp3() {
        mixState ^= 25;
        Date date = new Date();
        return date;
    }


    /**
     * Uses 57, the same constant as checkTimeFlow4, so calling both in either order restores
     * mixState.
     */
    Date createTimestamp4() {
        mixState ^= 57;
        Date date = new Date();
        return date;
    }


    Date createTimestamp5() {
        mixState ^= 53;
        Date date = new Date();
        return date;
    }


    Date createTimestamp6() {
        mixState ^= 63;
        Date date = new Date();
        return date;
    }


    Date createTimestamp7() {
        mixState ^= 8;
        Date date = new Date();
        return date;
    }


    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause but must catch
     * RuntimeException to continue. The XOR runs first, so its change stays even though the method
     * fails.
     */
    void throwWrappedFailure1() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure2() {
        mixState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure3() {
        mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure4() {
        mixState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure5() {
        mixState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure6() {
        mixState ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure7() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure8() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Uses 60, the same constant as onCreate, so one call after creation returns mixState to 0
     * before the exception leaves.
     */
    void throwWrappedFailure9() {
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwWrappedFailure10() {
        mixState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Static, so it never touches mixState. The strings argument is never read, so null or an
     * empty array prints the same Hello line.
     */
    public static void printGreeting1(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting2(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting3(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting4(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting5(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting6(final String []strings) {
        System.out.println("Hello");
    }


    public static void printGreeting7(final String []strings) {
        System.out.println("Hello");
    }

}
