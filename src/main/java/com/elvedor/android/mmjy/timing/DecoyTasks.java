/*
 * Collects small, independent routines that each flip bits of one private int by XOR and then do a
 * single fixed action. The actions are throwing a wrapped exception, comparing clock readings and
 * printing which way time moved, returning the current time as a Date, printing a greeting, or
 * running an empty ten-step loop. No method calls another, so callers need no particular order.
 * The int is the only state the instance methods share, the static greeting printers never touch
 * it, and nothing shown reads it back.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DecoyTasks {
    /**
     * Starts at 0 as an int field default and changes only by XOR with a per-method constant. Its
     * value therefore depends on which methods ran an odd number of times, not on their order.
     * Example: throwWrappedFirst then spinLoopFirst leaves 0x64 ^ 0x48 = 0x2c, and the reverse
     * order gives the same.
     */
    private int state;

    void throwWrappedFirst() {
        // The XOR runs before the throw, so the counter changes even though every call of this
        // method ends in an exception.
        state ^= 0x64;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException with the original as its cause, so no throws clause is needed.
            // Callers always receive that RuntimeException and reach the Failed message through
            // getCause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFirst() {
        // Calling this twice in a row cancels out: 0 ^ 0x3c = 0x3c, then 0x3c ^ 0x3c = 0.
        state ^= 0x3c;
        long firstTime = System.currentTimeMillis();
        // Only the first reading is stored, and each test calls currentTimeMillis again. The
        // less-than test and the equality test may therefore see different readings.
        if (System.currentTimeMillis() < firstTime) {
            // Reached only if the wall clock is set back between the first two reads, since
            // currentTimeMillis follows system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading differs from the first and the second was not
            // earlier. This covers the normal case of time moving on after an equal second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFirst() {
        // Each call builds a fresh Date holding the moment of the call, so a caller that mutates
        // one result does not affect the next.
        state ^= 0x3e;
        return new Date();
    }

    void throwWrappedSecond() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThird() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach the counter; args is ignored and may be null or empty.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        // A constant of 8 flips only bit 3, so 0x64 becomes 0x6c.
        state ^= 8;
        return new Date();
    }

    void throwWrappedFourth() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        state ^= 0x54;
        return new Date();
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSecond() {
        state ^= 0x16;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFifth() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockThird() {
        state ^= 0x1a;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        state ^= 0x4e;
        return new Date();
    }

    void throwWrappedSixth() {
        // Uses the same constant as compareClockFirst, so one call of each leaves the counter as
        // it was.
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        state ^= 0x50;
        return new Date();
    }

    void throwWrappedSeventh() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFourth() {
        state ^= 0x3f;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFifth() {
        state ^= 0x47;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSixth() {
        state ^= 0x53;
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

    public static void printGreetingEighth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSixth() {
        state ^= 0x43;
        return new Date();
    }

    Date currentDateSeventh() {
        state ^= 0x54;
        return new Date();
    }

    void compareClockSeventh() {
        state ^= 7;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedEighth() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockEighth() {
        state ^= 0x5b;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNinth(String[] args) {
        System.out.println("Hello");
    }

    void compareClockNinth() {
        state ^= 0x39;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTenth() {
        state ^= 0x28;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTenth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopFirst() {
        state ^= 0x48;
        // The loop body is empty and the index is discarded, so after the XOR the method has no
        // further observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        // Shares 0x37 with spinLoopThird, so calling both restores the counter, while either alone
        // turns 0 into 0x37.
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
