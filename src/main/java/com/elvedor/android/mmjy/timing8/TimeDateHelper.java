/*
 * Provides small time utilities on one instance. Some methods return a fresh Date for the current
 * moment. Some read the system clock and print whether it went backwards, stayed put or advanced.
 * Some always end in an unchecked exception, some run short empty loops, and static methods print
 * Hello. Every instance method first XORs its own constant into mixState, which is the only state
 * they share. The static methods never touch it, and no call order is required.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeDateHelper {
    /**
     * Starts at 0, the default for an int field. XOR is commutative and undoes itself, so the
     * value depends only on which instance methods ran an odd number of times, not on their order.
     * For example, getNow (0x13) then getTimestamp (0x11) leaves 0x02, and a second getNow turns
     * it into 0x11.
     */
    private int mixState;

    void throwFailure() {
        // The XOR runs before the throw, so mixState changes even though this call always fails.
        mixState ^= 0x18;
        // The checked Exception is caught at once and wrapped, so the method needs no throws
        // clause. Callers receive a RuntimeException whose getCause() is the Exception with
        // message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 0x54;
        // currentTimeMillis is wall-clock time, which can be set backwards, so the first branch
        // can be taken.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        // Each call builds a new Date holding the current millisecond, so a caller can change its
        // result without affecting any other caller.
        mixState ^= 0x13;
        return new Date();
    }

    void rethrowFailure() {
        mixState ^= 0x4f;
        // Behaves like throwFailure except for the constant mixed in: it never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        mixState ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        mixState ^= 0x11;
        return new Date();
    }

    /**
     * Static, so it cannot touch mixState. args is ignored, and because the method is not named
     * main it is not a program entry point.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        // 0x18 is also throwFailure's constant, so one call of each, with the exception caught,
        // returns mixState to its earlier value.
        mixState ^= 0x18;
        return new Date();
    }

    void checkClockSkew() {
        mixState ^= 0x3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixState ^= 0x26;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        // Shares 0x63 with queryDate and busyWait; any two of these three calls cancel out in
        // mixState.
        mixState ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 0x2d;
        return new Date();
    }

    void escalateFailure() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeProgress() {
        mixState ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        mixState ^= 0x63;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        mixState ^= 0x16;
        return new Date();
    }

    void checkTimeFlow() {
        mixState ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        // Shares 0x3b with delayTicks, so pairing the two leaves mixState unchanged if the
        // exception here is caught.
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTravel() {
        mixState ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStall() {
        mixState ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 0x20;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwException() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        mixState ^= 0xa;
        // The body is empty and i is local, so the XOR above is the call's only lasting effect.
        // Ten iterations give no dependable pause.
        for(int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        // Shares 0x54 with checkClockDrift; one call to each leaves mixState unchanged.
        mixState ^= 0x54;
        for(int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        mixState ^= 0x1c;
        for(int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        mixState ^= 0x63;
        for(int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        mixState ^= 0x3b;
        for(int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        mixState ^= 0x2b;
        for(int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        // Uses 0x13 like getNow, so these two calls cancel each other in mixState.
        mixState ^= 0x13;
        for(int i = 0; i < 10; i++) { }
    }

    void countDown() {
        mixState ^= 0x4e;
        // Runs i from 0 up to 9 with nothing inside the loop.
        for(int i = 0; i < 10; i++) { }
    }
}
