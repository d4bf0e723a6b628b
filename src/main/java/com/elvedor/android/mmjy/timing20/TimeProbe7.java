/*
 * Keeps one int, mixState, that each instance method XORs with its own constant before doing one
 * small fixed job. That job is comparing clock readings and printing the outcome, returning a new
 * Date, throwing a wrapped exception or spinning an empty ten-pass loop. The static printHello
 * methods print "Hello" and share nothing with instances. No method calls another, so there is no
 * required order. Several pairs reuse a constant, and calling both methods of such a pair leaves
 * mixState unchanged.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbe7 {
    /**
     * Starts at 0. For example, checkClockDirectionA and throwFailureI both apply 41, so 0 ^ 41 =
     * 41 and then 41 ^ 41 = 0.
     */
    private int mixState;

    /**
     * Compares base with two further readings, not one. If the first test reads base and the
     * second reads base + 1, the method prints the forward message even though the clock had
     * looked still.
     */
    void checkClockDirectionA() {
        this.mixState ^= 41;
        long base = System.currentTimeMillis();
        // Holds only when the wall clock is set backwards between calls.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a fresh Date for the current millisecond.
     */
    Date currentDateA() {
        this.mixState ^= 13;
        return new Date();
    }

    void checkClockDirectionB() {
        this.mixState ^= 30;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionC() {
        this.mixState ^= 86;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns. The checked Exception "Failed" is caught and rethrown inside a
     * RuntimeException that keeps it as the cause. mixState is changed before the throw, so the
     * XOR sticks.
     */
    void throwFailureA() {
        this.mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionE() {
        this.mixState ^= 53;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so null is accepted; prints "Hello" to standard output.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB() {
        // 14 is binary 1110, so this flips bits 1 to 3. throwFailureG applies 14 too, so calling
        // both restores the field.
        this.mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        this.mixState ^= 15;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        this.mixState ^= 82;
        return new Date();
    }

    void checkClockDirectionD() {
        // 4 flips only bit 2.
        this.mixState ^= 4;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureC() {
        this.mixState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureD() {
        this.mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionF() {
        this.mixState ^= 71;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureE() {
        // Shares 84 with throwFailureK, so one call of each cancels.
        this.mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        this.mixState ^= 20;
        return new Date();
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureF() {
        // 56 appears only here, so only another throwFailureF call undoes it.
        this.mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureG() {
        this.mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureI() {
        this.mixState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureH() {
        this.mixState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionG() {
        // 79 is binary 1001111, so this flips bits 0 to 3 and bit 6.
        this.mixState ^= 79;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureK() {
        this.mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureJ() {
        this.mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopA() {
        // Only the XOR has an effect; the loop counts i from 0 to 9 with an empty body.
        this.mixState ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        // 90 is also used by idleLoopD: 0 ^ 90 = 90, then 90 ^ 90 = 0.
        this.mixState ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        this.mixState ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        this.mixState ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopE() {
        this.mixState ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopF() {
        this.mixState ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopG() {
        this.mixState ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopH() {
        // 87 is binary 1010111, so this flips bits 0, 1, 2, 4 and 6.
        this.mixState ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }
}
