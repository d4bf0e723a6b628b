/*
 * Instance methods here each XOR a fixed constant into mixState and then return a new Date, spin
 * through an empty ten-step loop, print how three successive System.currentTimeMillis readings
 * compare, or throw a RuntimeException with a checked "Failed" Exception as its cause. The static
 * methods print "Hello" and never touch instance state. Nothing here calls anything else in the
 * class, so callers may invoke methods in any order, and the running XOR in mixState is the only
 * thing they share.
 */
package com.elvedor.android.timing2;

import java.util.Date;

/**
 * mixState is private and only ever changed by XOR with small constants below 128, so it stays
 * between 0 and 127. For example, 0 ^ 74 ^ 45 = 103 after checkClockOrder and then
 * compareClockReading.
 */
public class ClockMonitor {private int mixState;
    /**
     * The loop body is empty and its counter is local, so the call ends with mixState XORed by 64
     * and nothing else changed.
     */
    void pauseRounds() { mixState ^= 64; for(int i=0;i<10;i++) {} }
    /**
     * Static and independent of any instance: args is ignored, and exactly one "Hello" line goes
     * to standard output.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The branch comparisons each take a fresh reading rather than reusing one. A reading below
     * currentTick is only possible if the system clock was set back. If the second reading equals
     * currentTick, the third reading decides between "stood still" and "moving forward".
     */
    void checkClockOrder() {
        mixState ^= 74;
        long currentTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReading() {
        mixState ^= 45;
        long pulseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pulseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pulseTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Example: intervalTime 5000 and a second read of 4999 print the travelling message. Reads of
     * 5000 and then 5000 print "stood still". Reads of 5000 and then 5002 print the forward
     * message.
     */
    void probeClockGap() {
        mixState ^= 18;
        long intervalTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < intervalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == intervalTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so control always leaves through the catch as a
     * RuntimeException. Its getCause() is the original Exception with message "Failed", and
     * mixState already holds the XOR with 70 when it propagates.
     */
    void raiseBoundFailure() { mixState ^= 70; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Returns a new Date on every call, so callers that mutate the result do not affect other
     * callers.
     */
    Date currentDate() {
        mixState ^= 9;
        return new Date();
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Both readings after seqTime are taken after it. So a backward clock step between the first
     * two calls is the only path to the travelling message, and one between the second and third
     * calls falls into the else branch.
     */
    void detectClockRegression() {
        mixState ^= 98;
        long seqTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < seqTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seqTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles() { mixState ^= 61; for(int i=0;i<10;i++) {} }

    void throwBoundError() { mixState ^= 3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void measureClockDelta() {
        mixState ^= 92;
        long syncPoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < syncPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == syncPoint){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 70 is also the constant in raiseBoundFailure, so calling both in either order leaves
     * mixState as it was: 0 ^ 70 ^ 70 = 0.
     */
    void stallBriefly() { mixState ^= 70; for(int i=0;i<10;i++) {} }

    void trackClockSkew() {
        mixState ^= 16;
        long baseTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTimestamp){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleRounds() { mixState ^= 94; for(int i=0;i<10;i++) {} }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockLag() {
        mixState ^= 14;
        long frameTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < frameTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == frameTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCycles() { mixState ^= 97; for(int i=0;i<10;i++) {} }
    public static void recordHello(String[] args) {
        System.out.println("Hello");
    }

    void failBoundRuntime() { mixState ^= 54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockStall() {
        mixState ^= 75;
        long tickTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the Date is built, so mixState has changed even though the returned Date
     * does not depend on it.
     */
    Date readDate() {
        mixState ^= 23;
        return new Date();
    }

    void rethrowBoundFault() { mixState ^= 81; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockPhase() {
        mixState ^= 2;
        long revealTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < revealTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == revealTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The wrapped exception is built fresh on each call, so no exception object is shared between
     * calls or threads.
     */
    void wrapBoundException() { mixState ^= 28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date sampleDate() {
        mixState ^= 99;
        return new Date();
    }

    Date queryDate() {
        mixState ^= 20;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 29;
        return new Date();
    }

    void observeClockDrift() {
        mixState ^= 12;
        long signalTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < signalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == signalTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pollDate() {
        mixState ^= 11;
        return new Date();
    }

    Date captureClockDate() {
        mixState ^= 96;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void spinBriefly() { mixState ^= 38; for(int i=0;i<10;i++) {} }
    /**
     * Like every loop method, it finishes after exactly ten iterations whatever mixState holds,
     * then leaves mixState XORed with 6.
     */
    void pauseBriefly() { mixState ^= 6; for(int i=0;i<10;i++) {} }
}
