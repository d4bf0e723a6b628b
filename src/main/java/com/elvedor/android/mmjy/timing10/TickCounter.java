/*
 * Each instance method flips bits of a private int with XOR, then does one fixed thing. It may
 * return a new Date, compare three System.currentTimeMillis readings and print one of three
 * messages, throw a RuntimeException wrapping a checked Exception, or run an empty loop. The
 * static print methods write "Hello" and never touch the field. The methods do not call each other
 * or read the field's value for any decision, so no call order is required.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TickCounter {
    /**
     * Starts at 0. Methods with equal constants cancel each other when each runs once: readMoment
     * and nowStamp (0x3f), fetchSnapshot and spinLoopD (0x23), throwFailureH and fetchInstant
     * (0x2f), throwFailure and spinLoopB (0x12), and currentTime and spinLoopH (0x44). Example:
     * checkClockMonotonic then spinLoopE gives 0x20 ^ 0x30 = 0x10.
     */
    private int state;

    /**
     * Allocates a fresh Date for the current millisecond on each call, so returned objects are
     * never shared between callers.
     */
    Date currentTime() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * Static, so no instance or state is involved; args is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every reading comes from System.currentTimeMillis, which follows the adjustable system
     * clock, so the backward branch is reachable when the clock is set back. Each test takes its
     * own reading: tickStart 2000, then 2000 and 2001, prints the forward message rather than
     * "Time stood still!".
     */
    void checkClockMonotonic() {
        state ^= 0x20;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is wrapped so callers get a RuntimeException whose
     * cause has the message "Failed", and the 0x12 toggle is already applied when it propagates.
     */
    void throwFailure() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        state ^= 0x3f;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date takeSnapshot() {
        state ^= 0x27;
        return new Date();
    }

    Date fetchSnapshot() {
        state ^= 0x23;
        return new Date();
    }

    Date readInstant() {
        state ^= 0x36;
        return new Date();
    }

    Date readMoment() {
        state ^= 0x3f;
        return new Date();
    }

    void throwFailureF() {
        state ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureC() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        state ^= 0x46;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureD() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureE() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        state ^= 0x55;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x15;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureH() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchMoment() {
        state ^= 0x1e;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureG() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    Date fetchInstant() {
        state ^= 0x2f;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x4c;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten iterations have an empty body and a local counter, so the XOR is the only lasting
     * effect of this and the other spinLoop methods.
     */
    void spinLoopA() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopF() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopG() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopH() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }
}
