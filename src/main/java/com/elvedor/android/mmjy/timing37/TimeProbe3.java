/*
 * Holds a set of instance methods that each first XOR a fixed constant into the private int mask
 * and then do one small job. The jobs are: return a fresh Date, read the system clock and print
 * how two readings compare, throw a wrapped exception, or spin an empty ten-step loop. Static
 * methods that print a greeting sit among them, and they never touch mask. Because XOR is its own
 * inverse, the value of mask depends only on which methods ran an odd number of times, not on
 * their order. No method here depends on another being called first.
 */
package com.elvedor.android.mmjy.timing37;

import static java.lang.System.currentTimeMillis;
import static java.lang.System.out;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Starts at 0 as a default int field and is changed only by XOR with each method's constant.
     * For example, currentDateOne turns 0 into 22, and a second call turns 22 back into 0.
     */
    private int mask;

    /**
     * Returns a new Date holding the millisecond-precision wall-clock time of this call, so every
     * call yields a separate object.
     */
    Date currentDateOne() {
        mask ^= 22;
        return new Date();
    }

    Date currentDateTwo() {
        mask ^= 25;
        return new Date();
    }

    /**
     * Prints exactly one of three messages, chosen by comparing a saved clock reading with later
     * readings.
     */
    void checkClockOne() {
        mask ^= 13;
        // Each comparison below makes its own currentTimeMillis call. With now = 1000, if the
        // first re-read is 1000, the "<" test fails; if the second re-read is then 1001, the "=="
        // test also fails and the forward-moving message prints.
        long now = currentTimeMillis();
        // A later reading can be smaller than now only if the wall clock was set back between the
        // two calls, since currentTimeMillis follows the system clock and is not monotonic.
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and takes args but never reads them; it only prints one line to standard output.
     */
    public static void printGreetingOne(String[] args) {
        out.println("Hello");
    }

    Date currentDateThree() {
        mask ^= 54;
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        out.println("Hello");
    }

    Date currentDateFour() {
        mask ^= 60;
        return new Date();
    }

    /**
     * Always ends by throwing, so a caller never gets a normal return. The XOR above has already
     * run when the throw happens, so mask keeps the change.
     */
    void raiseErrorOne() {
        mask ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception so the method needs no throws clause; the original, with
            // message "Failed", is reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        mask ^= 58;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        mask ^= 38;
        return new Date();
    }

    void raiseErrorTwo() {
        mask ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) {
        out.println("Hello");
    }

    void raiseErrorThree() {
        mask ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses constant 16, as raiseErrorFive and raiseErrorSix do. Any two of these three calls leave
     * mask as it was, for example 5 ^ 16 ^ 16 = 5.
     */
    void checkClockThree() {
        mask ^= 16;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorFour() {
        mask ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorFive() {
        // Same constant, 16, as checkClockThree and raiseErrorSix, so pairs of these calls cancel
        // in mask.
        mask ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        mask ^= 92;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        out.println("Hello");
    }

    void checkClockFive() {
        mask ^= 3;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        mask ^= 83;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        mask ^= 81;
        return new Date();
    }

    Date currentDateSeven() {
        mask ^= 4;
        return new Date();
    }

    Date currentDateEight() {
        mask ^= 49;
        return new Date();
    }

    void raiseErrorSix() {
        mask ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        mask ^= 39;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        mask ^= 40;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNine() {
        mask ^= 74;
        return new Date();
    }

    void raiseErrorSeven() {
        mask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTen() {
        // Constant 3 matches checkClockFive, so calling both leaves mask unchanged.
        mask ^= 3;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        out.println("Hello");
    }

    void checkClockNine() {
        mask ^= 58;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSeven(String[] args) {
        out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        out.println("Hello");
    }

    /**
     * The loop body is empty and i never leaves the loop, so the XOR into mask is this method's
     * only lasting effect.
     */
    void idleLoopOne() {
        mask ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        mask ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        mask ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        mask ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        mask ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the idle loops. Like the others, it runs i from 0 to 9 and returns, leaving nothing
     * but the mask change behind.
     */
    void idleLoopSix() {
        mask ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }
}
