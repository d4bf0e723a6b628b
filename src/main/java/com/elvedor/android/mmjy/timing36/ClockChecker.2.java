/*
 * Collects small helpers around the system clock together with static console greetings, and since
 * no method calls another they can be used in any order. Every instance method first XORs its own
 * constant into the private int, so the field depends only on how many times each method has run,
 * and two calls using the same constant cancel out. The Date getters stamp a fresh Date at call
 * time, the clock probes compare successive System.currentTimeMillis readings and print one of
 * three lines, the fail methods always throw, and the loop methods run ten empty iterations.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockChecker {
    // Toggled by most methods; never read.
    private int state;

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException whose cause has the message "Failed", so callers need no throws clause but
     * always get the unchecked exception.
     */
    void failWithError() {
        // The XOR runs before the throw, so the field change survives the exception.
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so callers never share
     * the returned object.
     */
    Date currentDate() {
        state ^= 0x24;
        return new Date();
    }

    void failWithGlitch() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello without reading the array, so null or an empty array gives the same result.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x4c;
        return new Date();
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    void failWithJam() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithAbort() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void nod(String[] ss) {
        System.out.println("Hello");
    }

    Date recordedDate() {
        state ^= 0x54;
        return new Date();
    }

    Date snapshotDate2() {
        state ^= 3;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x44;
        // Three separate readings are taken: this stored one, one for the less-than test and one
        // for the equality test.
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so a clock adjustment between readings
        // can make the second one smaller; stored 1000 and second 995 prints the first line.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hail(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0x56;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date expiryDate() {
        state ^= 0x5c;
        return new Date();
    }

    public static void salute(String[] ss) {
        System.out.println("Hello");
    }

    Date createdDate() {
        // createdDate and startDate both use 0x25, so after one call of each x ^ 0x25 ^ 0x25 == x.
        state ^= 0x25;
        return new Date();
    }

    void verifyClockDirection() {
        state ^= 0x39;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithBreakdown() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockStability() {
        state ^= 0x53;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithMishap() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithSetback() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }

    Date modifiedDate() {
        // 0x64 is shared with spin; every constant here is below 0x80, so from the default 0 the
        // field stays between 0 and 127.
        state ^= 0x64;
        return new Date();
    }

    public static void bow(String[] ss) {
        System.out.println("Hello");
    }

    Date startDate() {
        state ^= 0x25;
        return new Date();
    }

    void failWithLapse() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] ss) {
        System.out.println("Hello");
    }

    Date endDate() {
        state ^= 0x47;
        return new Date();
    }

    Date observedDate() {
        state ^= 9;
        return new Date();
    }

    public static void wave(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 0x50;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        // Shares 0x24 with currentDate, so a busyWait after a currentDate restores the earlier
        // value.
        state ^= 0x24;
        // The loop body is empty, so the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwell() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void linger() {
        // As with the other loop methods, linger's only trace is the field, here XORed with 0x3a.
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }


}
