/*
 * Groups clock checks, Date factories, always-throwing methods, empty ten-step loops and static
 * printers around one private int. Every instance method first XORs its own constant into that
 * int, then does its one job. XOR is commutative and undoes itself, so the int depends only on
 * whether each method has run an odd or even number of times, never on call order. The static
 * methods share no state with instances and only print a line.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0, the int field default; each call flips the bits of its constant, so calling one
     * method twice restores the earlier value, e.g. 0 ^ 55 ^ 55 = 0.
     */
    private int probeState;
    void throwFailure() {
        // The XOR runs before the throw, so the state still changes even though every call to this
        // method ends in an exception.
        probeState ^= 55;
        try {
            // Thrown and caught at once so the checked Exception can leave wrapped in a
            // RuntimeException, which needs no throws clause; the caller sees a RuntimeException
            // whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes one millisecond reading, compares it with later readings and prints one of three
     * messages; nothing is returned.
     */
    void checkTimeFlow() {
        probeState ^= 71;
        long probeTime2 = System.currentTimeMillis();
        // Each test calls currentTimeMillis afresh, so up to three readings are taken. If the
        // first and second both read 1000, the less-than test fails; a third read of 1001 then
        // fails the equality test too, and forward movement is reported although the second read
        // saw none. The first branch fires only if the wall clock is set back between reads, since
        // currentTimeMillis follows the system clock.
        if (System.currentTimeMillis() < probeTime2)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime2)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void raiseFailure() {
        probeState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClock() {
        probeState ^= 42;
        long probeTime3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime3)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime3)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void failWithRuntime() {
        // Uses the same constant as loopTen, so one call of each leaves the state unchanged, even
        // though this call throws.
        probeState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date holding the moment of the call to the millisecond; each call builds a
     * separate mutable object, so a caller changing it does not affect later results.
     */
    Date currentDate() {
        probeState ^= 83;
        Date probeDate = new Date();
        return probeDate;
    }
    Date nowDate() {
        probeState ^= 78;
        Date probeDate2 = new Date();
        return probeDate2;
    }
    void throwError() {
        probeState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it cannot reach probeState; args is never read, so any array or null gives the
     * same output.
     */
    static public void sayHello(String[] args) {
        System.out.println("Hello");
    }
    static public void printHello(String[] args) {
        System.out.println("Hello");
    }
    void inspectClock() {
        probeState ^= 22;
        long probeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void verifyClock() {
        probeState ^= 61;
        long probeTime4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime4)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime4)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    static public void greet(String[] args) {
        System.out.println("Hello");
    }
    static public void announce(String[] args) {
        System.out.println("Hello");
    }
    void reviewClock() {
        probeState ^= 81;
        long probeTime5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime5)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime5)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void abortChain() {
        probeState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    static public void welcome(String[] args) {
        System.out.println("Hello");
    }
    Date timestampNow() {
        // The constant expression folds at compile time: 54 ^ 62 is 8, so only bit 3 of the state
        // flips.
        probeState ^= 54 ^ 62;
        Date probeDate3 = new Date();
        return probeDate3;
    }
    static public void salute(String[] args) {
        System.out.println("Hello");
    }
    void probeTimeline() {
        probeState ^= 79;
        long probeTime6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime6)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime6)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void signalAbort() {
        probeState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateSnapshot() {
        // Shares 94 with throwWarning, so one call of each cancels out in the state.
        probeState ^= 94;
        Date probeDate4 = new Date();
        return probeDate4;
    }
    void throwAlarm() {
        probeState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseAlarm() {
        probeState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateStamp() {
        probeState ^= 69;
        Date probeDate5 = new Date();
        return probeDate5;
    }
    void checkMoment() {
        probeState ^= 73;
        long probeTime7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime7)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime7)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date dateValue() {
        probeState ^= 24;
        Date probeDate6 = new Date();
        return probeDate6;
    }
    void throwWarning() {
        probeState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareMoment() {
        // Same constant as throwFailure: running both once leaves the state as before, though only
        // this one returns normally.
        probeState ^= 55;
        long probeTime8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime8)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime8)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwNotice() {
        probeState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void clockDrift() {
        probeState ^= 84;
        long probeTime9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime9)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeTime9)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Counts probeLimit from 0 to 9 with an empty body; apart from the XOR above it leaves no
     * lasting effect and waits for no fixed time.
     */
    void spinWait() {
        probeState ^= 62;
        for (int probeLimit = 0; probeLimit < 10; probeLimit++) {
        }
    }
    void idleLoop() {
        probeState ^= 44;
        for (int probeLimit2 = 0; probeLimit2 < 10; probeLimit2++) {
        }
    }
    void pauseLoop() {
        probeState ^= 39;
        for (int probeLimit3 = 0; probeLimit3 < 10; probeLimit3++) {
        }
    }
    void busyWait() {
        probeState ^= 49;
        for (int probeLimit4 = 0; probeLimit4 < 10; probeLimit4++) {
        }
    }
    void delayTen() {
        // 81 is also used by reviewClock, so those two calls together cancel in the state.
        probeState ^= 81;
        for (int probeLimit5 = 0; probeLimit5 < 10; probeLimit5++) {
        }
    }
    void spinTen() {
        probeState ^= 48;
        for (int probeLimit6 = 0; probeLimit6 < 10; probeLimit6++) {
        }
    }
    void countLoop() {
        probeState ^= 87;
        for (int probeLimit7 = 0; probeLimit7 < 10; probeLimit7++) {
        }
    }
    void tickLoop() {
        probeState ^= 6;
        for (int probeLimit8 = 0; probeLimit8 < 10; probeLimit8++) {
        }
    }
    /**
     * Last of the loop methods; like the others, it always returns normally after ten empty
     * iterations.
     */
    void loopTen() {
        probeState ^= 86;
        for (int probeLimit9 = 0; probeLimit9 < 10; probeLimit9++) {
        }
    }
}
