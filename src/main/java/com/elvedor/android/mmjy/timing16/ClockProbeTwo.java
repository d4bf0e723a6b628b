/*
 * Groups static "Hello" printers with instance methods that each XOR a constant into a single int
 * field. After that XOR, each method does one of four things: compares three
 * System.currentTimeMillis readings and prints the outcome, throws a RuntimeException wrapping a
 * checked Exception, returns a new Date, or spins a ten-step empty loop. The methods are
 * independent, the field is their only shared state, and no order of calls is required.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbeTwo {

    /**
     * Updated by XOR in every instance method, so the result does not depend on call order, and a
     * method called twice undoes its own change; e.g. readDateOne twice leaves the field
     * unchanged.
     */
    private int scrambleMask;

    public static void printHelloOne(String[] args) { System.out.println("Hello"); }

    /**
     * The XOR happens before the Date is built, and each call yields a distinct Date for the
     * moment of the call.
     */
    Date readDateOne() { scrambleMask ^= 0x49; return new Date(); }

    /**
     * Only the first reading is stored; the two comparisons each read the clock again, so the
     * chosen message reflects up to three samples taken in sequence.
     */
    void checkClockPulse() {
        scrambleMask ^= 0xc;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedOne() {
        scrambleMask ^= 0x2d;
        // Throws on every call; callers see a RuntimeException whose cause is the Exception
        // carrying "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }

    void checkClockShift() {
        scrambleMask ^= 0x3d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTwo() { scrambleMask ^= 0x2e; return new Date(); }

    Date readDateThree() { scrambleMask ^= 0x17; return new Date(); }

    Date readDateFour() { scrambleMask ^= 0x3c; return new Date(); }

    Date readDateFive() { scrambleMask ^= 0x11; return new Date(); }

    void raiseWrappedTwo() {
        scrambleMask ^= 0xa;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateSix() { scrambleMask ^= 0x13; return new Date(); }

    void raiseWrappedThree() {
        scrambleMask ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateSeven() { scrambleMask ^= 0x64; return new Date(); }

    void raiseWrappedFour() {
        // Shares its constant with checkClockPulse, so one call of each leaves the field as it
        // was, even though this method throws after its XOR.
        scrambleMask ^= 0xc;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateEight() { scrambleMask ^= 0x60; return new Date(); }

    void raiseWrappedFive() {
        scrambleMask ^= 0x37;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateNine() { scrambleMask ^= 0x14; return new Date(); }

    Date readDateTen() { scrambleMask ^= 0xb; return new Date(); }

    public static void printHelloThree(String[] args) { System.out.println("Hello"); }

    public static void printHelloFour(String[] args) { System.out.println("Hello"); }

    void raiseWrappedSix() {
        scrambleMask ^= 0x14;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloFive(String[] args) { System.out.println("Hello"); }

    public static void printHelloSix(String[] args) { System.out.println("Hello"); }

    Date readDateEleven() { scrambleMask ^= 0x5a; return new Date(); }

    void checkClockLag() {
        scrambleMask ^= 0x1c;
        long startMillis = System.currentTimeMillis();
        // Reachable only when the wall clock is set back between the baseline and this reading.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedSeven() {
        // Same constant as readDateFive, so the two together cancel out on the field.
        scrambleMask ^= 0x11;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and independent of instance state; the args parameter is not read.
     */
    public static void printHelloSeven(String[] args) { System.out.println("Hello"); }

    public static void printHelloEight(String[] args) { System.out.println("Hello"); }

    void raiseWrappedEight() {
        scrambleMask ^= 0xf;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloNine(String[] args) { System.out.println("Hello"); }

    void checkClockLead() {
        scrambleMask ^= 0x1e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        scrambleMask ^= 0x4;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body and touches only its local counter, so the XOR above is the method's
     * only lasting effect.
     */
    void spinIdleOne() {
        scrambleMask ^= 0x29;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleTwo() {
        scrambleMask ^= 0x5b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleThree() {
        scrambleMask ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFour() {
        scrambleMask ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFive() {
        // Matches readDateEight's constant, so running both restores the field.
        scrambleMask ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleSix() {
        scrambleMask ^= 0x2a;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other idle loops, it runs exactly ten iterations regardless of the field's value.
     */
    void spinIdleSeven() {
        scrambleMask ^= 0x38;
        for (int i = 0; i < 10; i++) { }
    }
}
