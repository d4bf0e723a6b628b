/*
 * Bundles filler behaviours that print fixed text, read the clock, build Date objects, always
 * throw, or loop without effect. The instance methods share only the private scratchValue field,
 * which each one toggles with its own XOR constant as its first step. The static printers leave
 * that field alone. Since no method calls another and XOR is order-independent, any sequence of
 * calls gives the same final field value for the same set of calls.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class JunkTaskThree {
    /**
     * An int that starts at 0 and is changed only by ^=; its value reflects which methods have run
     * an odd number of times.
     */
    private int scratchValue;

    void compareClockAlpha() {
        // Shares 0x4e with currentDateIndia, so calling both once leaves the field as it was
        // before.
        scratchValue ^= 0x4e;
        long startTime = System.currentTimeMillis();
        // Each comparison takes a new reading, so this first branch needs the clock to go
        // backwards between the first two reads, and the middle branch needs the third read to
        // equal the baseline.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateAlpha() {
        scratchValue ^= 0x39;
        return new Date();
    }

    /**
     * Static, ignores args (null included), and prints the same line every time.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCharlie(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureAlpha() {
        scratchValue ^= 0x30;
        try {
            // Always caught by the handler right below and rethrown wrapped as an unchecked
            // RuntimeException, so the method can never return normally.
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void raiseFailureBravo() {
        scratchValue ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    Date currentDateBravo() {
        scratchValue ^= 0x15;
        return new Date();
    }

    void compareClockBravo() {
        scratchValue ^= 0x21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockCharlie() {
        scratchValue ^= 0x9;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateCharlie() {
        // Uses the same 0x1 as spinLoopAlpha; together they flip the low bit twice and leave it
        // unchanged.
        scratchValue ^= 0x1;
        return new Date();
    }

    void raiseFailureCharlie() {
        scratchValue ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    Date currentDateDelta() {
        scratchValue ^= 0x5f;
        return new Date();
    }

    void raiseFailureDelta() {
        scratchValue ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printHelloFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEcho() {
        scratchValue ^= 0x4c;
        return new Date();
    }

    public static void printHelloGolf(String[] args) {
        System.out.println("Hello");
    }

    void compareClockDelta() {
        scratchValue ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFoxtrot() {
        scratchValue ^= 0x1d;
        return new Date();
    }

    Date currentDateGolf() {
        scratchValue ^= 0x50;
        return new Date();
    }

    public static void printHelloHotel(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateHotel() {
        scratchValue ^= 0x56;
        return new Date();
    }

    void raiseFailureEcho() {
        scratchValue ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void raiseFailureFoxtrot() {
        scratchValue ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    Date currentDateIndia() {
        scratchValue ^= 0x4e;
        return new Date();
    }

    void raiseFailureGolf() {
        scratchValue ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printHelloIndia(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJuliet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloKilo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureHotel() {
        scratchValue ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void raiseFailureIndia() {
        scratchValue ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void compareClockEcho() {
        scratchValue ^= 0x4d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFoxtrot() {
        scratchValue ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopAlpha() {
        scratchValue ^= 0x1;
        // With an empty body the ten iterations do nothing, so only the toggle above outlasts the
        // call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopBravo() {
        scratchValue ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopCharlie() {
        scratchValue ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopDelta() {
        scratchValue ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEcho() {
        // Shares 0x4c with currentDateEcho, so one call of each cancels out.
        scratchValue ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

}
