/*
 * Holds small independent routines that share one private int: each instance method first XORs its
 * own constant into that int, then returns a Date for the current moment, compares fresh
 * System.currentTimeMillis readings and prints which case held, throws a wrapped exception, or
 * runs an empty ten-pass loop. The static sayHello methods print a fixed line and use no state. No
 * method calls another, so no call order is required, and the int's value depends only on how many
 * times each constant was applied.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeChecker {
    // Toggled by the instance methods; never read.
    private int mixer;

    /**
     * Static and stateless; args is never read, so any array or null is accepted, and each call
     * writes one line to standard output.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        // The toggle runs before the clock is read, so the field changes on every call whichever
        // message prints.
        mixer = mixer ^ 0x00000002c;
        long t = System.currentTimeMillis();
        // Each test reads the clock again, so the two tests compare t with two different later
        // samples: with t = 1000, a re-read of 1000 fails this test, and if the next re-read is
        // 1001 the == test fails too and the last branch prints.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate2() {
        mixer = mixer ^ 0x00000002d;
        // Returns a new Date per call holding the current time to the millisecond, so two calls in
        // the same millisecond give equal but distinct objects.
        return new Date();
    }

    void checkClock3() {
        mixer = mixer ^ 0x00000005f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate4() {
        mixer = mixer ^ 0x000000036;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate7() {
        mixer = mixer ^ 0x000000034;
        return new Date();
    }

    Date sampleDate9() {
        mixer = mixer ^ 0x000000012;
        return new Date();
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkClock12() {
        mixer = mixer ^ 0x000000026;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped13() {
        mixer = mixer ^ 0x000000064;
        // Never returns normally: the checked Exception with message "Failed" is caught at once
        // and rethrown as the cause of an unchecked RuntimeException, so no throws clause is
        // needed and callers can reach it through getCause(); the XOR above has already taken
        // effect.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate14() {
        mixer = mixer ^ 0x00000002a;
        return new Date();
    }

    Date sampleDate15() {
        mixer = mixer ^ 0x000000008;
        return new Date();
    }

    void throwWrapped16() {
        mixer = mixer ^ 0x000000057;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate17() {
        // Uses the same constant as sampleDate30 (0x19), so one call of each leaves the field as
        // it was.
        mixer = mixer ^ 0x000000019;
        return new Date();
    }

    Date sampleDate18() {
        mixer = mixer ^ 0x00000004c;
        return new Date();
    }

    Date sampleDate20() {
        mixer = mixer ^ 0x000000044;
        return new Date();
    }

    Date sampleDate22() {
        mixer = mixer ^ 0x00000005e;
        return new Date();
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    void checkClock24() {
        mixer = mixer ^ 0x00000001f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26() {
        mixer = mixer ^ 0x000000046;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped29() {
        mixer = mixer ^ 0x000000011;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate30() {
        mixer = mixer ^ 0x000000019;
        return new Date();
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate34() {
        mixer = mixer ^ 0x00000003a;
        return new Date();
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    void checkClock38() {
        mixer = mixer ^ 0x00000004e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop37() {
        // The loop body is empty and i runs from 0 to 9, ten passes with no visible effect, so the
        // XOR is the method's only lasting change.
        mixer = mixer ^ 0x000000017;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop19() {
        mixer = mixer ^ 0x000000013;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop21() {
        mixer = mixer ^ 0x000000036;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop33() {
        mixer = mixer ^ 0x000000055;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop8() {
        mixer = mixer ^ 0x000000032;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop36() {
        // 0x64 is also used by throwWrapped13, so one call of each cancels out: 0 ^ 0x64 ^ 0x64 =
        // 0.
        mixer = mixer ^ 0x000000064;
        for (int i=0; i<10; i++) ;
    }

}
