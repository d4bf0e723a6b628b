/*
 * Groups instance methods that each first flip bits of probeState with an XOR and then do one
 * small self-contained task. That task is one of four: compare successive wall-clock readings and
 * print a line, return a fresh Date, throw a wrapped exception, or count down a loop with an empty
 * body. The static methods only print a fixed greeting and never touch the state. No method calls
 * another, so there is no required call order. probeState records only which instance methods have
 * run an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 and changes only through ^= with a small constant, so each method toggles the
     * same bits on every call. Calling checkClock1 twice leaves the value where it started. XOR is
     * order-independent, so checkClock1 plus spinLoop9 gives 0x45 ^ 0x2 = 0x47 whichever runs
     * first.
     */
    private int probeState;

    void checkClock1() {
        probeState ^= 0x45;
        long currentTimeMillis = System.currentTimeMillis();
        // One reading is captured, then each branch test takes a fresh reading, so the captured
        // value is compared against two different later values. System.currentTimeMillis is
        // wall-clock time, which can be set backwards, so the first branch is reachable. Example:
        // the captured value is 1000, the first test reads 1000 (not less) and the second reads
        // 1001 (not equal), so the third message prints.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        probeState ^= 0x12;
        // The method always exits by throwing. The checked Exception is caught at once and
        // rethrown as an unchecked RuntimeException with it as the cause, so no throws clause is
        // needed and callers reach "Failed" through getCause(). The XOR above has already run, so
        // the toggle stays in effect even though the call fails.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        // Runs the same three-way reading comparison as checkClock1 and differs only in the bits
        // it toggles.
        probeState ^= 0x2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach probeState. args is never read, so a null or empty array makes no
     * difference.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        probeState ^= 0x20;
        // Each call builds a new Date holding the current time in milliseconds. Two results are
        // separate objects, so calling setTime on one leaves the other unchanged.
        return new Date();
    }

    Date currentDate2() {
        probeState ^= 0x3;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        probeState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        probeState ^= 0x60;
        return new Date();
    }

    void throwWrapped3() {
        probeState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        probeState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        probeState ^= 0x40;
        return new Date();
    }

    void checkClock3() {
        probeState ^= 0x5f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        // checkClock5 uses the same 0x28, so running both once leaves probeState unchanged: 0x28 ^
        // 0x28 = 0.
        probeState ^= 0x28;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        probeState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        probeState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        probeState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        probeState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        probeState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        probeState ^= 0x28;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        probeState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        probeState ^= 0x4b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        probeState ^= 0x42;
        // c runs 10, 9, …, 1 and the loop exits when it reaches 0, so the body, which has no
        // statements, runs ten times. The XOR is the method's only lasting effect.
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop2() {
        probeState ^= 0x2c;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop3() {
        probeState ^= 0x5a;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop4() {
        probeState ^= 0x26;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop5() {
        probeState ^= 0x56;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop6() {
        probeState ^= 0x3f;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop7() {
        // spinLoop14 shares 0x48, so together those two calls cancel each other's effect on
        // probeState.
        probeState ^= 0x48;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop8() {
        probeState ^= 0x3b;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop9() {
        // checkClock2 uses the same 0x2, so calling it and this method once each restores the
        // previous value.
        probeState ^= 0x2;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop10() {
        probeState ^= 0x47;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop11() {
        probeState ^= 0x2f;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop12() {
        probeState ^= 0x4;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop13() {
        // 0x1d sets bits 0, 2, 3 and 4. From 0 the field becomes 29 after one call and 0 again
        // after a second.
        probeState ^= 0x1d;
        for (int c = 10; c > 0; c--) {
        }
    }

    void spinLoop14() {
        // If spinLoop7 has left probeState at 0x48 starting from 0, this call returns it to 0.
        probeState ^= 0x48;
        for (int c = 10; c > 0; c--) {
        }
    }

}
