/*
 * Holds a private int that each instance method XORs with its own constant before doing a single
 * fixed task: printing how three wall-clock reads compare, returning a fresh Date, throwing a
 * wrapped failure, or running an empty ten-pass loop. The static Hello printers stand apart from
 * that state. Nothing here reads mixState or passes results between methods. Since XOR is
 * commutative and self-inverse, calls can come in any order, and only the parity of each
 * constant's use decides the final value.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Zero at construction and kept within 0 to 127 by constants below 0x80; checkClockDriftA then
     * checkClockDriftB from 0 gives 0x41 ^ 0x4c = 0x0D.
     */
    private int mixState;
    /**
     * Reads the clock once into startTime, then compares it against two further reads, one per
     * condition. A tick between the second and third read can skip both earlier branches.
     */
    void checkClockDriftA() {
        this.mixState ^= 0x41;
        long startTime = System.currentTimeMillis();
        // Only a backward change of the wall clock can make a later currentTimeMillis reading
        // smaller than startTime.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x29, which spinTenTimesF also applies, so the two together leave mixState unchanged.
     */
    Date currentDate() {
        this.mixState ^= 0x29;
        return new Date();
    }

    /**
     * Applies 0x46, the same constant as currentDateC, before throwing, and the change to mixState
     * survives the exception.
     */
    void raiseFailure() {
        this.mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the method free of a throws clause, and the
            // caught Exception with message "Failed" becomes the cause.
            throw new RuntimeException(e);
        }
    }

    void raiseFailureB() {
        this.mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftB() {
        this.mixState ^= 0x4c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC() {
        this.mixState ^= 0x46;
        return new Date();
    }

    /**
     * Applies 0x41 exactly as checkClockDriftA does, so calling both returns mixState to its
     * earlier value.
     */
    void checkClockDriftC() {
        this.mixState ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static method with no access to instance state; the args parameter is not read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        this.mixState ^= 0x61;
        return new Date();
    }

    Date currentDateD() {
        this.mixState ^= 0x1e;
        return new Date();
    }

    void checkClockDriftD() {
        this.mixState ^= 0x5;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureC() {
        this.mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureD() {
        this.mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x1a matches spinTenTimesD, so raiseFailureE plus spinTenTimesD cancels, though this call
     * still throws to its caller.
     */
    void raiseFailureE() {
        this.mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftE() {
        this.mixState ^= 0x2e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF() {
        this.mixState ^= 0x58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        this.mixState ^= 0x3e;
        return new Date();
    }

    void checkClockDriftG() {
        this.mixState ^= 0x1b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x36 with currentDateK: from 0, checkClockDriftH alone yields 0x36, and adding
     * currentDateK brings it back to 0.
     */
    void checkClockDriftH() {
        this.mixState ^= 0x36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftI() {
        this.mixState ^= 0x12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        this.mixState ^= 0x26;
        return new Date();
    }

    /**
     * 0x5 is also used by checkClockDriftD, so those two calls cancel in any order.
     */
    Date currentDateA() {
        this.mixState ^= 0x5;
        return new Date();
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        this.mixState ^= 0x40;
        return new Date();
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateI() {
        this.mixState ^= 0x49;
        return new Date();
    }

    Date currentDateJ() {
        this.mixState ^= 0x62;
        return new Date();
    }

    void checkClockDriftJ() {
        this.mixState ^= 0x39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftK() {
        this.mixState ^= 0x30;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date after applying 0x36, and each call yields a distinct object, so changing
     * one never alters another.
     */
    Date currentDateK() {
        this.mixState ^= 0x36;
        return new Date();
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs for i = 0 through 9 with an empty body, leaving the XOR as its only effect.
     */
    void spinTenTimes() {
        this.mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesB() {
        this.mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x58 is shared with spinTenTimesH and checkClockDriftF, so an odd number of calls among the
     * three leaves 0x58 applied and an even number leaves none.
     */
    void spinTenTimesC() {
        this.mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesD() {
        this.mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeats spinTenTimesB's 0x5a, so calling both restores the previous mixState.
     */
    void spinTenTimesE() {
        this.mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesF() {
        this.mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesG() {
        this.mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calling this right after spinTenTimesC cancels its effect, since both apply 0x58.
     */
    void spinTenTimesH() {
        this.mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
}
