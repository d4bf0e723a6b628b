/*
 * Keeps one int that every instance method flips with its own XOR mask before doing one fixed
 * action. That action is returning a new Date for the current time, throwing a checked Exception
 * wrapped in a RuntimeException, reading the system clock three times and printing which way it
 * moved, or running an empty ten-step loop. The static methods ignore their argument array and
 * only print "Hello". No method returns or branches on mixState, so call order changes only its
 * bit pattern and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 as an int field default. XOR is its own inverse, so a mask applied twice
     * restores the earlier value: 0 ^ 0x56 = 0x56, then 0x56 ^ 0x56 = 0. rethrowFailure and
     * propagateError both use 0x2e, so calling that pair leaves the field unchanged, as do
     * throwError and sampleDate with 0x5b.
     */
    private int mixState;

    /**
     * The argument array is never read, so null or an empty array behaves the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current wall-clock instant, so a caller that mutates
     * the result does not affect later calls.
     */
    Date readDate(){
        mixState ^= 0x56;
        return new Date();
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate(){
        mixState ^= 0xb;
        return new Date();
    }

    /**
     * The throw is caught at once by its own catch, so the method never returns normally: it
     * always ends with a RuntimeException whose cause is the Exception carrying "Failed". The XOR
     * runs first, so mixState changes even though the call fails.
     */
    void triggerFailure(){
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate(){
        mixState ^= 0xd;
        return new Date();
    }

    void rethrowFailure(){
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate(){
        mixState ^= 0x3d;
        return new Date();
    }

    void throwError(){
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceException(){
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew(){
        mixState ^= 0x44;
        // The else-if makes a third clock read, so equality is tested against a newer value than
        // the one compared at the first branch. For example, with t1 = 1000, a second read of 1000
        // and a third of 1001, neither test matches and "moving forward" prints. "Time travelling"
        // needs the wall clock to be set back between reads, since currentTimeMillis follows
        // system time.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause(){
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void causeRuntimeError(){
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate(){
        mixState ^= 0x15;
        return new Date();
    }

    void abortOperation(){
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as checkClockSkew; only the mask differs.
     */
    void detectTimeJump(){
        mixState ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate(){
        mixState ^= 0x5b;
        return new Date();
    }

    void verifyClockStep(){
        mixState ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow(){
        mixState ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow(){
        mixState ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same shape as triggerFailure: the wrapped RuntimeException always escapes after the XOR.
     */
    void wrapFailure(){
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError(){
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The mask 9 sets or clears bits 0 and 3 together; the returned Date does not depend on
     * mixState.
     */
    Date timestampNow(){
        mixState ^= 9;
        return new Date();
    }

    Date currentTimestamp(){
        mixState ^= 0x22;
        return new Date();
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, like the other wrappers; a caller must catch RuntimeException to continue.
     */
    void rethrowFailureAlt(){
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void assessTimeDrift(){
        mixState ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockState(){
        mixState ^= 0x1b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeOrder(){
        mixState ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure(){
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and the counter stays local, so the only lasting effect is the XOR.
     * The JIT may drop the loop entirely.
     */
    void idleLoop(){
        mixState ^= 0x33;
        for(int i=0;i<10;i++){}
    }

    /**
     * spinWait and pauseBriefly share mask 0x36, so calling both restores mixState.
     */
    void spinWait(){
        mixState ^= 0x36;
        for(int i=0;i<10;i++){}
    }

    void pauseBriefly(){
        mixState ^= 0x36;
        for(int i=0;i<10;i++){}
    }

    void spinDelay(){
        mixState ^= 0x30;
        for(int i=0;i<10;i++){}
    }

    void idleWait(){
        mixState ^= 0x21;
        for(int i=0;i<10;i++){}
    }
}
