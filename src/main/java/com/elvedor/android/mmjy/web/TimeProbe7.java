/*
 * Holds one int, mixState, that every instance method XORs with its own constant before doing one
 * of four things. It either wraps a checked Exception in a RuntimeException and throws it, reads
 * the wall clock two or three times and prints whether time went back, stood still or moved on,
 * returns a new Date, or counts an empty loop to ten. The static methods print "Hello" and never
 * touch mixState. No method calls another, so calls can come in any order, and the field ends as
 * the XOR of the constants of every call made on the instance.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeProbe7 {
    /**
     * Starts at 0, as every int field does, and is changed only by these XORs. XOR is its own
     * inverse, so a method called twice leaves the field as it was, and methods that share a
     * constant cancel each other: throwWrappedError then readDate, both 0x5f, restore it. Other
     * constants combine: from 0, reportClockDrift (0x21) then logClockStatus (0x56) gives 0x77.
     */
    private int mixState;

    void throwWrappedFailure() {
        // The XOR runs before the throw, so the change stays even though every call ends in an
        // exception. From 0 it leaves 0x51, and adding raiseWrappedFailure's 0x32 gives 0x63.
        mixState ^= 0x51;
        try {
            // The try always throws, so the catch always runs and the method never returns
            // normally. Callers get a RuntimeException whose getCause() is this Exception, with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        mixState ^= 0x21;
        // This first reading is the baseline. currentTimeMillis is wall-clock time in milliseconds
        // and can be set back, which is what makes the first branch reachable.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        mixState ^= 0x44;
        // A Date records the current time in milliseconds when it is built. Each call therefore
        // returns a separate object, and two calls in the same millisecond hold equal values.
        return new Date();
    }

    void logClockStatus() {
        mixState ^= 0x56;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and leaves mixState alone. args is never read, so a null or
     * empty array has no effect.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    Date newTimestamp() {
        // Behaves like currentDate and differs only in its XOR constant, 0x12.
        mixState ^= 0x12;
        return new Date();
    }

    void abortWithWrapped() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        // Runs the same three-read clock check as reportClockDrift, after XORing in 0x4d.
        mixState ^= 0x4d;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeOrder() {
        mixState ^= 0x2e;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        mixState ^= 0x4a;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        // signalWrappedFailure uses the same constant, 0x52. Calling both, in either order,
        // returns mixState to its earlier value, even though each call throws.
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        // 0x5f matches throwWrappedError, so once both have run, mixState is back where it
        // started.
        mixState ^= 0x5f;
        return new Date();
    }

    public static void showHelloWorld(String[] argv) {

        System.out.println("Hello");

    }

    public static void printHelloLine(String[] argv) {
        System.out.println("Hello");
    }

    void wrapAndThrow() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAfterFailure() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] argv) {

        System.out.println("Hello");

    }

    void printTimeState() {
        mixState ^= 0x50;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockFlow() {
        mixState ^= 9;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeElapsedTime() {
        mixState ^= 0x54;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewTimeProgress() {
        mixState ^= 0x5b;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] argv) {

        System.out.println("Hello");

    }

    public static void displayHello(String[] argv) {
        System.out.println("Hello");

    }

    void propagateFailure() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        mixState ^= 0x31;
        return new Date();
    }

    public static void announceHello(String[] argv) {

        System.out.println("Hello");

    }

    void watchTimeDirection() {
        mixState ^= 0x5d;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateValue() {
        mixState ^= 5;
        return new Date();
    }

    void auditClockMovement() {
        mixState ^= 0x47;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalWrappedFailure() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes() {
        mixState ^= 0x39;
        // The loop body is empty: i runs from 0 to 9 and is then discarded. Apart from the XOR the
        // method has no visible effect, and it always returns normally.
        for (int i = 0; i < 10; i++) {
        }

    }

    void busyWaitOne() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }

    }

    void matchLoopRounds() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
        }

    }

    void pauseLoopA() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinTenCycles() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }

    }

    void warmUpLoop() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }

    }

    void stallLoop() {
        // Like the other counting methods, its only lasting effect is this constant, 0x2c, XORed
        // into mixState.
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }

    }
}
