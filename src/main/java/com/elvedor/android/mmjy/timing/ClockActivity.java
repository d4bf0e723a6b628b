/*
 * Shows one layout in an Activity and reports its lifecycle, touch and key events to the NBS
 * instrumentation classes, with each callback running its super call inside begin/end or single
 * reporting calls. The other instance methods build a fresh Date, compare successive
 * System.currentTimeMillis readings and print the outcome, spin an empty loop, or throw a wrapped
 * exception. Each of them first flips bits of the shared state field by XOR, and the lifecycle
 * callbacks call none of them. The static printHello variants print a fixed line and ignore their
 * argument.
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
public class ClockActivity extends Activity{
    // Toggled by each method; never read
    private int state;
    /**
     * Lifecycle callbacks place super inside begin/end instrumentation calls, so the recorded span
     * covers the framework work and, here, the layout inflation; new work meant to be timed
     * belongs between the two calls, with the end call kept last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Each new instance starts state at 0, so after onCreate it holds 0x47 until another
        // method flips it.
        state ^= 0x47;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_mhgoko14);
        // Comes after setContentView so that inflating the layout counts toward the measured
        // create time; if setContentView throws, this end call is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Returns a new Date holding the current wall-clock time in milliseconds; getNow, getDate and
     * getDate2 to getDate6 give the same kind of result and differ only in the bits they flip.
     */
    Date getCurrentDate() {
        state ^= 0x2f;
        return new Date();
    }
    Date getNow() {
        state ^= 0x32;
        return new Date();
    }
    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause, and the XOR
     * above has already taken effect when it propagates; failWrapped2 to failWrapped8 behave the
     * same.
     */
    void failWrapped() {
        state ^= 0x49;
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    /**
     * Static and independent of any instance; args is never read, so it may be null; printHello2
     * to printHello6 are identical.
     */
    public static void printHello( String args [] ) {
        System.out.println( "Hello" );
    }
    public static void printHello2( String args [] ) {
        System.out.println( "Hello" );
    }
    void checkClock() {
        state ^= 0x15;
        // System.currentTimeMillis follows the wall clock, not a monotonic one, so a later reading
        // is smaller only if the system time is set back between calls, which is the only way the
        // first branch runs; checkClock2 to checkClock9 repeat this logic.
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date getDate() {
        state ^= 0x61;
        return new Date();
    }
    void checkClock2() {
        state ^= 0xd;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public static void printHello3( String args [] ) {
        System.out.println( "Hello" );
    }
    void checkClock3() {
        state ^= 0x2d;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void checkClock4() {
        state ^= 0x8;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void failWrapped2() {
        state ^= 0x5b;
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void checkClock5() {
        state ^= 0x5;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void checkClock6() {
        state ^= 0x3f;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public static void printHello4( String args [] ) {
        System.out.println( "Hello" );
    }
    void failWrapped3() {
        state ^= 0x4d;
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void failWrapped4() {
        state ^= 0x3a;
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void failWrapped5() {
        state ^= 0xb;
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void failWrapped6() {
        state ^= 0x1c;
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    Date getDate2() {
        state ^= 0x5a;
        return new Date();
    }
    void checkClock7() {
        state ^= 0x41;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void checkClock8() {
        state ^= 0xa;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void checkClock9() {
        state ^= 0x2;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public static void printHello5( String args [] ) {
        System.out.println( "Hello" );
    }
    public static void printHello6( String args [] ) {
        System.out.println( "Hello" );
    }
    Date getDate3() {
        state ^= 0x18;
        return new Date();
    }
    void failWrapped7() {
        state ^= 0xf;
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void failWrapped8() {
        state ^= 0x45;
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    Date getDate4() {
        state ^= 0x2b;
        return new Date();
    }
    Date getDate5() {
        state ^= 0x5c;
        return new Date();
    }
    /**
     * Flips the same bits as getDate5, so calling both in either order restores state: 0x47 ^ 0x5c
     * ^ 0x5c is 0x47.
     */
    Date getDate6() {
        state ^= 0x5c;
        return new Date();
    }
    /**
     * The ten-iteration loop has an empty body and a local index, so the state flip is its only
     * visible effect; spinTen2 to spinTen9 differ only in their constant.
     */
    void spinTen() {
        state ^= 0x46;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen2() {
        state ^= 0x5d;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    /**
     * Returns whatever super returns, so whether the touch counts as consumed is not changed by
     * the reporting call.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Report the touch to the gesture instrumentation
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Be sure to call the super implementation
        return super.dispatchTouchEvent(ev);
    }
    void spinTen3() {
        state ^= 0x1f;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen4() {
        state ^= 0x1;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    /**
     * The key code is reported before super runs, so it is recorded even when super does not
     * handle the key and returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Report the key press to the action instrumentation
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Be sure to call the super implementation
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls surround super.onRestart; onResume and onStart below follow the same
     * pattern.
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
    @Override
    public void onStop() {
        // Stop is reported by one call made before super.onStop instead of a begin/end pair, so no
        // end marker follows the framework's stop work.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    /**
     * 0x5 matches checkClock5, so running both leaves state as it was; spinTen6 and spinTen9 pair
     * the same way with 0x3e.
     */
    void spinTen5() {
        state ^= 0x5;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen6() {
        state ^= 0x3e;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen7() {
        state ^= 0x36;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen8() {
        state ^= 0x1c;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen9() {
        state ^= 0x3e;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
}
