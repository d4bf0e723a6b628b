/*
 * Samples the wall clock three times per check and prints whether it went back, stood still or
 * moved forward. It also returns new Date snapshots, runs empty ten-step loops and throws wrapped
 * exceptions. Every instance method first XORs its own constant into the private int mixState, and
 * that XOR is its only lasting side effect apart from printing or throwing. The field's value
 * depends only on which methods ran an odd number of times. The static greeting methods print
 * "Hello" and never touch an instance.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockWatcher2 {

    /**
     * The first read sets ts, and the second and third reads feed the two tests. With ts = 2000,
     * reads of 2000 and then 2000 print the standstill message. Reads of 2000 and then 2001 skip
     * both tests and print the forward message.
     */
    void checkMonotonic() {
        mixState ^= 0x06;
        long ts = System.currentTimeMillis();
        // Only a backward setting of the system wall clock between the first two reads can make
        // this true.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch mixState. args is ignored.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call, after flipping mixState with 0x29.
     */
    Date dateNow() {
        mixState ^= 0x29;
        Date d = new Date();
        return d;
    }

    /**
     * Declared among the methods but shared by all of them. It defaults to 0. dateSnapshot,
     * dateReading and sleepLoop all use 0x25, so calling all three leaves 0x25 set, because an odd
     * count of the same flip survives.
     */
    private int mixState;

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * The XOR with 0x19 happens first and is not rolled back.
     */
    void throwFault() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body, so the method returns after ten counter steps with only mixState
     * changed.
     */
    void delay() {
        mixState ^= 0x0F;
        for (int i =0;i < 10; i++){

        }
    }

    void probeClock() {
        mixState ^= 0x60;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x25;
        Date d = new Date();
        return d;
    }

    void rest() {
        mixState ^= 0x5A;
        for (int i =0;i < 10; i++){

        }
    }

    void compareClock() {
        mixState ^= 0x2D;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        mixState ^= 0x50;
        for (int i =0;i < 10; i++){

        }
    }

    void spinTwice() {
        // One ten-step empty loop. The only lasting effect is the XOR with 0x61.
        mixState ^= 0x61;
        for (int i =0;i < 10; i++){

        }
    }

    Date dateCapture() {
        mixState ^= 0x3C;
        Date d = new Date();
        return d;
    }

    void nap() {
        mixState ^= 0x5F;
        for (int i =0;i < 10; i++){

        }
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    void idle() {
        mixState ^= 0x0C;
        for (int i =0;i < 10; i++){

        }
    }

    void doze() {
        mixState ^= 0x41;
        for (int i =0;i < 10; i++){

        }
    }

    Date dateReading() {
        mixState ^= 0x25;
        Date d = new Date();
        return d;
    }

    void pause() {
        mixState ^= 0x64;
        for (int i =0;i < 10; i++){

        }
    }

    Date dateSample() {
        mixState ^= 0x35;
        Date d = new Date();
        return d;
    }

    /**
     * Shares 0x35 with dateSample, so one call of each cancels out in mixState.
     */
    void testClockSkew() {
        mixState ^= 0x35;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sleepLoop() {
        mixState ^= 0x25;
        for (int i =0;i < 10; i++){

        }
    }

    void inspectTime() {
        mixState ^= 0x55;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        mixState ^= 0x41;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x0C, as idle does. A failed forceFault and a finished idle together leave mixState
     * unchanged.
     */
    void forceFault() {
        mixState ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeException() {
        mixState ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stall() {
        mixState ^= 0x12;
        for (int i =0;i < 10; i++){

        }
    }

    Date dateProbe() {
        mixState ^= 0x27;
        Date d = new Date();
        return d;
    }

    Date dateTick() {
        mixState ^= 0x56;
        Date d = new Date();
        return d;
    }

    void verifyClock() {
        mixState ^= 0x0D;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMark() {
        mixState ^= 0x03;
        Date d = new Date();
        return d;
    }

    Date dateLapse() {
        mixState ^= 0x10;
        Date d = new Date();
        return d;
    }

    void raiseError() {
        mixState ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        mixState ^= 0x07;
        for (int i =0;i < 10; i++){

        }
    }

    void auditClock() {
        mixState ^= 0x10;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        mixState ^= 0x1C;
        Date d = new Date();
        return d;
    }

    void hold() {
        // hold, pause2 and dateCapture all use 0x3C. Any two of these calls cancel, and a third
        // restores the flip.
        mixState ^= 0x3C;
        for (int i =0;i < 10; i++){

        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void yieldCpu() {
        mixState ^= 0x16;
        for (int i =0;i < 10; i++){

        }
    }

    /**
     * Wrapping the checked Exception lets this method throw without declaring it. The 0x49 flip is
     * already applied when it throws.
     */
    void rethrowFailure() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same constant 0x3C as hold. Calling pause2 directly after hold returns mixState to its
     * earlier value.
     */
    void pause2() {
        mixState ^= 0x3C;
        for (int i =0;i < 10; i++){

        }
    }

}
