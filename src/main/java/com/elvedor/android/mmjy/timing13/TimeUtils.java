/*
 * Groups small instance helpers that each first XOR a fixed constant into the private mix field
 * and then do one thing: return a new Date for the current moment, print which way the wall clock
 * moved between reads, throw a wrapped exception, or count through an empty loop. The static
 * methods only print "Hello" and leave mix alone. No state is shared but mix, and the calls can
 * come in any order: XOR is commutative, so after any sequence of calls mix depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeUtils {
    /**
     * Starts at 0 as an int field default, and each call flips the bits of its constant. For
     * example, currentDate then getTimestamp gives 0 ^ 89 ^ 63 = 102, and a second currentDate
     * then yields 102 ^ 89 = 63.
     */
    private int mix;

    Date currentDate() {
        this.mix ^= 89;
        // new Date() takes the wall-clock time in milliseconds at construction, and every call
        // builds its own object, so a caller changing it with setTime affects no other caller.
        return new Date();
    }

    Date nowDate() {
        this.mix ^= 87;
        return new Date();
    }

    void reportClockDrift() {
        this.mix ^= 48;
        // Reads the clock once as t0 and then reads it again inside each condition, so there are
        // up to three separate reads and the printed message depends on when each one lands.
        long t0 = System.currentTimeMillis();
        // Can be true only if the system clock is set back between the two reads, because
        // currentTimeMillis follows wall time rather than a monotonic source.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        this.mix ^= 26;
        // Uses the same three-way test as reportClockDrift. When both later reads fall in the same
        // millisecond as t0, the message is the "stood still" one.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        this.mix ^= 63;
        return new Date();
    }

    void failWithWrapped() {
        this.mix ^= 43;
        // The checked Exception is caught at once and rethrown unchecked, so the method needs no
        // throws clause. The caller gets a RuntimeException whose getCause() is the "Failed"
        // Exception, and mix has already been changed by then.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it needs no instance and never touches mix. args is never read, so null is
     * accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        this.mix ^= 3;
        return new Date();
    }

    Date fetchDate() {
        // Uses 51, the same constant as raiseError, so calling each of the two once leaves mix as
        // it was before.
        this.mix ^= 51;
        return new Date();
    }

    Date dateSnapshot() {
        this.mix ^= 99;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        this.mix ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClocks() {
        // Uses 2, like previousDate, and the two cancel when each runs once. checkClockSkew and
        // lastDate likewise share 26.
        this.mix ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        this.mix ^= 38;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date lastDate() {
        this.mix ^= 26;
        return new Date();
    }

    void measureDrift() {
        this.mix ^= 27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClock() {
        this.mix ^= 61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        this.mix ^= 92;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwTestFailure() {
        this.mix ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        this.mix ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        // Uses 78, the same as breakOnFailure, so an odd total number of calls across the two
        // leaves bits 78 set in mix.
        this.mix ^= 78;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        this.mix ^= 58;
        return new Date();
    }

    void checkTime() {
        this.mix ^= 20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        this.mix ^= 46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        this.mix ^= 74;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nextDate() {
        this.mix ^= 44;
        return new Date();
    }

    Date previousDate() {
        this.mix ^= 2;
        return new Date();
    }

    Date otherDate() {
        this.mix ^= 83;
        return new Date();
    }

    void compareTime() {
        this.mix ^= 96;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void breakOnFailure() {
        // Wraps the failure exactly as failWithWrapped does. Because the XOR runs before the
        // throw, the change to mix survives the exception.
        this.mix ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        this.mix ^= 72;
        // The body is empty and the bound is fixed at 10, so the only lasting effect of the call
        // is the XOR on mix.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        this.mix ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        this.mix ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.mix ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        this.mix ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        this.mix ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdle() {
        // Uses 16, like pauseBriefly, so running each of them once restores mix.
        this.mix ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }
}
