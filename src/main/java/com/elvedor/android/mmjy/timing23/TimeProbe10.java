/*
 * Collects instance probes that each XOR a fixed constant into the private state field and then do
 * one small job. They return the current time as a new Date, compare successive
 * System.currentTimeMillis readings and print which ordering was seen, run an empty ten-step loop,
 * or throw a RuntimeException wrapping a checked Exception. Static greet methods print a fixed
 * line and never touch state. No method calls another or needs a prior call, so the probes can run
 * in any order and share only state.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbe10 {
    /**
     * Begins at 0 and changes only by XOR, so repeating a method undoes it: from 0, spinLoopSix
     * makes it 0x33 and a second call brings it back to 0. Two methods with the same constant,
     * such as throwWrappedFailureOne and spinLoopSix, cancel each other.
     */
    private int state;

    /**
     * Never reads ss, so null, an empty array or any array give the same result: Hello plus the
     * line separator on standard output.
     */
    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetEarth(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Cannot return normally, because the try block always throws and the catch always rethrows;
     * the XOR runs first, so the state change remains after the call fails.
     */
    void throwWrappedFailureOne() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed, and the caller can get the original, with message Failed, from getCause().
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureTwo() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureThree() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetMoon(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a fresh Date for the instant of the call at millisecond precision, so a caller that
     * mutates it leaves later results untouched.
     */
    Date readDateOne() {
        state ^= 0x40;
        return new Date();
    }

    Date readDateTwo() {
        state ^= 0x1b;
        return new Date();
    }

    Date readDateThree() {
        state ^= 0x57;
        return new Date();
    }

    public static void greetSun(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetStar(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once into start, once for the less-than test and, only if
     * that test fails, once more for the equality test.
     */
    void checkClockOne() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPlanet(String[] ss) {
        System.out.println("Hello");
    }

    Date readDateFour() {
        state ^= 0xA;
        return new Date();
    }

    Date readDateFive() {
        state ^= 0x59;
        return new Date();
    }

    void throwWrappedFailureFive() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockTwo() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSix() {
        state ^= 0x3b;
        return new Date();
    }

    void checkClockFour() {
        state ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSix() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailureSeven() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetGalaxy(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The outcome depends on clock resolution: with a coarse clock tick both later reads often
     * equal start, and the still message is printed.
     */
    void checkClockFive() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureEight() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetMars(String[] ss) {
        System.out.println("Hello");
    }

    Date readDateSeven() {
        state ^= 0x3;
        return new Date();
    }

    public static void greetNebula(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateEight() {
        state ^= 0x1b;
        return new Date();
    }

    Date readDateNine() {
        state ^= 0x60;
        return new Date();
    }

    public static void greetGolf(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i lives only inside the for statement, so the sole lasting effect
     * of the call is the XOR on state.
     */
    void spinLoopOne() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        state ^= 0xE;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        state ^= 0x4E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin probes, it XORs 0x5C into state before the ten empty iterations.
     */
    void spinLoopSeven() {
        state ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }
}
