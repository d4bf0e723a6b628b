/*
 * Mostly timestamp readers: most instance methods XOR a constant into mixState and return a new
 * Date for the current instant. The others throw a wrapped exception, print the outcome of a clock
 * comparison, or run an empty loop. Every method is self-contained, with no call order and no
 * shared state beyond the one field. The static greet methods only print.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DateProbe3 {
    /**
     * Private to each instance and starting at 0. readNow (82) followed by throwAbort (26) leaves
     * 82 ^ 26 = 72, even though throwAbort ends in an exception, because the XOR runs first.
     */
    private int mixState;

    Date readNow() {
        mixState ^= 82;// Date created
        // Successive calls return distinct Date objects, so a caller that changes one with setTime
        // does not affect another.
        return new Date();
    }

    void throwAbort() {
        mixState ^= 26;// Exception Thrown
        // Wrapping turns the checked Exception into an unchecked one, so callers need no catch,
        // and getCause() still returns the original with message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    Date readStamp() {
        mixState ^= 46;// Date created
        return new Date();
    }

    Date readClock() {
        mixState ^= 79;// Date created
        return new Date();
    }

    public static void greetEighth(String[] args) {
        { System.out.println("Hello"); }
    }

    Date readInstant() {
        mixState ^= 93;// Date created
        return new Date();
    }

    Date moreMoment() {
        mixState ^= 9;// Date created
        return new Date();
    }

    void throwStall() {
        mixState ^= 23;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    Date readTimestamp() {
        mixState ^= 53;// Date created
        return new Date();
    }

    void throwRupture() {
        mixState ^= 88;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void throwBreak() {
        mixState ^= 71;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void throwSever() {
        mixState ^= 69;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    Date readEpoch() {
        mixState ^= 4;// Date created
        return new Date();
    }

    /**
     * Static and argument-free in effect: args is never read, so null or an empty array prints the
     * same "Hello".
     */
    public static void greetNinth(String[] args) {
        { System.out.println("Hello"); }
    }

    void throwTear() {
        mixState ^= 14;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    public static void greetTenth(String[] args) {
        { System.out.println("Hello"); }
    }

    Date readTick() {
        mixState ^= 30;// Date created
        return new Date();
    }

    void throwRift() {
        // throwAbort, readLapse and throwRift all use 26, so any two of them cancel in mixState.
        mixState ^= 26;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    Date readPoint() {
        mixState ^= 59;// Date created
        return new Date();
    }

    Date readSpan() {
        mixState ^= 12;// Date created
        return new Date();
    }

    void checkClockSpan() {
        mixState ^= 12;
        // Each comparison reads the clock again. An equal millisecond prints the middle message,
        // and a wall clock set backwards prints the first.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void throwRip() {
        mixState ^= 31;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    public static void greetEleventh(String[] args) {
        { System.out.println("Hello"); }
    }

    Date readOffset() {
        mixState ^= 53;// Date created
        return new Date();
    }

    Date readLapse() {
        mixState ^= 26;// Date created
        return new Date();
    }

    void throwSplit() {
        mixState ^= 97;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    public static void greetTwelfth(String[] args) {
        { System.out.println("Hello"); }
    }

    void checkClockStep() {
        mixState ^= 86;
        long before = System.currentTimeMillis();
        // This matches checkClockSpan except for its constant 86. The message printed depends only
        // on the clock readings.
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    public static void greetThirteenth(String[] args) {
        { System.out.println("Hello"); }
    }

    public static void greetFourteenth(String[] args) {
        { System.out.println("Hello"); }
    }

    void pauseEight() {
        // Ten empty iterations with no result; only the XOR with 6 changes the object.
        mixState ^= 6;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseNine() {
        mixState ^= 15;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseTen() {
        mixState ^= 10;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseEleven() {
        mixState ^= 22;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseTwelve() {
        mixState ^= 69;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseThirteen() {
        mixState ^= 74;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseFourteen() {
        mixState ^= 19;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseFifteen() {
        mixState ^= 7;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseSixteen() {
        mixState ^= 33;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseSeventeen() {
        // readPoint also uses 59, so calling it and pauseSeventeen together leaves mixState
        // unchanged.
        mixState ^= 59;for (int i = 0; i < 10; i++) { } // Busy loop
    }
}
