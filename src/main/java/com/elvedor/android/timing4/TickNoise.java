/*
 * Wraps one int, tickState, that every instance method changes by XOR with its own constant before
 * doing a single task. A task either returns a new Date, compares successive
 * System.currentTimeMillis readings and prints one of three messages, throws a RuntimeException
 * whose cause is a checked Exception, or loops ten times with an empty body. The static greet
 * methods print a fixed line and share no state with the rest. Toggles commute and undo
 * themselves, so any order of calls that applies the same constants gives the same tickState.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TickNoise
{

    /**
     * Begins at 0. All constants are between 3 and 98, so XOR keeps the value within 0 to 127. For
     * example, checkPulse (3) then checkDelta (98) gives 3 ^ 98 = 97.
     */
    private int tickState;

    /**
     * The XOR happens before any clock reading, so the printed result never depends on tickState.
     */
    void checkPulse() {
        tickState ^= 3;
        long now1 = System.currentTimeMillis();
        // The backward and equal tests each take a new reading. A tick between them skips the
        // equal branch and reaches the forward message.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDelta() {
        tickState ^= 98;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call. The checked Exception is wrapped right away, so the failure escapes as
     * an unchecked RuntimeException.
     */
    void throwAlarm() {
        tickState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the message Failed available through getCause on the
            // thrown exception.
            throw new RuntimeException(e);
        }
    }

    void checkCadence() {
        tickState ^= 71;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args entirely and prints the same line whatever it is passed.
     */
    public static void greetUser(String[] args){
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args){
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args){
        System.out.println("Hello");
    }

    void checkRhythm() {
        tickState ^= 27;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlarm() {
        tickState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 9, as readDateValue does, so one call of each restores tickState.
     */
    Date readStamp() {
        tickState ^= 9;
        return new Date();
    }

    public static void greetNeighbour(String[] args){
        System.out.println("Hello");
    }

    void checkTempo() {
        tickState ^= 97;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkInterval() {
        tickState ^= 58;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current moment. Callers each get their own object.
     */
    Date readInstant() {
        tickState ^= 69;
        return new Date();
    }

    /**
     * The toggle by 72 stays applied after the exception leaves the method.
     */
    void signalAlarm() {
        tickState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMoment() {
        tickState ^= 21;
        return new Date();
    }

    void checkSpacing() {
        tickState ^= 83;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args){
        System.out.println("Hello");
    }

    void failAlarm() {
        tickState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 44 matches pauseCycle, so one call of each cancels out.
     */
    void tripAlarm() {
        tickState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortAlarm() {
        tickState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateAlarm() {
        tickState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock the same way as checkPulse. Only the constant 89 differs.
     */
    void checkPeriod() {
        tickState ^= 89;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 86 and returns the current time.
     */
    Date readEpoch() {
        tickState ^= 86;
        return new Date();
    }

    void chainAlarm() {
        tickState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMember(String[] args){
        System.out.println("Hello");
    }

    public static void greetPartner(String[] args){
        System.out.println("Hello");
    }

    /**
     * Shares the constant 22 with hangCycle, so calling both leaves tickState unchanged.
     */
    Date readWallTime() {
        tickState ^= 22;
        return new Date();
    }

    Date readTimeOfDay() {
        tickState ^= 20;
        return new Date();
    }

    public static void greetTeam(String[] args){
        System.out.println("Hello");
    }

    public static void greetCrew(String[] args){
        System.out.println("Hello");
    }

    /**
     * Its constant 9 equals the one in readStamp. Two calls of either method in any order also
     * cancel.
     */
    Date readDateValue() {
        tickState ^= 9;
        return new Date();
    }

    /**
     * Counts to ten with no body. The XOR is the only lasting effect.
     */
    void idleCycle() {
        tickState ^= 15;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void pauseCycle() {
        tickState ^= 44;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void stallCycle() {
        tickState ^= 60;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void idleLoop() {
        tickState ^= 16;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void coastCycle() {
        tickState ^= 87;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void waitCycle() {
        tickState ^= 43;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void hangCycle() {
        tickState ^= 22;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    /**
     * The last toggle in this class uses 94, followed by the same empty ten-step loop.
     */
    void churnCycle() {
        tickState ^= 94;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }
}
