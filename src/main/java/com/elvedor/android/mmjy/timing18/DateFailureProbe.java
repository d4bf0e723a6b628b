/*
 * Collects clock, date, failure, greeting and spin routines that share one int field. Each
 * instance method XORs a constant into that field on entry, then either prints a clock comparison,
 * returns a new Date, throws a wrapped exception, or runs an empty ten-step loop. Clock checks
 * compare a start reading against two further readings of System.currentTimeMillis. No method
 * reads another's result, so they can run in any order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DateFailureProbe {

    // Toggled by the instance methods; never read.
    private int state;

    /**
     * Returns a new Date for the current moment on every call; callers own the object they
     * receive.
     */
    Date fetchDate() {
        // Several methods here use 0xf: fetchDate, wrapFailure and tossFailure. Starting from 0,
        // fetchDate then tossFailure gives 0xf ^ 0xf = 0, and the toggle still applies even though
        // tossFailure ends by throwing.
        state ^= 0xf;
        return new Date();
    }

    /**
     * Throws and catches a checked Exception inside itself, then throws a RuntimeException. A call
     * therefore never completes normally, and callers need no throws declaration to use it.
     */
    void raiseFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so getCause() on what the caller catches
            // returns it with message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line from up to three clock reads: backward if the second read is below start,
     * still if a third read equals start, forward otherwise.
     */
    void checkClockPulse() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello and leaves args unread, so any array, including null, behaves the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 0x1b;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x2c;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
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

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        state ^= 0x4c;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void dropFailure() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloLast(String[] args) {
        System.out.println("Hello");
    }

    void crashFailure() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNow(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBack(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x4d;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSoon(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        state ^= 0x15;
        return new Date();
    }

    Date queryDate() {
        state ^= 0x15;
        return new Date();
    }

    void checkClockReverse() {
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

    Date nowDate() {
        state ^= 0x9;
        return new Date();
    }

    void checkClockFreeze() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tossFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicFailure() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the loop for i = 0 to 9 with an empty body; the XOR on state is the only effect that
     * remains after the call.
     */
    void spinIdle() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTight() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

}
