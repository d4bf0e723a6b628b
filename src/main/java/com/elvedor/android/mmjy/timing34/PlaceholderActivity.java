/*
 * Shows one fixed Android layout and wraps its lifecycle, touch and key callbacks in NBS
 * instrumentation calls, with each begin call placed before the matching super call and each end
 * call after it. Beside these sit package-private helpers that return the current Date, compare
 * clock readings, throw a wrapped exception or run an empty loop, plus static methods that print a
 * greeting. Every instance helper, and onCreate, XORs its own constant into the shared hashState
 * field. Because XOR is commutative, that field depends only on which methods ran an odd number of
 * times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing34;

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
public class PlaceholderActivity extends Activity {

    /**
     * Starts at 0 as an int field default, and each XOR flips fixed bits, so calling one method
     * twice cancels its effect. For example, onCreate leaves 0x46, and a following getLaunchDate
     * call leaves 0x46 ^ 0x1e = 0x58.
     */
    private int hashState;@Override
    protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);
// The XOR runs before super.onCreate and layout inflation, so its bits are already flipped if
// either of them throws.
hashState ^= 0x46;

        // activityCreateEndIns runs only after setContentView returns, so the span between the two
        // instrumentation calls includes restoring saved state and inflating the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_jtowgg6);NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Builds a new Date holding the moment of the call, with nothing cached; the other get...Date
     * methods work the same way and differ only in the constant they XOR into hashState.
     */
    Date getLaunchDate() {
hashState ^= 0x1e;

return new Date();

    }

    Date getNowDate() {
hashState ^= 0x26;

return new Date();

    }

    /**
     * Being static, it cannot reach hashState; it never reads its array argument, so even null is
     * accepted, and it always prints the same line.
     */
    public static void sayHelloAlpha(String[] count) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
// Uses the same constant as raiseNestedError, so calling both leaves hashState as it was.
hashState ^= 0x3f;

return new Date();

    }

    /**
     * Reads the clock once into before, then each condition makes its own fresh reading, so the
     * equality test compares a later reading than the first test did. A clock set back between
     * reads prints the first message, a reading in the same millisecond prints the second, and
     * anything else prints the third.
     */
    void checkClockDrift() {
hashState ^= 0x4b;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" message through
     * getCause. The XOR above still sticks, because it runs before the throw.
     */
    void raiseWrappedError() {
hashState ^= 0x53;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloBeta(String[] count) {
        System.out.println("Hello");
    }

    void checkClockJump() {
hashState ^= 0xb;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes the same wrap-and-rethrow path as raiseWrappedError, only with its own constant.
     */
    void raiseNestedError() {
hashState ^= 0x3f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloGamma(String[] count) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] count) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
hashState ^= 0x25;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares its constant with checkClockSync, so running both cancels their effect on hashState.
     */
    void checkClockSkew() {
hashState ^= 0x13;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEpsilon(String[] count) {
        System.out.println("Hello");
    }

    void raiseChainedError() {
hashState ^= 0x45;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
hashState ^= 0x2f;

return new Date();

    }

    void checkClockSync() {
hashState ^= 0x13;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as checkClockTrend and spinSix; calling any two of these three
     * restores the earlier hashState.
     */
    Date getBootDate() {
hashState ^= 0x5d;

return new Date();

    }

    public static void sayHelloZeta(String[] count) {
        System.out.println("Hello");
    }

    public static void sayHelloEta(String[] count) {
        System.out.println("Hello");
    }

    void raiseRuntimeError() {
hashState ^= 0x4b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRecordDate() {
hashState ^= 0x38;

return new Date();

    }

    void checkClockTrend() {
hashState ^= 0x5d;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdateDate() {
hashState ^= 0x4b;

return new Date();

    }

    void checkClockShift() {
hashState ^= 0x5a;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
hashState ^= 0x17;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
hashState ^= 0x2b;

return new Date();

    }

    void raiseCauseError() {
hashState ^= 0x58;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTheta(String[] count) {
        System.out.println("Hello");
    }

    Date getDueDate() {
hashState ^= 0x33;

return new Date();

    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR into hashState.
     */
    void spinOne() {
hashState ^= 0x3a;

        for (int i = 0; i < 10; i++) {}
    }

    void spinTwo() {
hashState ^= 0x31;

        for (int i = 0; i < 10; i++) {}
    }@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {NBSGestureInstrument.dispatchTouchEvent(ev);
 // The event goes to the instrumentation first, then to super, whose result is returned unchanged,
 // so the default handling alone decides whether the touch is consumed.
 return super.dispatchTouchEvent(ev);
}
    void spinThree() {
hashState ^= 0xd;

        for (int i = 0; i < 10; i++) {}
    }

    void spinFive() {
hashState ^= 0x2b;

        for (int i = 0; i < 10; i++) {}
    }

    void spinFour() {
hashState ^= 0x3a;

        for (int i = 0; i < 10; i++) {}
    }

    void spinSix() {
hashState ^= 0x5d;

        for (int i = 0; i < 10; i++) {}
    }

    void spinSeven() {
hashState ^= 0x2c;

        for (int i = 0; i < 10; i++) {}
    }@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
 // Only the key code is reported; the full event goes to super, whose return value decides whether
 // the key counts as handled.
 NBSActionInstrumentation.onKeyDownAction(keyCode) ;return super.onKeyDown(keyCode, event);

}
    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
                // super.onRestart sits between the begin and end calls so that the recorded span
                // covers the framework's own restart work; the same pattern holds in onResume and
                // onStart.
                super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();

    }@Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);
                super.onResume();
NBSAppInstrumentation.activityResumeEndIns();

    }@Override
    public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
                super.onStart();
NBSAppInstrumentation.activityStartEndIns();

    }@Override
    public void onStop() {NBSAppInstrumentation.activityStop(this);
                // Unlike the other callbacks, onStop makes a single instrumentation call, placed
                // before super.onStop, with no matching end call.
                super.onStop();
}
    void spinEight() {
hashState ^= 0x55;

        for (int i = 0; i < 10; i++) {}
    }

    void spinNine() {
hashState ^= 0x44;

        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinNine and spinTen XOR the same constant 0x44, so calling both returns hashState to its
     * earlier value: 0 becomes 0x44, then 0 again.
     */
    void spinTen() {
hashState ^= 0x44;

        for (int i = 0; i < 10; i++) {}
    }
}
