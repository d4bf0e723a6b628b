/*
 * Hosts one screen whose layout is set in onCreate, with each lifecycle, touch and key callback
 * wrapped by calls to the NBS instrumentation classes before or around the framework behaviour.
 * Begin and end hooks bracket the super call in create, restart, resume and start, while stop
 * makes one call before super. The remaining members follow the same pattern as the helper
 * routines. Instance methods XOR constants into a private state field and then throw, print clock
 * comparisons, return a Date or loop. Static methods print a greeting.
 */
package com.elvedor.android.mmjy.timing36;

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
 * Extends the plain framework Activity, so every lifecycle override below must call its super
 * method for normal behaviour to run.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR, from onCreate and from the helper methods, so its value
     * records which of them ran, with odd or even call counts, not their order.
     */
    private int state;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        // The begin hook comes first and the end hook last, so the XOR, super.onCreate and layout
        // inflation all fall inside the bracket; an exception thrown between them would skip the
        // end hook.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x2;
        // Activity requires super.onCreate to be called, and it runs before setContentView so the
        // base setup is done before the layout is inflated.
        super.onCreate ( savedInstanceState ) ;
        // The id comes from the generated R class, so renaming the layout resource means changing
        // this reference or the build fails.
        setContentView ( R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_rtheha0 ) ;
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed"; the XOR before
     * it still takes effect.
     */
    void raiseWrappedFailure0() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure1() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison takes its own clock reading, so the message depends on two separate readings
     * made after beforeTime.
     */
    void checkClockDirection0() {
        state ^= 0x1f;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; it ignores args and prints the same greeting each
     * time.
     */
    public static void printGreeting1 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    public static void printGreeting2 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    void checkClockDirection1() {
        state ^= 0x3e;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the current time; from state 0 it leaves 0x39.
     */
    Date readDate1() {
        state ^= 0x39;
        return new Date();
    }

    void raiseWrappedFailure2() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    Date readDate2() {
        state ^= 0x25;
        return new Date();
    }

    public static void printGreeting4 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    Date readDate3() {
        state ^= 0x5c;
        return new Date();
    }

    /**
     * Because the wrapper is unchecked, a caller that does not catch it lets it propagate to
     * whatever called the callback.
     */
    void raiseWrappedFailure3() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure4() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate4() {
        state ^= 0x40;
        return new Date();
    }

    /**
     * From state 0 this leaves 0x63 before printing one of the three messages.
     */
    void checkClockDirection2() {
        state ^= 0x63;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate5() {
        state ^= 0xb;
        return new Date();
    }

    Date readDate6() {
        state ^= 0x2a;
        return new Date();
    }

    void checkClockDirection3() {
        state ^= 0x5;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    void checkClockDirection4() {
        state ^= 0x51;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    /**
     * Uses the same constant 0x64 as raiseWrappedFailure1, so calling both once cancels their
     * effect on state: 0x64 ^ 0x64 is 0.
     */
    void raiseWrappedFailure5() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure6() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure7() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure8() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate7() {
        state ^= 0x28;
        return new Date();
    }

    void raiseWrappedFailure9() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure10() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    void checkClockDirection5() {
        state ^= 0x4b;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0xf like raiseWrappedFailure2, so one call of each leaves state unchanged.
     */
    Date readDate8() {
        state ^= 0xf;
        return new Date();
    }

    Date readDate9() {
        state ^= 0x20;
        return new Date();
    }

    /**
     * An empty ten-step loop: only the XOR has an effect, and no output is produced.
     */
    void spinLoop1() {
        state ^= 0x39;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x33;
        for(int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent ( MotionEvent event ) {
        // The gesture hook gets the event first; the method then returns exactly what super
        // returns, so whether the touch was consumed is decided by the framework.
        NBSGestureInstrument.dispatchTouchEvent ( event ) ;
        return super.dispatchTouchEvent ( event ) ;
    }

    void spinLoop3() {
        state ^= 0x19;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 0x23;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 0x15;
        for(int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown ( int keyCode , KeyEvent event ) {
        // Only the key code reaches the hook, not the KeyEvent; the result still comes from super,
        // so back-key and other default key handling stay as the framework defines them.
        NBSActionInstrumentation.onKeyDownAction ( keyCode ) ;
        return super.onKeyDown ( keyCode , event ) ;
    }

    @Override
    public void onRestart() {
        // Begin hook, super call, end hook, matched within this one callback; onResume and onStart
        // below repeat the same order.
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
        // Stop makes a single hook call before super and, unlike the other overrides, has no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop6() {
        state ^= 0x9;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last helper; from state 0 it leaves 0x2c, and, like the other loops, it cannot throw.
     */
    void spinLoop7() {
        state ^= 0x2c;
        for(int i = 0; i < 10; i++) {
        }
    }
}
