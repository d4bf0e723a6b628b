/*
 * Holds the same kinds of methods as the other timing classes, with different masks. Static
 * greeting methods print one fixed line. Instance methods XOR a mask into a private counter and
 * then create a Date, compare successive clock readings, throw a wrapped exception, or spin an
 * empty loop. Nothing is passed between the methods; the counter is the only thing they share. Its
 * value after a series of calls depends only on which masks were applied an odd number of times,
 * not on their order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockDemo {
    /**
     * Starts at 0 for each new ClockDemo; each instance method changes it only through XOR, so any
     * sequence of calls can be undone by repeating the same calls.
     */
    private int state;
    /**
     * Static method that ignores args and cannot change the counter; every greeting method in this
     * class prints the identical line "Hello" followed by a newline.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNote(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    Date readDate() {
        // Toggles mask 0x52 before building the Date, so even a caller that discards the returned
        // object has changed the counter.
        state = state ^ 0x52;
        return new Date();
    }

    void traceTimeOrder() {
        state = state ^ 0x1;
        // The comparisons below each take a fresh reading rather than storing one, so this method
        // makes two or three calls to currentTimeMillis in all.
        long timeA = System.currentTimeMillis();
        // The first branch runs only if the system clock was set backwards between the first and
        // second readings, because currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date snapshotDate() {
        state = state ^ 0x54;
        return new Date();
    }

    Date currentDate() {
        state = state ^ 0x28;
        return new Date();
    }

    Date captureDate() {
        state = state ^ 0xb;
        return new Date();
    }

    Date stampDate() {
        state = state ^ 0xa;
        return new Date();
    }

    Date makeDate() {
        state = state ^ 0x1d;
        return new Date();
    }

    void probeTimeOrder() {
        // Uses mask 0x1e, the same as spinDelay, so calling probeTimeOrder and then spinDelay
        // returns the counter to its prior value.
        state = state ^ 0x1e;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortWrapped() {
        state = state ^ 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping converts the checked exception into an unchecked one, so this method needs
            // no throws clause. A caller that catches RuntimeException can reach the original
            // through getCause(), whose message is "Failed".
            throw new RuntimeException(e);
        }

    }
    Date nowDate() {
        state = state ^ 0x5b;
        return new Date();
    }
    void testTimeOrder() {
        state = state ^ 0x5a;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyTimeOrder() {
        state = state ^ 0x2f;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void auditTimeOrder() {
        state = state ^ 0x55;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void examineTimeOrder() {
        state = state ^ 0x31;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reviewTimeOrder() {
        // Mask 0x5a matches testTimeOrder: the two calls together cancel, for example 0 ^ 0x5a ^
        // 0x5a = 0.
        state = state ^ 0x5a;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void judgeTimeOrder() {
        state = state ^ 0x19;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void scanTimeOrder() {
        state = state ^ 0xc;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void signalFault() {
        // Toggle happens before the throw; with a counter of 0x10, calling this leaves 0 even
        // though the method exits by exception.
        state = state ^ 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void crashWithCause() {
        state = state ^ 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void gaugeTimeOrder() {
        state = state ^ 0x5;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void measureTimeOrder() {
        state = state ^ 0x2a;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinDelay() {
        state = state ^ 0x1e;
        // Counts i from 0 to 9 with an empty body and returns; the counter toggle is its only
        // lasting effect.
        for (int i = 0; i < 10; i++) ;
    }
    void pauseDelay() {
        state = state ^ 0x2b;
        for (int i = 0; i < 10; i++) ;
    }
    void idleDelay() {
        state = state ^ 0x9;
        for (int i = 0; i < 10; i++) ;
    }
    void raiseWrappedFault() {
        // Mask 0x32 is shared with crashWithCause and inspectTimeOrder, so any two of these three
        // calls cancel each other, and all three leave a net 0x32 flip.
        state = state ^ 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void inspectTimeOrder() {
        // Applies mask 0x32 first, then runs the same three-reading comparison as the other
        // time-order methods.
        state = state ^ 0x32;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwAsFault() {
        // Single-bit mask 0x1, equal to traceTimeOrder's, so a counter of 7 becomes 6 after this
        // call and 7 again after traceTimeOrder.
        state = state ^ 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwWrapped() {
        state = state ^ 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This method never returns normally: the new RuntimeException carries the Exception
            // as its cause, and its message is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }

    }
}
