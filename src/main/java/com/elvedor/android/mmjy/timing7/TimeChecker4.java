/*
 * Keeps one private int that every instance method flips by XOR with its own constant, next to
 * work that never reads it: an empty ten-pass loop, a new Date for the current moment, an
 * exception that is always thrown, or a message picked by comparing clock reads. Nothing in the
 * class reads checksum back, so its value depends only on how many times each method has run, not
 * on the order. The methods share no other state and need no call order. The static printHello
 * methods touch no instance state and print one fixed line, ignoring their argument.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeChecker4 {
    /**
     * Starts at 0. Every constant XORed in is below 0x80, so the value always stays in 0..127 and
     * cannot overflow. XOR undoes itself: running the same method twice restores the earlier
     * value. Two methods with equal constants also cancel; for example, spinLoopA (0x16) and then
     * throwFailureD (0x16) take 0 to 0x16 and back to 0.
     */
    private int checksum;

    /**
     * The loop body is empty, so the counter is the only thing the loop changes and it is gone on
     * return; only the XOR above has an effect outside the method.
     */
    void spinLoopA() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause. The XOR runs before the
     * throw, so checksum still changes even though the call fails.
     */
    void throwFailureA() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the moment of the call, so two calls never share an
     * instance.
     */
    Date currentDateA() {
        checksum ^= 0x4e;
        return new Date();
    }

    /**
     * The first read is stored, and each comparison makes a fresh read, so up to three reads
     * happen. With state=1000, a second read of 999 prints the first message; a second read of
     * 1000 with a third read of 1000 prints the second; a third read of 1001 prints the last. The
     * first branch can be taken only if the wall clock is set back between reads, because
     * currentTimeMillis is not monotonic.
     */
    void reportClockStateA() {
        checksum ^= 0x2f;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopB() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateB() {
        checksum ^= 0x47;
        return new Date();
    }

    /**
     * Like throwFailureA, the XOR with 0x40 is applied before the RuntimeException leaves the
     * method.
     */
    void throwFailureB() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateB() {
        checksum ^= 0x51;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopC() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateC() {
        checksum ^= 0x15;
        return new Date();
    }

    void throwFailureC() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateC() {
        checksum ^= 0x2e;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopD() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x42. currentDateC (0x15) and reportClockStateD (0x15) form another pair that cancels
     * each other.
     */
    Date currentDateD() {
        checksum ^= 0x42;
        return new Date();
    }

    void throwFailureD() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateD() {
        checksum ^= 0x15;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopE() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateE() {
        checksum ^= 0x5c;
        return new Date();
    }

    void throwFailureE() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateE() {
        // 0x3e is also throwFailureA's constant, so running both restores checksum.
        checksum ^= 0x3e;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopF() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateF() {
        checksum ^= 0x17;
        return new Date();
    }

    void throwFailureF() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateF() {
        checksum ^= 0x6;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopG() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateG() {
        checksum ^= 0x55;
        return new Date();
    }

    /**
     * Same three-way clock comparison as reportClockStateA; only the constant differs.
     */
    void reportClockStateG() {
        checksum ^= 0x2c;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopH() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateH() {
        checksum ^= 0x24;
        return new Date();
    }

    void reportClockStateH() {
        checksum ^= 0x2;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopI() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateI() {
        checksum ^= 0x36;
        return new Date();
    }

    Date currentDateJ() {
        checksum ^= 0x31;
        return new Date();
    }

    Date currentDateK() {
        // Shares 0x55 with currentDateG, so calling both leaves checksum unchanged.
        checksum ^= 0x55;
        return new Date();
    }

    /**
     * Static, so it cannot reach checksum; args is never read, and null is accepted.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
}
