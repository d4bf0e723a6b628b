/*
 * Offers the same kinds of methods with its own field maskB: Date methods hand back the current
 * time, spin methods count through ten empty iterations, checkClock methods compare later clock
 * reads against a first one and print a message, and raise methods always throw a RuntimeException
 * around a checked Exception. Every instance method XORs maskB with a fixed constant before doing
 * its work, and the static print methods neither read nor change it. No method needs another to
 * run first, and no return value or printed output depends on maskB.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Shared by all instance methods; eventDate and pendingDate both use 0x37, raiseError and
     * checkClockRate both use 8, spinC and lastDate both use 0x4f, and raiseSnag and spinE both
     * use 0x35, so each pair cancels, e.g. 0 then 0x37 then 0 again.
     */
    private int maskB;

    Date oldDate() {
        maskB ^= 0x43;
        // Each call returns a distinct Date set to the moment of construction.
        return new Date();
    }

    void spinA() {
        maskB ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is never read, so any array or null gives the same single Hello line.
     */
    public static void printBody(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        // The XOR happens before the try block, so maskB keeps the toggle although the method can
        // exit only by throwing.
        maskB ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown unchecked, so callers need no
            // throws clause and can reach the original through getCause(), whose message is
            // Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        maskB ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseProblem() {
        maskB ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinB() {
        maskB ^= 0x4e;
        // The loop body is empty; i runs from 0 to 9 and the method returns with only maskB
        // changed, e.g. 0 ^ 0x4e = 0x4e on a fresh object.
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockLag() {
        maskB ^= 6;
        // before is read once, and each condition below calls currentTimeMillis again, so the two
        // comparisons see different readings; if the second read is 500 like before and the third
        // is 501, the first test fails as not less, equality fails on 501, and the forward message
        // prints.
        long before = System.currentTimeMillis();
        // Taken only when the wall clock is moved backwards between the first two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinC() {
        maskB ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date eventDate() {
        maskB ^= 0x37;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        maskB ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        maskB ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseGlitch() {
        maskB ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHazard() {
        maskB ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPause() {
        maskB ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date futureDate() {
        // Returns the current time like the other Date methods; the only difference among them is
        // the constant applied to maskB.
        maskB ^= 1;
        return new Date();
    }

    void raiseFault() {
        maskB ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNudge() {
        maskB ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date archivedDate() {
        maskB ^= 0x22;
        return new Date();
    }

    void spinD() {
        maskB ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date pendingDate() {
        maskB ^= 0x37;
        return new Date();
    }

    void raiseWarning() {
        maskB ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        maskB ^= 0x4b;
        return new Date();
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        maskB ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinE() {
        maskB ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSpan() {
        maskB ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastDate() {
        maskB ^= 0x4f;
        return new Date();
    }

    void raiseTrouble() {
        maskB ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreach() {
        maskB ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        // 0x35 is also the constant of spinE, so raiseSnag followed by spinE leaves maskB as it
        // was, even though raiseSnag exits by throwing.
        maskB ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
