/*
 * Groups per-instance helpers that share one int field, mixState. Some methods return a freshly
 * made Date. Some always throw. Some print how repeated System.currentTimeMillis readings compare.
 * Some run a ten-step empty loop. Every instance method first XORs its own fixed mask into
 * mixState and then does its work, so the field ends as the XOR of the masks of all calls made, in
 * any order. The static methods only print a line and never touch the field.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateClock {

    /**
     * Starts at 0 and changes only through ^=. Because XOR undoes itself, two calls with the same
     * mask cancel out: forceFailure (0x2b) followed by peekDate (0x2b) leaves the value as it was.
     */
    private int mixState;

    void raiseFailure() {
        // The XOR runs before the throw, so the field keeps the change even though this method
        // never returns normally.
        mixState ^= 0xc;
        try {
            // The checked Exception is caught at once and wrapped in an unchecked
            // RuntimeException, so callers need no throws clause and receive a RuntimeException
            // whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        mixState ^= 0x3c;
        // Builds a new Date on every call, holding the wall-clock time of that moment. Since Date
        // is mutable, a fresh object per call keeps callers from seeing each other's changes.
        return new Date();
    }

    void checkClockOrder() {
        mixState ^= 0xf;
        // Only this first reading is stored; each later comparison makes its own new call instead
        // of reusing one second value.
        long time1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached when the clock is
        // set back between the two reads.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and free of instance state. args is never read, so any array or null works, and
     * mixState is untouched.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithFailure() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixState ^= 0xb;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x59;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x15;
        return new Date();
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDrift() {
        mixState ^= 0x1e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x21;
        return new Date();
    }

    void inspectTimeFlow() {
        mixState ^= 0x2f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        mixState ^= 0x1b;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        mixState ^= 0x44;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        mixState ^= 0x48;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWithFailure() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        mixState ^= 0x3e;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    void testTimeMonotonic() {
        mixState ^= 0x5;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixState ^= 0x25;
        return new Date();
    }

    void assertTimeForward() {
        mixState ^= 0x63;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        // The mask is applied even though the loop after it changes nothing else. Starting from 0,
        // idleSpin (0x49) then busyWait (0x2c) leaves 0x49 ^ 0x2c = 0x65.
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurns() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickIdle() {
        // Uses 0x2b, the same mask as forceFailure and peekDate, so any two of these three calls
        // cancel each other's effect on mixState.
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
