/*
 * Collects instance routines that mostly end by throwing a RuntimeException wrapping an Exception
 * with message Failed. Mixed in are routines that return a new Date, compare successive clock
 * readings and print the outcome, or run an empty ten-step loop. Every instance routine first XORs
 * a fixed byte constant into the private state field, and that update stays in place even when the
 * routine then throws. Static routines print Hello and use no state. Because XOR is commutative
 * and its own inverse, the final state depends only on the set of constants applied an odd number
 * of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class FailureSampler {
    /**
     * Kept within 0 to 255 by the mask applied after every XOR, and shared only among the instance
     * methods of one object.
     */
    private int state;

    /**
     * Worked example of combined updates: from 0 this gives 0x30, a following createDate gives
     * 0x30 ^ 0x38 = 0x08, and checkClock's 0x8 then restores 0.
     */
    void crashAgain() {
        state = (state ^ 0x30) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. The caller always receives a RuntimeException and finds the Exception
            // with message Failed through getCause().
            throw new RuntimeException(ex);
        }
    }

    Date createDate() {
        state = (state ^ 0x38) & 0xFF;
        return new Date();
    }

    /**
     * Each call builds a new Date holding the time of construction. Two calls return distinct
     * objects whose values may be equal if both are made within the same millisecond.
     */
    Date freshDate() {
        state = (state ^ 0x3D) & 0xFF;
        return new Date();
    }

    void throwFailure() {
        state = (state ^ 0x51) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Checks time and prints the result.
     */
    void checkClock() {
        // Applies 0x8, the same constant checkAgain uses, so running both leaves state unchanged
        // whatever messages they print.
        state = (state ^ 0x8) & 0xFF;
        long t1 = System.currentTimeMillis();
        // This comparison is true only if the wall clock is adjusted backward between the first
        // read and this one.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was not earlier and the third differs from the start,
            // for example start 2000, second 2000, third 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument is never dereferenced, so null is accepted. The method is static and has no
     * instance, so state is untouched.
     */
    public static void sayHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state = (state ^ 0x62) & 0xFF;
        Date date = new Date();

        return date;
    }

    /**
     * Checks time and prints the result.
     */
    void verifyClock() {
        state = (state ^ 0x5F) & 0xFF;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        state = (state ^ 0x21) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetWorld(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    /**
     * Checks time and prints the result.
     */
    void checkAgain() {
        state = (state ^ 0x8) & 0xFF;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void provokeFailure() {
        state = (state ^ 0x5A) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFailure() {
        state = (state ^ 0x26) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    /**
     * Checks time and prints the result.
     */
    void compareClock() {
        state = (state ^ 0x18) & 0xFF;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeFailure() {
        state = (state ^ 0x4) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeTimestamp() {
        state = (state ^ 0x4F) & 0xFF;
        return new Date();
    }

    void abortRun() {
        state = (state ^ 0x11) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClock() {
        state = (state ^ 0x40) & 0xFF;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNow() {
        state = (state ^ 0x1) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    Date newDate() {
        state = (state ^ 0x6) & 0xFF;
        return new Date();
    }

    void failWithException() {
        // failWithException and throwAgain both apply 0x10. Each one then throws, but a caller
        // that catches both exceptions still finds state back at its earlier value.
        state = (state ^ 0x10) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void throwAgain() {
        state = (state ^ 0x10) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date buildDate() {
        state = (state ^ 0x56) & 0xFF;
        return new Date();
    }

    Date freshDate2() {
        // freshDate2 shares 0x64 with countToTen, so a state of 0 becomes 0x64 here and returns to
        // 0 there.
        state = (state ^ 0x64) & 0xFF;
        Date date = new Date();

        return date;
    }

    void raiseAgain() {
        state = (state ^ 0x1F) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Checks time and prints the result.
     */
    void sampleClock() {
        // Uses 0x35, which signalAgain also uses, so one call of each cancels out on state.
        state = (state ^ 0x35) & 0xFF;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks time and prints the result.
     */
    void examineClock() {
        state = (state ^ 0x43) & 0xFF;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerAgain() {
        state = (state ^ 0x42) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void provokeAgain() {
        state = (state ^ 0x39) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalAgain() {
        state = (state ^ 0x35) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinWait() {
        // Ten empty iterations on a local counter leave no effect beyond the XOR with 0x36 before
        // the loop.
        state = (state ^ 0x36) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        state = (state ^ 0x64) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        // Applies 0x18 as compareClock does, so after both run once, state is back where it began.
        state = (state ^ 0x18) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickAgain() {
        state = (state ^ 0x1D) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state = (state ^ 0x27) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state = (state ^ 0x4C) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }
}
