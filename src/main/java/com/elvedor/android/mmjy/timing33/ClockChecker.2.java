/*
 * Keeps a private int, state, that each instance method changes by XOR with its own constant
 * before doing a small fixed task. The tasks are printing which way the wall clock moved between
 * readings, returning a new Date, throwing a wrapped checked exception, or looping ten times with
 * no body. The static greeting methods are independent of any instance. Calls need no order,
 * because XOR is commutative and self-inverse, so state records only which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockChecker {
    /**
     * Begins at 0; after checkClock0 and currentDate0 it is 0 ^ 56 = 56, then 56 ^ 90 = 98, and
     * repeating currentDate0 returns it to 56.
     */
    private int state;

    /**
     * Prints one fixed line; the args array is ignored, so any value including null works, and no
     * instance state is touched.
     */
    public static void printGreeting0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips state by 56, then reads the clock up to three times and prints exactly one of three
     * messages.
     */
    void checkClock0() {
        state ^= 56;
        long now = System.currentTimeMillis();
        // Each branch test makes its own currentTimeMillis call, so the result reflects separate
        // readings. The less-than branch can only fire when system time is adjusted backwards
        // between calls.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate0() {
        state ^= 90;
        return new Date();
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current instant after flipping state by 85; since each call
     * builds its own object, callers may modify it without affecting later calls.
     */
    Date currentDate1() {
        state ^= 85;
        return new Date();
    }

    void checkClock1() {
        state ^= 41;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate2() {
        state ^= 35;
        return new Date();
    }

    void checkClock2() {
        state ^= 15;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the XOR with 52 happens first and is kept, and the caller gets a
     * RuntimeException.
     */
    void throwWrapped0() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked exception is wrapped so the method needs no throws clause; getCause on
            // the thrown RuntimeException yields the Exception with message "Failed".
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 54;
        return new Date();
    }

    void throwWrapped1() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock3() {
        state ^= 99;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped2() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped3() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        // Constant 17 is also used by currentDate5, so running both methods once leaves state as
        // before.
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock4() {
        state ^= 68;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state ^= 12;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate4() {
        state ^= 6;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 17;
        return new Date();
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped6() {
        // Constant 16 is used by no other method here, so only another call to this method undoes
        // the toggle.
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Flips state by 10 and runs an empty loop with i from 0 to 9; nothing else changes.
     */
    void spinLoop0() {
        state ^= 10;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop1() {
        state ^= 27;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        state ^= 91;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        // Same constant 10 as spinLoop0, so spinLoop0 followed by spinLoop3 leaves state
        // unchanged.
        state ^= 10;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 94;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 4;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        // Constant 15 repeats checkClock2's, so those two calls cancel in state.
        state ^= 15;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 38;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        state ^= 47;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        // Toggles by 74, which appears nowhere else in this class, so only an even number of calls
        // to this method leaves state unchanged.
        state ^= 74;
        for(int i = 0; i < 10; i++) {

        }
    }

}
