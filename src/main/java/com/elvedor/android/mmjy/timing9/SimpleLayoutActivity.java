/*
 * Shows one fixed layout. It wraps each lifecycle callback (create, start, resume, restart) in
 * begin/end calls to NBSAppInstrumentation around the matching super call, and it passes touch and
 * key events to NBSGestureInstrument and NBSActionInstrumentation before normal dispatch. Many
 * small package-private helpers share the int flags field, and each toggles it with its own XOR
 * mask. Each helper then returns a new Date, prints the result of a clock comparison, runs an
 * empty loop, or throws. XOR is order-independent, so the value of flags depends only on which
 * masks were applied an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing9;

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
public class SimpleLayoutActivity extends Activity {

    /**
     * Starts at 0 and is changed only by XOR with a fixed mask, so applying a mask twice restores
     * the earlier value. For example, checkClock11, checkClock14 and checkClock18 all use 0x1E, so
     * calling any two of them leaves flags unchanged.
     */
    private int flags;

    /**
     * The begin call runs before super.onCreate and the end call runs after setContentView, so
     * whatever the instrumentation records between them covers framework creation plus layout
     * inflation.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this takes flags from 0 to 0x26 before any other method can touch
        // it.
        flags ^= 0X26;
        super.onCreate(icicle);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_libhaa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Builds a new Date from the current system time on every call; nothing is cached. Continuing
     * from onCreate, flags becomes 0x26 ^ 0x0A = 0x2C.
     */
    Date currentDate0() {
        flags ^= 0XA;
        return new Date();
    }

    /**
     * Static and never reads args, so a null array is accepted. It only writes Hello to standard
     * output, which on Android goes to the system log.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause but will get an unchecked exception whose
     * cause has the message Failed.
     */
    void throwFailure2() {
        // The XOR runs before the throw, so flags has already changed when the exception leaves
        // the method.
        flags ^= 0X32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: once for startTime and once in each condition. The branch taken
     * therefore depends on how the clock moved between separate reads.
     */
    void checkClock3() {
        flags ^= 0X27;
        long startTime = System.currentTimeMillis();
        // Only a wall-clock step backwards between the first two reads makes this true. Example:
        // startTime 1000, this read 1000 (not less), next read 1001, so the last branch prints
        // even though this read equalled startTime.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printHello1; args is ignored.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date. From 0x2C, this mask gives 0x2C ^ 0x5F = 0x73.
     */
    Date currentDate9() {
        flags ^= 0X5F;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClock3. Its mask 0x1E is shared with checkClock14 and
     * checkClock18, so any two of these calls cancel out on flags.
     */
    void checkClock11() {
        flags ^= 0X1E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        flags ^= 0X34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClock14() {
        flags ^= 0X1E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock15() {
        flags ^= 0X24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception, after toggling
     * flags with 0x4.
     */
    void throwFailure16() {
        flags ^= 0X4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x27 like checkClock3, so calling both leaves flags as it was.
     */
    void checkClock17() {
        flags ^= 0X27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock18() {
        flags ^= 0X1E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each call, so two calls in the same millisecond can produce equal dates.
     */
    Date currentDate19() {
        flags ^= 0X44;
        return new Date();
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate22() {
        flags ^= 0X5D;
        return new Date();
    }

    void checkClock23() {
        flags ^= 0X15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows like throwFailure2; only the mask differs.
     */
    void throwFailure24() {
        flags ^= 0X3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure25() {
        flags ^= 0X3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate26() {
        flags ^= 0X56;
        return new Date();
    }

    Date currentDate27() {
        flags ^= 0X2A;
        return new Date();
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure29() {
        flags ^= 0X61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure30() {
        flags ^= 0X4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure32() {
        flags ^= 0X11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock33() {
        flags ^= 0X5B;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate34() {
        flags ^= 0X29;
        return new Date();
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate36() {
        flags ^= 0X1F;
        return new Date();
    }

    Date currentDate37() {
        flags ^= 0XD;
        return new Date();
    }

    void throwFailure38() {
        flags ^= 0X46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x32 with throwFailure2. Even if each call fails, the two toggles have already
     * cancelled by the time both have thrown.
     */
    void throwFailure39() {
        flags ^= 0X32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so i just runs from 0 to 10 and nothing leaves the method; the only
     * lasting effect is the XOR with 0x59.
     */
    void countToTen10() {
        flags ^= 0X59;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports the event first and then returns exactly what normal dispatch returns, so the
     * reporting call never decides whether the touch is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    void countToTen20() {
        flags ^= 0XB;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen6() {
        flags ^= 0X4C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen4() {
        flags ^= 0X57;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Only keyCode is passed to the action instrumentation. The result still comes from super, so
     * default key handling such as back-press behaviour is kept.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Begin and end bracket super.onRestart, the same pattern as onCreate.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }
    /**
     * Begin before and end after super.onResume, so the recorded span covers only the framework
     * resume work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }
    /**
     * Same bracketing around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }
    /**
     * Unlike the other callbacks, this has a single instrumentation call, made before
     * super.onStop, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    /**
     * Empty ten-step loop; toggles bit 0x2 of flags and has no other effect.
     */
    void countToTen31() {
        flags ^= 0X2;
        for (int i = 0; i < 10; i++) {
        }
    }
}
