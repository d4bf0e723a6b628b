/*
 * Gathers Date producers, always-throwing methods, three-read clock probes, empty ten-step loops
 * and static greeters. Every instance method begins by XORing a fixed mask into the private state
 * field and otherwise works alone. Several masks repeat across kinds of method, so pairs of calls
 * can cancel each other's effect on state. Nothing here reads state, and no call depends on
 * another, so the call order is free.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class DateTracker {

    /**
     * Changes only through XOR, so its value after any series of calls is the XOR of the masks
     * that ran an odd number of times, starting from 0.
     */
    private int state;

    /**
     * The XOR is applied before the new Date is created. From the initial 0, this call leaves
     * state at 0x20.
     */
    Date currentDate1() {
        state ^= 0x20;
        return new Date();
    }

    /**
     * Following currentDate1, this gives 0x20 ^ 0x3f = 0x1f. Each returned Date is a new mutable
     * object owned by the caller.
     */
    Date currentDate2() {
        state ^= 0x3f;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x2e;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x2a;
        return new Date();
    }

    /**
     * Applies its mask and then always ends with an exception, so there is no normal return path.
     */
    void throwFailure1() {
        state ^= 0x5c;
        // The checked Exception is wrapped at once in a RuntimeException. Callers need no throws
        // clause and can reach the original "Failed" exception through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * Static, so it cannot touch state. args is never read, and each call prints one line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes clockTest, then makes two more separate reads of System.currentTimeMillis for the two
     * tests. Example: 1000, then 1000, then 1001 prints the "moving forward" line.
     */
    void checkClock1() {
        state ^= 0x3b;
        long clockTest = System.currentTimeMillis();
        // Only a system clock set back between the first two reads makes this true, because
        // currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x4e;
        return new Date();
    }

    void throwFailure2() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 0x25;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4c with spinWait1, so calling both restores state to its prior value.
     */
    Date currentDate7() {
        state ^= 0x4c;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x2;
        return new Date();
    }

    void throwFailure3() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same 0x26 mask as throwFailure4, so one call of each cancels out.
     */
    Date currentDate9() {
        state ^= 0x26;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 0x45;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 0x4;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        state ^= 0x1e;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0x39;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 0x2f;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        state ^= 0x62;
        return new Date();
    }

    void checkClock8() {
        state ^= 0x1f;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body and i does not outlive it, so only the XOR on state remains after the
     * call.
     */
    void spinWait1() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait2() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait3() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait4() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait5() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait6() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait7() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait8() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares 0x8 with throwFailure2. That method still applies its XOR before throwing, so one
     * call of each leaves state as it was.
     */
    void spinWait9() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {

        }
    }
}
