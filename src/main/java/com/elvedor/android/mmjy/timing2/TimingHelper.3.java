/*
 * Groups small instance helpers that each flip bits of one private int with XOR and then do a
 * single plain action, alongside static methods that print a greeting. The instance helpers come
 * in four kinds: empty counted loops, clock checks that print one of three messages, methods that
 * always throw an unchecked exception, and methods that return the current time as a Date. No
 * method calls another, so they can be called in any order. The only shared state is the state
 * field, whose value depends on which helpers ran and how many times each ran.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimingHelper {
    /**
     * Static, so it never touches state. The args array is ignored, so a null or empty array
     * prints the same line.
     */
    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void spinFour() {
        // XOR with a fixed mask undoes itself. From 0, one call leaves 0x2E and a second call
        // returns state to 0. One call followed by spinFive gives 0x2E ^ 0x20 = 0x0E.
        state ^= 0x2E;
        // The body is empty, so the loop runs ten times with no observable effect beyond the state
        // change above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void failTwo() {
        // The toggle happens before the throw, so it stays applied even though every call ends in
        // an exception.
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets the method declare no checked exception. Callers
            // can get the original Exception, with message "Failed", from getCause().
            throw new RuntimeException(e);
        }
    }

    void failFour() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        state ^= 0x15;
        // Up to three separate clock reads happen here: start, then one for the less-than test
        // and, only if that test fails, another for the equality test. The printed message
        // therefore depends on two different later readings.
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is reachable only if the system
        // clock is set back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // Same three-way clock check as checkClockEight, differing only in the mask it XORs into
        // state.
        state ^= 0x2D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFive() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockNine() {
        // Mask 0x31. Like every helper here, it applies the toggle before the clock reads, so
        // state changes even if printing fails.
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinSix() {
        state ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateSeven() {
        // Returns a new Date holding the current time, with millisecond resolution, on each call.
        // Callers may mutate it without affecting any other caller.
        state ^= 0x22;
        return new Date();
    }

    Date currentDateFour() {
        state ^= 0x57;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        // Prints regardless of args, like every greet method in this class.
        System.out.println("Hello");
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        state ^= 0x28;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        state ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        // Uses mask 0x1D, the same as checkClockFive, so calling both leaves state unchanged.
        state ^= 0x1D;
        return new Date();
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        state ^= 0x3C;
        return new Date();
    }

    Date currentDateOne() {
        state ^= 0x9;
        return new Date();
    }

    void checkClockTwelve() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinNine() {
        // Mask 0x5F, followed by ten empty iterations.
        state ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockFive() {
        state ^= 0x1D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOne() {
        // Same as failTwo except for the mask. The exception still propagates after state has
        // changed.
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinSeven() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failThree() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEleven() {
        state ^= 0x3B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        // Mask 0x61 matches checkClockThirteen, so one call of each cancels out.
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        state ^= 0x21;
        return new Date();
    }

    void checkClockThirteen() {
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTen() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 and changes only through the XOR toggles in the helpers. Its value is the XOR of
     * the masks of every helper called an odd number of times. Static greet methods never affect
     * it.
     */
    private int state;

    void checkClockOne() {
        state ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinThree() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOne() {
        // Mask 0x64 is applied once per call, and ten empty iterations follow.
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSix() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTwo() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSeven() {
        // Mask 0x38. Calling this an even number of times leaves state where it was.
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
