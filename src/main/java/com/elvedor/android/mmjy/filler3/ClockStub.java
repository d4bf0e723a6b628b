/*
 * Follows the same scheme as the other clock classes: every instance method XORs its own mask into
 * a private int state before acting. Many methods here wrap and throw an exception, some return a
 * new Date, a few compare clock readings and print, and the rest spin empty loops. The static
 * methods print "Hello" and ignore their arguments.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockStub {

    /**
     * Begins at 0. For example, failOnce and then throwUnchecked, both caught, give 0x40 ^ 0x10 =
     * 0x50; the failures do not undo the changes.
     */
    private int state;

    /**
     * Never completes normally; the only effects a caller sees are the state toggle and a
     * RuntimeException whose cause says "Failed".
     */
    void failOnce() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method signature
            // needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        state ^= 0x07;
        Date now = new Date();
        return now;
    }

    Date instantNow() {
        state ^= 0x43;
        Date now = new Date();
        return now;
    }

    void throwAgain() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state, so it can be called without an instance; the args array is
     * not read.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x13 equals that of dateMoment, so a raiseFault and dateMoment pair leaves state
     * unchanged.
     */
    void raiseFault() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    void crashOnError() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockReading() {
        state ^= 0x3a;
        Date now = new Date();
        return now;
    }

    /**
     * Shares 0x2c with dateInstant. Each clock check makes three separate wall-clock reads, so the
     * line printed depends on timing between them.
     */
    void checkClockOrder() {
        state ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOnStart(String[] args) {
        System.out.println("Hello");
    }

    Date dateInstant() {
        state ^= 0x2c;
        Date now = new Date();
        return now;
    }

    void verifyOrder() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        // Mask 0x20 matches throwUnreachable, so a currentMoment call plus a caught
        // throwUnreachable call restores state.
        state ^= 0x20;
        Date now = new Date();
        return now;
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        state ^= 0x41;
        Date now = new Date();
        return now;
    }

    Date dateMoment() {
        state ^= 0x13;
        Date now = new Date();
        return now;
    }

    public static void printOut(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDelta() {
        state ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureDelta() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleInstant() {
        state ^= 0x62;
        Date now = new Date();
        return now;
    }

    Date nowInstant() {
        state ^= 0x27;
        Date now = new Date();
        return now;
    }

    /**
     * Throws on every call, like the other failure methods; the throw sits directly in the try, so
     * the catch always runs.
     */
    void throwUnreachable() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; only the 0x5b toggle outlasts the call.
     */
    void spinAround() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleAround() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void busyAround() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void waitAround() {
        state ^= 0x0a;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseAround() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void stallAround() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinWhile() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopWait() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void delayAround() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Last of the loop methods; with mask 0x26, two calls in a row leave state as they found it.
     */
    void idleWhile() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
