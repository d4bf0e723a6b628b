/*
 * Holds one private int per instance that each non-static method XORs with its own constant before
 * one fixed action. The actions are: create a Date for now, read System.currentTimeMillis up to
 * three times and print whether it went back, matched or advanced, spin an empty ten-step loop, or
 * throw an unchecked exception wrapping a checked one. The many static printHello methods print
 * "Hello" and touch no state. Because XOR is self-inverse and order-free, any sequence of calls
 * leaves state equal to the XOR of the constants applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe {

    /**
     * Defaults to 0. checkClockA and checkClockF both use 11, spinF and spinG both use 8, and
     * throwC and dateG both use 43, so each such pair cancels.
     */
    private int state;

    void throwA() {
        // 31 is binary 11111, so this flips the five low bits: 0 becomes 31 and a second call
        // returns it to 0.
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here; callers catch a RuntimeException whose cause is the Exception
            // with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockA() {
        state ^= 11;
        // Taken once; the checks below compare it against fresh reads rather than against each
        // other.
        long t = System.currentTimeMillis();
        // Only a backward change to the system clock between the two reads makes this true.
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateA() {
        state ^= 27;
        // The XOR runs before the Date is built; the returned object is new on every call.
        return new Date();
    }

    /**
     * Static, so it can be called without an instance; args is not used.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void spinA() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockB() {
        state ^= 78;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        state ^= 86;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateB() {
        state ^= 82;
        return new Date();
    }

    void spinB() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwB() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateC() {
        // 32 is a single bit, so this toggles only that bit and leaves the rest of state alone.
        state ^= 32;
        return new Date();
    }

    void spinC() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwC() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateD() {
        state ^= 40;
        return new Date();
    }

    void spinD() {
        state ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockD() {
        state ^= 69;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwD() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateE() {
        // 96 is 64 plus 32, so two bits flip; from 0 the result is 96.
        state ^= 96;
        return new Date();
    }

    void checkClockE() {
        state ^= 28;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinE() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwE() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateF() {
        state ^= 7;
        return new Date();
    }

    void spinF() {
        // Shares 8 with spinG: calling spinF then spinG takes state from 0 to 8 and back to 0.
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockF() {
        state ^= 11;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateG() {
        state ^= 43;
        return new Date();
    }

    void throwF() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinG() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockG() {
        // Example: after checkClockA (11), this gives 11 ^ 68 = 79.
        state ^= 68;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwG() {
        // The flip to state happens before the throw and stays in place after the exception
        // escapes.
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinH() {
        state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockH() {
        state ^= 10;
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinI() {
        // 95 is 64 + 31, so from 0 this sets six bits, and a repeat call clears them.
        state ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every static print method here, it ignores args, accepts null, and writes one "Hello"
     * line to standard output.
     */
    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }
}
