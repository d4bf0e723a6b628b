/*
 * Offers the same routines in TimingHelperThree: static methods print a greeting, and instance
 * methods XOR the private int state with a fixed constant before doing one small job. That job is
 * returning a new Date, looping emptily, throwing a wrapped exception or printing how clock
 * readings compare. The field is the only thing the methods share. XOR is commutative and
 * self-inverse, so call order never matters, only how many times each method ran, odd or even.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimingHelperThree {

    /**
     * Starts at 0 and is only ever XORed. Every constant here is below 128, so the value stays
     * within 0..127. For example, currentDate7 sets 0^79=79, and spin26, which also uses 79,
     * brings it back to 0.
     */
    private int state;

    /**
     * Ignores args entirely, so every printHello variant prints the same line whatever is passed,
     * null included.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {

        state ^= 79;
        return new Date();
    }

    Date currentDate12() {

        state ^= 9;
        return new Date();
    }

    Date currentDate14() {

        state ^= 74;
        return new Date();
    }

    Date currentDate25() {

        state ^= 20;
        return new Date();
    }

    Date currentDate30() {

        state ^= 23;
        return new Date();
    }

    Date currentDate31() {

        // Flips state with 100, the largest constant in this class, and returns a new Date stamped
        // when it is built. Each call yields a separate object.
        state ^= 100;
        return new Date();
    }

    Date currentDate36() {

        state ^= 51;
        return new Date();
    }

    Date currentDate38() {

        state ^= 96;
        return new Date();
    }

    /**
     * The loop has an empty body and a local counter that runs from 0 to 9, so only the XOR with
     * 56 outlasts the call.
     */
    void spin2() {

        state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin3() {

        state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin4() {

        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin6() {

        state ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin10() {

        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin22() {

        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin26() {

        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin28() {

        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin33() {

        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws. The checked Exception with message "Failed" is caught right away and becomes
     * the cause of a RuntimeException, which needs no throws clause. The XOR with 29 runs before
     * the throw, so a caller that catches the exception still sees state changed.
     */
    void failAndWrap1() {

        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap8() {

        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap9() {

        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap11() {

        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap20() {

        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap35() {

        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 74, as currentDate14 does, so one call of each cancels the other's effect on state.
     */
    void failAndWrap37() {

        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads currentTimeMillis three times, once per comparison, so the equality test does not
     * reuse the reading checked against the first. With readings 2000, 2000 and 2001, the
     * less-than test fails and the equality test sees 2001, so the forward message prints. The
     * first branch runs only if the system clock moves backward between reads.
     */
    void checkClock5() {

        // 22 is also used by checkClock24, so calling both once leaves state where it was.
        state ^= 22;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock16() {

        state ^= 66;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock21() {

        state ^= 85;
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
     * Shares 6 with failAndWrap9, so this check and a failing failAndWrap9 call together leave
     * state unchanged.
     */
    void checkClock23() {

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

    void checkClock24() {

        state ^= 22;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock34() {

        state ^= 12;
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
     * Last clock check; it matches the others except that it mixes 75 into state.
     */
    void checkClock39() {

        state ^= 75;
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
