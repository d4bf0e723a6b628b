/*
 * Each instance method first XORs a fixed constant into the private mask field and then does one
 * small job. The jobs are: compare successive System.currentTimeMillis() readings and print which
 * way the clock moved, return a new Date, run an empty ten-step loop, or throw a checked Exception
 * that is rewrapped as a RuntimeException. The static sayHello helpers only print Hello and never
 * touch mask. Any call order is allowed, and mask ends up depending on which methods ran and how
 * many times. XOR undoes itself, so calling the same method twice restores the earlier value.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Reads the clock once into start, and each branch condition then reads it again. The
     * less-than test and the equality test therefore compare start against two different later
     * readings. If the clock ticks between them, the else message prints even though the first
     * fresh reading matched start. Exactly one message prints per call.
     */
    void checkClockMonotonic() {
        // The toggle runs before any clock read, so it takes effect whatever is printed. Starting
        // from 0, mask becomes 0x2f, and a second call brings it back to 0.
        mask ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a Date from the current time at millisecond precision, so back-to-back calls return
     * distinct objects that may hold equal times.
     */
    Date sampleDate() {
        mask ^= 0x23;
        return new Date();
    }

    void checkClockTicking() {
        mask ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mask ^= 0x43;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException whose cause is that Exception. Callers need no throws clause
     * and can reach the original through getCause(). The mask toggle above still persists.
     */
    void rethrowFailureSoon() {
        mask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        mask ^= 0x16;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect of the call is the mask
     * toggle.
     */
    void spinOnce() {
        mask ^= 0xa;
        for (int i = 0; i < 10; i++) ;
    }

    void spinTwice() {
        mask ^= 0x1f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinThree() {
        mask ^= 0x22;
        for (int i = 0; i < 10; i++) ;
    }

    void spinFour() {
        mask ^= 0x40;
        for (int i = 0; i < 10; i++) ;
    }

    void spinFive() {
        mask ^= 0x1c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinSix() {
        mask ^= 0x1b;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Being static, this cannot reach mask. args is ignored, so any array, or null, prints the
     * same line.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureAgain() {
        mask ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mask ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        mask ^= 0x37;
        return new Date();
    }

    Date nowStamp() {
        mask ^= 0x2e;
        return new Date();
    }

    void rethrowFailureLater() {
        mask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStable() {
        mask ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 4, the same constant as rethrowFailureLater, so calling each once cancels out. For
     * example, 0x10 ^ 4 ^ 4 gives back 0x10.
     */
    Date lastDate() {
        mask ^= 4;
        return new Date();
    }

    void checkClockJump() {
        mask ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureNow() {
        mask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        mask ^= 0x40;
        return new Date();
    }

    Date snapshotDate() {
        mask ^= 0x39;
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureExtra() {
        mask ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mask ^= 0x2e;
        return new Date();
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mask ^= 0x3b;
        return new Date();
    }

    void rethrowFailureMore() {
        mask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureLate() {
        mask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFinal() {
        mask ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts at the int default of 0 and is changed only by the XOR toggles in this class. Every
     * constant here is below 0x80, so the value always stays within 0 to 0x7f.
     */
    private int mask;
}
