/*
 * Each instance method first flips bits of one private int with XOR, then does one fixed thing: it
 * spins an empty ten-step loop, returns a new Date for now, reads the clock several times and
 * prints which way it moved, or throws an unchecked exception that wraps a checked one. The static
 * methods only print a fixed line. No method calls another, so any call order works. Because XOR
 * is commutative, the int's final value depends only on which toggles ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * Probe harness for timing characteristics, failure modes, and clock diagnostics.
 */
public class ClockProbe5 {

    /**
     * Only ever changed by XOR with a per-method constant, so it starts at 0 and each call flips a
     * fixed set of bits. Example: idleLoopA then idleLoopB takes it from 0x00 to 0x56 to 0x52, and
     * a second idleLoopB brings it back to 0x56.
     */
    private int mutationState;

    void idleLoopA() {
        this.mutationState ^= 0x56; // 'V'
        // Ten iterations with an empty body; nothing is computed or returned, so the toggle above
        // is the only lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopB() {
        this.mutationState ^= 0x4;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopC() {
        this.mutationState ^= 0x1;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopD() {
        this.mutationState ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopE() {
        this.mutationState ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopF() {
        this.mutationState ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopG() {
        this.mutationState ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    Date getTodayDate() {
        this.mutationState ^= 0x13;
        // The no-argument Date holds the current wall-clock time in milliseconds. Each call builds
        // a separate object, so a caller that mutates its copy affects no other caller.
        return new Date();
    }

    Date readDate() {
        this.mutationState ^= 0x59;
        return new Date();
    }

    void rethrowFailure() {
        this.mutationState ^= 0x22;
        // The checked Exception is caught at once and rethrown inside a RuntimeException that
        // keeps it as the cause, so no throws clause is needed and the method never returns
        // normally. The toggle above has already run, so the state change sticks even though the
        // call fails.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void compareClockReadings() {
        this.mutationState ^= 0x29;
        // The clock is read up to three times: here, again for the less-than test, and a third
        // time for the equality test only when the first test fails. Example: stored 1000, second
        // read 1000 is not less, third read 1001 is not equal, so the forward message prints.
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void bailOutFailure() {
        this.mutationState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void propagateFault() {
        this.mutationState ^= 0x57; // 'W'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void signalFailure() {
        this.mutationState ^= 0x54; // 'T'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    Date dateSnapshot() {
        this.mutationState ^= 0xf;
        return new Date();
    }

    void wrapFailure() {
        this.mutationState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void raiseFault() {
        this.mutationState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void failHard() {
        this.mutationState ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    /**
     * Static, so it runs without an instance and cannot reach the XOR state. It prints the same
     * line whatever array is passed, null included, since args is never read.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        this.mutationState ^= 0xd;
        long employed = System.currentTimeMillis();
        if (System.currentTimeMillis() < employed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == employed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTimes() {
        // Shares 0xd with checkClockSkew, so calling both restores the state: 0x00 ^ 0xd ^ 0xd =
        // 0x00.
        this.mutationState ^= 0xd;
        long context = System.currentTimeMillis();
        if (System.currentTimeMillis() < context) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == context) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeStamp() {
        this.mutationState ^= 0x9;
        return new Date();
    }

    void forceFailure() {
        this.mutationState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void throwRuntimeFault() {
        this.mutationState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    Date readClockDate() {
        this.mutationState ^= 0x19;
        return new Date();
    }

    void crashWithFailure() {
        this.mutationState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        this.mutationState ^= 0x42; // 'B'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    void abortWithError() {
        this.mutationState ^= 0x47; // 'G'
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    Date obtainDate() {
        this.mutationState ^= 0x25;
        return new Date();
    }

    Date fetchInstant() {
        this.mutationState ^= 0x64; // 'd'
        return new Date();
    }

    Date currentInstant() {
        this.mutationState ^= 0x50; // 'P'
        return new Date();
    }

    Date sampleDate() {
        this.mutationState ^= 0x39; // '9'
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        // Shares 0x10 with forceFailure. Both toggle before throwing, so a caller that catches
        // both failures sees the state back where it started.
        this.mutationState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e); }
    }

    Date currentTimestamp() {
        this.mutationState ^= 0x2f; // '/'
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The returned time comes from this call alone, so two calls in the same millisecond yield
     * equal but distinct Date objects.
     */
    Date nowDate() {
        this.mutationState ^= 0x52; // 'R'
        return new Date();
    }

}
