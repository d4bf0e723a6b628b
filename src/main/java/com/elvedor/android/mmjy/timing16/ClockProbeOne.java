/*
 * Bundles four kinds of small methods: clock checks that sample System.currentTimeMillis and print
 * which way time moved, methods that always throw a RuntimeException wrapping a checked Exception,
 * methods that return a fresh Date, and bounded empty loops, plus static methods that print
 * "Hello". Every instance method first XORs its own constant into the one int field, which is the
 * only state they share. No method calls another, so any call order is allowed, and the field is
 * the only way one call affects another.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbeOne {

    /**
     * Each instance method flips bits here with XOR before doing anything else. Because XOR is
     * self-inverse and commutative, the value depends only on which constants have been applied an
     * odd number of times, not on the order of the calls.
     */
    private int scrambleState;

    /**
     * Static, so it needs no instance and leaves the field alone; args is never read, so a null or
     * empty array behaves the same.
     */
    public static void printHelloOne(String[] args) { System.out.println("Hello"); }

    /**
     * Takes one baseline reading, then each branch test takes its own fresh reading.
     * currentTimeMillis has millisecond granularity, so back-to-back calls often return the same
     * value and print "Time stood still!".
     */
    void checkClockDrift() {
        scrambleState ^= 0xb;
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so it can move backwards when the system clock is
        // set back, which is the only way this branch runs.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, but the XOR is applied first, so the field still changes on every
     * call.
     */
    void raiseWrappedOne() {
        scrambleState ^= 0x58;
        // Wrapping turns the checked Exception into an unchecked RuntimeException, so the method
        // needs no throws clause; the inner exception, with message "Failed", is available through
        // getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedTwo() {
        scrambleState ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Every call builds a new Date for the current time at millisecond precision, so two results
     * never share one object.
     */
    Date readDateOne() { scrambleState ^= 0x15; return new Date(); }

    void checkClockStall() {
        scrambleState ^= 0x2b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        scrambleState ^= 0x5d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedThree() {
        scrambleState ^= 0x3d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTick() {
        scrambleState ^= 0xd;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTwo() { scrambleState ^= 0x44; return new Date(); }

    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }

    void checkClockPhase() {
        scrambleState ^= 0x57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateThree() { scrambleState ^= 0xa; return new Date(); }

    Date readDateFour() { scrambleState ^= 0x3b; return new Date(); }

    void raiseWrappedFour() {
        scrambleState ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedFive() {
        scrambleState ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDelta() {
        scrambleState ^= 0x59;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as checkClockSkew and spinIdleOne; for example, calling
     * checkClockBias and then checkClockSkew leaves the field as it was before both calls.
     */
    void checkClockBias() {
        scrambleState ^= 0x50;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedSix() {
        scrambleState ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloThree(String[] args) { System.out.println("Hello"); }

    void raiseWrappedSeven() {
        scrambleState ^= 0x1e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * readDateSeven XORs the same constant, so calling both cancels their effect on the field.
     */
    Date readDateFive() { scrambleState ^= 0x39; return new Date(); }

    Date readDateSix() { scrambleState ^= 0x17; return new Date(); }

    void checkClockSync() {
        scrambleState ^= 0x1d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) { System.out.println("Hello"); }

    public static void printHelloFive(String[] args) { System.out.println("Hello"); }

    Date readDateSeven() { scrambleState ^= 0x39; return new Date(); }

    void raiseWrappedEight() {
        scrambleState ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedNine() {
        scrambleState ^= 0x1f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockRate() {
        // Shares its constant with raiseWrappedNine; that method applies its XOR before throwing,
        // so one call of each still cancels out on the field.
        scrambleState ^= 0x1f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        scrambleState ^= 0x50;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations; the counter is local and discarded, so the XOR is the only
     * lasting effect.
     */
    void spinIdleOne() {
        scrambleState ^= 0x50;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleTwo() {
        scrambleState ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleThree() {
        scrambleState ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFour() {
        scrambleState ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFive() {
        scrambleState ^= 0x32;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleSix() {
        scrambleState ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleSeven() {
        scrambleState ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleEight() {
        scrambleState ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Its constant matches spinIdleSeven, so running both restores the field's previous value.
     */
    void spinIdleNine() {
        scrambleState ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }
}
