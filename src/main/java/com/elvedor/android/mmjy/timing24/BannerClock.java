/*
 * Toggles a private int by XOR in every instance method, then prints a clock comparison, throws a
 * wrapped exception, returns a new Date, or loops ten empty times. Its many static methods each
 * print the same fixed line. The methods share nothing but the field and require no call order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class BannerClock {
    /**
     * Defaults to 0 and changes only through XOR. waitGap and delayGap both apply 2, and
     * reviewClockOrder and produceDate both apply 0x1f, so such pairs cancel each other.
     */
    private int state;

    /**
     * Creates a new Date each call, so a caller can keep or modify the result without affecting
     * later calls.
     */
    Date grabDate() {
        state ^= 0x2a;
        return new Date();
    }

    /**
     * Re-reads System.currentTimeMillis in each condition rather than storing a second value. The
     * equality test can therefore fail after the less-than test, even when both re-reads land in
     * the same millisecond as before, if the clock ticks between them.
     */
    void checkClockAgain() {
        state ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        state ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance and never changes state. The args array is ignored.
     */
    public static void showHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose getCause returns the Exception created here. Callers
     * that catch it can unwrap the cause to reach the Failed message.
     */
    void trapFault() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseOnDemand() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same pattern as trapFault, with its own constant applied before the throw.
     */
    void throwAndStop() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHey2(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 3;
        return new Date();
    }

    void raiseError() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicOut() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void trapFaultAgain() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDateValue() {
        state ^= 4;
        return new Date();
    }

    Date produceDate() {
        state ^= 0x1f;
        return new Date();
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void sendBanner(String[] args) {
        System.out.println("Hello");
    }

    void reviewClockOrder() {
        state ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockShift() {
        state ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date yieldTimestamp() {
        state ^= 0x5a;
        return new Date();
    }

    void throwFault() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Apart from XORing into state, the loop does nothing observable and always ends after ten
     * steps.
     */
    void waitGapOne() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseGap() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void burnGap() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void stallGap() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void padGap() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void tickGap() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinGap() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void delayGap() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void idleGap() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyGap() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares the constant 2 with delayGap, so calling both restores state.
     */
    void waitGap() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void holdGap() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the loop methods, and it behaves the same as the others except for its constant.
     */
    void noopGap() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }
}
