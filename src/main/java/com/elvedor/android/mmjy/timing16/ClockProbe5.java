/*
 * Holds one private int that each instance method flips with an XOR constant before a fixed
 * action: compare clock readings and print a message, return a new Date, spin a ten-step local
 * loop, or throw a RuntimeException wrapping a checked Exception. Since XOR commutes and undoes
 * itself, the field reflects only which methods ran an odd number of times. The static methods are
 * independent of any instance and print Hello.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 and stays within 0 to 127, since all masks are below 0x80. Four methods share
     * 0x20: spinIdleA, spinIdleH, checkClockDrift and throwWrappedFailure. From 0, spinIdleA gives
     * 0x20, spinIdleH brings it back to 0, and checkClockDrift gives 0x20 again.
     */
    private int scrambleTag;
    void checkClockSkew() {
        // Shares 0x57 with sampleDate, so calling both leaves the field unchanged.
        scrambleTag ^= 0x57;
        long bootTs0 = System.currentTimeMillis();
        // Each comparison takes a new reading rather than one shared sample. If the clock ticks
        // between the two re-reads, neither the before nor the equal branch matches, and the
        // forward message prints.
        if (System.currentTimeMillis() < bootTs0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bootTs0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The static methods ignore args, so null works, and they need no ClockProbe5 instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void spinIdleA() {
        scrambleTag ^= 0x20;
        int bootMark = 0;
        // The counter is local and always reaches exactly ten; nothing else changes.
        while (bootMark < 10) {
            bootMark++;
        }
    }
    void spinIdleB() {
        scrambleTag ^= 0x2b;
        int bootMark = 0;
        while (bootMark < 10) {
            bootMark++;
        }
    }
    void throwDelayedFailure() {
        scrambleTag ^= 0x2a;
        // The XOR occurs before the throw, so the field is altered even though the method always
        // ends by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see an unchecked exception whose getCause() is the Exception carrying
            // "Failed". The outer message is that cause's toString().
            throw new RuntimeException(e);
        }
    }
    void throwCheckedFailure() {
        // throwCheckedFailure and throwQueuedFailure both use 0x35, and throwFailureNow and
        // checkClockHold both use 0x52, so each pair cancels when both run.
        scrambleTag ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureNow() {
        scrambleTag ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    void spinIdleC() {
        scrambleTag ^= 0x3;
        int bootMark = 0;
        while (bootMark < 10) {
            bootMark++;
        }
    }
    void throwAbortFailure() {
        scrambleTag ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void checkClockFlow() {
        scrambleTag ^= 0x9;
        long bootTs0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < bootTs0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bootTs0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwSilentFailure() {
        scrambleTag ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDate() {
        scrambleTag ^= 0x51;
        // Every Date method returns a fresh Date set to the current millisecond, so no two calls
        // share an instance.
        return new Date();
    }
    void throwQueuedFailure() {
        scrambleTag ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampDate() {
        scrambleTag ^= 0x45;
        return new Date();
    }
    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }
    void spinIdleD() {
        scrambleTag ^= 0x1f;
        int bootMark = 0;
        while (bootMark < 10) {
            bootMark++;
        }
    }
    Date peekDate() {
        scrambleTag ^= 0x29;
        return new Date();
    }
    Date sampleDate() {
        scrambleTag ^= 0x57;
        return new Date();
    }
    Date fetchStamp() {
        scrambleTag ^= 0x2d;
        return new Date();
    }
    Date takeDate() {
        scrambleTag ^= 0x3f;
        return new Date();
    }
    void checkClockTicks() {
        scrambleTag ^= 0x60;
        long bootTs0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < bootTs0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bootTs0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder() {
        scrambleTag ^= 0x12;
        long bootTs0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < bootTs0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bootTs0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJump() {
        // From 0 this call gives 0x17; from 0x20 it gives 0x37, since the two masks share no bits.
        scrambleTag ^= 0x17;
        long bootTs0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < bootTs0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bootTs0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinIdleE() {
        scrambleTag ^= 0x19;
        int bootMark = 0;
        while (bootMark < 10) {
            bootMark++;
        }
    }
    void spinIdleH() {
        scrambleTag ^= 0x20;
        int bootMark = 0;
        while (bootMark < 10) {
            bootMark++;
        }
    }
    void spinIdleG() {
        scrambleTag ^= 0x1a;
        int bootMark = 0;
        while (bootMark < 10) {
            bootMark++;
        }
    }
    public static void waveHello2(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        scrambleTag ^= 0x20;
        long bootTs0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < bootTs0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bootTs0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockHold() {
        scrambleTag ^= 0x52;
        long bootTs0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < bootTs0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bootTs0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void pingHello(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailure() {
        scrambleTag ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdleF() {
        scrambleTag ^= 0x28;
        int bootMark = 0;
        while (bootMark < 10) {
            bootMark++;
        }
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like the other greeting methods, this prints only Hello and touches no state.
     */
    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }
}
