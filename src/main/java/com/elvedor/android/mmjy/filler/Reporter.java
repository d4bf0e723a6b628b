/*
 * Each instance method XORs its own constant into a private int, then does one small job. It
 * returns a new Date, throws a RuntimeException wrapping an Exception, reports whether the clock
 * went back, stood still or moved on, or runs an empty loop. The static greet methods only print
 * "Hello". Methods share no state but that int and do not call one another, so call order never
 * affects its final value; only how often each method ran, counted modulo two, matters.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class Reporter {
    /**
     * Starts at 0, and every constant applied is below 0x80, so it stays within 0..127. Repeated
     * constants cancel each other: checkClock0 and failWithError0 both use 0x57, failWithError2
     * and failWithError6 both use 0x42, and idleLoop0 and idleLoop8 both use 0x45.
     */
    private int counter;

    /**
     * Static, so counter is out of reach. args is ignored, so null or any array gives the same
     * output.
     */
    public static void greet0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date taken at the call. Its 0x27 matches idleLoop5, so calling both once
     * restores counter.
     */
    Date currentDate0() {
        counter ^= 0x27;
        return new Date();
    }

    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Keeps the first reading fixed and tests it against fresh readings. The less-than test and
     * the equality test each call currentTimeMillis separately, so they may see different times.
     */
    void checkClock0() {
        counter ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();

        // Reachable because the wall clock can be adjusted backwards between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // The equality check uses a third reading. With 500 stored, readings of 500 then 501
            // send control to the forward message rather than here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The XOR of 0x57 happens before the throw and stays in place even
     * when the caller catches the exception.
     */
    void failWithError0() {
        counter ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one; its cause is that
            // Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        counter ^= 0x3;
        return new Date();
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void failWithError1() {
        counter ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        counter ^= 0x15;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because failWithError6 applies the same 0x42, one failing call of each leaves counter
     * unchanged.
     */
    void failWithError2() {
        counter ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        counter ^= 0x3a;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void failWithError3() {
        counter ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        counter ^= 0x12;
        return new Date();
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        counter ^= 0xa;
        return new Date();
    }

    void failWithError4() {
        counter ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError5() {
        counter ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError6() {
        counter ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError7() {
        counter ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        counter ^= 0x33;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * failWithError8 and idleLoop2 both apply 0x37, so they cancel each other.
     */
    void failWithError8() {
        counter ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR is the only effect that outlasts the call.
     */
    void idleLoop0() {
        counter ^= 0x45;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop1() {
        counter ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop2() {
        counter ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop3() {
        counter ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop4() {
        counter ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop5() {
        counter ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop6() {
        counter ^= 0x7;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop7() {
        counter ^= 0x54;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop8() {
        counter ^= 0x45;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop9() {
        counter ^= 0x9;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop10() {
        counter ^= 0x34;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop11() {
        counter ^= 0x3d;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * From 0, a single call leaves counter at 0x1f (31); a second call brings it back to 0.
     */
    void idleLoop12() {
        counter ^= 0x1f;
        for (int i = 0; i < 10; i++) {

        }
    }
}
