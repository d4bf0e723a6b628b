/*
 * Keeps a private int per instance that every package-private method XORs with a constant of its
 * own before doing one fixed task. By body, the methods build a new Date of the current time,
 * throw a wrapped exception, print a verdict from comparing clock reads, or run an empty ten-step
 * loop; the public static greet methods just print. None calls another, so calls may come in any
 * order and interact only through the field.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * Simple, uninformative class, but with many branches and
 * allocations.
 */
public class TimeSampler {

    /**
     * Begins at 0; because every change is an XOR, repeating any sequence of calls, in any order,
     * undoes its effect on this value.
     */
    private int state;

    void throwFailureA() {
        // Toggled first, so the change sticks even though the method always ends by throwing.
        state ^= 69;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // RuntimeException is unchecked, so the method declares nothing; a caller that wants
            // to handle the failure must catch RuntimeException, whose cause is the inner
            // Exception.
            throw new RuntimeException(ex);
        }
    }

    void throwFailureB() {
        state ^= 27;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockA() {
        state ^= 58;
        // The saved reading; the comparisons below do not reuse it but call the clock again.
        long before = System.currentTimeMillis();
        // True only if the system clock was moved back between reads, since currentTimeMillis
        // reports wall-clock time rather than a steady counter.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello on standard output and ignores args, which may be null.
     */
    public static void greetA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockB() {
        state ^= 34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureC() {
        state ^= 18;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockC() {
        state ^= 63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureD() {
        state ^= 91;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date readStampA() {
        // readStampA and throwFailureD both use 91, so on a fresh instance calling both leaves
        // state at 0.
        state ^= 91;
        // A new Date is made on every call, so callers may change the one they get without
        // affecting later results.
        return new Date();
    }

    void throwFailureE() {
        state ^= 35;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureF() {
        state ^= 97;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureG() {
        state ^= 32;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    public static void greetD(String[] args) {
        System.out.println("Hello");
    }

    Date readStampB() {
        state ^= 73;
        return new Date();
    }

    Date readStampC() {
        state ^= 92;
        return new Date();
    }

    Date readStampD() {
        state ^= 29;
        return new Date();
    }

    Date readStampE() {
        state ^= 86;
        return new Date();
    }

    void checkClockD() {
        state ^= 21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        state ^= 100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockF() {
        // 18 matches throwFailureC, so checkClockF and throwFailureC cancel each other's toggle.
        state ^= 18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the else-if's read equals before, meaning those reads fell in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when that read is later than before; the message describes the clock only at
            // the moments of the reads made here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureH() {
        state ^= 17;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockG() {
        state ^= 59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetE(String[] args) {
        System.out.println("Hello");
    }

    public static void greetF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockH() {
        state ^= 55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureI() {
        state ^= 56;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureJ() {
        state ^= 57;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Neither the try nor the catch can complete normally, so Java rejects any statement
            // added after this try as unreachable.
            throw new RuntimeException(ex);
        }
    }

    Date readStampF() {
        state ^= 81;
        return new Date();
    }

    void throwFailureK() {
        state ^= 66;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void spinA() {
        state ^= 87;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinB() {
        state ^= 96;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinC() {
        state ^= 67;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinD() {
        state ^= 24;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinE() {
        state ^= 37;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinF() {
        state ^= 83;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinG() {
        // From 0, spinA then spinG gives 87 ^ 16 = 71: 87 already has the 16 bit set, so XOR
        // clears it instead of adding.
        state ^= 16;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinH() {
        state ^= 46;
        // Ten iterations of an empty body with a loop-local counter; only the toggle outlasts the
        // call.
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinI() {
        // XOR with 1 flips only the lowest bit: state 6 becomes 7, and 7 becomes 6.
        state ^= 1;
        for(int i = 0; i < 10; i++) {

        }
    }

}
