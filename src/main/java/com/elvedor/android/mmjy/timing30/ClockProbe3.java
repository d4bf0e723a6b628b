/*
 * Keeps one int, hashState, and has every instance method flip it with its own XOR constant before
 * doing one of four small jobs. The jobs are: reading System.currentTimeMillis() repeatedly and
 * printing whether the later readings came before, equal to or after the first; returning a new
 * Date for the current moment; running an empty ten-step loop; or throwing a checked Exception
 * wrapped in a RuntimeException. The static print methods share no state with these. Because XOR
 * is its own inverse and order-free, hashState depends only on which methods ran an odd number of
 * times, not on their order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe3 {

    /**
     * Starts at 0 as an int field default and is only ever changed by XOR, so its value is the XOR
     * of the constants of every call made so far on this instance.
     */
    private int hashState;

    void compareClockTicks() {
        // Calling this twice cancels out: from 0, one call gives 0x03 and a second gives 0 again.
        // compareClockReadings uses the same 0x03, so one call of each also restores the value.
        hashState ^= 0x03;

        // The first of up to three wall-clock readings; the tests below make fresh calls instead
        // of reusing this stored value.
        long startTimeMillis = System.currentTimeMillis();

        // Wall-clock time can move backwards when the system clock is adjusted, and only then is
        // this branch taken.
        if(System.currentTimeMillis() < startTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Records the XOR first, then returns a new Date holding the current time to the millisecond;
     * every Date-returning method here follows this pattern and differs only in its constant.
     */
    Date currentTimestampProbe() {
        hashState ^= 0x1b;

        return new Date();
    }

    Date currentDate() {
        hashState ^= 0x12;

        return new Date();
    }
    Date dateProbe() {
        hashState ^= 0x36;

        return new Date();
    }

    Date nowDate() {
        hashState ^= 0x5b;

        return new Date();
    }
    void checkClockSkew() {
        hashState ^= 0x3a;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static, so it cannot reach hashState; the args array is never read.
     */
    public static void printHelloWorld(String args[]) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        hashState ^= 0x26;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    void compareClockReadings() {
        hashState ^= 0x03;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void wrapAndThrow() {
        // The XOR runs before the throw, so the state change stays in place even though every call
        // ends in an exception.
        hashState ^= 0x5d;

        // The try always throws, so the catch always runs and rethrows a RuntimeException carrying
        // the checked Exception as its cause, which spares callers a throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date timestampNow() {
        hashState ^= 0x02;

        return new Date();
    }

    void idleSpin() {
        // Uses 0x5d, the same constant as wrapAndThrow, so one call of each cancels out even
        // though that one throws.
        hashState ^= 0x5d;

        // Ten iterations with an empty body; the XOR above is the only lasting effect of a call.
        for (int i = 0; i < 10; i += 1) {
        }

    }
    public static void printBanner(String args[]) {
        System.out.println("Hello");
    }

    void busyWait() {
        // busyWait and timestampNow both use 0x02, so one call of each leaves hashState unchanged.
        hashState ^= 0x02;

        for (int i = 0; i < 10; i += 1) {
        }

    }
    void checkTimeOrder() {
        hashState ^= 0x19;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailure() {
        hashState ^= 0x1d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwNestedRuntime() {
        hashState ^= 0x48;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void pauseLoop() {
        hashState ^= 0x12;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    public static void printCheers(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        hashState ^= 0x24;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void delayLoop() {
        hashState ^= 0x3e;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void rethrowAsRuntime() {
        hashState ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void checkClockProgress() {
        hashState ^= 0x23;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void countLoop() {
        hashState ^= 0x0a;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void throwRuntimeError() {
        // Shares 0x5b with nowDate, so the two together leave hashState as it was.
        hashState ^= 0x5b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date dateSample() {
        hashState ^= 0x35;

        return new Date();
    }

    void tickLoop() {
        hashState ^= 0x3c;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    /**
     * Same three-reading check as compareClockTicks; only the XOR constant differs.
     */
    void checkClockDrift() {
        hashState ^= 0x41;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date dateSnapshot() {
        hashState ^= 0x3f;

        return new Date();
    }
    void warmUpLoop() {
        hashState ^= 0x33;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void spinPause() {
        hashState ^= 0x5a;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void throwRuntimeFault() {
        // Shares 0x3f with dateSnapshot, so the pair cancels.
        hashState ^= 0x3f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwChainedFailure() {
        hashState ^= 0x1c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwChainedException() {
        hashState ^= 0x25;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printFarewell(String args[]) {
        System.out.println("Hello");
    }

    public static void printSalute(String args[]) {
        System.out.println("Hello");
    }

    void throwChainedError() {
        hashState ^= 0x21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwRuntimeFailure() {
        hashState ^= 0x19;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Prints one fixed line whatever its argument holds.
     */
    public static void printWelcome(String args[]) {
        System.out.println("Hello");
    }

}
