/*
 * Shows one layout as an Android Activity and passes its lifecycle, touch and key events to the
 * NBS instrumentation classes. For create, restart, resume and start, a begin call runs before the
 * matching super call and an end call runs after it. Each remaining instance method XORs its own
 * constant into flags and then does one thing: returns a new Date, throws a wrapped exception,
 * compares clock reads and prints the result, or runs an empty loop. The static printHello methods
 * only print. None of these helpers calls another, so they can run in any order.
 */
package com.elvedor.android.mmjy.timing12;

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
 * Every constant XORed into flags here is below 128, so from the default of 0 the field stays
 * within 0 to 127 and cannot overflow. XOR undoes itself. createDate23 and createDate27 both apply
 * 23, so calling both from 0 gives 23 and then 0 again. checkClock20 and checkClock26 cancel the
 * same way with 85.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by most methods; never read.
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate and the end marker after setContentView, so
        // the measured span covers both the framework's create work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 17;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_mglavn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds. Each call allocates
     * a separate object, so two results are equal only if both fall in the same millisecond.
     */
    Date createDate1() {
        flags ^= 22;
        return new Date();
    }

    /**
     * Always ends by throwing. A checked Exception with the message "Failed" is wrapped in a
     * RuntimeException, so no throws clause is needed. getCause() returns the inner exception, and
     * the outer message is "java.lang.Exception: Failed". The XOR has already run when the throw
     * happens.
     */
    void throwFailure2() {
        flags ^= 72;
        try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);}
    }

    void throwFailure3() {
        flags ^= 31;
        try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);}
    }

    /**
     * Reads System.currentTimeMillis up to three times: once for start and once in each
     * comparison. Setting the wall clock back makes the first branch reachable. Example: start is
     * 1000, the second read is 1000 so it is not less, and the third read is 1001, so the last
     * branch prints.
     */
    void checkClock5() {
        flags ^= 89;
        long start= System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        flags ^= 50;
        try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);}
    }

    Date createDate7() {
        flags ^= 21;
        return new Date();
    }

    Date createDate8() {
        flags ^= 86;
        return new Date();
    }

    Date createDate9() {
        flags ^= 8;
        return new Date();
    }

    Date createDate11() {
        flags ^= 46;
        return new Date();
    }

    void checkClock13() {
        flags ^= 2;
        long start= System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate14() {
        flags ^= 15;
        return new Date();
    }

    void checkClock15() {
        flags ^= 29;
        long start= System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure16() {
        flags ^= 9;
        try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);}
    }

    void throwFailure17() {
        flags ^= 96;
        try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);}
    }

    Date createDate18() {
        flags ^= 52;
        return new Date();
    }

    Date createDate19() {
        flags ^= 70;
        return new Date();
    }

    void checkClock20() {
        flags ^= 85;
        long start= System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure21() {
        flags ^= 69;
        try {throw new Exception("Failed");} catch(Exception e) { throw new RuntimeException(e);}
    }

    /**
     * Static, so it cannot reach flags. It ignores args, which may be null, and writes "Hello"
     * plus a line break to standard output.
     */
    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    Date createDate23() {
        flags ^= 23;
        return new Date();
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    Date createDate25() {
        flags ^= 56;
        return new Date();
    }

    void checkClock26() {
        flags ^= 85;
        long start= System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate27() {
        flags ^= 23;
        return new Date();
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    Date createDate31() {
        flags ^= 39;
        return new Date();
    }

    void checkClock32() {
        flags ^= 70;
        long start= System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock33() {
        flags ^= 71;
        long start= System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock35() {
        flags ^= 12;
        long start= System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    Date createDate38() {
        flags ^= 90;
        return new Date();
    }

    Date createDate39() {
        flags ^= 13;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture recorder sees every touch first. The result returned is super's, so
        // recording never changes whether the event is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The body is the lone semicolon: i counts from 0 to 9 and nothing is returned, so the XOR is
     * the only effect.
     */
    void spinLoop29() {
        flags ^= 60;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop0() {
        flags ^= 7;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop4() {
        flags ^= 74;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop28() {
        flags ^= 56;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop12() {
        flags ^= 26;
        for(int i = 0; i < 10; i++);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded. super still decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end order as onCreate.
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

    @Override
    public void onStop() {
        // Stop is reported with one call before super.onStop, not a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop10() {
        flags ^= 14;
        for(int i = 0; i < 10; i++);
    }

    void spinLoop34() {
        flags ^= 51;
        for(int i = 0; i < 10; i++);
    }

}
