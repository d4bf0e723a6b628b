/*
 * Instances carry one private integer that every instance method toggles by XOR with its own
 * constant before acting. The acts are: hand back a fresh Date; read the wall clock and print one
 * of three messages depending on up to three readings; throw a RuntimeException wrapping a checked
 * one; or run an empty fixed loop. Static print methods use no state and all print the same Hello
 * line whatever their names. Call order never changes the integer, only the multiset of calls
 * does.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DateProbe2 {
    /**
     * Default 0. Methods with equal constants undo each other: getOriginDate and rethrowFault
     * (69), checkClockLag and checkClockBeat (50), rethrowError and checkClockHold (73),
     * readBootDate and rethrowCrash (100), idleSpin and stallSpin (52). From zero, getOriginDate
     * then readEndDate gives 69 ^ 13 = 72, the same value checkClockLead alone makes.
     */
    private int mixSeed;

    Date getOriginDate() {
        // The toggle runs even if the caller discards the Date.
        mixSeed ^= 69;
        return new Date();
    }

    void rethrowFault() {
        // Done before the throw, so the change survives the exception. A getOriginDate call
        // followed by this method therefore leaves the integer as it was.
        mixSeed ^= 69;
        try {
            // The checked Exception never leaves the method. It is always converted at once to an
            // unchecked RuntimeException carrying it as cause, so callers see
            // "java.lang.Exception: Failed" as the message.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date readEndDate() {
        mixSeed ^= 13;
        return new Date();
    }

    void checkClockLag() {
        mixSeed ^= 50;
        // Each comparison below takes a fresh reading rather than reusing one. The equal branch
        // can therefore print even after the first comparison saw time advance only if the clock
        // was set back to t0 in between.
        long t0 = System.currentTimeMillis();
        // Only a backwards wall-clock adjustment can make a later reading smaller than t0.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            // Covers a third reading above t0, and also one below it when the clock stepped back
            // between the two checks.
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowSnag() {
        mixSeed ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void rethrowError() {
        mixSeed ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printBanner(String[] args) {
        // args is ignored, so a null or empty array works the same.
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        mixSeed ^= 72;
        long originTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < originTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == originTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every read method returns the time at construction; none of them looks at the integer.
     */
    Date readPeerDate() {
        mixSeed ^= 45;
        return new Date();
    }

    void rethrowProblem() {
        mixSeed ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockHold() {
        mixSeed ^= 73;
        long startMillis = System.currentTimeMillis();
        // Same three-reading comparison as checkClockLag, using its own baseline.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date readLocalDate() {
        mixSeed ^= 90;
        return new Date();
    }

    void rethrowCrash() {
        mixSeed ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void rethrowStop() {
        mixSeed ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date readRemoteDate() {
        mixSeed ^= 78;
        return new Date();
    }

    void checkClockSpike() {
        mixSeed ^= 9;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date readBootDate() {
        mixSeed ^= 100;
        return new Date();
    }

    void checkClockGap() {
        mixSeed ^= 44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        mixSeed ^= 18;
        long bootTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < bootTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == bootTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readSessionDate() {
        mixSeed ^= 8;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        // Prints Hello like every other static print method here, whatever its name.
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void rethrowBreak() {
        mixSeed ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockHalt() {
        // 81 appears once in this file, so no other single call here undoes it.
        mixSeed ^= 81;
        long startClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClock) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startClock) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        mixSeed ^= 43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        mixSeed ^= 50;
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        mixSeed ^= 52;
        // Ten empty iterations with a local counter; nothing else but the toggle outlives the
        // call.
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdSpin() {
        mixSeed ^= 67;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallSpin() {
        mixSeed ^= 52;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitSpin() {
        mixSeed ^= 24;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseSpin() {
        mixSeed ^= 87;
        for (int i = 0; i < 10; i++) {

        }
    }

    void restSpin() {
        mixSeed ^= 29;
        for (int i = 0; i < 10; i++) {

        }
    }

    void coolSpin() {
        // The final toggle in the class; calling this method twice leaves the integer as it was.
        mixSeed ^= 22;
        for (int i = 0; i < 10; i++) {

        }
    }
}
