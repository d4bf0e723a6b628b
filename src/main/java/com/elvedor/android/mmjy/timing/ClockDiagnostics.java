/*
 * Repeats the same four probe kinds in one class with its own xorState: Date readers, ten-step
 * loops with empty bodies, three-way wall-clock comparisons that print a message, and methods that
 * always throw a wrapped exception. Static methods placed between them print Hello and read no
 * fields. No method takes parameters besides the ignored args arrays, and none calls another. The
 * only link between instance calls is the running XOR value, which depends on which methods ran
 * and how often each ran, not on their order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockDiagnostics {

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0, the int field default, and each instance keeps its own value. For example,
     * checkClockTick and checkClockSpan both apply 13, so running each once returns the field to
     * where it started; the same holds for throwSpill and checkClockLead with 93.
     */
    private int xorState;

    /**
     * The try block only creates and immediately catches a checked Exception, which is then
     * wrapped. Control never reaches the end of the method, so a caller's following statements run
     * only if it catches the RuntimeException.
     */
    void throwCrash() {
        xorState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts to ten with an empty body and returns as soon as i reaches 10; its only effect is
     * toggling xorState by 41.
     */
    void spinWait() {
        xorState ^= 41;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Exactly one of the three messages prints per call. With a clock that steps by one
     * millisecond, before=500 followed by readings of 500 and 500 prints Time stood still!, while
     * 500 then 501 prints the forward message.
     */
    void checkClockFlow() {
        xorState ^= 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void tickWait() {
        xorState ^= 90;
        for (int i = 0; i < 10; i++) ;
    }

    public static void greetOthers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Date is built after the toggle and reflects the moment of the call at millisecond
     * precision, not any fixed epoch value.
     */
    Date readEpoch() {
        xorState ^= 11;
        return new Date();
    }

    void holdBusy() {
        xorState ^= 98;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockTick() {
        xorState ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwSpill() {
        xorState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countUp() {
        xorState ^= 89;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockHold() {
        // Applies 100, which no other method in this class uses, so only a second checkClockHold
        // call cancels it.
        xorState ^= 100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSpan() {
        xorState ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void throwProblem() {
        xorState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTicks() {
        xorState ^= 47;
        return new Date();
    }

    Date readClockTime() {
        xorState ^= 46;
        return new Date();
    }

    void checkClockWindow() {
        xorState ^= 49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 23, the same constant as pauseWait, so one throwAbort caught by the caller followed by
     * one pauseWait leaves xorState as it was.
     */
    void throwAbort() {
        xorState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEpoch() {
        xorState ^= 68;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockLag() {
        xorState ^= 39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void smile(String[] args) {
        System.out.println("Hello");
    }

    public static void shakeHands(String[] args) {
        System.out.println("Hello");
    }

    void stallWait() {
        xorState ^= 62;
        for (int i = 0; i < 10; i++) ;
    }

    public static void hug(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 62 with stallWait, so the two toggles cancel each other whichever runs first.
     */
    void checkClockGap() {
        xorState ^= 62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void pauseWait() {
        xorState ^= 23;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockLead() {
        xorState ^= 93;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwNoise() {
        xorState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWait() {
        xorState ^= 96;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockBurst() {
        xorState ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call makes a separate Date, so two snapshots taken back to back hold equal times when
     * both fall in the same millisecond.
     */
    Date readSnapshot() {
        xorState ^= 31;
        return new Date();
    }

    void throwOops() {
        xorState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        xorState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit of xorState, so 6 becomes 7 and 7 becomes 6.
     */
    Date readNow() {
        xorState ^= 1;
        return new Date();
    }

    void checkClockPace() {
        xorState ^= 88;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockShift() {
        xorState ^= 94;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Reads the clock two or three times: the first comparison always takes a second reading, and
     * the else-if takes a third only when that comparison is false.
     */
    void checkClockSweep() {
        xorState ^= 57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
