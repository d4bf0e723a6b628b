/*
 * Holds one int mask, which each instance method XORs with its own constant as its first step and
 * then discards. After that step a method returns a new Date, spins an empty loop ten times,
 * prints a verdict from comparing currentTimeMillis readings, or throws a RuntimeException around
 * a checked Exception. Several static methods do nothing but print "Hello" and need no instance.
 * The methods do not call each other and require no call order; mask is their only shared state.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockChecker3 {

    // Toggled by the instance methods; never read.
    private int mask;

    Date getTimestamp() {
        // signalFailure flips mask by the same 0x23, so after one call of each a mask that began
        // at 0 is 0 again, even though signalFailure exits by throwing.
        mask ^= 0x23;
        return new Date();
    }

    void waitBriefly() {
        mask ^= 0xd;

        for (int i = 0; i < 10; i++) { }

    }

    /**
     * c0 is the baseline reading, and each test takes a fresh one. So the else-if compares c0 with
     * a third reading, not the one the if saw. With readings 50, 51 the first test fails, and a
     * third reading of 51 prints "moving forward".
     */
    void checkClockOrder() {
        mask ^= 0x4d;

        long c0 = System.currentTimeMillis();

        // Only a wall-clock step backwards, for example a manual or network time correction
        // between the readings, can make this true.
        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            // Reached when the third reading lands in the same millisecond as c0, which is common
            // because the readings come so close together.
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Never reads args and never touches mask, so it can run with null arguments and without an
     * object.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        // The flip happens before the try, so it persists even though the method always ends by
        // throwing.
        mask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: readings 200 then 199 satisfy the first test and print "Time travelling" without
     * any third reading.
     */
    void checkClockStall() {
        mask ^= 0x2e;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void signalFailure() {
        mask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate() {
        // getDate XORs by 0xb, which no other method in this class uses, so this change is undone
        // only by another getDate call.
        mask ^= 0xb;
        return new Date();
    }

    Date getNow() {
        // Constant 4 touches a single bit, so the parity of getNow calls decides whether that bit
        // is flipped.
        mask ^= 4;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        mask ^= 0x54;

        for (int i = 0; i < 10; i++) { }

    }

    void checkTimeStall() {
        // XOR with 1 toggles only the lowest bit: after an odd number of calls that bit is
        // inverted, after an even number it is back where it began.
        mask ^= 1;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    Date getCurrentDate() {
        mask ^= 0x3f;
        return new Date();
    }

    void pauseLoop() {
        mask ^= 0x15;

        for (int i = 0; i < 10; i++) { }

    }

    void checkClockMonotonic() {
        mask ^= 0x18;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void delayLoop() {
        mask ^= 0x1a;

        for (int i = 0; i < 10; i++) { }

    }

    void checkTimeMonotonic() {
        mask ^= 0x35;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void stallLoop() {
        // stallLoop and checkTimeSkew both use 0x5c and cancel each other.
        mask ^= 0x5c;

        for (int i = 0; i < 10; i++) { }

    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        mask ^= 0x17;
        return new Date();
    }

    void checkTimeSkew() {
        mask ^= 0x5c;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    Date getSystemDate() {
        mask ^= 0x51;
        return new Date();
    }

    void holdLoop() {
        mask ^= 0x2d;

        for (int i = 0; i < 10; i++) { }

    }

    void checkClockDirection() {
        mask ^= 0x5f;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void pauseBriefly() {
        // Like getNow, this flips one bit, here the value 2. A mask of 0 goes to 2 and back to 0
        // on the next call.
        mask ^= 2;

        for (int i = 0; i < 10; i++) { }

    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        mask ^= 0x47;

        for (int i = 0; i < 10; i++) { }

    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeGap() {
        mask ^= 0x30;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void tickLoop() {
        mask ^= 0x2b;

        for (int i = 0; i < 10; i++) { }

    }

    void failAgain() {
        // The caller always receives a RuntimeException whose getCause() is an Exception with
        // message "Failed".
        mask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        // raiseFailure also uses 0x43, so a call to each, both of which throw, leaves mask
        // unchanged.
        mask ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        mask ^= 0x5a;

        for (int i = 0; i < 10; i++) { }

    }

    void raiseFailure() {
        mask ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        mask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLag() {
        mask ^= 0x1b;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void checkTimeDirection() {
        // Same three-reading comparison as the other check methods. Only the XOR constant, 0x3b,
        // sets it apart.
        mask ^= 0x3b;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Every static greeter here prints the same line, so which one a caller picks makes no
     * difference to the output.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

}
