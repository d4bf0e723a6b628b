/*
 * Flips a private int with XOR in every instance method and then does one of four things. It
 * either returns a new Date for the present moment, compares repeated System.currentTimeMillis
 * readings and prints one of three lines, wraps a checked Exception in a RuntimeException and
 * throws it, or runs a loop of ten empty steps. The static print methods only print "Hello" and
 * share no state with instances. Calls can come in any order, since the field's final value is the
 * XOR of the constants from each call, and repeating a constant cancels it.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class DriftProbe {
    /**
     * Each instance method applies its own constant here; two methods sharing a constant, such as
     * raiseDriftFault and throwDriftFault with 0x5, undo each other.
     */
    private int mask = 0;
    Date storeDriftTick() {
        mask ^= 0x5d;
        return new Date();
    }

    void abortDriftCheck() {
        // The field is updated before the throw, so the instance keeps the 0x2d change even though
        // the caller only receives an exception.
        mask ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The cause of the thrown RuntimeException is the Exception with message "Failed", so
            // getCause().getMessage() gives that text.
            throw new RuntimeException(e);
        }

    }

    void triggerDriftFault() {
        mask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date captureDriftStamp() {
        mask ^= 0x6;
        return new Date();

    }

    Date fetchDriftStamp() {
        mask ^= 0x57;
        return new Date();
    }

    void spinDriftThree() {
        mask ^= 0x26;
        // The trailing semicolon is the whole loop body, so k only counts from 0 to 10 and is gone
        // when the method returns.
        for (int k = 0; k < 10; k++);
    }

    void raiseDriftStall() {
        mask ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date storeDriftStamp() {
        // 0x19 is shared with spinDriftOne; from 0, storeDriftStamp then spinDriftOne leaves the
        // field at 0.
        mask ^= 0x19;
        return new Date();

    }

    void spinDriftSix() {
        mask ^= 0x2a;
        for (int k = 0; k < 10; k++);
    }

    Date pollDriftStamp() {
        mask ^= 0x3e;
        return new Date();
    }

    void spinDriftSeven() {
        mask ^= 0x9;
        for (int idx = 0; idx < 10; idx++);
    }

    void verifyFlowJump() {
        mask ^= 0x3a;
        // Later comparisons read the clock afresh rather than keeping a second value, so the <
        // test and the == test may see different times.
        long ts = System.currentTimeMillis();
        // Taken only if the clock has gone backwards since ts was read.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Equal when this reading falls in the same millisecond as ts; e.g. ts = 5000 and a
            // read of 5000 prints the still message.
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                // Any other third reading lands here, whether it is above or below ts.
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * args is never read, so null is accepted and the output is always the single line Hello.
     */
    public static void printDriftFooter(String[] args) {
        System.out.println("Hello");
    }

    void verifyFlowDrift() {
        mask ^= 0x27;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void raiseDriftFault() {
        mask ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date loadDriftStamp() {
        mask ^= 0x4f;
        return new Date();
    }

    public static void printDriftSummary(String[] args) {
        System.out.println("Hello");
    }

    void verifyFlowOrder() {
        mask ^= 0x8;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printDriftNote(String[] args) {
        System.out.println("Hello");
    }

    void spinDriftFive() {
        // 0x3e matches pollDriftStamp, so calling the pair in either order cancels out.
        mask ^= 0x3e;
        for (int p = 0; p < 10; p++);
    }

    Date sampleDriftStamp() {
        mask ^= 0x40;
        return new Date();
    }

    void verifyFlowSkew() {
        mask ^= 0x3;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void verifyFlowStall() {
        mask ^= 0x4;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printDriftWelcome(String[] args) {
        System.out.println("Hello");
    }

    void spinDriftOne() {
        mask ^= 0x19;
        for (int sum1 = 0; sum1 < 10; sum1++);
    }

    public static void printDriftHeader(String[] args) {
        System.out.println("Hello");
    }

    void verifyFlowWindow() {
        mask ^= 0x23;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void abortDriftFault() {
        mask ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date peekDriftStamp() {
        mask ^= 0x41;
        return new Date();
    }

    void spinDriftTwo() {
        mask ^= 0xc;
        for (int f = 0; f < 10; f++);
    }

    public static void printDriftNotice(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDriftTick() {
        mask ^= 0x23;
        return new Date();
    }

    Date readDriftTick() {
        mask ^= 0x5b;
        return new Date();
    }

    void spinDriftFour() {
        mask ^= 0xd;
        for (int m = 0; m < 10; m++);
    }

    void throwDriftFault() {
        // Same constant as raiseDriftFault; calling both flips the field twice with 0x5 and
        // restores it, even though each call ends by throwing.
        mask ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void abortFlowFault() {
        mask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date readDriftStamp() {
        mask ^= 0x4a;
        return new Date();
    }

    void raiseFlowFault() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printDriftBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printDriftGreeting(String[] args) {
        System.out.println("Hello");
    }


}
