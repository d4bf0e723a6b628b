/*
 * Provides the same four probe kinds as independent methods: Date getters, clock comparisons that
 * print one message, always-throwing wrappers and empty ten-pass loops. Each instance method
 * begins by XOR-ing its own mask into the private state field, which is the only data the methods
 * have in common. They need no set-up and no call order. Static printHello methods write a single
 * line and never see an instance.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * Every mask here is below 0x80, so state only ever uses its low seven bits and stays within 0 to
 * 127, never negative.
 */
public class TimeProbeC {
    // Toggled by every instance method; never read.
    private int state = 0;

    void spinLoop0() {
        // spinLoop7 uses the same 0x53, so one call of each leaves state unchanged.
        state ^= 0x53;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void checkClock1() {
        state ^= 0x34;
        // Up to three separate readings are taken: this one, then one per condition below as it is
        // evaluated.
        long start = System.currentTimeMillis();
        // Only a backward step of the wall clock makes this true; otherwise evaluation moves on to
        // a third reading.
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

    Date currentDate2() {
        state ^= 0x38;
        // A new Date is made on every call, so each result holds the time of its own call.
        return new Date();
    }

    void spinLoop3() {
        // 0x23 is also spinLoop32's mask; the two cancel.
        state ^= 0x23;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    public static void printHello4(String args[]) {
        // Static and ignores args, so it prints Hello even when args is null.
        System.out.println("Hello");
    }

    void checkClock5() {
        state ^= 0x41;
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

    public static void printHello6(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop7() {
        state ^= 0x53;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failWrap8() {
        // State changes here even though no call ever returns normally.
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException is unchecked, so callers need no throws clause; the Exception
            // with message Failed is its cause.
            throw (new RuntimeException(e));
        }
    }

    Date currentDate9() {
        state ^= 0x3e;
        return new Date();
    }

    void spinLoop10() {
        state ^= 0x58;
        // Ten empty passes; i is local to the loop and nothing escapes the method.
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failWrap11() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello12(String args[]) {
        System.out.println("Hello");
    }

    void checkClock13() {
        // 0x7 XOR currentDate39's 0x6 is 0x1, and spinLoop21's 0x26 XOR spinLoop34's 0x27 is also
        // 0x1, so calling all four restores state.
        state ^= 0x7;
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

    void failWrap14() {
        // 0x64 is the widest mask in the class and flips bits 6, 5 and 2 on each call.
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkClock15() {
        state ^= 0x52;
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

    Date currentDate16() {
        state ^= 0x4f;
        return new Date();
    }

    public static void printHello17(String args[]) {
        System.out.println("Hello");
    }

    void checkClock18() {
        state ^= 0x54;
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

    public static void printHello19(String args[]) {
        System.out.println("Hello");
    }

    void checkClock20() {
        state ^= 0x2c;
        // Which message prints depends only on how the readings compare, not on state.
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

    void spinLoop21() {
        state ^= 0x26;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failWrap22() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void spinLoop23() {
        state ^= 0x3c;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate24() {
        state ^= 0x13;
        return new Date();
    }

    public static void printHello25(String args[]) {
        System.out.println("Hello");
    }

    void checkClock26() {
        state ^= 0x2a;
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

    public static void printHello27(String args[]) {
        System.out.println("Hello");
    }

    void failWrap28() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call throws, so a caller's code after this call runs only through a catch or
            // finally.
            throw (new RuntimeException(e));
        }
    }

    void checkClock29() {
        state ^= 0x1d;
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

    Date currentDate30() {
        state ^= 0x9;
        return new Date();
    }

    public static void printHello31(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop32() {
        state ^= 0x23;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    public static void printHello33(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop34() {
        state ^= 0x27;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    public static void printHello35(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate36() {
        state ^= 0x5b;
        return new Date();
    }

    void spinLoop37() {
        state ^= 0x2f;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failWrap38() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate39() {
        // 0x6 flips bits 2 and 1, and pairs with checkClock13's 0x7 as traced there.
        state ^= 0x6;
        return new Date();
    }

}
