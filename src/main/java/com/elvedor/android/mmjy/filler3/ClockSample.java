/*
 * Holds a private int that each instance method toggles with its own XOR constant before returning
 * a new Date, throwing a wrapped exception, reporting clock movement or running an empty loop. The
 * clock methods use nested if/else blocks but give the same results as a flat else-if chain. The
 * static methods ignore their String array and print "Hello". The methods share no data except the
 * field, so calls need no order, and the field's value shows only which constants were applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockSample {
    
    /**
     * Because XOR reverses itself, constants used twice in this class cancel in pairs: failTwice
     * and failQuad (0x4d), monitorClock and stampDate (0x4c), failThrice and delay (0x39).
     */
    private int state;

    void checkDrift() {
        // The XOR happens first, so state changes whichever message is printed.
        this.state ^= 0x1d;
        // base is the first of three readings; the nested tests take the second and third.
        long base = System.currentTimeMillis();
        // This branch can only run if the wall clock is moved back between the first two reads,
        // since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The equality test reads the clock again instead of reusing the earlier reading. With
            // base 200, a second read of 200 reaches this branch, and a third read of 201 prints
            // "moving forward".
            if (System.currentTimeMillis() == base) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClock() {
        this.state ^= 0x2d;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == base) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        this.state ^= 0x4b;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == base) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Wraps a checked Exception in a RuntimeException so the method can fail without a throws
     * clause; the cause keeps the "Failed" message.
     */
    void throwError() {
        this.state ^= 0x36;
        // Throwing and catching in the same block means this catch always runs, and the method
        // never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Each call creates a separate Date holding the time of construction in milliseconds.
     */
    Date currentDate() {
        this.state ^= 0x4f;
        return new Date();
    }

    void raiseFailure() {
        this.state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date sampleDate() {
        this.state ^= 0x1a;
        return new Date();
    }

    void monitorClock() {
        this.state ^= 0x4c;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == base) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        this.state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void rethrowError() {
        this.state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date clockDate() {
        this.state ^= 0x1e;
        return new Date();
    }

    Date captureDate() {
        this.state ^= 0x2b;
        return new Date();
    }

    void logClock() {
        this.state ^= 0x10;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == base) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failOnce() {
        this.state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * 0x4d is also used by failQuad, so calling both returns state to its earlier value even
     * though both calls throw.
     */
    void failTwice() {
        this.state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date snapshotDate() {
        this.state ^= 0x33;
        return new Date();
    }

    /**
     * Shares 0x39 with delay, so one call of each cancels out.
     */
    void failThrice() {
        this.state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void probeClock() {
        this.state ^= 0x0e;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == base) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failQuad() {
        this.state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwLater() {
        this.state ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        this.state ^= 0x07;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == base) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwAgain() {
        this.state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date readDate() {
        this.state ^= 0x06;
        return new Date();
    }

    /**
     * 0x20 appears only here in this class, so no other single call reverses this change.
     */
    Date peekDate() {
        this.state ^= 0x20;
        return new Date();
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void throwFinal() {
        this.state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void howdy(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        // Uses the same constant as monitorClock, so one call of each leaves state unchanged.
        this.state ^= 0x4c;
        return new Date();
    }

    Date timeOfDay() {
        this.state ^= 0x31;
        return new Date();
    }

    /**
     * The empty ten-step loop sleeps and computes nothing, so no wait length is promised; only the
     * XOR changes state. The loop methods after it work the same way.
     */
    void pauseBriefly() {
        this.state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
        this.state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        this.state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        this.state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        // 0x1b is unique in this class, so only a second call to pauseLong undoes this change.
        this.state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
