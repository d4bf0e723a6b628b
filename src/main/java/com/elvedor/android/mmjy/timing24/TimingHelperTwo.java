/*
 * Supplies the same kinds of routines in TimingHelperTwo: static greeting printers, and instance
 * methods that XOR the private int state with a fixed constant before returning a new Date,
 * running an empty loop, throwing a wrapped exception or comparing clock readings. Callers share
 * only that field. Because XOR is order-independent and self-inverse, its final value records
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimingHelperTwo {

    /**
     * Holds the XOR of every constant applied so far, starting from 0. All constants are below
     * 128, so it stays in 0..127; for example, currentDate3 then currentDate14 gives 0^10=10, then
     * 10^72=66.
     */
    private int state;

    /**
     * Reads nothing from args, so passing null or an empty array makes no difference.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Changes state before creating the Date, which holds the time it was built; every call
     * returns a distinct object.
     */
    Date currentDate3() {

        state ^= 10;
        return new Date();
    }

    Date currentDate14() {

        state ^= 72;
        return new Date();
    }

    Date currentDate16() {

        state ^= 28;
        return new Date();
    }

    Date currentDate23() {

        state ^= 20;
        return new Date();
    }

    Date currentDate24() {

        state ^= 97;
        return new Date();
    }

    Date currentDate27() {

        state ^= 43;
        return new Date();
    }

    Date currentDate28() {

        state ^= 48;
        return new Date();
    }

    Date currentDate31() {

        state ^= 70;
        return new Date();
    }

    Date currentDate35() {

        state ^= 57;
        return new Date();
    }

    void spin2() {

        state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 71, as spin34 does, so running spin8 and spin34 once each restores the previous state.
     */
    void spin8() {

        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin18() {

        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin21() {

        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin25() {

        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin32() {

        state ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin34() {

        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The constant 34 is also used by failAndWrap15 and failAndWrap26. Any two of these three
     * cancel out, and all three together equal a single XOR with 34.
     */
    void spin37() {

        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin38() {

        state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause. State has already been
     * flipped with 89 when the exception leaves.
     */
    void failAndWrap10() {

        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap15() {

        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 63 with checkClock30, so a failing call here plus one checkClock30 call leaves state
     * unchanged.
     */
    void failAndWrap20() {

        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap22() {

        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap26() {

        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap29() {

        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap39() {

        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three separate wall-clock readings, since the else-if calls currentTimeMillis again
     * instead of reusing the second one. With readings 500, 501 and 501, the first test fails
     * because 501 is not below 500, and the second fails because 501 is not 500, so the forward
     * message prints. A reading below the first one happens only if the system clock is set back.
     */
    void checkClock6() {

        // The constant 1 toggles only the lowest bit, so each call switches state between even and
        // odd.
        state ^= 1;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {

        state ^= 54;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {

        state ^= 15;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock13() {

        state ^= 78;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {

        state ^= 29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock19() {

        state ^= 41;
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
     * Matches the other clock checks except for the constant 63 mixed into state.
     */
    void checkClock30() {

        state ^= 63;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
