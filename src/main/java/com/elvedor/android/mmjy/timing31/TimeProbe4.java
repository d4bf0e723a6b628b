/*
 * Holds small instance probes that read the wall clock, build Date objects, throw a wrapped
 * exception or run an empty loop, plus static methods that print "Hello". Every instance method
 * first XORs its own fixed constant into the shared xorState field. The field's value therefore
 * depends on which methods ran and how many times each ran, but not on their order, because XOR is
 * commutative and associative. The static printers touch no instance state and need no object.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0 like any int field, and each instance method flips bits with its constant.
     * Because x ^ c ^ c == x, running the same method twice leaves the field unchanged. For
     * example, from 0, raiseFailureC gives 0x0e, and readDate then gives 0x0e ^ 0x1b = 0x15.
     */
    private int xorState;
    /**
     * Never returns normally: it always ends by throwing a RuntimeException whose cause is a
     * checked Exception with the message "Failed", so callers need no throws clause.
     */
    void raiseFailureC() {
        // The XOR runs before the throw, so the state change stays even though the call fails.
        xorState ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // Wrapping turns the checked exception into an unchecked one, and getCause() on what
            // the caller catches returns the inner Exception.
            throw new RuntimeException(ex);
        }
    }
    /**
     * Returns a new Date set to the current time in milliseconds at construction. Each call yields
     * a separate object, so a caller that changes one does not affect later results.
     */
    Date readDate() {
        xorState ^= 0x1b;
        return new Date();
    }
    void compareClockToStart() {
        xorState ^= 0x56;
        long started = System.currentTimeMillis();
        // Each branch condition calls currentTimeMillis again, so up to three separate readings
        // are taken. With started = 1000, a second read of 1000 fails the "<" test and a third
        // read of 1001 then fails "==", so the else message prints even though the second read
        // matched. currentTimeMillis follows the system wall clock, so the first branch can fire
        // when that clock is set back.
        if (System.currentTimeMillis() < started) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == started) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Uses the same throw-and-wrap steps as raiseFailureC; only its XOR constant, 0x3b, differs.
     */
    void raiseFailureA() {
        xorState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date readCurrentDate() {
        xorState ^= 0x57;
        Date current = new Date();
        return current;
    }
    void raiseFailureB() {
        xorState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockDrift() {
        xorState ^= 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Its constant 0x46 is shared with raiseFailureG and spinNine, so any two of these three calls
     * cancel, and all three together equal a single 0x46.
     */
    void checkClockSkew() {
        xorState ^= 0x46;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void raiseFailureH() {
        xorState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureD() {
        xorState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date readTimestamp() {
        xorState ^= 0x4c;
        Date ts = new Date();
        return ts;
    }
    void checkClockTick() {
        xorState ^= 0x39;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t4) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date readInstant() {
        xorState ^= 0x4e;
        Date now = new Date();
        return now;
    }
    void checkClockJump() {
        xorState ^= 0x3d;
        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t5) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void raiseFailureE() {
        xorState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureF() {
        xorState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockShift() {
        xorState ^= 0x61;
        long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t6) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockFlow() {
        xorState ^= 0x5d;
        long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t7) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date readMoment() {
        xorState ^= 0x1e;
        Date m = new Date();
        return m;
    }
    void raiseFailureG() {
        xorState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * XORs 0x1d, the same value spinQuad uses, so calling both leaves xorState as it was.
     */
    Date readNow() {
        xorState ^= 0x1d;
        Date current = new Date();
        return current;
    }
    /**
     * Its constant 0x03 matches spinSix, so the pair cancels out in xorState.
     */
    void checkClockOrder() {
        xorState ^= 0x03;
        long t9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t9) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t9) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * The loop body is empty, so the only lasting effect is the XOR. spinEleven uses the same
     * 0x52, so calling both restores the earlier value.
     */
    void spinIdle() {
        xorState ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }
    void spinOne() {
        xorState ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }
    void spinTwice() {
        xorState ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }
    void spinThrice() {
        xorState ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }
    void spinQuad() {
        xorState ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }
    void spinFive() {
        xorState ^= 0x0a;
        for (int i = 0; i < 10; i++) {}
    }
    void spinSix() {
        xorState ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }
    void spinSeven() {
        xorState ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }
    void spinEight() {
        // 0x58 matches raiseFailureH, so a spinEight call followed by a raiseFailureH call
        // cancels, even though the second one throws.
        xorState ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }
    void spinNine() {
        xorState ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }
    void spinTen() {
        xorState ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }
    void spinEleven() {
        xorState ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * None of these static printers reads its array argument, so null or an empty array behaves
     * the same. Each writes "Hello" plus a line separator to System.out.
     */
    public static void printGreeting(String[] data) {
        System.out.println("Hello");
    }
    public static void printSalutation(String[] data) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] data) {
        System.out.println("Hello");
    }
    public static void printHelloThere(String[] data) {
        System.out.println("Hello");
    }
    public static void printHelloWorld(String[] data) {
        System.out.println("Hello");
    }
    public static void printSalute(String[] data) {
        System.out.println("Hello");
    }
}
