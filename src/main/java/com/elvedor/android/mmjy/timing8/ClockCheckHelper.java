/*
 * Holds clock and date helpers whose instance methods all begin by XORing a fixed constant into
 * seedState. The Date methods return a new Date for the current moment. The check methods compare
 * successive wall-clock readings and print one of three messages. The failure methods always throw
 * an unchecked exception that wraps a checked one. The static Hello methods and the short empty
 * loops complete the set. No method reads seedState or depends on another having been called
 * first.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockCheckHelper {
    /**
     * Starts at 0. Each instance call flips the bits of its constant, so two calls with the same
     * constant restore the earlier value. Starting from 0, readStamp (0x61) then getStamp (0x5c)
     * leaves 0x3d.
     */
    private int seedState;

    void checkClockTick() {
        // The XOR happens before any clock reading, so seedState changes on every call whatever
        // gets printed.
        seedState ^= 0xe;
        long start = System.currentTimeMillis();
        // The comparison uses a second reading and only a wall-clock adjustment can make it
        // smaller than start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // Mixed in before the throw, so the change to seedState stays even though the method never
        // returns.
        seedState ^= 0x10;
        try {
            // The checked Exception is wrapped at once, so callers need no throws clause. They
            // catch a RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        // Shares 0x29 with abortFailure; one call of each cancels out in seedState, provided
        // abortFailure's exception is caught.
        seedState ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        seedState ^= 0x61;
        // A new Date on every call, so callers never share a mutable instance.
        return new Date();
    }

    Date getStamp() {
        seedState ^= 0x5c;
        return new Date();
    }

    Date getCurrentDate() {
        // getCurrentDate differs from readStamp and getStamp only in its constant; all three
        // return the current time.
        seedState ^= 0x63;
        return new Date();
    }

    void checkTimeStall() {
        seedState ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // This message needs the third reading to land in the same millisecond as start.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        seedState ^= 0x2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        seedState ^= 0x13;
        return new Date();
    }

    void throwError() {
        // Like every failure method here, it throws unconditionally; only the XOR constant
        // differs.
        seedState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        seedState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // Static, so it leaves seedState untouched; args is ignored and is not checked for null.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        seedState ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        seedState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        // Returns the time at the moment of the call; two Dates from back-to-back calls may hold
        // the same millisecond.
        seedState ^= 0x5f;
        return new Date();
    }

    void checkClockSkew() {
        // 0x7 shares only its low bits with checkClockLag's 0x6: calling both from 0 leaves
        // seedState at 0x1.
        seedState ^= 0x7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        seedState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFailure() {
        seedState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        seedState ^= 0x20;
        return new Date();
    }

    void failWithError() {
        seedState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void throwException() {
        // Matches throwFailure's 0x10. If a caller catches both exceptions, calling the two
        // methods leaves seedState where it was.
        seedState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void cancelFailure() {
        seedState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        seedState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        // Together with sampleDate (0x18), a call to each from 0 gives 0x5a ^ 0x18 = 0x42, the
        // same value throwError alone would leave.
        seedState ^= 0x5a;
        return new Date();
    }

    void checkTimeTravel() {
        // checkClockLead uses the same 0x2f, so calling both methods cancels their effect on
        // seedState.
        seedState ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        seedState ^= 0x18;
        return new Date();
    }

    void checkClockJump() {
        seedState ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        seedState ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        seedState ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTen() {
        seedState ^= 0x16;
        // The loop has no body and i stays local, so nothing but the XOR survives the call.
        for(int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        seedState ^= 0x60;
        for(int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        seedState ^= 0x17;
        for(int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        seedState ^= 0x31;
        // Last of the loop methods; it differs from spinTen, pauseBriefly and idleLoop only in its
        // constant.
        for(int i = 0; i < 10; i++) { }
    }
}
