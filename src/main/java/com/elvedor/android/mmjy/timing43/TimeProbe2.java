/*
 * Keeps one private int per instance that each instance method changes by XOR with its own fixed
 * constant before one small action. The action is one of: an empty ten-pass loop, three wall-clock
 * reads with a printed verdict, returning a new Date, or throwing an unchecked exception. XOR is
 * commutative and cancels in pairs, so the final value depends only on which constants were
 * applied an odd number of times, never on call order. The static printHello methods share no
 * state with the rest, and no call has to come before another.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Java zero-initialises this field, so a new instance starts at 0; the XOR steps below are the
     * only writes to it.
     */
    private int checksum;
    /**
     * From 0 one call leaves 0x63. A second call, or a call to newDateXor63 or currentDateXor63
     * (same constant), cancels it back to 0.
     */
    void spinXor63() {
        checksum ^= 0x63;
        // The loop body is empty, so after its ten passes the XOR above is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinXor0F() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinXor0E() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockXor62() {
        checksum ^= 0x62;
        // The baseline is read once, but each test below calls currentTimeMillis again, so the two
        // comparisons can see different readings.
        long l = System.currentTimeMillis();
        // The wall clock can be set back, which is how the first branch can fire. Example:
        // baseline 1000, second read 1000 fails the first test, third read 1001 fails the equality
        // test, so the forward message prints.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so the checksum changes even though this method never returns
     * normally.
     */
    void failXor0A() {
        checksum ^= 0xa;
        try {
            // The checked exception is caught locally only to be wrapped. The catch always
            // rethrows a RuntimeException whose cause holds the message Failed, so callers need no
            // throws clause but must catch RuntimeException to continue.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinXor10() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinXor3E() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockXor51() {
        checksum ^= 0x51;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the moment it was built, so each call yields its own object.
     */
    Date currentDateXor11() {
        checksum ^= 0x11;
        return new Date();
    }

    Date newDateXor63() {
        checksum ^= 0x63;
        return new Date();
    }

    void checkClockXor2D() {
        checksum ^= 0x2d;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinXor12() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {

        }
    }

    void failXor5E() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinXor0C() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockXor17() {
        checksum ^= 0x17;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockXor25() {
        checksum ^= 0x25;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x0E is also used by spinXor0E, so calling both leaves the checksum where it was: 0x0E ^
     * 0x0E = 0.
     */
    Date currentDateXor0E() {
        checksum ^= 0xe;
        return new Date();
    }

    void checkClockXor3B() {
        checksum ^= 0x3b;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateXor15() {
        checksum ^= 0x15;
        return new Date();
    }

    void spinXor1F() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares 0x06 with failXor06; pairing the two cancels, although failXor06 exits by throwing
     * after its XOR has applied.
     */
    void checkClockXor06() {
        checksum ^= 0x6;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockXor4C() {
        checksum ^= 0x4c;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateXor35() {
        checksum ^= 0x35;
        return new Date();
    }

    void spinXor4B() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void failXor06() {
        checksum ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinXor36() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {

        }
    }

    void failXor4A() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot read or change any instance's checksum; args is never read, so null is
     * accepted.
     */
    public static void printHelloFirst(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloTenth(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x3B with checkClockXor3B: 0x3B ^ 0x3B = 0, so calling both restores the prior value.
     */
    Date currentDateXor3B() {
        checksum ^= 0x3b;
        return new Date();
    }

    public static void printHelloNinth(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateXor63() {
        checksum ^= 0x63;
        return new Date();
    }

    public static void printHelloFifth(String args[]) {
        System.out.println("Hello");
    }

    /**
     * From 0 the checksum is 0x2F by the time the RuntimeException leaves this method.
     */
    void failXor2F() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
