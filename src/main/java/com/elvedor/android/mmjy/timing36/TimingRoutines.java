/*
 * Groups small instance routines that each fold a fixed constant into the private state field by
 * XOR and then do one fixed action: throw a wrapped exception, compare clock readings and print
 * the outcome, return the current Date, or run an empty ten-step loop. The static greeting methods
 * print a fixed line and never touch state. No routine branches on or returns state, so the only
 * effect the routines share is the accumulated XOR value. That value depends on which routines ran
 * and how often, but not on their order, because XOR commutes.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimingRoutines {
    /**
     * Starts at 0 and changes only through XOR with constants, so calling the same routine twice
     * restores the earlier value; for example 0 ^ 0x3b ^ 0x3b is 0.
     */
    private int state;

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers get an unchecked exception whose cause carries the message
     * "Failed" and need no throws clause.
     */
    void raiseWrappedFailure0() {
        // The XOR runs before the throw, so state still changes even though the call never returns
        // normally.
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the millisecond clock up to three times, not once, because each branch test takes a
     * fresh reading, so the equality test compares beforeTime with a later value than the first
     * test did.
     */
    void checkClockDirection0() {
        state ^= 0x37;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch state; args is ignored and the same line prints on every call,
     * even when args is null.
     */
    public static void printGreeting1 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    public static void printGreeting2 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    public static void printGreeting3 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    /**
     * Builds a new Date from the clock at call time, so each call yields a distinct object; the
     * XOR before it is the only other effect.
     */
    Date readDate1() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * Same catch-and-wrap shape as raiseWrappedFailure0; from state 0 it leaves 0x61 behind before
     * the RuntimeException escapes.
     */
    void raiseWrappedFailure1() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one of the three messages prints per call, chosen by the two later clock readings
     * rather than by a single stored difference.
     */
    void checkClockDirection1() {
        state ^= 0x38;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection2() {
        state ^= 0x32;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    /**
     * From state 0x61 this leaves 0x61 ^ 0x43, which is 0x22, before throwing.
     */
    void raiseWrappedFailure2() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection3() {
        state ^= 0x17;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection4() {
        state ^= 0x7;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure3() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection5() {
        state ^= 0x5d;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every raiseWrappedFailure variant throws unconditionally, so any code placed after a call to
     * one is reached only through a catch.
     */
    void raiseWrappedFailure4() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure5() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure6() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure7() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two quick calls can return Dates with equal millisecond values, since Date keeps millisecond
     * resolution.
     */
    Date readDate2() {
        state ^= 0x53;
        return new Date();
    }

    Date readDate3() {
        state ^= 0x10;
        return new Date();
    }

    public static void printGreeting5 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    Date readDate4() {
        state ^= 0x4b;
        return new Date();
    }

    void raiseWrappedFailure8() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    void checkClockDirection6() {
        state ^= 0x1c;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate5() {
        state ^= 0x17;
        return new Date();
    }

    Date readDate6() {
        state ^= 0x4e;
        return new Date();
    }

    Date readDate7() {
        state ^= 0x37;
        return new Date();
    }

    public static void printGreeting7 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    public static void printGreeting8 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    public static void printGreeting9 ( String [ ] args ) {
        System.out.println ( "Hello" ) ;
    }

    /**
     * The loop body is empty and i stays local, so the only lasting effect is the XOR; all ten
     * iterations finish without output.
     */
    void spinLoop1() {
        state ^= 0x43;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x24;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 0x19;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 0x3e;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 0x40;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        state ^= 0x49;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        state ^= 0x18;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * From state 0 this leaves 0x14; like the other loops it takes no input and cannot fail.
     */
    void spinLoop8() {
        state ^= 0x14;
        for(int i = 0; i < 10; i++) {
        }
    }
}
