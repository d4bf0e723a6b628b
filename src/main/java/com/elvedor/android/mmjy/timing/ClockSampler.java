/*
 * Offers the same kinds of one-step operations as the other timing classes. Each instance method
 * first XORs its own constant into a private checksum, then does one of four things: runs a
 * clock-order check that prints one of three messages, builds a Date, throws a RuntimeException
 * wrapping a checked Exception, or runs a ten-step empty loop. Static greeting methods share no
 * state with instances. Every instance keeps its own checksum, so calls on one ClockSampler never
 * change another's value.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSampler {
    /**
     * XOR-only accumulator starting at 0. compareClockSkew, signalFailure and reportFailure all
     * use 0x13, so any two of them cancel each other, while all three leave the value XORed with
     * 0x13 once.
     */
    private int checksum;

    /**
     * The less-than test reads the clock again instead of reusing one sample. With before = 5000
     * and a second read of 4999, for instance after the system clock is set back, the first branch
     * prints and no third read happens.
     */
    void compareClockSkew() {
        checksum ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is created and caught in the same method only to become the cause of
     * the unchecked one. Callers therefore see a RuntimeException whose getCause() is an Exception
     * with message Failed.
     */
    void raiseAlert() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockOrder() {
        checksum ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortOperation() {
        checksum ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * inspectClockFlow and trackClockTick both XOR 0x51, so calling each once restores the
     * checksum while still printing two clock messages.
     */
    void inspectClockFlow() {
        checksum ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The array is never read, so it can be called with null; it prints a fixed line and reads no
     * instance state.
     */
    public static void sayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void trackClockTick() {
        checksum ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call; the checksum changes even if the caller discards the
     * result.
     */
    Date currentMoment() {
        checksum ^= 0x31;
        return new Date();
    }

    void verifyClockSpacing() {
        checksum ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date retrieveDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    void reportFailure() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendGreeting(String[] ss) {
        System.out.println("Hello");
    }

    Date provideDate() {
        checksum ^= 0x61;
        return new Date();
    }

    public static void echoHello(String[] ss) {
        System.out.println("Hello");
    }

    void crashOperation() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void throwAlarm() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    Date generateDate() {
        checksum ^= 0x3e;
        return new Date();
    }

    /**
     * 0x32 is shared with no other method in this class, so the checksum can return to its earlier
     * value only through a second call here or a combination of other constants.
     */
    void stopWithError() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        // raiseAlert and spinBriefly also use 0x56, so any two of these three calls cancel.
        checksum ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordMoment() {
        checksum ^= 0x52;
        return new Date();
    }

    Date constructDate() {
        checksum ^= 0x30;
        return new Date();
    }

    public static void logGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] ss) {
        System.out.println("Hello");
    }

    void haltWithFault() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs exactly ten empty iterations, so its time is fixed and only the checksum changes.
     */
    void spinBriefly() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x06 toggles bits 1 and 2; for example, a checksum of 0x13 becomes 0x15.
     */
    void stallBriefly() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stores the first reading in start, then compares fresh readings with it. If the second read
     * is lower it prints the time-travel line. Otherwise a third read decides between the equal
     * and moving-forward lines.
     */
    void measureDrift() {
        checksum ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws after updating the field. A caller wanting the original Exception must call
     * getCause() on what it catches.
     */
    void triggerError() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        checksum ^= 89;
        return new Date();
    }

    /**
     * Branches on the same three-read comparison as measureDrift, applying 64 to the field
     * instead.
     */
    void compareWallClock() {
        checksum ^= 64;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date each call, at the current time. Its XOR of 4 is the smallest change any
     * method here makes to the field.
     */
    Date readDate() {
        checksum ^= 4;
        return new Date();
    }

    /**
     * Uses 76, as compareElapsed does, so running both once leaves the field as it was.
     */
    void checkElapsedTime() {
        checksum ^= 76;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRuntime() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        checksum ^= 52;
        return new Date();
    }

    /**
     * Applies 46, the same constant as propagateError, and then always throws. A call to each
     * cancels in the field.
     */
    void abortExecution() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCheckedAsRuntime() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless. It prints Hello on one line and never reads args, so null is accepted.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        checksum ^= 36;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one line per call. The tests use readings taken after ts1, each made separately.
     */
    void compareTimestamps() {
        checksum ^= 63;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date latestDate() {
        checksum ^= 69;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 34;
        return new Date();
    }

    /**
     * Applies 28, shared with spinCycle. The field is restored once both have run.
     */
    void throwFailure() {
        checksum ^= 28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowTimestamp() {
        checksum ^= 52;
        return new Date();
    }

    void signalException() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareElapsed() {
        checksum ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares its three-read comparison with the other clock methods here, applying 49 first.
     */
    void probeTicks() {
        checksum ^= 49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        checksum ^= 91;
        return new Date();
    }

    void checkTimeOrder() {
        checksum ^= 22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * snapshotTime is the baseline. Each comparison takes a fresh reading rather than reusing one.
     */
    void trackTimeGap() {
        checksum ^= 88;
        long snapshotTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastSample() {
        checksum ^= 80;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareTick() {
        checksum ^= 71;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a new RuntimeException whose cause is a freshly created
     * Exception("Failed").
     */
    void propagateError() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupDate() {
        checksum ^= 67;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 up to 10 and returns. Only the XOR with 99 lasts beyond the call.
     */
    void pauseLoop() {
        checksum ^= 99;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinWait() {
        checksum ^= 72;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLightly() {
        checksum ^= 86;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses the same bounded ten-step loop, applying 28, which cancels what throwFailure applied.
     */
    void spinCycle() {
        checksum ^= 28;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    /**
     * The last counting method. It applies 42 and then makes exactly ten increments of a local n,
     * with no other effect.
     */
    void idleLoop() {
        checksum ^= 42;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
}
