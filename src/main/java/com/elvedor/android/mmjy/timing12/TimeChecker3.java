/*
 * Every instance method first XORs a fixed constant into the private state field and then does one
 * of four things: builds a new Date for the current moment, compares back-to-back wall-clock reads
 * and prints which way time seemed to move, throws a RuntimeException wrapping a checked
 * Exception, or runs an empty ten-step loop. The static methods only print "Hello" and ignore
 * their argument; being static, they cannot reach state. No method calls another, so callers may
 * use them in any order. XOR is its own inverse and order-independent, so state after any sequence
 * of calls depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeChecker3 {

    /**
     * Starts at 0 and changes only through XOR. For example, checkTimeFlowThree and
     * checkTimeFlowFour both apply 45, so calling both in either order returns state to its prior
     * value.
     */
    private int state;

    /**
     * Always throws. The XOR on the first line has already run by then, so state changes even
     * though the call fails.
     */
    void raiseError() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw without a throws clause, and the original Exception
            // with message "Failed" stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once into previous and once for each comparison. The two
     * tests may therefore see different readings.
     */
    void checkTimeFlowOne() {
        state ^= 12;
        long previous = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backward. This branch
        // is reachable when the clock is adjusted between the reads.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowTwo() {
        state ^= 66;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same fixed line whatever args holds. Because args is never read, null or an empty
     * array works too.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct Date holding the current time in milliseconds. Its constant 26
     * matches explodeRuntime's, so one call of each leaves state unchanged.
     */
    Date makeTimestamp() {
        state ^= 26;
        return new Date();
    }

    Date makeDateValue() {
        state ^= 38;
        return new Date();
    }

    Date makeClockDate() {
        state ^= 1;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date makeStampedDate() {
        state ^= 29;
        return new Date();
    }

    void checkTimeFlowThree() {
        state ^= 45;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 11, the same constant as makeDateCopy, so these two cancel each other's effect on
     * state.
     */
    void checkTimeFlowSix() {
        state ^= 11;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeNowDate() {
        state ^= 80;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowFive() {
        state ^= 30;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 91 with checkTimeFlowTwelve, so calling both in any order leaves state as it was.
     */
    void checkTimeFlowSeven() {
        state ^= 91;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body and constant as checkTimeFlowThree. Starting from 0, one of them gives 45 and the
     * other brings state back to 0.
     */
    void checkTimeFlowFour() {
        state ^= 45;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlowEight() {
        state ^= 21;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowNine() {
        state ^= 71;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 26 before throwing, which undoes a prior makeTimestamp. Starting from 0, makeTimestamp
     * then explodeRuntime leaves 0 even though the second call throws.
     */
    void explodeRuntime() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowTen() {
        state ^= 46;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowEleven() {
        state ^= 85;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateCopy() {
        state ^= 11;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowTwelve() {
        state ^= 91;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR. From state 0, spinOne gives
     * 81, and spinTwo then gives 81 ^ 48 = 97.
     */
    void spinOne() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Continuing that trace, spinThree takes 97 to 97 ^ 41 = 72, and spinFour then takes it to 72
     * ^ 9 = 65.
     */
    void spinFour() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

}
