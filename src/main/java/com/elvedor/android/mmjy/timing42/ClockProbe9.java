/*
 * Groups instance helpers that sample the wall clock, build Date objects, wrap a checked exception
 * in an unchecked one, or run an empty loop, plus static methods that print one greeting line.
 * Every instance method first XORs its own constant into the private state field and only then
 * does its work, so the field changes even when the method goes on to throw. XOR is
 * order-independent, so the resulting value depends only on which methods ran an odd number of
 * times, not on their sequence. No method calls another, and none needs set-up first.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe9 {
    void compareSystemClock() {
        // Applying the same XOR twice undoes it: with state at 0, one call leaves 55 and a second
        // call returns it to 0.
        state ^= 55;
        // Only this first reading is kept; each branch test below takes a fresh reading and
        // compares it with a, so one call may read the clock up to three times.
        long a = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be adjusted backwards, so a
        // later reading smaller than a is possible and lands here.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ignores its argument array and needs no instance, so it never touches state; each call
     * writes one line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void probeTimeOrder() {
        state ^= 96;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void throwRuntimeFailure() {
        state ^= 42;
        // The checked Exception is caught at once and rethrown as a RuntimeException with it as
        // the cause, so the method needs no throws clause and callers see an unchecked exception
        // whose cause has the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloWorld(String[] _unused) {
        System.out.println("Hello");
    }
    void auditTimeSequence() {
        state ^= 54;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() {
        state ^= 6;
        // Each call allocates a new Date holding the current time in milliseconds, so two results
        // are distinct objects that compare equal only if taken within the same millisecond.
        Date d = new Date();
        return d;
    }
    void scanTimeDrift() {
        state ^= 82;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] _unused) {
        System.out.println("Hello");
    }
    void throwWrappedFailure() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void throwTrackedFailure() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwLoggedFailure() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void busyWaitCycle() {
        state ^= 93;
        // The loop body is empty and i is not used afterwards, so the only observable effect of
        // the method is the XOR above.
        for (int i = 0; i < 10; i++) {}
    }
    Date peekDate() {
        state ^= 19;
        Date d = new Date();
        return d;
    }
    void verifyClockMonotonic() {
        state ^= 7;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date queryDate() {
        state ^= 29;
        Date d = new Date();
        return d;
    }
    void failFastRuntime() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinCounter() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {}
    }
    Date fetchDate() {
        state ^= 49;
        Date d = new Date();
        return d;
    }
    void throwTimedFailure() {
        // auditTimeSequence also XORs 54, so calling each of the two once, in either order, leaves
        // state as it was.
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDate() {
        state ^= 86;
        Date d = new Date();
        return d;
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDirection() {
        state ^= 27;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithWrapper() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sampleDate() {
        state ^= 97;
        Date d = new Date();
        return d;
    }
    void checkClockJitter() {
        state ^= 66;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleWait() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {}
    }
    Date snapshotDate() {
        state ^= 9;
        Date d = new Date();
        return d;
    }
    /**
     * Shared by every non-static method here and starts at 0; each constant XORed into it is
     * between 5 and 97, all below 128, so state always stays in the range 0 to 127.
     */
    private int state;
    void throwStartupFailure() {
        // The XOR runs before the try, so this call changes state even though it always ends by
        // throwing.
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void pauseBriefly() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {}
    }
    Date captureDate() {
        state ^= 58;
        Date d = new Date();
        return d;
    }
    void raiseWrappedFailure() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinDelay() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {}
    }
    void idleLoop() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {}
    }
    void raiseFailureWrapper() {
        // 64 is a single bit, so this call toggles only bit 6, for example moving state from 0 to
        // 64 and back, without touching lower bits.
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
