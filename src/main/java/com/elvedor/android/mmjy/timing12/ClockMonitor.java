/*
 * Gathers instance probes that each XOR the private state field with a fixed constant and then do
 * one short task. The task is one of: comparing successive System.currentTimeMillis readings and
 * printing the direction, returning a new Date, failing with a RuntimeException that wraps a
 * checked Exception, or spinning an empty loop ten times. Static methods only print Hello. No call
 * depends on another having run first.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockMonitor {
    /**
     * Every instance method toggles bits here. XOR undoes itself, so paired methods with equal
     * constants cancel out: failRuntime and verifyClockTicks both use 0x64, and calling both from
     * 0 leaves 0. Likewise raiseException and dateStamp share 0x41.
     */
    private int state;

    /**
     * Static, ignores args entirely and does not change state; it only prints Hello once.
     */
    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into base, then reads it again inside each condition. The backward
     * message needs the second read to fall below base, which only a wall clock set back can
     * cause. Equal needs the third read to match base, and anything else prints the forward
     * message.
     */
    void checkClockSkew() {
        state ^= 0x29;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the current moment. Each call allocates a new object, so results
     * can be kept or changed independently.
     */
    Date dateStamp() {
        state ^= 0x41;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void detectClockJump() {
        state ^= 0x5;
        long saved = System.currentTimeMillis();
        if (System.currentTimeMillis() < saved) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == saved) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        state ^= 0x3e;
        return new Date();
    }

    Date systemTimestamp() {
        state ^= 0x63;
        return new Date();
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        state ^= 0x1;
        return new Date();
    }
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }
    Date dateValue() {
        state ^= 0x33;
        return new Date();
    }

    /**
     * Throws a checked Exception and immediately catches it, rethrowing it as the cause of a
     * RuntimeException. Callers therefore need no try block, but must expect every call to fail.
     * They can recover the inner Exception, message Failed, with getCause.
     */
    void throwFailure() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockOrder() {
        state ^= 0x2e;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 0x5a;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    Date clockDate() {
        state ^= 0x43;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    void failRuntime() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseException() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked case: with begin=500 and later reads 500 and 500, the first test fails and the second
     * matches, so it prints the stood-still message. If the third read were 501 instead, the
     * forward message would print.
     */
    void checkClockFlow() {
        state ^= 0x24;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void verifyClockTicks() {
        state ^= 0x64;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockFlow() {
        state ^= 0x5f;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHiAll(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        state ^= 0x2d;
        return new Date();
    }

    Date timeAtNow() {
        state ^= 0x43;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }



    void throwAbort() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showStatus(String[] args) {
        System.out.println("Hello");
    }

    void failAbort() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        state ^= 0x25;
        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAbort() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        state ^= 0x5d;
        return new Date();
    }
    /**
     * Only the XOR with 0x4 has an effect; the loop runs ten times with an empty body.
     */
    void holdTicks() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitOnce() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseOnce() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleOnce() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x55 with failAbort, so calling both leaves state where it started.
     */
    void stallOnce() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

}
