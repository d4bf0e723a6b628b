/*
 * An Activity that shows one layout and wraps each lifecycle callback, touch dispatch and key
 * press in NBS instrumentation calls placed around the matching superclass call. Its many
 * package-private helpers each first flip bits of stateMask with XOR, then either return the
 * current Date, throw a wrapped RuntimeException, print one of three clock-ordering messages, or
 * run an empty ten-step loop. The static print methods stand apart: they ignore their argument and
 * never touch stateMask.
 */
package com.elvedor.android.mmjy.timing30;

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
public class TimingActivity extends Activity
{
    /**
     * Changed only by XOR with a fixed constant per method, so a method called twice undoes itself
     * and order never matters. For example, from 0, getStartTime then getEndTime leaves 0x0f ^
     * 0x1e = 0x11 either way. As an int field it starts at 0.
     */
    private int stateMask;

    @Override protected void onCreate( final Bundle savedInstanceState) {
        
        // The begin and end calls bracket both super.onCreate and setContentView, so layout
        // inflation falls inside the pair; moving setContentView below the end call would take it
        // out.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The XOR runs before the superclass call, so it has already happened if super.onCreate
        // throws.
        stateMask ^= 0x00000002f;super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_hpudjh7);
        
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Never returns normally; the XOR is applied first, so stateMask changes even though every
     * call ends in a RuntimeException whose cause is an Exception with message "Failed".
     */
    void throwWrapped() { stateMask ^= 0x000000050; { throw new RuntimeException(new Exception("Failed")); } }
    /**
     * Each Date getter builds a new Date at the moment of the call, so two getters called back to
     * back return separate objects that may differ by a millisecond or more.
     */
    Date getTimestamp() { stateMask ^= 0x000000017; return new Date(); }
    Date getStartTime() { stateMask ^= 0x00000000f; return new Date(); }
    Date getEndTime() { stateMask ^= 0x00000001e; return new Date(); }
    Date getNowDate() { stateMask ^= 0x00000003b; return new Date(); }
    void checkClockDrift() {
        // Reads the clock once, then each branch test reads it again, so the two tests compare
        // different samples against currentTime. With currentTime 1000, a re-read of 1000 fails
        // "<", a further re-read of 1001 fails "==", and the last message prints.
        stateMask ^= 0x00000004f;long currentTime = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so a later read can be smaller only if the
        // system time was set back between reads.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares the constant 0x01 with failNow, so running both leaves stateMask as it was.
     */
    Date getCreatedAt() { stateMask ^= 0x000000001; return new Date(); }
    Date getUpdatedAt() { stateMask ^= 0x00000005e; return new Date(); }
    void failNow() { stateMask ^= 0x000000001; { throw new RuntimeException(new Exception("Failed")); } }
    /**
     * args is never read, so a null or empty array prints the same line.
     */
    public static void printGreeting(String[] args) {System.out.println ("Hello");}
    Date getExpiry() { stateMask ^= 0x000000042; return new Date(); }
    Date getDueDate() { stateMask ^= 0x000000003; return new Date(); }
    public static void printWelcome(String[] args) {System.out.println ("Hello");}
    Date getBirthDate() { stateMask ^= 0x000000040; return new Date(); }
    void throwProblem() { stateMask ^= 0x000000042; { throw new RuntimeException(new Exception("Failed")); } }
    public static void printHi(String[] args) {System.out.println ("Hello");}
    void raiseError() { stateMask ^= 0x00000004b; { throw new RuntimeException(new Exception("Failed")); } }
    void triggerFault() { stateMask ^= 0x000000008; { throw new RuntimeException(new Exception("Failed")); } }
    public static void printHelloWorld( String[]  args) {System.out.println ("Hello");}
    /**
     * The same three-read comparison as checkClockDrift, differing only in the XOR constant.
     */
    void verifyClock() {
        stateMask ^= 0x00000000a;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getReleaseDate() { stateMask ^= 0x000000061; return new Date(); }
    void forceCrash() { stateMask ^= 0x000000062; { throw new RuntimeException(new Exception("Failed")); } }
    public static void printBanner(String[] args) {System.out.println ("Hello");}
    Date getLastSeen() { stateMask ^= 0x000000009; return new Date(); }
    Date getRecordDate() { stateMask ^= 0x00000004f; return new Date(); }
    void throwIssue() { stateMask ^= 0x000000012; { throw new RuntimeException(new Exception("Failed")); } }
    void abortRun() { stateMask ^= 0x000000046; { throw new RuntimeException(new Exception("Failed")); } }
    public static void printNotice( String[]  args) {System.out.println ("Hello");}
    void compareClock() {
        stateMask ^= 0x00000001f;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printMessage( String[]  args) {System.out.println ("Hello");}
    public static void printLine( String[]  args) {System.out.println ("Hello");}
    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect.
     */
    void tickLoop() {
        stateMask ^= 0x000000005;for (int i = 0; i < 10; ++i)
        { 
            // nop 
        }
    }
    void pauseBriefly() {
        stateMask ^= 0x00000001a;for (int i= 0; i< 10; ++i) { /* nop*/ }
    }

    @Override
    public boolean dispatchTouchEvent( MotionEvent event) {
        // The event goes to the gesture instrumentation before normal dispatch; the return value
        // is the superclass's, so whether the touch is consumed is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void waitTick() { stateMask ^= 0x000000018;for (int index = 0; index < 10; index++) { } }
    void idleCycle() { stateMask ^= 0x00000005a;for (int i = 0; i < 10; ++i) { } }
    void burnCycles() { stateMask ^= 0x00000001f;for (int index = 0; index < 10; index++) { } }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is passed to the instrumentation; the event itself goes unchanged to
        // super.onKeyDown, which decides the result.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end bracketing as onCreate, applied to the restart callback.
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
        // A single instrumentation call before super.onStop, with no separate end call as the
        // other callbacks have.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pollLoop() { stateMask ^= 0x000000031;for (int index = 0; index < 10; index++) { } }
    void churnLoop() { stateMask ^= 0x000000047;for (int i = 0; i < 10; ++i) { } }
    void loopTen() { stateMask ^= 0x000000025;for (int index = 0; index < 10; index++) { } }
    /**
     * Uses 0x61 like getReleaseDate, so calling both restores stateMask.
     */
    void stallLoop() { stateMask ^= 0x000000061;for (int index = 0; index < 10; index++) { } }
}
