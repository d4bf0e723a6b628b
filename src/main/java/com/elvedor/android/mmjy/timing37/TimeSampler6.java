/*
 * Holds small instance methods that each flip bits in one shared int and then do one of four
 * things: compare clock readings and print a verdict, return the current time as a Date, throw a
 * wrapped exception, or count through an empty loop. Static methods print a greeting and touch no
 * state. Every instance method applies its XOR before anything else, so the toggle has already
 * happened even when the method goes on to throw. XOR is order-independent and self-inverse, so
 * the final value of state depends only on which methods ran an odd number of times, not on the
 * order of the calls.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeSampler6 {
    /**
     * Starts at 0 for each instance and is changed only by XOR, so every toggle can be undone. For
     * example, checkTimeDirection takes 0 to 0x56, and a second call takes it back to 0.
     */
    private int state;

    /**
     * Reads the wall clock once into result, then reads it again for each comparison, so the two
     * branches test different readings. The less-than branch runs only if the system clock is set
     * backwards between reads. The equal branch is common when the reads fall in the same
     * millisecond.
     */
    void checkTimeDirection() {
        state ^= 0x56;
        long result = System.currentTimeMillis();
        if (System.currentTimeMillis() < result) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == result) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as the cause, so callers need no throws clause and find
     * "Failed" through getCause().
     */
    void throwWrapped() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Has the same shape as throwWrapped with a different toggle. If each throw is caught, calling
     * both from 0 leaves state at 0x63 ^ 0x37 = 0x54, in either order.
     */
    void raiseWrapped() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }


    /**
     * Static, so it reads and writes no state. The array argument is never read, so null, empty or
     * full input all print the same single line.
     */
    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x62, the same constant as abortWithError and pauseLoop, so one call of checkClock and
     * one of either of those leaves state as it was.
     */
    void checkClock() {
        state ^= 0x62;
        long result = System.currentTimeMillis();
        if (System.currentTimeMillis() < result) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == result) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void signalFailure() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * The toggle runs before the throw and stays in place even if the caller catches the
     * RuntimeException.
     */
    void abortWithError() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }


    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    void watchTime() {
        state ^= 0x32;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Each call allocates a
     * separate object, so changing one returned Date does not affect another.
     */
    Date getTimestamp() {
        state ^= 0x4a;
        return new Date();
    }

    /**
     * The 0x5a here and the 0x5b in getDateValue differ only in the lowest bit, so calling both
     * flips just bit 0 of state.
     */
    Date getNow() {
        state ^= 0x5a;
        return new Date();
    }

    void compareClock() {
        state ^= 0x20;
        long result = System.currentTimeMillis();
        if (System.currentTimeMillis() < result) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == result) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x2d, the same value as getInstant, so one call of each cancels out.
     */
    void inspectClock() {
        state ^= 0x2d;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        state ^= 0x46;
        return new Date();
    }

    public static void printWelcome(String[] strings) {
        System.out.println("Hello");
    }

    void judgeTime() {
        state ^= 0x3e;
        long result = System.currentTimeMillis();
        if (System.currentTimeMillis() < result) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == result) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Starting from 0, this call leaves 0x1b, and wrapFailure's 0x55 after it gives 0x4e.
     */
    void rethrowError() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printHey(String[] strings) {
        System.out.println("Hello");
    }

    Date getStamp() {
        state ^= 0x28;
        return new Date();
    }

    public static void sayHi(String[] strings) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x34;
        long result = System.currentTimeMillis();
        if (System.currentTimeMillis() < result) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == result) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x10;
        long result = System.currentTimeMillis();
        if (System.currentTimeMillis() < result) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == result) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] strings) {
        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 0x31;
        long result = System.currentTimeMillis();
        if (System.currentTimeMillis() < result) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == result) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstant() {
        state ^= 0x2d;
        return new Date();
    }

    Date getDateValue() {
        state ^= 0x5b;
        return new Date();
    }

    void testClock() {
        state ^= 0x4c;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, so the only lasting effect is
     * state ^ 0x48.
     */
    void spinLoop() {
        state ^= 0x48;
        for(int i = 0; i<10; i++){}
    }

    /**
     * The 0x0f flips only the low four bits. For example, 0x48 becomes 0x47.
     */
    void idleLoop() {
        state ^= 0x0f;
        for(int i = 0; i<10; i++){}
    }

    void busyWait() {
        state ^= 0x11;
        for(int i = 0; i<10; i++){}
    }

    void pauseLoop() {
        state ^= 0x62;
        for(int i = 0; i<10; i++){}
    }

    void stallLoop() {
        state ^= 0x06;
        for(int i = 0; i<10; i++){}
    }

    void delayLoop() {
        state ^= 0x41;
        for(int i = 0; i<10; i++){}
    }

    /**
     * Flips only bit 2: from 0 the result is 0x04, and from 0x04 it returns to 0.
     */
    void restLoop() {
        state ^= 0x04;
        for(int i = 0; i<10; i++){}
    }
}
