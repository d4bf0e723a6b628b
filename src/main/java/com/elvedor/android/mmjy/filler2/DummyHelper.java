/*
 * Holds static methods that print a fixed greeting, and instance methods that each XOR their own
 * constant into a private mixState before one small action. That action is an empty ten-step loop,
 * a comparison of clock reads with a printed verdict, creating a current Date, or an unconditional
 * wrapped throw. mixState belongs to each instance and is never reset, so its value depends only
 * on which methods ran an odd number of times. The field of the same name in DummyActivity is
 * separate and shares nothing with this one.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DummyHelper {

    /**
     * Starts at 0. For example, spinDelayA followed by spinDelayB gives 0x35 ^ 0x14 = 0x21, and
     * repeating either one removes its bits again.
     */
    private int mixState;

    /**
     * Static, so it can be called without an instance. The args parameter is never read, and the
     * output is always the single line Hello.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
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

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    // ===== 以下为辅助噪声方法，非业务逻辑 =====

    void spinDelayA() {
        // The ten loop steps leave nothing behind. Each spinDelay variant differs only in the bits
        // it flips.
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayB() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayC() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayD() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayE() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayF() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayG() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayH() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayI() {
        // 0x3 flips only the two lowest bits, so from 0 one call leaves mixState at 3 and a second
        // call returns it to 0.
        mixState ^= 0x3;
        for (int i = 0; i < 10; i++) {}
    }

    void logClockDriftA() {
        mixState ^= 0x3c;
        // On Android, System.out output is sent to logcat, so these messages appear there and not
        // on screen.
        long before = System.currentTimeMillis();
        // The second read is usually equal to before because the clock counts whole milliseconds.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftB() {
        mixState ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftC() {
        mixState ^= 0xc;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftD() {
        mixState ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftE() {
        mixState ^= 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftF() {
        // 0x4 is a single bit, so this method only flips bit 2 of mixState.
        mixState ^= 0x4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftG() {
        mixState ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftH() {
        mixState ^= 0x8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateA() {
        mixState ^= 0x27;
        // Each call allocates a new Date holding the time of construction. Two calls in a row can
        // hold equal values but are never the same object.
        Date now = new Date();
        return now;
    }

    Date getDateB() {
        mixState ^= 0x2b;
        Date now = new Date();
        return now;
    }

    Date getDateC() {
        mixState ^= 0x26;
        Date now = new Date();
        return now;
    }

    Date getDateD() {
        mixState ^= 0x32;
        Date now = new Date();
        return now;
    }

    Date getDateE() {
        mixState ^= 0x3d;
        Date now = new Date();
        return now;
    }

    Date getDateF() {
        mixState ^= 0xa;
        Date now = new Date();
        return now;
    }

    void raiseFailureA() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Because the rethrow is unchecked, callers compile without try blocks. The exception
            // still ends the caller unless it is caught.
            throw new RuntimeException(e);
        }
    }

    void raiseFailureB() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureC() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureD() {
        // Uses the same 0x2d as raiseFailureA. A caller that catches both exceptions and runs the
        // pair leaves mixState where it started.
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureE() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureF() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureG() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureH() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureI() {
        // 0x2 flips only bit 1. The toggle happens before the throw, so it remains even though the
        // call fails.
        mixState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
