/*
 * Holds four kinds of small instance routines plus static printers, and they share nothing except
 * an int field that every instance method XORs with its own constant before doing its work. The
 * clock-check routines read System.currentTimeMillis several times and print one of three fixed
 * messages to standard output. The timestamp routines wrap a single reading in a new Date, the
 * failure routines always end by throwing an unchecked exception, and the spin routines count to
 * ten with an empty loop body. No method calls another, so they can be invoked in any order, and
 * only the static printers take an argument, which they ignore.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbeOne {
    // Toggled on each call; never read.
    private int state;

    /**
     * The baseline is compared with two further reads rather than one, so the branch taken depends
     * on when each read lands. With t0 = 1000, a second read of 1000 fails the less-than test; if
     * the third read has moved on to 1001, the forward message prints even though the clock had
     * not advanced at the second read.
     */
    void checkClockDriftA() {
        // XOR with the same constant twice restores the value, so two calls to this method leave
        // the field as it was before them.
        state ^= 0x61;
        long t0 = System.currentTimeMillis();
        // The wall clock can be set backwards by the system, so this branch is reachable in
        // practice.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampA() {
        state ^= 0x3e;
        // Only one read is taken, so the returned Date holds exactly that millisecond. Every call
        // allocates a fresh Date, so a caller can change it without affecting any other result.
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    Date getTimestampB() {
        state ^= 0x3d;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, which lets the method omit a throws clause. The wrapper's own message is
     * the cause's toString, "java.lang.Exception: Failed".
     */
    void raiseFailureA() {
        // The toggle runs before the throw, so the field changes even though the call fails.
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureB() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestampC() {
        state ^= 0x2d;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    Date getTimestampD() {
        state ^= 0x29;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    void checkClockDriftB() {
        state ^= 0xf;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureD() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * This is static and ignores args, and because it is not named main the JVM will not use it as
     * an entry point even though the signature matches.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftC() {
        state ^= 0x34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD() {
        state ^= 0x2e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampE() {
        state ^= 0x26;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    Date getTimestampF() {
        state ^= 0x3a;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    void raiseFailureC() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestampG() {
        state ^= 0x60;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    Date getTimestampH() {
        state ^= 0x1f;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftE() {
        state ^= 0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftF() {
        state ^= 0x3b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampI() {
        // This shares 0x34 with checkClockDriftC, so calling both from state 0 gives 0x34 and then
        // 0 again.
        state ^= 0x34;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    void raiseFailureE() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestampN() {
        state ^= 0x8;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    Date getTimestampJ() {
        state ^= 0x5b;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    void checkClockDriftG() {
        state ^= 0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampK() {
        state ^= 0x4;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    Date getTimestampL() {
        // getTimestampL, idleSpinB and checkClockDriftI all use 0x30. From state 0, any two of
        // them cancel, and running all three leaves 0x30.
        state ^= 0x30;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    void checkClockDriftH() {
        state ^= 0x36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampM() {
        state ^= 0x28;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    void checkClockDriftI() {
        state ^= 0x30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so apart from the toggle the method has no observable
     * effect. It always runs exactly ten iterations.
     */
    void idleSpinA() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinB() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinC() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinD() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinE() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinF() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinG() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
