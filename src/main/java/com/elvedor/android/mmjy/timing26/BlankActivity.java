/*
 * Hosts one screen that shows a single inflated layout, with each lifecycle callback, touch
 * dispatch and key press reported to the NBS instrumentation hooks. Every lifecycle hook follows
 * one pattern: a begin call, the Activity superclass callback, then an end call, so the
 * instrumentation sees a bracketed span. The class also carries many package-level and static
 * helpers that print a greeting, build a Date, compare clock readings, spin a short loop or throw.
 * Apart from the prints, the only state they touch is the private int mixState, which each of them
 * XORs with its own constant.
 */
package com.elvedor.android.mmjy.timing26;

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
public class BlankActivity extends Activity {
    /**
     * The args array is never read, so null or an empty array behaves the same. Each sayHello
     * variant below prints the same single line to standard output and returns nothing.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloShort(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLong(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing, so callers never get a normal return. The XOR runs before the
     * throw, so the change to mixState stays in place after the exception leaves.
     */
    void failOnce() {
        mixState ^= 0x3f;
        try {
            // Exception is a checked type, so it is caught and rethrown wrapped in a
            // RuntimeException; that keeps the method free of a throws clause. Callers receive a
            // RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwice() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThrice() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFourth() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFifth() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSixth() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSeventh() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time at the moment of the call, so two calls give two
     * distinct objects. Like the other Date helpers it also flips bits of mixState first.
     */
    Date todayDate() {
        mixState ^= 0x61;
        return new Date();
    }

    Date timestampDate() {
        mixState ^= 0x43;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 0x51;
        return new Date();
    }

    Date currentDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    Date clockDate() {
        mixState ^= 0x58;
        return new Date();
    }

    Date systemDate() {
        mixState ^= 0xe;
        return new Date();
    }

    /**
     * Compares clock readings and prints one of three lines. The XOR happens whatever branch is
     * taken.
     */
    void checkClockForward() {
        mixState ^= 3;
        long before = System.currentTimeMillis();
        // Each test takes a fresh reading instead of reusing one, so the else-if compares before
        // with a third reading. Example: before = 1000, second read 1000, third read 1001; 1000 <
        // 1000 is false, 1001 == 1000 is false, so it falls through and prints the moving-forward
        // line.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            // Reached only when the third reading equals before, which happens when all three
            // reads fall in the same millisecond.
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockSync() {
        mixState ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        mixState ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        mixState ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset() {
        mixState ^= 0x47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockLag() {
        mixState ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockJump() {
        mixState ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockStep() {
        mixState ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockTick() {
        mixState ^= 0x19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        mixState ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is empty and ends once i reaches 10, so there is no output or return value.
     * Its only lasting effect is the XOR on mixState.
     */
    void idleSpinOne() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinTwo() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinThree() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFour() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFive() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSix() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
    // Toggled by the filler methods; never read.
    private int mixState;

    /**
     * The begin call goes first and the end call goes after layout inflation, so the measured span
     * covers super.onCreate and setContentView together.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The XOR and the super call share one line. super.onCreate must run before the layout is
        // set, and the Activity contract requires it in this override.
        mixState ^= 6 ;super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content. A missing or broken layout
        // throws here, before the end call is reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_lgjuda0);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every touch event before normal dispatch. The method returns
        // whatever the superclass returns, so handling by views is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event){
        // Reports only the key code, then defers to the default handling, so system behaviour such
        // as the back key stays the same.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracket as onCreate, so the restart span covers only the
        // superclass work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end wrap super.onResume. The order matters because super must be called in
        // this override.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Wraps super.onStart in the begin and end calls, in the same way as onRestart and
        // onResume.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other hooks this uses a single call with no end counterpart, and it is made
        // before super.onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
