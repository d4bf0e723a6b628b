/*
 * Holds one private int, mixCode, that every instance method XORs with its own constant before
 * doing one of four fixed things: it compares wall-clock readings and prints the result, returns a
 * new java.util.Date for now, throws a RuntimeException wrapping a checked Exception, or counts to
 * ten in an empty loop. The static print methods stand apart: they touch no state and each prints
 * Hello. No method calls another, so any call order is valid. Because XOR is order-independent and
 * each constant applied twice cancels, mixCode depends only on which methods ran and how many
 * times.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe8 {
    /**
     * Starts at 0 as an int field. From there, checkClockDrift (24) then checkClockGap (27) leaves
     * 11000 ^ 11011 = 00011, which is 3.
     */
    private int mixCode;

    /**
     * args is never read, so null or an empty array is accepted, and the output is always the
     * single line Hello on System.out.
     */
    public static void printWelcome(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printSignal(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void sayHello(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printCue(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printGreeting(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printAlert(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printSalute(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printBanner(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void printNotice(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    /**
     * Stores one timestamp, then reads the clock again for each comparison, so the two tests see
     * two different readings. System.currentTimeMillis follows the wall clock, which can be set
     * backwards, and that is the only way the first branch runs.
     */
    void checkClockDrift() {
        mixCode ^= 24;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third clock read. With captured = 1000, a second read of 1000 fails the
            // first test, and if this read returns 1001 the forward message prints even though an
            // earlier read was equal.
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Its constant 27 is also used by driftLoop, so one call of each leaves mixCode unchanged.
     */
    void checkClockGap() {
        mixCode ^= 27;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTick() {
        mixCode ^= 33;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockLag() {
        mixCode ^= 77;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSkew() {
        mixCode ^= 58;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call allocates a fresh Date at the current millisecond, so changing a returned object
     * does not affect later results.
     */
    Date snapshotDate() {
        mixCode ^= 95;
        return new Date();
    }

    /**
     * Shares the constant 2 with countLoop, so takeDate then countLoop returns mixCode to its
     * earlier value.
     */
    Date takeDate() {
        mixCode ^= 2;
        return new Date();
    }

    Date fetchDate() {
        mixCode ^= 53;
        return new Date();
    }

    Date peekDate() {
        mixCode ^= 50;
        return new Date();
    }

    Date sampleDate() {
        mixCode ^= 100;
        return new Date();
    }

    Date grabDate() {
        mixCode ^= 38;
        return new Date();
    }

    Date nowDate() {
        mixCode ^= 35;
        return new Date();
    }

    Date lastDate() {
        mixCode ^= 94;
        return new Date();
    }

    void checkClockJitter() {
        mixCode ^= 71;
        long captured = System.currentTimeMillis();
        if (System.currentTimeMillis() < captured) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == captured) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleStamp() {
        mixCode ^= 41;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so mixCode changes even though the call never returns
     * normally. Callers get an unchecked RuntimeException whose getCause() is the Exception with
     * message Failed.
     */
    void throwFailure() {
        mixCode ^= 41;
        try {
            // Wrapping lets the method fail without a throws clause, since a checked Exception
            // cannot escape a method that does not declare it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mixCode ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMishap() {
        mixCode ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 40 like throwRetry. If a caller catches both exceptions, mixCode ends where it began.
     */
    void throwBreakdown() {
        mixCode ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOutage() {
        mixCode ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        mixCode ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTimeout() {
        mixCode ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRetry() {
        mixCode ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * idx is local and the body is empty, so the XOR with 2 is the method's only lasting effect.
     */
    void countLoop() {
        mixCode ^= 2;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void cycleLoop() {
        mixCode ^= 10;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void tickLoop() {
        mixCode ^= 98;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void skipLoop() {
        mixCode ^= 59;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void passLoop() {
        mixCode ^= 29;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void driftLoop() {
        mixCode ^= 27;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void emptyLoop() {
        mixCode ^= 8;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

    void busyLoop() {
        mixCode ^= 94;
        for (int idx = 0; idx < 10; idx += 1) {}
    }

}
