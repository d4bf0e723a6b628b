/*
 * Each instance method first flips bits of a private int by XOR with its own fixed constant, then
 * does one small job. The jobs are: build a Date for the current instant, compare repeated
 * System.currentTimeMillis readings and print one of three lines, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. The static print methods ignore
 * their array and print the same word. No method calls another and no call order is needed. The
 * only shared state is the XOR-accumulated int, whose value depends only on which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimingProbe {

    /**
     * Starts at 0 as an int field default and changes only by XOR with a method's constant, so it
     * cannot overflow. For example, throwWrapped (16) then getCurrentDate (88) gives 16 ^ 88 = 72,
     * and one more getCurrentDate returns it to 16.
     */
    private int state;

    void throwWrapped() {
        // The XOR runs before the throw, so this change to state stays in place even though the
        // method never returns normally.
        state ^= 16;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Always reached, since the try block throws unconditionally. Callers get an unchecked
            // RuntimeException whose cause is the Exception with message "Failed", so no throws
            // clause is needed, and its own message is the cause's toString.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 59;
        // Baseline wall-clock reading in milliseconds; each test below takes a fresh reading
        // rather than reusing one value.
        long x = System.currentTimeMillis();
        // Can be true only if the system clock is set back between the two readings, because
        // currentTimeMillis follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            // Reached when the third reading, not the second, equals x. With x = 1000, later
            // readings of 1000 and 1000 print this, while 1000 then 1001 fall through to the
            // forward line.
            System.out.println("Time stood still!");
        }
        else {
            // Taken whenever the third reading exceeds x, including when the millisecond ticked
            // over between the second and third readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so two quick calls
     * may hold equal or different instants.
     */
    Date getCurrentDate() {
        state ^= 88;
        return new Date();
    }

    void checkClockPhase() {
        state ^= 11;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // Uses the same constant 80 as checkClockLag, so one call to each leaves state unchanged.
        state ^= 80;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never touches state; x is never read, so a null or empty array behaves like
     * any other.
     */
    public static void printHello(String[] x) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 73;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 57;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 100;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getAnchorDate() {
        state ^= 6;
        return new Date();
    }

    Date getCreationDate() {
        state ^= 29;
        return new Date();
    }

    Date getLatestDate() {
        state ^= 77;
        return new Date();
    }

    void throwWrappedFault() {
        // 43 also appears in checkClockTrend, so one call to each cancels out in state.
        state ^= 43;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] x) {
        System.out.println("Hello");
    }
    void throwWrappedAlert() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        state ^= 72;
        return new Date();
    }
    public static void printWelcome(String[] x) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        state ^= 5;
        return new Date();
    }

    void throwWrappedCrash() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        state ^= 43;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] x) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        state ^= 95;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 82;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] x) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 80;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        state ^= 85;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedDenial() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBaseDate() {
        state ^= 21;
        return new Date();
    }

    /**
     * After the XOR, the loop runs ten empty iterations and changes nothing outside its own
     * counter.
     */
    void spinIdle() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        state ^= 60;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWheel() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRest() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHold() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBreak() {
        // The constant 42 matches spinIdle, so spinIdle followed by spinBreak restores the earlier
        // state.
        state ^= 42;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other spin methods, it returns after exactly ten iterations whatever state holds,
     * since the loop never reads it.
     */
    void spinDelay() {
        state ^= 94;
        for (int i = 0; i < 10; i++) {}
    }
}
