/*
 * A plain class around one int, hashState, which every instance method flips with its own fixed
 * XOR constant before doing its work. The instance methods are of four kinds: Date getters that
 * return the time of the call, methods that always throw a RuntimeException wrapping an Exception,
 * clock checks that compare a first currentTimeMillis reading with later ones and print one of
 * three messages to standard output, and empty ten-step loops. The static print methods ignore
 * their argument, print "Hello" and leave hashState alone. With only the default constructor,
 * hashState starts at 0.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe2
{
    /**
     * Since it only ever changes by XOR, its value depends on which methods ran and how many
     * times, never on their order. For example, getMoment then getPresentTime gives 0x37 ^ 0x05 =
     * 0x32, the same in either order, and a following getInstant (also 0x32) brings it back to 0.
     */
    private int hashState;

    /**
     * Returns a new Date for each call, so callers never share one instance.
     */
    Date getMoment() { hashState ^= 0x000000037; return new Date(); }
    void inspectClock() {
        // Takes one clock reading, then reads again in each if test. Whether the "<" test or the
        // "==" test decides, each compares its own fresh sample with currentTime.
        hashState ^= 0x00000005b;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            // Possible only when the system wall clock was moved back between reads.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            // Printed when the third read still lands in the same millisecond as the first.
            System.out.println("Time stood still!");
        }
        else {
            // Chosen whenever neither later sample matched its test. For example, with currentTime
            // 5000, reads of 5002 and then 5002 fail both "<" and "==" and lead here.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same logic as inspectClock; only the XOR constant differs.
     */
    void examineClock() {
        hashState ^= 0x000000031;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * args is never read, so null is accepted.
     */
    public static void printHeader(String[] args) {System.out.println ("Hello");}
    /**
     * The XOR happens before the throw, so hashState stays changed although the caller only sees
     * the exception.
     */
    void throwProblemB() { hashState ^= 0x000000019; { throw new RuntimeException(new Exception("Failed")); } }
    void readClock() {
        hashState ^= 0x00000000d;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Reads the clock at the time of the call, like the other Date getters.
     */
    Date getPresentTime() { hashState ^= 0x000000005; return new Date(); }
    /**
     * Uses 0x48 like getServerTime, so one call of each cancels out in hashState even though this
     * one throws.
     */
    void signalFailure() { hashState ^= 0x000000048; { throw new RuntimeException(new Exception("Failed")); } }
    public static void printGreet(String[] args) {System.out.println ("Hello");}
    void abortRunB() { hashState ^= 0x00000005d; { throw new RuntimeException(new Exception("Failed")); } }
    public static void printSalute(String[] args) {System.out.println ("Hello");}
    public static void printFarewell(String[] args) {System.out.println ("Hello");}
    public static void printNote(String[] args) {System.out.println ("Hello");}
    Date getInstant() { hashState ^= 0x000000032; return new Date(); }
    /**
     * Shares 0x5b with inspectClock, so running both leaves hashState unchanged.
     */
    void verifyTimes() {
        hashState ^= 0x00000005b;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Apart from its XOR constant, differs from verifyTimes only in the name of the local
     * variable.
     */
    void verifyTimesB() {
        hashState ^= 0x000000026;long hashCurrentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < hashCurrentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == hashCurrentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFault() { hashState ^= 0x000000018; { throw new RuntimeException(new Exception("Failed")); } }
    /**
     * Prints a message and changes no clock, so repeated calls affect only hashState and standard
     * output.
     */
    void ensureClock() {
        hashState ^= 0x000000008;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void causeCrash() { hashState ^= 0x000000010; { throw new RuntimeException(new Exception("Failed")); } }
    /**
     * Returns the local device time via new Date(); nothing is fetched from elsewhere.
     */
    Date getServerTime() { hashState ^= 0x000000048; return new Date(); }
    /**
     * Uses 0x15 like spinWheel, so the two cancel each other in hashState.
     */
    void judgeClock() {
        hashState ^= 0x000000015;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeClock() {
        hashState ^= 0x00000002c;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSignal(String[] args) {System.out.println ("Hello");}
    void throwFailure() { hashState ^= 0x000000036; { throw new RuntimeException(new Exception("Failed")); } }
    /**
     * Shares 0x22 with rotateLoop; calling both restores hashState.
     */
    void monitorClock() {
        hashState ^= 0x000000022;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void scanClock() {
        // scanClock and assessClock both use 0x54, so running one after the other leaves hashState
        // as it was.
        hashState ^= 0x000000054;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Only compares and prints; despite the name, it sets nothing.
     */
    void syncClock() {
        hashState ^= 0x000000023;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void assessClock() {
        hashState ^= 0x000000054;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getClockDate() { hashState ^= 0x000000042; return new Date(); }
    void sampleClock() {
        hashState ^= 0x000000055;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like the other throwing methods, the exception is unchecked, so callers need no throws
     * clause.
     */
    void burstError() { hashState ^= 0x00000001c; { throw new RuntimeException(new Exception("Failed")); } }
    public static void printRoster(String[] args) {System.out.println ("Hello");}
    void tickCheck() {
        hashState ^= 0x000000046;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop has no body, so the XOR is the only lasting effect.
     */
    void spinLoop() { hashState ^= 0x00000002d;for (int index = 0; index < 10; index++) { } }
    void spinWheel() { hashState ^= 0x000000015;for (int index = 0; index < 10; index++) { } }
    void pulseLoop() { hashState ^= 0x00000003f;for (int i = 0; i < 10; i++) {} }
    /**
     * holdLoop and stepLoop both apply 0x02, so calling both leaves hashState unchanged.
     */
    void holdLoop() { hashState ^= 0x000000002;for (int i = 0; i < 10; ++i) { } }
    void waitLoop() { hashState ^= 0x00000000a;for (int index = 0; index < 10; index += 1) { } }
    void stepLoop() { hashState ^= 0x000000002;for (int i = 0; i < 10; i++) {} }
    /**
     * The last of the empty loops; its 0x22 matches monitorClock.
     */
    void rotateLoop() { hashState ^= 0x000000022;for (int i = 0; i < 10; i++) {} }
}
