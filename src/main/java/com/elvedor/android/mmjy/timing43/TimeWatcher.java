/*
 * Each instance method first flips bits of the private int state with XOR and then does one small
 * job. The jobs are: read the wall clock and print how later readings compare, return a Date for
 * the current moment, throw a wrapped exception, or run an empty ten-step loop. The static methods
 * print a fixed greeting. No method's output depends on state or on any earlier call, so the
 * methods can be called in any order. XOR is commutative and is its own inverse, so state after
 * any run of calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeWatcher {
    /**
     * Starts at 0, the int field default, and is per instance. Example: failWithException1 then
     * currentDate1 gives 0 ^ 42 = 42, then 42 ^ 18 = 56, and calling currentDate1 again brings it
     * back to 42.
     */
    private int state;

    void failWithException1() {
        // The XOR runs before the throw, so the change to state stays even though this method
        // never returns normally.
        state ^= 42;
        try {
            // Exception is checked, so wrapping it in a RuntimeException lets the method compile
            // without a throws clause. Callers receive a RuntimeException whose cause is this
            // Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate1() {
        state ^= 18;
        // Each call builds a new Date holding the time at construction. Two calls return distinct
        // objects even within the same millisecond.
        return new Date();
    }

    void checkClockSkew1() {
        state ^= 41;
        // currentTimeMillis is wall-clock time, not a monotonic counter. It can move backwards
        // when the system clock is set back, and only then can the first branch print.
        long before = System.currentTimeMillis();
        // Each condition reads the clock again, so the two comparisons use different readings. If
        // this read equals before and the next read has moved on, the final branch prints the
        // forward-moving message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        // This is the same three-way comparison as checkClockSkew1, with the same
        // reading-per-condition behaviour. Only the constant applied to state differs.
        state ^= 25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException2() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew3() {
        state ^= 59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 81;
        return new Date();
    }

    /**
     * The method is static and never reads args, so null or an empty array gives the same output.
     * Its name differs from main, so the JVM will not pick it as an entry point.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 33;
        return new Date();
    }

    void checkClockSkew4() {
        // checkClockSkew11 also applies 13, so calling both methods once each leaves state
        // unchanged.
        state ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew5() {
        state ^= 50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException3() {
        // state is flipped by 4 before the wrapped exception propagates, so a caller that catches
        // the RuntimeException still sees the change.
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew6() {
        state ^= 93;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 34;
        return new Date();
    }

    Date currentDate5() {
        state ^= 7;
        return new Date();
    }

    void checkClockSkew7() {
        state ^= 95;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew8() {
        // checkClockSkew10 applies the same 65, so the two methods cancel each other's effect on
        // state.
        state ^= 65;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException4() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        // idleLoop1 also applies 84, so one call of each restores state.
        state ^= 84;
        return new Date();
    }

    void failWithException5() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 14;
        return new Date();
    }

    void failWithException6() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew9() {
        // currentDate8 uses the same constant 77, so those two methods also undo each other.
        state ^= 77;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException7() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew10() {
        state ^= 65;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException8() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew11() {
        state ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException9() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithException10() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        state ^= 77;
        return new Date();
    }

    Date currentDate9() {
        state ^= 9;
        return new Date();
    }

    void idleLoop1() {
        state ^= 84;
        // The loop body is empty, so its ten iterations touch only the local i. The XOR above is
        // the method's only lasting effect.
        for (int i = 0; i < 10; i++);
    }

    void idleLoop2() {
        state ^= 27;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop3() {
        state ^= 6;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop4() {
        state ^= 22;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop5() {
        state ^= 97;
        // 97 is binary 1100001, so this call flips bits 0, 5 and 6 of state and leaves all others
        // alone.
        for (int i = 0; i < 10; i++);
    }

}
