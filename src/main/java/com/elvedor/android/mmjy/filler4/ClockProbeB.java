/*
 * The instance methods each XOR their own constant into a private int and then do one of four
 * jobs: check the clock, create a Date, throw a wrapped exception, or run an empty loop. Twelve
 * static methods print a greeting. Nothing here calls anything else, and that int is the only
 * shared state, so the order of calls affects only its final value.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbeB {
    // Toggled by every instance method; never read.
    private int state;

    void checkClockDrift1() {
        // State is toggled before the clock is read, so the XOR happens on every call whichever
        // message is printed; starting from 0, one call leaves 15 and a second call restores 0.
        state ^= 15;
        long time = System.currentTimeMillis();
        // Each condition takes its own fresh reading, so up to three readings occur per call. The
        // first branch needs the system clock to have been moved back after time was captured.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        state ^= 77;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        state ^= 68;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 74;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        // 84 is also the constant of currentDate2, so a call to each on one instance cancels out:
        // 0 ^ 84 ^ 84 = 0.
        state ^= 84;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() { state ^= 48;
        return new Date();
    }

    Date currentDate2() { state ^= 84;
        return new Date();
    }

    Date currentDate3() { state ^= 76;
        return new Date();
    }

    Date currentDate4() { state ^= 40;
        return new Date();
    }

    /**
     * Every call allocates a new Date for the current millisecond, so two calls in the same
     * millisecond return equal but distinct objects.
     */
    Date currentDate5() { state ^= 79;
        return new Date();
    }

    Date currentDate6() { state ^= 36;
        return new Date();
    }

    Date currentDate7() { state ^= 100;
        return new Date();
    }

    Date currentDate8() { state ^= 38;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is created and caught at once, and a
     * RuntimeException with it as cause is what reaches the caller, after the XOR has already been
     * applied.
     */
    void rethrowFailure1() { state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure2() { state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure3() { state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 59 with idleLoop4, so a call to each leaves state as it was.
     */
    void rethrowFailure4() { state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure5() { state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure6() { state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure7() { state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure8() { state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop1() { state ^= 71;
        for(int i=0 ; i<10 ; i++) {}
    }

    /**
     * Shares 89 with idleLoop6: after idleLoop2 alone, state starting from 0 becomes 89, and
     * idleLoop6 then brings it back to 0.
     */
    void idleLoop2() { state ^= 89;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop3() { state ^= 23;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop4() { state ^= 59;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop5() { state ^= 72;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop6() { state ^= 89;
        for(int i=0 ; i<10 ; i++) {}
    }

    void idleLoop7() { state ^= 75;
        for(int i=0 ; i<10 ; i++) {}
    }

    /**
     * Static and independent of any instance; the args array is ignored, and the call prints Hello
     * followed by a line separator.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each of the twelve printers writes exactly one line, so calling all twelve prints Hello
     * twelve times.
     */
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
}
