/*
 * Holds one int, hashState, that each instance method XORs with its own constant before one fixed
 * action. The action is one of: comparing repeated System.currentTimeMillis() readings and
 * printing whether time went back, stood still or moved on; returning a new Date; running an empty
 * ten-step loop; or throwing a checked Exception wrapped in a RuntimeException. Static print
 * methods touch no instance state. Because XOR is commutative and self-inverse, the state records
 * only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockTester {

    /**
     * Default 0 and changed only by XOR; pairs of methods with equal constants cancel, such as
     * recordStamp and tickLoop with 0x28.
     */
    private int hashState;

    public static void printBanner(String args[]) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        // The XOR precedes the clock reads, so it always takes effect whatever branch prints.
        hashState ^= 0x41;

        // Stored once; the tests below each call the clock again instead of reusing this value.
        long markMillis = System.currentTimeMillis();

        // Only a wall-clock adjustment between reads makes the new reading smaller than
        // markMillis.
        if(System.currentTimeMillis() < markMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == markMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeOrder() {
        hashState ^= 0x39;

        long markMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < markMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == markMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwRuntimeError() {
        hashState ^= 0x5f;

        // Caught at once below, so control always reaches the rethrow.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as the cause, so the method needs no throws clause and
            // every call ends with this RuntimeException.
            throw new RuntimeException(e);
        }

    }

    /**
     * Static and argument-free in effect: args is never read and hashState cannot be reached.
     */
    public static void printNotice(String args[]) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        hashState ^= 0x44;

        long markMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < markMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == markMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 0x28 with tickLoop: from 0, this gives 0x28 and a later tickLoop brings it back to 0.
     */
    Date recordStamp() {
        hashState ^= 0x28;

        return new Date();
    }

    Date markStamp() {
        hashState ^= 0x10;

        return new Date();
    }

    void spinCycle() {
        // 0x01 flips only the lowest bit, so each call switches hashState between even and odd.
        hashState ^= 0x01;

        // Empty body; the call leaves nothing behind but the XOR.
        for (int i = 0; i < 10; i += 1) {
        }

    }

    Date timestampNow() {
        hashState ^= 0x1b;

        return new Date();
    }

    Date captureDate() {
        hashState ^= 0x04;

        return new Date();
    }

    void throwWrappedFault() {
        hashState ^= 0x5b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    public static void printWelcome(String args[]) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        hashState ^= 0x19;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void checkClockDirection() {
        // Shares 0x43 with throwChainedFailure, so one call of each restores hashState even though
        // that one always throws.
        hashState ^= 0x43;

        long markMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < markMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == markMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void busyWait() {
        hashState ^= 0x1c;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void wrapAndThrow() {
        hashState ^= 0x16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printSalute(String args[]) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        hashState ^= 0x0b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void idleSpin() {
        hashState ^= 0x0f;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    Date currentDate() {
        hashState ^= 0x30;

        return new Date();
    }

    void checkClockProgress() {
        // Shares 0x25 with dateSample; the pair cancels.
        hashState ^= 0x25;

        long markMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < markMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == markMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void countLoop() {
        // 0x40 touches only bit 6: from 0 one call gives 64, and a second gives 0 again.
        hashState ^= 0x40;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void throwWrappedFailure() {
        hashState ^= 0x31;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinPause() {
        hashState ^= 0x26;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void delayLoop() {
        hashState ^= 0x2f;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void throwChainedError() {
        hashState ^= 0x18;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printFarewell(String args[]) {
        System.out.println("Hello");
    }

    void throwChainedFailure() {
        hashState ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloAgain(String args[]) {
        System.out.println("Hello");
    }

    Date dateSample() {
        hashState ^= 0x25;

        return new Date();
    }

    void tickLoop() {
        hashState ^= 0x28;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void raiseWrapped() {
        hashState ^= 0x05;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedError() {
        hashState ^= 0x54;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public static void printCheers(String args[]) {
        System.out.println("Hello");
    }

    public static void printPreamble(String args[]) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        // 0x02 flips only bit 1, so the low bit set by spinCycle is unaffected.
        hashState ^= 0x02;

        long markMillis = System.currentTimeMillis();

        // Same three-reading check as verifyClockMonotonic; only the XOR constant differs.
        if(System.currentTimeMillis() < markMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == markMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Like the other Date methods, XORs first and then returns a new Date for the current
     * millisecond.
     */
    Date dateSnapshot() {
        hashState ^= 0x47;

        return new Date();
    }

    /**
     * Prints one fixed line; being static, it leaves every instance's hashState untouched.
     */
    public static void printEpilogue(String args[]) {
        System.out.println("Hello");
    }
}
