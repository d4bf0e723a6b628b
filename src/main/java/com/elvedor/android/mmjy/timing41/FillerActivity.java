/*
 * Shows one screen, whose layout is set in onCreate, and calls NBS instrumentation hooks around or
 * before the framework's default handling of lifecycle, touch and key callbacks. Package-private
 * helpers each XOR a fixed constant into the instance field checksum. Each then does one thing:
 * prints the result of a clock comparison, returns a new Date, runs an empty ten-step loop or
 * throws. Static helpers print Hello. The helpers share only checksum and need no particular call
 * order.
 */
package com.elvedor.android.mmjy.timing41;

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

    // Toggled by the methods below; never read.
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end hooks enclose super.onCreate and setContentView, so any setup added
        // between them falls inside that pair; keep activityCreateEndIns as the last statement.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // XOR with the same constant undoes itself. checkClock29 also uses 0x10, so running
        // onCreate's flip and then checkClock29 from 0 gives 0x10 and then 0 again.
        checksum ^= 0x10;
        super.onCreate(savedInstanceState);
        // The layout is inflated only after super.onCreate has run, as Android activities expect.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_mlbcgb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in
     * RuntimeException, so callers need no throws clause and getCause() returns the Exception with
     * message Failed. The checksum flip happens first and stays in place after the throw escapes.
     */
    void raiseFailure0() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure1() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading into time1, then reads the clock again in each condition. The equality
     * test therefore checks a third reading, not the one the first test saw. The first branch
     * prints only if the wall clock stepped backwards, the second if the later read falls in
     * time1's millisecond, and otherwise the third.
     */
    void checkClock2() {
        checksum ^= 0x49;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date holding the wall-clock time at creation to the millisecond, so two
     * results compare equal only when made in the same millisecond.
     */
    Date currentDate5() {
        checksum ^= 0x07;
        return new Date();
    }

    /**
     * Static, so it cannot reach checksum. args is ignored, and null, empty or filled arrays all
     * print the same Hello line to standard output.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow as raiseFailure0, with its own checksum constant applied before the
     * throw.
     */
    void raiseFailure8() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        checksum ^= 0x04;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        checksum ^= 0x42;
        return new Date();
    }

    /**
     * checkClock26 uses the same 0x5e, so one call to each from 0 leaves checksum at 0.
     */
    void checkClock12() {
        checksum ^= 0x5e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClock14() {
        checksum ^= 0x4a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure15() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock16() {
        checksum ^= 0x50;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {
        checksum ^= 0x3b;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate18() {
        checksum ^= 0x59;
        return new Date();
    }

    /**
     * Shares 0x03 with raiseFailure32, so their flips cancel in pairs even though raiseFailure32
     * throws afterwards.
     */
    void checkClock19() {
        checksum ^= 0x03;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate24() {
        checksum ^= 0x47;
        return new Date();
    }

    void raiseFailure25() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock26() {
        checksum ^= 0x5e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The 0x4d here matches raiseFailure30, so one call to each leaves checksum unchanged.
     */
    void checkClock27() {
        checksum ^= 0x4d;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    void checkClock29() {
        checksum ^= 0x10;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure30() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure32() {
        checksum ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate34() {
        checksum ^= 0x23;
        return new Date();
    }

    void raiseFailure35() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate36() {
        checksum ^= 0x17;
        return new Date();
    }

    void raiseFailure37() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock39() {
        checksum ^= 0x22;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each event goes to NBSGestureInstrument before the default dispatch, so the hook sees it
     * whether or not a view consumes it. Returning super's result keeps touch handling unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Flips checksum, then loops with i from 0 to 9 and an empty body. The loop changes no field,
     * so the flip is the method's only lasting effect.
     */
    void spin7() {
        checksum ^= 0x02;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    void spin3() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    void spin23() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    void spin38() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    /**
     * Only the key code reaches the hook, before the superclass decides whether the key is
     * handled. The return value is super's, so keys such as Back behave as Activity defines them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Like onResume and onStart, the begin hook receives this activity and the end hook takes no
     * argument. The end hook runs only if the super call returns normally.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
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

    /**
     * Unlike the other lifecycle overrides, a single hook call runs before super.onStop, with no
     * matching end call afterwards.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same empty ten-step loop as spin7; only the 0x38 flip persists.
     */
    void spin31() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i += 1)
            ;
    }
}
