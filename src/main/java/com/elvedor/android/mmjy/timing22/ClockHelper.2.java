/*
 * Holds one int field that every instance method flips with XOR by its own constant before doing a
 * small fixed task. The tasks are building a Date of the current time, printing how successive
 * clock reads compare, throwing a wrapped exception, or counting an empty loop to ten. The static
 * print methods touch no state. Because XOR is order-free and self-inverse, the field's value
 * after any mix of calls depends only on which methods ran an odd number of times, not on their
 * order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0, and each XOR is its own inverse, so calling the same method twice restores it:
     * 0 ^ 93 = 93, then 93 ^ 93 = 0.
     */
    private int state;

    /**
     * Returns a new Date holding the wall-clock time at the moment of construction, to the
     * millisecond.
     */
    Date newDateA() {
        this.state ^= 93;
        return new Date();
    }

    void checkClockA() {
        this.state ^= 10;
        // sTime is the first of up to three wall-clock reads; each comparison below calls
        // currentTimeMillis again rather than reusing one value.
        long sTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two reads, since
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            // Reached when the third read equals sTime; the second read, made for the test above,
            // was a different call, so the messages compare different instants.
            System.out.println("Time stood still!");
        } else {
            // Any third read past sTime lands here, e.g. sTime 1000 and a third read of 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        this.state ^= 78;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateB() {
        this.state ^= 61;
        return new Date();
    }

    void checkClockC() {
        this.state ^= 17;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateC() {
        this.state ^= 63;
        return new Date();
    }

    void failA() {
        // The XOR runs before the throw, so the field keeps the change even though the call never
        // returns normally.
        this.state ^= 95;
        try {
            // Always throws: the checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException whose getCause() is that Exception with message "Failed", so
            // callers need no throws clause but must catch RuntimeException to go on.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failB() {
        this.state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so printing is its only effect; though it takes String[] like main,
     * the JVM only starts at a method named main.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void failC() {
        this.state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockD() {
        this.state ^= 67;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateD() {
        // Same constant as newDateI, so calling both leaves the field unchanged: s ^ 20 ^ 20 = s.
        this.state ^= 20;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date newDateE() {
        // Cancels with checkClockI, which also XORs by 84.
        this.state ^= 84;
        return new Date();
    }

    Date newDateF() {
        this.state ^= 8;
        return new Date();
    }

    Date newDateG() {
        this.state ^= 81;
        return new Date();
    }

    void checkClockE() {
        this.state ^= 52;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateH() {
        this.state ^= 57;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date newDateI() {
        this.state ^= 20;
        return new Date();
    }

    void checkClockF() {
        this.state ^= 1;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failD() {
        this.state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockG() {
        this.state ^= 4;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockH() {
        this.state ^= 55;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateJ() {
        this.state ^= 90;
        return new Date();
    }

    void checkClockI() {
        this.state ^= 84;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateK() {
        this.state ^= 80;
        return new Date();
    }

    void failE() {
        this.state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failF() {
        this.state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateL() {
        this.state ^= 47;
        return new Date();
    }

    void failG() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinA() {
        this.state ^= 77;
        // The loop body is empty, so after i counts from 0 to 9 the only lasting effect of the
        // call is the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        // Shares constant 9 with failG, so one call of each undoes the other's flip even though
        // failG throws.
        this.state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        this.state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        this.state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        this.state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        this.state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        this.state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }
}
