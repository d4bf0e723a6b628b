/*
 * Holds a set of small instance methods that each toggle one shared int field with XOR and then do
 * one fixed thing: return a fresh Date for the current instant, compare successive wall-clock
 * readings and print one of three messages, throw a RuntimeException wrapping a checked Exception,
 * or run an empty ten-step loop. The static methods print Hello and touch no field. No method
 * calls another, so no call order is required. Because XOR is commutative and self-inverse, the
 * final value of state depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 for each new instance and every instance method flips bits in it. For example,
     * takeDate then makeTimestamp from 0 gives 89 ^ 36 = 125, and calling takeDate again gives 125
     * ^ 89 = 36. No method returns or prints it, so it has no effect on any result.
     */
    private int state;

    Date takeDate() {
        // The toggle happens before the Date is built, so it takes effect even though the returned
        // value does not depend on it; each call yields a new Date object.
        state ^= 89;
        return new Date();
    }

    void throwWrappedError() {
        state ^= 17;
        try {
            // Only the catch below receives this exception, so the method can never return
            // normally. Callers see an unchecked RuntimeException whose cause is this Exception
            // with message Failed, and the XOR above has already been applied by then.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp() {
        state ^= 36;
        return new Date();
    }

    void reportClockJump() {
        state ^= 38;
        // ts is the first of up to three separate clock reads; each comparison below calls
        // currentTimeMillis again instead of reusing one value.
        long ts = System.currentTimeMillis();
        // This branch is taken only if the wall clock was set back between the two reads, since
        // currentTimeMillis follows system time. For example, with ts=1000 and a second read of
        // 1000 this test fails; a third read of 1001 then fails the equality test, and the method
        // prints the moving-forward message.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildTimestamp() {
        state ^= 83;
        return new Date();
    }

    void raiseWrappedError() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array or null works; the print is the only effect and no instance
     * is needed.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockDrift() {
        state ^= 59;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 68;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        state ^= 38;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        state ^= 8;
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 60;
        return new Date();
    }

    Date stampNow() {
        state ^= 47;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void printClockState() {
        state ^= 67;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimestamp() {
        state ^= 88;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithFailure() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        state ^= 30;
        return new Date();
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    Date pollTimestamp() {
        state ^= 66;
        return new Date();
    }

    void spinLoop() {
        state ^= 7;
        // The loop body is empty, so after ten iterations the only lasting effect of the call is
        // the XOR on state.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        state ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
