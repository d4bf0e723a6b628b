/*
 * Bundles the same timing utilities under letter- and number-suffixed names: six clock-order
 * checks, Date factories, a run of methods that always throw, empty spin loops and static greeting
 * printers. Instance methods touch only the private seed field, each XORing in its own constant,
 * so the final seed never depends on call order and no setup call is required.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockHelper {

    /**
     * Some methods share a constant and cancel each other: spinClockTwo and spinClockFour both use
     * 0x1c, and checkDriftB and spinClockSix both use 0x6, so calling either pair leaves seed as
     * it was, as does calling any one method twice.
     */
    private int seed;

    /**
     * Makes up to three clock reads, start and then one per comparison; the message reports how
     * the later reads relate to start.
     */
    void checkDriftA() {
        seed ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, needs no instance and prints the same line whatever args holds, including null.
     */
    public static void sayHelloClock(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloClockTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloClockThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloClockFour(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftB() {
        seed ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The checked Exception is thrown and caught in the same statement only to be rethrown
     * wrapped, so this method always propagates a RuntimeException whose cause carries the message
     * "Failed".
     */
    void throwAlphaFault() {
        seed ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void sayHelloClockFive(String[] args) {
        System.out.println("Hello");
    }

    void throwBetaFault() {
        seed ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Example: with start 2000, a first re-read of 1999 after the clock is set back prints the
     * time-travel message, and the remaining reads are skipped.
     */
    void checkDriftC() {
        seed ^= 0x8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date per call, set to the current time; the other makeWhen methods behave the
     * same.
     */
    Date makeWhenOne() {
        seed ^= 0x59;
        return new Date();
    }

    void checkDriftD() {
        seed ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date makeWhenTwo() {
        seed ^= 0x1e;
        return new Date();
    }

    Date makeWhenFour() {
        seed ^= 0x45;
        return new Date();
    }

    Date makeWhenThree() {
        seed ^= 0x28;
        return new Date();
    }

    public static void sayHelloClockSix(String[] args) {
        System.out.println("Hello");
    }

    void throwGammaFault() {
        seed ^= 0x55;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date makeWhenFive() {
        seed ^= 0x2d;
        return new Date();
    }

    void throwDeltaFault() {
        seed ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date makeWhenSix() {
        seed ^= 0x5f;
        return new Date();
    }

    public static void sayHelloClockSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwEpsilonFault() {
        seed ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwZetaFault() {
        seed ^= 0x19;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwEtaFault() {
        seed ^= 0x23;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwThetaFault() {
        seed ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void sayHelloClockEight(String[] args) {
        System.out.println("Hello");
    }

    void throwIotaFault() {
        seed ^= 0x17;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkDriftE() {
        seed ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwKappaFault() {
        seed ^= 0x3d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * XORs 0x26, the same constant as checkDriftE, so calling both leaves seed unchanged.
     */
    Date makeWhenSeven() {
        seed ^= 0x26;
        return new Date();
    }

    void throwLambdaFault() {
        seed ^= 0x36;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date makeWhenEight() {
        seed ^= 0x4d;
        return new Date();
    }

    public static void sayHelloClockNine(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftF() {
        seed ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations with no result; only the seed XOR persists.
     */
    void spinClockOne() {
        seed ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void spinClockTwo() {
        seed ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinClockThree() {
        seed ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void spinClockFour() {
        seed ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinClockFive() {
        seed ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void spinClockSix() {
        seed ^= 0x6;
        for (int i = 0; i < 10; i++) {}
    }
}
