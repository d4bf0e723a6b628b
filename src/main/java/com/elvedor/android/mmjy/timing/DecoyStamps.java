/*
 * Holds a set of unrelated helpers that share one private int, which every instance method XORs
 * with its own constant before acting. The actions are throwing a RuntimeException that wraps a
 * checked one, reading the clock up to three times and printing one of three messages, returning a
 * new Date for the present moment, printing a fixed greeting from a static method, and counting
 * through an empty loop. The methods are self-contained, with no required order and no calls
 * between them.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DecoyStamps {
    /**
     * Defaults to 0. Because XOR is its own inverse, any method run twice undoes its own change,
     * and the final value reflects only which constants were applied an odd number of times.
     */
    private int state;

    void throwWrappedFirst() {
        state ^= 0x27;
        try {
            // The enclosing catch takes this throw immediately, and the wrapping RuntimeException
            // carries it as the cause, so the method never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFirst() {
        // currentDateThird applies the same 0x2e, so after one call of each the counter is back
        // where it started.
        state ^= 0x2e;
        return new Date();
    }

    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        // From 0 this yields 5; from 0x2e it yields 0x2b.
        state ^= 5;
        return new Date();
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFirst() {
        state ^= 0x59;
        // Only this first reading is stored, and each test below takes a new one. The outcome
        // therefore rests on up to three reads rather than one pair.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            // Printed only when the system clock was moved back between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Printed when the third read equals the first; the earlier test has already shown the
            // second read was not before it.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        state ^= 0x2e;
        return new Date();
    }

    void throwWrappedSecond() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourth() {
        state ^= 0x25;
        return new Date();
    }

    void throwWrappedThird() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSecond() {
        state ^= 0x18;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThird() {
        state ^= 0x2b;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless, it prints the same line whatever args holds, including null or an
     * empty array.
     */
    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFourth() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFourth() {
        state ^= 0x4d;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFifth() {
        state ^= 0x56;
        return new Date();
    }

    Date currentDateSixth() {
        state ^= 0x51;
        return new Date();
    }

    void compareClockFifth() {
        state ^= 0x3a;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFifth() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSixth() {
        state ^= 0x37;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSixth() {
        // A constant of 6 flips bits 1 and 2 only: 0x2e becomes 0x28.
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeventh() {
        state ^= 0x29;
        return new Date();
    }

    void compareClockSeventh() {
        state ^= 0x32;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    void compareClockEighth() {
        state ^= 0x52;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSeventh() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEighth() {
        // Shares 0x2c with spinLoopSixth, so one call to each cancels out.
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNinth() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockNinth() {
        state ^= 0x22;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEighth() {
        state ^= 0x42;
        // Returns a distinct Date per call, set to the time of allocation.
        return new Date();
    }

    void spinLoopFirst() {
        state ^= 0x27;
        // The loop has an empty body and a fixed bound of ten, so the XOR above is the method's
        // only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        // 0x5e from 0 gives 0x5e, and a second call returns it to 0.
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixth() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        // After spinLoopFifth from 0 (0x5e), this gives 0x5e ^ 0x26 = 0x78.
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
