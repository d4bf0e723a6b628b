/*
 * Keeps a per-instance integer that every instance method changes by XOR with its own fixed
 * constant before doing its real work. That work is one of four kinds: a clock probe that reads
 * System.currentTimeMillis up to three times and prints which way time seemed to move; a getter
 * that returns a new Date; a thrower that always ends in an unchecked RuntimeException; or an
 * empty ten-step loop. No method calls another, so calls may come in any order. The static
 * greeting methods touch no instance and only print "Hello".
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeSkewMonitor {
    /**
     * Starts at 0 as an int field default and only ever changes by XOR. Because XOR is its own
     * inverse and order does not matter, the value records which constants were applied an odd
     * number of times: currentTimestamp (0x32), then checkClockDirection (0x60), then
     * currentTimestamp again leaves 0x60.
     */
    private int mixState;

    /**
     * Never returns normally, yet the XOR runs first, so mixState is changed even though the call
     * fails.
     */
    void throwWrappedFailure() {
        mixState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked Exception keeps it off the method signature; calling getCause()
            // on the caught RuntimeException gives the Exception whose message is "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it reads no mixState; args is never read, so null or an empty array changes
     * nothing.
     */
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so callers get
     * separate objects they can change without touching later results.
     */
    Date currentTimestamp() {
        mixState ^= 0x32;
        return new Date();
    }

    /**
     * Takes one reading as anchor, then reads the clock again for each test, so the outcome rests
     * on up to three separate readings rather than one difference.
     */
    void checkClockDirection() {
        mixState ^= 0x60;
        long anchor = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can
        // really be taken.
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from anchor, which includes the case
            // where the clock was set back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestamp() {
        mixState ^= 0x41;
        return new Date();
    }

    Date sampleClock() {
        mixState ^= 0x20;
        return new Date();
    }

    Date fetchTimestamp() {
        mixState ^= 0x30;
        return new Date();
    }

    void triggerFailure() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        mixState ^= 0x40;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockOrder() {
        mixState ^= 0x4e;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSequenceLeap() {
        mixState ^= 0x18;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        mixState ^= 0x20;
        return new Date();
    }

    Date recordTimestamp() {
        mixState ^= 0x22;
        return new Date();
    }

    void raiseWrappedError() {
        mixState ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        mixState ^= 0x02;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedError() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrappedFault() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTiming() {
        mixState ^= 0x2a;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwBurst() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        mixState ^= 0x50;
        long anchor = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter is local and the body is empty, so the XOR with 0x59 is the only effect that
     * lasts past the call.
     */
    void spinLoop() {
        mixState ^= 0x59;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void pauseBriefly() {
        mixState ^= 0x43;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void yieldCycles() {
        mixState ^= 0x2c;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void stallIterations() {
        mixState ^= 0x44;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void burnCycles() {
        mixState ^= 0x3d;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void idleTicks() {
        mixState ^= 0x2a;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void waitTicks() {
        mixState ^= 0x3a;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void tickDelay() {
        mixState ^= 0x1e;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void delayLoop() {
        mixState ^= 0x49;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    void countTicks() {
        mixState ^= 0x24;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }

    /**
     * Calling it twice in a row restores the earlier mixState, since x ^ 0x17 ^ 0x17 == x.
     */
    void runEmptyLoop() {
        mixState ^= 0x17;
        for(int i=0; i<10; i++) {
            // do nothing
        }
    }
}
