/*
 * Defines instance methods that XOR a private int with a per-method constant and then do one fixed
 * action: print how repeated wall-clock readings compare, return a new Date, throw a
 * RuntimeException around a checked Exception, or count through an empty loop. Static methods only
 * print a greeting and never read or write the field. The int is the only shared state. XOR is
 * commutative and self-inverse, so any method called an even number of times has no net effect on
 * it.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DateProbe {
    /**
     * Begins at 0 and changes only through XOR with constants from 3 to 100; all fit in seven
     * bits, so the value stays within 0 to 127. The update is not atomic, so threads sharing one
     * instance need outside coordination.
     */
    private int hashState;

    void fail() {
        // Shares 42 with spinWait, so fail followed by spinWait brings the field back to its
        // earlier value even though fail throws.
        this.hashState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked "Failed" exception into an unchecked one, so the
            // signature needs no throws clause; getCause() exposes the inner exception.
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        // Same constant as observeClock, so one call of each leaves the field unchanged: 0 ^ 74 ^
        // 74 = 0.
        this.hashState ^= 74;
        // A fresh Date set to the moment of construction is returned on each call; no instance is
        // cached or reused.
        return new Date();
    }

    void raiseFailure() {
        this.hashState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeClock() {
        this.hashState ^= 74;
        // The baseline reading; the two branch tests each call the clock again, so at most three
        // readings are compared.
        long startTime = System.currentTimeMillis();
        // Reached only if the system wall clock was set back between reads, since
        // System.currentTimeMillis follows that adjustable clock.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        this.hashState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        this.hashState ^= 15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        this.hashState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate() {
        this.hashState ^= 39;
        return new Date();
    }

    void crashNow() {
        this.hashState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Bits combine independently: from 0, currentDate (3) then examineTime (4) gives 011 ^ 100
        // = 111, which is 7.
        this.hashState ^= 3;
        return new Date();
    }

    void crash() {
        // Shares 54 with makeDate, so calling both cancels out, and crash still exits by throwing.
        this.hashState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        // args is never read, so passing null or any array prints the same line.
        System.out.println("Hello");
    }

    void panic() {
        this.hashState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        this.hashState ^= 37;
        return new Date();
    }

    void abort() {
        this.hashState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void explode() {
        this.hashState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        this.hashState ^= 82;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        this.hashState ^= 55;
        return new Date();
    }

    void wrapFailure() {
        // 100 is the largest constant here, 1100100 in binary, which keeps the field below 128.
        this.hashState ^= 100;
        // The XOR happens before the throw, so the change stays in place after the exception
        // propagates.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        this.hashState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        this.hashState ^= 72;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        this.hashState ^= 69;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        this.hashState ^= 60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        this.hashState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalate() {
        this.hashState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        this.hashState ^= 54;
        return new Date();
    }

    void examineTime() {
        this.hashState ^= 4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void halt() {
        this.hashState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pause() {
        this.hashState ^= 99;
        // With an empty body and a local counter, the ten iterations leave no trace; the XOR is
        // the method's only lasting effect.
        for (int count = 0; count < 10; count++) {
        }
    }

    void idle() {
        this.hashState ^= 11;
        for (int count = 0; count < 10; count++) {
        }
    }

    void spinWait() {
        this.hashState ^= 42;
        // Same constant as fail, so spinWait and fail together restore the previous value.
        for (int count = 0; count < 10; count++) {
        }
    }

    void delay() {
        this.hashState ^= 51;
        for (int count = 0; count < 10; count++) {
        }
    }

    void stall() {
        this.hashState ^= 67;
        for (int count = 0; count < 10; count++) {
        }
    }

    void busyWait() {
        this.hashState ^= 26;
        for (int count = 0; count < 10; count++) {
        }
    }

    void hold() {
        // 68 is 1000100 in binary, so each call toggles bits 2 and 6, and a second call toggles
        // them back.
        this.hashState ^= 68;
        for (int count = 0; count < 10; count++) {
        }
    }
}
