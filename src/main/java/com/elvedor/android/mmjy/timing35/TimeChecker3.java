/*
 * Keeps one int per instance that every instance method changes by XOR with its own fixed byte
 * before doing its real work. The instance methods fall into four groups. Some wrap a checked
 * exception and rethrow it unchecked. Some return a new Date. Some compare successive wall-clock
 * readings and print a message. Some run an empty ten-step loop. The static methods only print a
 * greeting and ignore their argument. No call order is required, and because XOR undoes itself,
 * state ends up depending only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0 for each new instance and changes only through XOR with a per-method constant,
     * so calling the same method twice restores the earlier value; for example 0 ^ 0x19 ^ 0x19 is
     * 0 again.
     */
    private int state;


    /**
     * Prints a fixed line and never reads args, so null or an empty array gives the same output;
     * every other static Hello method here behaves the same way.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

     /**
      * The XOR runs before the throw, so the change to state stays in effect even though this
      * method always ends with a RuntimeException.
      */
     void raiseFailure() {
        state ^= 0x19;
        try {
            // The checked Exception is caught at once so it can be rethrown unchecked with the
            // original as its cause; callers need no throws clause and can reach the "Failed"
            // message through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
      * Each call returns a new Date holding the current wall-clock time in milliseconds, so two
      * calls made within the same millisecond give distinct objects that still compare equal.
      */
     Date getCurrentDate() {
        state ^= 0x39;
        return new Date();
    }

     Date getTimestamp() {
        state ^= 0x52;
        return new Date();
    }


    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

     /**
      * Reads the wall clock two or three times, prints exactly one of three messages and returns
      * nothing.
      */
     void checkClockDrift() {
        state ^= 0x23;
        long t1 = System.currentTimeMillis();
        // Each condition takes a fresh reading instead of reusing one, so the tests can disagree:
        // if the second read equals t1 and the third is t1 + 1, neither of the first two branches
        // matches and the forward message prints. A reading below t1 is possible because
        // currentTimeMillis follows the system clock, which can be set back.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * Same three-reading comparison as checkClockDrift; only the XOR constant differs, so the
      * printed outcome does not depend on state.
      */
     void verifyClockFlow() {
        state ^= 0x5c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwWrapped() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

     void checkClockOrder() {
        state ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getNowDate() {
        state ^= 0x5e;
        return new Date();
    }

     Date getLoadDate() {
        state ^= 0x63;
        return new Date();
    }

     void crashWithCause() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void auditClockOrder() {
        state ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void forceFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void probeClockSkew() {
        state ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

     void triggerCrash() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void signalFailure() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void throwChained() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void inspectClockOrder() {
        state ^= 0x09;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void probeClockOrder() {
        state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date getSystemDate() {
        state ^= 0x33;
        return new Date();
    }

     void rethrowAsRuntime() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

     void scanClockOrder() {
        state ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

     /**
      * The loop body is empty, so the only lasting effect is the XOR on state; i runs from 0 to 9
      * and is then discarded.
      */
     void spinIdle() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

     void busyWaitTen() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseBriefly() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

     void runEmptyLoop() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

     void stallCycles() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

     void waitCycles() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

     void delayLoop() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

     void burnCycles() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

     void idleSpin() {
        // Uses the same constant 0x23 as checkClockDrift, so calling both once leaves state as it
        // was before either call.
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }


}
