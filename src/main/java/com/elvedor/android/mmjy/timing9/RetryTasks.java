/*
 * Follows the same pattern as the other files in this package: one private int, state, is flipped
 * by a fixed XOR constant at the start of every instance method. The method then throws, reads the
 * clock, returns a Date or runs an empty loop. Each failAndRethrow call throws on its single
 * attempt, and no loop surrounds it. Because XOR undoes itself, calling the same method a second
 * time reverses its effect on state.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * Each RetryTasks object owns its own state, and the static methods share none of it.
 */
public class RetryTasks {
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void failAndRethrow3() {
        // 53 is applied before the throw, so state changes even for a caller that catches the
        // RuntimeException.
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception reachable through getCause while turning it
            // into an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow5() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic7() {
        // Each comparison reads the clock again, so exactly one message prints. Which one depends
        // on where the millisecond boundary falls between the reads.
        state ^= 96;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp9() {
        // Starting from state 0, this gives 33, and the method then returns a Date holding the
        // current time.
        state ^= 33;
        return new Date();
    }

    void failAndRethrow10() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic11() {
        // checkClockMonotonic14 flips the same 55, so calling both once leaves state as it was.
        state ^= 55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow12() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp13() {
        state ^= 83;
        return new Date();
    }

    void checkClockMonotonic14() {
        state ^= 55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp16() {
        // 32 is a single bit, so this call changes state by exactly plus or minus 32. For example,
        // 0 becomes 32 and 32 becomes 0.
        state ^= 32;
        return new Date();
    }

    Date getTimestamp18() {
        // Shares 81 with idleSpin21, so the pair cancels.
        state ^= 81;
        return new Date();
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp23() {
        // failAndRethrow24 also uses 14, so running both cancels their effect on state.
        state ^= 14;
        return new Date();
    }

    void failAndRethrow24() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp26() {
        state ^= 59;
        return new Date();
    }

    void failAndRethrow27() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic28() {
        // 3 sets or clears the two lowest bits together. For example, 1 becomes 2 and 2 becomes 1.
        state ^= 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow29() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    void failAndRethrow34() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp37() {
        state ^= 65;
        // Shares 65 with idleSpin6.
        return new Date();
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin17() {
        state ^= 68;
        // Ten passes of an empty body. No work is done and no value leaves the loop.
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin36() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin25() {
        // idleSpin31 flips the same 99, so the two calls together leave state unchanged.
        state ^= 99;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin4() {
        state ^= 25;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin22() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin21() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin30() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin31() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin6() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Private and touched only by XOR, so the order of calls never changes its final value. Only
     * the count of each method's calls, odd or even, matters.
     */
    private int state;
}
