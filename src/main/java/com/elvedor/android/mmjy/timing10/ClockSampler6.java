/*
 * Each instance method flips bits of a private int with XOR, then does one fixed thing. It may
 * return a fresh Date, print the outcome of comparing System.currentTimeMillis readings, throw a
 * RuntimeException wrapping a checked Exception, or loop ten times doing nothing. The static print
 * methods output "Hello" and leave the field alone. Nothing returns or branches on the field, and
 * the methods do not call one another, so any call order produces the same printed output and
 * return values.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockSampler6 {
    /**
     * Defaults to 0. Several constants repeat: throwFailureC and checkClockStep both use 0x03,
     * spinLoopA and spinLoopG use 0x59, spinLoopB and spinLoopI use 0x4a, and fetchMoment and
     * spinLoopJ use 0x11. Each such pair cancels when both run once. Example from 0:
     * checkClockRate gives 0x60, then takeSnapshot gives 0x60 ^ 0x40 = 0x20.
     */
    private int state;

    /**
     * Static and independent of any instance; args is never read.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The RuntimeException carries the checked Exception as its cause, and
     * the XOR with 0x36 has already taken effect when the exception propagates.
     */
    void throwFailure() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureB() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes three separate clock reads: tickStart, one for the less-than test and another for the
     * equality test. With tickStart 500 and later reads of 500 and 500, "Time stood still!"
     * prints; if the third read is 501, the forward message prints instead. The backward message
     * needs the system clock to be set back between reads.
     */
    void checkClockRate() {
        state ^= 0x60;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 0x03;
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

    void throwFailureC() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x45;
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
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureE() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcomeB(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 0x0b;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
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

    /**
     * Returns a newly allocated Date for the current millisecond on every call, so a caller may
     * modify the result without affecting any later result.
     */
    Date currentTime() {
        state ^= 0x49;
        return new Date();
    }

    Date nowStamp() {
        state ^= 0x53;
        return new Date();
    }

    Date takeSnapshot() {
        state ^= 0x40;
        return new Date();
    }

    /**
     * A caller that catches the resulting RuntimeException still sees the 0x02 toggle applied,
     * because the XOR precedes the throw.
     */
    void throwFailureH() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    Date sampleClock() {
        state ^= 0x07;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        state ^= 0x21;
        return new Date();
    }

    Date readMoment() {
        state ^= 0x01;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 0x57;
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        state ^= 0x16;
        return new Date();
    }

    void throwFailureF() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureG() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchMoment() {
        state ^= 0x11;
        return new Date();
    }

    /**
     * Runs ten empty iterations with a local counter, so the only effect that outlasts the call is
     * the XOR toggle.
     */
    void spinLoopA() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopF() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopG() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopH() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopI() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopJ() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }
}
