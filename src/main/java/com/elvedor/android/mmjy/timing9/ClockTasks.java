/*
 * Holds small routines that share one private int, state. Every instance method first XORs state
 * with its own constant and then does one of four things: throws a RuntimeException wrapping a
 * checked Exception, compares wall-clock readings and prints one of three messages, returns a new
 * Date, or runs an empty ten-step loop. The static sayHello methods print a fixed line and never
 * touch state. XOR is commutative and undoes itself, so the final state depends only on which
 * methods ran an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * Each instance carries its own state, which starts at 0 from default field initialization. No
 * method here is synchronized.
 */
public class ClockTasks {
    void failAndRethrow0() {
        // The XOR runs before the throw, so state changes even though the call never returns
        // normally. Starting from 0 it becomes 66, and a second call brings it back to 0.
        state ^= 66;
        try {
            // The checked Exception is caught at once and wrapped. Callers get an unchecked
            // RuntimeException whose cause carries the message Failed, and they need no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic1() {
        state ^= 55;
        // The clock is read three times: t1 here, then a fresh reading in each condition. The
        // equality test therefore compares a reading taken later than the one used by the
        // less-than test.
        long t1 = System.currentTimeMillis();
        // A backward step can happen because currentTimeMillis follows the system wall clock,
        // which can be adjusted while the program runs.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args. It prints one line and cannot reach the instance state.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic3() {
        state ^= 44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic7() {
        // 97 is also the constant of idleSpin9, so calling each of the two once leaves state
        // unchanged: 97 ^ 97 = 0.
        state ^= 97;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow8() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic15() {
        state ^= 12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    void failAndRethrow19() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp20() {
        state ^= 6;
        // The Date holds the wall-clock time, in milliseconds, at the moment of the call. The XOR
        // with 6 happens first.
        return new Date();
    }

    Date getTimestamp21() {
        // failAndRethrow19 flips the same 5, so one call of each cancels out, even though that one
        // throws.
        state ^= 5;
        return new Date();
    }

    void failAndRethrow22() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow23() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp24() {
        // Shares 75 with idleSpin25, so the two calls cancel in the same way.
        state ^= 75;
        return new Date();
    }

    void failAndRethrow26() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow27() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow28() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp29() {
        state ^= 81;
        return new Date();
    }

    void failAndRethrow31() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void failAndRethrow33() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp34() {
        // Shares 55 with checkClockMonotonic1. Starting from state 0, calling both gives 55 and
        // then 0.
        state ^= 55;
        return new Date();
    }

    void failAndRethrow35() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic37() {
        state ^= 30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin38() {
        state ^= 70;
        // The loop body is empty and i stays local, so the only lasting effect of the call is the
        // XOR above.
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin16() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin39() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin11() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin6() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin9() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin14() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin25() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin30() {
        state ^= 25;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void idleSpin18() {
        // XOR with 1 toggles only the lowest bit, so an even state becomes odd and an odd one
        // becomes even.
        state ^= 1;
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Private and changed only by the XOR steps. It always equals the XOR of the constants of the
     * methods run an odd number of times.
     */
    private int state;
}
