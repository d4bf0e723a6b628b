/*
 * Groups four kinds of independent helpers whose only shared state is one int field. The static
 * methods print a fixed greeting. The instance methods either return a new Date, compare
 * successive System.currentTimeMillis readings and print a verdict, throw a checked exception
 * rewrapped as unchecked, or run an empty ten-step loop. Every instance method first XORs its own
 * constant into xorState, so the field's value depends on which methods ran and how often each
 * ran, not on their order. No method calls another, so no call sequence is required.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe3 {

    // Toggled by every instance method; never read.
    private int xorState;

    /**
     * The args array is never read, so any argument, including null, produces the same single
     * printed line.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        // XOR with a fixed constant undoes itself: starting from 0, one call leaves 0x2d and a
        // second call restores 0.
        xorState ^= 0x2d;
        // Each call builds a new Date holding the current time in milliseconds, so two calls never
        // return the same object.
        return new Date();
    }

    void checkClockMonotonic() {
        xorState ^= 0x3c;
        // t1 and the two reads below are three separate clock samples taken in sequence.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // reached; for example, t1 = 1000 followed by a read of 998 prints this message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // The test above reads the clock a third time rather than reusing the second read:
            // with t1 = 1000 and a third read of 1000 this line prints, but a third read of 1001
            // falls through to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStep() {
        // The XOR runs before the throw, so the field changes even though the method never returns
        // normally.
        xorState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause, and getCause() on the thrown exception returns the inner one with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        // Combined with dateNow's 0x2d, calling both methods on a zero field leaves 0x2d ^ 0x21 =
        // 0x0c.
        xorState ^= 0x21;
        return new Date();
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrace() {
        xorState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThrottle() {
        xorState ^= 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        xorState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        xorState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        xorState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        xorState ^= 0x51;
        return new Date();
    }

    void throwWrappedProblem() {
        xorState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBeat() {
        xorState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        xorState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkip() {
        xorState ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRequest() {
        xorState ^= 0x39;
        return new Date();
    }

    Date currentDate() {
        xorState ^= 0x19;
        return new Date();
    }

    Date createDate() {
        xorState ^= 0x61;
        return new Date();
    }

    Date dateValue() {
        xorState ^= 0x3b;
        return new Date();
    }

    Date timestampDate() {
        xorState ^= 0x4e;
        return new Date();
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        xorState ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        xorState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAbort() {
        xorState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void warmupLoop() {
        xorState ^= 0x3;
        // The body is empty and i is out of scope after the loop, so the only lasting effect of
        // this method is the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        xorState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        // idleLoop and pauseLoop both use 0x47, so calling each once returns the field to its
        // earlier value.
        xorState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        xorState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        xorState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        xorState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        xorState ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        xorState ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        xorState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        xorState ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        xorState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepLoop() {
        // As with every method here, the constant only changes xorState and does not affect the
        // ten loop steps.
        xorState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }
}
