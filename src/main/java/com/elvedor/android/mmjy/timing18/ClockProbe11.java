/*
 * Groups small routines around the system clock. Clock checks read System.currentTimeMillis
 * several times and print which way time seemed to move. Date getters return a new java.util.Date
 * for the current instant. Failure methods always end by throwing an unchecked RuntimeException,
 * and spin methods run a fixed ten-pass loop. Each instance method first XORs its own constant
 * into the shared state field, so that field reflects which methods ran and how often each ran; no
 * call order is required between them.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe11 {

    // Toggled by the instance methods; never read.
    private int state;

    /**
     * Prints one of three messages from up to three clock reads. The first read is the baseline,
     * the second decides "backward", and the third decides "stood still". Output goes to
     * System.out only; nothing is returned and no exception is thrown.
     */
    void checkClockMonotonic() {
        // XOR makes each toggle its own inverse: from state 0, one call leaves 0x2a (42) and a
        // second call brings it back to 0. The field's value therefore depends only on whether
        // each method ran an odd or even number of times.
        state ^= 0x2a;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back while the process runs,
        // so a later read can come out smaller than before.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new mutable Date holding the time of construction to the millisecond, so
     * callers can change the returned object without affecting values from other calls.
     */
    Date fetchDate() {
        state ^= 0xd;
        return new Date();
    }

    Date readDate() {
        state ^= 0xc;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown wrapped, so every call ends in a RuntimeException.
     */
    void raiseFailure() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception with message "Failed" as the cause, and it
            // lets the method omit a throws clause because RuntimeException is unchecked.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 0x54;
        return new Date();
    }

    void checkClockSpan() {
        state ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello and ignores args, which may be null or empty. It shares main's parameter type
     * but not its name, so the JVM will not start the program here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNext(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        state ^= 0x18;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x2f;
        return new Date();
    }

    public static void sayHelloThen(String[] args) {
        System.out.println("Hello");
    }

    Date lookupDate() {
        state ^= 0x35;
        return new Date();
    }

    void checkClockStall() {
        state ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x23;
        return new Date();
    }

    void checkClockReverse() {
        state ^= 0x1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloBack(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 0x3c;
        return new Date();
    }

    public static void sayHelloSoon(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLater(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashFailure() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        state ^= 0x32;
        return new Date();
    }

    Date obtainDate() {
        state ^= 0x63;
        return new Date();
    }

    void checkClockFreeze() {
        state ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAlso(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEnd(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        state ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0xa;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts i from 0 to 9 and then exits; its body has no statements, so the XOR toggle
     * above is the method's only lasting effect.
     */
    void spinIdle() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTight() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

}
