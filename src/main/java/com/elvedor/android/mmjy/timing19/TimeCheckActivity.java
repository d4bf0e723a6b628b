/*
 * An Android Activity that shows one layout and wraps each lifecycle callback, touch dispatch and
 * key press in NBS instrumentation calls before handing control to the framework superclass. Begin
 * calls run before the super method and end calls run after it, so each pair brackets the
 * framework's own work; onStop reports once, before super. The other helpers have nothing to do
 * with the lifecycle. They compare successive wall-clock readings and print a verdict, build fresh
 * Date objects, throw a wrapped exception, or count through a short empty loop. Every instance
 * helper also flips bits of the shared salt field with its own XOR constant.
 */
package com.elvedor.android.mmjy.timing19;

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
 * Extends the platform Activity directly, so each overridden lifecycle callback below must keep
 * its super call, or the framework throws when the callback returns.
 */
@NBSInstrumented
public class TimeCheckActivity extends Activity {
    // Toggled by each method, never read.
    private int salt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs first and opens a bracket that the end call at the bottom of the
        // method closes, so the superclass work and layout inflation fall inside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with the same constant twice cancels out: onCreate turns a salt of 0 into 0x1e, and
        // compareSystemTime, which also uses 0x1e, turns it back to 0.
        salt ^= 0x1e;


        // savedInstanceState goes straight to the superclass and is not read here, so restoring
        // state is left to the framework.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_kmkwvd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    
    /**
     * Takes one reading into startTime, then reads the clock afresh for each comparison. Example:
     * startTime is 1000 and the second read is 1000, so the first branch is skipped; the third
     * read is 1001, so the equality test fails and the forward message prints, even though the
     * clock had not moved at the first check.
     */
    void checkTimeDirection() {
        salt ^= 0x55;
        long startTime = System.currentTimeMillis();
    
        //If system time has been adjusted backward, the time elapsed would be negative
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
    
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
    
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
         /**
          * Writes Hello and a line separator to standard output whatever args holds; being static,
          * it touches no activity state.
          */
         public static void printGreeting(String[] args) {
        System.out.println("Hello" );
    }


    
    void checkClockSkew() {
        // The flip happens before the clock reads; checkClockSkew and createDateStamp both use
        // 0x17, so calling each once leaves salt unchanged.
        salt ^= 0x17;
        long startTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   /**
                    * Never returns normally: the checked Exception is caught at once and rethrown
                    * unchecked, so no throws clause is needed. The wrapper's message is
                    * cause.toString(), which is java.lang.Exception: Failed, and getCause()
                    * returns the original.
                    */
                   void throwWrapped() {
        salt ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
    /**
     * Prints exactly one of three lines per call; with now at 500 and both later readings at 501,
     * neither the less-than nor the equality test holds, so the forward line prints.
     */
    void checkClockDrift() {
        salt ^= 0x4f;
        long now = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   void raiseWrappedError() {
        // The XOR runs before the throw, so salt changes even though the call always ends in a
        // RuntimeException.
        salt ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
    void checkTimeOrder() {
        salt ^= 0x46;
        long now = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void probeTimeFlow() {
        salt ^= 0x26;
        long now = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
         public static void printHello(String[] args) {
        System.out.println("Hello" );
    }


         public static void printBanner(String[] args) {
        System.out.println("Hello" );
    }


    
    void compareSystemTime() {
        salt ^= 0x1e;
        long then = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   void raiseRuntimeFailure() {
        salt ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
         public static void printWelcome(String[] args) {
        System.out.println("Hello" );
    }


                   void failWrapped() {
        salt ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


                       void triggerError() {
        salt ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
         public static void printNotice(String[] args) {
        System.out.println("Hello" );
    }


    
    void inspectClock() {
        salt ^= 0xc;
        long now = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
         public static void printHi(String[] args) {
        System.out.println("Hello" );
    }


    
    void verifyClockOrder() {
        salt ^= 0x16;
        long startTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   void abortWithError() {
        salt ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


                   /**
                    * Each call constructs a new Date set to the current time at construction, so
                    * two calls give distinct objects that can still be equal within one
                    * millisecond.
                    */
                   Date createTimestamp() {
        salt ^= 0x3e;
        return new Date();
    }


                   Date createDateStamp() {
        salt ^= 0x17;
        return new Date();
    }


    
         public static void printSalute(String[] args) {
        System.out.println("Hello" );
    }


    
         public static void printSignature(String[] args) {
        System.out.println("Hello" );
    }


    
                   void rethrowFailure() {
        // rethrowFailure and spinWait share the constant 0x5f, so one call of each leaves salt as
        // it was.
        salt ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


                   void failFast() {
        salt ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
         public static void printSlogan(String[] args) {
        System.out.println("Hello" );
    }


                   Date makeTimestamp() {
        salt ^= 0x2c;
        return new Date();
    }


                   Date makeDateValue() {
        salt ^= 0x45;
        return new Date();
    }


    
         public static void printMotto(String[] args) {
        System.out.println("Hello" );
    }


                   Date makeCurrentDate() {
        salt ^= 0x15;
        return new Date();
    }


                   void raiseTrap() {
        salt ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Hands the raw event to the gesture instrument first, then returns exactly what the
     * superclass dispatch returns.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop counts spin from 0 to 9 and stops when it reaches 10; its body is empty, so the
     * thread is neither slept nor yielded.
     */
    void spinBriefly() {
        salt ^= 0x34;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void idleWait() {
        salt ^= 0x5e;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void pauseBriefly() {
        salt ^= 0xf;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void waitBriefly() {
        salt ^= 0x19;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    
    /**
     * Only keyCode is reported; the return value is the superclass result as is.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,  event);
    }

    @Override
    public void onRestart(){
        // Restart, resume and start follow the same pattern: begin before the super call, end
        // after it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop differs from the other callbacks: one report is made before super.onStop and no closing
     * end call follows.
     */
    @Override
    public void onStop(){
        NBSAppInstrumentation.activityStop( this);
        super.onStop();
    }
    
    
    void waitShortly() {
        salt ^= 0x2d;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void sleepBriefly() {
        salt ^= 0x1a;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void pauseLoop() {
        salt ^= 0x49;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void spinWait() {
        salt ^= 0x5f;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
}
