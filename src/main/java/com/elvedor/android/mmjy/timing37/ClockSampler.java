/*
 * Combines per-instance XOR bookkeeping with a handful of small actions: returning new Date
 * objects, comparing successive system clock readings and printing the outcome, throwing a
 * RuntimeException that wraps a checked one, and running empty counting loops. Each instance
 * method XORs its own constant into mask before doing its work, so mask reflects the parity of
 * calls per method rather than a count or an order. The static greeting printers are independent
 * of instances and ignore their argument array. Methods never call one another, so any call order
 * is valid.
 */
package com.elvedor.android.mmjy.timing37;

import static java.lang.System.currentTimeMillis;
import static java.lang.System.out;

import java.util.Date;

public class ClockSampler {

    /**
     * A zero-initialised int that only ever changes by XOR. Calling any method twice restores the
     * earlier value, and different methods sharing a constant cancel each other too.
     */
    private int mask;

    /**
     * Static, so it needs no instance and leaves mask alone; the args array is never read, so even
     * a null argument still prints "Hello".
     */
    public static void printGreetingOne(String[] args) {
        out.println("Hello");
    }

    /**
     * Flips mask with 37 and then always throws, so mask ends changed even though the call fails.
     */
    void raiseErrorOne() {
        mask ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception created just above becomes the cause of the unchecked one, so
            // a handler can still see the "Failed" message through getCause.
            throw new RuntimeException(e);
        }
    }

    void raiseErrorTwo() {
        mask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwo(String[] args) {
        out.println("Hello");
    }

    /**
     * Constant 15 is also used by checkClockTwo. After one call to each, mask is back to its prior
     * value, for example 7 ^ 15 ^ 15 = 7.
     */
    Date currentDateOne() {
        mask ^= 15;
        return new Date();
    }

    void raiseErrorThree() {
        mask ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one clock reading, then prints whether a fresh reading is earlier, equal, or later.
     */
    void checkClockOne() {
        mask ^= 73;
        // now is the baseline. The if and else-if each take a new reading, so the equality test is
        // not compared against the same value the first test saw.
        long now = currentTimeMillis();
        // True only when the system wall clock has been moved backward between calls, because
        // currentTimeMillis is wall time rather than a monotonic counter.
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // Shares constant 15 with currentDateOne, so the two calls cancel each other's effect on
        // mask.
        mask ^= 15;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        mask ^= 18;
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
        mask ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorFive() {
        mask ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips mask with 35, then returns a new Date set to the moment of the call.
     */
    Date currentDateTwo() {
        mask ^= 35;
        return new Date();
    }

    Date currentDateThree() {
        mask ^= 6;
        return new Date();
    }

    void checkClockFour() {
        mask ^= 76;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThree(String[] args) {
        out.println("Hello");
    }

    void checkClockFive() {
        mask ^= 14;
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
        mask ^= 100;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        mask ^= 31;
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

    void checkClockEight() {
        mask ^= 24;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips mask with 67 and then throws without a way to return normally. Any caller that needs
     * to go on must catch RuntimeException.
     */
    void raiseErrorSix() {
        mask ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNine() {
        mask ^= 56;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    void checkClockTen() {
        mask ^= 5;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        out.println("Hello");
    }

    void checkClockEleven() {
        // Constant 85 also appears in currentDateSeven. One call to each leaves mask where it was.
        mask ^= 85;
        long now = currentTimeMillis();
        if (currentTimeMillis() < now) {
            out.println("Time travelling, woo hoo!");
        } else if (currentTimeMillis() == now) {
            out.println("Time stood still!");
        } else {
            out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        mask ^= 10;
        return new Date();
    }

    void checkClockTwelve() {
        mask ^= 27;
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
        mask ^= 89;
        return new Date();
    }

    Date currentDateSix() {
        mask ^= 8;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        out.println("Hello");
    }

    void raiseErrorSeven() {
        mask ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorEight() {
        mask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeven() {
        // Same constant as checkClockEleven, so mask returns to its earlier value if both run
        // once.
        mask ^= 85;
        return new Date();
    }

    Date currentDateEight() {
        mask ^= 36;
        return new Date();
    }

    Date currentDateNine() {
        mask ^= 53;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing is computed or returned, so only the mask
     * update is observable.
     */
    void idleLoopOne() {
        mask ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        mask ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        mask ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The smallest idle-loop constant, 3. For example, mask 5 becomes 6 and goes back to 5 on a
     * second call.
     */
    void idleLoopFour() {
        mask ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last method in the class. It has the same shape as the other idle loops, differing only in
     * its constant, 55.
     */
    void idleLoopFive() {
        mask ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }
}
