/*
 * Bundles four kinds of independent probes: getters that return a new Date for the present moment,
 * checks that compare successive millisecond clock readings and print one of three messages,
 * methods that always end by throwing an unchecked exception around a checked one, and empty
 * ten-step loops. Each instance method first XORs its own fixed mask into the per-instance state
 * field, which is the only state the methods share, and no call depends on another having run. The
 * static printHello methods touch only standard output.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * No constructor is declared, so the default one leaves state at 0 and every new instance starts
 * from the same value.
 */
public class TimeProbeA {
    // Toggled by every instance method; never read.
    private int state = 0;

    Date currentDate0() {
        // XOR with a fixed mask undoes itself: from 0, one call gives 0x46 and a second returns
        // state to 0, so only whether the call count is odd or even matters.
        state ^= 0x46;
        // Each call builds a new Date from the current millisecond time, so callers never share
        // one object.
        return new Date();
    }

    void checkClock1() {
        state ^= 0x17;
        // start is the first of up to three clock readings; each condition below takes its own
        // fresh reading instead of reusing one value.
        long start = System.currentTimeMillis();
        // When the first later reading is not below start, a second, separate reading decides the
        // rest: start 1000, then 1000, then 1001 prints the forward-moving message, not the
        // standing-still one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach state; args is never read, so a null or empty array still prints
     * the same single line.
     */
    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }

    void failWrap3() {
        // The mask is applied before the try block, so the change to state remains even though the
        // method always ends by throwing.
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave a method with no throws clause; the caller
            // receives a RuntimeException whose getCause() is the Exception with message Failed.
            throw (new RuntimeException(e));
        }
    }

    void failWrap4() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void spinLoop5() {
        state ^= 0x4c;
        // The body is empty, so the loop only counts i from 0 to 9; state changes once per call,
        // not once per step.
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate6() {
        state ^= 0x51;
        return new Date();
    }

    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    void checkClock8() {
        // Same mask 0x17 as checkClock1, so calling both on one instance leaves state where it
        // began.
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        state ^= 0x43;
        return new Date();
    }

    public static void printHello11(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate12() {
        state ^= 0x30;
        return new Date();
    }

    void checkClock13() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate14() {
        state ^= 0x3f;
        return new Date();
    }

    void checkClock15() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop16() {
        state ^= 0x1;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void spinLoop17() {
        state ^= 0x48;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failWrap18() {
        // 0xf differs from failWrap4's 0xe only in the lowest bit, so those two calls together
        // flip 0x1, which one spinLoop16 call then undoes.
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate19() {
        state ^= 0x58;
        return new Date();
    }

    Date currentDate20() {
        state ^= 0x1a;
        return new Date();
    }

    void failWrap21() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkClock22() {
        state ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop23() {
        state ^= 0x47;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate24() {
        // Shares 0x9 with checkClock22: from 0, one of them gives 0x9 and the other brings state
        // back to 0.
        state ^= 0x9;
        return new Date();
    }

    void failWrap25() {
        // Same mask 0x5c as checkClock15; one call of each cancels.
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello26(String args[]) {
        System.out.println("Hello");
    }

    void checkClock27() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate28() {
        state ^= 0x49;
        return new Date();
    }

    Date currentDate29() {
        state ^= 0x21;
        return new Date();
    }

    void failWrap30() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello31(String args[]) {
        System.out.println("Hello");
    }

    void failWrap32() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate33() {
        state ^= 0x2f;
        return new Date();
    }

    void spinLoop34() {
        state ^= 0xa;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void spinLoop35() {
        state ^= 0x2f;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate36() {
        state ^= 0x4c;
        return new Date();
    }

    public static void printHello37(String args[]) {
        System.out.println("Hello");
    }

    void failWrap38() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkClock39() {
        // Prints exactly one of the three messages per call and returns nothing; the readings are
        // not kept after it returns.
        state ^= 0x5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
