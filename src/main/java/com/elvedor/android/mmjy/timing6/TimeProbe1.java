/*
 * Groups small probes of the system clock, of wrapping a checked exception, and of an empty
 * counted loop. Every instance method first XORs a fixed mask into the private state field and
 * then does its work. So state ends up as the XOR of the masks of every instance method entered,
 * whether that method returned or threw. No method calls another, and none depends on call order.
 * The static printHello methods never touch state.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe1 {

    /**
     * Starts at 0 as an int field default. Each XOR flips the bits of its mask, so applying the
     * same mask twice restores the earlier value: 0 ^ 26 = 26, then 26 ^ 26 = 0.
     */
    private int state;

    /**
     * Returns a fresh Date holding the current time to the millisecond. Every call allocates a new
     * object, and the XOR on state happens before the Date is built.
     */
    Date readDate0() {
        state ^= 26;
        return new Date();
    }

    /**
     * Samples the wall clock once as start, then again inside each condition, so the two
     * comparisons test different readings. With start 1000, a first recheck of 1000 fails the
     * less-than test, and a second recheck of 1001 then selects the forward branch.
     */
    void checkClock1() {
        state ^= 36;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be stepped back by a time
        // adjustment, so this branch is reachable though rare.
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    Date readDate2() {
        state ^= 60;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and can reach the inner
     * exception, message Failed, through getCause.
     */
    void throwWrapped3() {
        // The mask is applied before the throw, so the change to state survives even though the
        // method never returns normally.
        state ^= 84;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same mask, 71, as throwWrapped8, so calling both on one instance leaves state as it
     * was: 5 ^ 71 ^ 71 = 5.
     */
    void throwWrapped4() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate5() {
        state ^= 74;
        return new Date();
    }

    void checkClock6() {
        state ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    void checkClock7() {
        state ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    void throwWrapped8() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock9() {
        state ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

/**
 * Static and ignores args, so null or an empty array are both accepted. It prints Hello and a line
 * separator to standard output. The name is not main, so the JVM never picks it as an entry point.
 */
public static void printHello10(String args[]) {
        System.out.println("Hello");
    }

public static void printHello11(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped12() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR on state. i is local and gone
     * once the loop exits at 10.
     */
    void spinLoop13() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

public static void printHello14(String args[]) {
        System.out.println("Hello");
    }

public static void printHello15(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped16() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate17() {
        state ^= 44;
        return new Date();
    }

    void spinLoop18() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readDate19() {
        state ^= 39;
        return new Date();
    }

    void checkClock20() {
        state ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    void throwWrapped21() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped22() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped23() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

public static void printHello24(String args[]) {
        System.out.println("Hello");
    }

public static void printHello25(String args[]) {
        System.out.println("Hello");
    }

    void checkClock26() {
        state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

public static void printHello27(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop28() {
        state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop29() {
        state ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock30() {
        state ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

public static void printHello31(String args[]) {
        System.out.println("Hello");
    }

    void checkClock32() {
        state ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    Date readDate33() {
        state ^= 38;
        return new Date();
    }

    /**
     * Two Dates from back-to-back calls, such as readDate33 then this one, may hold equal times
     * when both fall in the same millisecond.
     */
    Date readDate34() {
        state ^= 59;
        return new Date();
    }

public static void printHello35(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped36() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate37() {
        state ^= 81;
        return new Date();
    }

public static void printHello38(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The branches are exclusive, so exactly one line is printed per call.
     */
    void checkClock39() {
        state ^= 85;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

}
