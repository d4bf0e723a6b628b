/*
 * Holds one int, driftState, that every instance method changes first by XOR with a fixed constant
 * before doing its single action. The actions are of four kinds: return a new Date for the current
 * time, read System.currentTimeMillis and print which way the clock moved, throw a
 * RuntimeException that wraps a checked Exception, or run an empty ten-step loop. The static
 * greeting methods stand apart: they never touch driftState and only print. XOR is commutative and
 * is its own inverse, so driftState depends only on which constants were applied an odd number of
 * times, never on call order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DriftNoise
{

    /**
     * Starts at the int default 0. Every constant XORed in is below 128, so the value always stays
     * between 0 and 127. For example, sampleClock (53) then sampleAgain (30) gives 53 ^ 30 = 43,
     * and calling sampleClock again gives 43 ^ 53 = 30.
     */
    private int driftState;

    /**
     * The args array is never read, so null, empty or any other input prints the same line, and no
     * instance is needed.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloOnceMore(String[] args){
        System.out.println("Hello");
    }

    /**
     * A second call undoes this toggle, since x ^ 53 ^ 53 == x. Each call returns a separate Date
     * object holding the time to the millisecond.
     */
    Date sampleClock() {
        driftState ^= 53;
        return new Date();
    }

    public static void sayHelloAgain(String[] args){
        System.out.println("Hello");
    }

    Date sampleAgain() {
        driftState ^= 30;
        return new Date();
    }

    /**
     * Takes the first clock reading into now1 and compares it with later readings to choose one of
     * three messages.
     */
    void verifyClock() {
        driftState ^= 90;
        long now1 = System.currentTimeMillis();
        // Each test reads the clock again, so the else-if compares against a third reading. If the
        // millisecond ticks between the two tests, the equality test fails and the forward message
        // prints.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleInstant() {
        driftState ^= 97;
        return new Date();
    }

    public static void sayHelloLoud(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloSoft(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloQuiet(String[] args){
        System.out.println("Hello");
    }

    void verifyTicks() {
        driftState ^= 39;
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
     * Always ends by throwing. The checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause and see it through getCause.
     */
    void throwWrapped() {
        // This XOR runs before the throw and stays applied even though the method then fails.
        driftState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleMoment() {
        driftState ^= 40;
        return new Date();
    }

    void verifyElapsed() {
        driftState ^= 28;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyOrder() {
        driftState ^= 50;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        driftState ^= 11;
        return new Date();
    }

    public static void sayHelloBrief(String[] args){
        System.out.println("Hello");
    }

    void raiseFailure() {
        driftState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyPace() {
        driftState ^= 58;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        driftState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        driftState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 37 and returns the current time, the same way as the other sample methods.
     */
    Date sampleTime() {
        driftState ^= 37;
        return new Date();
    }

    /**
     * Its constant 56 matches verifySequence, so calling both methods leaves driftState as it was.
     */
    void verifyStability() {
        driftState ^= 56;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        driftState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleEpoch() {
        driftState ^= 35;
        return new Date();
    }

    /**
     * Its constant 58 equals the one in verifyPace, so one call of each cancels out.
     */
    Date sampleWallClock() {
        driftState ^= 58;
        return new Date();
    }

    public static void sayHelloFinal(String[] args){
        System.out.println("Hello");
    }

    void signalFailure() {
        driftState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        driftState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 99 matches spinIdle, so one call of each restores driftState.
     */
    Date sampleDateTime() {
        driftState ^= 99;
        return new Date();
    }

    void verifySequence() {
        driftState ^= 56;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleCurrentDate() {
        driftState ^= 8;
        return new Date();
    }

    void spinIdle() {
        driftState ^= 99;
        // Counts i from 0 to 9 with an empty body. The XOR above is the only effect that lasts.
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void pauseBriefly() {
        driftState ^= 100;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void waitCycles() {
        driftState ^= 18;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void busyWait() {
        driftState ^= 60;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void idleSpinAgain() {
        driftState ^= 92;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    /**
     * Its constant 97 equals the one in sampleInstant, so one call of each cancels out.
     */
    void idleSpin() {
        driftState ^= 97;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    /**
     * Shares the constant 28 with verifyElapsed, so one call of each cancels out.
     */
    void pauseLoopAgain() {
        driftState ^= 28;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    /**
     * The last toggle in this class uses 51 and then spins the same empty ten-step loop as the
     * other idle methods.
     */
    void yieldCycles() {
        driftState ^= 51;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }
}
