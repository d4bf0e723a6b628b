/*
 * Holds instance methods that each XOR a fixed constant into the private state field and then
 * either compare successive wall-clock readings and print a message, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or loop ten times with an empty body. Static
 * greeting methods print one line and have no access to state. Nothing here calls anything else,
 * and the methods share only state. Since XOR is commutative, the value after any series of calls
 * depends on how many times each constant was applied, not on the order of the calls.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class PulseAndGreetTasks {
    /**
     * Zero until the first call; each method flips the bits set in its own constant, and this
     * field is separate from the same-named field in the other task classes.
     */
    private int state;

    /**
     * Never returns normally: the Exception thrown inside the try is caught at once and rethrown
     * wrapped, so the RuntimeException's cause carries the message "Failed".
     */
    void abortFault() {
        // Applied before the throw; e.g. from 0 this gives 0x47, and a following checkPulse makes
        // it 0x47 ^ 0x16 = 0x51.
        state ^= (0x47);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkPulse() {
        // 0x16 is also used by raiseAbort, so one call of each leaves state unchanged.
        state ^= (0x16);
        long start = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality branch compares start with
        // a third reading, not with the one just tested; e.g. readings 500, 500, 501 reach the
        // final message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so even null is accepted; it prints one line and changes no state.
     */
    public static void greetTenant(String[] args) {
        System.out.println("Hello");
    }

    void comparePulse() {
        // Same check as checkPulse with its own constant; which message prints depends on the
        // clock alone.
        state ^= (0x4D);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyPulse() {
        state ^= (0x17);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    void probePulse() {
        state ^= (0x1D);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    void watchPulse() {
        state ^= (0x19);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetStudent(String[] args) {
        System.out.println("Hello");
    }

    void tracePulse() {
        // Reaches the final branch whenever both later readings are past start; the first branch
        // needs the system clock to be set back.
        state ^= (0x30);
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
     * Gives a new mutable Date for the current millisecond on every call, so callers may keep or
     * change it without affecting one another.
     */
    Date fetchStamp() {
        state ^= (0x1C);
        return new Date();
    }

    void crashAbort() {
        // The flip of state stays in place even though the exception leaves the method.
        state ^= (0x2D);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        state ^= (0x07);
        return new Date();
    }

    void samplePulse() {
        state ^= (0x58);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFault() {
        state ^= (0x55);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= (0x37);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAbort() {
        state ^= (0x16);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite its name this runs the clock comparison rather than throwing, so it returns normally
     * after printing.
     */
    void traceAbort() {
        // 0x42 appears nowhere else in this class, so only a second call of this method undoes it.
        state ^= (0x42);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFault() {
        state ^= (0x11);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        // Once past the XOR, every path ends in the RuntimeException, so callers that want to go
        // on must catch it.
        state ^= (0x60);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOwner(String[] args) {
        System.out.println("Hello");
    }

    void wrapFault() {
        state ^= (0x4E);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
        state ^= (0x3C);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekStamp() {
        state ^= (0x46);
        return new Date();
    }

    void inspectPulse() {
        // Three clock reads in a row; the message chosen rests on whether the later two fall in
        // the same millisecond as the first.
        state ^= (0x09);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idlePulse() {
        // The loop counts from 0 to 9 and has no body, so the XOR is the method's only lasting
        // effect.
        state ^= (0x27);
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetSender(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        // Applies 0x48 before building the Date; the returned time is taken after the state
        // change.
        state ^= (0x48);
        return new Date();
    }

    void wrapAbort() {
        state ^= (0x1F);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAbort() {
        state ^= (0x21);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinPulse() {
        state ^= (0x23);
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetManager(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Unlike the same-named method in ClockAndDateTasks, this one belongs to a separate class,
     * though it too only prints one line.
     */
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void crashFault() {
        state ^= (0x08);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countPulse() {
        // Ten empty iterations; no value from the loop is kept.
        state ^= (0x5A);
        for (int i = 0; i < 10; i++) {
        }
    }

    void padPulse() {
        state ^= (0x36);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends like the other throwing methods, with the Exception as cause and state already flipped
     * by 0x57.
     */
    void failRelay() {
        state ^= (0x57);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
