/*
 * Holds a set of independent helpers with no Android dependency that share one int field,
 * checksum. Each instance method first XORs its own constant into checksum and then returns a new
 * Date, compares three clock reads and prints the outcome, throws a RuntimeException wrapping a
 * checked Exception, or runs an empty ten-step loop. The static methods ignore their String array
 * and print "Hello". No method calls another, and XOR is commutative, so the order of calls does
 * not change the final checksum; only how many times each method ran, odd or even, matters.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimingHelper2 {
    /**
     * Starts at 0 for each instance. Two methods with the same constant cancel out: spinG (37)
     * then spinJ (37) leaves checksum at 37 ^ 37 = 0.
     */
    private int checksum;
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This method always throws. A checked Exception with the message "Failed" is wrapped in a
     * RuntimeException, so callers need no throws clause and can read the original through
     * getCause. The XOR of 40 is already applied when the exception leaves.
     */
    void failTask() {
        checksum ^= 40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new mutable Date for the current time on each call. The constant 61 is applied to
     * checksum first.
     */
    Date createStamp() {
        checksum ^= 61;
        return new Date();
    }

    Date currentStamp() {
        checksum ^= 53;
        return new Date();
    }

    Date stampNow() {
        checksum ^= 34;
        return new Date();
    }

    /**
     * The first branch needs a later clock read to be smaller than start, which can happen only if
     * the wall clock is set back. Equality means the two reads fell in the same millisecond.
     */
    void checkTime() {
        checksum ^= 18;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw pattern as failTask, using constant 47.
     */
    void throwIssue() {
        checksum ^= 47;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void displayText(String[] args) {
        System.out.println("Hello");
    }

    Date timestampOne() {
        checksum ^= 36;
        return new Date();
    }

    Date timestampTwo() {
        checksum ^= 97;
        return new Date();
    }

    public static void writeLine(String[] args) {
        System.out.println("Hello");
    }

    Date dateAlpha() {
        checksum ^= 41;
        return new Date();
    }

    void raiseIssue() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as checkTime. With constant 70, running checkTime as well changes checksum
     * by 18 ^ 70 = 84.
     */
    void verifyTime() {
        checksum ^= 70;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashTask() {
        checksum ^= 68;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateBeta() {
        checksum ^= 62;
        return new Date();
    }

    void abortTask() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeTask() {
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorTask() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateGamma() {
        checksum ^= 13;
        return new Date();
    }

    void inspectTime() {
        checksum ^= 57;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTime() {
        checksum ^= 67;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultTask() {
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanTime() {
        checksum ^= 77;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the method's only lasting effect is the XOR of 20 into checksum.
     */
    void spinA() {
        checksum ^= 20;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        checksum ^= 65;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        checksum ^= 80;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        checksum ^= 57;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        checksum ^= 71;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        checksum ^= 78;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        checksum ^= 37;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinH() {
        checksum ^= 35;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinI() {
        checksum ^= 16;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant as spinG, so calling both restores checksum to its previous value.
     */
    void spinJ() {
        checksum ^= 37;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinK() {
        checksum ^= 9;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last spin helper. Its constant 93 XORs into the same shared field as every other method.
     */
    void spinL() {
        checksum ^= 93;
        for(int i = 0; i < 10; i++) {
        }
    }
}
