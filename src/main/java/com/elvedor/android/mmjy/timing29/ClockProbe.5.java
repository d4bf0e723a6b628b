/*
 * Groups small independent routines that each flip bits of one private int by XOR with a fixed
 * constant and then do a single task: print a greeting, return the current time as a Date, compare
 * successive wall-clock readings, throw an unchecked exception, or run an empty counted loop. No
 * method calls another, so they may be invoked in any order. Because XOR is commutative and undoes
 * itself, the value of state after any series of calls depends only on whether each constant was
 * applied an odd or even number of times, never on the order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe {
    // Every instance method XORs its own constant into this value.
    private int state;

    /**
     * Static, so it cannot touch state; args is never read, so a null or empty array prints the
     * same single line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void failWithException1() {
        // The toggle runs before the throw, so it stays applied even though this method never
        // returns normally.
        state ^= 0x38;
        try {
            // The checked exception is caught right here and rethrown wrapped, so callers receive
            // a RuntimeException whose cause carries the message "Failed" and need no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp1() {
        // Shares 0x23 with getTimestamp6: starting from 0, calling this gives 0x23 and then
        // getTimestamp6 brings state back to 0.
        state ^= 0x23;
        // Each call builds a new Date from the current clock, so two calls give distinct objects
        // that may still hold equal milliseconds.
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    // Compares a first clock reading against later ones.
    void checkClockDrift1() {
        state ^= 0x36;
        // Baseline reading; each comparison below takes its own fresh reading instead of reusing
        // one.
        long currentTimeMillis = System.currentTimeMillis();
        // Example: baseline 1000 and this read 1000 is not less; the else-if then reads 1001,
        // which is not equal, so the third message prints. The first message appears only if the
        // clock stepped backwards between reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp2() {
        // Uses the same 0x38 as failWithException1, so calling both leaves state as it was.
        state ^= 0x38;
        return new Date();
    }

    void failWithException2() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void failWithException3() {
        // The constant 7 is shared with spin2 and spin4; any two of these three cancel, while all
        // three together leave 7 applied.
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp3() {
        state ^= 0x2f;
        return new Date();
    }

    Date getTimestamp4() {
        state ^= 0x56;
        return new Date();
    }

    Date getTimestamp5() {
        state ^= 0xe;
        return new Date();
    }

    void failWithException4() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        state ^= 0x5d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        state ^= 0x31;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void failWithException5() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp6() {
        state ^= 0x23;
        return new Date();
    }

    void failWithException6() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        state ^= 0x3e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 0x2e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp7() {
        state ^= 0x4e;
        return new Date();
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void spin1() {
        state ^= 0x15;
        // The loop body is empty, so the toggle above is the method's only effect on the object.
        for (int i = 0; i < 10; i++) {}
    }

    void spin2() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {}
    }

    void spin3() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void spin4() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {}
    }

    void spin5() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void spin6() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void spin7() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void spin8() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void spin9() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void spin10() {
        // Same 0x2a as spin9, so the pair restores the prior value, e.g. 0x15 becomes 0x3f after
        // one and 0x15 again after the other.
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void spin11() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spin12() {
        // Matches spin11's 0x4f, so calling both cancels in the same way.
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }
}
