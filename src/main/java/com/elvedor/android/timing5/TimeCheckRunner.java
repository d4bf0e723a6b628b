/*
 * Provides Date objects holding the current time, checks the wall clock's direction across
 * separate System.currentTimeMillis readings, throws a checked Exception wrapped in
 * RuntimeException, prints a fixed greeting from several static methods, and runs empty counting
 * loops. Each instance method first XORs a fixed constant into state, the only instance field, so
 * state encodes the parity of calls per constant rather than their order. Exceptions end the call
 * after that XOR, so the change to state persists.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeCheckRunner {
    /**
     * Begins at 0; XOR changes are reversible, so each method's effect is undone by calling it
     * again.
     */
    private int state;
    void raiseError() {
        // The XOR is applied before the exception, so state changes even though no normal return
        // ever happens.
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the checked Exception as its cause, with message
            // "Failed", letting callers avoid a throws clause.
            throw new RuntimeException(e);
        }
    }
    void raiseFailure() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseJam() {
        // raiseAbort uses the same 0x1B, so one call of each restores state.
        state ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseIssue() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseProblem() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseMishap() {
        state ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate() {
        state ^= 0x63;
        return new Date();
    }
    void checkClockDrift() {
        state ^= 0x24;
        // Reads the wall clock once as the baseline; each condition below reads it again.
        long s = System.currentTimeMillis();
        // Reached only if the clock was set back between readings, since currentTimeMillis follows
        // wall time.
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSpan() {
        state ^= 0x22;
        return new Date();
    }
    /**
     * Static, so it needs no instance; args is ignored and "Hello" is printed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    Date dateHold() {
        state ^= 0x04;
        return new Date();
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    void compareClockTime() {
        state ^= 0x1D;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSnapshot() {
        // Returns a new Date for the current time on every call, never a shared instance.
        state ^= 0x50;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void checkTickRate() {
        state ^= 0x1E;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateValue() {
        state ^= 0x5F;
        return new Date();
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    void raiseException() {
        state ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void raiseCrash() {
        state ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    void verifyClock() {
        state ^= 0x1C;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateStamp() {
        state ^= 0x4D;
        return new Date();
    }
    void checkTicks() {
        // dateSpan also XORs 0x22, so one call to each leaves state as it was.
        state ^= 0x22;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseAbort() {
        state ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFault() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseBreak() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop() {
        state ^= 0x3A;
        // Ten empty iterations; the loop has no effect outside its own counter.
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleSpin() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idlePause() {
        state ^= 0x1A;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleHold() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleRest() {
        // idleTrim uses the same 0x61, so calling idleRest and idleTrim once each leaves state
        // unchanged.
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTick() {
        state ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTrim() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleStall() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleDrift() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleDelay() {
        state ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        // Like every idle method, it ends having changed only state.
        state ^= 0x3B;
        for (int i = 0; i < 10; i++) {
        }
    }
}
