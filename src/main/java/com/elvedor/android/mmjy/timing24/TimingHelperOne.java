/*
 * Groups small routines in TimingHelperOne: static methods that print a greeting, and instance
 * methods that first flip bits of the private int state with a fixed constant, then return the
 * current time, run an empty counting loop, throw a wrapped exception or print how clock readings
 * compare. The methods share only that one field. XOR is commutative and self-inverse, so the
 * field's value depends on which methods ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimingHelperOne {

    /**
     * Starts at 0 and is only ever XORed with constants below 128, so it stays in 0..127. For
     * example, currentDate3 then spin7 gives 0^55=55, then 55^28=43, and repeating both brings it
     * back to 0.
     */
    private int state;

    /**
     * Ignores args, so null or an empty array behaves the same; every printHello variant here
     * prints the same line.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips state before building the Date, so the change happens even if the caller drops the
     * result; each call returns a new Date holding the time it was built.
     */
    Date currentDate3() {

        state ^= 55;
        return new Date();
    }

    Date currentDate4() {

        state ^= 47;
        return new Date();
    }

    Date currentDate5() {

        state ^= 48;
        return new Date();
    }

    Date currentDate6() {

        state ^= 90;
        return new Date();
    }

    Date currentDate11() {

        state ^= 25;
        return new Date();
    }

    Date currentDate17() {

        state ^= 85;
        return new Date();
    }

    Date currentDate20() {

        state ^= 64;
        return new Date();
    }

    /**
     * Uses 90, as currentDate6 does, so calling both once leaves state as it was.
     */
    Date currentDate21() {

        state ^= 90;
        return new Date();
    }

    Date currentDate25() {

        state ^= 92;
        return new Date();
    }

    Date currentDate26() {

        state ^= 83;
        return new Date();
    }

    Date currentDate30() {

        state ^= 8;
        return new Date();
    }

    Date currentDate32() {

        state ^= 4;
        return new Date();
    }

    Date currentDate35() {

        state ^= 17;
        return new Date();
    }

    Date currentDate39() {

        state ^= 76;
        return new Date();
    }

    /**
     * The loop body is empty and the counter is local, so the XOR on state is the call's only
     * lasting effect.
     */
    void spin7() {

        state ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin12() {

        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin15() {

        state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin19() {

        state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin29() {

        state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed", so no throws clause is needed. The XOR runs first, so state changes even though
     * the call fails.
     */
    void failAndWrap1() {

        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap14() {

        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap18() {

        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap24() {

        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap33() {

        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap34() {

        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap36() {

        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap37() {

        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap38() {

        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock three times, because each test calls currentTimeMillis again. With
     * readings 1000, 1000 and 1001, neither test holds and the forward message prints. Only a
     * backward change to the system clock between reads reaches the first branch.
     */
    void checkClock16() {

        state ^= 24;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock31() {

        state ^= 6;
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
