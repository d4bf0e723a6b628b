/*
 * Groups instance methods that each flip bits in one private int with XOR and then do one small
 * thing: return a fresh Date, compare successive reads of the system clock and print which way it
 * moved, run an empty ten-step loop, or throw an unchecked exception. The static methods print a
 * fixed line and touch no instance state. Because XOR is order-independent, the int's value after
 * any series of calls depends only on which constants were applied an odd number of times. No call
 * has to come before another.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe6 {

    /**
     * Starts at 0 like any int field and changes only by XOR with each method's constant. Two
     * calls of the same method cancel: takeDate twice gives 0 ^ 0x7 ^ 0x7 = 0. Methods that share
     * a constant also cancel each other; checkClockDrift and fetchDate both use 0x1e.
     */
    private int mixState;

    void raiseFailure() {
        // The XOR runs before the throw, so the change stays even though the method never returns
        // normally; from 0 the field becomes 0x1a.
        this.mixState ^= 0x1a;
        try {
            // A checked exception is thrown and caught at once, and the catch rethrows it wrapped
            // in a RuntimeException whose cause carries the message "Failed". Callers therefore
            // see an unchecked exception and need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        this.mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call constructs a new Date holding the time of construction, so two calls return
     * distinct objects.
     */
    Date takeDate() {
        this.mixState ^= 0x7;
        return new Date();
    }

    void checkClockDrift() {
        this.mixState ^= 0x1e;
        // This is the first clock reading; each branch below reads the clock again, so up to three
        // separate readings are made.
        long time = System.currentTimeMillis();
        // This is true only if the clock went backwards between reads, for example after a system
        // time change; currentTimeMillis is wall-clock time and is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same line whatever args holds; args is never dereferenced, so a null array is
     * accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    void inspectClock() {
        // Same three-reading comparison as checkClockDrift with a different constant; running both
        // from 0 leaves 0x1e ^ 0x34 = 0x2a.
        this.mixState ^= 0x34;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        // getNow and pauseLoop also use 0x53, so any two calls among these three cancel in
        // mixState.
        this.mixState ^= 0x53;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        // 0x42 is shared with snapshotTime, so one call of each restores the previous value.
        this.mixState ^= 0x42;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        // 0x62 matches delayLoop. If a caller catches the exception and then calls delayLoop, the
        // field returns to its earlier value.
        this.mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    Date takeTimestamp() {
        this.mixState ^= 0x54;
        return new Date();
    }

    Date fetchDate() {
        // Same constant as checkClockDrift, so calling fetchDate after it undoes that call's
        // change.
        this.mixState ^= 0x1e;
        return new Date();
    }


    void examineClock() {
        this.mixState ^= 0x5d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTime() {
        this.mixState ^= 0x4a;
        return new Date();
    }

    void watchClock() {
        // From 0, watchClock then verifyClock leaves 0x26 ^ 0x6 = 0x20.
        this.mixState ^= 0x26;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        this.mixState ^= 0x53;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }


    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date readNow() {
        this.mixState ^= 0x52;
        return new Date();
    }

    void crashRun() {
        // Throws like raiseFailure. Applied after raiseFailure, 0x1a ^ 0x1b leaves 0x1 in the
        // field.
        this.mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        this.mixState ^= 0x30;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureTime() {
        this.mixState ^= 0x27;
        return new Date();
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }


    void verifyClock() {
        this.mixState ^= 0x6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        this.mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date timeNow() {
        this.mixState ^= 0x5c;
        return new Date();
    }

    void haltRun() {
        this.mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopRun() {
        this.mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        this.mixState ^= 0x1a;
        return new Date();
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }


    Date snapshotTime() {
        this.mixState ^= 0x42;
        return new Date();
    }

    void rejectRun() {
        this.mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void dropRun() {
        this.mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        this.mixState ^= 0x3d;
        // The loop body is empty, so the XOR above is the only lasting effect of the call.
        for (int i =0;i<10;i++) {

        }
    }


    void pauseLoop() {
        this.mixState ^= 0x53;
        for (int i =0;i<10;i++) {

        }
    }


    void busyWait() {
        this.mixState ^= 0x8;
        for (int i =0;i<10;i++) {

        }
    }


    void pauseBriefly() {
        this.mixState ^= 0x43;
        for (int i =0;i<10;i++) {

        }
    }


    void stallLoop() {
        this.mixState ^= 0x56;
        for (int i =0;i<10;i++) {

        }
    }


    void delayLoop() {
        // Like spinWait but with constant 0x62; calling it twice leaves mixState unchanged.
        this.mixState ^= 0x62;
        for (int i =0;i<10;i++) {

        }
    }

}
