/*
 * A holder of package-private helpers with no tie to any Android type. Each instance method first
 * XORs its own constant into mixState, then returns a fresh Date, prints the result of comparing
 * System.currentTimeMillis readings, throws a RuntimeException wrapping a checked Exception, or
 * runs an empty ten-step loop. The static printHello methods print "Hello" and ignore their
 * argument. No method calls another, so the only shared state is each instance's mixState and
 * calls may come in any order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists. mixState starts at 0 for every new instance
 * and is separate from the field of the same name in TimeCheckActivity.
 */
public class ClockHelper2 {
    // Toggled by the helper methods; never read.
    private int mixState;

    Date makeDate() {
        // The order of the XORs does not matter: makeDate (0x10) and makeDateB (0x19) give 0x09 in
        // either order, and repeating both returns 0.
        mixState ^= 0x10;
        return new java.util.Date();
    }

    void raiseFailureA() {
        mixState ^= 0x1b;
        // The checked Exception is wrapped at once, so every raiseFailure method always throws an
        // unchecked RuntimeException whose getCause() holds the "Failed" exception.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailureB() {
        mixState ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDateB() {
        mixState ^= 0x19;
        return new java.util.Date();
    }

    Date makeDateC() {
        mixState ^= 0x59;
        return new java.util.Date();
    }

    /**
     * Static and argument-free in effect: args is never read, so null or an empty array behaves
     * the same.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockA() {
        // The first reading goes into startTime and each later test takes a fresh one, so the
        // equality branch compares a third reading, not the second.
        mixState ^= 0x48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailureC() {
        // raiseFailureC and checkClockG both XOR 0x4d, so running both leaves mixState unchanged.
        mixState ^= 0x4d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailureD() {
        // raiseFailureD shares 0x2f with spinIdleG, so they cancel each other.
        mixState ^= 0x2f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockB() {
        mixState ^= 0x11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockC() {
        mixState ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailureE() {
        mixState ^= 0x3b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureF() {
        mixState ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockD() {
        mixState ^= 0x15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailureG() {
        mixState ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailureH() {
        mixState ^= 0x52;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDateD() {
        // makeDateD and raiseFailureJ both use 0x1d, so a call to each restores the prior value.
        mixState ^= 0x1d;
        return new java.util.Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureI() {
        mixState ^= 0x49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockE() {
        mixState ^= 0x43;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockF() {
        // checkClockF and spinIdleK share 0xc. From 0, one call gives 0x0c and the other brings it
        // back to 0.
        mixState ^= 0xc;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockG() {
        mixState ^= 0x4d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date makeDateE() {
        mixState ^= 0xb;
        return new java.util.Date();
    }

    void checkClockH() {
        mixState ^= 0x5c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date makeDateF() {
        // makeDateF and raiseFailureK both XOR 0x18. The throw in raiseFailureK comes after its
        // XOR, so the toggle still takes effect.
        mixState ^= 0x18;
        return new java.util.Date();
    }

    void raiseFailureJ() {
        mixState ^= 0x1d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDateG() {
        mixState ^= 0x1e;
        return new java.util.Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateH() {
        mixState ^= 0x57;
        return new java.util.Date();
    }

    void raiseFailureK() {
        mixState ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ten empty iterations with a local counter, so the XOR is the only lasting effect.
     */
    void spinIdleG() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleH() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleI() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleJ() {
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleK() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleL() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }
}
